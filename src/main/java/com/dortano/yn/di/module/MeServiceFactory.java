/*
 * Exposes the DocView2 from MeModule.provideContract to Dagger, re-reading it from the fixed
 * module on each get().
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.DocView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeServiceFactory implements Factory<DocView2> {
    private final MeModule module;

    public MeServiceFactory(MeModule module) {
        this.module = module;
    }

    public static MeServiceFactory create(MeModule module) {
        return new MeServiceFactory(module);
    }

    public static DocView2 provide(MeModule module) {
        // A null contract throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DocView2 get() {
        return provide(module);
    }
}
