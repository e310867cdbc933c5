/*
 * View that shows PatientNodes data and can clear what it shows.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.PatientNodes;

public interface PatientNodesView2 extends IView {
    void showPatientNodes(PatientNodes patientNodes);

    void clearPatientNodes();
}
