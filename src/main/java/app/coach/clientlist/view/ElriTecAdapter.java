package app.coach.clientlist.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.coach.clientlist.model.ElriTecItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.image.RoundedImageView;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import k1.h;
import k1.w.c.i;

@h(bv = {1, 0, 3}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u00060\u0003R\u00020\u00000\u0001:\u0002\u001d\u001eB\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0014\u0010\u0011\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\nJ\u001c\u0010\u0014\u001a\u00020\u00122\n\u0010\u0015\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u001c\u0010\u0018\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0017H\u0016J\u0014\u0010\u001c\u001a\u00020\u00122\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00020\nR\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010\u00a8\u0006\u001f"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/adapter/clientlist/view/ElriTecListAdapter;", "Landroidx/recyclerview/widget/ListAdapter;", "Ldigifit/android/virtuagym/structure/presentation/adapter/clientlist/model/ElriTecListItem;", "Ldigifit/android/virtuagym/structure/presentation/adapter/clientlist/view/ElriTecListAdapter$ViewHolder;", "hasMultiSelect", "", "listener", "Ldigifit/android/virtuagym/structure/presentation/adapter/clientlist/view/ElriTecListAdapter$ItemClickListener;", "(ZLdigifit/android/virtuagym/structure/presentation/adapter/clientlist/view/ElriTecListAdapter$ItemClickListener;)V", "coachClients", "", "getHasMultiSelect", "()Z", "getListener", "()Ldigifit/android/virtuagym/structure/presentation/adapter/clientlist/view/ElriTecListAdapter$ItemClickListener;", "setListener", "(Ldigifit/android/virtuagym/structure/presentation/adapter/clientlist/view/ElriTecListAdapter$ItemClickListener;)V", "addItems", "", "items", "onBindViewHolder", "holder", "position", "", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "setList", "ItemClickListener", "ViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ElriTecAdapter
extends ListAdapter<ElriTecItem, ElriTecAdapter.ViewHolder> {
    public final boolean hasMultiSelect;
    public ItemClickListener listener;
    public List<ElriTecItem> coachClients;

    public ElriTecAdapter(boolean hasMultiSelect, ItemClickListener listener) {
        super(new ElriTecDiffCallback());
        if (listener == null) {
            i.a("listener");
            throw null;
        }
        this.hasMultiSelect = hasMultiSelect;
        this.listener = listener;
        this.coachClients = new ArrayList<>();
    }

    public final boolean getHasMultiSelect() {
        return this.hasMultiSelect;
    }

    public final void setList(List<ElriTecItem> list) {
        if (list == null) {
            i.a("items");
            throw null;
        }
        this.coachClients = list;
        this.submitList(this.coachClients);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder == null) {
            i.a("holder");
            throw null;
        }
        Object object = this.getItem(position);
        i.a(object, "getItem(position)");
        holder.item = (ElriTecItem) object;
        ElriTecItem item = holder.item;
        if (item == null) {
            i.b("item");
            throw null;
        }
        int proVisibility = item.elriTec.isPro ? 0 : 4;
        View itemView = holder.itemView;
        i.a(itemView, "itemView");
        ImageView proCircle = (ImageView) itemView.findViewById(ViewIds.pro_circle);
        i.a(proCircle, "itemView.pro_circle");
        proCircle.setVisibility(proVisibility);
        ImageView proBadge = (ImageView) itemView.findViewById(ViewIds.pro_badge);
        i.a(proBadge, "itemView.pro_badge");
        proBadge.setVisibility(proVisibility);
        ImageLoader imageLoader = holder.imageLoader;
        if (imageLoader == null) {
            i.b("imageLoader");
            throw null;
        }
        ImageRequest request = imageLoader.loadThumbnail(item.elriTec.getPicture(), ThumbnailSize.PROFILE_PICTURE_THUMB_220_220);
        request.centerCrop();
        request.into((RoundedImageView) itemView.findViewById(ViewIds.client_picture));
        TextView clientName = (TextView) itemView.findViewById(ViewIds.client_name);
        i.a(clientName, "itemView.client_name");
        clientName.setText(item.elriTec.getFullName());
        int checkBoxVisibility = holder.getAdapter().getHasMultiSelect() ? 0 : 8;
        CheckBox checkBox = (BrandAwareCheckBox) itemView.findViewById(ViewIds.checkbox);
        i.a(checkBox, "itemView.checkbox");
        checkBox.setVisibility(checkBoxVisibility);
        if (checkBox.isChecked() != item.checked) {
            checkBox.setChecked(item.checked);
        }
        holder.itemView.setOnClickListener(new ItemClickHandler(holder));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            i.a("parent");
            throw null;
        }
        View view = ViewUtils.inflate(parent, R.layout.view_holder_coach_client_list_item, false);
        return new ViewHolder(view, this.listener);
    }

    public final void addItems(List<ElriTecItem> list) {
        if (list == null) {
            i.a("items");
            throw null;
        }
        int itemCount = this.getItemCount();
        int size = list.size();
        this.coachClients.addAll(list);
        this.notifyItemRangeInserted(itemCount, size);
    }

    public static interface ItemClickListener {
        public void onItemClick(ElriTecItem item);

        public void onSelectionChanged(ElriTecItem item);
    }

    public final class ViewHolder
    extends RecyclerView.ViewHolder {
        public ElriTecItem item;
        public final ItemClickListener listener;
        public ImageLoader imageLoader;
        public View view;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view);
            if (view == null) {
                i.a("view");
                throw null;
            }
            if (listener == null) {
                i.a("listener");
                throw null;
            }
            this.view = view;
            this.listener = listener;
            this.imageLoader = ((AppComponentImpl) DependencyFactory.createViewComponent(this.view)).createImageLoader();
        }

        /** The adapter that created this holder. */
        public final ElriTecAdapter getAdapter() {
            return ElriTecAdapter.this;
        }
    }

}
