/*
 * Converts a list of credit history JSON models into CreditHistoryItems. Each model's fields are
 * copied, and its timestamp in seconds becomes a Timestamp. An exception while building one item
 * is logged and that item is dropped, so the result can be shorter than the input. A null list or
 * a null element throws instead.
 */
package app.coach.credithistory.model;

import velrato.android.common.structure.domain.api.clubmembercredithistory.jsonmodel.ClubMemberCreditHistoryJsonModel;

import app.fitness.units.Timestamp;

import app.workout.model.DataUtils;

import app.workout.model.DatabaseConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CreditHistoryMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<ClubMemberCreditHistoryJsonModel, CreditHistoryItem> {
    @Override
    public List<CreditHistoryItem> convertAll(List<ClubMemberCreditHistoryJsonModel> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "jsonModels");
            throw null;
        }
        ArrayList<CreditHistoryItem> arrayList = new ArrayList<>();
        // Walks the models in order, so surviving items keep their input order.
        for (ClubMemberCreditHistoryJsonModel clubMemberCreditHistoryJsonModel : list) {
            if (clubMemberCreditHistoryJsonModel != null) {
                CreditHistoryItem creditHistoryItem = null;
                // The try covers only building the item. For example, a model whose note is null
                // makes the CreditHistoryItem constructor throw, the exception is logged,
                // creditHistoryItem stays null, and the loop moves on to the next model.
                try {
                    boolean isDebit = clubMemberCreditHistoryJsonModel.isDebit();
                    int balanceAfter = clubMemberCreditHistoryJsonModel.getBalanceAfter();
                    int amount = clubMemberCreditHistoryJsonModel.getAmount();
                    String note = clubMemberCreditHistoryJsonModel.getNote();
                    String editorName = clubMemberCreditHistoryJsonModel.getEditorName();
                    Timestamp fromSeconds = Timestamp.fromSeconds(clubMemberCreditHistoryJsonModel.getTimestamp());
                    Intrinsics.checkExpressionValueIsNotNull(fromSeconds, "Timestamp.fromSeconds(jsonModel.timestamp)");
                    creditHistoryItem = new CreditHistoryItem(isDebit, balanceAfter, amount, note, editorName, fromSeconds);
                } catch (Exception e) {
                    DataUtils.logException(e);
                }
                // Null only when building the item threw, and in that case nothing is added.
                if (creditHistoryItem != null) {
                    arrayList.add(creditHistoryItem);
                }
            } else {
                // Unlike a bad field, a null element is not caught and aborts the whole
                // conversion.
                Intrinsics.checkNotNullParameter(null, "jsonModel");
                throw null;
            }
        }
        // Returns a new list, and an empty input gives an empty list.
        return arrayList;
    }
}
