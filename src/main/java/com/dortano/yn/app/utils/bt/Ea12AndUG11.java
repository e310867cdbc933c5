/*
 * Nests the two readings in a Result, each an IndicatorValue with its value and unit as text.
 */
package com.dortano.yn.app.utils.bt;

/**
 * Glucose / uric acid reading of the EA-12 and UG-11 meters: result.GLU, result.UA.
 */
public class Ea12AndUG11 {
    /**
     * Null until set; GLU and UA inside it may each be null too, so check both levels.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private IndicatorValue GLU;
        private IndicatorValue UA;

        public IndicatorValue getGLU() {
            return GLU;
        }

        public void setGLU(IndicatorValue GLU) {
            this.GLU = GLU;
        }

        public IndicatorValue getUA() {
            return UA;
        }

        public void setUA(IndicatorValue UA) {
            this.UA = UA;
        }
    }
}
