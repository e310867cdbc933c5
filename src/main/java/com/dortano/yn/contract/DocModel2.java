/*
 * Model contract that fetches a DocInfo without any arguments and runs a doctor status check that
 * returns a CommonResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.Observable;

public interface DocModel2 extends IModel {

    Observable<BaseResponse<DocInfo>> getDocInfo();

    Observable<CommonResponse> checkDoctorStatus();

}
