/*
 * View with a single callback that asks the screen to refresh itself.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {

    void refreshView();
}
