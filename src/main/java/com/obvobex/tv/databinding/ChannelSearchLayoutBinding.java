/*
 * Wraps the inflated channel-search layout: a ConstraintLayout root, the text that shows the typed
 * channel number and one button per digit from 0 to 9. inflate builds the tree and passes its root
 * to bind, which looks up the eleven views in a fixed order and throws on the first one missing,
 * so every field of a binding is non-null. The constructor is private, so instances come only from
 * bind.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

/**
 * View binding for channel_search_layout: the typed channel number and a digit keypad.
 */
public final class ChannelSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shows the channel number typed so far; nothing in this class writes to it.
   */
  @NonNull
  public final TextView channelNumber;

  /**
   * Buttons number0 to number9 are the keypad keys, one per digit.
   */
  @NonNull
  public final Button number0;

  @NonNull
  public final Button number1;

  @NonNull
  public final Button number2;

  @NonNull
  public final Button number3;

  @NonNull
  public final Button number4;

  @NonNull
  public final Button number5;

  @NonNull
  public final Button number6;

  @NonNull
  public final Button number7;

  @NonNull
  public final Button number8;

  @NonNull
  public final Button number9;

  private ChannelSearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelNumber, @NonNull Button number0, @NonNull Button number1, @NonNull Button number2, @NonNull Button number3, @NonNull Button number4, @NonNull Button number5, @NonNull Button number6, @NonNull Button number7, @NonNull Button number8, @NonNull Button number9) {
    this.rootView = rootView;
    this.channelNumber = channelNumber;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.channel_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView and throws naming the first one that is missing.
   */
  @NonNull
  public static ChannelSearchLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it names the view that was not found.
    int id;
    missingId: {
      // The checks run in this order, so if several views are missing only the first, here the
      // channel-number text, is reported.
      id = R.id.channel_number;
      TextView channelNumber = ViewBindings.findChildViewById(rootView, id);
      if (channelNumber == null) {
        break missingId;
      }

      id = R.id.number_0;
      Button number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      Button number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      Button number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      Button number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      Button number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      Button number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      Button number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      Button number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      Button number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      Button number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ChannelSearchLayoutBinding((ConstraintLayout) rootView, channelNumber, number0, number1, number2, number3, number4, number5, number6, number7, number8, number9);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
