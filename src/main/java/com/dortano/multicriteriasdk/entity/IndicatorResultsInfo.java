/*
 * Carries one examination record as plain mutable state: String header fields about the record,
 * the device and the subject, then many ResutInfo slots, one per indicator, plus a few String
 * extras such as length and testNutritionalTime. The class has no logic of its own. Getters return
 * the stored reference and setters overwrite it, with no validation, conversion or defaulting, so
 * any field never set stays null. Producers and readers share the instance directly, and only a
 * null check tells whether a given slot was filled.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;
import com.dortano.multicriteriasdk.utils.NoProguard;

/**
 * The class is concrete and defines nothing but fields and accessors, so neither JsonInterface nor
 * NoProguard can demand any further abstract method of it.
 */
public class IndicatorResultsInfo implements JsonInterface, NoProguard {

    /**
     * 档案编号  	N
     */
    private String num;

    /**
     * 条码   	N
     */
    private String sum;

    /**
     * 体检日期 yyyyMMddHHmmss	N
     */
    private String date;
    /**
     * 仪器IMEI号 	N
     */
    private String imei;
    /**
     * 设备类型	                   N
     */
    private String type;
    /**
     * Age is a String held beside birthday, and nothing here derives one from the other, so the
     * two can disagree; a reader has to decide which one to trust.
     */
    private String age;
    /**
     * 受检者性别编码	                N
     */
    private String sex;
    /**
     * 受检者出生日期yyyyMMdd          	N
     */
    private String birthday;
    /**
     * 受检者身份证 	              N
     */
    private String idCard;
    /**
     * 测量通道	                        N
     */
    private String channeling;
    /**
     * 协议版本	                     N
     */
    private String protocolVersion;

    /**
     * 受检者姓名 	               N
     */
    private String name;
    /**
     * 地址 	                      N
     */
    private String address;
    /**
     * 尿肌酐    UCr  	N
     */
    private ResutInfo UCr;
    /**
     * 白蛋白      MALB  	N
     */
    private ResutInfo MALB;
    /**
     * 白蛋白/肌酐比     ACR  	N
     */
    private ResutInfo ACR;
    /**
     * 尿糖        UGLU  	N
     */
    private ResutInfo UGLU;
    /**
     * 酮体        KET  	N
     */
    private ResutInfo KET;
    /**
     * 尿酸        UA  	N
     */
    private ResutInfo UA;
    /**
     * Crea through BT, like every ResutInfo slot in this class, have no initializer and start as
     * null; a slot that no caller set stays null, so each one must be null-checked before use.
     */
    private ResutInfo Crea;
    private ResutInfo CR;
    private ResutInfo WBC;
    private ResutInfo BLD;
    private ResutInfo pH;
    private ResutInfo SG;
    private ResutInfo NIT;
    private ResutInfo LDLC;
    private ResutInfo NONHDLC;
    private ResutInfo TCHDLC;
    private ResutInfo LDLCHDLC;
    private ResutInfo PRO;
    private ResutInfo GLU;
    private ResutInfo BIL;
    private ResutInfo T;
    private ResutInfo BT;
    /**
     * 血脂               N
     */
    private ResutInfo HDLC;
    /**
     * TG and CHOL sit under the same header block as HDLC but are separate slots; setting one
     * never fills the others.
     */
    private ResutInfo TG;
    private ResutInfo CHOL;
    /**
     * 糖化血红蛋白        N
     */
    private ResutInfo HbA1c;
    private ResutInfo FER;// 铁蛋白
    /**
     * 血压                    N
     * 高压收缩
     */
    private ResutInfo BloodMeasureHigh;
    /**
     * 低压舒张
     */
    private ResutInfo BloodMeasureLow;
    /**
     * 体重
     */
    private ResutInfo weight;
    /**
     * 身高
     */
    private ResutInfo height;
    /**
     * measiureLength is a ResutInfo slot independent of height and of the String field length
     * further down; this class never keeps the three in step.
     */
    private ResutInfo measiureLength;
    /**
     * 体电阻
     */
    private ResutInfo resistance;
    private ResutInfo Ca;
    private ResutInfo P;
    private ResutInfo MMEF;
    private ResutInfo VC;
    private ResutInfo MA;
    private ResutInfo MEF75;
    private ResutInfo MEF50;
    private ResutInfo MEF25;
    private ResutInfo FVC;
    private ResutInfo FEV1;
    private ResutInfo PEF;
    /**
     * status is typed as ResutInfo, not String, so a status value must be wrapped the same way as
     * a measurement before it is stored.
     */
    private ResutInfo status;

    /**
     * weightG is a second weight slot separate from weight; the class neither converts between
     * them nor keeps them equal, so a reader must know which of the two its producer fills.
     */
    private ResutInfo weightG;//体重
    private ResutInfo reserve;
    private ResutInfo PI;





    /**
     * DATA500 and plethysmogram are single ResutInfo slots like the scalar indicators, so any
     * series content they carry lives inside that object, not in this class.
     */
    private ResutInfo DATA500;
    private ResutInfo plethysmogram;//心率波
    private ResutInfo respiratoryRate;//呼吸率
    private ResutInfo power;

    /**
     * Getters hand back the stored reference rather than a copy, so any change made through a
     * returned ResutInfo is seen by every other holder of this record.
     */
    public String getNum() {
        return num;
    }

    public String getSum() {
        return sum;
    }

    public String getDate() {
        return date;
    }

    public String getImei() {
        return imei;
    }

    public String getType() {
        return type;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }



    public String getIdCard() {
        return idCard;
    }

    public String getChanneling() {
        return channeling;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public ResutInfo getUCr() {
        return UCr;
    }

    public ResutInfo getMALB() {
        return MALB;
    }

    public ResutInfo getACR() {
        return ACR;
    }

    public ResutInfo getUGLU() {
        return UGLU;
    }

    public ResutInfo getKET() {
        return KET;
    }

    public ResutInfo getUA() {
        return UA;
    }

    public ResutInfo getCrea() {
        return Crea;
    }

    public ResutInfo getCR() {
        return CR;
    }

    public ResutInfo getWBC() {
        return WBC;
    }

    public ResutInfo getBLD() {
        return BLD;
    }

    /**
     * Accessor names copy the field spelling, so pH yields getpH and setpH rather than getPH, and
     * callers must use that exact spelling.
     */
    public ResutInfo getpH() {
        return pH;
    }

    public ResutInfo getSG() {
        return SG;
    }

    public ResutInfo getNIT() {
        return NIT;
    }

    public ResutInfo getLDLC() {
        return LDLC;
    }

    public ResutInfo getNONHDLC() {
        return NONHDLC;
    }

    public ResutInfo getTCHDLC() {
        return TCHDLC;
    }

    public ResutInfo getLDLCHDLC() {
        return LDLCHDLC;
    }

    public ResutInfo getPRO() {
        return PRO;
    }

    public ResutInfo getGLU() {
        return GLU;
    }

    public ResutInfo getBIL() {
        return BIL;
    }

    public ResutInfo getT() {
        return T;
    }

    public ResutInfo getBT() {
        return BT;
    }

    public ResutInfo getHDLC() {
        return HDLC;
    }

    public ResutInfo getTG() {
        return TG;
    }

    public ResutInfo getCHOL() {
        return CHOL;
    }

    public ResutInfo getHbA1c() {
        return HbA1c;
    }

    public ResutInfo getBloodMeasureHigh() {
        return BloodMeasureHigh;
    }

    public ResutInfo getBloodMeasureLow() {
        return BloodMeasureLow;
    }

    public ResutInfo getWeight() {
        return weight;
    }

    public ResutInfo getHeight() {
        return height;
    }

    public ResutInfo getResistance() {
        return resistance;
    }

    public ResutInfo getCa() {
        return Ca;
    }

    public ResutInfo getP() {
        return P;
    }

    public ResutInfo getMMEF() {
        return MMEF;
    }

    public ResutInfo getVC() {
        return VC;
    }

    public ResutInfo getMA() {
        return MA;
    }

    public ResutInfo getMEF75() {
        return MEF75;
    }

    public ResutInfo getMEF50() {
        return MEF50;
    }

    public ResutInfo getMEF25() {
        return MEF25;
    }

    public ResutInfo getFVC() {
        return FVC;
    }

    public ResutInfo getFEV1() {
        return FEV1;
    }

    public ResutInfo getPEF() {
        return PEF;
    }

    public ResutInfo getFER() {
        return FER;
    }

    public ResutInfo getWeightG() {
        return weightG;
    }

    public ResutInfo getReserve() {
        return reserve;
    }

    public ResutInfo getPI() {
        return PI;
    }

    public ResutInfo getMeasiureLength() {
        return measiureLength;
    }


    public ResutInfo getDATA500() {
        return DATA500;
    }


    public ResutInfo getPlethysmogram() {
        return plethysmogram;
    }

    public ResutInfo getRespiratoryRate() {
        return respiratoryRate;
    }

    public ResutInfo getPower() {
        return power;
    }

    /**
     * length is a plain String declared after its getter, which Java allows; unlike most
     * measurement slots it has no ResutInfo wrapper.
     */
    public String getLength() {
        return length;
    }

    private String length;


    public ResutInfo getBarometricPressure() {
        return barometricPressure;
    }

    private ResutInfo barometricPressure;

    /**
     * 测试日营养状态
     */
    private String testNutritionalTime;

    /**
     * The value is returned exactly as stored; no date or other format is enforced.
     */
    public String getTestNutritionalTime() {
        return testNutritionalTime;
    }


    public ResutInfo getStatus() {
        return status;
    }
    /**
     * Setters overwrite the previous value without merging and accept null, which clears a slot;
     * calling one twice keeps only the last value.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setChanneling(String channeling) {
        this.channeling = channeling;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUCr(ResutInfo UCr) {
        this.UCr = UCr;
    }

    public void setMALB(ResutInfo MALB) {
        this.MALB = MALB;
    }

    public void setACR(ResutInfo ACR) {
        this.ACR = ACR;
    }

    public void setUGLU(ResutInfo UGLU) {
        this.UGLU = UGLU;
    }

    public void setKET(ResutInfo KET) {
        this.KET = KET;
    }

    public void setUA(ResutInfo UA) {
        this.UA = UA;
    }

    /**
     * The parameter crea differs from the field Crea only in case, so the unqualified assignment
     * reaches the field; renaming the parameter to Crea would make it assign to itself and leave
     * the field untouched. The same holds for setT, setHbA1c, setBloodMeasureHigh,
     * setBloodMeasureLow, setCa, setP and setFER.
     */
    public void setCrea(ResutInfo crea) {
        Crea = crea;
    }

    public void setCR(ResutInfo CR) {
        this.CR = CR;
    }

    public void setWBC(ResutInfo WBC) {
        this.WBC = WBC;
    }

    public void setBLD(ResutInfo BLD) {
        this.BLD = BLD;
    }

    public void setpH(ResutInfo pH) {
        this.pH = pH;
    }

    public void setSG(ResutInfo SG) {
        this.SG = SG;
    }

    public void setNIT(ResutInfo NIT) {
        this.NIT = NIT;
    }

    public void setLDLC(ResutInfo LDLC) {
        this.LDLC = LDLC;
    }

    public void setNONHDLC(ResutInfo NONHDLC) {
        this.NONHDLC = NONHDLC;
    }

    public void setTCHDLC(ResutInfo TCHDLC) {
        this.TCHDLC = TCHDLC;
    }

    public void setLDLCHDLC(ResutInfo LDLCHDLC) {
        this.LDLCHDLC = LDLCHDLC;
    }

    public void setPRO(ResutInfo PRO) {
        this.PRO = PRO;
    }

    public void setGLU(ResutInfo GLU) {
        this.GLU = GLU;
    }

    public void setBIL(ResutInfo BIL) {
        this.BIL = BIL;
    }


    public void setT(ResutInfo t) {
        T = t;
    }

    public void setBT(ResutInfo BT) {
        this.BT = BT;
    }

    public void setHDLC(ResutInfo HDLC) {
        this.HDLC = HDLC;
    }

    public void setTG(ResutInfo TG) {
        this.TG = TG;
    }

    public void setCHOL(ResutInfo CHOL) {
        this.CHOL = CHOL;
    }

    public void setHbA1c(ResutInfo hbA1c) {
        HbA1c = hbA1c;
    }

    public void setBloodMeasureHigh(ResutInfo bloodMeasureHigh) {
        BloodMeasureHigh = bloodMeasureHigh;
    }

    public void setBloodMeasureLow(ResutInfo bloodMeasureLow) {
        BloodMeasureLow = bloodMeasureLow;
    }

    public void setWeight(ResutInfo weight) {
        this.weight = weight;
    }

    public void setHeight(ResutInfo height) {
        this.height = height;
    }

    public void setResistance(ResutInfo resistance) {
        this.resistance = resistance;
    }

    public void setCa(ResutInfo ca) {
        Ca = ca;
    }

    public void setP(ResutInfo p) {
        P = p;
    }

    public void setMMEF(ResutInfo MMEF) {
        this.MMEF = MMEF;
    }

    public void setVC(ResutInfo VC) {
        this.VC = VC;
    }

    public void setMA(ResutInfo MA) {
        this.MA = MA;
    }

    public void setMEF75(ResutInfo MEF75) {
        this.MEF75 = MEF75;
    }

    public void setMEF50(ResutInfo MEF50) {
        this.MEF50 = MEF50;
    }

    public void setMEF25(ResutInfo MEF25) {
        this.MEF25 = MEF25;
    }

    public void setFVC(ResutInfo FVC) {
        this.FVC = FVC;
    }

    public void setFEV1(ResutInfo FEV1) {
        this.FEV1 = FEV1;
    }

    public void setPEF(ResutInfo PEF) {
        this.PEF = PEF;
    }

    public void setFER(ResutInfo fer) {
        FER = fer;
    }

    public void setWeightG(ResutInfo weightG) {
        this.weightG = weightG;
    }

    public void setReserve(ResutInfo reserve) {
        this.reserve = reserve;
    }

    public void setPI(ResutInfo PI) {
        this.PI = PI;
    }

    public void setMeasiureLength(ResutInfo measiureLength) {
        this.measiureLength = measiureLength;
    }


    public void setDATA500(ResutInfo DATA500) {
        this.DATA500 = DATA500;
    }

    public void setPlethysmogram(ResutInfo plethysmogram) {
        this.plethysmogram = plethysmogram;
    }

    public void setRespiratoryRate(ResutInfo respiratoryRate) {
        this.respiratoryRate = respiratoryRate;
    }

    public void setPower(ResutInfo power) {
        this.power = power;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setBarometricPressure(ResutInfo barometricPressure) {
        this.barometricPressure = barometricPressure;
    }

    public void setTestNutritionalTime(String testNutritionalTime) {
        this.testNutritionalTime = testNutritionalTime;
    }

    public void setStatus(ResutInfo status) {
        this.status = status;
    }

    /**
     * 血氧饱和度 SPO2, 尿胆原 URO, 尿酮体 UKET (set by the oximeter and urinalysis parsers)
     */
    private ResutInfo SPO2;
    /**
     * UKET is a slot distinct from KET above; nothing here copies between them, so a value may sit
     * in either one, depending on which setter its producer called.
     */
    private ResutInfo URO;
    private ResutInfo UKET;

    public ResutInfo getSPO2() {
        return SPO2;
    }

    public void setSPO2(ResutInfo SPO2) {
        this.SPO2 = SPO2;
    }

    public ResutInfo getURO() {
        return URO;
    }

    public void setURO(ResutInfo URO) {
        this.URO = URO;
    }

    public ResutInfo getUKET() {
        return UKET;
    }

    public void setUKET(ResutInfo UKET) {
        this.UKET = UKET;
    }
}
