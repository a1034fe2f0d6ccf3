/*
 * Tests the watch map screen, reached from the option screen's location entry. The first test
 * reads battery and heart rate, asks for a fresh place through the sos button and sees a quick
 * second request refused. It then runs two heart tests, the second getting no reading. The other
 * test binds the socket service the app started, pushes a location through the server and expects
 * the map to follow.
 */
package com.sq580.doctor.ui.activity.care.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.sq580.doctor.R;
import com.sq580.doctor.service.DevSocketIoService;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.lib.frame.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

public class WatchMainActivityTest extends CareTest {
    /**
     * Host that server.online checks for doctor d1 once the care socket has connected.
     */
    private static final String CARE_SOCKET = "carewebsocket.clinicnet.example";

    /**
     * Creates and binds the service the app bound last of the given class, as the device does.
     */
    private <S extends Service> ServiceController<S> bindService(Class<S> service) {
        // Each getNextStartedService call removes the oldest queued intent, so the first intent
        // naming the class wins and the ones before it are dropped.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return Robolectric.buildService(service, intent).create().bind();
            }
        }
        throw new AssertionError(service.getSimpleName() + " was not bound");
    }

    private WatchMainActivity openMap() {
        openWatch().findViewById(R.id.location_locus_ll).performClick();
        WatchMainActivity map = (WatchMainActivity) next();
        await("the place", () -> withText(map.getWindow().getDecorView(), "福田区福华路附近") != null);
        return map;
    }

    @Test
    public void showsThePlaceLocatesNowAndTestsTheHeart() {
        SpUtil.putBoolean("deviceId_w1_isFirstIn", false);
        WatchMainActivity map = openMap();
        assertEquals("80%", text(map.getWindow().getDecorView(), R.id.info_battery));
        assertEquals("84", text(map.getWindow().getDecorView(), R.id.tv_rate));

        // The server's location record gets a newer place first, so the sos request has something
        // new to return.
        server.update("careLocations", "lbsDateTime", "2024-05-01 09:15:00", "{\"desternation\": \"福田区福华一路\"}");
        map.findViewById(R.id.sos).performClick();
        agree();
        await("the new place", () -> map.mCareDevice.getDesc().contains("福田区福华一路"));
        // A second request straight away is refused with the five-minute cooldown toast, checked
        // without waiting.
        map.findViewById(R.id.sos).performClick();
        assertEquals("您的操作过于频繁，请5分钟后再试", toast());

        map.findViewById(R.id.start_test_tv).performClick();
        await("the heart test", () -> "76".equals(text(map.getWindow().getDecorView(), R.id.tv_rate)));
        assertEquals("开始检测", text(map.getWindow().getDecorView(), R.id.start_test_tv));
        map.findViewById(R.id.start_test_tv).performClick();
        // The second test gets no reading and ends in the failure toast.
        await("no more reading", () -> "测量失败,请正确佩戴手表重新检测".equals(toast()));
    }

    @Test
    public void followsThePlacesTheCareSocketPushes() {
        WatchMainActivity map = openMap();
        // Bound only after the map is open, so the service's intent is already queued.
        ServiceController<DevSocketIoService> socket = bindService(DevSocketIoService.class);
        await("the care socket", () -> server.online(CARE_SOCKET, "d1"));
        server.reportLocation("{\"deviceId\": \"w1\", \"lbsDateTime\": \"2024-05-01 10:00:00\", \"latitude\": 22.5362, \"longtitude\": 114.0521,"
                + " \"desternation\": \"福田区会展中心\"}");
        await("the pushed place", () -> withText(map.getWindow().getDecorView(), "福田区会展中心附近") != null);
        assertTrue(server.records("careLocations").contains("福田区会展中心"));
        // The map closes and settles before the service is unbound and destroyed.
        map.finish();
        settle();
        socket.unbind().destroy();
    }
}
