// Stand-in for the unserved RxPermissions API (com.tbruyelle.rxpermissions2), written from this project's callers.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

/** The project only builds it for an activity (Dagger modules) and injects it; no request is made through it. */
public class RxPermissions {
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
    }
}
