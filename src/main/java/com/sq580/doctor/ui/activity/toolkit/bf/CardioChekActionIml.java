/*
 * Collects BLE packets from a cholesterol meter and turns one complete text report into a
 * BfMeasureResult. A packet identical to the start marker clears the buffer. Every packet is
 * appended. A packet identical to the end marker triggers decoding of the whole buffer as GBK
 * text. The buffer and the result object live in this instance and carry over between reports.
 */
package com.sq580.doctor.ui.activity.toolkit.bf;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtDeviceAction;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class CardioChekActionIml extends BaseBtDeviceAction<BfMeasureActivity> {
    /**
     * Markers are compared by their Arrays.toString form, so a packet must equal the marker
     * exactly, not merely contain it.
     */
    public String START_BYTES = Arrays.toString(new byte[]{0x20, -48, -14, -63, -48, -70, -59, 0x20, 0x3a, 0x20, 0x20});
    public String END_BYTES = Arrays.toString(new byte[]{0x0d, 0x0a, 0x0d, 0x0a, 0x0d, 0x0a});
    /**
     * Holds boxed bytes across packets until the end marker arrives.
     */
    public List mByteList = new ArrayList();
    public BfMeasureResult mBfMeasureResult = new BfMeasureResult();

    public CardioChekActionIml(BfMeasureActivity iMeasureConnAction) {
        super(iMeasureConnAction);
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getReadUuid() {
        return UUID.fromString("0000FFE4-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public UUID getWriteUuid() {
        // No write characteristic is given; this device is only read from.
        return null;
    }

    @Override
    public void handle(byte[] data, BfMeasureActivity activity) {
        // The start packet clears the buffer and is then appended itself, so a report begins with
        // the marker.
        if (Arrays.toString(data).equals(START_BYTES)) {
            mByteList.clear();
        }

        for (byte b : data) {
            mByteList.add(b);
        }

        // The end packet has already been appended, so it is part of the decoded text.
        if (Arrays.toString(data).equals(END_BYTES)) {
            byte[] allData = new byte[mByteList.size()];

            int count = 0;
            for (Object b : mByteList) {
                allData[count] = (byte) b;
                count++;
            }

            try {
                // All spaces and every "mmol/L" are stripped before parsing, so labels and values
                // sit directly around ':'.
                String hexString = new String(allData, "GBK").replace(" ", "").replace("mmol/L", "");
                // A reading shown with angle brackets is treated as a failed measurement, and the
                // screen closes after confirmation.
                if (hexString.contains("<") && hexString.contains(">")) {
                    activity.showOnlyConfirmCallback("测量失败，请重新测量", (dialog12, action) -> activity.finish());
                } else {
                    // Keeps the text from "CHOL:" up to the first "g/L". A report missing either
                    // marker is dropped.
                    int cholIndex = hexString.indexOf("CHOL:");
                    int unitIndex = hexString.indexOf("g/L");
                    if (cholIndex < 0 || unitIndex < cholIndex) {
                        return;
                    }
                    hexString = hexString.substring(cholIndex, unitIndex);
                    // Line breaks become colons, so
                    // "CHOL:4.1\r\nHDL:1.2\r\nTRIG:1.5\r\nLDL:2.2\r\nTC/HDL:3.4" splits into 10
                    // parts, with the values at odd indexes 1, 3, 5, 7 and 9. Trailing empty parts
                    // are dropped by split.
                    String[] values = hexString.replace("\r\n", ":").split(":");
                    Logger.i(Arrays.toString(values));
                    // Any other part count is ignored without telling the user.
                    if (values.length == 10) {
                        mBfMeasureResult.setCHOLVal(values[1].trim());
                        mBfMeasureResult.setHDLVal(values[3].trim());
                        mBfMeasureResult.setTRIGVal(values[5].trim());
                        mBfMeasureResult.setLDLVal(values[7].trim());
                        mBfMeasureResult.setTC_V_HDL_CVal(values[9].trim());
                        activity.measureResult(mBfMeasureResult);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }
}
