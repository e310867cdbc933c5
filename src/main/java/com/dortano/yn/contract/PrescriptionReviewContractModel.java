package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the manager's prescription review tab; the tab itself makes no requests.
 */
public interface PrescriptionReviewContractModel extends IModel {
}
