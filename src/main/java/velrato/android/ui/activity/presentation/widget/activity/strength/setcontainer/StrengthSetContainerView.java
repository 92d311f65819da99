/*
 * Shows a horizontal row of five set widgets for a strength exercise, each a StrengthSetView child
 * inflated from a layout. Callers pass SetValue data through setSets, which fills any missing
 * entries with zero-valued sets. Bulk changes (clickable, reset, refresh, weight visibility) go
 * through forEachSet. Clicking a child passes its child index to the registered listener's
 * highlight, and highlight here marks exactly that child selected. The WeightUnit fetched at
 * construction is used only to build the placeholder weights.
 */
package velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.model.DataUtils;
import app.di.component2.SyncComponentImpl;
import app.activity.instructions.contract.InstructionContract;
import app.core.ui.base.injection.component.view.lookup.provider.ViewComponents;
import app.res.strings.LayoutResources;

import java.util.List;

import dagger.internal.Preconditions;

public class StrengthSetContainerView extends LinearLayout implements InstructionContract {

    /**
     * WeightUnit taken from the app component in initView; it is the unit given to the zero
     * weights of placeholder sets.
     */
    public WeightUnit presenter;

    /**
     * Stored in a field so each click handler reads the listener at the moment of the click.
     */
    public InstructionContract.MuscleView onSetClickedListener;

    public StrengthSetContainerView(Context context) {
        super(context);
        initView();
    }

    public StrengthSetContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Called from both constructors. Inflating with this as the root adds the layout's children to
     * this view, which every later getChildAt call relies on. The component lookup casts to
     * SyncComponentImpl, and checkNotNull throws if weightUnit comes back null.
     */
    public final void initView() {
        View.inflate(getContext(), LayoutResources.widget_sets, this);

        WeightUnit weightUnit = ((SyncComponentImpl) ViewComponents.getAppComponent(this)).component.weightUnit();
        Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
        presenter = weightUnit;
        setOrientation(HORIZONTAL);
        // Children's layout weights are measured against 5, one share per set.
        setWeightSum(5.0F);
    }

    public void setSets(List<SetValue> sets, SetType setType) {
        // We always display 5 sets
        for (int i = 0; i < 5; i++) {
            try {
                setSetAt(i, sets.get(i));
            } catch (IndexOutOfBoundsException e) {
                // Placeholder with zero values and a zero weight in presenter's unit, carrying the
                // caller's setType.
                setSetAt(i, new SetValue(0, new WeightValue(0.0F, presenter), setType, 0));
            }
        }
    }

    public void setSetAt(int position, SetValue set) {
        // getChildAt returns null for a position outside the child range, and that case is logged
        // instead of thrown. A child that is not a StrengthSetView fails the cast.
        StrengthSetView strengthSetView = (StrengthSetView) getChildAt(position);
        if (strengthSetView != null) {
            strengthSetView.setSet(set);
        } else {
            DataUtils.logError("Invalid set position : " + position);
        }
    }

    public void enableAllSets() {
        forEachSet(new SetVisitor() {
            @Override
            public void visit(int setIndex, StrengthSetView strengthSetView) {
                strengthSetView.setClickable(true);
            }
        });
    }

    public void disableAllSets() {
        forEachSet(new SetVisitor() {
            @Override
            public void visit(int setIndex, StrengthSetView strengthSetView) {
                strengthSetView.setClickable(false);
            }
        });
    }

    public void resetAllSets() {
        forEachSet(new SetVisitor() {
            @Override
            public void visit(int setIndex, StrengthSetView strengthSetView) {
                strengthSetView.reset();
            }
        });
    }

    public void refreshAllSets() {
        forEachSet(new SetVisitor() {
            @Override
            public void visit(int setIndex, StrengthSetView strengthSetView) {
                strengthSetView.refresh();
            }
        });
    }

    public void hideWeights() {
        setWeightsHidden(true);
    }

    public void showWeights() {
        setWeightsHidden(false);
    }

    /**
     * Refreshing after setting the flag makes each child redraw with the new weight visibility.
     */
    private void setWeightsHidden(boolean hidden) {
        forEachSet(new SetVisitor() {
            @Override
            public void visit(int setIndex, StrengthSetView strengthSetView) {
                strengthSetView.weightsHidden = hidden;
                strengthSetView.refresh();
            }
        });
    }

    public void setOnSetClickedListener(InstructionContract.MuscleView listener) {
        onSetClickedListener = listener;
        // Only children present at this moment get a click handler. Each one reports its current
        // position via indexOfChild rather than a captured loop index.
        forEachSet(new SetVisitor() {
            @Override
            public void visit(int setIndex, StrengthSetView strengthSetView) {
                strengthSetView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSetClickedListener.highlight(indexOfChild(v));
                    }
                });
            }
        });
    }

    /**
     * Marks only the child at setIndex as selected and clears all the others; an index outside the
     * child range leaves none selected.
     */
    public void highlight(int setIndex) {
        int numSets = getChildCount();
        for (int i = 0; i < numSets; i++) {
            StrengthSetView strengthSetView = (StrengthSetView) getChildAt(i);
            if (strengthSetView != null) {
                strengthSetView.setSelected(i == setIndex);
            }
        }
    }

    /**
     * Visits children in order with their index, skipping null ones.
     */
    public final void forEachSet(SetVisitor visitor) {
        int numSets = getChildCount();
        for (int i = 0; i < numSets; i++) {
            StrengthSetView strengthSetView = (StrengthSetView) getChildAt(i);
            if (strengthSetView != null) {
                visitor.visit(i, strengthSetView);
            }
        }
    }

    /**
     * A non-static inner class, so each visitor is tied to a container instance; the anonymous
     * visitors above get that instance implicitly.
     */
    public abstract class SetVisitor {
        public abstract void visit(int setIndex, StrengthSetView strengthSetView);
    }
}
