/*
 * Returns the HomeView2 that was handed to the MainModule constructor, read through getView on
 * every get() call.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.HomeView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<HomeView2> {
    private final MainModule module;

    public MainViewFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public HomeView2 get() {
        return provideMainView(module);
    }

    public static MainViewFactory create(MainModule module) {
        return new MainViewFactory(module);
    }

    /**
     * A null view given to the module surfaces here, at provision time, as a NullPointerException.
     */
    public static HomeView2 provideMainView(MainModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
