package velrato.android.virtuagym.injection.component;

import velrato.android.common.structure.domain.UserDetails;

// Written for the screen cycle (cyc8): the view component as the heart rate zone info reads it.
public interface ViewComponent {
    UserDetails userDetails();
}
