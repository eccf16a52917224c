/*
 * Builds the ObjectBox schema for the fourteen stored entity types and hands it to a store
 * builder. getModel describes each entity as a block with an (id, uid) pair, its properties and
 * its relations, and serializes the whole model to bytes. builder wraps those bytes in a
 * BoxStoreBuilder and then registers the EntityInfo instance of each of the same fourteen
 * entities, so the model and the registrations must always name the same set. The returned builder
 * is not yet built; callers finish it with the usual BoxStoreBuilder calls.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Returns a new builder on each call. Adding an entity needs both a block in getModel and a
     * registration here.
     */
    public static BoxStoreBuilder builder() {
        // The constructor takes the serialized model, so getModel runs again on every builder()
        // call and its bytes are not cached.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(MainAdInfoEntity_.__INSTANCE);
        builder.entity(ContactEntity_.__INSTANCE);
        builder.entity(StatisticsEntity_.__INSTANCE);
        builder.entity(SecondEntity_.__INSTANCE);
        builder.entity(FeedArticleReadEntity_.__INSTANCE);
        builder.entity(UrlEntity_.__INSTANCE);
        builder.entity(BlogEditInfoEntity_.__INSTANCE);
        builder.entity(AdStatisticsEntity_.__INSTANCE);
        builder.entity(FirstEntity_.__INSTANCE);
        builder.entity(CountryRegionEntity_.__INSTANCE);
        builder.entity(HostEntity_.__INSTANCE);
        builder.entity(BlogLabelsEntity_.__INSTANCE);
        builder.entity(FbcoinEntity_.__INSTANCE);
        builder.entity(RequestUrlEntity_.__INSTANCE);
        return builder;
    }

    /**
     * Every entity and property gets a local id paired with a uid. ObjectBox uses the uid to
     * recognize an item across schema changes, so changing a uid makes it count as a new item
     * rather than a renamed one.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Id 19 is the highest entity id below and belongs to FeedArticleReadEntity, whose
        // entityId call repeats this uid. Adding an entity means raising this pair to the new
        // entity's id and uid.
        modelBuilder.lastEntityId(19, 3507058690034962973L);
        modelBuilder.lastIndexId(2, 8015099089809380840L);
        // This is the countryRegionEntityToMany relation on SecondEntity, the highest of the
        // relation ids 1, 2, 5 and 7 used below.
        modelBuilder.lastRelationId(7, 7059777153307744770L);

        // 开屏广告更新查询时间
        ModelBuilder.EntityBuilder mainAdInfoEntityBuilder = modelBuilder.entity("MainAdInfoEntity");
        // lastPropertyId repeats the id and uid of the highest-numbered property, here currentDate
        // with id 4. Property id 2 is not declared, since local ids need not be contiguous.
        mainAdInfoEntityBuilder.entityId(17, 4072703248101869623L).lastPropertyId(4, 972103798484506436L);
        // flags(1) is set the same way on every entity block.
        mainAdInfoEntityBuilder.flags(1);
        // Each property is declared as (name, type code), then (local id, uid), then flags. In
        // most blocks the key is named id and carries flags 5; BlogLabelsEntity and FbcoinEntity
        // differ.
        mainAdInfoEntityBuilder.property("id", 6).id(1, 5295189247063019703L).flags(5);
        mainAdInfoEntityBuilder.property("currentDate", 9).id(4, 972103798484506436L);
        // Across all blocks, every non-key property with type code 9 has no flags call, while
        // every non-key property of any other type code carries flags 4.
        mainAdInfoEntityBuilder.property("times", 5).id(3, 7263816678689331590L).flags(4);
        mainAdInfoEntityBuilder.endEntity();

        // 联系人
        ModelBuilder.EntityBuilder contactEntityBuilder = modelBuilder.entity("ContactEntity");
        // Declaration order is not id order: avatar (id 6) comes after nickname and before flag
        // (id 5), and lastPropertyId names avatar as the highest. Id 4 is not used.
        contactEntityBuilder.entityId(18, 5219902910522511848L).lastPropertyId(6, 1785981717338825661L);
        contactEntityBuilder.flags(1);
        contactEntityBuilder.property("id", 6).id(1, 5212491551376509687L).flags(5);
        contactEntityBuilder.property("userId", 9).id(2, 1742935285325110516L);
        contactEntityBuilder.property("nickname", 9).id(3, 1741384316971658298L);
        contactEntityBuilder.property("avatar", 9).id(6, 1785981717338825661L);
        contactEntityBuilder.property("flag", 5).id(5, 6436649043587156275L).flags(4);
        contactEntityBuilder.endEntity();

        // 手动打点
        ModelBuilder.EntityBuilder statisticsEntityBuilder = modelBuilder.entity("StatisticsEntity");
        // Property ids run 1 through 11 without gaps, and lastPropertyId repeats UserId's pair.
        statisticsEntityBuilder.entityId(2, 6519378095994260714L).lastPropertyId(11, 8145464995241566141L);
        statisticsEntityBuilder.flags(1);
        statisticsEntityBuilder.property("id", 6).id(1, 8756014789233464067L).flags(5);
        statisticsEntityBuilder.property("FeedId", 5).id(2, 2711740314631873830L).flags(4);
        statisticsEntityBuilder.property("FeedType", 5).id(3, 1557816711411180368L).flags(4);
        statisticsEntityBuilder.property("Event", 5).id(4, 4182108559764219157L).flags(4);
        statisticsEntityBuilder.property("Action", 5).id(5, 4193603420707700238L).flags(4);
        statisticsEntityBuilder.property("EventTime", 6).id(6, 231498914408611693L).flags(4);
        statisticsEntityBuilder.property("SourcePage", 9).id(7, 2228645743679874922L);
        statisticsEntityBuilder.property("PostIP", 9).id(8, 8848215561329289978L);
        statisticsEntityBuilder.property("PostDevice", 9).id(9, 1379304431461660000L);
        statisticsEntityBuilder.property("SourceId", 5).id(10, 5734121209823223944L).flags(4);
        statisticsEntityBuilder.property("UserId", 5).id(11, 8145464995241566141L).flags(4);
        statisticsEntityBuilder.endEntity();

        // 第二层
        ModelBuilder.EntityBuilder secondEntityBuilder = modelBuilder.entity("SecondEntity");
        // lastPropertyId 23 is description. Id 20 is not declared, and buriedPointName (22) is
        // listed before itemIsChange (21).
        secondEntityBuilder.entityId(14, 8355885662369116436L).lastPropertyId(23, 4826964476044378785L);
        secondEntityBuilder.flags(1);
        secondEntityBuilder.property("id", 6).id(1, 2550168605416388713L).flags(5);
        secondEntityBuilder.property("render", 1).id(2, 7240438865617075047L).flags(4);
        secondEntityBuilder.property("visible", 1).id(3, 8994950153596276840L).flags(4);
        secondEntityBuilder.property("advanced", 1).id(4, 3730410510308974671L).flags(4);
        secondEntityBuilder.property("type", 9).id(5, 4472303490573636912L);
        secondEntityBuilder.property("name", 9).id(6, 693722306859935513L);
        secondEntityBuilder.property("key", 9).id(7, 4825788764642682462L);
        secondEntityBuilder.property("defaultX", 8).id(8, 8019357862051143655L).flags(4);
        secondEntityBuilder.property("oneWay", 1).id(9, 4082890344490914993L).flags(4);
        secondEntityBuilder.property("unit", 9).id(10, 1805603711070728664L);
        secondEntityBuilder.property("plusFlag", 1).id(11, 2779958532720903728L).flags(4);
        secondEntityBuilder.property("reverse", 1).id(12, 8081623821550249826L).flags(4);
        secondEntityBuilder.property("defaultMin", 8).id(13, 3437439628113055954L).flags(4);
        secondEntityBuilder.property("defaultMax", 8).id(14, 8363235951131374726L).flags(4);
        secondEntityBuilder.property("max", 8).id(15, 6701182402760885031L).flags(4);
        secondEntityBuilder.property("min", 8).id(16, 6672984298006989164L).flags(4);
        secondEntityBuilder.property("step", 8).id(17, 4663991671431633266L).flags(4);
        secondEntityBuilder.property("nameLabel", 9).id(18, 6630451773226645669L);
        secondEntityBuilder.property("format", 9).id(19, 7532621130745546122L);
        secondEntityBuilder.property("buriedPointName", 9).id(22, 1502045791780089182L);
        secondEntityBuilder.property("itemIsChange", 1).id(21, 8961757112545741724L).flags(4);
        secondEntityBuilder.property("description", 9).id(23, 4826964476044378785L);
        // The arguments are name, relation id, relation uid, target entity id and target entity
        // uid. The target pair 9/2401329904626929054L is CountryRegionEntity's entityId, so
        // renumbering that entity means updating this call too.
        secondEntityBuilder.relation("countryRegionEntityToMany", 7, 7059777153307744770L, 9, 2401329904626929054L);
        secondEntityBuilder.endEntity();

        // 记录feed文章的阅读状态
        ModelBuilder.EntityBuilder feedArticleReadEntityBuilder = modelBuilder.entity("FeedArticleReadEntity");
        feedArticleReadEntityBuilder.entityId(19, 3507058690034962973L).lastPropertyId(4, 5774623930036521036L);
        feedArticleReadEntityBuilder.flags(1);
        feedArticleReadEntityBuilder.property("id", 6).id(1, 4330642074028154220L).flags(5);
        feedArticleReadEntityBuilder.property("userId", 6).id(2, 7063989022537747671L).flags(4);
        feedArticleReadEntityBuilder.property("articleId", 6).id(3, 5782957698535416350L).flags(4);
        feedArticleReadEntityBuilder.property("extra", 9).id(4, 5774623930036521036L);
        feedArticleReadEntityBuilder.endEntity();

        // 打开网页
        ModelBuilder.EntityBuilder urlEntityBuilder = modelBuilder.entity("UrlEntity");
        // The key uses property id 8 while code and url use ids 1 and 2, so the key's id is not
        // always 1. lastPropertyId 9 is verifyLink.
        urlEntityBuilder.entityId(4, 3605195512068125L).lastPropertyId(9, 604586566606234508L);
        urlEntityBuilder.flags(1);
        urlEntityBuilder.property("id", 6).id(8, 5435260338064279093L).flags(5);
        urlEntityBuilder.property("code", 9).id(1, 1257041064339478878L);
        urlEntityBuilder.property("url", 9).id(2, 6150279454399131264L);
        urlEntityBuilder.property("showTitle", 1).id(4, 4845881286457125458L).flags(4);
        urlEntityBuilder.property("verifyLink", 1).id(9, 604586566606234508L).flags(4);
        urlEntityBuilder.property("msg", 9).id(6, 6882023794897106952L);
        urlEntityBuilder.property("background", 9).id(7, 7843311187335619530L);
        // The target 6/5510463910358499976L is RequestUrlEntity's entity pair, under relation id
        // 1.
        urlEntityBuilder.relation("requestUrl", 1, 2342102758243211339L, 6, 5510463910358499976L);
        urlEntityBuilder.endEntity();

        ModelBuilder.EntityBuilder blogEditInfoEntityBuilder = modelBuilder.entity("BlogEditInfoEntity");
        // lastPropertyId 12 is commentRight. Id 3 is not declared, and userId (6) is listed before
        // blogId (4).
        blogEditInfoEntityBuilder.entityId(3, 6963599007915301969L).lastPropertyId(12, 1047090312882645590L);
        blogEditInfoEntityBuilder.flags(1);
        blogEditInfoEntityBuilder.property("id", 6).id(1, 3268890104768431856L).flags(5);
        blogEditInfoEntityBuilder.property("createTime", 6).id(2, 3117619677447275249L).flags(4);
        blogEditInfoEntityBuilder.property("userId", 9).id(6, 8971441291082080962L);
        blogEditInfoEntityBuilder.property("blogId", 9).id(4, 9054749552044697141L);
        blogEditInfoEntityBuilder.property("atUserId", 9).id(7, 3997241604487299181L);
        blogEditInfoEntityBuilder.property("editInfo", 9).id(5, 6394416513171301689L);
        blogEditInfoEntityBuilder.property("photoModels", 9).id(8, 7554594144272155993L);
        blogEditInfoEntityBuilder.property("blogBody", 9).id(9, 7646722221986802433L);
        blogEditInfoEntityBuilder.property("blogTitle", 9).id(11, 7779746819586943807L);
        blogEditInfoEntityBuilder.property("isLongBlog", 1).id(10, 5387396546654066831L).flags(4);
        blogEditInfoEntityBuilder.property("commentRight", 5).id(12, 1047090312882645590L).flags(4);
        // The target 7/2794348149109153524L is BlogLabelsEntity's entity pair, under relation id
        // 2.
        blogEditInfoEntityBuilder.relation("blogLabels", 2, 1837711465480152024L, 7, 2794348149109153524L);
        blogEditInfoEntityBuilder.endEntity();

        // 手动广告打点
        ModelBuilder.EntityBuilder adStatisticsEntityBuilder = modelBuilder.entity("AdStatisticsEntity");
        adStatisticsEntityBuilder.entityId(8, 6970863198395314951L).lastPropertyId(3, 8031939587386671614L);
        adStatisticsEntityBuilder.flags(1);
        adStatisticsEntityBuilder.property("id", 6).id(1, 8276363386329065738L).flags(5);
        adStatisticsEntityBuilder.property("adId", 5).id(2, 6428273279841399136L).flags(4);
        adStatisticsEntityBuilder.property("updateTime", 6).id(3, 8031939587386671614L).flags(4);
        adStatisticsEntityBuilder.endEntity();

        ModelBuilder.EntityBuilder firstEntityBuilder = modelBuilder.entity("FirstEntity");
        firstEntityBuilder.entityId(13, 2566207284827477277L).lastPropertyId(6, 2431057449344300186L);
        firstEntityBuilder.flags(1);
        firstEntityBuilder.property("id", 6).id(1, 6153837007344119256L).flags(5);
        firstEntityBuilder.property("version", 6).id(3, 5349864786842204937L).flags(4);
        firstEntityBuilder.property("isCN", 1).id(6, 2431057449344300186L).flags(4);
        firstEntityBuilder.property("appLanguage", 9).id(5, 6262911488936018450L);
        // The target 14/8355885662369116436L is SecondEntity's entity pair, under relation id 5.
        firstEntityBuilder.relation("configBeanEntityToOne", 5, 6897259596454304772L, 14, 8355885662369116436L);
        firstEntityBuilder.endEntity();

        // 国家/地区数据表
        ModelBuilder.EntityBuilder countryRegionEntityBuilder = modelBuilder.entity("CountryRegionEntity");
        // The key has id 4, and lastPropertyId 8 is the property named key.
        countryRegionEntityBuilder.entityId(9, 2401329904626929054L).lastPropertyId(8, 6408576236685499476L);
        countryRegionEntityBuilder.flags(1);
        countryRegionEntityBuilder.property("id", 6).id(4, 1286687470178116783L).flags(5);
        countryRegionEntityBuilder.property("key", 9).id(8, 6408576236685499476L);
        countryRegionEntityBuilder.property("nationName", 9).id(2, 6853029867241603924L);
        countryRegionEntityBuilder.property("value", 9).id(6, 3400196217895225810L);
        countryRegionEntityBuilder.property("isChecked", 1).id(3, 16596220620830339L).flags(4);
        countryRegionEntityBuilder.endEntity();

        // 网络请求主机名entity
        ModelBuilder.EntityBuilder hostEntityBuilder = modelBuilder.entity("HostEntity");
        hostEntityBuilder.entityId(16, 2029404073014596585L).lastPropertyId(2, 582266087939026303L);
        hostEntityBuilder.flags(1);
        // The key has id 2 and host has id 1, so lastPropertyId repeats the key's own pair.
        hostEntityBuilder.property("id", 6).id(2, 582266087939026303L).flags(5);
        hostEntityBuilder.property("host", 9).id(1, 854816827218501867L);
        hostEntityBuilder.endEntity();

        // 日志标签
        ModelBuilder.EntityBuilder blogLabelsEntityBuilder = modelBuilder.entity("BlogLabelsEntity");
        blogLabelsEntityBuilder.entityId(7, 2794348149109153524L).lastPropertyId(10, 4375789305441270323L);
        blogLabelsEntityBuilder.flags(1);
        // Here the key slot (type 6, flags 5) belongs to entityID. The property named id has type
        // 9 and no flags, so it is an ordinary column and not the key.
        blogLabelsEntityBuilder.property("entityID", 6).id(1, 7335728234683644998L).flags(5);
        blogLabelsEntityBuilder.property("id", 9).id(2, 1433869512610319380L);
        blogLabelsEntityBuilder.property("title", 9).id(3, 5810783535214002882L);
        blogLabelsEntityBuilder.property("type", 9).id(4, 8203800709788221538L);
        blogLabelsEntityBuilder.property("isSelected", 1).id(5, 4679085583091744148L).flags(4);
        blogLabelsEntityBuilder.property("isCanNotChange", 1).id(6, 1571521262361830373L).flags(4);
        blogLabelsEntityBuilder.property("ownerId", 5).id(7, 1588460249499070408L).flags(4);
        blogLabelsEntityBuilder.property("isShowSettle", 1).id(8, 298595902538026463L).flags(4);
        blogLabelsEntityBuilder.property("isShowClose", 1).id(9, 4583619300847969919L).flags(4);
        blogLabelsEntityBuilder.property("isShowArrow", 1).id(10, 4375789305441270323L).flags(4);
        blogLabelsEntityBuilder.endEntity();

        // fb币
        ModelBuilder.EntityBuilder fbcoinEntityBuilder = modelBuilder.entity("FbcoinEntity");
        fbcoinEntityBuilder.entityId(5, 8640697364768776291L).lastPropertyId(2, 4906001313526015718L);
        fbcoinEntityBuilder.flags(1);
        // No property named id exists here. userId holds local id 1 with flags 133, unlike the
        // flags 5 on the key properties of the other blocks.
        fbcoinEntityBuilder.property("userId", 6).id(1, 2620780063287786416L).flags(133);
        fbcoinEntityBuilder.property("is_show", 1).id(2, 4906001313526015718L).flags(4);
        fbcoinEntityBuilder.endEntity();

        ModelBuilder.EntityBuilder requestUrlEntityBuilder = modelBuilder.entity("RequestUrlEntity");
        requestUrlEntityBuilder.entityId(6, 5510463910358499976L).lastPropertyId(4, 6001131395112075145L);
        requestUrlEntityBuilder.flags(1);
        // The key has id 4 and lastPropertyId repeats its pair, while name and url hold ids 1 and
        // 2.
        requestUrlEntityBuilder.property("id", 6).id(4, 6001131395112075145L).flags(5);
        requestUrlEntityBuilder.property("name", 9).id(1, 8968713658044258848L);
        requestUrlEntityBuilder.property("url", 9).id(2, 9198876873031790641L);
        requestUrlEntityBuilder.endEntity();

        // Every block is closed with endEntity before the next begins, and build runs only after
        // the last one closes.
        return modelBuilder.build();
    }
}
