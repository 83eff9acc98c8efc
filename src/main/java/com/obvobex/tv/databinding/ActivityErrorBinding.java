/*
 * Gives typed access to the views of the activity_error layout: the root ConstraintLayout, an
 * icon, an error-code text and a server-message text. The inflate overloads inflate
 * R.layout.activity_error through ViewDataBinding.inflateInternal, with or without a parent. bind
 * wraps a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take a component.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;

/**
 * Data-binding class for activity_error, the full-screen error with its code. errrorLayout
 * is the root.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errrorLayout;

  @NonNull
  public final TextView serverErrorMessage;

  /**
   * Views arrive already resolved and each is stored once in its final field. The parameter order
   * differs from the channel-error binding, so subclasses must pass views in this order.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorCode, ImageView errorIcon, ConstraintLayout errrorLayout, TextView serverErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCode = errorCode;
    this.errorIcon = errorIcon;
    this.errrorLayout = errrorLayout;
    this.serverErrorMessage = serverErrorMessage;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_error and casts it to this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
