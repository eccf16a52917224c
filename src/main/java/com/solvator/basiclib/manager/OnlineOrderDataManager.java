/*
 * The trade symbol cache behind a singleton. loadOrders zips three trade API calls, applyLoaded
 * turns them into new collections and swaps them into the synchronized containers, and onLoaded
 * then runs the caller's callback, any waiting observers and a load-success event on the main
 * thread. Callbacks of overlapping loads are merged in pendingCallback and collected by
 * takePending, while observers wait in loadListeners. Most getters hand out the live shared
 * collections, not copies.
 */
package com.solvator.basiclib.manager;

import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoMT4Symbol;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoSymbolTypeModel;
import com.solvator.basiclib.event.MaxcoOrderTypeDataChangeDeal;
import com.solvator.basiclib.event.MaxcoSocketLoadDataSucccessEvent;
import com.solvator.basiclib.net.model.basemodel.Response;
import com.solvator.basiclib.net.model.basemodel.ResponseList;
import com.solvator.basiclib.net.model.basemodel.ResponsePage;
import com.solvator.basiclib.net.model.kvb.response.KAccountBean;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoNewSymbolItem;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoOptionalSymbolListResponse;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSymbolType;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the trading symbols of the current account: the symbols by name (with the live bid/ask the
 * socket writes into them), the symbol groups, and the user's favourite ("optional") symbols.
 * loadOrders fetches all three from the trade API; the data stays until clearData.
 */
public class OnlineOrderDataManager {

    /**
     * getInstance returns this same object.
     */
    public static final OnlineOrderDataManager instance = new OnlineOrderDataManager();

    /**
     * The synchronized wrapper locks single calls only; iterating needs a lock on the map itself,
     * as getSymbolList and getSymbolsByType take. The LinkedHashMap keeps the server's order.
     */
    private final Map<String, MaxcoMT4Symbol> symbolMap = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<MaxcoSymbolTypeModel> symbolTypes = Collections.synchronizedList(new ArrayList<>());
    /**
     * Ordered as the server's priority list, with later addFavorite calls appended at the end.
     */
    private final List<MaxcoMT4Symbol> favoriteList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Guarded by synchronizing on the list itself; a listener is added only when the map was empty
     * at the check.
     */
    private final List<Function1<Boolean, Unit>> loadListeners = new ArrayList<>();
    /**
     * The running load; disposed when a new load starts or clearData runs.
     */
    private Disposable loading;
    /**
     * Callbacks waiting for the running load, merged into one function; read and cleared by
     * takePending.
     */
    private Function1<Boolean, Unit> pendingCallback;

    private OnlineOrderDataManager() {
    }

    public static OnlineOrderDataManager getInstance() {
        return instance;
    }

    // region symbols

    /**
     * All symbols of the account by name.
     */
    public Map<String, MaxcoMT4Symbol> getSymbolMap() {
        // The getters of this region return the live map, so changes by a load show through and
        // callers iterating it must lock it.
        return symbolMap;
    }

    public Map<String, MaxcoMT4Symbol> getSymbols() {
        return symbolMap;
    }

    public Map<String, MaxcoMT4Symbol> getMt4Symbols() {
        return symbolMap;
    }

    public Map<String, MaxcoMT4Symbol> getMT4Symbols() {
        return symbolMap;
    }

    public Map<String, MaxcoMT4Symbol> getMt4SymbolMap() {
        return symbolMap;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, MaxcoBaseSymbolModel> getBaseSymbolMap() {
        // The raw cast returns the same map typed by the base model, not a copy.
        return (Map) symbolMap;
    }

    public List<MaxcoMT4Symbol> getSymbolList() {
        synchronized (symbolMap) {
            // Copied under the map's lock, so the list is a snapshot unaffected by later loads.
            return new ArrayList<>(symbolMap.values());
        }
    }

    public MaxcoBaseSymbolModel getSymbolModel(String symbol) {
        // A null name returns null without touching the map.
        return symbol == null ? null : symbolMap.get(symbol);
    }

    public MaxcoBaseSymbolModel getSymbol(String symbol) {
        return getSymbolModel(symbol);
    }

    public MaxcoBaseSymbolModel getSymbolInfo(String symbol) {
        return getBaseSymbolModelFromName(symbol);
    }

    /**
     * The symbol of that name, or an empty model when the account has none, so callers can read
     * prices without a null check.
     */
    public MaxcoBaseSymbolModel getBaseSymbolModelFromName(String symbolName) {
        MaxcoBaseSymbolModel model = getSymbolModel(symbolName);
        // The empty model is new on each miss and never stored in the map.
        return model != null ? model : new MaxcoMT4Symbol();
    }

    // endregion

    // region symbol groups

    public List<MaxcoSymbolTypeModel> getSymbolTypeMap() {
        return symbolTypes;
    }

    public List<MaxcoSymbolTypeModel> getSymbolTypes() {
        return symbolTypes;
    }

    public List<MaxcoSymbolTypeModel> getSymbolTypeList() {
        return symbolTypes;
    }

    /**
     * The symbols of one group (their ins type is the group's type id).
     */
    public List<MaxcoBaseSymbolModel> getSymbolsByType(int type) {
        List<MaxcoBaseSymbolModel> list = new ArrayList<>();
        synchronized (symbolMap) {
            for (MaxcoMT4Symbol symbol : symbolMap.values()) {
                // The ins type is set by applyLoaded from the group that lists the symbol.
                if (symbol.getIns_Type() == type) {
                    list.add(symbol);
                }
            }
        }
        return list;
    }

    public List<MaxcoBaseSymbolModel> getSymbolListByType(int type) {
        return getSymbolsByType(type);
    }

    // endregion

    // region favourites

    public List<MaxcoMT4Symbol> getFavoriteList() {
        return favoriteList;
    }

    public List<MaxcoMT4Symbol> getMt4OptionalList() {
        return favoriteList;
    }

    public List<MaxcoBaseSymbolModel> getOrderSymbols() {
        // A snapshot taken under the list's lock.
        synchronized (favoriteList) {
            return new ArrayList<>(favoriteList);
        }
    }

    public void addFavorite(MaxcoMT4Symbol symbol) {
        // Null and already-held symbols are ignored, so there are no duplicates and no event.
        if (symbol == null || favoriteList.contains(symbol)) {
            return;
        }
        // The flag is set on the shared symbol object, so every list holding it sees the change.
        symbol.setUserSelected(true);
        favoriteList.add(symbol);
        onFavoritesChanged();
    }

    public void removeFavorite(MaxcoMT4Symbol symbol) {
        if (symbol == null) {
            return;
        }
        symbol.setUserSelected(false);
        // The event is posted even when the symbol was not a favourite.
        favoriteList.remove(symbol);
        onFavoritesChanged();
    }

    /**
     * Tells the lists that the favourites changed; the watch list saves them on the server.
     */
    private void onFavoritesChanged() {
        EventBus.getDefault().post(new MaxcoOrderTypeDataChangeDeal(true));
    }

    // endregion

    // region loading

    public boolean isEmpty() {
        return symbolMap.isEmpty();
    }

    /**
     * Calls back at once when symbols are held; otherwise loads them first.
     */
    public void loadSymbols(Function1<Boolean, Unit> callback) {
        // With symbols held the callback runs at once on the caller's thread; otherwise it runs on
        // the main thread when the load ends, with false on failure.
        if (!symbolMap.isEmpty()) {
            callback.invoke(true);
        } else {
            loadOrders(callback);
        }
    }

    /**
     * Runs the callback with whether symbols are held: at once when they are, else after the next
     * successful load.
     */
    public void observeLoadDataSuccess(Function1<Boolean, Unit> callback) {
        // Listeners are run only after a successful load; a failed one keeps them waiting for the
        // next.
        if (!symbolMap.isEmpty()) {
            callback.invoke(true);
            return;
        }
        synchronized (loadListeners) {
            loadListeners.add(callback);
        }
    }

    public void refresh() {
        loadOrders(null);
    }

    public void reloadSymbols() {
        loadOrders(null);
    }

    /**
     * Loads the symbols, the symbol groups and the favourites of the current account, and reports
     * success to the callback (on the main thread). A load still running is replaced; its callback
     * is called when the new load ends.
     */
    public synchronized void loadOrders(Function1<Boolean, Unit> callback) {
        // Disposing stops the old load's result from reaching onLoaded, so its callbacks are
        // carried over below instead.
        if (loading != null && !loading.isDisposed()) {
            loading.dispose();
        }
        Function1<Boolean, Unit> previous = pendingCallback;
        // With A pending and B passed in, the new pending callback runs A then B with the same
        // result; a null callback, as from refresh, keeps A as it is.
        if (previous == null || callback == null) {
            pendingCallback = previous == null ? callback : previous;
        } else {
            pendingCallback = success -> {
                previous.invoke(success);
                return callback.invoke(success);
            };
        }
        // The ids are read when the load starts, so the load serves the account current at that
        // moment.
        int uid = UserManager.getMemberId();
        int account = UserManager.getTradeAccountId();
        int broker = UserManager.getUserType();
        KAccountBean current = AccountManager.getCurrentAccount();
        // A demo account uses the demo symbol list, which takes no user type.
        Observable<ResponsePage<MaxcoNewSymbolItem>> symbolsRequest = current != null && current.isDemo
                ? HttpManager.tradeApi.getNewDemoSymbolList(uid, account)
                : HttpManager.tradeApi.getNewSymbolList(uid, account, broker);
        // zip emits once all three requests have answered; an error from any of them goes to the
        // error handler and reports false. applyLoaded runs upstream of observeOn, so only
        // onLoaded is moved to the main thread.
        loading = Observable.zip(
                        symbolsRequest,
                        HttpManager.tradeApi.getSymbolTypeListNew(account),
                        HttpManager.tradeApi.getOptionalSymbols(uid, account, broker),
                        this::applyLoaded)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> onLoaded(success, takePending()), e -> {
                    e.printStackTrace();
                    onLoaded(false, takePending());
                });
    }

    /**
     * Synchronized on this like loadOrders, so taking and merging the pending callback never
     * interleave.
     */
    private synchronized Function1<Boolean, Unit> takePending() {
        Function1<Boolean, Unit> pending = pendingCallback;
        pendingCallback = null;
        return pending;
    }

    private boolean applyLoaded(ResponsePage<MaxcoNewSymbolItem> symbols,
                                ResponseList<MaxcoSymbolType> groups,
                                Response<MaxcoOptionalSymbolListResponse> optional) {
        // Without a usable symbol list nothing held changes and the load reports false.
        if (!symbols.isSuccess() || symbols.getData() == null || symbols.getData().getList() == null) {
            return false;
        }
        Map<String, Integer> typeOfSymbol = new LinkedHashMap<>();
        List<MaxcoSymbolTypeModel> types = new ArrayList<>();
        // A failed group request leaves types empty, and the held groups are then cleared below;
        // the same holds for favourites.
        if (groups.isSuccess() && groups.getData() != null) {
            int sort = 0;
            for (MaxcoSymbolType group : groups.getData()) {
                // Groups without an id are skipped and take no sort position.
                if (group.getId() == null) {
                    continue;
                }
                MaxcoSymbolTypeModel type = new MaxcoSymbolTypeModel();
                type.setTypeId(group.getId());
                // Sort follows the server's order: the first kept group gets 0, the next 1.
                type.setSort(sort++);
                type.setEnUS(group.getName());
                type.setZhCN(group.getName());
                type.setZhHK(group.getName());
                types.add(type);
                if (group.getSymbols() != null) {
                    for (String name : group.getSymbols()) {
                        // A symbol listed in several groups ends with the last group's id.
                        typeOfSymbol.put(name, group.getId());
                    }
                }
            }
        }

        Map<String, MaxcoMT4Symbol> loaded = new LinkedHashMap<>();
        for (MaxcoNewSymbolItem item : symbols.getData().getList()) {
            // Items without a name are dropped, since the name is the map key.
            if (item.getSymbol() == null) {
                continue;
            }
            MaxcoMT4Symbol symbol = toMt4Symbol(item);
            Integer type = typeOfSymbol.get(item.getSymbol());
            if (type != null) {
                symbol.setInsType(type);
            }
            // keep the last live prices of a symbol already held
            MaxcoMT4Symbol old = symbolMap.get(item.getSymbol());
            // Live prices from the socket are kept over the list's prices when the old ask is set;
            // otherwise the new symbol keeps the list prices.
            if (old != null && old.getASK() != null) {
                symbol.setAsk(old.getASK());
                symbol.setBid(old.getBID());
            }
            loaded.put(item.getSymbol(), symbol);
        }

        List<MaxcoMT4Symbol> favorites = new ArrayList<>();
        // Favourites follow the priority list's order; names not among the loaded symbols and
        // repeats are skipped.
        if (optional.isSuccess() && optional.getData() != null && optional.getData().getPrioritySymbols() != null) {
            for (String name : optional.getData().getPrioritySymbols()) {
                MaxcoMT4Symbol symbol = loaded.get(name);
                if (symbol != null && !favorites.contains(symbol)) {
                    symbol.setUserSelected(true);
                    favorites.add(symbol);
                }
            }
        }

        // Each container is swapped under its own lock, so a reader between the blocks can see new
        // symbols with the old groups or favourites.
        synchronized (symbolMap) {
            symbolMap.clear();
            symbolMap.putAll(loaded);
        }
        synchronized (symbolTypes) {
            symbolTypes.clear();
            symbolTypes.addAll(types);
            Collections.sort(symbolTypes);
        }
        synchronized (favoriteList) {
            favoriteList.clear();
            favoriteList.addAll(favorites);
        }
        return true;
    }

    /**
     * Copies the item field by field into a new model; both step setters get getNumStep.
     */
    private static MaxcoMT4Symbol toMt4Symbol(MaxcoNewSymbolItem item) {
        MaxcoMT4Symbol symbol = new MaxcoMT4Symbol();
        symbol.setSymbol(item.getSymbol());
        symbol.setTitle(item.getTitle());
        symbol.setDescription(item.getDescription());
        symbol.setGroupText(item.getGroupText());
        symbol.setIcons(item.getIcons());
        symbol.setLabelID(item.getLabelID());
        symbol.setDigits(item.getDigits());
        symbol.setAsk(String.valueOf(item.getAsk()));
        symbol.setBid(String.valueOf(item.getBid()));
        symbol.setCurrency(item.getCurrency());
        symbol.setQuotedCurrency(item.getQuotedCurrency());
        symbol.setMarginCurrency(item.getMarginCurrency());
        symbol.setContractsize(item.getContractSize());
        symbol.setContractSizeUnit(item.getContractSizeUnit());
        symbol.setProfitMode(item.getProfitMode());
        symbol.setMarginMode(item.getMarginMode());
        symbol.setMarginDivider(item.getMarginDivider());
        symbol.setMarginInitial(item.getMarginInitial());
        symbol.setMarginHedged(item.getMarginHedged());
        symbol.setMargin(item.getMargin());
        symbol.setHedging(item.getHedging());
        symbol.setLeverageLimit(item.getLeverageLimit());
        symbol.setGapLimitation(item.getGapLimitation());
        symbol.setGtcPendings(item.getGtcPendings());
        symbol.setMinNum(item.getMinNum());
        symbol.setMaxNum(item.getMaxNum());
        symbol.setNumStep(item.getNumStep());
        symbol.setStepNum(item.getNumStep());
        symbol.setStops_level(item.getStopsLevel());
        symbol.setTickSize(item.getTickSize());
        symbol.setTickprice(item.getTickValue());
        symbol.setPipValue(item.getPipValue());
        symbol.setSpread(item.getSpread());
        symbol.setSpreadFixed(item.getSpreadFixed());
        symbol.setSwapEnable(item.getSwapEnable());
        symbol.setSwapLong(item.getSwapLong());
        symbol.setSwapShort(item.getSwapShort());
        symbol.setSwapType(item.getSwapType());
        symbol.setSwapRollover3days(item.getSwapRollover3days());
        symbol.setOvernight(item.getOvernight());
        symbol.setOvernightHedging(item.getOvernightHedging());
        symbol.setMt4SymbolOpen(item.getOpen());
        symbol.setOpenWeekly(item.getOpenWeekly());
        symbol.setOpenMonthly(item.getOpenMonthly());
        symbol.setOpen3Month(item.getOpen3Month());
        symbol.setOpen6Month(item.getOpen6Month());
        symbol.setTrade(item.getTrade());
        symbol.setTradeSessions(item.getTradeSessions());
        symbol.setDefault(item.isDefault());
        symbol.setOpenEnable(item.isOpenEnable());
        symbol.setCloseEnable(item.isCloseEnable());
        symbol.setTradeEnable(item.isTradeEnable());
        // a symbol the server shows is one the lists keep (isMissEnable)
        symbol.setMissEnable(item.isShowEnable());
        return symbol;
    }

    private void onLoaded(boolean success, Function1<Boolean, Unit> callback) {
        // The callback runs first, and on failure too.
        if (callback != null) {
            callback.invoke(success);
        }
        // A failed load keeps listeners waiting and posts no event.
        if (!success) {
            return;
        }
        List<Function1<Boolean, Unit>> listeners;
        synchronized (loadListeners) {
            // Copied and cleared under the lock, then run outside it, so a listener can register
            // again without touching the list mid-iteration.
            listeners = new ArrayList<>(loadListeners);
            loadListeners.clear();
        }
        for (Function1<Boolean, Unit> listener : listeners) {
            // Listeners get whether any symbols are held, so a successful load of an empty list
            // gives false.
            listener.invoke(!symbolMap.isEmpty());
        }
        EventBus.getDefault().post(new MaxcoSocketLoadDataSucccessEvent());
    }

    /**
     * Drops everything held, for example after the language changed; the next load fetches anew.
     */
    public void clearData() {
        // A callback pending for the disposed load is not dropped and is delivered with the next
        // load.
        if (loading != null && !loading.isDisposed()) {
            loading.dispose();
        }
        // Clearing the map makes loadSymbols and observeLoadDataSuccess wait for a new load.
        symbolMap.clear();
        symbolTypes.clear();
        favoriteList.clear();
    }

    // endregion
}
