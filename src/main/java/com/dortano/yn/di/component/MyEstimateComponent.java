package com.dortano.yn.di.component;

import com.jess.arms.a.a.a_2;
import com.dortano.yn.contract.EstimateView;
import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;

/**
 * Declares injection for MyEstimateActivity; its builder takes an EstimateView and the app
 * component.
 */
public interface MyEstimateComponent {
  void inject(MyEstimateActivity activity);

  interface MyEstimateComponentBuilder {

    MyEstimateComponentBuilder module(EstimateView module);

    MyEstimateComponentBuilder appComponent(a_2 appComponent);
    
    MyEstimateComponent build();
  }
}
