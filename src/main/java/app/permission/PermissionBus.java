/*
 * Carries permission results through one static PublishSubject, so every bus object shares the
 * same stream and a subscriber sees only results published after it subscribes.
 * publishOnRequestPermissionResult rejects null with an exception before anything is emitted.
 */
package app.permission;

import app.android.common.structure.data.RxBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rx.subjects.PublishSubject;

/**
 * Event bus that delivers {@link PermissionResult}s to the {@link PermissionRequester}
 * that subscribed to them.
 */
public final class PermissionBus extends RxBus {

    public static final PublishSubject<PermissionResult> sOnRequestPermissionResultObservable = PublishSubject.create();

    public final void publishOnRequestPermissionResult(PermissionResult result) {
        if (result == null) {
            Intrinsics.checkNotNullParameter(null, "result");
            throw null;
        }
        sOnRequestPermissionResultObservable.onNext(result);
    }


    /* Boilerplate singleton */

    public static final Companion companion = new Companion(null);
    public static PermissionBus instance = null;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final PermissionBus getInstance() {
            PermissionBus bus = PermissionBus.instance;
            // When instance is unset, each call makes a new bus without storing it; this still
            // works because the subject is static.
            return bus != null ? bus : new PermissionBus();
        }
    }
}
