package app.elralor.db;

import velrato.android.common.structure.data.function.GetOne;

/** GetOne as the shared instance the plan repository maps with. */
public final class GetFirst extends GetOne {
    public static final GetFirst INSTANCE = new GetFirst();

    private GetFirst() {
    }
}
