// Stand-in for the unserved MVPArms API (com.jess.arms.integration.ConfigModule), written from this project's callers.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
