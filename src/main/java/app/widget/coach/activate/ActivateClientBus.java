/*
 * Event bus whose three PublishSubjects are static, so every instance shares them. sendInvite and
 * activateManually each emit a null Void on their relay, and only subscribers already attached
 * receive it.
 */
package app.widget.coach.activate;

import app.workout.model.RxLoader;
import history.data.HistoryItem;
import rx.subjects.PublishSubject;

public final class ActivateClientBus extends RxLoader {
    public static final PublishSubject<HistoryItem> clientActivatedRelay = PublishSubject.create();
    public static final PublishSubject<Void> activateManuallyRelay = PublishSubject.create();
    public static final PublishSubject<Void> sendInviteRelay = PublishSubject.create();

    public void sendInvite() {
        sendInviteRelay.onNext((Void) null);
    }

    public void activateManually() {
        activateManuallyRelay.onNext((Void) null);
    }
}
