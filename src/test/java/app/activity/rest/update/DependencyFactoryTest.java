/*
 * Checks that a remote id is read as the number after a leading slash, and that a barcode type
 * maps to its ZXing format.
 */
package app.activity.rest.update;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.BarcodeType;

@RunWith(RobolectricTestRunner.class)
public class DependencyFactoryTest {

    @Test
    public void remoteIdIsReadAfterTheLeadingSlash() {
        // Text that is not numeric, is empty after the slash, or is null all give 0 instead of
        // throwing.
        assertEquals(42L, DependencyFactory.parseRemoteId("/42"));
        assertEquals(0L, DependencyFactory.parseRemoteId("/abc"));
        assertEquals(0L, DependencyFactory.parseRemoteId("/"));
        assertEquals(0L, DependencyFactory.parseRemoteId(null));
    }

    @Test
    public void code39IsTheBarcodeFormatOfTheCheckInCode() {
        assertEquals(BarcodeFormat.CODE_39, DependencyFactory.toBarcodeFormat(BarcodeType.CODE_39));
    }
}
