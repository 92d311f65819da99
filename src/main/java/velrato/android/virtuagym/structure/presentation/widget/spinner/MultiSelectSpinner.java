package velrato.android.virtuagym.structure.presentation.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatSpinner;
import java.util.List;

/** A spinner whose choices can be picked several at a time; tells its listener what was picked. */
public class MultiSelectSpinner extends AppCompatSpinner {

    public interface SelectionListener {
        void onIndicesSelected(List<Integer> indices);

        void onSelectionCancelled();

        void onStringsSelected(List<String> strings);
    }

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
