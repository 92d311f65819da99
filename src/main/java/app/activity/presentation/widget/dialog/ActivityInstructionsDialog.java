/*
 * An OK-button dialog that lists numbered instruction texts. The constructor stores the caller's
 * list, sets the title and installs a dismiss-on-OK listener. bindViews pulls colors, dimension
 * conversion and a tint from the view component, tints the header, and feeds the stored list into
 * an InstructionAdapter. The adapter renders each ValueHolder's value beside its 1-based position.
 */
package app.activity.presentation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.syvevio.holder.ValueHolder;
import app.di.component2.SyncComponentImpl;
import app.di.injection.ComponentInjector;
import app.dialog.base.OkButtonDialog;
import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.theme.color.ColorProvider;
import app.theme.color.Colored;
import app.theme.color.Tinted;
import app.units.DpConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityInstructionsDialog extends OkButtonDialog {

    /**
     * This is the same list object the caller passed, and bindViews hands it to the adapter.
     */
    public final List<ValueHolder> instructions;
    /**
     * Assigned in bindViews, and reading it earlier throws as an uninitialized property.
     */
    public Tinted primaryColor;

    /**
     * Both arguments are required, and a null context or list throws before the list is stored.
     */
    public ActivityInstructionsDialog(Context context, List<? extends ValueHolder> instructions) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        if (instructions == null) {
            Intrinsics.checkNotNullParameter(null, "instructions");
            throw null;
        }

        // The unchecked cast only changes the element type, so the list is shared with the caller.
        this.instructions = (List<ValueHolder>) instructions;
        this.setTitle(StringIds.dialog_activity_info_title);
        this.okListener = DismissListener.instance;
    }

    /**
     * Closes the dialog when the OK button is pressed.
     */
    public static final class DismissListener implements OkButtonDialog.OkListener {
        /**
         * The listener holds no state, so one shared instance serves every dialog.
         */
        public static final DismissListener instance = new DismissListener();

        @Override
        public final void onOk(Dialog dialog) {
            dialog.dismiss();
        }

    }

    @Override
    public int getContentLayout() {
        // The layout must contain the header and instructions_list views that bindViews looks up.
        return LayoutResources.dialog_activity_instructions;
    }

    @Override
    public void bindViews() {
        // Each dependency comes from the view component and is checked non-null, so a null fails
        // at once with the component message.
        var component = g.a.b.f.b.p.q.lorvatra.ViewUtils.getComponent();
        Colored colored = component.colored();
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        this.colors = colored;

        DpConverter dpConverter = component.dpConverter();
        dagger.internal.Preconditions.checkNotNull(dpConverter, "Cannot return null from a non-@Nullable component method");
        this.dimens = dpConverter;

        // The storage accessor supplies the tint used as the header's primary color.
        Tinted color3 = component.getStorage();
        dagger.internal.Preconditions.checkNotNull(color3, "Cannot return null from a non-@Nullable component method");
        this.primaryColor = color3;

        View contentView = this.findViewById(ViewIds.header);
        TextView headerView = (TextView) contentView;
        ColorProvider color = this.primaryColor;
        if (color == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryColor");
            throw null;
        }

        headerView.setTextColor(color.getColor());
        contentView = findViewById(ViewIds.instructions_list);
        ListView listView = (ListView) contentView;

        var ctx = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(ctx, "context");

        // The adapter is typed as ArrayAdapter<String> only for setAdapter, then cast back so its
        // items field can be assigned.
        ArrayAdapter < String > adapter = (ArrayAdapter)(new ActivityInstructionsDialog.InstructionAdapter(ctx));
        listView.setAdapter(adapter);
        ActivityInstructionsDialog.InstructionAdapter instructionAdapter = (ActivityInstructionsDialog.InstructionAdapter) adapter;
        var ins = this.instructions;

        // The constructor already rejected null, and notifyDataSetChanged makes the ListView
        // re-query getCount and getView.
        if (ins != null) {
            instructionAdapter.items = ins;
            instructionAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.checkNotNullParameter(null, "instructions");
            throw null;
        }
    }

    /**
     * The inner adapter keeps its own items list instead of ArrayAdapter's storage, so getCount
     * and getView are overridden to read it.
     */
    public final class InstructionAdapter extends ArrayAdapter < String > {
        /**
         * Empty until bindViews assigns the dialog's list, so the list shows zero rows before
         * that.
         */
        public List < ? extends ValueHolder > items = (List)(new ArrayList());

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (parent == null) {
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null;
            } else {
                View view;
                boolean attachToRoot = false;

                // A recycled row is reused when offered; otherwise a row is inflated without
                // attaching, because the ListView attaches it itself.
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    int newLayoutId = LayoutResources.dialog_instruction_item;
                    attachToRoot = false;
                    view = inflater.inflate(newLayoutId, parent, attachToRoot);
                    Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…tion_item, parent, false)");
                } else {
                    view = convertView;
                }

                var id = ViewIds.index;
                View index = view.findViewById(id);
                Intrinsics.checkExpressionValueIsNotNull(index, "view.findViewById<TextView>(R.id.index)");
                ((TextView) index).setText((CharSequence) (position + 1 + "."));
                id = ViewIds.text;

                // The row text is the value of the ValueHolder at the same position.
                final View textView = view.findViewById(id);
                Intrinsics.checkExpressionValueIsNotNull(textView, "view.findViewById<TextView>(R.id.text)");

                ((TextView) textView).setText((CharSequence) (this.items.get(position).value));

                return view;
            }
        }

        public InstructionAdapter(Context context) {
            // Resource id -1 is passed because getView inflates its own row layout and never uses
            // ArrayAdapter's default one.
            super(context, -1);
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
        }

    }

}
