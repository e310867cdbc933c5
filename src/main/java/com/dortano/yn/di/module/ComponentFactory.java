/*
 * Provides LoginView2 by reading it back from the LoginSmsModule passed in; get() and
 * provideRxComponent both end at the module's getComponent.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.LoginView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory implements Factory<LoginView2> {
    private final LoginSmsModule module;

    public ComponentFactory(LoginSmsModule loginSmsModule) {
        this.module = loginSmsModule;
    }

    public static ComponentFactory create(LoginSmsModule loginSmsModule) {
        return new ComponentFactory(loginSmsModule);
    }

    /**
     * getComponent returns the view given to LoginSmsModule's constructor, so a null view there
     * makes this throw NullPointerException.
     */
    public static LoginView2 provideRxComponent(LoginSmsModule loginSmsModule) {
        return Preconditions.checkNotNull(loginSmsModule.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginView2 get() {
        return provideRxComponent(this.module);
    }
}
