/*
 * Creates and binds the stream-filter row of the community list. The view holder inflates the
 * layout, gives its presenter a new bus, tints the content-type spinner with the accent color and
 * fills it from a string array. Binding just hands the holder and item to that presenter. A tap on
 * the header opens the spinner through StreamHeaderClickListener. The selection listener is
 * attached from a posted runnable; it posts the audience for a newly chosen position on the bus
 * and remembers that position so repeats are skipped.
 */
package community.streamfilter.view;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;

import community.streamfilter.model.StreamFilterItem;

import velrato.android.virtuagym.pro.ryu.R;

import app.di.component.AppComponentImpl;
import fitness.android.app.structure.presentation.screen.home.community.CommunityBus;
import fitness.android.app.structure.presentation.screen.home.community.view.streamfilter.presenter.CommunityStreamFilterItemPresenter;
import g.a.b.f.b.c.rentator.RentaTorRepository.RentaTorAudience;
import app.theme.color.AccentColor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;
import app.activity.rest.update.DependencyFactory;

import dagger.internal.Preconditions;

public final class CommunityStreamFilterItemDelegateAdapter implements ViewTypeDelegateAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Last two arguments: attachToRoot and the default-argument mask
        View view = ViewUtils.inflateWithDefaults(parent, R.layout.view_holder_home_community_stream_filter, false, 2);
        // The holder does all one-time setup in its constructor, so each inflated row gets its own
        // presenter, bus and spinner adapter.
        return new CommunityStreamFilterItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        CommunityStreamFilterItemViewHolder viewHolder = (CommunityStreamFilterItemViewHolder) holder;
        // Both casts throw ClassCastException on any other holder or item type, so only this
        // delegate's holder and StreamFilterItem rows may be routed here.
        StreamFilterItem streamFilter = (StreamFilterItem) item;
        viewHolder.presenter.bind(viewHolder, streamFilter);
    }

    public static final class CommunityStreamFilterItemViewHolder extends RecyclerView.ViewHolder implements CommunityStreamFilterItemPresenter.View {

        /**
         * Set in the constructor and never replaced, so onBindViewHolder can call it without a
         * null check.
         */
        public CommunityStreamFilterItemPresenter presenter;
        public AccentColor accentColor;
        /**
         * Starts at 0, so a selection of position 0 posts nothing until another position has been
         * chosen. For example, choosing position 2 posts values()[2] and stores 2; choosing 2
         * again posts nothing.
         */
        public int lastPosition;

        public CommunityStreamFilterItemViewHolder(View view) {
            super(view);
            // The view's context must supply the app's view component, or this cast throws.
            AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(view);
            presenter = new CommunityStreamFilterItemPresenter();
            // Each holder gets its own new bus instance, and selections from this row are posted
            // only on it.
            presenter.bus = new CommunityBus();
            AccentColor color = component.applicationComponent.accentColor();
            Preconditions.checkNotNull(color, "Cannot return null from a non-@Nullable component method");
            // Kept in a field and used right below to tint the spinner background.
            accentColor = color;

            ((ConstraintLayout) itemView.findViewById(ViewIds.stream_header)).setOnClickListener(new StreamHeaderClickListener(this));

            ((AppCompatSpinner) itemView.findViewById(ViewIds.content_type_selector)).getBackground().setColorFilter(accentColor.getColor(), PorterDuff.Mode.SRC_ATOP);
            ((AppCompatSpinner) itemView.findViewById(ViewIds.content_type_selector)).setOnItemSelectedListener(null);

            String[] items = itemView.getResources().getStringArray(R.array.view_holder_home_community_stream_filter_options);
            ((AppCompatSpinner) itemView.findViewById(ViewIds.content_type_selector)).setAdapter(new ArrayAdapter<>(
                    itemView.getContext(),
                    R.layout.view_holder_spinner_item_right,
                    items));

            // Runs last, after the spinner's adapter is set, so the posted runnable attaches the
            // listener to a spinner that already has its items.
            setSpinnerItemSelector();
        }

        /**
         * Each call posts a new runnable whose listener replaces any earlier one. lastPosition is
         * not reset, so re-attaching does not re-post the current position.
         */
        public final void setSpinnerItemSelector() {
            // Attach the listener in a posted runnable, after the spinner has applied its initial selection
            ((AppCompatSpinner) itemView.findViewById(ViewIds.content_type_selector)).post(new Runnable() {
                @Override
                public void run() {
                    ((AppCompatSpinner) itemView.findViewById(ViewIds.content_type_selector)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (lastPosition != position) {
                                // Spinner positions map straight onto RentaTorAudience order,
                                // so the options string array must list audiences in the same
                                // order and count, or this index goes wrong or out of bounds.
                                presenter.bus.post(RentaTorAudience.values()[position]);
                                lastPosition = position;
                            }
                        }

                        // A cleared selection leaves lastPosition and the bus untouched.
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });
        }
    }
}
