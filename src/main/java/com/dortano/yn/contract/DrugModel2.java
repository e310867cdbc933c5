/*
 * Model contract with one call: a medical page request goes in, and an Observable of the
 * drug-template page comes out.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.DrugModlePageResponse;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;

import io.reactivex.Observable;

public interface DrugModel2 extends IModel {

    Observable<DrugModlePageResponse> loadDrugModles(MedicalPageRequest medicalPageRequest);

}
