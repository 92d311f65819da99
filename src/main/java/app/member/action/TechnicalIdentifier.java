/*
 * Holds a required technical name; the constructor also takes two long ids but keeps neither, and
 * rejects a null name with an exception.
 */
package app.member.action;

import kotlin.jvm.internal.Intrinsics;

public final class TechnicalIdentifier {
    public final String technicalName;

    public TechnicalIdentifier(long subgroupIdTechnical, long technicalIdentifier, String technicalName) {
        if (technicalName == null) {
            Intrinsics.checkNotNullParameter(null, "technicalName");
            throw null;
        }
        this.technicalName = technicalName;
    }
}
