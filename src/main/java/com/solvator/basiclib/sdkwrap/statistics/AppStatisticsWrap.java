/*
 * Stores feed statistics and ad events in the local ObjectBox store that FollowMeApp provides, and
 * later turns them into upload payloads. recordStatistics and saveStatisticsBatch write
 * StatisticsEntity rows inside a transaction through saveStatisticsIfAbsent, which drops a row
 * when a matching one has an event time in the last 10 seconds. recordAdStatistics adds one
 * AdStatisticsEntity per event, and buildAdRequestList counts those rows per ad id.
 * buildStatisticsJson serializes stored statistics that have a non-empty source page, and the
 * clear methods empty each box. Each method that calls getBoxStore returns early, with nothing,
 * null or false, when it yields null.
 */
package com.solvator.basiclib.sdkwrap.statistics;

import androidx.annotation.IntDef;

import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.data.objectbox.AdStatisticsEntity;
import com.solvator.basiclib.data.objectbox.FbcoinEntity;
import com.solvator.basiclib.data.objectbox.FbcoinEntity_;
import com.solvator.basiclib.data.objectbox.StatisticsEntity;
import com.solvator.basiclib.data.objectbox.StatisticsEntity_;
import com.solvator.basiclib.net.model.newmodel.request.MaxcoMultyAdRequest;
import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppStatisticsWrap {

    public static final String PLATFORM_ANDROID = "Android";
    /**
     * Action codes allowed by FeedAction; recordStatistics drops any call whose action is
     * ACTION_NONE, so only 1 and 2 reach the store.
     */
    public static final int ACTION_EXPOSE = 1;
    public static final int ACTION_CLICK = 2;
    public static final int ACTION_NONE = 0;
    public static final int FEED_TYPE_RECOMMEND = 2;
    public static final int FEED_TYPE_ATTENTION = 1;
    public static final int FEED_TYPE_BLOG = 3;
    public static final int FEED_TYPE_FAVORITE = 4;
    public static final int FEED_TYPE_SEARCH = 5;
    /**
     * Shares the value 4 with FEED_TYPE_FAVORITE, so a stored FeedType of 4 does not tell the two
     * apart; FeedType's allowed list names only FEED_TYPE_FAVORITE.
     */
    public static final int FEED_TYPE_FIND = 4;
    public static final int FEED_TYPE_OTHER = 6;

    /**
     * Source codes that getSourcePageByCode understands: 6 maps to PATH_PERSONAL_ALL and 11 to
     * PATH_BRAND_COMMENT, while 0 falls to the default branch and yields an empty string.
     */
    public static final int SOURCE_ALL = 6;
    public static final int SOURCE_BRAND_COMMENT = 11;
    public static final int SOURCE_NONE = 0;

    public static final int EVENT_EXPOSE = 1;
    public static final int EVENT_NONE = 0;
    public static final int EVENT_CLICK = 2;
    public static final int EVENT_STAY = 3;

    public static final int TYPE_SEARCH = 5;

    /**
     * Code 7 maps to PATH_PERSONAL_BLOG in getSourcePageByCode, but 8 has no case there and yields
     * an empty string.
     */
    public static final int SOURCE_RECOMMEND_TOP = 8;
    public static final int SOURCE_PERSONAL_BLOG = 7;

    /**
     * SOURCE retention means these IntDefs only guide lint and compile-time checks; nothing
     * enforces the listed values at runtime.
     */
    @IntDef({ACTION_EXPOSE, ACTION_CLICK, ACTION_NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedAction {

    }

    /**
     * FEED_TYPE_OTHER (6) is not in this list, so tooling flags it wherever a parameter carries
     * FeedType.
     */
    @IntDef({FEED_TYPE_FAVORITE, FEED_TYPE_ATTENTION, FEED_TYPE_SEARCH, FEED_TYPE_BLOG, FEED_TYPE_RECOMMEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedType {

    }

    @IntDef({EVENT_CLICK, EVENT_STAY, EVENT_NONE, EVENT_EXPOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedEvent {

    }

    /**
     * Source page strings stored in StatisticsEntity.SourcePage and used as part of the duplicate
     * check; getSourcePageByCode returns only some of them.
     */
    public static final String PATH_ATTENTION = "index/attention";
    public static final String PATH_RECOMMEND = "index/recommend";
    public static final String PATH_PERSONAL_BLOG = "personalIndex/blog";
    public static final String PATH_RECOMMEND_BROKER = "index/recommend/broker";
    public static final String PATH_PERSONAL_ALL = "personalIndex/all";
    public static final String PATH_MSG_PUSH = "msg/push";
    public static final String PATH_PERSONAL_ALL_TOP = "personalIndex/all/top";
    public static final String PATH_RECOMMEND_TOP = "index/recommend/top";
    public static final String PATH_SEARCH = "index/search";
    public static final String PATH_SYMBOL_DETAIL = "symbolDetail";
    public static final String PATH_FIND_HOT = "index/find/hot";
    public static final String PATH_BRAND_HOME_TOP = "index/brand/home/top";
    public static final String PATH_DETAILS_TOPIC = "index/details/topic";
    public static final String PATH_BRAND_COMMENT = "index/brand/comment";
    public static final String PATH_BRAND_HOME = "index/brand/home";
    public static final String PATH_MY_FAVORITE = "my/favorite";
    public static final String PATH_MSG_AT_ME = "msg/atmy";
    public static final String PATH_PERSONAL_COMMENT = "personalIndex/comment";
    public static final String PATH_TRADE_NOTE = "index/tradenote";
    public static final String PATH_HOT_TOPIC_RECOMMEND = "index/hottopic/recommend";
    public static final String PATH_FIND_HANDPICK = "index/find/handpick";
    public static final String PATH_MSG_COMMENT = "msg/comment";
    public static final String PATH_PERSONAL = "personalIndex";
    public static final String PATH_FIND_NEW = "index/find/new";
    public static final String PATH_MSG_PRAISE = "msg/praise";
    public static final String PATH_MSG_PRIVATE = "msg/private";
    public static final String PATH_MY_BLOG = " my/blog";
    public static final String PATH_MSG_SECRETARY = "msg/secretary";
    public static final String PATH_MSG_SYSTEM = "msg/sysmsg";
    public static final String PATH_MSG_IM = "msg/im";


    public static final String LABEL_MARKET_SYMBOL = "Market/Symbo";//市场详情
    public static final String LABEL_MARKET_LINKED_SYMBOL = "Market/LinkedSymbol";//市场关联标签
    public static final String LABEL_MY_FOLLOWED = "My/FollowedLabel";//我的跟随标签跳转
    public static final String LABEL_APP_PUSH = "APPPush/Label";//app推送品种标签（跟随品种）
    public static final String LABEL_SEARCH = "Search/Label";//搜索品种标签（跟单品种）
    public static final String LABEL_FEED_BODY = "Feed/BodyLabe";//首页feed动态标签（跟随品种）
    public static final String LABEL_INDEX_BANNER = "Index/Banner/Label";//首页banner（跟随品种）
    public static final String LABEL_FEED_BLOG = "Feed/BlogLabel";//个人主页feed标签（跟随品种）
    public static final String PATH_MSG_LOSE_GROUP ="msg/losegroup";

    /**
     * Single-row path used by recordStatistics inside its transaction; the row is written only if
     * saveStatisticsIfAbsent finds no recent match.
     */
    private static void saveStatistics(StatisticsEntity statisticsEntity) {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        Box<StatisticsEntity> boxStatistics = boxStore.boxFor(StatisticsEntity.class);
        if (boxStatistics == null) return;
        saveStatisticsIfAbsent(boxStatistics, statisticsEntity);
    }


    /**
     * Deletes every stored ad event, so counts from buildAdRequestList cannot be rebuilt after
     * this call.
     */
    public static void clearAdStatistics() {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        Box<AdStatisticsEntity> boxStatistics = boxStore.boxFor(AdStatisticsEntity.class);
        boxStatistics.removeAll();
    }

    public static void clearStatistics() {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        Box<StatisticsEntity> boxStatistics = boxStore.boxFor(StatisticsEntity.class);
        boxStatistics.removeAll();
    }

    /**
     * Per-user one-shot flag: returns true if a row for userId with is_show set already exists,
     * otherwise stores such a row and returns false. For a given user the first call gives false,
     * and later calls give true.
     */
    public static boolean consumeFbcoinShow(int userId) {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return false;
        Box<FbcoinEntity> fbcoinEntityBox = boxStore.boxFor(FbcoinEntity.class);
        if (fbcoinEntityBox != null) {
            QueryBuilder<FbcoinEntity> queryBuilder = fbcoinEntityBox.query();
            queryBuilder.equal(FbcoinEntity_.userId, userId);
            queryBuilder.equal(FbcoinEntity_.is_show, true);
            FbcoinEntity fbcoinEntity = queryBuilder.build().findFirst();
            //若存在，且为true，说明消耗的积分已被显示
            if (fbcoinEntity != null && fbcoinEntity.isIs_show()) {
                return true;
            }
        }
        // Reached when no flagged row matched; storing it makes the next call for this user return
        // true.
        FbcoinEntity entity = new FbcoinEntity();
        entity.setUserId(userId);
        entity.setIs_show(true);
        fbcoinEntityBox.put(entity);
        return false;
    }

    /**
     * No duplicate check here, unlike statistics rows, so each recorded event adds one row and is
     * counted in buildAdRequestList.
     */
    private static void saveAdStatistics(AdStatisticsEntity statisticsEntity) {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        Box<AdStatisticsEntity> boxStatistics = boxStore.boxFor(AdStatisticsEntity.class);
        if (boxStatistics == null) return;
        boxStatistics.put(statisticsEntity);
    }

    /**
     * Brings each record's event time to seconds before the duplicate check. A millisecond
     * timestamp is about 1000 times the current seconds value, so it exceeds it and is divided by
     * 1000.
     */
    private static void saveStatisticsList(List<StatisticsEntity> entities) {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        Box<StatisticsEntity> boxStatistics = boxStore.boxFor(StatisticsEntity.class);
        if (boxStatistics == null) return;
        for (StatisticsEntity e : entities) {
            // Zero is treated as unset and replaced with the current time in seconds; the records
            // passed in are changed in place.
            if (e.getEventTime() == 0) {
                e.setEventTime(System.currentTimeMillis() / 1000);
            }
            // Only a millisecond value exceeds the current time in seconds, so seconds values,
            // including the one set just above, are left as they are.
            if (e.getEventTime() > System.currentTimeMillis() / 1000) {
                e.setEventTime(e.getEventTime() / 1000);
            }
            // The duplicate window is measured from the current clock, not from the record's own
            // event time.
            saveStatisticsIfAbsent(boxStatistics, e);
        }
    }

    /**
     * Groups stored ad events by ad id into one request each with its count. For example, rows
     * with ad ids 5, 5 and 9 give (5, 2) and (9, 1), in HashMap order, which is not fixed. It
     * returns null, not an empty list, when the store, box or rows are missing.
     */
    public static List<MaxcoMultyAdRequest> buildAdRequestList() {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return null;
        Box<AdStatisticsEntity> boxStatistics = boxStore.boxFor(AdStatisticsEntity.class);
        if (boxStatistics == null) return null;
        List<AdStatisticsEntity> statisticsEntities = boxStatistics.getAll();
        if (statisticsEntities == null || statisticsEntities.isEmpty()) return null;
        Map<Integer, Integer> allData = new HashMap<>();
        for (AdStatisticsEntity entity : statisticsEntities) {
            // The first sighting of an ad id stores 1, and each later one adds 1 to the stored
            // count.
            if (allData.containsKey(entity.getAdId())) {
                allData.put(entity.getAdId(), allData.get(entity.getAdId()) + 1);
            } else {
                allData.put(entity.getAdId(), 1);
            }
        }
        List<MaxcoMultyAdRequest> requestList = new ArrayList<>();
        Iterator<Map.Entry<Integer, Integer>> iterator = allData.entrySet().iterator();
        int adId;
        while (iterator.hasNext()) {
            Map.Entry<Integer, Integer> entry = iterator.next();
            adId = entry.getKey();
            requestList.add(new MaxcoMultyAdRequest(adId, entry.getValue()));
        }
        return requestList;
    }


    /**
     * Returns null when nothing is stored. Rows with an empty source page, such as those built
     * from an unmapped code in getSourcePageByCode, are left out; if all rows are left out, Gson
     * writes an empty JSON array.
     */
    public static String buildStatisticsJson() {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return null;
        List<StatisticsEntity> statisticsEntities = new ArrayList<>();
        Box<StatisticsEntity> boxStatistics = boxStore.boxFor(StatisticsEntity.class);
        if (boxStatistics == null) return null;
        List<StatisticsEntity> statistics = boxStatistics.getAll();
        if (statistics == null || statistics.isEmpty()) return null;
        for (StatisticsEntity entity : statistics) {
            if (entity.getSourcePage().isEmpty()) {
                //跳过sourcePage为空的数据
                continue;
            }
            statisticsEntities.add(entity);
        }
        Gson gson = new Gson();
        return gson.toJson(statisticsEntities);
    }


    /**
     * An ad id of -1 is ignored. Otherwise the event is stamped with the current time in seconds
     * and saved inside a store transaction.
     */
    public static void recordAdStatistics(int adId) {
        if (adId == -1) {
            return;
        }
        AdStatisticsEntity statisticsEntity = new AdStatisticsEntity(adId, System.currentTimeMillis() / 1000);
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        boxStore.runInTx(() -> {
            saveAdStatistics(statisticsEntity);
        });

    }

    /**
     * Skips the write when a stored row matches the action, feed id, feed type, event, source
     * page, post IP, post device and source id, and its EventTime falls in (now - 10, now]. With
     * now = 1000, a match at 995 blocks the write, but one at 990 does not. entityAuthorId is not
     * compared.
     */
    private static void saveStatisticsIfAbsent(Box<StatisticsEntity> boxStatistics, StatisticsEntity statisticsEntity) {
        //10秒内已有相同记录则不再保存
        QueryBuilder<StatisticsEntity> queryBuilder = boxStatistics.query();
        queryBuilder.equal(StatisticsEntity_.Action, statisticsEntity.getAction());
        queryBuilder.equal(StatisticsEntity_.FeedId, statisticsEntity.getFeedId());
        queryBuilder.equal(StatisticsEntity_.FeedType, statisticsEntity.getFeedType());
        queryBuilder.equal(StatisticsEntity_.Event, statisticsEntity.getEvent());
        queryBuilder.equal(StatisticsEntity_.SourcePage, statisticsEntity.getSourcePage());
        queryBuilder.equal(StatisticsEntity_.PostIP, statisticsEntity.getPostIP());
        queryBuilder.equal(StatisticsEntity_.PostDevice, statisticsEntity.getPostDevice());
        queryBuilder.equal(StatisticsEntity_.SourceId, statisticsEntity.getSourceId());
        // The upper bound excludes rows stamped in the future, which saveStatisticsList avoids for
        // millisecond input by dividing it down first.
        queryBuilder.lessOrEqual(StatisticsEntity_.EventTime, System.currentTimeMillis() / 1000);
        queryBuilder.greater(StatisticsEntity_.EventTime, System.currentTimeMillis() / 1000 - 10);
        StatisticsEntity saveStatisticsResult = queryBuilder.build().findFirst();
        if (saveStatisticsResult == null) {
            boxStatistics.put(statisticsEntity);
        }
    }

    /**
     * Builds the row with the current time in seconds and saves it through saveStatistics inside
     * runInTx, so the duplicate query and the put run in one transaction.
     */
    public static void recordStatistics(final int action, final int feedType, final int feedId, final int event, final String sourcePage, final String postIP, final String postDevice, final int sourceId, final int entityAuthorId) {
        //判断，action 不能为不对的数据
        if (action == ACTION_NONE) {
            return;
        }
        //数据准备好了
        StatisticsEntity statisticsEntity = new StatisticsEntity(action, feedType, feedId, event, System.currentTimeMillis() / 1000, sourcePage, postIP, postDevice, sourceId, entityAuthorId);

        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        boxStore.runInTx(() -> {
            saveStatistics(statisticsEntity);
        });


    }


    /**
     * Runs the whole list in one transaction; the event time of each record may be rewritten
     * before it is saved.
     */
    public static void saveStatisticsBatch(List<StatisticsEntity> records) {
        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
        if (boxStore == null) return;
        boxStore.runInTx(() -> {
            saveStatisticsList(records);
        });
    }

    /**
     * 将source页面的code转化成接口接受的source页面值
     */
    public static String getSourcePageByCode(int sourcePage) {
        // Starts empty so that any code without a case returns an empty string. For example, 0, 8,
        // 12, 13, 18 or 20 give an empty string, and buildStatisticsJson later skips such rows.
        String pageByCode = "";
        switch (sourcePage) {
            case 1: {
                pageByCode = AppStatisticsWrap.PATH_ATTENTION;
                break;
            }
            case 2: {
                pageByCode = AppStatisticsWrap.PATH_RECOMMEND;
                break;
            }

            case 3: {
                pageByCode = AppStatisticsWrap.PATH_MY_BLOG;
                break;
            }
            case 4: {
                pageByCode = AppStatisticsWrap.PATH_MY_FAVORITE;
                break;
            }
            case 5: {
                pageByCode = AppStatisticsWrap.PATH_SEARCH;
                break;
            }


            case 7: {
                pageByCode = AppStatisticsWrap.PATH_PERSONAL_BLOG;
                break;
            }
            case 6: {
                pageByCode = AppStatisticsWrap.PATH_PERSONAL_ALL;
                break;
            }

            // Codes 14, 15 and 16 all map to the same brand home page.
            case 14:
            case 15:
            case 16: {
                pageByCode = AppStatisticsWrap.PATH_BRAND_HOME;
                break;
            }
            case 17: {
                pageByCode = AppStatisticsWrap.PATH_SYMBOL_DETAIL;
                break;
            }

            case 11: {
                pageByCode = AppStatisticsWrap.PATH_BRAND_COMMENT;
                break;
            }

            // Codes 9 and 10 both map to the topic details page.
            case 9:
            case 10: {
                pageByCode = AppStatisticsWrap.PATH_DETAILS_TOPIC;
                break;
            }

            case 19: {
                pageByCode = AppStatisticsWrap.PATH_TRADE_NOTE;
                break;
            }

            default: {
                break;
            }
        }
        return pageByCode;
    }
}
