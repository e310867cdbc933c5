package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract with no methods beyond IView's.
 */
public interface PlainView extends IView {
}
