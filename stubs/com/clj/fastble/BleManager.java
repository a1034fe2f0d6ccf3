/* Stand-in for FastBle's BleManager (not served): the Bluetooth devices are the ones the run names. */
package com.clj.fastble;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Scans, connects and talks to the devices of the run, given as a JSON array (a file named by the
 * system property {@link #DEVICES_PROPERTY}, or {@link #setDevices(String)}):
 * <pre>
 * [{"name": "Sinocare-01", "mac": "00:11:22:33:44:55",
 *   "notify": ["534E0600040400..."],
 *   "replies": {"CC80020301020002": ["AA8002080105..."]}}]
 * </pre>
 * A scan finds every device. Once connected, a device sends its "notify" frames (hex) when
 * notify or indicate is switched on, and after a write whose bytes (hex) are a "replies" key it
 * sends that key's frames. Callbacks arrive on the main looper.
 */
public class BleManager {
    public static final String DEVICES_PROPERTY = "fastble.devices";
    /** How long a scan runs unless cancelled. */
    private static final long SCAN_TIME_MS = 10000;
    private static final BleManager INSTANCE = new BleManager();
    private static JSONArray sDevices;

    private final Map<String, BleGattCallback> mConnected = new HashMap<>();
    private final Map<String, Consumer<byte[]>> mReceivers = new HashMap<>();
    private BleScanState mScanState = BleScanState.STATE_IDLE;
    private Handler mScanHandler;
    private BleScanCallback mScanCallback;
    private List<BleDevice> mScanResults;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the devices of the run (a JSON array as above; null reads the property again) and
     * forgets every connection.
     */
    public static synchronized void setDevices(String json) {
        try {
            sDevices = json == null ? null : new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        INSTANCE.mConnected.clear();
        INSTANCE.mReceivers.clear();
    }

    private static synchronized JSONArray devices() {
        if (sDevices == null) {
            String path = System.getProperty(DEVICES_PROPERTY);
            try {
                sDevices = new JSONArray(path == null ? "[]" : new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read " + DEVICES_PROPERTY + " file " + path, e);
            }
        }
        return sDevices;
    }

    public void scan(BleScanCallback callback) {
        if (mScanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        mScanState = BleScanState.STATE_SCANNING;
        mScanCallback = callback;
        mScanResults = new ArrayList<>();
        mScanHandler = new Handler(Looper.getMainLooper());
        callback.onScanStarted(true);
        JSONArray devices = devices();
        for (int i = 0; i < devices.length(); i++) {
            JSONObject d = devices.optJSONObject(i);
            BleDevice device = new BleDevice(d.optString("name"), d.optString("mac"));
            // Each listed device is reported exactly once, in array order, on the main looper.
            // FastBle instead reports what the radio actually hears during the scan.
            mScanHandler.post(() -> {
                mScanResults.add(device);
                callback.onScanning(device);
            });
        }
        mScanHandler.postDelayed(this::cancelScan, SCAN_TIME_MS);
    }

    /** Ends a running scan; its callback gets onScanFinished with what it found. */
    public void cancelScan() {
        if (mScanState != BleScanState.STATE_SCANNING) {
            return;
        }
        mScanHandler.removeCallbacksAndMessages(null);
        mScanState = BleScanState.STATE_IDLE;
        mScanCallback.onScanFinished(mScanResults);
    }

    public BleScanState getScanSate() {
        return mScanState;
    }

    public void connect(BleDevice device, BleGattCallback callback) {
        callback.onStartConnect();
        post(() -> {
            if (find(device.getMac()) == null) {
                callback.onConnectFail(device, new BleException("no device " + device.getMac()));
            } else {
                mConnected.put(device.getMac(), callback);
                // The GATT argument is always null and the status is always 0 in this stub.
                // FastBle passes the connected BluetoothGatt.
                callback.onConnectSuccess(device, null, 0);
            }
        });
    }

    public void disconnect(BleDevice device) {
        mReceivers.remove(device.getMac());
        BleGattCallback callback = mConnected.remove(device.getMac());
        if (callback != null) {
            callback.onDisConnected(true, device, null, 0);
        }
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        JSONObject d = connected(device);
        if (d == null) {
            post(() -> callback.onNotifyFailure(new BleException("not connected")));
            return;
        }
        mReceivers.put(device.getMac(), callback::onCharacteristicChanged);
        post(callback::onNotifySuccess);
        // The configured "notify" frames are delivered as soon as notify is switched on; FastBle
        // only delivers what the device itself sends.
        send(device.getMac(), d.optJSONArray("notify"));
    }

    public void indicate(BleDevice device, String serviceUuid, String indicateUuid, BleIndicateCallback callback) {
        JSONObject d = connected(device);
        if (d == null) {
            post(() -> callback.onIndicateFailure(new BleException("not connected")));
            return;
        }
        mReceivers.put(device.getMac(), callback::onCharacteristicChanged);
        post(callback::onIndicateSuccess);
        send(device.getMac(), d.optJSONArray("notify"));
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        JSONObject d = connected(device);
        if (d == null) {
            post(() -> callback.onWriteFailure(new BleException("not connected")));
            return;
        }
        // The whole write is always reported as one packet (1 of 1). By default, FastBle splits
        // data longer than 20 bytes into packets and reports each one.
        post(() -> callback.onWriteSuccess(1, 1, data));
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02X", b));
        }
        JSONObject replies = d.optJSONObject("replies");
        send(device.getMac(), replies == null ? null : replies.optJSONArray(hex.toString()));
    }

    private JSONObject connected(BleDevice device) {
        return mConnected.containsKey(device.getMac()) ? find(device.getMac()) : null;
    }

    private static JSONObject find(String mac) {
        JSONArray devices = devices();
        for (int i = 0; i < devices.length(); i++) {
            JSONObject d = devices.optJSONObject(i);
            if (d.optString("mac").equalsIgnoreCase(mac)) {
                return d;
            }
        }
        return null;
    }

    /** Hands each hex frame, in order, to the device's notify / indicate callback. */
    private void send(String mac, JSONArray frames) {
        for (int i = 0; frames != null && i < frames.length(); i++) {
            String hex = frames.optString(i).replaceAll("\\s", "");
            byte[] bytes = new byte[hex.length() / 2];
            for (int j = 0; j < bytes.length; j++) {
                bytes[j] = (byte) Integer.parseInt(hex.substring(2 * j, 2 * j + 2), 16);
            }
            post(() -> {
                Consumer<byte[]> receiver = mReceivers.get(mac);
                if (receiver != null) {
                    receiver.accept(bytes);
                }
            });
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
