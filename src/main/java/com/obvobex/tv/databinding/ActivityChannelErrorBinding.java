/*
 * Gives typed access to the views of the activity_channel_error layout: the root ConstraintLayout,
 * an icon and two text views. The inflate overloads inflate R.layout.activity_channel_error
 * through ViewDataBinding.inflateInternal and return this binding, with or without a parent. bind
 * attaches to a view tree that was already inflated from that layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * and those do the work.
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
 * Data-binding class for activity_channel_error, shown when a channel cannot be played.
 * channelErrrorLayout is the root.
 */
public abstract class ActivityChannelErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout channelErrrorLayout;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  /**
   * Each view field is final and set only here, from views the subclass has already resolved.
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected ActivityChannelErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout channelErrrorLayout, TextView errorCode, ImageView errorIcon, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelErrrorLayout = channelErrrorLayout;
    this.errorCode = errorCode;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @NonNull
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view gets layout params from root but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelErrorBinding>inflateInternal(inflater, R.layout.activity_channel_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityChannelErrorBinding>inflateInternal(inflater, R.layout.activity_channel_error, null, false, component);
  }

  public static ActivityChannelErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_channel_error; the result is cast to this type.
    return (ActivityChannelErrorBinding)bind(component, view, R.layout.activity_channel_error);
  }
}
