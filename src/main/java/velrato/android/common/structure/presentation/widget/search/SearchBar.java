package velrato.android.common.structure.presentation.widget.search;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.search.SearchEditorListener;
import app.search.SearchKeyListener;
import app.search.SearchTextWatcher;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * A search field with a close button. Every text change goes to the
 * {@link #queryTextChangedListener}; Back or the close button collapses the bar and tells the
 * {@link OnCloseListener}.
 */
public class SearchBar extends LinearLayout {
    public QueryTextChangedListener queryTextChangedListener;
    public OnCloseListener closeListener;
    public final EditText searchField;
    public final ImageView closeButton;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        searchField = new EditText(context);
        searchField.setId(R.id.search_field);
        searchField.setSingleLine(true);
        searchField.setInputType(InputType.TYPE_CLASS_TEXT);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        closeButton = new ImageView(context);
        closeButton.setId(R.id.search_close_btn);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard(SearchBar.this);
                collapse();
            }
        });
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        searchField.addTextChangedListener(new SearchTextWatcher(this));
        searchField.setOnEditorActionListener(new SearchEditorListener(this));
        searchField.setOnKeyListener(new SearchKeyListener(this));
    }

    public void setOnQueryTextChangedListener(QueryTextChangedListener listener) {
        this.queryTextChangedListener = listener;
    }

    public void setSearchBarClosedListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public String getQuery() {
        return searchField.getText().toString();
    }

    /** Shows the bar and focuses the field, with the keyboard when {@code showKeyboard}. */
    public void open(boolean showKeyboard) {
        setVisibility(VISIBLE);
        searchField.requestFocus();
        setKeyboardVisible(showKeyboard);
    }

    /** Clears the query, hides the bar and tells the close listener. */
    public void collapse() {
        searchField.setText("");
        setVisibility(GONE);
        if (closeListener != null) {
            closeListener.onSearchBarClosed();
        }
    }

    /** Shows or hides the bar; hiding clears the query without telling the close listener (it is how the listener hides it). */
    public void setVisible(boolean visible) {
        if (visible) {
            open(true);
        } else {
            dismissKeyboard(this);
            searchField.setText("");
            setVisibility(GONE);
        }
    }

    public void setKeyboardVisible(boolean visible) {
        InputMethodManager manager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        if (visible) {
            manager.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }

    public static void dismissKeyboard(SearchBar searchBar) {
        searchBar.setKeyboardVisible(false);
    }

    /** Told the query text after every change. */
    public interface QueryTextChangedListener {
        void onQueryTextChanged(String query);
    }

    /** The query listener as some screens name its method. */
    public interface QueryListener extends QueryTextChangedListener {
        void onQueryChanged(String query);

        @Override
        default void onQueryTextChanged(String query) {
            onQueryChanged(query);
        }
    }

    /**
     * The query listener as other screens write it: each implementation overrides one of
     * {@link #onQueryChanged} or {@link #onSearchQueryChanged}, which receives the query.
     */
    public interface OnQueryChangedListener extends QueryTextChangedListener {
        default void onQueryChanged(String query) {
            onSearchQueryChanged(query);
        }

        default void onSearchQueryChanged(String query) {
            onQueryChanged(query);
        }

        @Override
        default void onQueryTextChanged(String query) {
            onQueryChanged(query);
        }
    }

    /** Told when the bar is collapsed. */
    public interface OnCloseListener {
        void onSearchBarClosed();
    }
}
