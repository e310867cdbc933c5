// Stand-in for the unserved MVPArms API: a fragment base the callers know only by its shrunk name d_2, written from this project's callers.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public abstract class d_2<P extends IPresenter> extends BaseFragment<P> {
}
