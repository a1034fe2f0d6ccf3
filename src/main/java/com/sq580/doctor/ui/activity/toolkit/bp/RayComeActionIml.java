/*
 * Talks to a blood-pressure meter over Bluetooth by supplying service and characteristic UUIDs and
 * parsing each packet it receives. handle renders the packet as hex text and picks a branch by
 * prefix. Live pressure goes to BpMeasureActivity.onMeasure and a full reading to measureResult.
 * An error code becomes a dialog that closes the activity. Error texts are registered by code in
 * the constructor.
 */
package com.sq580.doctor.ui.activity.toolkit.bp;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtDeviceAction;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;

import java.util.Arrays;
import java.util.UUID;

public class RayComeActionIml extends BaseBtDeviceAction {
    public static final byte[] RAY_COME_ACTION_CONNECT = new byte[]{(byte) 0xcc, (byte) 0x80, (byte) 0x02, (byte) 0x03, (byte) 0x01, (byte) 0x01, (byte) 0x00, (byte) 0x01};
    public static final byte[] RAY_COME_ACTION_START = new byte[]{(byte) 0xcc, (byte) 0x80, (byte) 0x02, (byte) 0x03, (byte) 0x01, (byte) 0x02, (byte) 0x00, (byte) 0x02};
    public static final byte[] RAY_COME_ACTION_POWER = new byte[]{(byte) 0xcc, (byte) 0x80, (byte) 0x02, (byte) 0x03, (byte) 0x04, (byte) 0x04, (byte) 0x00, (byte) 0x01};
    public final String DEFAUTL_MEASURE_TIP = "测量错误，请根据说明书，重新带好CUFF，保持安静，重新测量";

    /**
     * Codes 202 to 206 share the default tip, and in the error branch any code not listed falls
     * back to it as well.
     */
    public RayComeActionIml(BpMeasureActivity activity) {
        super(activity);
        mErrorArray.put(201, "血压计异常 ，联系你的经销商");
        mErrorArray.put(202, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(203, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(204, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(205, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(206, DEFAUTL_MEASURE_TIP);
        mErrorArray.put(5, "电池电量低，请更换电池");
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getWriteUuid() {
        return UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getReadUuid() {
        return UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public void handle(byte[] value, BaseBtConnActivity activity) {
        handle(value, (BpMeasureActivity) activity);
    }

    public void handle(final byte[] value, final BpMeasureActivity activity) {
        Logger.i("raycome mes:\t" + Arrays.toString(value));
        String result = byteArrayToHexStr(value);
        if (result.startsWith("AA800208010500")) {
            // in-progress pressure: high byte at 8, low byte at 10 xor-ed with the high byte
            if (value.length >= 11) {
                // Example: if bytes 8 and 10 are 0x01 and 0x21, the result is (1 << 8) + (0x21 ^
                // 0x01) = 256 + 32 = 288.
                int pre = value[8] & 0xFF;
                int pre1 = value[10] & 0xFF;
                pre = (pre << 8) + (pre1 ^ pre);
                activity.onMeasure(pre);
            }
        } else if (result.startsWith("AA80020F01060")) {
            // Systolic, diastolic and pulse each come from two bytes joined as hex text (13 before
            // 14, and so on) and parsed as one number; the length check guards index 18.
            if (value.length >= 19) {
                int sbp = (int) hexToLong(toHexString(value[13]) + toHexString(value[14]));
                int dbp = (int) hexToLong(toHexString(value[15]) + toHexString(value[16]));
                int pulse = (int) hexToLong(toHexString(value[17]) + toHexString(value[18]));
                activity.measureResult(new BpMeasureResult(sbp, dbp, pulse));
            }
        } else if (result.startsWith("AA8002030107")) {
            // Byte 6 is the error code looked up in mErrorArray, and the dialog's only action
            // finishes the activity.
            if (value.length > 6) {
                activity.showOnlyConfirmCallback((CharSequence) mErrorArray.get(value[6] & 0xFF, DEFAUTL_MEASURE_TIP), new CustomDialog.CustomDialogCallback() {
                    @Override
                    public void onAction(CustomDialog customDialog, CustomDialogAction action) {
                        activity.finish();
                    }
                });
            }
        }
    }
}
