/*
 * Shows a title and a subtitle in one of two text layouts, chosen by useBigTitleLayout.
 * onCreateView inflates the fragment layout and onViewCreated fills the TextViews from the three
 * text fields, so those fields must be set before the view is created; later changes do not reach
 * the screen. View lookups go through a map keyed by resource id, which is filled lazily from
 * getView() and emptied in onDestroyView so that a recreated view is looked up again.
 */
package app.carousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTextFragment extends Fragment {
  public HashMap cachedViews;
  public String titleText = "";
  public String subtitleText = "";
  public String frontPageSubtitleText = "";
  public boolean useBigTitleLayout;
  
  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    // A null view fails the Kotlin parameter check, which throws before the throw null below is
    // reached.
    if(v == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }

    super.onViewCreated(v, savedInstanceState);
    // The big layout fills three views, including the front page subtitle; the other layout uses
    // only titleText and subtitleText and leaves frontPageSubtitleText unused.
    if(this.useBigTitleLayout) {
      TextView big_title = (TextView)this._$_findCachedViewById(ResourceIds.big_title);
      // Throws if the lookup gave null, for example when the inflated layout has no view with this
      // id.
      Intrinsics.checkExpressionValueIsNotNull(big_title, "big_title");
      big_title.setText(this.titleText);
      TextView big_subtitle = (TextView)this._$_findCachedViewById(ResourceIds.big_subtitle);
      Intrinsics.checkExpressionValueIsNotNull(big_subtitle, "big_subtitle");
      big_subtitle.setText(this.subtitleText);

      TextView frontPageSubtitle =  (TextView)this._$_findCachedViewById(ResourceIds.front_page_subtitle);
      Intrinsics.checkExpressionValueIsNotNull(frontPageSubtitle, "front_page_subtitle");
      frontPageSubtitle.setText(this.frontPageSubtitleText);
    } else {
      TextView textView = (TextView)this._$_findCachedViewById(ResourceIds.title_view);
      Intrinsics.checkExpressionValueIsNotNull(textView, "title_view");
      textView.setText(this.titleText);
      textView = (TextView)this._$_findCachedViewById(ResourceIds.text_view);
      Intrinsics.checkExpressionValueIsNotNull(textView, "text_view");
      textView.setText(this.subtitleText);
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if(inflater == null) {
      Intrinsics.checkNotNullParameter(null, "inflater");
      throw null;
    } else {
      // With no container nothing is inflated and null is returned, so Android does not call
      // onViewCreated for this fragment.
      return container != null?
          ViewUtils.inflateWithDefault(container, LayoutIds.fragment_access_text, false, 2):
          null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache drops references to the destroyed view hierarchy, and the next lookup
    // searches the new root.
    HashMap views = this.cachedViews;
    if(views != null) {
      views.clear();
    }

  }

  /**
   * Creates the map on first use, and on a miss searches the root view and caches the result. With
   * no root view it returns null and caches nothing. A null from findViewById is stored, but a
   * stored null reads back as a miss, so that id is searched again.
   */
  public View _$_findCachedViewById(int i) {
    if(this.cachedViews == null) {
      this.cachedViews = new HashMap();
    }

    View view = (View)this.cachedViews.get(Integer.valueOf(i));
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(i);
      this.cachedViews.put(Integer.valueOf(i), view);
    }

    return view;
  }
}
