package com.dortano.yn.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of the prescription template detail screen.
 */
public interface DrugDetailView extends IView {
}
