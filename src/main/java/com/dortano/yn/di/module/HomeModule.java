/*
 * Stores the HomeNewsView passed in and returns it from provideContract. bindModel hands a
 * HomeModel back as its HomeInfoModel interface, with the same object.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.contract.HomeNewsView;
import com.dortano.yn.mvp.model.HomeModel;

public class HomeModule {
  private HomeNewsView contract;
  
  public HomeModule(HomeNewsView contract) {
    this.contract = contract;
  }
  
  HomeNewsView provideContract() {
    return this.contract;
  }
  
  HomeInfoModel bindModel(HomeModel model) {
    return model;
  }
}
