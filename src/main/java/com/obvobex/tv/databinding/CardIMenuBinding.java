/*
 * Declares the views and bindable variables of the channel-menu card and the ways to obtain a
 * binding for it. The inflate and bind helpers all go through ViewDataBinding with the card_i_menu
 * id, which builds the concrete subclass; callers then push data through the three abstract
 * setters, whose subclass turns the stored values into view content on the next binding pass. The
 * getters only read back the last stored value.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.Live;

import com.google.android.material.textview.MaterialTextView;

/**
 * Data-binding class for card_i_menu, one category card of the channel menu: its title, the
 * logo of its first channel and how many more channels it holds.
 */
public abstract class CardIMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final MaterialTextView iMenuTitle;

  /**
   * These fields are written by the subclass setters, which also mark them dirty and request a
   * rebind; a direct write would change no view.
   */
  @Bindable
  protected Integer mChannelCount;

  @Bindable
  protected Live mLive;

  @Bindable
  protected String mMenuTitle;

  protected CardIMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView channelLogo, MaterialTextView iMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogo = channelLogo;
    this.iMenuTitle = iMenuTitle;
  }

  /**
   * Null is accepted; the subclass then shows no extra-channels text.
   */
  public abstract void setChannelCount(@Nullable Integer channelCount);

  @Nullable
  public Integer getChannelCount() {
    return mChannelCount;
  }

  public abstract void setLive(@Nullable Live live);

  @Nullable
  public Live getLive() {
    return mLive;
  }

  public abstract void setMenuTitle(@Nullable String menuTitle);

  @Nullable
  public String getMenuTitle() {
    return mMenuTitle;
  }

  /**
   * Same as the four-argument form with the default binding component.
   */
  @NonNull
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardIMenuBinding>inflateInternal(inflater, R.layout.card_i_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardIMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardIMenuBinding>inflateInternal(inflater, R.layout.card_i_menu, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from card_i_menu, using the default component.
   */
  public static CardIMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardIMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardIMenuBinding)bind(component, view, R.layout.card_i_menu);
  }
}
