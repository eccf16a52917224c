/*
 * Declares the paged subscription order query, which takes a page index and size, type and status
 * filters, and a LifecycleProvider for the returned stream.
 */
package com.solvator.basiclib.net.api.inter;

import com.solvator.basiclib.net.model.basemodel.ResponsePage;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoSubscriptionDetailBillModel;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

public interface UserBusiness {
    Observable<ResponsePage<MaxcoSubscriptionDetailBillModel>> getAccountSubscriptionOrders(LifecycleProvider provider, int pageIndex, int pageSize, int type, int status);
}
