/*
 * List row holding the chosen stream audience; every instance reports the same item id, an offset
 * from Long.MIN_VALUE, and view type 2.
 */
package community.streamfilter.model;

import g.a.b.f.b.c.rentator.RentaTorRepository.RentaTorAudience;
import velrato.android.common.structure.presentation.adapter.ListItem;

public final class StreamFilterItem implements ListItem {

    public RentaTorAudience contentType;

    public StreamFilterItem(RentaTorAudience contentType) {
        this.contentType = contentType;
    }

    @Override
    public long getItemId() {
        return 2 + Long.MIN_VALUE;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
