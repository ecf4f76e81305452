/*
 * Robolectric tests of CryptoUtil: short keys padded to 16 characters, inputs decrypt cannot
 * handle returned unchanged, and the signature hash taken from the installed package certificate.
 */
package com.jalneto.drivecar.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalneto.drivecar.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {

    @Test
    public void padsShortKeysTo16Characters() {
        // A four-character key keeps its characters as the prefix of a 16-character result.
        assertEquals("1234efGeMUvRQOYM", CryptoUtil.padKey("1234"));
        // An 18-character key is already past 16, so it comes back as given.
        assertEquals("-123456789012345678", CryptoUtil.padKey("-123456789012345678"));
    }

    @Test
    public void decryptHandsBackWhatItCannotDecrypt() {
        // Run before decrypt so the app has a signed package installed.
        TestSupport.installSigned();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("not base64 %%", CryptoUtil.decrypt("not base64 %%", app));
        // Even well-formed Base64 input comes back unchanged here.
        assertEquals("AAAAAAAAAAAAAAAAAAAAAA==", CryptoUtil.decrypt("AAAAAAAAAAAAAAAAAAAAAA==", app));
    }

    @Test
    public void signatureHashReadsThePackageCertificate() {
        TestSupport.installSigned();
        assertEquals(TestSupport.SIGNATURE.hashCode(), CryptoUtil.getSignatureHash(RuntimeEnvironment.getApplication()));
    }
}
