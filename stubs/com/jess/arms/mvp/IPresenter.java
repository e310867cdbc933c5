// Stand-in for the unserved MVPArms API (com.jess.arms.mvp.IPresenter), written from this project's callers.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
