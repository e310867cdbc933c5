/*
 * A plain holder with no logic: the reading keeps one nested Result, and that Result keeps three
 * IndicatorValue fields, bloodMeasureHigh, bloodMeasureLow and P, each written and read through a
 * matching setter and getter.
 */
package com.dortano.yn.app.utils.bt;

/**
 * Blood pressure reading (Maibobo RBP and Nuofang meters): result.bloodMeasureHigh / bloodMeasureLow / P.
 */
public class MBBAndNF {
    /**
     * Starts null; callers must check it before reading the nested values.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Every field starts null and the setters accept null, so any of the three may be absent.
     */
    public static class Result {
        private IndicatorValue bloodMeasureHigh;
        private IndicatorValue bloodMeasureLow;
        private IndicatorValue P;

        public IndicatorValue getBloodMeasureHigh() {
            return bloodMeasureHigh;
        }

        public void setBloodMeasureHigh(IndicatorValue bloodMeasureHigh) {
            this.bloodMeasureHigh = bloodMeasureHigh;
        }

        public IndicatorValue getBloodMeasureLow() {
            return bloodMeasureLow;
        }

        public void setBloodMeasureLow(IndicatorValue bloodMeasureLow) {
            this.bloodMeasureLow = bloodMeasureLow;
        }

        public IndicatorValue getP() {
            return P;
        }

        public void setP(IndicatorValue P) {
            this.P = P;
        }
    }
}
