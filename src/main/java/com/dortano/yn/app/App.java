package com.dortano.yn.app;

import com.dortano.yn.app.utils.CrashHandler;
import com.jess.arms.base.BaseApplication;

/**
 * The app's Application. BaseApplication sets up the framework from GlobalConfiguration (declared
 * in the manifest as meta-data "ConfigModule"); the crash handler is installed at start.
 */
public class App extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
    }
}
