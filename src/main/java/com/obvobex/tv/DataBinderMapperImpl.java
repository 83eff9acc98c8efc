/*
 * Turns inflated root views into their generated binding classes, and translates between layout
 * resource ids, root-view tag strings and property ids. getDataBinder first maps a layout resource
 * id to a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before
 * building the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString names the ids held in BR. All tables are static, filled once when their
 * class loads, and only read afterwards.
 */
package com.obvobex.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvobex.tv.databinding.ActivityChannelErrorBindingImpl;
import com.obvobex.tv.databinding.ActivityErrorBindingImpl;
import com.obvobex.tv.databinding.ActivityLanguageSelectionBindingImpl;
import com.obvobex.tv.databinding.ActivityNetworErrorBindingImpl;
import com.obvobex.tv.databinding.CardIMenuBindingImpl;
import com.obvobex.tv.databinding.DetailPageBindingImpl;
import com.obvobex.tv.databinding.EpgLayoutBindingImpl;
import com.obvobex.tv.databinding.IPlayerLayoutBindingImpl;
import com.obvobex.tv.databinding.PaymentAmountCardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHANNELERROR = 1;

  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 3;

  private static final int LAYOUT_ACTIVITYNETWORERROR = 4;

  private static final int LAYOUT_CARDIMENU = 5;

  private static final int LAYOUT_DETAILPAGE = 6;

  private static final int LAYOUT_EPGLAYOUT = 7;

  private static final int LAYOUT_IPLAYERLAYOUT = 8;

  private static final int LAYOUT_PAYMENTAMOUNTCARDITEM = 9;

  /**
   * Keyed by layout resource id; the capacity of 9 matches the nine entries put in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_error, LAYOUT_ACTIVITYCHANNELERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_networ_error, LAYOUT_ACTIVITYNETWORERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_i_menu, LAYOUT_CARDIMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_page, LAYOUT_DETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_layout, LAYOUT_EPGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_player_layout, LAYOUT_IPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_amount_card_item, LAYOUT_PAYMENTAMOUNTCARDITEM);
  }

  /**
   * Returns null when layoutId is not in the table. For a known layout, the root view's tag must
   * equal that layout's exact string. For example, R.layout.epg_layout maps to code 7, and only
   * the tag "layout/epg_layout_0" yields an EpgLayoutBindingImpl; any other non-null tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is reported before the tag's value is checked, as a RuntimeException rather
      // than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELERROR: {
          if ("layout/activity_channel_error_0".equals(tag)) {
            return new ActivityChannelErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            return new ActivityLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORERROR: {
          if ("layout/activity_networ_error_0".equals(tag)) {
            return new ActivityNetworErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_networ_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDIMENU: {
          if ("layout/card_i_menu_0".equals(tag)) {
            return new CardIMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_i_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILPAGE: {
          if ("layout/detail_page_0".equals(tag)) {
            return new DetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGLAYOUT: {
          if ("layout/epg_layout_0".equals(tag)) {
            return new EpgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IPLAYERLAYOUT: {
          if ("layout/i_player_layout_0".equals(tag)) {
            return new IPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for i_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTAMOUNTCARDITEM: {
          if ("layout/payment_amount_card_item_0".equals(tag)) {
            return new PaymentAmountCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_amount_card_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since each of the nine cases either returns or
    // throws.
    return null;
  }

  /**
   * Array form for bindings whose content spans several root views. Null or empty input gives
   * null, and for a known layout the first view must carry a tag or a RuntimeException is thrown;
   * otherwise it returns null whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/detail_page_0" to its layout resource id. Null
   * or an unrecognized tag gives 0, the same value the forward table uses for absent entries.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so the null check stops an unboxing NullPointerException for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for an id from BR; for example, 8 gives "paymentData". Ids outside 0
   * to 14 give null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one delegates to, so layouts and ids known to the data binding base
   * adapters library are also resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first reads it. Its
   * keys and names copy the constants in BR one for one, so the two must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "channelCount");
      sKeys.put(3, "detailmenu");
      sKeys.put(4, "epg");
      sKeys.put(5, "language");
      sKeys.put(6, "live");
      sKeys.put(7, "menuTitle");
      sKeys.put(8, "paymentData");
      sKeys.put(9, "showDescription");
      sKeys.put(10, "showError");
      sKeys.put(11, "showPayment");
      sKeys.put(12, "showSubscriptionNow");
      sKeys.put(13, "showplackBackErrorScreen");
      sKeys.put(14, "subscription");
    }
  }

  /**
   * Each tag string here is the one getDataBinder expects for the same layout. Adding a layout
   * therefore means updating this table, INTERNAL_LAYOUT_ID_LOOKUP, the switch and the constants
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_channel_error_0", com.obvobex.tv.R.layout.activity_channel_error);
      sKeys.put("layout/activity_error_0", com.obvobex.tv.R.layout.activity_error);
      sKeys.put("layout/activity_language_selection_0", com.obvobex.tv.R.layout.activity_language_selection);
      sKeys.put("layout/activity_networ_error_0", com.obvobex.tv.R.layout.activity_networ_error);
      sKeys.put("layout/card_i_menu_0", com.obvobex.tv.R.layout.card_i_menu);
      sKeys.put("layout/detail_page_0", com.obvobex.tv.R.layout.detail_page);
      sKeys.put("layout/epg_layout_0", com.obvobex.tv.R.layout.epg_layout);
      sKeys.put("layout/i_player_layout_0", com.obvobex.tv.R.layout.i_player_layout);
      sKeys.put("layout/payment_amount_card_item_0", com.obvobex.tv.R.layout.payment_amount_card_item);
    }
  }
}
