/*
 * A plain holder with no logic: one reading wraps a nested Result, whose GLU and KET fields are
 * IndicatorValue objects set and read through bare getters and setters, with no validation.
 */
package com.dortano.yn.app.utils.bt;

/**
 * Glucose / ketone reading (KA-11, also read for JinAir and ZZ-2000): result.GLU, result.KET.
 */
public class KA11 {
    /**
     * Null until setResult is called, so callers must check it before reading GLU or KET.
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
        private IndicatorValue KET;

        public IndicatorValue getGLU() {
            return GLU;
        }

        public void setGLU(IndicatorValue GLU) {
            this.GLU = GLU;
        }

        public IndicatorValue getKET() {
            return KET;
        }

        public void setKET(IndicatorValue KET) {
            this.KET = KET;
        }
    }
}
