// Part of the local stub server (com.solvator.stubserver), which stands in for the app's remote
// servers: everything the server holds in memory. Users sign up with an email (or mobile) and a
// password and get a demo trading account; verify codes are issued per target and written to the
// log (standing in for the mail or SMS); symbols move by a random walk on a timer; orders are
// opened, pended, modified and closed against those prices, pending orders fill and stops trigger
// as prices cross them, and balance, equity and margin follow. News, calendar, announcements and
// system messages are generated once at start-up and read back from here.
package com.solvator.stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class StubState {

    // Codes the app's callers look for (basemodel.ResponseCode, TicketManager, the interceptors).
    static final int OK = 0;
    static final int NEED_TICKET = 2_000_024;
    static final int TOKEN_ERROR = 2_010_013;
    static final int E_VERIFICATION_CODE_INCORRECT = 2_010_007;
    static final int E_PHONE_VERIFY_CODE_ERROR = 2_010_009;
    static final int E_EMAIL_VERIFY_CODE_ERROR = 2_010_021;
    static final int E_EMAIL_HAS_NO_REGISTER = 2_010_023;
    static final int E_SEND_CODE_LIMIT = 2_010_024;
    static final int E_PHONE_HAS_REGISTER = 2_010_031;
    static final int E_PHONE_HAS_NO_REGISTER = 2_010_032;
    /** The app has no constant for a wrong password; the stub answers with this one. */
    static final int E_PASSWORD_INCORRECT = 2_010_008;
    /** Trade refusals use the MetaTrader return codes (the trade server fronts an MT server). */
    static final int TRADE_INVALID_REQUEST = 10_013;
    static final int TRADE_INVALID_VOLUME = 10_014;
    static final int TRADE_INVALID_STOPS = 10_016;
    static final int TRADE_NO_MONEY = 10_019;
    static final int TRADE_ORDER_NOT_FOUND = 10_036;

    static final int BROKER_ID = 1;
    /**
     * Regions by international dialling code, as the register call sends the region picked (PhoneArea);
     * code 1 is taken as US (Canada shares it).
     */
    static final Map<String, String> REGION_BY_DIAL_CODE = new ConcurrentHashMap<>();

    static {
        String[] pairs = ("54 AR 61 AU 43 AT 880 BD 32 BE 55 BR 855 KH 1 US 56 CL 86 CN 57 CO 420 CZ 45 DK 20 EG 358 FI 33 FR 49 DE "
                + "30 GR 852 HK 36 HU 91 IN 62 ID 353 IE 972 IL 39 IT 81 JP 254 KE 965 KW 853 MO 60 MY 52 MX 31 NL 64 NZ 234 NG "
                + "47 NO 92 PK 63 PH 48 PL 351 PT 974 QA 40 RO 966 SA 65 SG 27 ZA 82 KR 34 ES 94 LK 46 SE 41 CH 886 TW 66 TH 90 TR "
                + "380 UA 971 AE 44 GB 84 VN").split(" ");
        for (int i = 0; i < pairs.length; i += 2) REGION_BY_DIAL_CODE.put(pairs[i], pairs[i + 1]);
    }

    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    static final int CODES_PER_WINDOW = 5;

    static final int STATE_PENDING = 0;
    static final int STATE_OPEN = 1;
    static final int STATE_CLOSED = 2;
    static final int STATE_CANCELLED = 3;

    static final class User {
        int memberId;
        String email = "";
        String mobile = "";
        int nation;
        String password;
        String nickname;
        String avatar = "";
        String country = "GB";
        long createdAt;
        /** The user's wallet, apart from the trading accounts (a new user's is empty). */
        double walletBalance;
        final List<Account> accounts = new ArrayList<>();
        Account using;
        final List<String> favorites = new ArrayList<>();
        final Map<Integer, Boolean> readMessages = new ConcurrentHashMap<>();
        final List<Integer> collectedArticles = new ArrayList<>();
        /** Lives the user asked to be told about (SocialApi.liveNotice). */
        final List<Integer> liveNotices = new java.util.concurrent.CopyOnWriteArrayList<>();

        String loginName() {
            return email.isEmpty() ? mobile : email;
        }
    }

    static final class Account {
        int mtAccount;
        int brokerId = BROKER_ID;
        boolean demo = true;
        double balance;
        double credit;
        int leverage = 100;
        String group = "demo\\standard";
        long createdAt;
        User owner;
        double totalIn;
        final List<String> prioritySymbols = new ArrayList<>();
    }

    static final class Symbol {
        String name;
        String description;
        String group;
        String baseCurrency;
        String quoteCurrency;
        int digits;
        int contractSize;
        double spreadPoints;
        double mid;
        double dayOpen;
        double volatility;
        long time;

        double point() {
            return Math.pow(10, -digits);
        }

        double bid() {
            return round(mid - spreadPoints * point() / 2, digits);
        }

        double ask() {
            return round(mid + spreadPoints * point() / 2, digits);
        }
    }

    static final class Order {
        int tradeId;
        Account account;
        String symbol;
        int cmd;
        double volume;
        double price;
        double openPrice;
        long openTime;
        double sl;
        double tp;
        double closePrice;
        long closeTime;
        double closeVolume;
        double profit;
        double swap;
        double commission;
        String comment = "";
        int state;
        boolean fromPending;
        int fromTradeId;
        int toTradeId;
        long expiration;
    }

    static final class Code {
        String code;
        long issuedAt;
        final List<Long> sends = new ArrayList<>();
    }

    static final class Article {
        int id;
        int columnId;
        int categoryId;
        String title;
        String summary;
        String content;
        String author;
        long time;
        int reads;
    }

    static final class Message {
        int id;
        int memberId;
        String title;
        String content;
        int category;
        long time;
    }

    final Random random;
    final SecureRandom secure = new SecureRandom();
    final long startedAt = System.currentTimeMillis();
    final Map<String, User> usersByLogin = new ConcurrentHashMap<>();
    final Map<Integer, User> usersById = new ConcurrentHashMap<>();
    final Map<String, User> tokens = new ConcurrentHashMap<>();
    final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    final Map<Integer, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Tickets that a verified code was exchanged for (auth/action/code/verify), by ticket: the target. */
    final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** Uploaded pictures by file name (avatars). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Integer> failedLogins = new ConcurrentHashMap<>();
    final Map<String, Symbol> symbols = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, List<String>> symbolGroups = new LinkedHashMap<>();
    final List<Order> orders = Collections.synchronizedList(new ArrayList<>());
    final List<Article> articles = new ArrayList<>();
    /** Prices each symbol took since start: {time in seconds, mid}. */
    private final Map<String, List<double[]>> history = new ConcurrentHashMap<>();
    final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    /** Trade events the websocket pushes as signals: {account, action, order}. */
    final List<Object[]> signals = Collections.synchronizedList(new ArrayList<>());
    /** Push device tokens and the member each is bound to; short links in the order they were made. */
    final Map<String, Integer> pushTokens = new ConcurrentHashMap<>();
    final List<String> shortLinks = Collections.synchronizedList(new ArrayList<>());

    private int nextMemberId = 100_001;
    private int nextAccount = 8_000_001;
    private int nextTradeId = 50_000_001;
    private int nextMessageId = 1;

    StubState(long seed) {
        random = new Random(seed);
        addSymbol("EURUSD", "Euro vs US Dollar", "Forex", 5, 100_000, 12, 1.0850, 0.00008);
        addSymbol("GBPUSD", "Great Britain Pound vs US Dollar", "Forex", 5, 100_000, 15, 1.2650, 0.0001);
        addSymbol("USDJPY", "US Dollar vs Japanese Yen", "Forex", 3, 100_000, 14, 151.20, 0.012);
        addSymbol("AUDUSD", "Australian Dollar vs US Dollar", "Forex", 5, 100_000, 14, 0.6550, 0.00007);
        addSymbol("USDCHF", "US Dollar vs Swiss Franc", "Forex", 5, 100_000, 16, 0.8850, 0.00007);
        addSymbol("XAUUSD", "Gold vs US Dollar", "Metals", 2, 100, 30, 2345.50, 0.35);
        addSymbol("XAGUSD", "Silver vs US Dollar", "Metals", 3, 5_000, 30, 27.80, 0.01);
        addSymbol("US30", "Dow Jones Industrial Average", "Indices", 1, 1, 30, 38950.0, 6.0);
        addSymbol("NAS100", "Nasdaq 100", "Indices", 1, 1, 20, 18200.0, 4.0);
        addSymbol("USOIL", "WTI Crude Oil", "Energies", 2, 1_000, 4, 78.40, 0.03);
        addSymbol("BTCUSD", "Bitcoin vs US Dollar", "Crypto", 2, 1, 3000, 67000.0, 25.0);
        addSymbol("ETHUSD", "Ethereum vs US Dollar", "Crypto", 2, 1, 200, 3500.0, 2.0);
        seedContent();
    }

    private void addSymbol(String name, String description, String group, int digits, int contractSize,
                           double spreadPoints, double price, double volatility) {
        Symbol s = new Symbol();
        s.name = name;
        s.description = description;
        s.group = group;
        s.baseCurrency = name.length() >= 6 ? name.substring(0, 3) : name;
        s.quoteCurrency = name.endsWith("JPY") ? "JPY" : name.endsWith("CHF") ? "CHF" : "USD";
        s.digits = digits;
        s.contractSize = contractSize;
        s.spreadPoints = spreadPoints;
        s.mid = price;
        s.dayOpen = price;
        s.volatility = volatility;
        s.time = System.currentTimeMillis() / 1000;
        symbols.put(name, s);
        symbolGroups.computeIfAbsent(group, k -> new ArrayList<>()).add(name);
    }

    static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    // region users

    synchronized User register(String email, String mobile, int nation, String password) {
        User u = new User();
        u.memberId = nextMemberId++;
        u.email = email == null ? "" : email.trim();
        u.mobile = mobile == null ? "" : mobile.trim();
        u.nation = nation;
        u.password = password;
        u.nickname = u.loginName().contains("@") ? u.loginName().substring(0, u.loginName().indexOf('@')) : "user" + u.memberId;
        u.createdAt = System.currentTimeMillis();
        u.favorites.addAll(java.util.Arrays.asList("EURUSD", "XAUUSD", "BTCUSD"));
        if (!u.email.isEmpty()) usersByLogin.put(key(u.email), u);
        if (!u.mobile.isEmpty()) usersByLogin.put(key(u.mobile), u);
        usersById.put(u.memberId, u);
        Account a = newAccount(u, 10_000);
        u.using = a;
        addMessage(u.memberId, "Welcome", "Your demo account " + a.mtAccount + " is ready with a balance of 10000 USD.", 1);
        StubServer.log("registered user " + u.memberId + " " + u.loginName() + " with account " + a.mtAccount);
        return u;
    }

    synchronized Account newAccount(User u, double deposit) {
        Account a = new Account();
        a.mtAccount = nextAccount++;
        a.owner = u;
        a.balance = deposit;
        a.totalIn = deposit;
        a.createdAt = System.currentTimeMillis();
        a.prioritySymbols.addAll(u.favorites);
        u.accounts.add(a);
        accounts.put(a.mtAccount, a);
        return a;
    }

    static String key(String login) {
        return login == null ? "" : login.trim().toLowerCase(Locale.ROOT);
    }

    User findUser(String login) {
        return usersByLogin.get(key(login));
    }

    String issueToken(User u) {
        String token = hex(24);
        tokens.put(token, u);
        refreshTokens.put(hex(24), u);
        return token;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        secure.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The user behind an "Authorization: Bearer ..." header or a USER_TOKEN cookie, or null. */
    User userFor(StubHttp.Request request) {
        String auth = request.header("authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            User u = tokens.get(auth.substring(7).trim());
            if (u != null) return u;
        }
        String cookie = request.header("cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("USER_TOKEN=")) {
                    User u = tokens.get(p.substring("USER_TOKEN=".length()));
                    if (u != null) return u;
                }
            }
        }
        return null;
    }

    // endregion

    // region verify codes

    /**
     * Issues a six-digit code for target (an email or a mobile number) and logs it, as the mail
     * or text message would reach the user. Returns null when the target has asked too often.
     */
    synchronized String issueCode(String target) {
        String k = key(target);
        Code c = codes.computeIfAbsent(k, x -> new Code());
        long now = System.currentTimeMillis();
        c.sends.removeIf(t -> now - t > CODE_LIFETIME_MS);
        if (c.sends.size() >= CODES_PER_WINDOW) return null;
        c.sends.add(now);
        c.code = String.format("%06d", secure.nextInt(1_000_000));
        c.issuedAt = now;
        StubServer.log("verify code for " + target + ": " + c.code);
        return c.code;
    }

    /** How many codes target asked for in the current window. */
    synchronized int codesSent(String target) {
        Code c = codes.get(key(target));
        if (c == null) return 0;
        long now = System.currentTimeMillis();
        c.sends.removeIf(t -> now - t > CODE_LIFETIME_MS);
        return c.sends.size();
    }

    synchronized boolean checkCode(String target, String code, boolean consume) {
        Code c = codes.get(key(target));
        if (c == null || c.code == null || code == null) return false;
        if (System.currentTimeMillis() - c.issuedAt > CODE_LIFETIME_MS) return false;
        if (!c.code.equals(code.trim())) return false;
        if (consume) c.code = null;
        return true;
    }

    // endregion

    // region prices

    /** Moves every price one step (a random walk scaled by the symbol's volatility). */
    void tick() {
        long now = System.currentTimeMillis() / 1000;
        synchronized (symbols) {
            for (Symbol s : symbols.values()) {
                double step = random.nextGaussian() * s.volatility;
                s.mid = Math.max(s.point() * 10, s.mid + step);
                s.time = now;
                List<double[]> h = history.computeIfAbsent(s.name, k -> new ArrayList<>());
                synchronized (h) {
                    h.add(new double[]{now, s.mid});
                    if (h.size() > 200_000) h.subList(0, 50_000).clear();
                }
            }
        }
        checkTriggers();
    }

    /** A copy of the prices symbol took since start, oldest first. */
    List<double[]> history(String symbol) {
        List<double[]> h = history.get(symbol);
        if (h == null) return new ArrayList<>();
        synchronized (h) {
            return new ArrayList<>(h);
        }
    }

    double margin(Symbol s, double volume, int leverage) {
        double notional = volume * s.contractSize * (s.baseCurrency.equals("USD") ? 1 : s.mid);
        if (!s.group.equals("Forex")) notional = volume * s.contractSize * s.mid;
        return notional / Math.max(1, leverage);
    }

    /** Profit of an order at the current (or given closing) price, in USD. */
    double profit(Order o, double closePrice, double volume) {
        Symbol s = symbols.get(o.symbol);
        if (s == null) return 0;
        double diff = (o.cmd == 0 ? closePrice - o.openPrice : o.openPrice - closePrice);
        double p = diff * volume * s.contractSize;
        if (!s.quoteCurrency.equals("USD")) p = p / closePrice;
        return round(p, 2);
    }

    double currentClosePrice(Order o) {
        Symbol s = symbols.get(o.symbol);
        return o.cmd == 0 ? s.bid() : s.ask();
    }

    List<Order> ordersOf(Account a, int state) {
        List<Order> list = new ArrayList<>();
        synchronized (orders) {
            for (Order o : orders) if (o.account == a && o.state == state) list.add(o);
        }
        return list;
    }

    double floating(Account a) {
        double sum = 0;
        for (Order o : ordersOf(a, STATE_OPEN)) sum += profit(o, currentClosePrice(o), o.volume) + o.swap + o.commission;
        return round(sum, 2);
    }

    double usedMargin(Account a) {
        double sum = 0;
        for (Order o : ordersOf(a, STATE_OPEN)) sum += margin(symbols.get(o.symbol), o.volume, a.leverage);
        return round(sum, 2);
    }

    double equity(Account a) {
        return round(a.balance + a.credit + floating(a), 2);
    }

    double freeMargin(Account a) {
        return round(equity(a) - usedMargin(a), 2);
    }

    double marginLevel(Account a) {
        double m = usedMargin(a);
        return m == 0 ? 0 : round(equity(a) / m * 100, 2);
    }

    // endregion

    // region trading

    /** Result of a trade call: code 0 with the order, or a refusal with its message. */
    static final class TradeResult {
        int code;
        String message = "";
        Order order;
        List<Order> orders;

        static TradeResult fail(int code, String message) {
            TradeResult r = new TradeResult();
            r.code = code;
            r.message = message;
            return r;
        }

        static TradeResult ok(Order o) {
            TradeResult r = new TradeResult();
            r.order = o;
            return r;
        }
    }

    private TradeResult checkVolume(Symbol s, double volume) {
        if (volume < 0.01 - 1e-9 || volume > 100 + 1e-9 || Math.abs(Math.round(volume * 100) - volume * 100) > 1e-6) {
            return TradeResult.fail(TRADE_INVALID_VOLUME, "Invalid volume");
        }
        return null;
    }

    private boolean stopsValid(int cmd, double price, double sl, double tp) {
        boolean buy = cmd % 2 == 0;
        if (sl > 0 && (buy ? sl >= price : sl <= price)) return false;
        if (tp > 0 && (buy ? tp <= price : tp >= price)) return false;
        return true;
    }

    synchronized TradeResult open(Account a, String symbol, int cmd, double volume, double sl, double tp, String comment) {
        Symbol s = symbols.get(symbol);
        if (s == null) return TradeResult.fail(TRADE_INVALID_REQUEST, "Unknown symbol " + symbol);
        if (cmd != 0 && cmd != 1) return TradeResult.fail(TRADE_INVALID_REQUEST, "Invalid order type");
        TradeResult bad = checkVolume(s, volume);
        if (bad != null) return bad;
        double price = cmd == 0 ? s.ask() : s.bid();
        if (!stopsValid(cmd, price, sl, tp)) return TradeResult.fail(TRADE_INVALID_STOPS, "Invalid stops");
        double need = margin(s, volume, a.leverage);
        if (need > freeMargin(a)) return TradeResult.fail(TRADE_NO_MONEY, "Not enough money");
        Order o = new Order();
        o.tradeId = nextTradeId++;
        o.account = a;
        o.symbol = symbol;
        o.cmd = cmd;
        o.volume = volume;
        o.openPrice = price;
        o.price = price;
        o.openTime = System.currentTimeMillis() / 1000;
        o.sl = sl;
        o.tp = tp;
        o.commission = -round(volume * 3.5, 2);
        o.comment = comment == null ? "" : comment;
        o.state = STATE_OPEN;
        orders.add(o);
        signal(a, 1, o);
        StubServer.log("opened #" + o.tradeId + " " + (cmd == 0 ? "buy " : "sell ") + volume + " " + symbol + " @" + price + " on " + a.mtAccount);
        return TradeResult.ok(o);
    }

    synchronized TradeResult pending(Account a, String symbol, int cmd, double volume, double price, double sl, double tp,
                                     String comment, long expiration) {
        Symbol s = symbols.get(symbol);
        if (s == null) return TradeResult.fail(TRADE_INVALID_REQUEST, "Unknown symbol " + symbol);
        if (cmd < 2 || cmd > 5) return TradeResult.fail(TRADE_INVALID_REQUEST, "Invalid order type");
        TradeResult bad = checkVolume(s, volume);
        if (bad != null) return bad;
        if (!pendingPriceValid(s, cmd, price)) return TradeResult.fail(TRADE_INVALID_REQUEST, "Invalid price");
        if (!stopsValid(cmd, price, sl, tp)) return TradeResult.fail(TRADE_INVALID_STOPS, "Invalid stops");
        Order o = new Order();
        o.tradeId = nextTradeId++;
        o.account = a;
        o.symbol = symbol;
        o.cmd = cmd;
        o.volume = volume;
        o.price = price;
        o.openPrice = price;
        o.openTime = System.currentTimeMillis() / 1000;
        o.sl = sl;
        o.tp = tp;
        o.comment = comment == null ? "" : comment;
        o.state = STATE_PENDING;
        o.expiration = expiration;
        orders.add(o);
        signal(a, 4, o);
        StubServer.log("pending #" + o.tradeId + " cmd " + cmd + " " + volume + " " + symbol + " @" + price);
        return TradeResult.ok(o);
    }

    /** Buy limit (2) below ask, sell limit (3) above bid, buy stop (4) above ask, sell stop (5) below bid. */
    private static boolean pendingPriceValid(Symbol s, int cmd, double price) {
        switch (cmd) {
            case 2: return price < s.ask();
            case 3: return price > s.bid();
            case 4: return price > s.ask();
            case 5: return price < s.bid();
            default: return false;
        }
    }

    Order find(Account a, int tradeId) {
        synchronized (orders) {
            for (Order o : orders) if (o.account == a && o.tradeId == tradeId) return o;
        }
        return null;
    }

    synchronized TradeResult close(Account a, int tradeId, double volume) {
        Order o = find(a, tradeId);
        if (o == null || o.state != STATE_OPEN) return TradeResult.fail(TRADE_ORDER_NOT_FOUND, "Order not found");
        if (volume <= 0 || volume > o.volume) volume = o.volume;
        double price = currentClosePrice(o);
        Order closed = o;
        if (volume < o.volume - 1e-9) {
            // Part close: the closed part becomes its own order; the rest stays open under a new id.
            Order rest = copy(o);
            rest.tradeId = nextTradeId++;
            rest.volume = round(o.volume - volume, 2);
            rest.fromTradeId = o.tradeId;
            rest.commission = -round(-o.commission * rest.volume / o.volume, 2);
            o.commission = round(o.commission - rest.commission, 2);
            o.volume = volume;
            o.toTradeId = rest.tradeId;
            orders.add(rest);
        }
        finish(closed, price, "");
        return TradeResult.ok(closed);
    }

    private void finish(Order o, double price, String reason) {
        o.closePrice = price;
        o.closeTime = System.currentTimeMillis() / 1000;
        o.closeVolume = o.volume;
        o.profit = profit(o, price, o.volume);
        o.state = STATE_CLOSED;
        o.account.balance = round(o.account.balance + o.profit + o.swap + o.commission, 2);
        if (!reason.isEmpty()) o.comment = reason;
        signal(o.account, 2, o);
        StubServer.log("closed #" + o.tradeId + " @" + price + " profit " + o.profit + (reason.isEmpty() ? "" : " " + reason));
    }

    private static Order copy(Order o) {
        Order c = new Order();
        c.account = o.account;
        c.symbol = o.symbol;
        c.cmd = o.cmd;
        c.volume = o.volume;
        c.price = o.price;
        c.openPrice = o.openPrice;
        c.openTime = o.openTime;
        c.sl = o.sl;
        c.tp = o.tp;
        c.comment = o.comment;
        c.state = o.state;
        c.fromPending = o.fromPending;
        return c;
    }

    synchronized TradeResult modify(Account a, int tradeId, double price, double sl, double tp, long expiration, boolean pending) {
        Order o = find(a, tradeId);
        if (o == null || o.state != (pending ? STATE_PENDING : STATE_OPEN)) {
            return TradeResult.fail(TRADE_ORDER_NOT_FOUND, "Order not found");
        }
        Symbol s = symbols.get(o.symbol);
        if (pending) {
            double newPrice = price > 0 ? price : o.price;
            if (!pendingPriceValid(s, o.cmd, newPrice)) return TradeResult.fail(TRADE_INVALID_REQUEST, "Invalid price");
            if (!stopsValid(o.cmd, newPrice, sl, tp)) return TradeResult.fail(TRADE_INVALID_STOPS, "Invalid stops");
            o.price = newPrice;
            o.openPrice = newPrice;
            o.expiration = expiration;
        } else if (!stopsValid(o.cmd, currentClosePrice(o), sl, tp)) {
            return TradeResult.fail(TRADE_INVALID_STOPS, "Invalid stops");
        }
        o.sl = sl;
        o.tp = tp;
        signal(a, pending ? 6 : 3, o);
        return TradeResult.ok(o);
    }

    synchronized TradeResult cancel(Account a, int tradeId) {
        Order o = find(a, tradeId);
        if (o == null || o.state != STATE_PENDING) return TradeResult.fail(TRADE_ORDER_NOT_FOUND, "Order not found");
        o.state = STATE_CANCELLED;
        o.closeTime = System.currentTimeMillis() / 1000;
        signal(a, 5, o);
        return TradeResult.ok(o);
    }

    /** Fills pending orders whose price was reached and closes positions whose stop or target was hit. */
    synchronized void checkTriggers() {
        List<Order> copy;
        synchronized (orders) {
            copy = new ArrayList<>(orders);
        }
        long now = System.currentTimeMillis() / 1000;
        for (Order o : copy) {
            Symbol s = symbols.get(o.symbol);
            if (s == null) continue;
            if (o.state == STATE_PENDING) {
                if (o.expiration > 0 && now > o.expiration) {
                    o.state = STATE_CANCELLED;
                    o.closeTime = now;
                    signal(o.account, 5, o);
                    continue;
                }
                boolean fill;
                switch (o.cmd) {
                    case 2: fill = s.ask() <= o.price; break;
                    case 3: fill = s.bid() >= o.price; break;
                    case 4: fill = s.ask() >= o.price; break;
                    default: fill = s.bid() <= o.price; break;
                }
                if (fill) {
                    if (margin(s, o.volume, o.account.leverage) > freeMargin(o.account)) {
                        o.state = STATE_CANCELLED;
                        o.closeTime = now;
                        o.comment = "[no money]";
                        signal(o.account, 5, o);
                        continue;
                    }
                    o.fromPending = true;
                    o.cmd = o.cmd % 2;
                    o.openPrice = o.cmd == 0 ? s.ask() : s.bid();
                    o.openTime = now;
                    o.commission = -round(o.volume * 3.5, 2);
                    o.state = STATE_OPEN;
                    signal(o.account, 1, o);
                    StubServer.log("filled pending #" + o.tradeId + " @" + o.openPrice);
                }
            } else if (o.state == STATE_OPEN) {
                double p = currentClosePrice(o);
                boolean buy = o.cmd == 0;
                if (o.sl > 0 && (buy ? p <= o.sl : p >= o.sl)) {
                    finish(o, p, "[sl]");
                } else if (o.tp > 0 && (buy ? p >= o.tp : p <= o.tp)) {
                    finish(o, p, "[tp]");
                }
            }
        }
    }

    private void signal(Account a, int action, Order o) {
        signals.add(new Object[]{a, action, o});
    }

    // endregion

    // region content

    /** The last message each member's sales contact wrote (SocialApi.getSalesLastMessage): {sales IM user id, nickname, text}. */
    final Map<Integer, String[]> salesMessages = new ConcurrentHashMap<>();

    static final class Group {
        long id;
        String name;
        int ownerId;
        final java.util.Set<Integer> members = ConcurrentHashMap.newKeySet();
    }

    /** IM groups by id (SocialApi.getGroupInfo, qrcodeGroup); scanning a group's QR code joins it. */
    final Map<Long, Group> groups = new ConcurrentHashMap<>();
    private long nextGroupId = 1;

    synchronized Group addGroup(String name, int ownerId) {
        Group g = new Group();
        g.id = nextGroupId++;
        g.name = name;
        g.ownerId = ownerId;
        g.members.add(ownerId);
        groups.put(g.id, g);
        return g;
    }

    synchronized void addMessage(int memberId, String title, String content, int category) {
        Message m = new Message();
        m.id = nextMessageId++;
        m.memberId = memberId;
        m.title = title;
        m.content = content;
        m.category = category;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }

    private void seedContent() {
        String[] topics = {"central bank", "inflation data", "payrolls", "oil inventories", "gold demand",
                "tech earnings", "bond yields", "retail sales", "manufacturing PMI", "crypto flows"};
        long now = System.currentTimeMillis();
        int id = 1;
        for (int column = 1; column <= 3; column++) {
            for (int i = 0; i < 12; i++) {
                Article a = new Article();
                a.id = id++;
                a.columnId = column;
                a.categoryId = column * 10 + (i % 3);
                String topic = topics[(i + column) % topics.length];
                Symbol s = new ArrayList<>(symbols.values()).get((i * 7 + column) % symbols.size());
                a.title = s.name + ": markets watch " + topic;
                a.summary = "How " + topic + " moves " + s.description + ".";
                a.content = "<p>" + a.summary + " " + s.name + " opened near " + s.mid + ".</p>";
                a.author = "Desk " + column;
                a.time = now - (long) (i + column) * 3_600_000L;
                articles.add(a);
            }
        }
    }

    /** Calendar events of the day that holds dayMillis (UTC), made from the date, so each day keeps its own list. */
    List<Map<String, Object>> calendar(long dayMillis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(dayMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long day = c.getTimeInMillis();
        Random r = new Random(day / 86_400_000L);
        String[][] events = {{"US", "USD", "Nonfarm Payrolls"}, {"EU", "EUR", "CPI y/y"}, {"GB", "GBP", "GDP q/q"},
                {"JP", "JPY", "BoJ Rate Decision"}, {"US", "USD", "Initial Jobless Claims"}, {"CN", "CNY", "Trade Balance"},
                {"AU", "AUD", "Employment Change"}, {"CH", "CHF", "SNB Rate Decision"}};
        List<Map<String, Object>> list = new ArrayList<>();
        int n = 4 + r.nextInt(4);
        for (int i = 0; i < n; i++) {
            String[] e = events[r.nextInt(events.length)];
            Map<String, Object> m = new LinkedHashMap<>();
            double previous = round(r.nextGaussian() * 2 + 2, 1);
            double forecast = round(previous + r.nextGaussian() * 0.3, 1);
            long time = day + (long) (1 + r.nextInt(22)) * 3_600_000L;
            m.put("id", (int) (day / 86_400_000L) * 100 + i);
            m.put("country", e[0]);
            m.put("currency", e[1]);
            m.put("title", e[2]);
            m.put("star", 1 + r.nextInt(3));
            m.put("previous", String.valueOf(previous));
            m.put("forecast", String.valueOf(forecast));
            m.put("actual", time < System.currentTimeMillis() ? String.valueOf(round(forecast + r.nextGaussian() * 0.4, 1)) : "");
            m.put("time", time);
            list.add(m);
        }
        list.sort((x, y) -> Long.compare((Long) x.get("time"), (Long) y.get("time")));
        return list;
    }

    // endregion
}
