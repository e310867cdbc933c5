/*
 * View contract that displays one MyOrdersResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;

public interface MyOrdersView extends IView {

    void showMyOrders(MyOrdersResponse myOrdersResponse);

}
