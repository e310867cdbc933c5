/*
 * Model contract for inquiries: getInquiryNum takes no arguments and returns an InquiryNumResponse
 * directly, while getInquiryPage takes a CommonPageRequest and wraps an InquiryResponse in
 * BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.InquiryNumResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;

import io.reactivex.Observable;

public interface InquiryModel2 extends IModel {

    Observable<InquiryNumResponse> getInquiryNum();

    Observable<BaseResponse<InquiryResponse>> getInquiryPage(CommonPageRequest request);
}
