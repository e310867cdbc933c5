/*
 * View contract adding no members to the inherited IView interface.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface PlainView extends IView {
}
