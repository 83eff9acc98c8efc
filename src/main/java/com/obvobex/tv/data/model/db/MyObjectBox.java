/*
 * Builds the ObjectBox model for the eleven entities of this package and returns a builder that
 * already holds each entity's EntityInfo. builder() first calls getModel(), which runs one build
 * method per entity and turns the ModelBuilder into the byte model; it then registers each
 * __INSTANCE so the store can find cursor factories and id getters. Adding an entity takes a new
 * build method called from getModel, a builder.entity line and raised last-id markers. The build
 * methods share no state beyond the ModelBuilder passed along.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point for working with your ObjectBox. All boxes are set up for your objects here.
 * <p>
 * First steps (Android): get a builder using {@link #builder()}, call {@link BoxStoreBuilder#androidContext(Object)},
 * and {@link BoxStoreBuilder#build()} to get a {@link BoxStore} to work with.
 * <p>
 * Entity, property, index and relation ids are the ones the {@code _} classes hold; the uids keep
 * an existing database file mapped to the same entities and properties.
 */
public class MyObjectBox {

    /**
     * Each call builds the model bytes anew and registers all eleven EntityInfo instances; the
     * registered list and the entities written by getModel must name the same entities.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Each __INSTANCE carries one entity's id, names, cursor factory and id getter; leaving a
        // line out would leave that model entity with no EntityInfo registered.
        builder.entity(ChannelActivationInfo_.__INSTANCE);
        builder.entity(ChannelStatus_.__INSTANCE);
        builder.entity(EPG_.__INSTANCE);
        builder.entity(EdgeReach_.__INSTANCE);
        builder.entity(FavouriteChannel_.__INSTANCE);
        builder.entity(Fingerprint_.__INSTANCE);
        builder.entity(Language_.__INSTANCE);
        builder.entity(Live_.__INSTANCE);
        builder.entity(Message_.__INSTANCE);
        builder.entity(Subscription_.__INSTANCE);
        builder.entity(SubscriptionData_.__INSTANCE);
        return builder;
    }

    /**
     * Sets the three last-id markers first, then adds each entity; the build methods only append
     * to modelBuilder, so their order decides the order of entities in the model.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // lastEntityId has to name the highest entity id in the model, which is Message at 16 with
        // the same uid; a new entity would take 17 and move this up.
        modelBuilder.lastEntityId(16, 3993401886092579891L);
        // Six unique uid indexes exist, numbered 1 to 6 across EPG, EdgeReach, FavouriteChannel,
        // Fingerprint, Language and Message; the last one, on Message, is the pair given here.
        modelBuilder.lastIndexId(6, 3324746334871923645L);
        // Points at the single relation, subscription_cost in buildEntitySubscription, with
        // relation id 2.
        modelBuilder.lastRelationId(2, 2757272525546302755L);

        // Each build method adds one entity with its properties and calls entityDone before the
        // next starts, so these calls can't interleave.
        buildEntityChannelActivationInfo(modelBuilder);
        buildEntityChannelStatus(modelBuilder);
        buildEntityEPG(modelBuilder);
        buildEntityEdgeReach(modelBuilder);
        buildEntityFavouriteChannel(modelBuilder);
        buildEntityFingerprint(modelBuilder);
        buildEntityLanguage(modelBuilder);
        buildEntityLive(modelBuilder);
        buildEntityMessage(modelBuilder);
        buildEntitySubscription(modelBuilder);
        buildEntitySubscriptionData(modelBuilder);

        // Serialises the model to the byte form the BoxStoreBuilder constructor takes.
        return modelBuilder.build();
    }

    private static void buildEntityChannelActivationInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ChannelActivationInfo");
        // Entity id 9 is the target of the subscription_cost relation on Subscription;
        // lastPropertyId 4 matches price, the highest property id.
        entityBuilder.id(9, 3965906026427341403L).lastPropertyId(4, 2365141807975635956L);

        // PropertyFlags.ID marks the long id the store assigns; every entity here has it as
        // property 1.
        entityBuilder.property("id", PropertyType.Long).id(1, 3287611088636832319L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 2929066805364351974L);
        // NOT_NULL marks a primitive int, so days is never stored as null.
        entityBuilder.property("days", PropertyType.Int).id(3, 4223131531760724601L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("price", PropertyType.String).id(4, 2365141807975635956L);

        entityBuilder.entityDone();
    }

    private static void buildEntityChannelStatus(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ChannelStatus");
        // ChannelStatus has no uid property, only the id and two string lists.
        entityBuilder.id(7, 2673528645710486568L).lastPropertyId(3, 4244998061613278396L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3680435361804872108L)
                .flags(PropertyFlags.ID);
        // StringVector stores a list of strings; NON_PRIMITIVE_TYPE allows the list itself to be
        // null.
        entityBuilder.property("active", PropertyType.StringVector).id(2, 2525734907163683412L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("inactive", PropertyType.StringVector).id(3, 4244998061613278396L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    private static void buildEntityEPG(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("EPG");
        // EPG has nine properties, all strings apart from the id; lastPropertyId 9 is
        // display_time.
        entityBuilder.id(12, 2757057536751828391L).lastPropertyId(9, 3664667164214377561L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3986716303896559050L)
                .flags(PropertyFlags.ID);
        // INDEX_HASH indexes a hash of the string rather than the whole value, and UNIQUE makes
        // the store refuse a second EPG with the same uid; indexId 1 is this index's own number.
        entityBuilder.property("uid", PropertyType.String).id(2, 3900172696288664745L)
                .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE).indexId(1, 4227115973208252691L);
        entityBuilder.property("channel_name", PropertyType.String).id(3, 4093202402572002016L);
        entityBuilder.property("channel_id", PropertyType.String).id(4, 3089822256613012365L);
        // Start and end times are kept as strings, so queries on them compare text, not numbers.
        entityBuilder.property("start_time_ms", PropertyType.String).id(5, 3937779944823255261L);
        entityBuilder.property("end_time_ms", PropertyType.String).id(6, 3803809405689929643L);
        entityBuilder.property("program_name", PropertyType.String).id(7, 3738177276324720458L);
        entityBuilder.property("description", PropertyType.String).id(8, 3876305795318240995L);
        entityBuilder.property("display_time", PropertyType.String).id(9, 3664667164214377561L);

        entityBuilder.entityDone();
    }

    private static void buildEntityEdgeReach(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("EdgeReach");
        // Entity id 11 matches __ENTITY_ID in EdgeReach_; lastPropertyId 3 is edgeReach.
        entityBuilder.id(11, 3766801278310909287L).lastPropertyId(3, 3598856354638255704L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3995345065545197083L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 2834264350231423974L)
                .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE).indexId(2, 2716246588499548375L);
        // NON_PRIMITIVE_TYPE goes with the boxed Boolean in EdgeReach_, so a null edgeReach can be
        // stored.
        entityBuilder.property("edgeReach", PropertyType.Bool).id(3, 3598856354638255704L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    private static void buildEntityFavouriteChannel(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("FavouriteChannel");
        // lastPropertyId 10 is media_url, the last property listed.
        entityBuilder.id(15, 2738454275330353833L).lastPropertyId(10, 2341179308943610186L);

        entityBuilder.property("id", PropertyType.Long).id(1, 4175459890221249379L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 3616985985026444396L)
                .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE).indexId(3, 4262100986049748942L);
        entityBuilder.property("channel_id", PropertyType.String).id(3, 2861691382765588132L);
        entityBuilder.property("channel_name", PropertyType.String).id(4, 2663953278286696192L);
        // lcn, channel_cost and iptv all carry NOT_NULL as primitive int, float and boolean
        // properties.
        entityBuilder.property("lcn", PropertyType.Int).id(5, 3162758466634865635L)
                .flags(PropertyFlags.NOT_NULL);
        // Float is a 32-bit floating-point property; like lcn it can't be null.
        entityBuilder.property("channel_cost", PropertyType.Float).id(6, 3009614495551752245L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("channel_type", PropertyType.String).id(7, 3719117591053736737L);
        entityBuilder.property("iptv", PropertyType.Bool).id(8, 3881729948113343230L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("channel_logo", PropertyType.String).id(9, 2477660615482077427L);
        entityBuilder.property("media_url", PropertyType.String).id(10, 2341179308943610186L);

        entityBuilder.entityDone();
    }

    private static void buildEntityFingerprint(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Fingerprint");
        // Entity id 8 and property ids 1 to 11 must stay equal to those in Fingerprint_, which
        // FingerprintCursor reads.
        entityBuilder.id(8, 2548732985604353323L).lastPropertyId(11, 2434383434859531360L);

        entityBuilder.property("id", PropertyType.Long).id(1, 4307520035558382537L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 3565635900689690571L)
                .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE).indexId(4, 3595033867668251395L);
        entityBuilder.property("fp_type", PropertyType.String).id(3, 4583052827471546108L);
        // position_x and position_y are NOT_NULL ints; FingerprintCursor writes them through long
        // slots of collect313311.
        entityBuilder.property("position_x", PropertyType.Int).id(4, 2328507712799853606L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("position_y", PropertyType.Int).id(5, 2507773349978555683L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("bg_color", PropertyType.String).id(6, 2414773746276577826L);
        entityBuilder.property("text_color", PropertyType.String).id(7, 3619552550170659033L);
        entityBuilder.property("channel_id", PropertyType.String).id(8, 4536990289794832343L);
        entityBuilder.property("location", PropertyType.String).id(9, 4370431916120023932L);
        entityBuilder.property("signature", PropertyType.String).id(10, 3136332596342537113L);
        entityBuilder.property("time", PropertyType.Long).id(11, 2434383434859531360L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntityLanguage(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Language");
        // Entity id 14 matches Language_; uid is the only indexed property.
        entityBuilder.id(14, 3542289498377245800L).lastPropertyId(5, 2508553848022305494L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3215837327283387110L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 2696318414636835942L)
                .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE).indexId(5, 4345906484672190878L);
        entityBuilder.property("name", PropertyType.String).id(3, 2937320875120615187L);
        // latency is kept as a string, so queries on it compare text rather than numbers.
        entityBuilder.property("latency", PropertyType.String).id(4, 3862670574766538339L);
        entityBuilder.property("edgeIp", PropertyType.String).id(5, 2508553848022305494L);

        entityBuilder.entityDone();
    }

    private static void buildEntityLive(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Live");
        // lastPropertyId 18 equals isFavourite's id; status takes 17 though it is listed earlier,
        // since a property is identified by id and uid, not by its place in this list.
        entityBuilder.id(6, 3688705906593778853L).lastPropertyId(18, 3094235470029200789L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3203659203822610179L)
                .flags(PropertyFlags.ID);
        // Unlike most entities here, Live's uid has no index and no UNIQUE flag, so the store does
        // not reject duplicate uids.
        entityBuilder.property("uid", PropertyType.String).id(2, 2945929349154250889L);
        entityBuilder.property("channel_id", PropertyType.String).id(3, 3503403771474432387L);
        entityBuilder.property("channel_logo", PropertyType.String).id(4, 3105047825443659429L);
        entityBuilder.property("channel_name", PropertyType.String).id(5, 4469374928735364475L);
        entityBuilder.property("channel_type", PropertyType.String).id(6, 4469110556348257992L);
        entityBuilder.property("deeplink_url", PropertyType.String).id(7, 2783562308008060073L);
        entityBuilder.property("status", PropertyType.String).id(17, 4082053970962573256L);
        entityBuilder.property("encrypted_content_id", PropertyType.String).id(8, 2438453361574637179L);
        entityBuilder.property("genres", PropertyType.String).id(9, 3727028130571478668L);
        entityBuilder.property("invoking_type", PropertyType.String).id(10, 4532739883837355920L);
        entityBuilder.property("language", PropertyType.String).id(11, 4548538105944095138L);
        entityBuilder.property("media_url", PropertyType.String).id(12, 3624093372928570550L);
        entityBuilder.property("provider_id", PropertyType.String).id(13, 3151376774558634098L);
        // Same primitive NOT_NULL trio as FavouriteChannel, lcn, channel_cost and iptv, with
        // isFavourite as a fourth non-null boolean.
        entityBuilder.property("lcn", PropertyType.Int).id(14, 2444933726221726174L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("channel_cost", PropertyType.Float).id(15, 3898797509984480434L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("iptv", PropertyType.Bool).id(16, 3686502523819573828L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isFavourite", PropertyType.Bool).id(18, 3094235470029200789L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntityMessage(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Message");
        // Entity id 16 is the value lastEntityId names in getModel; lastPropertyId 6 is time.
        entityBuilder.id(16, 3993401886092579891L).lastPropertyId(6, 3060965520476483300L);

        entityBuilder.property("id", PropertyType.Long).id(1, 2615750070792488690L)
                .flags(PropertyFlags.ID);
        // indexId 6 with this uid is the pair lastIndexId repeats in getModel.
        entityBuilder.property("uid", PropertyType.String).id(2, 4564575873822701690L)
                .flags(PropertyFlags.INDEX_HASH | PropertyFlags.UNIQUE).indexId(6, 3324746334871923645L);
        entityBuilder.property("message", PropertyType.String).id(3, 2602503580895502631L);
        entityBuilder.property("scroll", PropertyType.Bool).id(4, 3787461328007724471L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("forced", PropertyType.Bool).id(5, 4291446715075002127L)
                .flags(PropertyFlags.NOT_NULL);
        // time is a non-null long; MessageCursor puts it in the first long slot.
        entityBuilder.property("time", PropertyType.Long).id(6, 3060965520476483300L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntitySubscription(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Subscription");
        // lastPropertyId 29 belongs to show_favourite_channels; property ids are spread unevenly
        // through the list, and uid here has id 13.
        entityBuilder.id(10, 2884063835555818430L).lastPropertyId(29, 4408405926239603874L);

        entityBuilder.property("id", PropertyType.Long).id(1, 4285575854363038334L)
                .flags(PropertyFlags.ID);
        // NON_PRIMITIVE_TYPE on the Bool and Int properties of Subscription lets their values be
        // null, unlike the NOT_NULL primitives of other entities.
        entityBuilder.property("org_status", PropertyType.Bool).id(24, 2999850218126462097L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("status", PropertyType.String).id(2, 2846121105126242687L);
        entityBuilder.property("edge_url", PropertyType.String).id(3, 4430890699127093285L);
        entityBuilder.property("edge_ip", PropertyType.String).id(20, 4314210996177107555L);
        entityBuilder.property("org_id", PropertyType.String).id(4, 3636870137842853063L);
        entityBuilder.property("org_name", PropertyType.String).id(14, 2335818153199322747L);
        entityBuilder.property("stb_number", PropertyType.String).id(25, 2723878536888994622L);
        entityBuilder.property("mac_address", PropertyType.String).id(26, 2444589349931589723L);
        entityBuilder.property("hide_all_channels", PropertyType.Bool).id(27, 4402814762058209282L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("qr_enabled", PropertyType.Bool).id(28, 3078151414925841986L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("menu_landing_type", PropertyType.String).id(22, 3967247940327214330L);
        entityBuilder.property("category_type", PropertyType.String).id(23, 2768420452137067738L);
        entityBuilder.property("socket_upstream", PropertyType.String).id(5, 2573860680141289631L);
        entityBuilder.property("epg_banner", PropertyType.String).id(6, 4038371529156581814L);
        entityBuilder.property("token", PropertyType.String).id(21, 2961135537637813062L);
        entityBuilder.property("show_subscribed_channels", PropertyType.Bool).id(19, 3685176201967077329L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("landing_channel_id", PropertyType.String).id(8, 4498621659458150772L);
        entityBuilder.property("dpo_logo", PropertyType.String).id(9, 2655390128674482766L);
        // x_position and y_position are nullable ints here, unlike the NOT_NULL positions of
        // Fingerprint.
        entityBuilder.property("x_position", PropertyType.Int).id(17, 3116142221954680733L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("y_position", PropertyType.Int).id(18, 3430182155430397902L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("subscription_status", PropertyType.String).id(10, 3965365474502943011L);
        entityBuilder.property("ssubscriber_name", PropertyType.String).id(15, 2468116850372448926L);
        entityBuilder.property("message", PropertyType.String).id(11, 2577046805773330696L);
        entityBuilder.property("gst", PropertyType.Int).id(16, 2639278405503985501L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("expiry_date", PropertyType.String).id(12, 2318791490083598609L);
        entityBuilder.property("show_favourite_channels", PropertyType.Bool).id(29, 4408405926239603874L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        // uid is listed last but has id 13, and carries no index.
        entityBuilder.property("uid", PropertyType.String).id(13, 4328252231284586955L);

        // Arguments are the relation name, relation id 2 and its uid, then target entity id 9 and
        // its uid, which are ChannelActivationInfo's; so each Subscription links to
        // ChannelActivationInfo rows under subscription_cost.
        entityBuilder.relation("subscription_cost", 2, 2757272525546302755L, 9, 3965906026427341403L);

        entityBuilder.entityDone();
    }

    private static void buildEntitySubscriptionData(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SubscriptionData");
        // lastPropertyId 9 is landing_channel_id; subscribed_channel_ids has id 5 although it is
        // listed seventh.
        entityBuilder.id(13, 2457292067304338884L).lastPropertyId(9, 4301296599203496644L);

        entityBuilder.property("id", PropertyType.Long).id(1, 3944352528204475712L)
                .flags(PropertyFlags.ID);
        // SubscriptionData has no indexes; its uid is a plain string.
        entityBuilder.property("uid", PropertyType.String).id(2, 3656769317391917447L);
        entityBuilder.property("message", PropertyType.String).id(3, 3763788998590853960L);
        entityBuilder.property("status", PropertyType.String).id(4, 3806955850080363885L);
        entityBuilder.property("name", PropertyType.String).id(6, 3785407515971220828L);
        entityBuilder.property("expiry_date", PropertyType.String).id(7, 3036530620797139348L);
        // Stored as a list of strings that may be null, like the lists in ChannelStatus.
        entityBuilder.property("subscribed_channel_ids", PropertyType.StringVector).id(5, 3624726057225012920L)
                .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("favourite_channels", PropertyType.String).id(8, 3570948173894786575L);
        entityBuilder.property("landing_channel_id", PropertyType.String).id(9, 4301296599203496644L);

        // entityDone closes this entity on the ModelBuilder; the next modelBuilder.entity call
        // begins another.
        entityBuilder.entityDone();
    }

}
