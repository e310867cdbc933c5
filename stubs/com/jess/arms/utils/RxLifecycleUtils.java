// Stand-in for the unserved MVPArms API (com.jess.arms.utils.RxLifecycleUtils), written from this project's callers.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Ends the stream (disposing the upstream) when the view's screen is destroyed. */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof Lifecycleable) {
            return bindToLifecycle((Lifecycleable) view);
        }
        throw new IllegalArgumentException("view isn't Lifecycleable");
    }

    private static <T> ObservableTransformer<T, T> bindToLifecycle(Lifecycleable lifecycleable) {
        return upstream -> upstream.takeUntil(
                lifecycleable.provideLifecycleSubject().filter(Lifecycleable.DESTROY::equals));
    }
}
