/*
 * Shows one text field where the user writes a single activity note, and returns the text to the
 * caller as the activity result. The caller builds the launch intent with Companion.createIntent,
 * which puts the starting note under "extra_activity_note". onCreate reads that same extra to
 * choose the toolbar title and fill the field. finish() writes the field's current text back under
 * that key before returning RESULT_OK. Because the result is set inside finish(), every way of
 * closing the screen returns the edited text.
 */
package velrato.android.ui.activity.presentation.screen.activity.editnote.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import app.res.strings.ColorRes2;
import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPlayerEditNoteActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);
    public HashMap cachedViews;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = this.cachedViews;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Each view is looked up once and then cached by its id. A view that findViewById cannot
        // find is stored as null, and the null check below treats that as a miss, so it is
        // searched for again on every call.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * A null context throws. activityNote may be null, and then it reads back as a missing
         * extra, which gives the add-note title.
         */
        public final Intent createIntent(Context context, String activityNote) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
            Intent intent = new Intent(context, (Class<?>) ActivityPlayerEditNoteActivity.class);
            intent.putExtra("extra_activity_note", activityNote);
            return intent;
        }
    }

    @Override
    public void finish() {
        // The launching intent is reused as the result with its note replaced by the field's text,
        // so any other extras it carried go back to the caller unchanged.
        Intent intent = getIntent();
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.activity_note);
        Intrinsics.checkExpressionValueIsNotNull(editText, "activity_note");
        intent.putExtra("extra_activity_note", editText.getText().toString());
        // -1 is RESULT_OK, and it is returned even when the text was never changed.
        setResult(-1, getIntent());
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_player_edit_note_view);
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        String stringExtra = getIntent().getStringExtra("extra_activity_note");
        // A null or empty starting note counts as a new note and gets the add title. Any other
        // text, even only spaces, gets the edit title.
        if (stringExtra == null || stringExtra.length() == 0) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(getResources().getString(StringIds.add_note));
            }
        } else {
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setTitle(getResources().getString(StringIds.edit_note));
            }
        }
        int i = ColorRes2.navigation_transparency_light;
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.root_view);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "root_view");
        setNonGestureBarColor(i, relativeLayout);
        ((EditText) _$_findCachedViewById(ViewIds.activity_note)).setText(getIntent().getStringExtra("extra_activity_note"));
        // Puts the cursor at the end of the restored text. For a note "abc" the selection is set
        // to 3, right after the last character.
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.activity_note);
        EditText editText2 = (EditText) _$_findCachedViewById(ViewIds.activity_note);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "activity_note");
        editText.setSelection(editText2.getText().length());
    }
}
