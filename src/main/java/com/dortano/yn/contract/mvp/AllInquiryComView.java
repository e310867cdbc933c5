package com.dortano.yn.contract.mvp;

import com.jess.arms.mvp.IView;

/**
 * View contract of the all-inquiries-by-consultation screen; declares nothing beyond IView.
 */
public interface AllInquiryComView extends IView {
}
