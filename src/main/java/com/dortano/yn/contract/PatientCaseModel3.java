package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.Observable;

/**
 * description 患者诊疗Model
 */
public interface PatientCaseModel3 extends IModel {

    /**
     * 获取咨询诊断页面需要的字典信息
     * @param type
     * @param importanceDegree
     * @param seriousState
     * @return
     */
    Observable<DiagnosePageResponse> fetchDiagnosePage(String type, int importanceDegree, int seriousState);

    /**
     * 保存患者诊疗
     * @param patientCaseInfo 保存的数据
     * @return
     */
    Observable<BaseResponse<Object>> savePatientCase(PatientCaseInfo patientCaseInfo);

    /**
     * 获取问诊记录
     * @param req 请求参数
     * @return
     */
    Observable<BaseResponse<InquiryDetailResponse>> fetchInquiryDetail(CommonRequest req);
}
