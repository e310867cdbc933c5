// Stand-in for AgentWeb (not served): com.just.library.AgentWebSettings.
package com.just.library;

import android.webkit.WebSettings;

public interface AgentWebSettings {
    WebSettings getWebSettings();
}
