// Stand-in for AgentWeb (not served): com.just.library.JsInterfaceHolder.
package com.just.library;

public interface JsInterfaceHolder {
    /** Exposes the object to the page's JavaScript under this name. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
