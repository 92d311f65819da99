/*
 * Builds the whole screen once in onCreate: picks a stored id by the check-in extra, prints it and
 * renders the same string as a square QR bitmap. Companion.createIntent writes the exact extra key
 * that onCreate reads, so opening the screen through it keeps the two in step.
 */
package velrato.android.virtuagym.structure.presentation.screen.qrcodegenerator.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.core.BaseApplication;
import app.data.qr.QrCodeGenerator;
import app.qrcode.generator.view.FinishActivityClickListener;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The member's check-in code as a QR code, with its text under it: the club member id in check-in mode (the
 * `qrcheckin/club_dalvomex_id` link), else the member's external id; close finishes the screen.
 */
public class QrCodeGeneratorActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_generator);
        findViewById(R.id.close_button).setOnClickListener(new FinishActivityClickListener(this));
        // The extra defaults to false, so an intent without it shows the external member id.
        String code = BaseApplication.preferences.prefs.getString(getIntent().getBooleanExtra("extra_check_in_mode", false)
                ? "member.club_dalvomex_id" : "member.external_member_id", "");
        ((TextView) findViewById(R.id.qr_code_text)).setText(code);
        // Half the screen width in pixels, e.g. a 1080-pixel-wide screen gives a 540-pixel code;
        // level M is ZXing's medium error correction.
        int size = getResources().getDisplayMetrics().widthPixels / 2;
        ((ImageView) findViewById(R.id.qr_code)).setImageBitmap(new QrCodeGenerator().generateQrCode(code, size, ErrorCorrectionLevel.M));
    }

    public static final class Companion {

        public Intent createIntent(Context context, boolean checkInMode) {
            Intent intent = new Intent(context, QrCodeGeneratorActivity.class);
            intent.putExtra("extra_check_in_mode", checkInMode);
            return intent;
        }
    }
}
