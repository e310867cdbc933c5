/*
 * Marker view contract with no callbacks of its own; it inherits only what IView declares.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface BasicPageView extends IView{
}
