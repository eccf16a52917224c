// Stand-in for the app's remote servers (the social/user API, the trade API with its websocket,
// the CMS and the hybrid "js" host), which can't be reached from a test. One local server answers
// all of them on 127.0.0.1: StubServer.start() returns its base URL, and pointAppAt(context) stores
// that URL in the settings the app reads its hosts from.
// Answers are computed from the requests and the in-memory StubState; see StubRoutes.
package com.solvator.stubserver;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import com.solvator.basiclib.im.message.FMTextMessageContent;

public final class StubServer {

    /** SharedPreferences file of UtilCode's SPUtils.getInstance(), where the app keeps its domains. */
    public static final String SP_FILE = "spUtils";
    /** Keys GlobalConfigViewModel reads at creation; a non-empty value wins over Config.BaseUrlManager. */
    public static final String[] DOMAIN_KEYS = {"api_domain", "webtrade_domain", "cms_domain", "web_domain"};

    private static StubServer instance;
    private static final List<String> LOG = new CopyOnWriteArrayList<>();

    final StubState state;
    private final StubRoutes routes;
    private final StubHttp http;
    final List<QuoteSession> sessions = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService ticker;
    private String baseUrl;
    private int port;

    private StubServer(long seed) {
        state = new StubState(seed);
        routes = new StubRoutes(this);
        http = new StubHttp(routes::handle);
    }

    /** Starts the server on a free port (once; later calls return the same URL), e.g. "http://127.0.0.1:40123". */
    public static synchronized String start() {
        return start(0, 20240601L);
    }

    /** Starts on the given port (0 = any free port); seed fixes the price walk. */
    public static synchronized String start(int port, long seed) {
        if (instance != null) return instance.baseUrl;
        StubServer s = new StubServer(seed);
        try {
            s.port = s.http.start(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not listen", e);
        }
        s.baseUrl = "http://127.0.0.1:" + s.port;
        s.ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-ticker");
            t.setDaemon(true);
            return t;
        });
        s.ticker.scheduleAtFixedRate(s::tick, 500, 500, TimeUnit.MILLISECONDS);
        instance = s;
        log("listening on " + s.baseUrl);
        return s.baseUrl;
    }

    public static synchronized void stop() {
        if (instance == null) return;
        instance.ticker.shutdownNow();
        for (QuoteSession q : instance.sessions) q.socket.close();
        instance.http.stop();
        log("stopped");
        instance = null;
    }

    /** The base URL, or null when not started. */
    public static synchronized String baseUrl() {
        return instance == null ? null : instance.baseUrl;
    }

    public static synchronized int port() {
        return instance == null ? -1 : instance.port;
    }

    /** The websocket URL the app builds from webtrade_domain (Config.getWebTradeWsUrl). */
    public static String webSocketUrl() {
        return baseUrl() + "/api/v3/followtrade/ws";
    }

    static synchronized StubServer get() {
        return instance;
    }

    // region log

    static void log(String line) {
        LOG.add(line);
        System.out.println("[StubServer] " + line);
    }

    /** Everything the server logged, oldest first (requests, issued verify codes, trades). */
    public static List<String> log() {
        return Collections.unmodifiableList(new ArrayList<>(LOG));
    }

    /** The last verify code issued for target (an email or mobile number), as the mail would show it; null if none. */
    public static String lastCodeFor(String target) {
        StubServer s = get();
        if (s == null) return null;
        StubState.Code c = s.state.codes.get(StubState.key(target));
        return c == null ? null : c.code;
    }

    /**
     * Registers a user (an email or a mobile number) with one demo account of 10000 USD, as the
     * register call would, for a test to log in with; returns the member id.
     */
    public static int addUser(String login, String password) {
        start();
        StubState st = get().state;
        return (login.contains("@") ? st.register(login, "", 0, password) : st.register("", login, 0, password)).memberId;
    }

    /**
     * Opens a live (non-demo) account of 10000 USD for a registered user and puts it in use, as the
     * back office does once an account application is approved; returns its number.
     */
    public static int openLiveAccount(String login) {
        StubState st = get().state;
        StubState.User u = st.findUser(login);
        StubState.Account a = st.newAccount(u, 10_000);
        a.demo = false;
        a.group = "real\\standard";
        u.using = a;
        return a.mtAccount;
    }

    /** The password the server holds for login (after a reset, the new one); null for an unknown user. */
    public static String passwordOf(String login) {
        StubServer s = get();
        StubState.User u = s == null ? null : s.state.findUser(login);
        return u == null ? null : u.password;
    }

    /** Sets a remote-config value (SocialApi.getGlobalConfig), e.g. "double8_android_config". */
    public static void setConfig(String key, String value) {
        start();
        get().routes.config.put(key, value);
    }

    /** Publishes an announcement under a CMS category key (CmsApi.getAnnouncementList), newest first. */
    public static void addAnnouncement(String categoryKey, String title, String content) {
        start();
        get().routes.addAnnouncement(categoryKey, title, content);
    }

    /** Closed orders, positions or pending orders (state 2, 1, 0) of a trading account, as "#tradeId symbol volume profit" lines. */
    public static List<String> ordersOf(int mtAccount, int state) {
        start();
        List<String> list = new ArrayList<>();
        StubState.Account a = get().state.accounts.get(mtAccount);
        if (a == null) return list;
        for (StubState.Order o : get().state.ordersOf(a, state)) {
            list.add("#" + o.tradeId + " " + o.symbol + " " + o.volume + " " + o.profit);
        }
        return list;
    }

    /** Offers a newer app version to checkUpdate and updateAppVersion. */
    public static void setLatestVersion(String version) {
        start();
        get().routes.latestVersion = version;
    }

    /** Sends a system message to a user (0 = everyone), read back by getSystemMessage and the push message calls. */
    public static void addMessage(int memberId, String title, String content) {
        start();
        get().state.addMessage(memberId, title, content, 1);
    }

    /**
     * Makes an IM group owned by (and with) the member ownerId; returns its id, as getGroupInfo and the group's QR link take it.
     * The IM server's create notice brings the group and its owner to the IM client.
     */
    public static long addGroup(String name, int ownerId) {
        start();
        StubState.Group g = get().state.addGroup(name, ownerId);
        CreateGroupNotificationContent created = new CreateGroupNotificationContent();
        created.groupId = String.valueOf(g.id);
        created.creator = String.valueOf(ownerId);
        created.groupName = name;
        toIm(new Conversation(Conversation.ConversationType.Group, created.groupId), created.creator, created);
        return g.id;
    }

    /**
     * The user's sales contact (an IM user id) writes to them; getSalesLastMessage answers with it, and the IM server
     * brings the text to the IM client in the conversation with that user.
     */
    public static void addSalesMessage(int memberId, String salesUser, String nickname, String text) {
        start();
        get().state.salesMessages.put(memberId, new String[]{salesUser, nickname, text});
        ChatManager.Instance().putUserName(salesUser, nickname);
        toIm(new Conversation(Conversation.ConversationType.Single, salesUser), salesUser, new FMTextMessageContent(text));
    }

    /**
     * Hands a message from sender (an IM user id; a member's comes with their name) to the IM client, which keeps it as
     * one the IM server delivered; the screens read it when they load (listeners are not told: a test's screens of
     * earlier tests would still hear it).
     */
    static void toIm(Conversation conversation, String sender, MessageContent content) {
        StubState.User member = sender.matches("\\d+") ? get().state.usersById.get(Integer.parseInt(sender)) : null;
        if (member != null) ChatManager.Instance().putUserName(sender, member.nickname);
        ChatManager.Instance().insertMessage(conversation, sender, content, MessageStatus.Unread, false, System.currentTimeMillis());
        log("IM " + conversation.target + " from " + sender + ": " + content.getClass().getSimpleName());
    }

    /**
     * Registers a user (with a demo account) unless the email is taken, and returns a fresh session
     * token for that user, as a log-in answers it (for tests and the start command that begin signed in).
     * Returns null when the email is registered with another password.
     */
    public static String signIn(String email, String password) {
        start();
        StubState st = get().state;
        StubState.User u = st.findUser(email);
        if (u == null) u = st.register(email, "", 0, password);
        else if (!password.equals(u.password)) return null;
        return st.issueToken(u);
    }

    /** Sets the lowest app version the update check (QueryAppUpdateInfo) still allows. */
    public static void setLowestVersion(String version) {
        start();
        get().routes.lowestVersion = version;
    }

    /** The member a push token is registered for, or null when it is not (never registered, or cancelled). */
    public static Integer pushTokenMember(String token) {
        start();
        return get().state.pushTokens.get(token);
    }

    // endregion

    // region pointing the app at the server

    /**
     * Writes the server's URL into the SPUtils preferences under api_domain, webtrade_domain,
     * cms_domain and web_domain, and url_type 1 (the test list). GlobalConfigViewModel reads those
     * domains when it is created, so call this before the application starts (e.g. from the test
     * runner before Robolectric creates the application) or re-create that view model afterwards.
     * Starts the server if needed and returns its base URL.
     */
    public static String pointAppAt(Context context) {
        String url = start();
        SharedPreferences.Editor e = context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE).edit();
        for (String key : DOMAIN_KEYS) e.putString(key, url);
        e.putInt("url_type", 1);
        e.commit();
        // NetWorkStartup keeps the hosts it found here and skips its host probes when all three are
        // known.
        String host = "127.0.0.1:" + port();
        context.getSharedPreferences("start_up", Context.MODE_PRIVATE).edit()
                .putString("Api_Host", host).putString("Hybrid_Host", host).putString("Trade_Host", host).commit();
        log("pointed app preferences at " + url);
        return url;
    }

    // endregion

    // region quotes

    /** One websocket client with the accounts it subscribed to. */
    static final class QuoteSession {
        final StubWebSocket socket;
        final List<int[]> quoteAccounts = new CopyOnWriteArrayList<>();
        final List<int[]> signalAccounts = new CopyOnWriteArrayList<>();
        final List<String> symbols = new CopyOnWriteArrayList<>();

        QuoteSession(StubWebSocket socket) {
            this.socket = socket;
        }
    }

    private void tick() {
        try {
            state.tick();
            for (QuoteSession q : sessions) {
                if (q.socket.isClosed()) {
                    sessions.remove(q);
                    continue;
                }
                for (int[] acc : q.quoteAccounts) {
                    q.socket.send(routes.quoteMessage(acc[0], acc[1], q.symbols));
                }
            }
            List<Object[]> signals;
            synchronized (state.signals) {
                signals = new ArrayList<>(state.signals);
                state.signals.clear();
            }
            for (Object[] sig : signals) {
                StubState.Account a = (StubState.Account) sig[0];
                for (QuoteSession q : sessions) {
                    for (int[] acc : q.signalAccounts) {
                        if (acc[1] == a.mtAccount) {
                            q.socket.send(routes.signalMessage(acc[0], a, (Integer) sig[1], (StubState.Order) sig[2]));
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            log("tick failed: " + e);
        }
    }

    // endregion
}
