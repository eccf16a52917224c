/*
 * Central place for app constants and base URLs. The outer getters read the live hosts from the
 * shared GlobalConfigViewModel instance, while BaseUrlManager picks built-in hosts from its static
 * env switch (0, 1 or anything else). Its higher-level getters chain into lower ones, e.g.
 * getHybridUrl calls getWebAppPrimeUrl, so changing the switch changes every getter built on it.
 * randomUuid, cacheDirectory and savePicUrl are computed once, when the class loads.
 */
package com.solvator.basiclib.config;

import com.blankj.utilcode.util.PathUtils;
import com.solvator.basiclib.utils.global.GlobalConfigViewModel;

import java.util.UUID;

public class Config {

    public final static String publicKey =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg3SJQLXVacPZvTQaWrOhmDEsE+mK15oa71vXu2QgHTOgvceQLNzSy8zx6C4cAPbBg0OPL4by7QYW3LP4M4c9ayPX6caIEIVLpZq3kUox9mmsZd5j7f91B+yhnGa9Fh+vB2j293HF7txzrrPRxG7zY17bBMVBG2JXrmNXnLGWBqnrGxVriUr35xrU4P5NxYyQZgDkg0me8anffsOJpwim6oFwUb/bIz/q9/ux+OsAixUUbsC6kumZOQyYBf37+/Ra2obe0rp/FaIIYv1fKMVOtOgziL9qmNnd1Wb9yIJj1YvwzM0K5WoNiwMnNbnTE+V7YGjltaGtEs14HV1KWSzv2QIDAQAB";

    public static final String defaultFontPath = "fonts/dinot_medium_ttf.ttf";


    public static String googleKey = "google";

    public static String objectBoxDebugName = "debug_objectbox";


    public static final String pwdCryptKey = "pwdcrypt";

    public static final String maCryptKey = "ma-crypt";

    public static final String cryptSalt = "CHANGEME";

    public static final String maxcoCodePrefix = "::maxcocode::";

    /**
     * 获取webTradeUrl
     */
    public static String getWebTradeUrl2() {
        // Each call asks GlobalConfigViewModel.Companion.get() afresh, so a host changed at run
        // time is picked up on the next call; nothing is cached here.
        return GlobalConfigViewModel.Companion.get().getWebTradeUrl();
    }

    public static String getCmsUrl() {
        return GlobalConfigViewModel.Companion.get().getCMSUrl();
    }

    public static String getNodeServerUrl2() {
        return GlobalConfigViewModel.Companion.get().getNodeServerUrl();
    }

    public static String getHybridUrl2() {
        return GlobalConfigViewModel.Companion.get().getHybridUrl();
    }

    public static String getWebTradeWsUrl() {
        // Appends the websocket path to the current web trade URL; if that base ends with a slash
        // the result contains a double slash.
        return GlobalConfigViewModel.Companion.get().getWebTradeUrl() + "/api/v3/followtrade/ws";
    }

    /**
     * Base URL of the social (node server) API; follows the same override as getNodeServerUrl2.
     */
    public static String getServerNodeJs() {
        return getNodeServerUrl2();
    }

    /**
     * IV of the DES password encryption; callers use its first 8 characters. The real value is not
     * in the source, so this is a placeholder in the manner of cryptSalt.
     */
    public static final String DES_IV_NEW = "CHANGEME";


    /**
     * Shared limit of 15 for retry attempts.
     */
    public final static int retryLimit = 15;

    public final static String appStartTag = "App_Start";
    public final static String appMarketBottomRightTag = "App_Market_Bottom_Right";
    public final static String appMessageTag = "AppMessage";
    public final static String appNewsTag = "AppNews";
    public final static String appAccountOpenTag = "AppAccountOpen";
    public final static String appNewsLiveTag = "AppNews_live";
    public static final String appAccountOpenLiveTag = "AppAccountOpen_live";
    public final static String appMessageLiveTag = "AppMessage_live";

    public static final String timestampPattern = "yyyyMMddHHmmsss";

    /**
     * Generated once when Config is first loaded, so it stays the same for the life of the process
     * and differs after each restart.
     */
    public final static String randomUuid = UUID.randomUUID().toString();

    /**
     * Read from PathUtils during class initialisation; the value is captured then and never
     * refreshed.
     */
    public static final String cacheDirectory = PathUtils.getExternalAppCachePath();

    /**
     * Built by concatenation at class load and ending in a slash, so callers append only a file
     * name.
     */
    public static final String savePicUrl = cacheDirectory + "/maxco/savePic/";

    /**
     * Process-wide selection of built-in hosts; env is read on every call, so a later setEnv moves
     * all the getters at once.
     */
    public static class BaseUrlManager {
        /**
         * 环境
         * 0 ---> 正式 1 --->测试 2 --->演示
         */
        public static int env = 0;

        /**
         * True only for env 1; env 2 does not count here, unlike in isTestOrDemoEnv.
         */
        public static boolean isBetaEnv() {
            return env == 1;
        }

        // 正式环境 test环境
        public static final String apiUrl = "https://api.brokerhub.example";
        /**
         * Not final, unlike apiUrl and ucApiUrl, so it can be reassigned; getWebAppBaseUrl and
         * getTradeWsUrl read it for env values other than 0 and 1.
         */
        public static String mapiUrl = "https://mapi.stagehost.example";
        public static final String ucApiUrl = "https://88cn-ucapi.partnerhost.example";
        public static String tradeApiUrl = "https://api-td.brokerhub.example";
        public static String demoTradingUrl = "https://trading-demo.marketdesk.example";
        public static final String webAppUrl = "https://webapp.webhost.example";
        public static final String webAppPrimeUrl = "https://webapp.brokerhub.example";
        /**
         * Starts equal to webAppUrl but can be reassigned; getWebAppPrimeUrl returns it for env
         * values other than 0 and 1.
         */
        public static String webAppUrlOverride = webAppUrl;
        public static String devBaseUrl = "https://trade.testbox.example";
        public static final String tradeWsUrl = "https://api-td.tradehub.example/api/v3/followtrade/ws";
        public static final String devWsUrl = "https://trade.testbox.example/api/v3/followtrade/ws";
        public static String devBaseUrlBackup = "https://trade.testbox.example";

        public static String tradingUrl = "https://trading.marketdesk.example";
        public static String tradingUrl88cn = "https://88cn-trading.partnerhost.example";
        /**
         * Copied from tradingUrl88cn at class load; assigning tradingUrl88cn later does not change
         * this field.
         */
        public static String tradingUrlBackup = tradingUrl88cn;

        public static String cmsUrl = "https://cmsapi.brokerhub.example";
        public static String cmsTestUrl = "https://cmsapi.partnerhost.example";
        public static String cmsBackupUrl = "https://cmsapi.partnerhost.example";

        public static final String qrUrl = "https://q.qrhost.example/";

        public static final String appSuffix = ".maxco";

        public static String demoWsUrl = "ws://ws.sandbox.example/api/v3/followtrade/ws";

        public static final String translateUrl = "https://translate.langsvc.example";

        public static final String qrCodeBetaUrl = "https://betaqrcode.qrservice.example/";


        /**
         * Env 0 gives cmsUrl, env 1 gives cmsTestUrl and any other value cmsBackupUrl, which is
         * initialised to the same text as cmsTestUrl.
         */
        public static String getCmsBaseUrl() {
            if (env == 0) {
                return cmsUrl;
            } else if (env == 1) {
                return cmsTestUrl;
            } else {
                return cmsBackupUrl;
            }
        }

        /**
         * With env 0 this goes through getApiUrlWithPath and so returns webAppPrimeUrl; env 1
         * returns webAppUrl, and any other value returns the mutable webAppUrlOverride.
         */
        public static String getWebAppPrimeUrl() {
            if (env == 0) {
                return getApiUrlWithPath();
            } else if (env == 1) {
                return webAppUrl;
            } else {
                return webAppUrlOverride;
            }
        }

        /**
         * Env 0 gives apiUrl, env 1 gives ucApiUrl and other values mapiUrl; getNodeServerUrl and
         * getNodeServerUrlPreLoad both resolve here.
         */
        public static String getWebAppBaseUrl() {
            if (env == 0) {
                return apiUrl;
            } else if (env == 1) {
                return ucApiUrl;
            } else {
                return mapiUrl;
            }
        }


        /**
         * Returns complete websocket addresses with the path already included: tradeWsUrl for env
         * 0, devWsUrl for env 1 and demoWsUrl otherwise, the last using the ws scheme rather than
         * https.
         */
        public static String getApiBaseUrl() {
            if (env == 0) {
                return tradeWsUrl;
            } else if (env == 1) {
                return devWsUrl;
            } else {
                return demoWsUrl;
            }
        }

        public static String getTradeWsUrl() {
            // Picks the same host set as getWebAppBaseUrl and appends "/api/"; for example, env 1
            // yields ucApiUrl followed by /api/.
            StringBuilder sb = new StringBuilder();
            if (env == 0) {
                sb.append(apiUrl);
            } else if (env == 1) {
                sb.append(ucApiUrl);
            } else {
                sb.append(mapiUrl);
            }
            sb.append("/api/");

            return sb.toString();
        }

        public static int getEnv() {
            return env;
        }

        /**
         * Only env 1 switches to devBaseUrl; env 0 and every other value share tradeApiUrl, and
         * getWebtradeUrl resolves here.
         */
        public static String getTradeBaseUrl() {
            if (env == 0) {
                return tradeApiUrl;
            } else if (env == 1) {
                return devBaseUrl;
            } else {
                return tradeApiUrl;
            }
        }


        public static String getApiUrlWithPath() {
            return webAppPrimeUrl;
        }


        /**
         * True for env 1 or 2; a value outside 0 to 2 written straight into env makes this false
         * and sends the other getters to their else branch.
         */
        public static boolean isTestOrDemoEnv() {
            return env == 1 || env == 2;
        }


        /**
         * Accepts only 0, 1 or 2; anything else is ignored and env keeps its old value, e.g.
         * setEnv(3) after setEnv(1) leaves 1. Writing to the public env field directly skips this
         * check.
         */
        public static void setEnv(int newEnv) {
            if (newEnv >= 0 && newEnv <= 2) {
                env = newEnv;
            }
        }

        /**
         * Built-in host of the hybrid (H5) pages, used when no web domain is stored.
         */
        public static String getHybridUrl() {
            // Delegates through getWebAppPrimeUrl, so with env 0 it ends at webAppPrimeUrl.
            return getWebAppPrimeUrl();
        }

        /**
         * Built-in host of the social (node server) API, used when no API domain is stored.
         */
        public static String getNodeServerUrl() {
            return getWebAppBaseUrl();
        }

        /**
         * Built-in host for pre-requests; the same server as getNodeServerUrl.
         */
        public static String getNodeServerUrlPreLoad() {
            return getNodeServerUrl();
        }

        /**
         * Built-in CMS host, used when no CMS domain is stored.
         */
        public static String getCMSUrl() {
            return getCmsBaseUrl();
        }

        /**
         * Built-in trade API host (the trade websocket path is appended to it), used when no trade
         * domain is stored.
         */
        public static String getWebtradeUrl() {
            return getTradeBaseUrl();
        }


    }
}
