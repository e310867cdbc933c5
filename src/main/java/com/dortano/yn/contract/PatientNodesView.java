/*
 * View contract that shows PatientNodes, with a separate callback for the empty case.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientNodes;

public interface PatientNodesView extends IView {

    void showPatientNodes(PatientNodes patientNodes);

    void onNodesEmpty();
}
