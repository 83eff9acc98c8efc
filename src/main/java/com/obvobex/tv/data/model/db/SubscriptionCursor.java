/*
 * Writes Subscription objects into an ObjectBox store. The store gets a SubscriptionCursor for
 * each transaction from the nested Factory, which Subscription_ exposes as its cursor factory. put
 * sends the entity's fields to the native cursor in a chain of collect calls. The chain opens with
 * PUT_FLAG_FIRST and closes with PUT_FLAG_COMPLETE, and only the closing call returns the stored
 * id. Once that id is written back, the entity is bound to the store and its subscription_cost
 * links to ChannelActivationInfo are applied, so those steps rely on the id already being set.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SubscriptionCursor extends Cursor<Subscription> {
  private static final Subscription_.SubscriptionIdGetter ID_GETTER = Subscription_.__ID_GETTER;

  /**
   * Property ids are copied once from Subscription_, which runs its static setup on first access
   * here. put passes one of these next to each value, or 0 when the value is null.
   */
  private static final int __ID_org_status = Subscription_.org_status.id;
  private static final int __ID_status = Subscription_.status.id;
  private static final int __ID_edge_url = Subscription_.edge_url.id;
  private static final int __ID_edge_ip = Subscription_.edge_ip.id;
  private static final int __ID_org_id = Subscription_.org_id.id;
  private static final int __ID_org_name = Subscription_.org_name.id;
  private static final int __ID_stb_number = Subscription_.stb_number.id;
  private static final int __ID_mac_address = Subscription_.mac_address.id;
  private static final int __ID_hide_all_channels = Subscription_.hide_all_channels.id;
  private static final int __ID_qr_enabled = Subscription_.qr_enabled.id;
  private static final int __ID_menu_landing_type = Subscription_.menu_landing_type.id;
  private static final int __ID_category_type = Subscription_.category_type.id;
  private static final int __ID_socket_upstream = Subscription_.socket_upstream.id;
  private static final int __ID_epg_banner = Subscription_.epg_banner.id;
  private static final int __ID_token = Subscription_.token.id;
  private static final int __ID_show_subscribed_channels = Subscription_.show_subscribed_channels.id;
  private static final int __ID_landing_channel_id = Subscription_.landing_channel_id.id;
  private static final int __ID_dpo_logo = Subscription_.dpo_logo.id;
  private static final int __ID_x_position = Subscription_.x_position.id;
  private static final int __ID_y_position = Subscription_.y_position.id;
  private static final int __ID_subscription_status = Subscription_.subscription_status.id;
  private static final int __ID_ssubscriber_name = Subscription_.ssubscriber_name.id;
  private static final int __ID_message = Subscription_.message.id;
  private static final int __ID_gst = Subscription_.gst.id;
  private static final int __ID_expiry_date = Subscription_.expiry_date.id;
  private static final int __ID_show_favourite_channels = Subscription_.show_favourite_channels.id;
  private static final int __ID_uid = Subscription_.uid.id;

  /**
   * Wraps the native cursor handle for one transaction and hands Subscription_.__INSTANCE to the
   * base class, so it sees the same property model that put writes against.
   */
  public SubscriptionCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Subscription_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Subscription entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Subscription entity) {
    // Each getter result is paired with its property id, or with 0 when it is null. A 0 id makes
    // the native collect call skip that slot, so a null field is left out of the written record.
    String status = entity.getStatus();
    int __id2 = status != null ? __ID_status : 0;
    String edge_url = entity.getEdge_url();
    int __id3 = edge_url != null ? __ID_edge_url : 0;
    String edge_ip = entity.getEdge_ip();
    int __id4 = edge_ip != null ? __ID_edge_ip : 0;
    String org_id = entity.getOrg_id();
    int __id5 = org_id != null ? __ID_org_id : 0;

    // The opening batch carries PUT_FLAG_FIRST and key 0. The store only learns the object's key
    // on the completing call at the end of the method.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, status, __id3, edge_url, __id4, edge_ip, __id5, org_id);

    String org_name = entity.getOrg_name();
    int __id6 = org_name != null ? __ID_org_name : 0;
    String stb_number = entity.getStb_number();
    int __id7 = stb_number != null ? __ID_stb_number : 0;
    String mac_address = entity.getMac_address();
    int __id8 = mac_address != null ? __ID_mac_address : 0;
    String menu_landing_type = entity.getMenu_landing_type();
    int __id9 = menu_landing_type != null ? __ID_menu_landing_type : 0;

    // Middle batches pass flags 0, so they neither open nor finish the put. They must stay between
    // the opening call and the completing call.
    collect400000(cursor, 0, 0, __id6, org_name, __id7, stb_number, __id8, mac_address, __id9, menu_landing_type);

    String category_type = entity.getCategory_type();
    int __id10 = category_type != null ? __ID_category_type : 0;
    String socket_upstream = entity.getSocket_upstream();
    int __id11 = socket_upstream != null ? __ID_socket_upstream : 0;
    String epg_banner = entity.getEpg_banner();
    int __id12 = epg_banner != null ? __ID_epg_banner : 0;
    String token = entity.getToken();
    int __id13 = token != null ? __ID_token : 0;

    collect400000(cursor, 0, 0, __id10, category_type, __id11, socket_upstream, __id12, epg_banner, __id13, token);

    String landing_channel_id = entity.getLanding_channel_id();
    int __id14 = landing_channel_id != null ? __ID_landing_channel_id : 0;
    String dpo_logo = entity.getDpo_logo();
    int __id15 = dpo_logo != null ? __ID_dpo_logo : 0;
    String subscription_status = entity.getSubscription_status();
    int __id16 = subscription_status != null ? __ID_subscription_status : 0;
    String ssubscriber_name = entity.getSsubscriber_name();
    int __id17 = ssubscriber_name != null ? __ID_ssubscriber_name : 0;

    collect400000(cursor, 0, 0, __id14, landing_channel_id, __id15, dpo_logo, __id16, subscription_status, __id17, ssubscriber_name);

    String message = entity.getMessage();
    int __id18 = message != null ? __ID_message : 0;
    String expiry_date = entity.getExpiry_date();
    int __id19 = expiry_date != null ? __ID_expiry_date : 0;
    String uid = entity.getUid();
    int __id20 = uid != null ? __ID_uid : 0;
    // Integer and Boolean fields are boxed, so each may be null and needs the same id test before
    // its value is read.
    Integer x_position = entity.getX_position();
    int __id21 = x_position != null ? __ID_x_position : 0;
    Integer y_position = entity.getY_position();
    int __id22 = y_position != null ? __ID_y_position : 0;
    Integer gst = entity.getGst();
    int __id23 = gst != null ? __ID_gst : 0;
    Boolean org_status = entity.getOrg_status();
    int __id24 = org_status != null ? __ID_org_status : 0;
    Boolean hide_all_channels = entity.getHide_all_channels();
    int __id25 = hide_all_channels != null ? __ID_hide_all_channels : 0;
    Boolean qr_enabled = entity.getQr_enabled();
    int __id26 = qr_enabled != null ? __ID_qr_enabled : 0;

    // This batch fills three string slots, leaves a byte-array slot unused as 0/null, puts the
    // three Integers in number slots and the three Booleans in as 1 or 0, and leaves the trailing
    // slots unused. Guards such as __id21 != 0 ? x_position : 0 unbox only when a value is
    // present, so a null never throws. For org_status, null gives id 0 and value 0, false gives
    // its id and 0, and true gives its id and 1.
    collect313311(cursor, 0, 0, __id18, message, __id19, expiry_date, __id20, uid, 0, null, __id21, __id21 != 0 ? x_position : 0, __id22, __id22 != 0 ? y_position : 0, __id23, __id23 != 0 ? gst : 0, __id24, __id24 != 0 && org_status ? 1 : 0, __id25, __id25 != 0 && hide_all_channels ? 1 : 0, __id26, __id26 != 0 && qr_enabled ? 1 : 0, 0, 0, 0, 0);

    Boolean show_subscribed_channels = entity.getShow_subscribed_channels();
    int __id27 = show_subscribed_channels != null ? __ID_show_subscribed_channels : 0;
    Boolean show_favourite_channels = entity.getShow_favourite_channels();
    int __id28 = show_favourite_channels != null ? __ID_show_favourite_channels : 0;

    // The completing call passes the entity's current id with PUT_FLAG_COMPLETE and returns the id
    // the store used. In ObjectBox an id of 0 gets a fresh id, and any other id overwrites that
    // object.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id27, __id27 != 0 && show_subscribed_channels ? 1 : 0, __id28, __id28 != 0 && show_favourite_channels ? 1 : 0, 0, 0, 0, 0);
    // Writing the id back keeps the object tied to its stored record, so a later put updates it
    // instead of inserting a copy.
    entity.setId(__assignedId);

    // The store is bound before the relation step, and the id is already set. checkApplyToManyToDb
    // then writes pending changes of the subscription_cost list of ChannelActivationInfo objects.
    attachEntity(entity);
    checkApplyToManyToDb(entity.getSubscription_cost(), ChannelActivationInfo.class);
    return __assignedId;
  }

  /**
   * Points the entity's __boxStore at the store this cursor holds for entities, so relation code
   * on the object can reach it.
   */
  private void attachEntity(Subscription entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Makes one SubscriptionCursor per native cursor handle. Subscription_.__CURSOR_FACTORY holds
   * the single instance the store uses.
   */
  static final class Factory implements CursorFactory<Subscription> {
    @Override
    public Cursor<Subscription> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SubscriptionCursor(tx, cursor, boxStore);
    }
  }
}
