package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the patient-education screen: the tabs load their own content, so it asks nothing of
 * the server itself.
 */
public interface EducateModel extends IModel {
}
