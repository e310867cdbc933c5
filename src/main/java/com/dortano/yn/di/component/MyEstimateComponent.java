/*
 * Declares the injection contract for MyEstimateActivity. Its builder takes an EstimateView and
 * the AppComponent, and build() returns the component whose inject receives the activity.
 */
package com.dortano.yn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.dortano.yn.contract.EstimateView;
import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;

public interface MyEstimateComponent {
  void inject(MyEstimateActivity activity);

  interface MyEstimateComponentBuilder {

    MyEstimateComponentBuilder module(EstimateView module);

    MyEstimateComponentBuilder appComponent(AppComponent appComponent);
    
    MyEstimateComponent build();
  }
}
