package com.dortano.yn.contract.view;

import com.jess.arms.mvp.IView;

/**
 * View contract of the abnormal blood pressure screen: no methods beyond IView's (its tabs load the lists).
 */
public interface AbnormalBPView extends IView {
}
