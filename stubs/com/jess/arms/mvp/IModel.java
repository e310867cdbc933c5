// Stand-in for the unserved MVPArms API (com.jess.arms.mvp.IModel), written from this project's callers.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
