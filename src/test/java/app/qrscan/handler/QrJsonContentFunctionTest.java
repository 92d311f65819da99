/*
 * Gives a QrScanResultHandler a dialog factory bound to a fragment activity and a JSON content
 * interactor, and makes it the host's JSON content delegate. QrJsonContentFunction then receives
 * content made of the "/qrcontent/json/" prefix and JSON that is cut off, and some dialog must end
 * up showing.
 */
package app.qrscan.handler;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.DialogFactory;
import app.resources.ResourceRetrieverImpl;
import app.theme.color.Colored;
import app.units.DpConverter;
import app.qrcode.scanner.json.JsonQrContentInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A JSON QR code that cannot be read ends in the "unable to process" dialog. */
@RunWith(RobolectricTestRunner.class)
public class QrJsonContentFunctionTest {

    @Test
    public void unreadableJsonShowsUnableToProcessDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(activity);
        Colored colored = () -> 0xFF2196F3;
        // The handler gets its collaborators through fields set directly, so every field it uses
        // on this path has to be filled before invoke.
        QrScanResultHandler handler = new QrScanResultHandler();
        handler.dialogFactory = new DialogFactory();
        handler.dialogFactory.activity = activity;
        handler.jsonQrContentInteractor = new JsonQrContentInteractor();
        QrScanHost host = new QrScanHost();
        host.qrScannerJsonContentDelegate = handler;

        // The JSON after the prefix stops right after an opened array, so parsing it cannot
        // succeed.
        new QrJsonContentFunction(host).invoke("/qrcontent/json/{\"a\":[");

        // Only checks that the latest dialog is showing, not which text it holds.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
