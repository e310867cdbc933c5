/*
 * Stores the NoopView handed to the constructor for provideContract. bindModel returns an
 * OrderShippingModel as the NoopModel interface, keeping the same reference.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.NoopModel;
import com.dortano.yn.contract.NoopView;
import com.dortano.yn.mvp.model.OrderShippingModel;

public class OrderShippingModule {
  private NoopView contract;
  
  public OrderShippingModule(NoopView contract) {
    this.contract = contract;
  }
  
  NoopView provideContract() {
    return this.contract;
  }
  
  NoopModel bindModel(OrderShippingModel model) {
    return model;
  }
}
