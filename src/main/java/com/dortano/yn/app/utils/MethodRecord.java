package com.dortano.yn.app.utils;

/**
 * The last time a name (a method or a view id) was checked: check is true when it comes again
 * within 500 ms of the previous check, i.e. a repeated click.
 */
public class MethodRecord {

    private static final long INTERVAL = 500;

    private final String name;
    private long lastTime;

    public MethodRecord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean check() {
        long now = System.currentTimeMillis();
        // The first check is never a repeat. With checks at 1000 and 1300 ms, the second is a
        // repeat. Each check restarts the 500 ms window.
        boolean repeated = lastTime != 0 && now - lastTime < INTERVAL;
        lastTime = now;
        return repeated;
    }
}
