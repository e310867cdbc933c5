package com.dortano.yn.di.module;

import com.dortano.yn.contract.HospitalModel2;
import com.dortano.yn.contract.LocationHospitalView;
import com.dortano.yn.mvp.model.SelectHospitalModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Holds the LocationHospitalView passed in at construction, binds SelectHospitalModel, and builds
 * RxPermissions for the view's activity.
 */
public class SelectHospitalModule {
  private LocationHospitalView contract;
  
  public SelectHospitalModule(LocationHospitalView contract) {
    this.contract = contract;
  }
  
  /**
   * Static and independent of the stored contract; it uses the activity of the view it is given,
   * and the cast requires that activity to be a FragmentActivity.
   */
  static RxPermissions provideRxPermissions(LocationHospitalView activity) {
    return new RxPermissions((androidx.fragment.app.FragmentActivity) activity.getActivity());
  }
  
  LocationHospitalView provideContract() {
    return this.contract;
  }
  
  HospitalModel2 bindModel(SelectHospitalModel model) {
    return model;
  }
}
