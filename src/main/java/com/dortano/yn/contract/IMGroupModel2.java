/*
 * Model contract that reads IM group information for an account string and asks to quit the group
 * for that account.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMGroupInfoResponse;

import io.reactivex.Observable;

public interface IMGroupModel2 extends IModel {

    Observable<IMGroupInfoResponse> getIMGroupInfo(String account);

    Observable<BaseResponse> quitGroup(String account);

}
