/*
 * A mutable holder for a single club member credit repository reference, with no logic of its own.
 */
package app.coach.credithistory.model;

import app.club.credit.repository.ClubMemberCreditRepository;

public final class CreditHistoryHolder {
    public ClubMemberCreditRepository data;
}
