/*
 * Handles a tapped body composition list item: it switches the presenter's time frame selector to
 * the frame whose name matches a newly created all-time frame, then asks the presenter to open the
 * detail screen for the item's type. Both the selector and its factory must be set, or an
 * uninitialized-property error is thrown.
 */
package app.bodycomposition.mapper;

import app.syvevio.dialog.item.BodyCompositionListItem;
import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameFactory;
import app.progress.detail.model.graph.TimeFrameSelector;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ListItemSelectedCallback<T> implements Action1<BodyCompositionListItem> {
    public final BodyCompositionPresenter presenter;

    @Override
    public void call(BodyCompositionListItem bodyCompositionListItem) {
        BodyCompositionPresenter bodyCompositionPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(bodyCompositionListItem, "listItem");
        TimeFrameSelector timeFrameSelector = bodyCompositionPresenter.timeFrameSelector;
        if (timeFrameSelector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeFrameSelector");
            throw null;
        }
        TimeFrameFactory timeFrameFactory = timeFrameSelector.timeFrameFactory;
        if (timeFrameFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeframeFactory");
            throw null;
        }
        // Switch to the all-time frame before opening the metric
        TimeFrame allTimeFrame = timeFrameFactory.createAllTimeFrame();
        int i = 0;
        // The loop does not stop at a match, so selectTimeFrame is called for each matching index;
        // with one match at index 2 it calls selectTimeFrame(2).
        for (Object obj : timeFrameSelector.timeFrames) {
            int i2 = i + 1;
            // i can only be negative after the int counter overflows past Integer.MAX_VALUE items.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual((Object) ((TimeFrame) obj).name, (Object) allTimeFrame.name)) {
                timeFrameSelector.selectTimeFrame(i);
            }
            i = i2;
        }
        bodyCompositionPresenter.selectSyveVioByType(bodyCompositionListItem.type);
    }

    public ListItemSelectedCallback(BodyCompositionPresenter bodyCompositionPresenter) {
        this.presenter = bodyCompositionPresenter;
    }
}
