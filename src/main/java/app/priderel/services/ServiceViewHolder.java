/*
 * Holds one row of the services list: a checkbox labelled with the service name, beside the
 * service icon. bind loads the icon into a ServiceImageTarget and sets the checked state. Whenever
 * the user toggles the box, it posts a CheckedChangeEvent with the row's adapter position.
 */
package app.priderel.services;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.priderel.view.IxbeDorBus;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;

public class ServiceViewHolder extends RecyclerView.ViewHolder {

    public CheckBox checkBox;
    public ImageLoader imageLoader;
    public IxbeDorBus eventBus;

    public ImageView icon;

    public ServiceViewHolder(View itemView) {
        super(itemView);
        AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(itemView);
        this.imageLoader = component.createImageLoader();

        eventBus = new IxbeDorBus();

        this.icon = (ImageView) itemView.findViewById(R.id.icon);
        this.checkBox = (CheckBox) itemView.findViewById(androidx.appcompat.R.id.checkbox);

    }

    public void bind(final ClubServiceItem item) {
        ImageRequest request = imageLoader.load(item.imageUrl);
        ServiceImageTarget target = new ServiceImageTarget(this);
        request.mCreator.into(target);
        checkBox.setText(item.name);

        // The listener is cleared before setChecked so that restoring a reused row's state does
        // not post a spurious change event.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Broadcast an event upwards.
                eventBus.post(new CheckedChangeEvent(getAdapterPosition(), isChecked));
            }
        });

    }

    /**
     * Carries the adapter position and new checked state of a toggled row;
     * ServicesDialogFragment.onServiceChecked uses the position as an index into its services
     * list.
     */
    public class CheckedChangeEvent {

        public final int position;
        public final boolean checked;

        public CheckedChangeEvent(int position, boolean checked) {
            this.position = position;
            this.checked = checked;
        }
    }
}
