/*
 * View contract for the drug screen. It receives medication uses, medication frequencies and a
 * drug page. The first two take the same list types that DiagnosisModel loads.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DrugPageResponse;
import com.dortano.yn.mvp.model.entity.MedicalFrequnceInfo;
import com.dortano.yn.mvp.model.entity.MedicalUseInfo;

import java.util.List;

public interface DrugView2 extends IView {

    void showMedicalUses(List<MedicalUseInfo> medicalUseInfos);

    void showMedicalFrequencies(List<MedicalFrequnceInfo> medicalFrequnceInfos);

    void showDrugPage(DrugPageResponse drugPageResponse);

}
