/*
 * Fills the client-info list screen from one loaded record. Given a non-null record, it writes
 * three values into the presenter's view: the full name, the street or a prompt to add an address,
 * and the account number or a prompt to add bank details. A null record leaves the view untouched.
 * The view and the resource lookup are read from the presenter on every call, so both must be set
 * before this function runs.
 */
package elritec.unsubscribe.presenter;

import app.elritec.ElriTec;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClientInfoBinder extends Lambda implements Function1 {
    public final ClientInfoPresenter $receiver;

    @Override
    public Object invoke(Object obj) {
        ElriTec elriTec = (ElriTec) obj;
        // A null input skips every update but still returns Unit.
        if (elriTec != null) {
            ClientInfoPresenter presenter = this.$receiver;
            ClientInfoPresenter.ListHost listHost = presenter.view;
            if (listHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // First and last name are joined by one space, so "Ana" and "Lee" give "Ana Lee". A
            // null part is written as the text "null" by string concatenation.
            listHost.setGeneralInfoSubText(elriTec.firstname + ' ' + elriTec.lastname);
            // A null street and an empty street both fall back to the localized add-address
            // prompt.
            if (elriTec.street == null || elriTec.street.length() == 0) {
                ResourceRetriever resourceRetriever = presenter.resourceRetriever;
                if (resourceRetriever == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                }
                listHost.setAddressSubText(((ResourceRetrieverImpl) resourceRetriever).getString(R.string.client_info_add_address));
            } else {
                listHost.setAddressSubText(elriTec.street);
            }
            // The account number follows the same rule: null or empty shows the add-bank-details
            // prompt instead.
            if (elriTec.accountNumber == null || elriTec.accountNumber.length() == 0) {
                ResourceRetriever resourceRetriever = presenter.resourceRetriever;
                if (resourceRetriever == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                    throw null;
                }
                listHost.setBankDetailsSubText(((ResourceRetrieverImpl) resourceRetriever).getString(R.string.client_info_add_bank_details));
            } else {
                listHost.setBankDetailsSubText(elriTec.accountNumber);
            }
        }
        return Unit.INSTANCE;
    }

    public ClientInfoBinder(ClientInfoPresenter presenter) {
        super(1);
        this.$receiver = presenter;
    }
}
