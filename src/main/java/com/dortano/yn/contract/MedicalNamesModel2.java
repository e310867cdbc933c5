/*
 * Model contract that fetches medical names for a MedicalNamsRequest and returns the
 * MedicalNamesResponse that MedicalNamesView displays.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IModel;
import com.dortano.yn.mvp.model.entity.MedicalNamesResponse;
import com.dortano.yn.mvp.model.entity.MedicalNamsRequest;

import io.reactivex.Observable;

public interface MedicalNamesModel2 extends IModel {

    Observable<MedicalNamesResponse> getMedicalNames(MedicalNamsRequest request);
}
