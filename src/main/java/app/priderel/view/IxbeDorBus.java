package app.priderel.view;

import app.android.common.structure.data.RxBus;

import rx.subjects.PublishSubject;

/**
 * Event bus of the club finder screen: its list, map gestures, search and service filter publish
 * and subscribe here. The streams are static, so every bus instance shares them.
 */
public final class IxbeDorBus extends RxBus {

    public static final PublishSubject<Object> footerSingleTapUp = PublishSubject.create();
    public static final PublishSubject<Object> footerDraggedUp = PublishSubject.create();

    /** The list footer was tapped. */
    public void emitFooterSingleTapUp() {
        footerSingleTapUp.onNext(new Object());
    }

    /** The list footer was dragged up. */
    public void emitFooterDraggedUp() {
        footerDraggedUp.onNext(new Object());
    }
}
