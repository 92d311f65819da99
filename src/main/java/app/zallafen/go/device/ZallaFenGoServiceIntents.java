package app.zallafen.go.device;

import android.content.Context;
import android.content.Intent;

import app.device.sync.IntentFactory;
import velrato.android.library.zallafen.domain.model.jstyle.device.go.ZallaFenGoService;

/**
 * Builds the explicit intent that targets ZallaFenGoService; callers add the action and extras.
 */
public class ZallaFenGoServiceIntents extends IntentFactory {
    public Context context;

    @Override
    public Intent buildIntent() {
        Intent startServiceIntent = new Intent(this.context, ZallaFenGoService.class);
        return startServiceIntent;
    }
}
