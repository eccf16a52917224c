/*
 * Fetches a page of the account's subscription orders by passing the caller's arguments to the
 * shared socialApi client in HttpManager. It then ties the resulting stream to a caller-supplied
 * lifecycle through bindLifecycle, inherited from BaseBusinessImpl.
 */
package com.solvator.basiclib.net.api.impl;

import com.solvator.basiclib.base.BaseBusinessImpl;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.net.api.inter.UserBusiness;
import com.solvator.basiclib.net.model.basemodel.ResponsePage;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSubscriptionDetailBillModel;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

public class UserBusinessImpl extends BaseBusinessImpl implements UserBusiness {
    @Override
    public Observable<ResponsePage<MaxcoSubscriptionDetailBillModel>> getAccountSubscriptionOrders(LifecycleProvider provider,
                                                                                                   int pageIndex, int pageSize, int type, int status) {
        // The page index, size, type and status go through unchanged, and compose applies the
        // transformer that bindLifecycle builds from the provider.
        return HttpManager.socialApi.getAccountSubscriptionOrders(pageIndex, pageSize, type, status)
                .compose(bindLifecycle(provider));
    }
}
