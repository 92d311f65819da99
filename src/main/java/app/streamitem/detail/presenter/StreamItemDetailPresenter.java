package app.streamitem.detail.presenter;

import android.os.Handler;

import velrato.android.common.structure.presentation.adapter.ListItem;
import app.workout.model.DataUtils;
import app.network.ApiResponse;
import app.data.rx.ErrorAction;
import app.analytics.AnalyticsTracker;
import app.deeplink.ActivityNavigator;
import app.presentation.Presenter;
import app.stream.model.StreamItem;
import app.streamitem.detail.StreamItemDetailBus;
import app.streamitem.detail.model.CommentItemLikeInteractor;
import app.streamitem.detail.model.SendCommentInteractor;
import app.streamitem.detail.model.StreamItemDetailRetrieveInteractor;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0004EFGHB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010.\u001a\u00020/H\u0002J\u000e\u00100\u001a\u00020/2\u0006\u00101\u001a\u000202J\u000e\u00103\u001a\u00020/2\u0006\u00101\u001a\u000202J\u0006\u00104\u001a\u00020/J\u0006\u00105\u001a\u00020/J\u0006\u00106\u001a\u00020/J\u0010\u00107\u001a\u00020/2\u0006\u0010-\u001a\u00020\u0002H\u0016J\u0006\u00108\u001a\u00020/J\u0006\u00109\u001a\u00020/J\b\u0010:\u001a\u00020/H\u0002J\u0010\u0010;\u001a\u00020/2\u0006\u0010<\u001a\u00020=H\u0002J\b\u0010>\u001a\u00020/H\u0002J\b\u0010?\u001a\u00020/H\u0002J\b\u0010@\u001a\u00020/H\u0002J\b\u0010A\u001a\u00020/H\u0002J\u0010\u0010B\u001a\u00020/2\u0006\u0010C\u001a\u00020DH\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00120\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u001e\u0010\u0019\u001a\u00020\u001a8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001e\u0010%\u001a\u00020&8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u000e\u0010+\u001a\u00020,X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010-\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006I"},
   d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/presenter/StreamItemDetailPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/presenter/StreamItemDetailPresenter$View;", "()V", "commentLikeInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/CommentItemLikeInteractor;", "getCommentLikeInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/CommentItemLikeInteractor;", "setCommentLikeInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/CommentItemLikeInteractor;)V", "firebaseAnalyticsInteractor", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "getFirebaseAnalyticsInteractor", "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "setFirebaseAnalyticsInteractor", "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "items", "", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator", "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "retrieveInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/StreamItemDetailRetrieveInteractor;", "getRetrieveInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/StreamItemDetailRetrieveInteractor;", "setRetrieveInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/StreamItemDetailRetrieveInteractor;)V", "sendCommentInteractor", "Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/SendCommentInteractor;", "getSendCommentInteractor", "()Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/SendCommentInteractor;", "setSendCommentInteractor", "(Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/SendCommentInteractor;)V", "streamItemDetailBus", "Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/StreamItemDetailBus;", "getStreamItemDetailBus", "()Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/StreamItemDetailBus;", "setStreamItemDetailBus", "(Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/StreamItemDetailBus;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "view", "likeActionFailed", "", "onCommentLikeClicked", "commentItem", "Ldigifit/android/virtuagym/structure/presentation/screen/streamitem/detail/model/StreamItemDetailCommentItem;", "onCommentUnlikeClicked", "onFinish", "onSendCommentButtonClicked", "onSwipeToRefresh", "onViewCreated", "onViewPaused", "onViewResumed", "reloadData", "sendComment", "text", "", "sendScreenEvent", "startInitialLoad", "subscribeUserImageClicked", "subscribeUserNameClicked", "updateCommentBarVisibility", "commentSectionAllowed", "", "OnCommentSendSuccessful", "OnError", "OnResultLoaded", "View", "app-fitness_cmaRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class StreamItemDetailPresenter implements Presenter<StreamItemDetailPresenter.View> {
   public StreamItemDetailRetrieveInteractor retrieveInteractor;
   public StreamItemDetailBus streamItemDetailBus;
   public ActivityNavigator navigator;
   public SendCommentInteractor sendCommentInteractor;
   public AnalyticsTracker firebaseAnalyticsInteractor;
   public CommentItemLikeInteractor commentLikeInteractor;
   public StreamItemDetailPresenter.View view;
   public final CompositeSubscription subscriptions = new CompositeSubscription();
   public List<ListItem> items = new ArrayList<>();

   public final ActivityNavigator getNavigator() {
      ActivityNavigator navigator = this.navigator;
      if(navigator != null) {
         return navigator;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw (RuntimeException)null;
      }
   }

   public final void reloadData() {
      StreamItemDetailRetrieveInteractor interactor = this.retrieveInteractor;
      if(interactor != null) {
         StreamItemDetailPresenter.View view = this.view;
         if(view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw (RuntimeException)null;
         }

         StreamItem.Type requestParams = view.getRequestParams();
         view = this.view;
         if(view != null) {
            Subscription subscription = interactor.retrieve(requestParams, view.getItemLimit()).subscribe(new StreamItemDetailPresenter.LoadResultHandler(), new StreamItemDetailPresenter.ErrorHandler());
            this.subscriptions.add(subscription);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw (RuntimeException)null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
         throw (RuntimeException)null;
      }
   }

   public static final StreamItemDetailPresenter.View getView(StreamItemDetailPresenter presenter) {
      StreamItemDetailPresenter.View view = presenter.view;
      if(view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw (RuntimeException)null;
      }

      return view;
   }

   public static final void reloadFromCallback(StreamItemDetailPresenter presenter) {
      presenter.reloadData();
   }

   public static final void reloadAfterError(StreamItemDetailPresenter presenter) {
      presenter.reloadData();
      StreamItemDetailPresenter.View view = presenter.view;
      if(view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw (RuntimeException)null;
      }

      view.showErrorMessage();
   }

   public final class LoadResultHandler implements Action1 {
      @Override
      public void call(Object o) {
         StreamItemDetailRetrieveInteractor.Result result = (StreamItemDetailRetrieveInteractor.Result) o;
         if(result == null) {
            Intrinsics.checkNotNullParameter(result, "result");
            throw (RuntimeException)null;
         }

         StreamItemDetailPresenter presenter = StreamItemDetailPresenter.this;
         List<ListItem> listItems = result.getListItems();
         Intrinsics.checkNotNullExpressionValue(listItems, "result.listItems");
         presenter.items = listItems;
         StreamItemDetailPresenter.View view = StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this);
         List<ListItem> shownItems = result.getListItems();
         Intrinsics.checkNotNullExpressionValue(shownItems, "result.listItems");
         view.showItems(shownItems);
         StreamItemDetailPresenter current = StreamItemDetailPresenter.this;
         if(result.commentSectionAllowed) {
            view = current.view;
            if(view == null) {
               Intrinsics.throwUninitializedPropertyAccessException("view");
               throw (RuntimeException)null;
            }

            view.showCommentBar();
         } else {
            view = current.view;
            if(view == null) {
               Intrinsics.throwUninitializedPropertyAccessException("view");
               throw (RuntimeException)null;
            }

            view.hideCommentBar();
         }

         StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this).hideProgress();
      }
   }

   public final class ApiResponseHandler implements Action1 {
      @Override
      public void call(Object o) {
         ApiResponse response = (ApiResponse) o;
         if(response == null) {
            Intrinsics.checkNotNullParameter(null, "apiResponse");
            throw (RuntimeException)null;
         }

         StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this).hideLoading();
         if(response.isSuccess()) {
            StreamItemDetailPresenter.reloadFromCallback(StreamItemDetailPresenter.this);
            StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this).showContent();
            StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this).showSendSuccess();
            (new Handler()).postDelayed(new PostDelayedRefreshRunnable(this), 500L);
         } else {
            StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this).showLoadError();
         }

      }

      // Gives the delayed runnable access to the enclosing presenter.
      final StreamItemDetailPresenter getPresenter() {
         return StreamItemDetailPresenter.this;
      }
   }

   public final class ErrorHandler extends ErrorAction {
      @Override
      public void call(Throwable throwable) {
         if(throwable == null) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            throw (RuntimeException)null;
         }

         DataUtils.logException(throwable);
         StreamItemDetailPresenter.getView(StreamItemDetailPresenter.this).hideProgress();
      }
   }

   public interface View {
      void refreshAfterSend();

      void hideCommentBar();

      StreamItem.Type getRequestParams();

      void hideSoftKeyboard();

      int getItemLimit();

      void showContent();

      String getCommentText();

      void showComment(StreamItem streamItem);

      void showItems(List<ListItem> items);

      void showSendSuccess();

      StreamItem getComment();

      void showLoading();

      void hideLoading();

      void showCommentBar();

      void hideProgress();

      void showErrorMessage();

      void showLoadError();
   }
}
