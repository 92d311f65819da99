/*
 * Orders ClubMemberCredit objects by serviceName using the given string comparator; any other
 * element type fails with ClassCastException when compared.
 */
package app.productscard.presenter;

import java.util.Comparator;

import club.dalvomex.credit.ClubMemberCredit;

public final class ItemComparator<T> implements Comparator<T> {
    public final Comparator comparator;

    @Override
    public final int compare(T t1, T t2) {
        T first =  t1;
        return comparator.compare(((ClubMemberCredit) first).serviceName, ((ClubMemberCredit) t2).serviceName);
    }

    public ItemComparator( Comparator comparator) {
        this.comparator = comparator;
    }
}
