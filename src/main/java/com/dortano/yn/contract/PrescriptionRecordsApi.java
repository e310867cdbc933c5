package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of a patient's records screen (prescriptions, medical records, inspections); each
 * tab loads its own page, so it declares nothing.
 */
public interface PrescriptionRecordsApi extends IModel {
}
