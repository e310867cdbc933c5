/*
 * Provides TextResultView from a FaceAuthenticationModule; get() forwards the stored module to
 * provideDeviceService, which returns the result of the module's getView.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.TextResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceServiceFactory implements Factory<TextResultView> {
    private final FaceAuthenticationModule module;

    public DeviceServiceFactory(FaceAuthenticationModule faceAuthenticationModule) {
        this.module = faceAuthenticationModule;
    }

    public static DeviceServiceFactory create(FaceAuthenticationModule faceAuthenticationModule) {
        return new DeviceServiceFactory(faceAuthenticationModule);
    }

    /**
     * Static so it can be called without building a factory; a null from getView raises
     * NullPointerException with the shown message.
     */
    public static TextResultView provideDeviceService(FaceAuthenticationModule faceAuthenticationModule) {
        return Preconditions.checkNotNull(faceAuthenticationModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextResultView get() {
        return provideDeviceService(this.module);
    }
}
