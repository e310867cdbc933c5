// Stand-in for the unserved MVPArms API (com.jess.arms.integration.EventBusManager), written from this project's callers.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {
    private static final EventBusManager sInstance = new EventBusManager();

    public static EventBusManager getInstance() {
        return sInstance;
    }

    public void register(Object subscriber) {
        // Always goes through AndroidEventBus, where MVPArms picks whichever supported event bus
        // library the app includes.
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
