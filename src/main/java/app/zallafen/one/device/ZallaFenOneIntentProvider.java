package app.zallafen.one.device;

import android.content.Context;
import android.content.Intent;

import app.device.sync.IntentFactory;
import velrato.android.library.zallafen.domain.model.jstyle.device.one.ZallaFenOneService;

public class ZallaFenOneIntentProvider extends IntentFactory {
  public Context context;

  @Override
  public android.content.Intent buildIntent() {
    // Every intent targets ZallaFenOneService; callers set the action and extras.
    return new Intent(this.context, ZallaFenOneService.class);
  }
}
