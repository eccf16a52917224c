package com.solvator.basiclib.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.bridge.ServiceBridgeManager;
import com.solvator.basiclib.bridge.flutter.FlutterBridge;
import com.solvator.basiclib.data.objectbox.FeedArticleReadEntity;
import com.solvator.basiclib.manager.UrlManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.sdkwrap.statistics.AppStatisticsWrap;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.HashMap;
import java.util.Map;

public class WebviewUrlHelper {

    /**
     * Calls FollowMeApp.openHome only if the main activity has not been shown yet; otherwise it
     * returns without doing anything.
     */
    private static void initAppIfNeeded(Context context) {
        if (FollowMeApp.isMainActivityShown()) {
            return;
        }
        FollowMeApp.openHome(context);
    }

    private static void reportPushLabelStatistic(int id) {
        //上报push打开次数
        AppStatisticsWrap.recordStatistics(id,
                2,
                1,
                2,
                "APPPush/Label",
                NetworkUtils.getIPAddress(true),
                "Android",
                0,
                UserManager.getMemberId());
    }

    public static String getQueryParam(String url, String queryName) {
        if (url.contains("?")) {
            String[] urlParts = url.split("\\?");
            if (urlParts.length == 2) {
                String paramStr = urlParts[1];
                String[] params = paramStr.split("&");
                for (int i = 0; i < params.length; i++) {
                    String[] queries = params[i].split("=");
                    if (queries.length != 2) {
                        continue;
                    }
                    if (queries[0].equals(queryName)) {
                        return Uri.encode(queries[1]);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Uses the same splitting rules as getQueryParam but collects every valid pair; a later
     * duplicate key overwrites an earlier one, and a URL without exactly one '?' gives an empty
     * map.
     */
    private static Map<String, String> parseQueryParams(String url) {
        if (url.contains("?")) {
            String[] urlParts = url.split("\\?");
            if (urlParts.length == 2) {
                String paramStr = urlParts[1];
                String[] params = paramStr.split("&");
                Map<String, String> paramsMap = new HashMap<>();
                for (int i = 0; i < params.length; i++) {
                    String[] queries = params[i].split("=");
                    if (queries.length != 2) {
                        continue;
                    }
                    paramsMap.put(queries[0], Uri.encode(queries[1]));
                }
                return paramsMap;
            }
        }
        return new HashMap<>();
    }

    /**
     * Each shorter overload supplies an empty title, an empty urlHost, isRedirect false and a null
     * callback as needed before delegating to the full form.
     */
    public static void openUrl(Context context, String url) {
        openUrl(context, "", url, "", false, null);
    }

    public static void openUrl(Context context, String url, String urlHost, boolean isRedirect) {
        openUrl(context, "", url, urlHost, isRedirect, null);
    }

    public static void openUrl(Context context, String url, String urlHost, boolean isRedirect, UrlReturnCallBack callBack) {
        openUrl(context, "", url, urlHost, isRedirect, callBack);
    }

    public static void openUrl(Context context, String title, String url, String urlHost, boolean isRedirect, UrlReturnCallBack callBack) {
        if (!UserManager.isLoggedIn()) {
            ActivityRouterHelper.openSplash(context);
        } else {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                if (url.toLowerCase().startsWith("maxcoapp://")) {
                    if (url.toLowerCase().startsWith("maxcoapp://app-config/open-webview")) {
                        Map<String, String> params = parseQueryParams(url);

                        String openWebUrl = "";
                        // Without a _code parameter no page opens, yet the callback is still
                        // called with an empty jumpUrl.
                        if (params.containsKey("_code")) {
                            // The whole parameter map, _code included, goes to buildUrl with its
                            // values already Uri-encoded by parseQueryParams.
                            openWebUrl = UrlManager.Url.buildUrl(params.get("_code"), params, false);
                            ActivityRouterHelper.openWebPage(openWebUrl);
                        }

                        if (callBack != null) {
                            Map<String, String> returnParams = new HashMap<>();
                            returnParams.put("jumpUrl", openWebUrl);
                            // contentId is null when the link carries no such parameter.
                            returnParams.put("contentId", getQueryParam(url, "contentId"));
                            callBack.callBack(returnParams);
                        }

                    } else if (url.equals("maxcoapp://main")) {
                        initAppIfNeeded(context);
                    } else if (url.startsWith("maxcoapp://accountmanage")) {
                        // A segindex that parses as an int opens that sub-page of tab 4, for
                        // example segindex=2 gives openMainTabSub(context, 4, 2); a missing or
                        // non-numeric value opens tab 4 alone.
                        String segIndex = getQueryParam(url, "segindex");
                        if (TextUtils.isEmpty(segIndex)) {
                            ActivityRouterHelper.openMainTab(context, 4);
                        } else {
                            try {
                                int sub = Integer.parseInt(segIndex);
                                ActivityRouterHelper.openMainTabSub(context, 4, sub);
                            } catch (Exception e) {
                                ActivityRouterHelper.openMainTab(context, 4);
                            }
                        }
                    } else if (url.startsWith("maxcoapp://quotes")) {
                        ActivityRouterHelper.openMainTab(context, 0);
                    } else if (url.startsWith("maxcoapp://tabbar")) {
                        // A missing index opens nothing, and a non-numeric one falls back to tab
                        // 0; index=3 opens tab 3 while index=x opens tab 0.
                        String nTabIndex = getQueryParam(url, "index");
                        if (!TextUtils.isEmpty(nTabIndex)) {
                            try {
                                int tabIndex = Integer.parseInt(nTabIndex);
                                ActivityRouterHelper.openMainTab(context, tabIndex);
                            } catch (Exception e) {
                                ActivityRouterHelper.openMainTab(context, 0);
                            }
                        }
                    } else if (url.startsWith("maxcoapp://firenews")) {
                        // firenews and calendar open sub-pages 0 and 1 of the same tab 3.
                        ActivityRouterHelper.openMainTabSub(context, 3, 0);
                    } else if (url.startsWith("maxcoapp://calendar")) {
                        ActivityRouterHelper.openMainTabSub(context, 3, 1);
                    } else if (url.startsWith("maxcoapp://notification")) {
                        ActivityRouterHelper.openMessageActivity(context);
                    } else if (url.startsWith("maxcoapp://member")) {
                        // When no Flutter bridge is registered the link is ignored.
                        FlutterBridge flutterBridge = ServiceBridgeManager.flutterBridge;
                        if (flutterBridge != null) {
                            flutterBridge.handleScheme(url);
                        }
                    } else if (url.startsWith("maxcoapp://setting/logininfo")) {
                        ActivityRouterHelper.openLoginInfo();
                    } else if (url.startsWith("maxcoapp://order/historylist")) {
                        ActivityRouterHelper.openHistoryOrders();
                    } else if (url.startsWith("maxcoapp://cms")) {
                        // A missing or non-numeric articleId makes Long.parseLong throw, and a
                        // missing columnId makes the switch on a null string throw; either way the
                        // outer catch prints it, nothing opens and no read record is stored.
                        String id = getQueryParam(url, "articleId");
                        String columnId = getQueryParam(url, "columnId");
                        String openWebUrl;
                        // columnId 2, 3 and 4 select the video, live chat and newsflash pages, and
                        // any other value the article page; columnId=3 with articleId=15 opens
                        // getLiveDetailChatUrl(15).
                        switch (columnId) {
                            case "2":
                                openWebUrl = UrlManager.getVideoDetailUrl(Long.parseLong(id));
                                break;
                            case "3":
                                openWebUrl = UrlManager.getLiveDetailChatUrl(Long.parseLong(id));
                                break;
                            case "4":
                                openWebUrl = UrlManager.getNewsflashDetailUrl(Long.parseLong(id));//快讯
                                break;
                            default:
                                openWebUrl = UrlManager.getArticleDetailUrl(Long.parseLong(id));
                                break;
                        }
                        ActivityRouterHelper.openWebPage(openWebUrl);

                        // The read record is written after the page is opened, holding the current
                        // member id and the article id, and only when the ObjectBox store exists.
                        FeedArticleReadEntity feedArticleReadEntity = new FeedArticleReadEntity();
                        feedArticleReadEntity.userId = UserManager.getMemberId();
                        feedArticleReadEntity.articleId = Long.parseLong(id);

                        BoxStore boxStore = FollowMeApp.Companion.getBoxStore();
                        if (boxStore != null) {
                            Box<FeedArticleReadEntity> feedArticleReadEntityBox = boxStore.boxFor(FeedArticleReadEntity.class);
                            feedArticleReadEntityBox.put(feedArticleReadEntity);
                        }
                    } else {
                        Uri uri = Uri.parse(normalizeUrl(url));
                        Intent intentScheme = new Intent(Intent.ACTION_VIEW);
                        intentScheme.setData(uri);
                        intentScheme.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intentScheme);
                    }

                } else {
                    url = normalizeUrl(url);
                    ActivityRouterHelper.openWebPage(url);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Called synchronously from the open-webview branch only, after any page has been opened, with
     * the keys jumpUrl and contentId.
     */
    public interface UrlReturnCallBack {
        void callBack(Map<String, String> map);
    }

    // returns the url unchanged
    private static String normalizeUrl(String url) {
        return url;
    }
}
