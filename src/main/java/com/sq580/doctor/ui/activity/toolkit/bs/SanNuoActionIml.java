/*
 * Decodes packets from the blood sugar meter for BSugarMeasureActivity. Each packet must pass a
 * fixed five-byte header check, and byte 5 then selects the kind of packet. An error report is
 * shown in a confirm dialog that closes the activity. A reading is turned into a BsMeasureResult
 * that carries the activity's time-slot tag and today's date, and is passed to measureResult.
 */
package com.sq580.doctor.ui.activity.toolkit.bs;

import android.util.Log;

import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtDeviceAction;
import com.sq580.lib.frame.utils.TimeUtil;

import java.util.Arrays;
import java.util.UUID;

public class SanNuoActionIml extends BaseBtDeviceAction {
    public final int BATTERY_LOW_ERROR = 1; //电池电量过低
    public final int EXCESS_TEMPERATURE_ERROR = 2;   //超过仪器测试温度的范围
    public final int MIS_OPERATION_ERROR = 3; //错误操作
    public final int RESULT_UNDER_MIN_HIGH_ERROR_CODE = 11;
    public final int RESULT_OVER_MAX_HIGH_ERROR_CODE = 12;

    public SanNuoActionIml(BSugarMeasureActivity activity) {
        super(activity);

        // Codes 11 and 12 are reached through the two-digit composition in handle; for example,
        // bytes 1 and 2 give 12.
        mErrorArray.put(BATTERY_LOW_ERROR, "电量不足");
        mErrorArray.put(EXCESS_TEMPERATURE_ERROR, "超过仪器测试温度的范围");
        mErrorArray.put(MIS_OPERATION_ERROR, "错误操作，具体请参考说明书");
        mErrorArray.put(RESULT_UNDER_MIN_HIGH_ERROR_CODE, "测试结果低于1.1mmol/L(请更换试条)");
        mErrorArray.put(RESULT_OVER_MAX_HIGH_ERROR_CODE, "测试结果高于33.3mmol/L(请更换试条)");
    }

    @Override
    public void handle(byte[] value, BaseBtConnActivity activity) {
        // Narrows the activity type so the overload below can call getTag and measureResult.
        handle(value, (BSugarMeasureActivity) activity);
    }

    public void handle(byte[] value, BSugarMeasureActivity activity) {
        if (value == null || value.length < 6) {
            return;
        }
        Log.i("TAG", Arrays.toString(value));

        int third = BaseBtDeviceAction.byteToInt(value[2]);
        int temp = BaseBtDeviceAction.byteToInt(value[3]);
        int fourth = BaseBtDeviceAction.byteToInt(value[4]);
        // Bytes 0 and 1 must equal fixed values, byte 2 must be positive, byte 3 zero and byte 4
        // equal to 4; any other packet is ignored.
        if (!(BaseBtDeviceAction.byteToInt(value[0]) == 83 && BaseBtDeviceAction.byteToInt(value[1]) == 78 && third > 0 && temp == 0 && fourth == 4)) {
            return;
        }

        switch (value[5]) {
            case 0x02:   //错误返回
                // Bytes 6 and 7 form a two-digit code; for example, 1 and 1 give 11, the
                // under-range message. Confirming the dialog closes the measuring screen.
                int errorCode = BaseBtDeviceAction.byteToInt(value[6]) * 10 + BaseBtDeviceAction.byteToInt(value[7]);
                activity.showOnlyConfirmCallback((String) mErrorArray.get(errorCode), (customDialog, customDialogAction) -> activity.finish());
                break;
            case 0x04:
                // Bytes 11 and 12 are joined as hex text and parsed, and the value is in tenths;
                // for example, a parsed 56 becomes 5.6.
                String singleResult = BaseBtDeviceAction.toHexString(value[11]) + BaseBtDeviceAction.toHexString(value[12]);
                double result = BaseBtDeviceAction.hexToLong(singleResult) / 10.0;
                activity.measureResult(new BsMeasureResult((float) result, activity.getTag(), TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd")));
                break;
            default:
                break;
        }
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getReadUuid() {
        return UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getWriteUuid() {
        // No write characteristic is supplied.
        return null;
    }
}
