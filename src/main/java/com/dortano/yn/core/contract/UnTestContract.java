package com.dortano.yn.core.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of UnTestPresenter: it calls nothing beyond IView.
 */
public interface UnTestContract extends IView {
}
