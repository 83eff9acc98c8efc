/*
 * Declares the views of the programme-guide layout and its single bindable variable, epg, plus the
 * ways to obtain a binding. Callers get a binding from inflate or bind, reach the text and image
 * views through the public final fields, and hand an EPG to setEpg, which the subclass implements;
 * getEpg returns whatever was last stored. Every inflate and bind helper routes to ViewDataBinding
 * with the epg_layout id, and the one- and three-argument forms use the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.EPG;

/**
 * Data-binding class for epg_layout, the programme guide of the current channel. The texts
 * are set from code; the epg variable is only stored.
 */
public abstract class EpgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelDes;

  @NonNull
  public final TextView channelEpgText;

  @NonNull
  public final TextView channelNumber;

  @NonNull
  public final TextView currentChannelName;

  @NonNull
  public final TextView currentChannelNameTiming;

  @NonNull
  public final ImageView epgBackground;

  @NonNull
  public final TextView epgChannelName;

  @NonNull
  public final ConstraintLayout epgLayoutConstraint;

  /**
   * Written by the subclass setter; getEpg returns it as it is, null until first set.
   */
  @Bindable
  protected EPG mEpg;

  /**
   * The views arrive in the order the subclass passes them, alphabetical by field name here;
   * swapping two TextView arguments would compile but give the fields the wrong views.
   */
  protected EpgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView channelDes, TextView channelEpgText, TextView channelNumber, TextView currentChannelName, TextView currentChannelNameTiming, ImageView epgBackground, TextView epgChannelName, ConstraintLayout epgLayoutConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDes = channelDes;
    this.channelEpgText = channelEpgText;
    this.channelNumber = channelNumber;
    this.currentChannelName = currentChannelName;
    this.currentChannelNameTiming = currentChannelNameTiming;
    this.epgBackground = epgBackground;
    this.epgChannelName = epgChannelName;
    this.epgLayoutConstraint = epgLayoutConstraint;
  }

  /**
   * Accepts null; what reaches the views depends on the subclass.
   */
  public abstract void setEpg(@Nullable EPG epg);

  @Nullable
  public EPG getEpg() {
    return mEpg;
  }

  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<EpgLayoutBinding>inflateInternal(inflater, R.layout.epg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpgLayoutBinding>inflateInternal(inflater, R.layout.epg_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from epg_layout, using the default component.
   */
  public static EpgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpgLayoutBinding)bind(component, view, R.layout.epg_layout);
  }
}
