/*
 * Model contract for doctor profile data. It loads a hospital list for a CityRequest and the base
 * doctor information, and it reads dictionary data either through a DicRequest or by a cardType
 * string. updateDocInfo sends a DocInfo and gets a DocInfo back, wrapped in a BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DoctorModel extends IModel {

    Observable<BaseResponse<List<HospitalEntity>>> getHospitalList(CityRequest cityRequest);

    Observable<DocBaseInfoResponse> getDocBaseInfo();

    Observable<DicResponse> getDicResponse(DicRequest dicRequest);

    Observable<BaseResponse<List<Dic>>> getDicList(String cardType);

    Observable<BaseResponse<DocInfo>> updateDocInfo(DocInfo docInfo);
}
