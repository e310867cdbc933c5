// Stand-in for the unserved MVPArms API: sets the presenter field (e) of a g_2 fragment, as BaseFragment_MembersInjector does for BaseFragment.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class g_2_MembersInjector {
    private g_2_MembersInjector() {
    }

    public static <P extends IPresenter> void injectE(g_2<P> instance, P presenter) {
        instance.e = presenter;
    }
}
