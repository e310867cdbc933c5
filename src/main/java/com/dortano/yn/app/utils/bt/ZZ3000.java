/*
 * A plain holder with no logic: the reading wraps a nested Result whose GLU, UA and KET
 * IndicatorValue fields are set and read through bare accessors.
 */
package com.dortano.yn.app.utils.bt;

/**
 * Reading of the ZZ-3000 meter: result.GLU, result.UA, result.KET.
 */
public class ZZ3000 {
    /**
     * Null until setResult runs; getResult then returns the very object that was passed in.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * None of its fields is checked, so any of them may stay null.
     */
    public static class Result {
        private IndicatorValue GLU;
        private IndicatorValue UA;
        private IndicatorValue KET;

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

        public IndicatorValue getKET() {
            return KET;
        }

        public void setKET(IndicatorValue KET) {
            this.KET = KET;
        }
    }
}
