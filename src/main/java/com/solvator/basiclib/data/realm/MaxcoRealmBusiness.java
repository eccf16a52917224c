/*
 * Wraps Realm behind a lazily created singleton: realmInit sets the default configuration, and
 * every other method opens its own instance through Realm.getDefaultInstance, so realmInit must
 * run first. Queries match a class against a map of field names to string values, chained as
 * equality tests that all must hold. Each method opens a Realm, works inside a transaction where
 * it writes, and closes it. The Rx variants run the same work on the IO scheduler from RxUtils and
 * deliver results or errors on the Android main thread.
 */
package com.solvator.basiclib.data.realm;

import android.content.Context;

import com.solvator.basiclib.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MaxcoRealmBusiness {
    private Context context;

    /**
     * Schema version given to the configuration; a stored file with another version is handled by
     * the migration or deleted.
     */
    private final int  VERSION=1;
    /**
     * Receives the old and new schema versions when a stored file is older; its body currently
     * changes nothing.
     */
    public  static RealmMigration realmMigration=new RealmMigration() {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            //Realm 数据迁移
        }
    };

    /**
     * Holder is loaded on the first getInstance call, so the instance is created once and lazily,
     * without explicit locking.
     */
    private static class Holder{
        public static final MaxcoRealmBusiness instance=new MaxcoRealmBusiness();
    }

    private MaxcoRealmBusiness() {
    }

    public static MaxcoRealmBusiness getInstance(){
        return Holder.instance;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * 删除
     */
    public <T extends RealmObject> void delete(Map<String, String> stringMap, Class<T> c) {
        Realm realm = null;
        try {
            realm = getRealm();
            realm.beginTransaction();
            RealmQuery<T> query = realm.where(c);
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                query = query.equalTo(entry.getKey(), entry.getValue());
            }
            query.findAll().clear();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Same deletion as delete, but emits "success" and then completes, or passes the exception to
     * observer.onError instead of printing it.
     */
    public <T extends RealmObject> void deleteRx(Map<String, String> stringMap, Class<T> c,
            Observer<String> observer) {
        Observable.<String>create(e -> {
            Realm realm = null;
            try {
                realm = getRealm();
                realm.beginTransaction();
                RealmQuery<T> query = realm.where(c);
                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                    query = query.equalTo(entry.getKey(), entry.getValue());
                }
                query.findAll().clear();
                realm.commitTransaction();
                e.onNext("success");
                e.onComplete();

            } catch (Exception e2) {
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.onError(e2);
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        })
                .subscribeOn(RxUtils.getSchedulerIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns detached copies of all objects of class c matching every map entry, usable after the
     * Realm is closed; an empty map returns all of them.
     */
    public <T extends RealmObject> List<T> findDataForAnd(Map<String, String> stringMap,
            Class<T> c) {
        List<T> list = new ArrayList<>();
        try {
            Realm realm = getRealm();
            RealmQuery<T> query = realm.where(c);
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                query = query.equalTo(entry.getKey(), entry.getValue());
            }
            list = realm.copyFromRealm(query.findAll());
            realm.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Asynchronous form of findDataForAnd: the copied list is emitted once and followed by
     * completion, or the exception goes to onError.
     */
    public <T extends RealmObject> void findDataForAndRX(Map<String, String> stringMap,
            Class<T> c, Observer<List<T>> observer) {
        Observable.<List<T>>create(e -> {
            try {
                Realm realm = getRealm();
                RealmQuery<T> query = realm.where(c);
                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                    query = query.equalTo(entry.getKey(), entry.getValue());
                }
                e.onNext(realm.copyFromRealm(query.findAll()));
                e.onComplete();
                realm.close();

            } catch (Exception e1) {
                e.onError(e1);
            }
        })
                .subscribeOn(RxUtils.getSchedulerIO())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void onDestroy() {
        getRealm().close();
    }

    /**
     * Must be called before any other method here. The file name comes from CACHENAME, which is
     * set when the singleton is constructed, so it is already "chart.realm" at this point.
     */
    public void realmInit(Context context) {
        this.context = context;
        RealmConfiguration config = new RealmConfiguration.Builder(context)
                .name(CACHENAME)
                .schemaVersion(VERSION)
                .migration(realmMigration)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);
    }


    /**
     * 存储实体类
     */
    public <T extends RealmObject> void saveChartMarkers(T listHistory) {
        saveChartMarkers(Collections.singletonList(listHistory));
    }

    /**
     * 存储实体类
     */
    public <T extends RealmObject> void saveChartMarkers(List<T> listHistory) {
        Realm realm = getRealm();
        try {
            realm.beginTransaction();
            realm.copyToRealm(listHistory);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        } finally {
            realm.close();
        }
    }

    private String CACHENAME="chart.realm";
}
