package com.dortano.yn.app;

import com.jess.arms.base.BaseApplication;

/**
 * The app's Application. BaseApplication sets up the framework from GlobalConfiguration (declared
 * in the manifest as meta-data "ConfigModule").
 */
public class App extends BaseApplication {
}
