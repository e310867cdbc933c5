package com.dortano.yn.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of the prescription template detail screen (the template comes with the intent,
 * so it declares nothing).
 */
public interface DrugDetailApi extends IModel {
}
