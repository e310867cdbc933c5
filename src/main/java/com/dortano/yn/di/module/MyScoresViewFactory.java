/*
 * Factory that returns the ViewMarkerC held by a MyScoresModule. Each get reads module.getView()
 * again, and no value is stored here.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.ViewMarkerC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyScoresViewFactory implements Factory<ViewMarkerC> {
    private final MyScoresModule module;

    public MyScoresViewFactory(MyScoresModule module) {
        this.module = module;
    }

    @Override
    public ViewMarkerC get() {
        return provideViewMarkerC(module);
    }

    public static MyScoresViewFactory create(MyScoresModule module) {
        return new MyScoresViewFactory(module);
    }

    /**
     * A null view from the module throws NullPointerException with the shown message instead of
     * being returned.
     */
    public static ViewMarkerC provideViewMarkerC(MyScoresModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
