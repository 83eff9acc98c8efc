/*
 * Declares the two views of the detail page, the root container and its RecyclerView, and the ways
 * to obtain a binding. The layout has no bindable variables, so a binding only gives typed access
 * to these views. Each inflate and bind helper goes through ViewDataBinding with the detail_page
 * layout id, which builds the concrete subclass.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.tv.R;

/**
 * Data-binding class for detail_page, a full-screen list. detailContainer is the root.
 */
public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final RecyclerView listView;

  /**
   * The fields are final and set once here; the subclass passes them in after finding the views.
   */
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout detailContainer, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.listView = listView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DetailPageBinding>inflateInternal(inflater, R.layout.detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailPageBinding>inflateInternal(inflater, R.layout.detail_page, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from detail_page, using the default component.
   */
  public static DetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailPageBinding)bind(component, view, R.layout.detail_page);
  }
}
