package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the patient-education screen (its tabs show the content).
 */
public interface PatientEducateView extends IView {
}
