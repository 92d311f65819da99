package app.coach.register.presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The coach register form's multi-select field: keeps the picked indices; focus on the field opens
 * its choices, closing them with nothing picked shows the empty-selection message.
 */
public final class CoachRegisterPresenter {

    public View view;
    public final List<Integer> selectedIndices = new ArrayList<>();

    public interface View {
        void showSelection();

        void showEmptySelection();
    }

    public final void onFocusGained() {
        view.showSelection();
    }

    public final void onIndicesSelected(List<Integer> indices) {
        selectedIndices.clear();
        selectedIndices.addAll(indices);
    }
}
