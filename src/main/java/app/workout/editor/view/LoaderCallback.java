/*
 * Hides the row's loader once Picasso reports that the image load succeeded.
 */
package app.workout.editor.view;

import android.view.View;

import com.squareup.picasso.Callback;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.virtuagym.pro.ryu.R;

public final class LoaderCallback implements Callback {
	public final WorkoutEditorImageAdapter.LoaderHolder holder;

	public LoaderCallback(WorkoutEditorImageAdapter.LoaderHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess() {
		View itemView = holder.itemView;
		BrandAwareLoader loader = itemView.findViewById(R.id.loader);
		loader.setVisibility(View.GONE);
	}

	/**
	 * On failure nothing changes, so the loader stays visible.
	 */
	@Override
	public void onError() {
	}
}
