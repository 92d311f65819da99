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

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0004H\u0002J\b\u0010\u0006\u001a\u00020\u0004H\u0002J\u0012\u0010\u0007\u001a\u00020\u00042\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0014\u00a8\u0006\u000b", d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/editnote/view/ActivityPlayerEditNoteActivity;",
        "Ldigifit/android/common/structure/presentation/base/BaseActivity;", "()V", "finish", "", "initNavigationBar",
        "initToolbar", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "Companion",
        "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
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
        Intent intent = getIntent();
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.activity_note);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText, "activity_note");
        intent.putExtra("extra_activity_note", editText.getText().toString());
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
        Intrinsics.checkExpressionValueIsNotNull((Object) relativeLayout, "root_view");
        setNonGestureBarColor(i, relativeLayout);
        ((EditText) _$_findCachedViewById(ViewIds.activity_note)).setText(getIntent().getStringExtra("extra_activity_note"));
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.activity_note);
        EditText editText2 = (EditText) _$_findCachedViewById(ViewIds.activity_note);
        Intrinsics.checkExpressionValueIsNotNull((Object) editText2, "activity_note");
        editText.setSelection(editText2.getText().length());
    }
}
