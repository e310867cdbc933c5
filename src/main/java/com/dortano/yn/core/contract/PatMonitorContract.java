package com.dortano.yn.core.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of PatMonitorTPresenter: it calls nothing beyond IView.
 */
public interface PatMonitorContract extends IView {
}
