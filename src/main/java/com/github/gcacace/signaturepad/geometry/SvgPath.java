/*
 * Builds one SVG path element from a start point followed by relative cubic curves. The
 * constructor writes the curve command once. Each addCurve appends three offsets measured from the
 * previous curve's end point and then makes that end the new reference, so calls must come in
 * drawing order. toString wraps the result as a path with a stroke-width and a d attribute, where
 * d begins with an absolute move to the start point.
 */
package com.github.gcacace.signaturepad.geometry;

public class SvgPath {

    public static final Character CURVE_COMMAND = 'c';
    public static final Character MOVE_COMMAND = 'M';
    private final RoundedPoint startPoint;
    private RoundedPoint lastPoint;
    private final StringBuilder pathBuilder;
    private final Integer strokeWidth;

    public SvgPath(RoundedPoint startPoint, Integer strokeWidthPx) {
        this.strokeWidth = strokeWidthPx;
        this.startPoint = startPoint;
        this.lastPoint = startPoint; // reference point for the first curve's relative coordinates
        pathBuilder = new StringBuilder();
        pathBuilder.append(CURVE_COMMAND);
    }

    private String toSegmentString(RoundedPoint p2, RoundedPoint p3, RoundedPoint p4) {
        // Each point is written as "dx,dy" relative to lastPoint, followed by a space; with
        // lastPoint (10,10) and points (12,10), (14,12), (16,16) this yields "2,0 4,2 6,6 ".
        String formatted = p2.subtract(lastPoint) + " "
                + p3.subtract(lastPoint) + " "
                + p4.subtract(lastPoint) + " ";
        if ("c0 0 0 0 0 0".equals(formatted)) {
            return "";
        } else {
            return formatted;
        }
    }

    public SvgPath addCurve(RoundedPoint p2, RoundedPoint p3, RoundedPoint p4) {
        pathBuilder.append(toSegmentString(p2, p3, p4));
        // lastPoint must be updated after appending, because the next curve's offsets and
        // getLastPoint both refer to this end point.
        this.lastPoint = p4;
        return this;
    }

    public final RoundedPoint getLastPoint() {
        return lastPoint;
    }

    public final Integer getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public String toString() {
        return "<path "
                + "stroke-width=\"" + strokeWidth + "\" "
                + "d=\""
                + MOVE_COMMAND + startPoint
                + pathBuilder
                + "\"/>";
    }

}
