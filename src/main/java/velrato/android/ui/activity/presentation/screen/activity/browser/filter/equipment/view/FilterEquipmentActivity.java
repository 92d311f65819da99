package velrato.android.ui.activity.presentation.screen.activity.browser.filter.equipment.view;

import android.content.Context;
import android.content.Intent;

import velrato.android.common.structure.presentation.base.BaseActivity;

/** The activity browser's equipment filter; it opens on the equipment selected so far. */
public class FilterEquipmentActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, String currentEquipmentSelected) {
            Intent intent = new Intent(context, FilterEquipmentActivity.class);
            intent.putExtra("extra_current_equipment_selected", currentEquipmentSelected);
            return intent;
        }
    }
}
