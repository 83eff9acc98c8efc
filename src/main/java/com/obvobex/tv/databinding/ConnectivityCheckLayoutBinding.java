/*
 * Wraps the inflated connectivity-check layout, whose ConstraintLayout root is the only view held.
 * inflate builds the tree and passes the root to bind, which needs no lookups.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvobex.tv.R;

/**
 * View binding for connectivity_check_layout, a panel shown while connectivity is checked. It has
 * no views with ids, so only the root is held.
 */
public final class ConnectivityCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConnectivityCheckLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectivityCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.connectivity_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectivityCheckLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message, so a null root is rejected here by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any view that is not a ConstraintLayout makes the cast throw ClassCastException.
    return new ConnectivityCheckLayoutBinding((ConstraintLayout) rootView);
  }
}
