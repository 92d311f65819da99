package app.home.me.club.view;

import app.club.Club;
import app.club.ClubFeatures;
import app.db.club.ClubRepository;
import app.navigation.Navigator;
import app.profile.store.UserDetails;
import app.theme.color.ColorProvider;
import app.theme.color.PrimaryColor;
import club.tordavik.ClubOpeningPeriodHandler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.subscriptions.CompositeSubscription;

@k1.h(
   bv = {1, 0, 3},
   d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u00010B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010%\u001a\u00020&H\u0002J\u0006\u0010'\u001a\u00020&J\u0006\u0010(\u001a\u00020&J\u0006\u0010)\u001a\u00020&J\u000e\u0010*\u001a\u00020&2\u0006\u0010#\u001a\u00020$J\b\u0010+\u001a\u00020&H\u0002J\b\u0010,\u001a\u00020&H\u0002J\u0010\u0010-\u001a\u00020&2\u0006\u0010.\u001a\u00020/H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001d\u001a\u00020\u001e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u000e\u0010#\u001a\u00020$X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u00061",
   d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/me/view/club/AccountClubViewPresenter;", "", "()V", "clubFeatures", "Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "getClubFeatures", "()Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "setClubFeatures", "(Ldigifit/android/common/structure/domain/model/club/ClubFeatures;)V", "clubRepository", "Ldigifit/android/common/structure/domain/db/club/ClubRepository;", "getClubRepository", "()Ldigifit/android/common/structure/domain/db/club/ClubRepository;", "setClubRepository", "(Ldigifit/android/common/structure/domain/db/club/ClubRepository;)V", "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator", "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator", "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "primaryColor", "Ldigifit/android/common/structure/domain/branding/PrimaryColor;", "getPrimaryColor", "()Ldigifit/android/common/structure/domain/branding/PrimaryColor;", "setPrimaryColor", "(Ldigifit/android/common/structure/domain/branding/PrimaryColor;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "Ldigifit/android/virtuagym/structure/presentation/screen/home/me/view/club/AccountClubViewPresenter$AccountClubView;", "hide", "", "loadData", "onItemClicked", "onViewPaused", "onViewResumed", "setCardVisibility", "show", "updateView", "club", "Ldigifit/android/common/structure/domain/model/club/Club;", "AccountClubView", "app-fitness_cmaRelease"},
   k = 1,
   mv = {1, 1, 15}
)
public final class AccountClubViewPresenter {

   public Navigator navigator;
   public UserDetails userDetails;
   public ClubRepository clubRepository;
   public PrimaryColor primaryColor;
   public ClubFeatures clubFeatures;
   public AccountClubViewPresenter.AccountClubView view;
   public final CompositeSubscription subscriptions = new CompositeSubscription();


   public final void updateView(Club club) {
      String icon;
      if(club.hasWebsite()) {
         icon = club.website;
         if(icon == null) {
            Intrinsics.throwNpe();
            throw null;
         }
      } else {
         icon = club.logoUrl;
         if(icon == null) {
            icon = "";
         }
      }

      AccountClubViewPresenter.AccountClubView currentView = view;
      if(currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      } else {
         currentView.setIcon(icon);
         currentView = view;
         if(currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
         } else {
            ColorProvider color = primaryColor;
            if(color == null) {
               Intrinsics.throwUninitializedPropertyAccessException("primaryColor");
               throw null;
            } else {
               currentView.setIconBackgroundColor(color.getColor());
               currentView = view;
               if(currentView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view");
                  throw null;
               }

               currentView.setName(club.name);
               AccountClubViewPresenter.AccountClubView openingHoursView = view;
               if(openingHoursView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("view");
                  throw null;
               } else {
                  String openingHours = (new ClubOpeningPeriodHandler(club.openingPeriods)).getOpeningHoursForToday();
                  Intrinsics.checkExpressionValueIsNotNull(openingHours, "ClubOpeningPeriodHandler\u2026urs).openingHoursForToday");
                  openingHoursView.setOpeningHours(openingHours);
               }
            }
         }
      }
   }

   public interface AccountClubView {
      void hide();
      void setIcon(String icon);
      void setIconBackgroundColor(int color);
      void setName(String name);
      void setOpeningHours(String openingHours);
      void show();
   }


}
