/*
 * On any emitted value, builds an options dialog from the image_pick_options string array and
 * shows it on the profile view, with ImagePickOptionListener deciding what a chosen option does.
 * The view and its dialog factory must already be set, or the call throws.
 */
package app.home.me.profile.presenter;

import app.home.me.profile.view.ImagePickOptionListener;
import app.home.me.profile.view.ProfileView;
import app.dialog2.DialogFactory;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class ImagePickDialogAction<T> implements Action1<Object> {

   public final ProfilePresenter presenter;

   public ImagePickDialogAction(ProfilePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object value) {
      ProfilePresenter.View view = this.presenter.view;
      if(view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      } else {
         // The presenter's view is cast to the concrete ProfileView because resources and
         // dialogFactory are read from it; any other View implementation fails here with a
         // ClassCastException.
         ProfileView profileView = (ProfileView)view;
         String[] options = profileView.getResources().getStringArray(R.array.image_pick_options);
         Intrinsics.checkExpressionValueIsNotNull(options, "resources.getStringArray\u2026array.image_pick_options)");
         ArrayList optionList = new ArrayList(Arrays.asList((String[])Arrays.copyOf(options, options.length)));
         DialogFactory dialogFactory = profileView.dialogFactory;
         if(dialogFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            throw null;
         } else {
            DialogFactory.getOptionsDialog(dialogFactory, optionList, new ImagePickOptionListener(profileView), null, 4).show();
         }
      }
   }
}
