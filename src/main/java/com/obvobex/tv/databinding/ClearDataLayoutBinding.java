/*
 * Wraps the inflated clear-data confirm layout: a ConstraintLayout root with a no button and a yes
 * button. inflate builds the tree and hands its root to bind, which finds both buttons by id and
 * throws naming the first one missing, so a binding always holds both.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

/**
 * View binding for clear_data_layout, the confirm dialog of Clear Data.
 */
public final class ClearDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noClearData;

  @NonNull
  public final Button yesClearData;

  private ClearDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button noClearData, @NonNull Button yesClearData) {
    this.rootView = rootView;
    this.noClearData = noClearData;
    this.yesClearData = yesClearData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind sees the layout's own root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.clear_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView and throws naming the first one that is missing.
   */
  @NonNull
  public static ClearDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The no button is checked first, so if both are missing its id is the one reported.
      id = R.id.no_clear_data;
      Button noClearData = ViewBindings.findChildViewById(rootView, id);
      if (noClearData == null) {
        break missingId;
      }

      id = R.id.yes_clear_data;
      Button yesClearData = ViewBindings.findChildViewById(rootView, id);
      if (yesClearData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ClearDataLayoutBinding((ConstraintLayout) rootView, noClearData, yesClearData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
