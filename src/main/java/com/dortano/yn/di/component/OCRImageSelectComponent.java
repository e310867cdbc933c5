/*
 * Declares injection for OCRImageSelectActivity and a builder whose appComponent and module
 * setters return the builder for chaining before build().
 */
package com.dortano.yn.di.component;

import com.dortano.yn.contract.BlankView;
import com.dortano.yn.mvp.ui.activity.OCRImageSelectActivity;

public interface OCRImageSelectComponent {
  void inject(OCRImageSelectActivity ocrImageSelectActivity);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(BlankView blankmodule);

    OCRImageSelectComponent build();
  }
}
