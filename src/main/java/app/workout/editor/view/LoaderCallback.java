package app.workout.editor.view;

import android.view.View;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.virtuagym.pro.ryu.R;

public final class LoaderCallback implements y1.k.b.e {
	public final WorkoutEditorImageAdapter.LoaderHolder holder;

	public LoaderCallback(WorkoutEditorImageAdapter.LoaderHolder holder) {
		this.holder = holder;
	}

	@Override
	public void a() {
		View itemView = holder.itemView;
		BrandAwareLoader loader = itemView.findViewById(R.id.loader);
		loader.setVisibility(View.GONE);
	}

	@Override
	public void onError() {
	}
}
