package com.dortano.yn.app;

import com.jess.arms.base.BaseApplication;
import com.dortano.yn.app.utils.CrashHandler;

/**
 * The app's Application. BaseApplication sets up the framework from GlobalConfiguration (declared
 * in the manifest); crashes are logged and restart the app from the splash screen.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
    }
}
