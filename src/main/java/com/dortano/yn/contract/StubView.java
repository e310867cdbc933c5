package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * description 占位使用的View
 */
public interface StubView extends IView {
}
