package app.common.adapter;

import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;

/**
 * Creates and binds the rows of one view type of a {@link ListAdapter2}.
 */
public interface ItemDelegate extends ViewTypeDelegateAdapter {
}
