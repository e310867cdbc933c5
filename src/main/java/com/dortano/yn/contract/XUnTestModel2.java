package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.model.entity.XUnTestResponse;

import io.reactivex.Observable;

/**
 * description XUnTest Model
 */
public interface XUnTestModel2 extends IModel {

    /**
     * 获取XUnTest信息
     * @param req 请求参数
     * @return
     */
    Observable<XUnTestResponse> fetchXUnTest(XUnTestRequest req);

    /**
     * 提交XUnTest
     * @param req 请求参数
     * @return
     */
    Observable<XUnTestResponse> submitXUnTest(XUnTestRequest req);

    /**
     * 查询XUnTest
     * @param req 请求参数
     * @return
     */
    Observable<XUnTestResponse> queryXUnTest(XUnTestRequest req);
}
