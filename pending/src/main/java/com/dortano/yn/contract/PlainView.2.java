/*
 * Empty view contract that adds nothing beyond the framework's IView.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface PlainView extends IView {
}
