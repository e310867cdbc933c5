package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the CGM history record screen; it asks nothing beyond IView.
 */
public interface CGMHistoryRecordView extends IView {
}
