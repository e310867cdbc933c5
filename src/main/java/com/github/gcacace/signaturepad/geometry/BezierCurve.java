/*
 * Holds the four points of a cubic Bezier segment and estimates its length by sampling. set
 * assigns all four references at once and returns the same instance, so one object can be reused
 * for each new segment. The points are kept by reference, so later changes to them also change the
 * curve. estimateLength calls cubicBezier separately for x and y at evenly spaced t values and
 * adds up the straight chords between the samples.
 */
package com.github.gcacace.signaturepad.geometry;

public class BezierCurve {

    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public BezierCurve set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
        return this;
    }

    public float estimateLength() {
        float length = 0;
        double prevX = 0;
        double prevY = 0;
        // i runs from 0 to 10 inclusive, giving t = 0.0, 0.1 … 1.0. The first sample only seeds
        // prevX and prevY, so ten chords are summed, and the sum never exceeds the true arc
        // length.
        for (int i = 0; i <= 10; i++) {
            int div = 10; // dividing line in even sections
            float t = (float) i / div;
            double x = cubicBezier(t, startPoint.x, control1.x, control2.x, endPoint.x);
            double y = cubicBezier(t, startPoint.y, control1.y, control2.y, endPoint.y);

            if (i > 0) {
                double xDiff = x - prevX;
                double yDiff = y - prevY;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            prevX = x;
            prevY = y;
        }
        return length;
    }

    /**
     * Evaluates one coordinate in Bernstein form: t=0 returns p1, t=1 returns p2, and t=0.5
     * weights the four inputs 1/8, 3/8, 3/8 and 1/8.
     */
    public double cubicBezier(float t, float p1, float c1, float c2, float p2) {
        double oneMinusT = 1.0 - t;
        return p1 * oneMinusT * oneMinusT * oneMinusT +
                c1 * 3.0 * oneMinusT * oneMinusT * t +
                c2 * 3.0 * oneMinusT * t * t +
                p2 * t * t * t;
    }

}
