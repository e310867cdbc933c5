/*
 * Model contract for a DocInfo record. saveDocInfo and fetchDocInfoId return a String in
 * BaseResponse, while checkDocInfo and updateDocInfo return a Boolean in BaseResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.Observable;

public interface DocInfoModel extends IModel {

    Observable<BaseResponse<String>> saveDocInfo(DocInfo docInfo);

    Observable<BaseResponse<Boolean>> checkDocInfo(DocInfo docInfo);

    Observable<BaseResponse<String>> fetchDocInfoId(DocInfo docInfo);

    Observable<BaseResponse<Boolean>> updateDocInfo(DocInfo docInfo);
}
