/*
 * Abstract data-binding base for one plan card of the payment page. It keeps eight views handed in
 * by a subclass constructor plus the bindable PaymentModel. The inflate and bind factories without
 * a component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding's inflateInternal or bind with the
 * payment_amount_card_item layout. Storing the payment data is left to the abstract setter, and
 * this class only reads it back.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.R;
import com.obvobex.tv.data.model.db.PaymentModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding class for payment_amount_card_item, one plan card of the payment page. payment is
 * the root.
 */
public abstract class PaymentAmountCardItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final LinearLayout cardview1pay;

  @NonNull
  public final TextView minimumPayable;

  @NonNull
  public final ConstraintLayout pAmount3;

  @NonNull
  public final TextView pAmount4;

  @NonNull
  public final TextView pValidity4;

  @NonNull
  public final RelativeLayout payment;

  @NonNull
  public final ImageView tickLogo;

  @Bindable
  protected PaymentModel mPaymentData;

  /**
   * _localFieldCount goes straight to ViewDataBinding: the number of observable fields the
   * concrete binding tracks.
   */
  protected PaymentAmountCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardview, LinearLayout cardview1pay, TextView minimumPayable, ConstraintLayout pAmount3, TextView pAmount4, TextView pValidity4, RelativeLayout payment, ImageView tickLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cardview1pay = cardview1pay;
    this.minimumPayable = minimumPayable;
    this.pAmount3 = pAmount3;
    this.pAmount4 = pAmount4;
    this.pValidity4 = pValidity4;
    this.payment = payment;
    this.tickLogo = tickLogo;
  }

  /**
   * Abstract here; getPaymentData only returns mPaymentData, so a value shows through it once an
   * implementation has stored it there.
   */
  public abstract void setPaymentData(@Nullable PaymentModel paymentData);

  @Nullable
  public PaymentModel getPaymentData() {
    return mPaymentData;
  }

  @NonNull
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component. attachToRoot true adds the
    // inflated card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<PaymentAmountCardItemBinding>inflateInternal(inflater, R.layout.payment_amount_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentAmountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the card comes back detached for the caller to add.
    return ViewDataBinding.<PaymentAmountCardItemBinding>inflateInternal(inflater, R.layout.payment_amount_card_item, null, false, component);
  }

  public static PaymentAmountCardItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from payment_amount_card_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentAmountCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding.
    return (PaymentAmountCardItemBinding)bind(component, view, R.layout.payment_amount_card_item);
  }
}
