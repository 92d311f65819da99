/*
 * Inflates the sub header layout into a bare view holder and, on bind, sets the row's title text
 * from the item's string resource id.
 */
package app.list.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.adapter.ItemDelegate;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.header.SubHeaderItem;
import velrato.android.virtuagym.pro.ryu.R;

/** A list's sub header row: the title of a {@link SubHeaderItem}. */
public class HeaderDelegate implements ItemDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ViewUtils.inflate(parent, R.layout.view_holder_sub_header, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
        // holder, and the title view is looked up again at each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(((SubHeaderItem) item).titleResId);
    }
}
