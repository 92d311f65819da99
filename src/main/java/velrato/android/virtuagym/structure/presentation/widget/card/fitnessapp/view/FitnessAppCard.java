package velrato.android.virtuagym.structure.presentation.widget.card.fitnessapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The account screen's card about the fitness app. */
public class FitnessAppCard extends LinearLayout {

    public FitnessAppCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Called when the screen holding the card resumes. */
    public void onViewResumed() {
    }

    /** Called when the screen holding the card pauses. */
    public void onViewPaused() {
    }
}
