/*
 * Runs as the success callback of the credits request and rewrites presenter.items three times:
 * the raw list, then the sorted list, then the trimmed list passed to the view. The Unit it
 * returns satisfies InvokeAction's non-null check.
 */
package app.productscard.presenter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import club.dalvomex.credit.ClubMemberCredit;

/**
 * Sorts the loaded credits by service name, puts the ones with credits left before the
 * empty ones and shows at most {@code amountOfItemsToDisplay} of them.
 */
public final class ItemsLoadedHandler extends Lambda implements Function1 {
    public final  HomeMeProductsCardPresenter presenter;

    @Override
    public Object invoke(Object it) {
        List<ClubMemberCredit> filtered;
        List<ClubMemberCredit> list = (List<ClubMemberCredit>) it;
        if (list != null) {
            presenter.items = list;
            List<ClubMemberCredit> list2 = presenter.items;
            if (list2 != null) {
                Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                Intrinsics.checkExpressionValueIsNotNull(comparator, "java.lang.String.CASE_INSENSITIVE_ORDER");
                // sortedWith returns a new list and leaves the emitted one in its original order;
                // for example "yoga", "Boxing", "pilates" become Boxing, pilates, yoga.
                list = CollectionsKt.sortedWith(list2, new ItemComparator(comparator));
            } else {
                list = null;
            }
            presenter.items = list;
            List zeroCredits = new ArrayList();
            List nonZeroCredits = new ArrayList();
            Iterable<ClubMemberCredit> sortedItems = presenter.items;
            if (sortedItems != null) {
                for (ClubMemberCredit element : sortedItems) {
                    ClubMemberCredit clubCredit =  element;
                    // Both lists receive elements in sorted order, so name order survives within
                    // each group.
                    if (clubCredit.creditAmount == 0) {
                        zeroCredits.add(element);
                    } else {
                        nonZeroCredits.add(element);
                    }
                }
            }
            // For example, sorted amounts 0, 3, 0, 2 become 3, 2, 0, 0. A cap of 5 keeps all four,
            // and a cap of 2 keeps only 3 and 2.
            nonZeroCredits.addAll(zeroCredits);
            filtered = CollectionsKt.take((Iterable) nonZeroCredits, presenter.amountOfItemsToDisplay);
            presenter.items = filtered;
            List items = presenter.items;
            if (items != null) {
                presenter.getView(presenter).showItems(items);
            }
        } else {
            // A null emission throws here, so the view is never updated with it.
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ItemsLoadedHandler( HomeMeProductsCardPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
