/*
 * Maps a device's data protocol code to the connection factory that parses its traffic, passing
 * the reconnect manager and the device straight through to that factory's create method. Each
 * supported code routes to exactly one protocol package, and some codes share a handler. Codes
 * listed without a protocol, and unknown codes, end in an EasyBleException rather than a factory.
 * Callers must therefore treat the exception as the ordinary signal that this SDK cannot drive a
 * device.
 */
package com.dortano.multicriteriasdk.msg;

import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.EasyBleException;
import com.dortano.multicriteriasdk.entity.SNDevice;

public class ParserFactory {

    /**
     * This method has no null return path: it either returns the chosen factory's result or
     * throws.
     */
    public static BleConnectable.ConnectableFactory createParser(BleReconnectManager reconnectManager,
                                                                 SNDevice snDevice) throws EasyBleException {
        // Matching is exact and case-sensitive, so "cardio_chek_ble" would reach default rather
        // than the Cardio_Chek_ble case. A null protocol code throws NullPointerException from the
        // String switch before any case is tried.
        switch (snDevice.getDataProtocolCode()){
            case "sino_standard_ble_01":
                return com.dortano.multicriteriasdk.msg.snprotocol.LungCapacityFactory.create(reconnectManager, snDevice);
            case "ea_ka_ble":
                // Recognised-but-unsupported codes fail with their own message naming the device.
                // That message is different from the default branch's text for unknown codes.
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // eaka.EaKaBleProvider is not in the project (README)
            case "true_metrix_air_ble":
                return com.dortano.multicriteriasdk.msg.glucose.BloodGlucoseFactory.create(reconnectManager, snDevice);
            case "gold_aq_ble":
                return com.dortano.multicriteriasdk.msg.glucose2.GlucoseFactory.create(reconnectManager, snDevice);
            case "gold_aq_air_ble":
            // Both air glucose codes fall through to the same glucose3 handler factory.
            case "jin_wen_air_ble":
                return com.dortano.multicriteriasdk.msg.glucose3.GlucoseHandlerFactory.create(reconnectManager, snDevice);
            case "slx_120_ble":
                return com.dortano.multicriteriasdk.msg.lipidglucose.LipidGlucoseFactory.create(reconnectManager, snDevice);
            case "runcobo_height_weight_ble":
                return com.dortano.multicriteriasdk.msg.weight.WeightScaleHandlerFactory.create(reconnectManager, snDevice);
            case "shanghe_height_weight_ble":
                // The two height-weight codes and adv_weight_scale all use the weight package, but
                // each builds a different factory, so only the code decides which one is created.
                return com.dortano.multicriteriasdk.msg.weight.HeightWeightHandlerFactory.create(reconnectManager, snDevice);
            case "runcobo_electronic_ruler":
                return com.dortano.multicriteriasdk.msg.ruler.RulerFactory.create(reconnectManager, snDevice);
            case "safe_aq_air_ble":
                return com.dortano.multicriteriasdk.msg.gul.GulHandlerFactory.create(reconnectManager, snDevice);
            case "Cardio_Chek_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // cardiochek.CardioChekBleProvider is not in the project (README)
            case "CMS50D_oximeter_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // cms50d.Cms50dOximeterBleProvider is not in the project (README)
            case "yobekan_oximeter_ble":
                return com.dortano.multicriteriasdk.msg.oximeter.OximeterHandlerFactory.create(reconnectManager, snDevice);
            case "maibobo_BPG_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // maibobo.MaibobooBpgBleProvider is not in the project (README)
            case "Gprinter_printer_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // printer.GprinterPrinterBleProvider is not in the project (README)
            case "pch_100_ble":
            // Both pch codes share this single outcome.
            case "pch_50_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // pch.PchBleProvider is not in the project (README)
            case "medxing_oximeter_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // medxing.MedxingOximeterBleProvider is not in the project (README)
            case "medxing_IRT_ble":
                throw new EasyBleException("no protocol in the SDK for " + snDevice.getName()); // medxing.MedxingIrtBleProvider is not in the project (README)
            case "adv_weight_scale":
                return com.dortano.multicriteriasdk.msg.weight.WeightHandlerFactory.create(reconnectManager, snDevice);
            case "hxj_spirometer_ble":
                return com.dortano.multicriteriasdk.msg.k.LungCapacityProtocolFactory.create(reconnectManager, snDevice);
            case "sino_body_scale_ble":
                return com.dortano.multicriteriasdk.msg.l.BodyCompositionFactory.create(reconnectManager, snDevice);
            case "wl_one_general_ble":
                return com.dortano.multicriteriasdk.msg.glucose4.GlucoseHandlerFactory.create(reconnectManager, snDevice);
            case "one_test_BPG_ble":
                // Both glucose3 and glucose4 have a GlucoseHandlerFactory, and both bloodpressure
                // packages have a BloodPressureHandlerFactory. Fully qualified names keep these
                // apart, so plain imports of them would clash.
                return com.dortano.multicriteriasdk.msg.bloodpressure.BloodPressureHandlerFactory.create(reconnectManager, snDevice);
            case "urion_BPG_ble":
                return com.dortano.multicriteriasdk.msg.bloodpressure2.BloodPressureHandlerFactory.create(reconnectManager, snDevice);
            case "ug_11_ble":
                return com.dortano.multicriteriasdk.msg.meter.GlucoseMeterFactory.create(reconnectManager, snDevice);
            case "AET_exergen_ble":
                return com.dortano.multicriteriasdk.msg.dt.DtHandlerFactory.create(reconnectManager, snDevice);
            case "emp_ui_ble":
                return com.dortano.multicriteriasdk.msg.urinalysis.UrinalysisFactory.create(reconnectManager, snDevice);
            // Any code not listed above lands here, and the device name is appended directly to
            // the message text.
            default:
                throw new EasyBleException("can't make such SNDevice"+snDevice.getName());
        }
        }
    }
