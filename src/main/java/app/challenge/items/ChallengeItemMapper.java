/*
 * Converts a list of challenge JSON models into ChallengeItem objects, one for each element and in
 * the same order. A null list or a null element raises an exception naming the offending
 * parameter, so a partial result is never returned. An empty list yields an empty mutable list.
 */
package app.challenge.items;

import velrato.android.virtuagym.structure.domain.model.challenge.ChallengeJsonModel;

import app.workout.model.DatabaseConverter;
import app.ui.dialog.setting.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeItemMapper implements DatabaseConverter.ListMapper<ChallengeJsonModel, ChallengeItem> {
    @Override
    public List<ChallengeItem> convertAll(List<ChallengeJsonModel> list) {
        if (list != null) {
            Iterable<ChallengeJsonModel> iterable = list;
            Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            // Each model's getters feed the ChallengeItem constructor by position, so any null
            // string getter (name, descr, summary and the rest) also aborts the whole conversion
            // with an exception.
            for (ChallengeJsonModel challengeJsonModel : iterable) {
                if (challengeJsonModel != null) {
                    ChallengeItem challengeItem = new ChallengeItem(challengeJsonModel.getId(), challengeJsonModel.getName(), challengeJsonModel.getGoal(), challengeJsonModel.getDescr(), challengeJsonModel.getSummary(), challengeJsonModel.getUnit(), challengeJsonModel.getRewardImage(), challengeJsonModel.getRewardName(), challengeJsonModel.getThumb(), challengeJsonModel.getRewardValue(), challengeJsonModel.getType(), challengeJsonModel.getParticipantCount(), challengeJsonModel.getRank(), challengeJsonModel.getRewardRatio(), challengeJsonModel.getProgress(), challengeJsonModel.isJoined(), challengeJsonModel.getEndTimestamp(), challengeJsonModel.getPoints(), challengeJsonModel.getClubId());
                    arrayList.add(challengeItem);
                } else {
                    Intrinsics.checkNotNullParameter(null, "jsonModel");
                    throw null;
                }
            }
            return CollectionsKt.toMutableList(arrayList);
        }
        Intrinsics.checkNotNullParameter(null, "jsonModels");
        throw null;
    }
}
