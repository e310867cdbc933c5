// Stand-in for the unserved MVPArms API (com.jess.arms.mvp.IView), written from this project's callers.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Screens that show no message of their own show it over the top activity. */
    default void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }

    /** The screen's activity (fragments answer with their host). */
    default Activity getActivity() {
        return this instanceof Activity ? (Activity) this : null;
    }
}
