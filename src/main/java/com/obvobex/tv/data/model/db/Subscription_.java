/*
 * Describes the Subscription entity to ObjectBox: its names, model entity id, one Property per
 * stored field, the id getter, the cursor factory and the subscription_cost to-many relation to
 * ChannelActivationInfo. The store reads all of this through the EntityInfo methods of __INSTANCE.
 * SubscriptionCursor copies the property ids into its own constants and applies changes to the
 * same list the relation's getter returns. Property ids are scattered (org_status is 24, status is
 * 2), so code must use these constants rather than positions.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "Subscription".
 */
public final class Subscription_ implements EntityInfo<Subscription> {
  public static final String __DB_NAME = "Subscription";

  public static final int __ENTITY_ID = 10;

  public static final String __ENTITY_NAME = "Subscription";

  public static final Class<Subscription> __ENTITY_CLASS = Subscription.class;

  /**
   * A single shared factory, which the store calls to make a SubscriptionCursor for each
   * transaction.
   */
  public static final CursorFactory<Subscription> __CURSOR_FACTORY = new SubscriptionCursor.Factory();

  static final SubscriptionIdGetter __ID_GETTER = new SubscriptionIdGetter();

  /**
   * Created before the Property and RelationInfo fields because static initialisers run in order
   * and each of those is passed __INSTANCE.
   */
  public static final Subscription_ __INSTANCE = new Subscription_();

  /**
   * The true flag and the repeated name mark this Property as the id, which is also returned as
   * __ID_PROPERTY.
   */
  public static final Property<Subscription> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Boolean and Integer types are boxed, matching the cursor, which writes them only when
   * non-null: Booleans as 1 or 0 and Integers in number slots.
   */
  public static final Property<Subscription> org_status = new Property<>(__INSTANCE, 1, 24, Boolean.class, "org_status");

  public static final Property<Subscription> status = new Property<>(__INSTANCE, 2, 2, String.class, "status");

  public static final Property<Subscription> edge_url = new Property<>(__INSTANCE, 3, 3, String.class, "edge_url");

  public static final Property<Subscription> edge_ip = new Property<>(__INSTANCE, 4, 20, String.class, "edge_ip");

  public static final Property<Subscription> org_id = new Property<>(__INSTANCE, 5, 4, String.class, "org_id");

  public static final Property<Subscription> org_name = new Property<>(__INSTANCE, 6, 14, String.class, "org_name");

  public static final Property<Subscription> stb_number = new Property<>(__INSTANCE, 7, 25, String.class, "stb_number");

  public static final Property<Subscription> mac_address = new Property<>(__INSTANCE, 8, 26, String.class, "mac_address");

  public static final Property<Subscription> hide_all_channels = new Property<>(__INSTANCE, 9, 27, Boolean.class, "hide_all_channels");

  public static final Property<Subscription> qr_enabled = new Property<>(__INSTANCE, 10, 28, Boolean.class, "qr_enabled");

  public static final Property<Subscription> menu_landing_type = new Property<>(__INSTANCE, 11, 22, String.class, "menu_landing_type");

  public static final Property<Subscription> category_type = new Property<>(__INSTANCE, 12, 23, String.class, "category_type");

  public static final Property<Subscription> socket_upstream = new Property<>(__INSTANCE, 13, 5, String.class, "socket_upstream");

  public static final Property<Subscription> epg_banner = new Property<>(__INSTANCE, 14, 6, String.class, "epg_banner");

  public static final Property<Subscription> token = new Property<>(__INSTANCE, 15, 21, String.class, "token");

  public static final Property<Subscription> show_subscribed_channels = new Property<>(__INSTANCE, 16, 19, Boolean.class, "show_subscribed_channels");

  public static final Property<Subscription> landing_channel_id = new Property<>(__INSTANCE, 17, 8, String.class, "landing_channel_id");

  public static final Property<Subscription> dpo_logo = new Property<>(__INSTANCE, 18, 9, String.class, "dpo_logo");

  public static final Property<Subscription> x_position = new Property<>(__INSTANCE, 19, 17, Integer.class, "x_position");

  public static final Property<Subscription> y_position = new Property<>(__INSTANCE, 20, 18, Integer.class, "y_position");

  public static final Property<Subscription> subscription_status = new Property<>(__INSTANCE, 21, 10, String.class, "subscription_status");

  public static final Property<Subscription> ssubscriber_name = new Property<>(__INSTANCE, 22, 15, String.class, "ssubscriber_name");

  public static final Property<Subscription> message = new Property<>(__INSTANCE, 23, 11, String.class, "message");

  public static final Property<Subscription> gst = new Property<>(__INSTANCE, 24, 16, Integer.class, "gst");

  public static final Property<Subscription> expiry_date = new Property<>(__INSTANCE, 25, 12, String.class, "expiry_date");

  public static final Property<Subscription> show_favourite_channels = new Property<>(__INSTANCE, 26, 29, Boolean.class, "show_favourite_channels");

  public static final Property<Subscription> uid = new Property<>(__INSTANCE, 27, 13, String.class, "uid");

  /**
   * Entries follow each Property's ordinal from 0 to 27, so entry i is the Property whose ordinal
   * is i. A new field needs the next ordinal and must be appended here.
   */
  public static final Property<Subscription>[] __ALL_PROPERTIES = new Property[]{
      id,
      org_status,
      status,
      edge_url,
      edge_ip,
      org_id,
      org_name,
      stb_number,
      mac_address,
      hide_all_channels,
      qr_enabled,
      menu_landing_type,
      category_type,
      socket_upstream,
      epg_banner,
      token,
      show_subscribed_channels,
      landing_channel_id,
      dpo_logo,
      x_position,
      y_position,
      subscription_status,
      ssubscriber_name,
      message,
      gst,
      expiry_date,
      show_favourite_channels,
      uid
  };

  public static final Property<Subscription> __ID_PROPERTY = id;

  /**
   * Links Subscription to ChannelActivationInfo through a to-many list. The anonymous getter
   * returns entity.getSubscription_cost(), the same list SubscriptionCursor passes to
   * checkApplyToManyToDb after each put.
   */
  public static final RelationInfo<Subscription, ChannelActivationInfo> subscription_cost = new RelationInfo<>(__INSTANCE, ChannelActivationInfo_.__INSTANCE,
      new ToManyGetter<Subscription, ChannelActivationInfo>() {
        @Override
        public List<ChannelActivationInfo> getToMany(Subscription entity) {
          return entity.getSubscription_cost();
        }
      }, 2);

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Subscription> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Subscription>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Subscription> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Subscription> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Subscription> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns object.getId(). SubscriptionCursor.getId reads through this getter, and put writes the
   * assigned id back so the value matches the stored object.
   */
  static final class SubscriptionIdGetter implements IdGetter<Subscription> {
    @Override
    public long getId(Subscription object) {
      return object.getId();
    }
  }
}
