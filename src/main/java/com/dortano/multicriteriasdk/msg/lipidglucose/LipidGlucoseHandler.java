/*
 * Decodes lipid and glucose meter frames and broadcasts them as detection results. Notification
 * bytes go one by one into an SN_ReceiveLib built around this handler, which calls onDataReceived
 * with each whole frame. That method checks the machine code, reads the test time and the 10-byte
 * result items, and sends one JSON record through SnDeviceReceiver.
 */
package com.dortano.multicriteriasdk.msg.lipidglucose;

import android.text.TextUtils;

import com.dortano.R;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SN_ReceiveLib;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.UUID;

public class LipidGlucoseHandler extends BleConnectionHandler {

	/**
	 * Built with this handler as its callback target, so frames it completes come back to this
	 * same instance.
	 */
	SN_ReceiveLib receiveLib;
	private SNDevice device;
	private static final String TAG = LipidGlucoseHandler.class.getSimpleName();

	public LipidGlucoseHandler(BleReconnectManager bleManager, SNDevice device) {
		super(bleManager);
		this.device = device;
		receiveLib = new SN_ReceiveLib(this);
	}

	@Override
	public UUID[] getServiceUuids() {
		UUID[] serviceUuids = new UUID[1];
		serviceUuids[0] = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
		return serviceUuids;
	}

	@Override
	public UUID[] getNotifyUuids() {
		UUID[] keys = new UUID[1];
		keys[0] = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");
		return keys;
	}

	@Override
	public UUID[] getIndicateUuids() {
		return null;
	}

	/**
	 * 血脂血糖仪返回原始数据处理
	 * @param charicUuid 返回UUID
	 * @param data 返回字节数组
	 */
	@Override
	public DeviceDetectionData parseData(UUID charicUuid, byte[] data) {
		for (int i = 0; i < data.length; i++) {
			receiveLib.feed(data[i]);//逐字节交给解析器
		}
		// Always null: results leave only through the broadcast in onDataReceived.
		return null;
	}

	// 解析器拼出完整报文后回调
	@Override
	public void onDataReceived(byte[] data,byte[] origin) {

		String bytesStr = ByteUtils.bytesToHexAscii(data);
		// Hex chars 2..6 are bytes 1 and 2 of the frame; a mismatch reports a device-type error
		// and the frame is dropped.
		String machineCode = bytesStr.substring(2, 6);
		if (TextUtils.isEmpty(device.getMachineCode()) || !device.getMachineCode().equals(machineCode)) {
					LogUtils.info("（" + bytesStr +"=="+ device.getName() + "----"+ device.getBleNamePrefix() +"："+ device.getMac() + "）设备类型选择错误，请重新选择");
				SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR));
				return;
		}
		BaseDetectionData detectionData = new BaseDetectionData();
		DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
		IndicatorResultsInfo indicatorResultsInfo = new IndicatorResultsInfo();
		// Byte 3 picks the frame kind: 4 is a live reading and 14 a stored one. Any other kind, or
		// a frame of 10 bytes or fewer, is dropped with no status sent.
		int msgType = data[3];
		if ((msgType == 4||msgType == 14) && data.length > 10) {
			// Bytes 4 to 9 hold the test time, with the year stored as an offset from 2000, so 24
			// gives 2024.
			int year = (data[4] & 0xff) + 2000;
			int month = (data[5] & 0xff);
			int day = (data[6] & 0xff);
			int hour = (data[7] & 0xff);
			int minute = (data[8] & 0xff);
			int second = (data[9] & 0xff);
			// Byte 10 is the item count, capped by the whole 10-byte items after offset 11; for a
			// 33-byte frame with a count of 3, (33 - 11) / 10 = 2 items are read.
			int itemNum = Math.min(data[10] & 0xff, (data.length - 11) / 10);
			if (msgType == 4) {
				detectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
				detectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
			} else {
				detectionData.setCode(DataStatus.RETROACTIVEDAA.getCode());
				detectionData.setMsg(DataStatus.RETROACTIVEDAA.getDescription());
			}
			deviceDetectionData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, second));
			byte[] itemData = new byte[10];
			for (int i = 0; i < itemNum; i++) {
				System.arraycopy(data, 11 + (i * 10), itemData, 0, 10);
				int type = ByteUtils.bytesToShort(itemData[1], itemData[0]);
				// The value is bytes 2 and 3 plus the high nibble of byte 4, all passed to
				// formatValue.
				int valueExpand = ((itemData[4] & 0xf0) >> 4);
				int valueHigher = (int) (itemData[2] & 0xff);
				int valueLower = (int) (itemData[3] & 0xff);
				// The top two bits of byte 8 set how the value is shown: 3 plain, 1 with a ">"
				// prefix, 2 with "<". A 0 gives four dashes for types 6 to 9 and null otherwise;
				// for 0x80, (0x80 & 0xC0) >> 6 = 2.
				int curResultType = (int) ((itemData[8] & 0xC0) >> 6);
				String value = null;
				if (curResultType == 0) {
					if (6 <= type && type <= 9) {
						value = "----";
					}
				} else if (curResultType == 1) {
					value = ">" + SN_ReceiveLib.formatValue(valueHigher,valueLower, valueExpand);
				} else if (curResultType == 2) {
					value = "<" + SN_ReceiveLib.formatValue(valueHigher,valueLower, valueExpand);
				} else if (curResultType == 3) {
					value=SN_ReceiveLib.formatValue(valueHigher,valueLower, valueExpand);
				}
				String unitType = null;
				// Any unit byte but 0 or 1 leaves the unit null and skips the glucose limit
				// checks.
				if (itemData[5] == 0) {
					unitType = "mmol/L";
				} else if (itemData[5] == 1) {
					unitType = "mg/dL";
				}
				// Reset to lipid for each item and changed only by a glucose item, so the last
				// item decides the record type.
				deviceDetectionData.setType(ProjectType.LIP.getCode());

				// Types 1, 2 and unlisted ones are skipped; a repeated type overwrites the earlier
				// result.
				switch (type) {
					case 0:

						// Out-of-range glucose becomes localized high or low text, matched only
						// when formatValue yields exactly these strings.
						if (itemData[5] == 0) {
							if (">33.3".equals(value)) {
									value = SdkEntry.getStringRes(R.string.blood_sugar_H);
							}
							if ("<1.1".equals(value)) {
									value = SdkEntry.getStringRes(R.string.blood_sugar_L);
							}
						} else if (itemData[5] == 1) {
							if (">600".equals(value)) {
								 value = SdkEntry.getStringRes(R.string.blood_sugar_H);
							}
							if ("<20".equals(value)) {
								value = SdkEntry.getStringRes(R.string.blood_sugar_L);
							}
						}

						indicatorResultsInfo.setGLU(buildResult(value, unitType));
						// The low nibble of byte 4 maps 0 and 1 to two sample-type codes; other
						// values leave it unset.
						int test = (itemData[4] & 0x0f);

						if (test == 0) {
							deviceDetectionData.setSampleType(new SampleType("0001").getDesc());
						} else if (test == 1) {
							deviceDetectionData.setSampleType(new SampleType("0002").getDesc());
						}
						deviceDetectionData.setType(ProjectType.GUL.getCode());
						break;
					case 3:
						indicatorResultsInfo.setCHOL(buildResult(value, unitType));
						break;
					case 4:
						indicatorResultsInfo.setHDLC(buildResult(value, unitType));
						break;
					case 5:
						indicatorResultsInfo.setTG(buildResult(value, unitType));
						break;
					case 6:
						indicatorResultsInfo.setLDLC(buildResult(value, unitType));
						break;
					case 7:
						indicatorResultsInfo.setNONHDLC(buildResult(value, unitType));
						break;
					case 8:
						indicatorResultsInfo.setTCHDLC(buildResult(value, unitType));
						break;
					case 9:
						indicatorResultsInfo.setLDLCHDLC(buildResult(value, unitType));
						break;
				}
			}
			// All items share one IndicatorResultsInfo, sent with the hex of the raw frame.
			deviceDetectionData.setResult(indicatorResultsInfo);
			detectionData.setData(GsonUtils.toJson(deviceDetectionData));
			SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device,
					ByteUtils.bytesToHexAscii(origin),detectionData);
		}
	}
}
