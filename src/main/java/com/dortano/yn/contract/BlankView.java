/*
 * Marker view interface that adds nothing to the framework's IView contract.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface BlankView extends IView {
}
