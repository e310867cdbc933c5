package com.dortano.yn.app;

import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.app.utils.CrashHandler;
import com.jess.arms.base.BaseApplication;

/**
 * The app's Application. BaseApplication sets up the framework from GlobalConfiguration (declared
 * in the manifest as meta-data "ConfigModule"); the crash handler is installed at start, and the
 * device SDK is set up (SdkEntry.init must run before any screen connects or disconnects devices).
 */
public class App extends BaseApplication {
    @Override
    public void onCreate() {
        // Must stay first: BaseApplication sets up the framework here, before the crash handler
        // and the device SDK start.
        super.onCreate();
        CrashHandler.getInstance().init(this);
        BlueDeviceManager.getInstance().init();
    }
}
