package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of a patient's records screen (its tabs show the records).
 */
public interface PrescriptionRecordsView extends IView {
}
