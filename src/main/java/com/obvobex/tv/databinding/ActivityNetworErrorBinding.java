/*
 * Declares the abstract data-binding holder for the network-error layout: final references to its
 * views plus one bindable Subscription variable. A concrete subclass supplies setSubscription and
 * calls the protected constructor with the views it found. The static inflate and bind methods
 * hand layout inflation and view lookup to ViewDataBinding and DataBindingUtil, keyed by the
 * layout resource id, and cast the result to this type. Overloads without a component argument
 * pass DataBindingUtil's default component; the overloads that take one explicitly are deprecated.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.Subscription;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because the setter for the bound variable has no body here; subclasses pass the views
 * in through the constructor.
 */
public abstract class ActivityNetworErrorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bGuideline;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ImageView connectioLogo;

  @NonNull
  public final ConstraintLayout connectionPopupLogo;

  @NonNull
  public final ConstraintLayout connectionStatus;

  @NonNull
  public final TextView connectionStatusDrm;

  @NonNull
  public final ImageView connectionStatusLogoFailure;

  @NonNull
  public final ImageView connectionStatusLogoLoading;

  @NonNull
  public final ImageView connectionStatusLogosSuccessed;

  @NonNull
  public final TextView connectionStatusText;

  @NonNull
  public final MaterialCardView errorCard;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final Guideline hGuideline;

  @NonNull
  public final TextView latency;

  @NonNull
  public final TextView latencyId;

  @NonNull
  public final ConstraintLayout linerHorizontal;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final ConstraintLayout networkErrrorLayout;

  @NonNull
  public final ConstraintLayout noconnectionStatus;

  @NonNull
  public final TextView noconnectionStatusDrm;

  @NonNull
  public final ImageView noconnectionStatusLogoFailure;

  @NonNull
  public final ImageView noconnectionStatusLogoLoading;

  @NonNull
  public final ImageView noconnectionStatusLogosSuccessed;

  @NonNull
  public final TextView noconnectionStatusText;

  @NonNull
  public final ConstraintLayout popupLogo;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final Button settingButton;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titile;

  @NonNull
  public final TextView version;

  @Bindable
  protected Subscription mSubscription;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor;
   * each view field is then filled with whatever the subclass passed.
   */
  protected ActivityNetworErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bGuideline, Button clearButton, ImageView connectioLogo,
      ConstraintLayout connectionPopupLogo, ConstraintLayout connectionStatus,
      TextView connectionStatusDrm, ImageView connectionStatusLogoFailure,
      ImageView connectionStatusLogoLoading, ImageView connectionStatusLogosSuccessed,
      TextView connectionStatusText, MaterialCardView errorCard, TextView errorCode,
      Guideline hGuideline, TextView latency, TextView latencyId, ConstraintLayout linerHorizontal,
      TextView macAddress, ConstraintLayout networkErrrorLayout, ConstraintLayout noconnectionStatus,
      TextView noconnectionStatusDrm, ImageView noconnectionStatusLogoFailure,
      ImageView noconnectionStatusLogoLoading, ImageView noconnectionStatusLogosSuccessed,
      TextView noconnectionStatusText, ConstraintLayout popupLogo, View separator1,
      View separator2, View separator3, TextView serialNumber, Button settingButton,
      ConstraintLayout textContainer, TextView titile, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGuideline = bGuideline;
    this.clearButton = clearButton;
    this.connectioLogo = connectioLogo;
    this.connectionPopupLogo = connectionPopupLogo;
    this.connectionStatus = connectionStatus;
    this.connectionStatusDrm = connectionStatusDrm;
    this.connectionStatusLogoFailure = connectionStatusLogoFailure;
    this.connectionStatusLogoLoading = connectionStatusLogoLoading;
    this.connectionStatusLogosSuccessed = connectionStatusLogosSuccessed;
    this.connectionStatusText = connectionStatusText;
    this.errorCard = errorCard;
    this.errorCode = errorCode;
    this.hGuideline = hGuideline;
    this.latency = latency;
    this.latencyId = latencyId;
    this.linerHorizontal = linerHorizontal;
    this.macAddress = macAddress;
    this.networkErrrorLayout = networkErrrorLayout;
    this.noconnectionStatus = noconnectionStatus;
    this.noconnectionStatusDrm = noconnectionStatusDrm;
    this.noconnectionStatusLogoFailure = noconnectionStatusLogoFailure;
    this.noconnectionStatusLogoLoading = noconnectionStatusLogoLoading;
    this.noconnectionStatusLogosSuccessed = noconnectionStatusLogosSuccessed;
    this.noconnectionStatusText = noconnectionStatusText;
    this.popupLogo = popupLogo;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.serialNumber = serialNumber;
    this.settingButton = settingButton;
    this.textContainer = textContainer;
    this.titile = titile;
    this.version = version;
  }

  /**
   * Declared without a body, so what it stores and how it refreshes the bound views is decided by
   * the subclass.
   */
  public abstract void setSubscription(@Nullable Subscription subscription);

  /**
   * Reads mSubscription directly, so it returns null until something has assigned the field.
   */
  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  /**
   * Uses DataBindingUtil's default component, so callers do not have to supply one.
   */
  @NonNull
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's resource id to inflateInternal, which inflates it into root, attaching
   * when attachToRoot is true, and returns the binding for that layout cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworErrorBinding>inflateInternal(inflater, R.layout.activity_networ_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, but with the caller's
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityNetworErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworErrorBinding>inflateInternal(inflater, R.layout.activity_networ_error, null, false, component);
  }

  /**
   * For a view tree that is already inflated; uses the default component.
   */
  public static ActivityNetworErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload that uses the default component.
   */
  @Deprecated
  public static ActivityNetworErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout's resource id to ViewDataBinding's static
    // bind, then casts the returned binding to this type.
    return (ActivityNetworErrorBinding)bind(component, view, R.layout.activity_networ_error);
  }
}
