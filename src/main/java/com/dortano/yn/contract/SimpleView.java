/*
 * Marker view contract with nothing beyond what IView declares.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface SimpleView extends IView {
}
