package velrato.android.common.structure.presentation.widget.card.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView;

import app.di.component.AppComponentImpl;
import velrato.android.common.structure.domain.branding.AccentColor;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.Dimens;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

/**
 * Base class for titled cards.
 */
@k1.h(bv = {1, 0, 3}, d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0012\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0011\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\t\b&\u0018\u00002\u00020\u0001:\u0002HIB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0017\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007B\u001f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u0014H\u0004J\u0010\u0010\u001b\u001a\n \u001c*\u0004\u0018\u00010\u00120\u0012H\u0004J\b\u0010\u001d\u001a\u00020\u0019H\u0002J\b\u0010\u001e\u001a\u00020\u0019H\u0004J\b\u0010\u001f\u001a\u00020\u0019H\u0002J\b\u0010 \u001a\u00020\u0019H\u0002J\b\u0010!\u001a\u00020\u0019H\u0002J\u0010\u0010\"\u001a\u00020\u00192\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\b\u0010#\u001a\u00020\u0019H\u0002J\b\u0010$\u001a\u00020\u0019H&J\b\u0010%\u001a\u00020\u0019H\u0002J\b\u0010&\u001a\u00020\u0019H&J\b\u0010'\u001a\u00020\u0019H\u0014J\u0006\u0010(\u001a\u00020\u0019J\b\u0010)\u001a\u00020\u0019H\u0004J\u001a\u0010*\u001a\u00020\u00192\u0006\u0010+\u001a\u00020,2\b\u0010-\u001a\u0004\u0018\u00010.H\u0004J\u0010\u0010/\u001a\u00020\u00192\u0006\u00100\u001a\u00020\tH\u0004J\u0010\u00101\u001a\u00020\u00192\u0006\u00102\u001a\u00020\u0014H\u0004J%\u00103\u001a\u00020\u00192\u000e\u00104\u001a\n\u0012\u0004\u0012\u00020,\u0018\u0001052\u0006\u00106\u001a\u000207H\u0004\u00a2\u0006\u0002\u00108J*\u00109\u001a\u00020\u00192\u0006\u0010:\u001a\u00020\t2\u0006\u0010;\u001a\u00020\t2\u0006\u0010<\u001a\u00020\t2\b\u0010-\u001a\u0004\u0018\u00010.H\u0004J\b\u0010=\u001a\u00020\u0019H\u0002J\u0010\u0010>\u001a\u00020\u00192\u0006\u0010+\u001a\u00020,H\u0004J\u0010\u0010?\u001a\u00020\u00192\u0006\u0010-\u001a\u00020.H\u0004J\b\u0010@\u001a\u00020AH&J\b\u0010B\u001a\u00020\u0019H\u0002J\b\u0010C\u001a\u00020\u0019H\u0004J\b\u0010D\u001a\u00020\u0019H\u0002J\b\u0010E\u001a\u00020\u0019H\u0002J\b\u0010F\u001a\u00020\u0019H\u0004J\b\u0010G\u001a\u00020\u0019H\u0002R\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006J", d2 = {"Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard;", "Landroid/widget/RelativeLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "accentColor", "Ldigifit/android/common/structure/domain/branding/AccentColor;", "getAccentColor", "()Ldigifit/android/common/structure/domain/branding/AccentColor;", "setAccentColor", "(Ldigifit/android/common/structure/domain/branding/AccentColor;)V", "promotionActionButton", "Landroid/widget/TextView;", "promotionHolder", "Landroid/view/View;", "promotionImage", "Landroid/widget/ImageView;", "promotionText", "addViewToRoot", "", "view", "getActionTextView", "kotlin.jvm.PlatformType", "hideBottomActionBarBase", "hideCard", "hideContent", "hidePromotionContent", "inflatePromotionView", "init", "initActionBottomColor", "inject", "injectDependencies", "loadDataOnResume", "onViewCreated", "onViewResumed", "removeContentPadding", "setBottomActionBar", "title", "", "clickListener", "Landroid/view/View$OnClickListener;", "setBottomActionTitleAlignment", "gravitiyAlignment", "setContentView", "contentView", "setOverflowMenu", "menuItems", "", "listener", "Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard$OnOverflowClickedListener;", "([Ljava/lang/String;Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard$OnOverflowClickedListener;)V", "setPromotionView", "imageResId", "textResId", "actionResId", "setPromotionViewPosition", "setTitle", "setTitleClickListener", "shouldShowCard", "", "showBottomActionBarBase", "showCard", "showContent", "showPromotionContent", "switchToContentView", "switchToPromotionView", "OnOverflowClickListener", "OnOverflowClickedListener", "library-common_release"}, k = 1, mv = {1, 1, 15})
public abstract class TitledCard extends RelativeLayout {
    public HashMap _$_findViewCache;
    public AccentColor accentColor;
    public View promotionHolder;
    public ImageView promotionImage;
    public TextView promotionActionButton;
    public TextView promotionText;

    @k1.h(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0082\u0004\u0018\u00002\u00020\u0001B\u001b\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\b\u00a8\u0006\r", d2 = {"Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard$OnOverflowClickListener;", "Landroid/view/View$OnClickListener;", "menuItems", "", "", "listener", "Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard$OnOverflowClickedListener;", "(Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard;[Ljava/lang/String;Ldigifit/android/common/structure/presentation/widget/card/base/TitledCard$OnOverflowClickedListener;)V", "[Ljava/lang/String;", "onClick", "", "v", "Landroid/view/View;", "library-common_release"}, k = 1, mv = {1, 1, 15})
    public final class OnOverflowClickListener implements OnClickListener {
        public final TitledCard.OnOverflowClickedListener listener;
        public final String[] menuItems;

        public OnOverflowClickListener(String[] strArr, TitledCard.OnOverflowClickedListener onOverflowClickedListener) {
            Intrinsics.checkParameterIsNotNull(strArr, "menuItems");
            Intrinsics.checkParameterIsNotNull(onOverflowClickedListener, "listener");
            this.menuItems = strArr;
            this.listener = onOverflowClickedListener;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkParameterIsNotNull(view, "v");
            AlertDialog.Builder builder = new AlertDialog.Builder(TitledCard.this.getContext());
            builder.setItems((CharSequence[]) this.menuItems, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int position) {
                    dialogInterface.dismiss();
                    OnOverflowClickListener.this.listener.onOverflowItemClicked(position);
                }
            });
            builder.show();
        }
    }

    public interface OnOverflowClickedListener {
        void onOverflowItemClicked(int i);
    }

    public abstract boolean shouldShowCard();

    public void onViewCreated() {
    }

    public abstract void inject();

    public abstract void loadDataOnResume();

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final AccentColor getAccentColor() {
        AccentColor colored = this.accentColor;
        if (colored == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        }
        return colored;
    }

    public final TextView getActionTextView() {
        return (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
    }

    public final void setAccentColor(AccentColor colored) {
        Intrinsics.checkParameterIsNotNull(colored, "<set-?>");
        this.accentColor = colored;
    }

    public final void setBottomActionTitleAlignment(int i) {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
        Intrinsics.checkExpressionValueIsNotNull(textView, "bottom_action_bar");
        textView.setGravity(i);
        if (i != 3 && i != 8388611) {
            BrandAwareImageView brandAwareImageView = (BrandAwareImageView) _$_findCachedViewById(ResourceIds.chevron);
            Intrinsics.checkExpressionValueIsNotNull(brandAwareImageView, "chevron");
            ViewUtils.hide((View) brandAwareImageView);
        }
    }

    public final void setContentView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "contentView");
        ((FrameLayout) _$_findCachedViewById(ResourceIds.content)).removeAllViews();
        ((FrameLayout) _$_findCachedViewById(ResourceIds.content)).addView(view);
    }

    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "title");
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.card_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "card_title");
        textView.setText(str);
        TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.card_title);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "card_title");
        ViewUtils.show((View) textView2);
        Space space = (Space) _$_findCachedViewById(ResourceIds.empty_title_spacing);
        Intrinsics.checkExpressionValueIsNotNull(space, "empty_title_spacing");
        ViewUtils.hide((View) space);
    }

    public final void setTitleClickListener(OnClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(onClickListener, "clickListener");
        ((TextView) _$_findCachedViewById(ResourceIds.card_title)).setOnClickListener(onClickListener);
    }

    public TitledCard(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        init(context);
    }

    public TitledCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        init(context);
    }

    public TitledCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.widget_base_card, this, true);
        // The accent color is provided by the application component
        AccentColor injectedColor = ((AppComponentImpl) ViewUtils.getComponent(this)).applicationComponent.accentColor();
        Preconditions.checkNotNull(injectedColor, "Cannot return null from a non-@Nullable component method");
        this.accentColor = injectedColor;
        inject();
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
        Colored colored = this.accentColor;
        if (colored == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        }
        textView.setTextColor(colored.getColor());
        if (shouldShowCard()) {
            onViewCreated();
        } else {
            hideCard();
        }
    }

    public final void hideCard() {
        CardView cardView = (CardView) _$_findCachedViewById(ResourceIds.card);
        Intrinsics.checkExpressionValueIsNotNull(cardView, "card");
        ViewUtils.hide((View) cardView);
    }

    public final void hideBottomActionBarBase() {
        BrandAwareImageView brandAwareImageView = (BrandAwareImageView) _$_findCachedViewById(ResourceIds.chevron);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareImageView, "chevron");
        ViewUtils.hide((View) brandAwareImageView);
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
        Intrinsics.checkExpressionValueIsNotNull(textView, "bottom_action_bar");
        ViewUtils.hide((View) textView);
        ((TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar)).setOnClickListener(null);
    }

    public final void onViewResumed() {
        if (shouldShowCard()) {
            FrameLayout frameLayout = (CardView) _$_findCachedViewById(ResourceIds.card);
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "card");
            if (frameLayout.getVisibility() != 0) {
                showCard();
                onViewCreated();
            }
            loadDataOnResume();
        }
    }

    public final void showCard() {
        CardView cardView = (CardView) _$_findCachedViewById(ResourceIds.card);
        Intrinsics.checkExpressionValueIsNotNull(cardView, "card");
        ViewUtils.show(cardView);
    }

    public final void addViewToRoot(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((CardView) _$_findCachedViewById(ResourceIds.card)).addView(view, 0);
    }

    public final void removeContentPadding() {
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ResourceIds.content);
        frameLayout.setPadding(0, 0, 0, 0);
    }

    public final void setOverflowMenu(String[] strArr, OnOverflowClickedListener onOverflowClickedListener) {
        Intrinsics.checkParameterIsNotNull(onOverflowClickedListener, "listener");
        if (strArr != null && strArr.length != 0) {
            BrandAwareImageView brandAwareImageView = (BrandAwareImageView) _$_findCachedViewById(ResourceIds.overflow_menu);
            Intrinsics.checkExpressionValueIsNotNull(brandAwareImageView, "overflow_menu");
            ViewUtils.show((View) brandAwareImageView);
            ((BrandAwareImageView) _$_findCachedViewById(ResourceIds.overflow_menu)).setOnClickListener(new OnOverflowClickListener(strArr, onOverflowClickedListener));
            Space space = (Space) _$_findCachedViewById(ResourceIds.empty_title_spacing);
            Intrinsics.checkExpressionValueIsNotNull(space, "empty_title_spacing");
            ViewUtils.hide((View) space);
            return;
        }
        BrandAwareImageView brandAwareImageView2 = (BrandAwareImageView) _$_findCachedViewById(ResourceIds.overflow_menu);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareImageView2, "overflow_menu");
        ViewUtils.makeInvisible((View) brandAwareImageView2);
    }

    public final void setPromotionView(int i, int i2, int i3, OnClickListener onClickListener) {
        if (this.promotionHolder == null) {
            ViewStub viewStub = (ViewStub) findViewById(ResourceIds.promotion_stub);
            View inflate = viewStub.inflate();
            Intrinsics.checkExpressionValueIsNotNull(inflate, "promotion_stub.inflate()");
            this.promotionHolder = inflate;
            View view = this.promotionHolder;
            if (view != null) {
                View findViewById = view.findViewById(ResourceIds.promotion_content_image);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "promotionHolder.findView\u2026.promotion_content_image)");
                this.promotionImage = (ImageView) findViewById;
                View view2 = this.promotionHolder;
                if (view2 != null) {
                    View findViewById2 = view2.findViewById(ResourceIds.promotion_content_text);
                    Intrinsics.checkExpressionValueIsNotNull(findViewById2, "promotionHolder.findView\u2026d.promotion_content_text)");
                    this.promotionText = (TextView) findViewById2;
                    View view3 = this.promotionHolder;
                    if (view3 != null) {
                        View findViewById3 = view3.findViewById(ResourceIds.promotion_content_action_button);
                        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "promotionHolder.findView\u2026on_content_action_button)");
                        this.promotionActionButton = (TextView) findViewById3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
                throw null;
            }
        }
        ImageView imageView = this.promotionImage;
        if (imageView != null) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), i));
            TextView textView = this.promotionText;
            if (textView != null) {
                textView.setText(i2);
                if (onClickListener != null) {
                    TextView textView2 = this.promotionActionButton;
                    if (textView2 != null) {
                        textView2.setText(i3);
                        TextView textView3 = this.promotionActionButton;
                        if (textView3 != null) {
                            textView3.setOnClickListener(onClickListener);
                            TextView textView4 = this.promotionActionButton;
                            if (textView4 != null) {
                                Colored colored = this.accentColor;
                                if (colored != null) {
                                    textView4.setTextColor(colored.getColor());
                                    View view4 = this.promotionHolder;
                                    if (view4 != null) {
                                        view4.setOnClickListener(onClickListener);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("promotionActionButton");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("promotionActionButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionActionButton");
                        throw null;
                    }
                } else {
                    TextView textView5 = this.promotionActionButton;
                    if (textView5 != null) {
                        ViewUtils.hide((View) textView5);
                        TextView textView6 = this.promotionText;
                        if (textView6 != null) {
                            TextView textView7 = this.promotionText;
                            if (textView7 != null) {
                                int paddingLeft = textView7.getPaddingLeft();
                                TextView textView8 = this.promotionText;
                                if (textView8 != null) {
                                    int paddingTop = textView8.getPaddingTop();
                                    TextView textView9 = this.promotionText;
                                    if (textView9 != null) {
                                        textView6.setPadding(paddingLeft, paddingTop, textView9.getPaddingRight(), (int) getResources().getDimension(Dimens.keyline1));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("promotionText");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("promotionText");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("promotionText");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("promotionText");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("promotionActionButton");
                        throw null;
                    }
                }
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
                TextView textView10 = (TextView) _$_findCachedViewById(ResourceIds.card_title);
                Intrinsics.checkExpressionValueIsNotNull(textView10, "card_title");
                layoutParams.topToBottom = textView10.getId();
                View view5 = this.promotionHolder;
                if (view5 != null) {
                    view5.setLayoutParams(layoutParams);
                    View view6 = this.promotionHolder;
                    if (view6 != null) {
                        ViewUtils.show(view6);
                    }
                    FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ResourceIds.content);
                    Intrinsics.checkExpressionValueIsNotNull(frameLayout, "content");
                    ViewUtils.hide((View) frameLayout);
                    ViewUtils.hide(_$_findCachedViewById(ResourceIds.chevron));
                    ViewUtils.hide(_$_findCachedViewById(ResourceIds.bottom_action_bar));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("promotionHolder");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("promotionText");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("promotionImage");
        throw null;
    }

    public final void setBottomActionBar(String str, OnClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(str, "title");
        if (onClickListener != null) {
            TextView textView = (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
            Intrinsics.checkExpressionValueIsNotNull(textView, "bottom_action_bar");
            textView.setText(str);
            ((TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar)).setOnClickListener(onClickListener);
            TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "bottom_action_bar");
            ViewUtils.show((View) textView2);
            BrandAwareImageView brandAwareImageView = (BrandAwareImageView) _$_findCachedViewById(ResourceIds.chevron);
            Intrinsics.checkExpressionValueIsNotNull(brandAwareImageView, "chevron");
            ViewUtils.show(brandAwareImageView);
            return;
        }
        hideBottomActionBarBase();
    }

    public final void switchToContentView() {
        View view = this.promotionHolder;
        if (view != null) {
            ViewUtils.hide(view);
        }
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ResourceIds.content);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "content");
        ViewUtils.show(frameLayout);
        if (((TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar)).hasOnClickListeners()) {
            TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.bottom_action_bar);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "bottom_action_bar");
            ViewUtils.show(textView2);
            BrandAwareImageView brandAwareImageView = (BrandAwareImageView) _$_findCachedViewById(ResourceIds.chevron);
            Intrinsics.checkExpressionValueIsNotNull(brandAwareImageView, "chevron");
            ViewUtils.show(brandAwareImageView);
        }
    }
}
