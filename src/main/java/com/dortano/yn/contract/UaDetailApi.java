package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the uric acid screen (PatientUaDetailActivity); it asks nothing of its own.
 */
public interface UaDetailApi extends IModel {
}
