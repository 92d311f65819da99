package app.activity.linked;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityListItemAdapter;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.activity.cardio.model.CardioModel;
import app.activity.DiaryItemAnimator;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.res.strings.ViewIds;
import app.theme.color.Colored;
import app.units.DpConverter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

@k1.h(bv = {1, 0, 3}, d1 = "\0\\\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0006\b\u0016\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u0002*\u000e\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u00010\u00042\u00020\u0005:\u0001-B9\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\t\u0012\u0016\b\u0002\u0010\n\u001a\u0010\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u0001\u0018\u00010\u000b\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020%H\u0002J\u0016\u0010&\u001a\u00020#2\f\u0010'\u001a\b\u0012\u0004\u0012\u00020%0(H\u0002J\u0015\u0010)\u001a\u00020#2\u0006\u0010\u001c\u001a\u00028\u0001H\u0016\u00a2\u0006\u0002\u0010 J\b\u0010*\u001a\u00020#H\u0002J\u000e\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012H\u0016J\b\u0010,\u001a\u00020#H\u0002R\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R \u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u0011\u0010\u0018\u001a\u00020\u0019\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001bR\u001c\u0010\u001c\u001a\u00028\u0001X\u0086.\u00a2\u0006\u0010\n\u0002\u0010!\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001a\u0010\b\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\tX\u0088\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\n\u001a\u0010\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u0001\u0018\u00010\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006.", d2 = {"Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesItemViewHolder;",
        "InnerItem",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkableActivityListItem;", "Item",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesListItem;",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/CanMoveActivityItemViewHolder;",
        "itemView", "Landroid/view/View;", "listener",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesItemViewHolder$OnItemClickedListener;",
        "selecter",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/CanSelectLinkedActivitiesItemViewHolder;",
        "(Landroid/view/View;Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesItemViewHolder$OnItemClickedListener;Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/CanSelectLinkedActivitiesItemViewHolder;)V",
        "accentColor", "Ldigifit/android/common/structure/domain/branding/AccentColor;", "getAccentColor",
        "()Ldigifit/android/common/structure/domain/branding/AccentColor;", "adapter",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItemAdapter;",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItem;", "getAdapter",
        "()Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItemAdapter;", "setAdapter",
        "(Ldigifit/android/ui/activity/presentation/widget/activity/listitem/ActivityListItemAdapter;)V",
        "dimensionConverter", "Ldigifit/android/common/structure/domain/conversion/DimensionConverter;",
        "getDimensionConverter", "()Ldigifit/android/common/structure/domain/conversion/DimensionConverter;", "item",
        "getItem",
        "()Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesListItem;",
        "setItem",
        "(Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesListItem;)V",
        "Ldigifit/android/ui/activity/presentation/widget/activity/listitem/linked/LinkedActivitiesListItem;",
        "addDashedLine", "", "endOfLineY", "", "addLinks", "itemYPositions", "", "bind", "bindList", "createAdapter",
        "updateLinks", "OnItemClickedListener", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public class LinkedActivitiesViewHolderBase<InnerItem extends LinkableActivityListItem, Item extends LinkedActivitiesGroup<? extends InnerItem>> extends ScalableActivityViewHolder {
    public final Colored accentColor;
    public ActivityListItemAdapter<CardioModel> adapter;
    public final DpConverter dimensionConverter;
    public Item item;
    public final OnItemClickedListener<InnerItem, Item> listener;
    public final SelectableLinkedItemViewHolder<InnerItem, Item> selecter;

    public interface OnItemClickedListener<InnerItem extends LinkableActivityListItem, Item extends LinkedActivitiesGroup<? extends InnerItem>> {
        void onItemClicked(Item item, int index);
    }

    /** The click listener under the name the workout editor's linked rows use. */
    public interface ItemClickedListener<InnerItem extends LinkableActivityListItem, Item extends LinkedActivitiesGroup<? extends InnerItem>> extends OnItemClickedListener<InnerItem, Item> {
    }

    public LinkedActivitiesViewHolderBase(View view, OnItemClickedListener<InnerItem, Item> itemClickedListener, SelectableLinkedItemViewHolder<? extends InnerItem, ? super Item> selectableLinkedItemViewHolder) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        } else if (itemClickedListener != null) {
            this.listener = itemClickedListener;
            this.selecter = (SelectableLinkedItemViewHolder<InnerItem, Item>) (SelectableLinkedItemViewHolder) selectableLinkedItemViewHolder;
            Colored accentColor = ViewUtils.getApplicationComponent().provideEventBus();
            Intrinsics.checkNotNull(accentColor, "CommonInjector.getApplic\u2026Component().accentColor()");
            this.accentColor = accentColor;
            DpConverter dimensionConverter = ViewUtils.getApplicationComponent().provideImageLoader();
            Intrinsics.checkNotNull(dimensionConverter, "CommonInjector.getApplic\u2026nt().dimensionConverter()");
            this.dimensionConverter = dimensionConverter;
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    public final Item getItem() {
        Item item2 = this.item;
        if (item2 != null) {
            return item2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public void bind(Item item2) {
        if (item2 != null) {
            this.item = item2;
            SelectableLinkedItemViewHolder<InnerItem, Item> selectableLinkedItemViewHolder = this.selecter;
            if (selectableLinkedItemViewHolder != null) {
                selectableLinkedItemViewHolder.item = item2;
                selectableLinkedItemViewHolder.bindCheckbox();
            }
            View view = this.itemView;
            Intrinsics.checkNotNull(view, "itemView");
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.list);
            Intrinsics.checkNotNull(recyclerView, "itemView.list");
            if (recyclerView.getAdapter() == null) {
                View view2 = this.itemView;
                Intrinsics.checkNotNull(view2, "itemView");
                RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(ViewIds.list);
                Intrinsics.checkNotNull(recyclerView2, "itemView.list");
                View view3 = this.itemView;
                Intrinsics.checkNotNull(view3, "itemView");
                Context context = view3.getContext();
                recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                View view4 = this.itemView;
                Intrinsics.checkNotNull(view4, "itemView");
                RecyclerView recyclerView3 = (RecyclerView) view4.findViewById(ViewIds.list);
                Intrinsics.checkNotNull(recyclerView3, "itemView.list");
                recyclerView3.setItemAnimator(new DiaryItemAnimator());
                this.adapter = createAdapter();
                View view5 = this.itemView;
                Intrinsics.checkNotNull(view5, "itemView");
                RecyclerView recyclerView4 = (RecyclerView) view5.findViewById(ViewIds.list);
                Intrinsics.checkNotNull(recyclerView4, "itemView.list");
                ActivityListItemAdapter<CardioModel> activityListItemAdapter = this.adapter;
                if (activityListItemAdapter != null) {
                    recyclerView4.setAdapter(activityListItemAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            Item item3 = this.item;
            if (item3 != null) {
                List list = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence((Iterable) item3.activities), DiaryItemPredicate.INSTANCE));
                ActivityListItemAdapter<CardioModel> activityListItemAdapter2 = this.adapter;
                if (activityListItemAdapter2 != null) {
                    int itemCount = activityListItemAdapter2.getItemCount();
                    ActivityListItemAdapter<CardioModel> activityListItemAdapter3 = this.adapter;
                    if (activityListItemAdapter3 != null) {
                        activityListItemAdapter3.setItems(list);
                        Item item4 = this.item;
                        if (item4 != null) {
                            // the number of inner items changed, so the link lines are redrawn once the list is laid out
                            if (itemCount != item4.activities.size()) {
                                View view6 = this.itemView;
                                Intrinsics.checkNotNull(view6, "itemView");
                                ((RelativeLayout) view6.findViewById(ViewIds.link_container)).removeAllViews();
                                View view7 = this.itemView;
                                Intrinsics.checkNotNull(view7, "itemView");
                                ((RecyclerView) view7.findViewById(ViewIds.list)).post(new UpdateLinksRunnable(this));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    public ActivityListItemAdapter<CardioModel> createAdapter() {
        ActivityListItemViewHolderBuilder.OnItemClickedListener onItemClicked = new ActivityListItemViewHolderBuilder.OnItemClickedListener<CardioModel>() {
            @Override
            public void onClicked(CardioModel listItem) {
                if (listItem == null) {
                    Intrinsics.checkNotNullParameter(null, "listItem");
                    throw null;
                }
                LinkedActivitiesViewHolderBase<InnerItem, Item> holder = LinkedActivitiesViewHolderBase.this;
                holder.listener.onItemClicked(holder.getItem(), LinkedActivitiesViewHolderBase.this.getItem().activities.indexOf((LinkableActivityListItem) listItem));
            }
        };
        ActivityListItemViewHolderBuilder builder = new ActivityListItemViewHolderBuilder<>();
        builder.onItemClickedListener = onItemClicked;
        return new ActivityListItemAdapter<>(builder);
    }
}
