package com.dortano.yn.util.media;

/**
 * Shared process-wide throttle: every caller of either method shares one last-accepted timestamp.
 */
public class ClickThrottle {
    private static long lastCallTime;

    public static boolean shouldThrottle(){
        // One second window: returns true for any call within 1000 ms of the last accepted one.
        return checkInterval(1000);
    }

    // Returns true when called again within the given interval (ms) since the last accepted call
    public static boolean checkInterval(long time){
        long now = System.currentTimeMillis();
        // A rejected call does not move the window, so repeated taps 400 ms apart give accept,
        // reject, accept at 0, 400, 800 ms... only the 1000 ms tap passes.
        if(now - lastCallTime < time ){
            return true ;
        }
        lastCallTime = now;
        return false;
    }
}
