/*
 * Model contract that loads one page of orders for a BasePageRequest as a MyOrdersResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;

import io.reactivex.Observable;

public interface MyOrdersModel2 extends IModel {

    Observable<MyOrdersResponse> getMyOrders(BasePageRequest basePageRequest);

}
