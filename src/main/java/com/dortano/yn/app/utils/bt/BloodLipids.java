/*
 * Nests the four lipid readings in a Result, each an IndicatorValue carrying its own value and
 * unit as text, so each reading keeps the unit it came with.
 */
package com.dortano.yn.app.utils.bt;

/**
 * Lipid panel reading of the CardioChek meter: result.CHOL, TG, HDLC, LDLC.
 */
public class BloodLipids {
    /**
     * Null until set, so check it before reading any lipid.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Any reading that is not set stays null, so check each getter before reading its value.
     */
    public static class Result {
        private IndicatorValue CHOL;
        private IndicatorValue TG;
        private IndicatorValue HDLC;
        private IndicatorValue LDLC;

        public IndicatorValue getCHOL() {
            return CHOL;
        }

        public void setCHOL(IndicatorValue CHOL) {
            this.CHOL = CHOL;
        }

        public IndicatorValue getTG() {
            return TG;
        }

        public void setTG(IndicatorValue TG) {
            this.TG = TG;
        }

        public IndicatorValue getHDLC() {
            return HDLC;
        }

        public void setHDLC(IndicatorValue HDLC) {
            this.HDLC = HDLC;
        }

        public IndicatorValue getLDLC() {
            return LDLC;
        }

        public void setLDLC(IndicatorValue LDLC) {
            this.LDLC = LDLC;
        }
    }
}
