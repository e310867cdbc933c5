/*
 * Model contract for IM members: addImMembers posts an IMAddMembersReq and returns an untyped
 * BaseResponse, while getImMembers takes no arguments and returns an IMSelectMemberResponse in
 * BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IMAddMembersReq;
import com.dortano.yn.mvp.model.entity.IMSelectMemberResponse;

import io.reactivex.Observable;

public interface ImMemberModel extends IModel {

    Observable<BaseResponse> addImMembers(IMAddMembersReq request);

    Observable<BaseResponse<IMSelectMemberResponse>> getImMembers();
}
