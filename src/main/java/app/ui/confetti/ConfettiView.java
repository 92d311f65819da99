package app.ui.confetti;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.resources.Drawables;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import h2.Observable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import k1.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0015\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0019\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006B!\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0010\u001a\u00020\u0011H\u0002J\u0015\u0010\u0012\u001a\u00020\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014\u00a2\u0006\u0002\u0010\u0015J\u0006\u0010\u0016\u001a\u00020\u0011R\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Ldigifit/android/common/ui/widget/ConfettiView;",
        "Landroid/widget/RelativeLayout;", "context", "Landroid/content/Context;", "attrs",
        "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "images", "", "getImages", "()[I", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "spawnConfetti", "", "startConfetti", "stopAfterMilis", "",
        "(Ljava/lang/Long;)V", "stopConfetti", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class ConfettiView extends RelativeLayout {
   public final CompositeSubscription subscriptions = new CompositeSubscription();
   public final int[] confettiImages;

   public final int[] getImages() {
      return this.confettiImages;
   }

   public final void startConfetti(Long stopAfterMilis) {
      this.subscriptions.clear();
      this.subscriptions.add(rx.Observable.interval(60L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
         @Override
         public void call(Long it) {
            ConfettiView.this.spawnConfetti();
         }
      }, ErrorIgnorer.INSTANCE));
      if(stopAfterMilis != null) {
         stopAfterMilis.longValue();
         CompositeSubscription subscriptions = this.subscriptions;
         rx.Observable<Long> ret = rx.Observable.timer(stopAfterMilis.longValue(), TimeUnit.MILLISECONDS).take(1);
         subscriptions.add(ViewUtils.subscribe(ViewUtils.prepare(ret), new Function0() {
            @Override
            public Object invoke() {
               ConfettiView.this.stopConfetti();
               return Unit.INSTANCE;
            }
         }));
      }

   }

   public final void stopConfetti() {
      this.subscriptions.clear();
   }

   public final void spawnConfetti() {
      Random sway = new Random();
      ImageView confetti = new ImageView(this.getContext());
      confetti.setImageDrawable(ContextCompat.getDrawable(this.getContext(), this.confettiImages[sway.nextInt(this.confettiImages.length)]));
      this.addView(confetti);
      confetti.setTranslationX((float)sway.nextInt(this.getMeasuredWidth()));
      confetti.setTranslationY((float)(-100));
      confetti.setAlpha(0.3F + (float)sway.nextInt(3) / 10.0F);
      // Drift sideways by up to a tenth of the width in either direction
      float targetX = (float)(sway.nextInt(this.getMeasuredWidth() / 10 + 1 - -(this.getMeasuredWidth() / 10)) + -(this.getMeasuredWidth() / 10)) + confetti.getTranslationX();
      int speed = sway.nextInt(500) + 1800;
      confetti.animate().setDuration((long)speed).translationY((float)this.getMeasuredHeight()).setInterpolator(new LinearInterpolator()).translationX(targetX).rotation((float)sway.nextInt(360)).setListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            ConfettiView.this.removeView(confetti);
         }

         @Override
         public void onAnimationStart(Animator animation) {
         }
      }).start();
   }

   public ConfettiView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.confettiImages = new int[]{Drawables.confetti_line, Drawables.confetti_circle, Drawables.confetti_plus, Drawables.confetti_stip};
   }

}
