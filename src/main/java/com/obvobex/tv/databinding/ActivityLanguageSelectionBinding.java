/*
 * Binds one row of the language list: a focus background view, a name text, and a bindable
 * LanguagePrefered whose language text goes into languageName. Callers set the row's data through
 * setLanguage, which the subclass implements by marking the binding dirty and requesting a rebind.
 * The inflate and bind overloads reach R.layout.activity_language_selection through
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.LanguagePrefered;

/**
 * Data-binding class for activity_language_selection, one row of the language pack list.
 */
public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundFocus;

  @NonNull
  public final TextView languageName;

  /**
   * Holds the row's current value; getLanguage returns it, and only setLanguage in the subclass
   * assigns it. It may be null.
   */
  @Bindable
  protected LanguagePrefered mLanguage;

  protected ActivityLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundFocus, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundFocus = backgroundFocus;
    this.languageName = languageName;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so that languageName
   * updates.
   */
  public abstract void setLanguage(@Nullable LanguagePrefered language);

  @Nullable
  public LanguagePrefered getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated row takes its layout params from root; attachToRoot false leaves adding it to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that add the row themselves.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_language_selection; the result is cast to this type.
    return (ActivityLanguageSelectionBinding)bind(component, view, R.layout.activity_language_selection);
  }
}
