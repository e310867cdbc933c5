/*
 * Dagger factory whose get() fetches the view from the AddPatientFollowUpModule through getView()
 * on each call; it creates nothing, so it returns whatever that module holds at the time.
 */
package com.dortano.yn.di.module;

import com.dortano.yn.contract.UploadView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view that AddPatientFollowUpModule holds (the add follow-up screen).
 */
public final class AddPatientFollowUpModule_AddPatientFollowUpViewFactory implements Factory<UploadView2> {
    private final AddPatientFollowUpModule module;

    public AddPatientFollowUpModule_AddPatientFollowUpViewFactory(AddPatientFollowUpModule module) {
        this.module = module;
    }

    public static AddPatientFollowUpModule_AddPatientFollowUpViewFactory create(AddPatientFollowUpModule module) {
        return new AddPatientFollowUpModule_AddPatientFollowUpViewFactory(module);
    }

    @Override
    public UploadView2 get() {
        // A null view fails here with NullPointerException rather than later in its consumer.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
