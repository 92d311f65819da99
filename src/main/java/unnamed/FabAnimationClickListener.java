/*
 * Click listener for a BasicInfoFragment target whose constructor index picks a gender choice to
 * record on the fragment's presenter: 0 male, 1 female, 2 other.
 */
package unnamed;

import android.view.View;

import app.clientform.basicinfo.BasicInfoFragment;

public final class FabAnimationClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        if (i != 0) {
            // Index 1 selects female and shows its icon with 200L, as index 0 does for male below;
            // index 2 changes the presenter only and shows no icon.
            if (i == 1) {
                ((BasicInfoFragment) this.target).getPresenter().selectFemale();
                ((BasicInfoFragment) this.target).showFemaleIcon(200L);
                return;
            } else if (i == 2) {
                ((BasicInfoFragment) this.target).getPresenter().selectOther();
                return;
            } else {
                // Indexes outside 0 to 2 throw NullPointerException.
                throw null;
            }
        } else {
            ((BasicInfoFragment) this.target).getPresenter().selectMale();
            ((BasicInfoFragment) this.target).showMaleIcon(200L);
        }
    }

    public FabAnimationClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
