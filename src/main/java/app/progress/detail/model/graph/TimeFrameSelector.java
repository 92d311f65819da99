package app.progress.detail.model.graph;

import app.syvevio.db.SyveVioRepository;
import app.core.BaseApplication;

import rx.functions.Func1;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import h2.Single;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.setting.CollectionUtils;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\u001a\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u00160\u00192\u0006\u0010\u001d\u001a\u00020\u001eJ\u0006\u0010\u001f\u001a\u00020\u0017J\u0006\u0010 \u001a\u00020!J\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u001b0#J\u0010\u0010$\u001a\u00020%2\u0006\u0010&\u001a\u00020!H\u0002J\b\u0010'\u001a\u00020(H\u0007J\u000e\u0010)\u001a\u00020(2\u0006\u0010*\u001a\u00020!J\u0006\u0010+\u001a\u00020(R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u0014\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006,",
        d2 = {"Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameSelector;", "", "()V", "syveVioDataMapper", "Ldigifit/android/common/structure/domain/db/syvevio/SyveVioDataMapper;", "getSyveVioDataMapper",
                "()Ldigifit/android/common/structure/domain/db/syvevio/SyveVioDataMapper;",
                "setSyveVioDataMapper",
                "(Ldigifit/android/common/structure/domain/db/syvevio/SyveVioDataMapper;)V",
                "syveVioRepository",
                "Ldigifit/android/common/structure/domain/db/syvevio/SyveVioRepository;",
                "getSyveVioRepository",
                "()Ldigifit/android/common/structure/domain/db/syvevio/SyveVioRepository;",
                "setSyveVioRepository",
                "(Ldigifit/android/common/structure/domain/db/syvevio/SyveVioRepository;)V", "timeframeFactory",
                "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameFactory;",
                "getTimeframeFactory",
                "()Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameFactory;",
                "setTimeframeFactory",
                "(Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrameFactory;)V",
                "timeframes", "", "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/TimeFrame;",
                "generateAllTimeFrameBySelectedType", "Lrx/Single;", "type", "", "generateTimeframesForType",
                "syveVioDefinition",
                "Ldigifit/android/common/structure/domain/model/bodymetricdefinition/SyveVioDefinition;",
                "getSelectedTimeFrame", "getSelectedTimeFramePosition", "", "getTimeFrameNames", "", "inRange", "", "position",
                "initTimeframes", "", "select", "timeFramePosition", "selectAllTimeframe", "library-common_release"},
        k = 1,
        mv = {1, 1, 15}
)
public final class TimeFrameSelector {

    public TimeFrameFactory timeFrameFactory;
    public SyveVioRepository syveVioRepository;

    public List<TimeFrame> timeFrames = new ArrayList<>();

    public final TimeFrame getSelectedTimeFrame() {
        return timeFrames.get(getSelectedTimeFramePosition());
    }

    public final int getSelectedTimeFramePosition() {
        int i = BaseApplication.preferences.getInt("usersettings.selected_period", -1);
        if (0 <= i && timeFrames.size() > i) {
            return i;
        }
        return Math.max(0, timeFrames.size() - 1);
    }

    public final List<String> getTimeFrameNames() {
        Iterable<TimeFrame> iterable = timeFrames;
        List<String> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (TimeFrame timeFrame : iterable) {
            arrayList.add(timeFrame.name);
        }
        return arrayList;
    }

    public final void selectTimeFrame(int i) {
        if (!(0 <= i && timeFrames.size() > i)) {
            return;
        }
        BaseApplication.preferences.preferences.edit().putInt("usersettings.selected_period", i).apply();
    }

    public final Single<List<TimeFrame>> generateTimeframesForType(SyveVioDefinition syveVioDefinition) {
        if (syveVioDefinition != null) {
            String str = syveVioDefinition.key;
            Intrinsics.checkNotNull(str, "syveVioDefinition.type");
            SyveVioRepository repository = this.syveVioRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("syveVioRepository");
                throw null;
            }
            Single timeFramesBySelectedMetric = repository.findByType(str).b(new SyveVioToTimeFrameMapper(this));
            Intrinsics.checkNotNull(timeFramesBySelectedMetric, "syveVioRepository.fin\u2026.sinceTimeAgo)\n\n        }");
            Single allTimeFrames = timeFramesBySelectedMetric.b(new Func1() {

                // keeps the first three timeframes and appends the one for the selected metric
                public List<TimeFrame> call(Object obj) {
                    TimeFrame timeFrame = (TimeFrame) obj;
                    List<TimeFrame> tmpTimeframes = new ArrayList<>();
                    tmpTimeframes.addAll(TimeFrameSelector.this.timeFrames.subList(0, 3));
                    Intrinsics.checkNotNull(timeFrame, "timeframe");
                    tmpTimeframes.add(timeFrame);
                    TimeFrameSelector.this.timeFrames = tmpTimeframes;
                    return tmpTimeframes;
                }
            });
            Intrinsics.checkNotNull(allTimeFrames, "generateAllTimeFrameBySe\u2026      }\n                }");
            return allTimeFrames;
        }
        Intrinsics.checkNotNullParameter(null, "syveVioDefinition");
        throw null;
    }

}
