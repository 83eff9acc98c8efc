/*
 * Wraps the inflated audio-options layout: a LinearLayout root and its RadioGroup. inflate builds
 * the view tree and hands the root to bind, which looks up the group by id and throws if it is
 * absent, so a binding never holds a null view.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

/**
 * View binding for audio_language_options_layout. The radio group starts empty; one button per
 * audio track is added in code.
 */
public final class AudioLanguageOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup numberRadioGroup;

  private AudioLanguageOptionsLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup numberRadioGroup) {
    this.rootView = rootView;
    this.numberRadioGroup = numberRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioLanguageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioLanguageOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so bind gets the layout's own
    // root, not the parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.audio_language_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView and throws naming the first one that is missing.
   */
  @NonNull
  public static AudioLanguageOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.numberRadioGroup;
      RadioGroup numberRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (numberRadioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AudioLanguageOptionsLayoutBinding((LinearLayout) rootView, numberRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
