/*
 * View callbacks for an inquiry page and an InquiryNumResponse, which are the unwrapped payloads
 * of the two InquiryModel2 calls.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.InquiryNumResponse;
import com.dortano.yn.mvp.model.entity.InquiryResponse;

public interface InquiryView2 extends IView {
    void showInquiry(InquiryResponse response);

    void showInquiryNum(InquiryNumResponse response);

}
