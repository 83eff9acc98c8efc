/*
 * View binding for the more-actions card. inflate inflates item_card detached, optionally adds it
 * to the given parent, and hands it to bind. bind casts the root itself to MaterialCardView for
 * both rootView and cardView and looks up the image, title and border views by id beneath it. A
 * missing child ends bind with a NullPointerException naming that view's resource.
 */
package com.obvobex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvobex.tv.R;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for item_card, one more-actions card. The root is the focusable card itself, so the
 * adapter's item view and cardView are the same view.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout moreActionBorder;

  private ItemCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView, @NonNull ImageView itemImage, @NonNull TextView itemTitle, @NonNull LinearLayout moreActionBorder) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.moreActionBorder = moreActionBorder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the inflated card rather than the
    // parent. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView and throws naming the first one that is missing.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the missing view's id,
    // which skips the return below.
    missingId: {
      // The root is cast without a lookup, so a root that is not a MaterialCardView throws
      // ClassCastException here rather than the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.more_action_border;
      LinearLayout moreActionBorder = ViewBindings.findChildViewById(rootView, id);
      if (moreActionBorder == null) {
        break missingId;
      }

      return new ItemCardBinding((MaterialCardView) rootView, cardView, itemImage, itemTitle, moreActionBorder);
    }
    // getResourceName gives the id's name in package:type/entry form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
