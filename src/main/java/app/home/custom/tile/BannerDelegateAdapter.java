package app.home.custom.tile;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;
import app.fitness.clubbanner.data.Banner;
import app.fitness.clubbanner.data.BannerListItem;
import app.resources.ids.ViewIds;

import rx.Observable;
import rx.Subscription;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \f2\u00020\u0001:\u0002\f\rB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\u000e", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/custom/view/CustomHomeScreenItemBannerDelegateAdapter;", "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "Companion", "ViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class BannerDelegateAdapter implements ItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = ViewUtils.inflate(viewGroup, R.layout.view_holder_club_banners, false, 2);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(listItem, "item");
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        bannerViewHolder.item = (BannerListItem) listItem;
        ArrayList<Fragment> arrayList = new ArrayList<>();
        for (Banner banner : bannerViewHolder.item.getBanners()) {
            arrayList.add(BannerFragment.Companion.newInstance(banner));
        }
        BannerPagerAdapter adapter = bannerViewHolder.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.fragments = arrayList;
        adapter.notifyDataSetChanged();
        bannerViewHolder.pageCount = bannerViewHolder.item.getBanners().size();
        Subscription subscription = bannerViewHolder.subscription;
        if (subscription == null || !subscription.isUnsubscribed()) {
            Subscription runningSubscription = bannerViewHolder.subscription;
            if (runningSubscription != null) {
                runningSubscription.unsubscribe();
            }
        }
        Observable<Long> interval = Observable.interval(5000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(interval, "Observable.interval(FLIP…S, TimeUnit.MILLISECONDS)");
        bannerViewHolder.subscription = ViewUtils.subscribe(ViewUtils.applySchedulers(interval), new BannerFlipAction(bannerViewHolder));
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public AppCompatActivity activity;
        public BannerPagerAdapter adapter;
        public int currentPage;
        public BannerListItem item;
        public int pageCount;
        public Subscription subscription;

        public BannerViewHolder(View view) {
            super(view);
            this.activity = (AppCompatActivity) ViewUtils.getActivity(((AppComponentImpl) DependencyFactory.createViewComponent(view)).module);
            AppCompatActivity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
            this.adapter = new BannerPagerAdapter(supportFragmentManager);
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ViewPager viewPager = (ViewPager) itemView.findViewById(ViewIds.banners_pager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "itemView.banners_pager");
            BannerPagerAdapter adapter = this.adapter;
            if (adapter != null) {
                viewPager.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }

        public static void setCurrentPage(BannerViewHolder bannerViewHolder, int page) {
            bannerViewHolder.currentPage = page;
        }
    }
}
