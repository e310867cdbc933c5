/*
 * Factory that returns the FollowUpRuleView held by a ToFollowedUpModule. Both get and the static
 * method read module.getView() on each call, and nothing is cached here.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.FollowUpRuleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToFollowedUpViewFactory implements Factory<FollowUpRuleView> {
    private final ToFollowedUpModule module;

    public ToFollowedUpViewFactory(ToFollowedUpModule module) {
        this.module = module;
    }

    @Override
    public FollowUpRuleView get() {
        return provideFollowUpRuleView(module);
    }

    public static ToFollowedUpViewFactory create(ToFollowedUpModule module) {
        return new ToFollowedUpViewFactory(module);
    }

    /**
     * A null view throws NullPointerException with the shown message instead of being handed to
     * the caller.
     */
    public static FollowUpRuleView provideFollowUpRuleView(ToFollowedUpModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
