/*
 * Point carrying a millisecond timestamp. set records the position and stamps the current time,
 * and velocityFrom divides distanceTo by the elapsed milliseconds.
 */
package com.github.gcacace.signaturepad.geometry;

public class TimedPoint {

    public long timestamp;
    public float x;
    public float y;

    public float velocityFrom(TimedPoint start) {
        long timeDiff = this.timestamp - start.timestamp;
        // Defaults to 1 when both points have the same timestamp
        if (timeDiff <= 0) {
            timeDiff = 1;
        }
        // For example, points 30 px apart and 10 ms apart give 3 px/ms; a negative gap also counts
        // as 1 ms, and a NaN or infinite result is replaced by 0.
        float velocity = this.distanceTo(start) / timeDiff;
        if (Float.isInfinite(velocity) || Float.isNaN(velocity)) {
            velocity = 0;
        }
        return velocity;
    }

    public float distanceTo(TimedPoint point) {
        return (float) Math.sqrt(Math.pow(point.x - this.x, 2) + Math.pow(point.y - this.y, 2));
    }

    public TimedPoint set(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
        return this;
    }
}
