/*
 * Holds typed references to the views of the login layout, so callers reach them without repeated
 * lookups. A binding is made through inflate, which inflates the layout and hands the new root to
 * bind, or through bind directly on an already inflated tree. bind looks up each required child by
 * id, in a fixed order, and builds the immutable holder only when every lookup succeeds. The root
 * must itself be a ConstraintLayout, because bind casts it and stores it both as the root and as
 * homelogin. A missing view ends binding with a NullPointerException that names the resource, so
 * removing or renaming an id in the layout fails at bind time instead of later at first use.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so
 * each binding is a fixed snapshot of one inflated view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that homelogin holds, because
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and bind calls the constructor
   * only after its lookup for that view returned a non-null result.
   */
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayoutCompat exitNowDuplicate;

  @NonNull
  public final AppCompatTextView expire;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout homelogin;

  @NonNull
  public final ConstraintLayout keyboard;

  @NonNull
  public final ConstraintLayout keyboardtext;

  @NonNull
  public final RelativeLayout loginError;

  @NonNull
  public final TextView number;

  @NonNull
  public final AppCompatButton number0;

  @NonNull
  public final AppCompatButton number1;

  @NonNull
  public final AppCompatButton number2;

  @NonNull
  public final AppCompatButton number3;

  @NonNull
  public final AppCompatButton number4;

  @NonNull
  public final AppCompatButton number5;

  @NonNull
  public final AppCompatButton number6;

  @NonNull
  public final AppCompatButton number7;

  @NonNull
  public final AppCompatButton number8;

  @NonNull
  public final AppCompatButton number9;

  @NonNull
  public final AppCompatImageButton numberdel;

  @NonNull
  public final AppCompatImageButton numberx;

  @NonNull
  public final ConstraintLayout otp;

  @NonNull
  public final AppCompatButton otp1;

  @NonNull
  public final AppCompatButton otp2;

  @NonNull
  public final AppCompatButton otp3;

  @NonNull
  public final AppCompatButton otp4;

  @NonNull
  public final Button playerCancelDuplicate;

  @NonNull
  public final Button playerOkDuplicate;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final RelativeLayout splachProgressLoader;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final MaterialTextView versionBranch;

  /**
   * Only stores the arguments; the non-null checks have already been made in bind, the sole
   * caller.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull TextView errorText,
      @NonNull LinearLayoutCompat exitNowDuplicate, @NonNull AppCompatTextView expire,
      @NonNull ImageView gifImageView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout homelogin, @NonNull ConstraintLayout keyboard,
      @NonNull ConstraintLayout keyboardtext, @NonNull RelativeLayout loginError,
      @NonNull TextView number, @NonNull AppCompatButton number0, @NonNull AppCompatButton number1,
      @NonNull AppCompatButton number2, @NonNull AppCompatButton number3,
      @NonNull AppCompatButton number4, @NonNull AppCompatButton number5,
      @NonNull AppCompatButton number6, @NonNull AppCompatButton number7,
      @NonNull AppCompatButton number8, @NonNull AppCompatButton number9,
      @NonNull AppCompatImageButton numberdel, @NonNull AppCompatImageButton numberx,
      @NonNull ConstraintLayout otp, @NonNull AppCompatButton otp1, @NonNull AppCompatButton otp2,
      @NonNull AppCompatButton otp3, @NonNull AppCompatButton otp4,
      @NonNull Button playerCancelDuplicate, @NonNull Button playerOkDuplicate,
      @NonNull AppCompatButton resendButton, @NonNull RelativeLayout splachProgressLoader,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull MaterialTextView versionBranch) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.errorText = errorText;
    this.exitNowDuplicate = exitNowDuplicate;
    this.expire = expire;
    this.gifImageView = gifImageView;
    this.guideline = guideline;
    this.homelogin = homelogin;
    this.keyboard = keyboard;
    this.keyboardtext = keyboardtext;
    this.loginError = loginError;
    this.number = number;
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
    this.numberdel = numberdel;
    this.numberx = numberx;
    this.otp = otp;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.playerCancelDuplicate = playerCancelDuplicate;
    this.playerOkDuplicate = playerOkDuplicate;
    this.resendButton = resendButton;
    this.splachProgressLoader = splachProgressLoader;
    this.submitButton = submitButton;
    this.text1 = text1;
    this.text2 = text2;
    this.versionBranch = versionBranch;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, matching the cast that bind
   * applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the tree is built without layout params from a parent
   * and left detached for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because the inflater would
    // then return the parent rather than the layout's own root, and bind needs that root; passing
    // parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView with ViewBindings.findChildViewById and assigns id before
   * each lookup, so that when a lookup fails the variable already holds the id that was missing.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this labelled block skips the return at its end and lands on the error path
    // below, with id still set to the failing lookup.
    missingId: {
      // Lookup order decides which id the exception reports, because the first miss ends the
      // search; if both error_text and otp_1 were absent, the message would name error_text and
      // the later id would go unreported.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.exit_now_duplicate;
      LinearLayoutCompat exitNowDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (exitNowDuplicate == null) {
        break missingId;
      }

      id = R.id.expire;
      AppCompatTextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // No lookup here: homelogin is the root itself, and this cast throws ClassCastException if
      // the root is not a ConstraintLayout, before any of the lookups that follow.
      ConstraintLayout homelogin = (ConstraintLayout) rootView;

      id = R.id.keyboard;
      ConstraintLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboardtext;
      ConstraintLayout keyboardtext = ViewBindings.findChildViewById(rootView, id);
      if (keyboardtext == null) {
        break missingId;
      }

      id = R.id.login_error;
      RelativeLayout loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number0;
      AppCompatButton number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      AppCompatButton number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      AppCompatButton number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      AppCompatButton number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      AppCompatButton number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      AppCompatButton number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      AppCompatButton number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      AppCompatButton number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      AppCompatButton number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      AppCompatButton number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.numberdel;
      AppCompatImageButton numberdel = ViewBindings.findChildViewById(rootView, id);
      if (numberdel == null) {
        break missingId;
      }

      id = R.id.numberx;
      AppCompatImageButton numberx = ViewBindings.findChildViewById(rootView, id);
      if (numberx == null) {
        break missingId;
      }

      id = R.id.otp;
      ConstraintLayout otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otp_1;
      AppCompatButton otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp_2;
      AppCompatButton otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp_3;
      AppCompatButton otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp_4;
      AppCompatButton otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.player_Cancel_duplicate;
      Button playerCancelDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (playerCancelDuplicate == null) {
        break missingId;
      }

      id = R.id.player_ok_duplicate;
      Button playerOkDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (playerOkDuplicate == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.splach_progress_loader;
      RelativeLayout splachProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (splachProgressLoader == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.version_branch;
      MaterialTextView versionBranch = ViewBindings.findChildViewById(rootView, id);
      if (versionBranch == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root view is cast again and
      // passed as the binding root, while the same object also fills the homelogin slot.
      return new ActivityLoginBinding((ConstraintLayout) rootView, continueButton, errorText,
          exitNowDuplicate, expire, gifImageView, guideline, homelogin, keyboard, keyboardtext,
          loginError, number, number0, number1, number2, number3, number4, number5, number6,
          number7, number8, number9, numberdel, numberx, otp, otp1, otp2, otp3, otp4,
          playerCancelDuplicate, playerOkDuplicate, resendButton, splachProgressLoader, submitButton,
          text1, text2, versionBranch);
    }
    // Turns the numeric id of the first missing view into its resource name, so the message
    // identifies the view as named in the resources rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException because a missing view would break the @NonNull contract that
    // the fields of this class declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
