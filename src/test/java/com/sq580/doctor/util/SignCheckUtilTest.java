/*
 * Tests SignCheckUtil under Robolectric: the fingerprint of the application's signing certificate,
 * the sign check that rejects it, and the formatting of digest bytes as colon-separated hex.
 */
package com.sq580.doctor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignCheckUtilTest {

    @Test
    public void refusesTheHostsCertificate() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        Host.install(app);
        SignCheckUtil util = new SignCheckUtil(app);
        String fingerprint = util.getCertificateSHA1Fingerprint();
        // A SHA-1 digest has 20 bytes, which format as 20 two-digit pairs joined by 19 colons: 40
        // + 19 = 59 characters.
        assertEquals(59, fingerprint.length());
        assertFalse(SignCheckUtil.checkSign(app));
    }

    @Test
    public void formatsDigestBytesAsUpperCasePairs() {
        // Formatting reads no context, so null is enough here.
        SignCheckUtil util = new SignCheckUtil(null);
        // Each byte becomes two upper-case hex digits, zero-padded (0 gives "00"), joined by
        // colons with none at the end.
        assertEquals("F5:0C:7F:00", util.byte2HexFormatted(new byte[]{(byte) 0xF5, 0x0C, 0x7F, 0}));
    }
}
