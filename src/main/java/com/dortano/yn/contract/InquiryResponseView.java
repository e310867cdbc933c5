/*
 * View contract that displays a single InquiryResponse.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.InquiryResponse;

public interface InquiryResponseView extends IView {

    void showInquiry(InquiryResponse response);

}
