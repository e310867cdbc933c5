/*
 * Integer-pixel point whose text form is "x,y", used for compact path coordinates. equals and
 * hashCode compare both coordinates by value, so equal points can serve as the same map key.
 */
package com.github.gcacace.signaturepad.geometry;

class RoundedPoint {

    final Integer x;
    final Integer y;

    public RoundedPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public RoundedPoint(TimedPoint curvePoint) {
        // Math.round on a float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
        this.x = Math.round(curvePoint.x);
        this.y = Math.round(curvePoint.y);
    }

    public String formatCoordinates() {
        return x + "," + y;
    }

    /**
     * Returns the text of the difference rather than a point; for example, (5,7) minus (2,10)
     * gives "3,-3".
     */
    public String subtract(RoundedPoint p2) {
        return new RoundedPoint(x - p2.x, y - p2.y).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoundedPoint that = (RoundedPoint) o;

        if (!x.equals(that.x)) return false;
        return y.equals(that.y);
    }

    @Override
    public int hashCode() {
        int result = x.hashCode();
        result = 31 * result + y.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return formatCoordinates();
    }
}
