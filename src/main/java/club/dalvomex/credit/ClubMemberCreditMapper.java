/*
 * Turns lists of credit JSON models into ClubMemberCredit values and builds the request body for
 * changing a member's credit with a note. A conversion failure on one model is logged and that
 * model is skipped, while a null model stops the whole conversion.
 */
package club.dalvomex.credit;

import velrato.android.common.structure.domain.api.clubmembercredit.jsonmodel.ClubMemberCreditJsonModel;

import app.club.credit.body.ClubMemberCreditBody;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import app.fitness.units.Timestamp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClubMemberCreditMapper extends DatabaseConverter
        implements DatabaseConverter.JsonModelConverter<ClubMemberCreditJsonModel, ClubMemberCredit> {
    /**
     * Only memberId and serviceType come from the credit. The amount, note and timestamp are taken
     * from the arguments, and timestamp is not null-checked here.
     */
    public final ClubMemberCreditBody toCreditWithNote(ClubMemberCredit clubMemberCredit, int amount, String note, Timestamp timestamp) {
        if (clubMemberCredit == null) {
            Intrinsics.checkNotNullParameter(null, "credit");
            throw null;
        } else if (note != null) {
            return new ClubMemberCreditBody(clubMemberCredit.memberId, clubMemberCredit.serviceType, amount, note, timestamp);
        } else {
            Intrinsics.checkNotNullParameter(null, "note");
            throw null;
        }
    }

    @Override
    public List<ClubMemberCredit> convertAll(List<ClubMemberCreditJsonModel> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "jsonModels");
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        for (ClubMemberCreditJsonModel clubMemberCreditJsonModel : list) {
            if (clubMemberCreditJsonModel != null) {
                // A model whose serviceType or serviceName is null makes the constructor throw,
                // and the catch logs it and drops that model. Three models with the middle one
                // missing its name therefore yield a list of two.
                try {
                    arrayList.add(new ClubMemberCredit(clubMemberCreditJsonModel.getClubId(), clubMemberCreditJsonModel.getMemberId(), clubMemberCreditJsonModel.getServiceType(), clubMemberCreditJsonModel.getServiceName(), clubMemberCreditJsonModel.getCreditAmount(), clubMemberCreditJsonModel.getCreditUnlimited()));
                } catch (Exception e) {
                    DataUtils.logException(e);
                }
            } else {
                // A null element sits outside the try, so it fails the whole call instead of being
                // skipped.
                Intrinsics.checkNotNullParameter(null, "jsonModel");
                throw null;
            }
        }
        return arrayList;
    }
}
