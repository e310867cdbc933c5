package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * description 占位/空View
 */
public interface NoopView extends IView {
}
