/*
 * Collects one ResutInfo per measured item in a single container that implements JsonInterface,
 * with a getter and setter pair for each of its 43 items. A caller sets only the items that a
 * given detection produced, so each getter can return null for an item that was never set. Nothing
 * ties the items together: no accessor checks, copies or derives another item, and each pair reads
 * and writes exactly one field.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class DetectionResultInfo implements JsonInterface {
    /**
     * Field names keep the spelling of the item codes, such as pH, HbA1c and the single letters T
     * and P, rather than Java camel case. The accessors mostly echo that spelling, so renaming a
     * field means renaming its getter and setter to match.
     */
    private ResutInfo BP;
    private ResutInfo BIL;
    private ResutInfo ACR;
    private ResutInfo MALB;
    private ResutInfo CR;
    private ResutInfo LDLC;
    private ResutInfo LDLCHDLC;
    private ResutInfo HbA1c;
    private ResutInfo Ca;
    private ResutInfo SPO2;
    private ResutInfo CHOL;
    private ResutInfo WEIGHT;
    private ResutInfo UCr;
    private ResutInfo UA;
    private ResutInfo UKET;
    private ResutInfo WBC;
    private ResutInfo HDLC;
    private ResutInfo HEIGHT;
    private ResutInfo BLD;
    private ResutInfo T;
    private ResutInfo pH;
    private ResutInfo MA;
    private ResutInfo SG;
    private ResutInfo GLU;
    private ResutInfo UGLU;
    private ResutInfo FVC;
    private ResutInfo NIT;
    private ResutInfo PEF;
    private ResutInfo FEV1;
    /**
     * This field is read and written through getPefRate and setPefRate, so searching for
     * getPEFRate finds nothing.
     */
    private ResutInfo PEFRate;
    private ResutInfo URO;
    private ResutInfo TG;
    private ResutInfo VC;
    private ResutInfo P;
    private ResutInfo KET;
    private ResutInfo FER;
    private ResutInfo Crea;
    private ResutInfo PRO;
    /**
     * This field is read and written through getFev1Rate and setFev1Rate, whose names differ in
     * case from the field.
     */
    private ResutInfo FEV1Rate;
    private ResutInfo TCHDLC;
    /**
     * fvcPredicted is the only field that starts with a lowercase letter; its accessors capitalise
     * it as getFvcPredicted and setFvcPredicted.
     */
    private ResutInfo fvcPredicted;
    /**
     * This field is exposed through getFev1fvcRate and setFev1fvcRate, where the Rate suffix
     * appears only in the method names.
     */
    private ResutInfo FEV1FVC;
    private ResutInfo NONHDLC;

    public ResutInfo getBP() {
        return BP;
    }

    public void setBP(ResutInfo BP) {
        this.BP = BP;
    }

    public ResutInfo getBIL() {
        return BIL;
    }

    public void setBIL(ResutInfo BIL) {
        this.BIL = BIL;
    }

    public ResutInfo getACR() {
        return ACR;
    }

    public void setACR(ResutInfo ACR) {
        this.ACR = ACR;
    }

    public ResutInfo getMALB() {
        return MALB;
    }

    public void setMALB(ResutInfo MALB) {
        this.MALB = MALB;
    }

    public ResutInfo getCR() {
        return CR;
    }

    public void setCR(ResutInfo CR) {
        this.CR = CR;
    }

    public ResutInfo getLDLC() {
        return LDLC;
    }

    public void setLDLC(ResutInfo LDLC) {
        this.LDLC = LDLC;
    }

    public ResutInfo getLDLCHDLC() {
        return LDLCHDLC;
    }

    public void setLDLCHDLC(ResutInfo LDLCHDLC) {
        this.LDLCHDLC = LDLCHDLC;
    }

    public ResutInfo getHbA1c() {
        return HbA1c;
    }

    /**
     * The parameter is spelled hbA1c with a lowercase h, so the bare HbA1c on the left side refers
     * to the field, not the argument.
     */
    public void setHbA1c(ResutInfo hbA1c) {
        HbA1c = hbA1c;
    }

    public ResutInfo getCa() {
        return Ca;
    }

    /**
     * The lowercase parameter ca keeps the bare Ca on the left side pointing at the field.
     */
    public void setCa(ResutInfo ca) {
        Ca = ca;
    }

    public ResutInfo getSPO2() {
        return SPO2;
    }

    public void setSPO2(ResutInfo SPO2) {
        this.SPO2 = SPO2;
    }

    public ResutInfo getCHOL() {
        return CHOL;
    }

    public void setCHOL(ResutInfo CHOL) {
        this.CHOL = CHOL;
    }

    public ResutInfo getWEIGHT() {
        return WEIGHT;
    }

    public void setWEIGHT(ResutInfo WEIGHT) {
        this.WEIGHT = WEIGHT;
    }

    public ResutInfo getUCr() {
        return UCr;
    }

    public void setUCr(ResutInfo UCr) {
        this.UCr = UCr;
    }

    public ResutInfo getUA() {
        return UA;
    }

    public void setUA(ResutInfo UA) {
        this.UA = UA;
    }

    public ResutInfo getUKET() {
        return UKET;
    }

    public void setUKET(ResutInfo UKET) {
        this.UKET = UKET;
    }

    public ResutInfo getWBC() {
        return WBC;
    }

    public void setWBC(ResutInfo WBC) {
        this.WBC = WBC;
    }

    public ResutInfo getHDLC() {
        return HDLC;
    }

    public void setHDLC(ResutInfo HDLC) {
        this.HDLC = HDLC;
    }

    public ResutInfo getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(ResutInfo HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public ResutInfo getBLD() {
        return BLD;
    }

    public void setBLD(ResutInfo BLD) {
        this.BLD = BLD;
    }

    public ResutInfo getT() {
        return T;
    }

    /**
     * The lowercase parameter t differs from the field T, so the assignment needs no this
     * qualifier.
     */
    public void setT(ResutInfo t) {
        T = t;
    }

    /**
     * The getter keeps the field's lowercase p, giving getpH rather than getPH.
     */
    public ResutInfo getpH() {
        return pH;
    }

    public void setpH(ResutInfo pH) {
        this.pH = pH;
    }

    public ResutInfo getMA() {
        return MA;
    }

    public void setMA(ResutInfo MA) {
        this.MA = MA;
    }

    public ResutInfo getSG() {
        return SG;
    }

    public void setSG(ResutInfo SG) {
        this.SG = SG;
    }

    public ResutInfo getGLU() {
        return GLU;
    }

    public void setGLU(ResutInfo GLU) {
        this.GLU = GLU;
    }

    public ResutInfo getUGLU() {
        return UGLU;
    }

    public void setUGLU(ResutInfo UGLU) {
        this.UGLU = UGLU;
    }

    public ResutInfo getFVC() {
        return FVC;
    }

    public void setFVC(ResutInfo FVC) {
        this.FVC = FVC;
    }

    public ResutInfo getNIT() {
        return NIT;
    }

    public void setNIT(ResutInfo NIT) {
        this.NIT = NIT;
    }

    public ResutInfo getPEF() {
        return PEF;
    }

    public void setPEF(ResutInfo PEF) {
        this.PEF = PEF;
    }

    public ResutInfo getURO() {
        return URO;
    }

    public void setURO(ResutInfo URO) {
        this.URO = URO;
    }

    public ResutInfo getTG() {
        return TG;
    }

    public void setTG(ResutInfo TG) {
        this.TG = TG;
    }

    public ResutInfo getVC() {
        return VC;
    }

    public void setVC(ResutInfo VC) {
        this.VC = VC;
    }

    public ResutInfo getP() {
        return P;
    }

    /**
     * As with T, the lowercase parameter p is distinct from the field P.
     */
    public void setP(ResutInfo p) {
        P = p;
    }

    public ResutInfo getKET() {
        return KET;
    }

    public void setKET(ResutInfo KET) {
        this.KET = KET;
    }

    public ResutInfo getFER() {
        return FER;
    }

    public void setFER(ResutInfo FER) {
        this.FER = FER;
    }

    public ResutInfo getFev1Rate() {
        return FEV1Rate;
    }

    public void setFev1Rate(ResutInfo fev1Rate) {
        FEV1Rate = fev1Rate;
    }

    public ResutInfo getPefRate() {
        return PEFRate;
    }

    public void setPefRate(ResutInfo pefRate) {
        PEFRate = pefRate;
    }

    /**
     * FEV1 keeps accessor names that match the field, unlike the neighbouring FEV1Rate and
     * FEV1FVC.
     */
    public ResutInfo getFEV1() {
        return FEV1;
    }

    public void setFEV1(ResutInfo FEV1) {
        this.FEV1 = FEV1;
    }

    public ResutInfo getCrea() {
        return Crea;
    }

    public void setCrea(ResutInfo crea) {
        Crea = crea;
    }

    public ResutInfo getPRO() {
        return PRO;
    }

    public void setPRO(ResutInfo PRO) {
        this.PRO = PRO;
    }

    public ResutInfo getTCHDLC() {
        return TCHDLC;
    }

    public void setTCHDLC(ResutInfo TCHDLC) {
        this.TCHDLC = TCHDLC;
    }

    public ResutInfo getFev1fvcRate() {
        return FEV1FVC;
    }

    public void setFev1fvcRate(ResutInfo fev1fvcRate) {
        FEV1FVC = fev1fvcRate;
    }

    public ResutInfo getFvcPredicted() {
        return fvcPredicted;
    }

    public void setFvcPredicted(ResutInfo fvcPredicted) {
        this.fvcPredicted = fvcPredicted;
    }

    public ResutInfo getNONHDLC() {
        return NONHDLC;
    }

    public void setNONHDLC(ResutInfo NONHDLC) {
        this.NONHDLC = NONHDLC;
    }
}
