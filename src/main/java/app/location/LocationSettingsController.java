/*
 * Checks LocationManager first. When location is off, it subscribes to the LocationSettingsBus
 * before opening the system settings screen, so the user's choice there completes the returned
 * Single.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import app.core.BaseApplication;

import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.LocationSettingsBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;

/**
 * Makes sure location is on: answers true at once when it is, otherwise opens the system location
 * settings and answers what the user chose (reported on the LocationSettingsBus).
 */
public class LocationSettingsController {

    public Single<Boolean> requestLocationEnabled() {
        final Context context = BaseApplication.instance;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager is treated the same as location being off.
        if (locationManager != null && locationManager.isLocationEnabled()) {
            return Single.just(Boolean.TRUE);
        }
        return Single.create(new Single.OnSubscribe<Boolean>() {
            @Override
            public void call(final SingleSubscriber<? super Boolean> subscriber) {
                // A one-element array lets the listener reach its own subscription, which is only
                // assigned after subscribe returns.
                final Subscription[] result = new Subscription[1];
                result[0] = new LocationSettingsBus().subscribe(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean enabled) {
                        // Unsubscribing first means only the first value from the bus settles the
                        // Single.
                        result[0].unsubscribe();
                        subscriber.onSuccess(enabled);
                        return Unit.INSTANCE;
                    }
                });
                // The bus subscription is tied to the subscriber, so unsubscribing from the Single
                // before an answer also drops it.
                subscriber.add(result[0]);
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
