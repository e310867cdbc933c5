package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the blood detail screen (PatientBloodDetailModel); it declares no requests.
 */
public interface ModelContractB extends IModel {
}
