/*
 * Model contract for patient attributes and grouping. It searches paged group data, looks up
 * indicator detail either by an id or by IdCardInfo, binds attributes, updates a group, clears
 * records, sends SMS and queries a bind status string. Each call returns an Observable, and four
 * of them emit an untyped BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BindPatAttrRequest;
import com.dortano.yn.mvp.model.entity.GroupDataResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.IdCardInfo;
import com.dortano.yn.mvp.model.entity.IndicateDetail;
import com.dortano.yn.mvp.model.entity.SenSmsRequest;

import io.reactivex.Observable;

public interface PatientAttributeModel extends IModel {

    Observable<GroupDataResponse> getGroupData(String search, int pageNum, int pageSize);

    Observable<BaseResponse<IndicateDetail>> getIndicateDetail(String id);

    Observable<BaseResponse<IndicateDetail>> getIndicateDetailByIdCard(IdCardInfo idCardInfo);

    Observable<BaseResponse> bindPatientAttr(BindPatAttrRequest bindPatAttrRequest);

    Observable<BaseResponse> updateGroup(GroupRequest groupRequest);

    Observable<BaseResponse> clearRecords(BasePageRequest basePageRequest);

    Observable<BaseResponse> sendSms(SenSmsRequest senSmsRequest);

    Observable<BaseResponse<String>> queryBindStatus(String id);

}
