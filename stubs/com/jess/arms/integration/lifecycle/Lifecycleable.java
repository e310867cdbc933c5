// Stand-in for the unserved MVPArms API (com.jess.arms.integration.lifecycle), written from this project's callers.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

/** A screen whose lifecycle events RxLifecycleUtils.bindToLifecycle follows ("destroy" ends the bound streams). */
public interface Lifecycleable {
    String DESTROY = "destroy";

    Subject<String> provideLifecycleSubject();
}
