/*
 * Collects Kotlin extensions and top-level functions for Android views: visibility, window-inset
 * spacing, touch handling, colours, HTML text and keyboard focus. It also holds RxJava 1
 * scheduling and subscription helpers and accessors for the dependency-injection components. Many
 * later functions are thin Java-callable aliases that forward to the extensions above them. Some
 * of these take a defaults bit mask in place of Kotlin default arguments. The component getters
 * read the shared lateinit injector, so it has to be assigned before any of them is called. The
 * stream helpers move work onto the io scheduler and deliver results on the Android main thread,
 * and the subscribe helpers hand errors to OnErrorLogException.
 */
@file:JvmName("ViewUtils")

package g.a.b.f.b.p.q.lorvatra

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import velrato.android.common.R
import app.workout.model.DataUtils
import velrato.android.common.structure.data.rx.OnErrorLogException
import velrato.android.common.structure.injection.ComponentProvider
import app.di.activity.ActivityComponent
import app.di.activity.AppComponent
import app.di.activity.SessionProvider
import velrato.android.common.structure.presentation.NoCopyPasteCallback
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.core.common.structure.data.inject.module.context.ContextProvisions
import app.di.provide.fragment.FragmentActivityHolder
import app.di.provide.ContextHolder
import android.app.Activity

/**
 * Holds the component provider that every component getter below reads; it must be assigned before
 * the first of them runs, or Kotlin throws UninitializedPropertyAccessException.
 */
lateinit var injector: ComponentProvider

/**
 * Grows the touchable area by 70 pixels on every side and installs it as the parent's single
 * TouchDelegate, so a later call for a sibling replaces this one. Example: a 48×48 view with hit
 * rect (100, 200, 148, 248) gets (30, 130, 218, 318).
 */
fun View.increaseTouchArea() {
    // The parent must be a View, or the cast throws; the work is posted so the hit rect is read
    // after layout has given this view its bounds.
    parent.let {
        it as View
        // Let the parent pass touches in the enlarged area on to this view.
        it.post {
            val bounds = Rect()
            isEnabled = true
            // Gets the location of the given view relative to its frame.
            getHitRect(bounds)

            // The amount is in raw pixels, so the extra area measured in dp shrinks on denser
            // screens.
            val extraSpace = 70
            bounds.top -= extraSpace
            bounds.bottom += extraSpace
            bounds.left -= extraSpace
            bounds.right += extraSpace

            it.touchDelegate = TouchDelegate(bounds, this)
        }
    }
}

/**
 * Sets the bottom margin to the system window bottom inset each time insets are dispatched.
 * Setting a listener replaces any earlier one on this view, so only one of the four inset helpers
 * is active per view. The layout params must be MarginLayoutParams, or the cast throws.
 */
fun View.addSystemBottomMargin() {
    setOnApplyWindowInsetsListener { _, insets ->
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = insets.systemWindowInsetBottom
        // Reassigning layoutParams requests a new layout so the changed margin takes effect.
        layoutParams = params
        // Returning the insets unconsumed lets them still reach child views.
        insets
    }
}

/**
 * Padding counterpart: keeps the other three paddings and replaces only the bottom one with the
 * system window inset.
 */
fun View.addSystemBottomPadding() {
    setOnApplyWindowInsetsListener { _, insets ->
        setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
        insets
    }
}

fun View.addTappableBottomMargin() {
    setOnApplyWindowInsetsListener { _, insets ->
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // From Android Q the tappable-element inset is used, which can be zero under gesture
        // navigation; older versions have no such inset and fall back to the system window inset.
        params.bottomMargin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insets.tappableElementInsets.bottom
        } else {
            insets.systemWindowInsetBottom
        }
        layoutParams = params
        insets
    }
}

fun View.addTappableBottomPadding() {
    setOnApplyWindowInsetsListener { _, insets ->
        val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insets.tappableElementInsets.bottom
        } else {
            insets.systemWindowInsetBottom
        }
        setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        insets
    }
}

fun Resources.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform dimen is not found, which the check below turns
    // into a height of 0.
    val resourceId: Int = getIdentifier("status_bar_height", "dimen", "android")
    return when {
        resourceId > 0 -> getDimensionPixelSize(resourceId)
        else -> 0
    }
}

fun getNavigationBarHeight(context: Context): Int {
    // A device with a hardware menu key is taken to have no on-screen navigation bar, so its
    // height counts as 0.
    if (ViewConfiguration.get(context).hasPermanentMenuKey())
        return 0

    val resourceId: Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0)
        return context.resources.getDimensionPixelSize(resourceId)

    return 0
}

/**
 * With attachToRoot false, the parent only supplies layout params, and the inflated view itself is
 * returned rather than the parent.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * Drops any click that arrives within 500 ms of the last accepted one, measured with
 * elapsedRealtime so wall-clock changes do not matter. Example: if a click is accepted at 10000
 * ms, one at 10300 ms is ignored (300 < 500) and one at 10600 ms runs. The listener always gets
 * the view the guard was set on.
 */
fun View.setOnClickListenerWithClickGuard(listener: (View) -> Unit) {
    val guardTime = 500
    setOnClickListener(object : View.OnClickListener {
        // Kept per listener object, so each view has its own timer; a rejected click does not move
        // it.
        private var lastClickTime = 0L

        override fun onClick(clickedView: View) {
            // Ignore clicks that follow the previous one too quickly.
            if (SystemClock.elapsedRealtime() - lastClickTime < guardTime) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            listener.invoke(this@setOnClickListenerWithClickGuard)
        }
    })
}

@JvmOverloads
fun View.fadeIn(duration: Long = 200) {
    animate()
        .alpha(1f)
        .withStartAction { show() }
        .setDuration(duration)
}

/**
 * The view becomes GONE only after alpha reaches 0, so it stops taking layout space once the fade
 * ends.
 */
fun View.fadeOut(duration: Long = 200) {
    animate()
        .withEndAction { gone() }
        .alpha(0f)
        .setDuration(duration)
}

/**
 * Animates to any alpha without touching visibility.
 */
fun View.fade(alpha: Float, duration: Long = 200) {
    animate()
        .alpha(alpha)
        .setDuration(duration)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun EditText.focusInputField(
    context: Context,
    delay: Long = 300,
) {
    // Gives the layout some time to completely appear.
    postDelayed({
        isFocusable = true
        requestFocusFromTouch()

        with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
            // The keyboard is forced open only when the input method is not yet taking text or is
            // not serving this field, so a keyboard already attached here is left alone.
            if (!this.isAcceptingText || !this.isActive(this@focusInputField)) {
                this.showSoftInput(this@focusInputField, InputMethodManager.SHOW_FORCED)
            }
        }
    }, delay)
}

fun EditText.disableCopyPaste() {
    // Long press and text selection are turned off as well, alongside the custom selection
    // action-mode callback.
    customSelectionActionModeCallback = NoCopyPasteCallback()
    isLongClickable = false
    setTextIsSelectable(false)
}

fun TextView.setHTMLText(textWithHtml: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks; before N only
        // the deprecated one-argument form exists.
        text = Html.fromHtml(textWithHtml, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        text = Html.fromHtml(textWithHtml)
    }
}

/**
 * Restyles the button as active on the next frame. The current non-empty text is saved into
 * contentDescription, which setDisabled later restores as text. With a drawable, the text is
 * cleared and the icon is shown white at the start. A second call with an icon therefore keeps the
 * first saved label, because the empty text is not stored.
 */
fun MaterialButton.setEnabled(drawableRef: Int?) {
    post(Runnable {
        text?.takeIf { it.isNotEmpty() }?.let { contentDescription = it }
        val horizontalPadding: Int =
            context.resources.getDimensionPixelSize(R.dimen.dialog_spacing_double)
        setPadding(
            horizontalPadding,
            horizontalPadding / 2,
            horizontalPadding,
            horizontalPadding / 2
        )
        isEnabled = true
        background = context.getDrawable(R.drawable.button_accent)

        drawableRef?.let {
            icon = context.getDrawable(drawableRef)
            iconGravity = MaterialButton.ICON_GRAVITY_START
            iconTint = ColorStateList.valueOf(Color.WHITE)
            text = null
        }
    })
}

/**
 * Reverses setEnabled on the next frame: text comes back from contentDescription, padding goes to
 * 0, the text-style background replaces the accent one and the icon is removed.
 */
fun MaterialButton.setDisabled(){
    post(Runnable{
        text = contentDescription
        setPadding(0, 0, 0, 0)

        background = context.getDrawable(R.drawable.button_text)
        isEnabled = false
        icon = null
    })
}

/**
 * Example: 50% gives round(127.5) = 128, so the colour's alpha byte becomes 0x80; 100% gives 255
 * and 0% gives 0. The red, green and blue channels are kept.
 */
fun Int.setAlphaPercent(@IntRange(from = 0, to = 100) alpha: Int): Int {
    // Scale the percentage to the 0..255 alpha range.
    val alphaInt: Int = Math.round(alpha * 2.55f)

    return ColorUtils.setAlphaComponent(this, alphaInt)
}

fun parseHexColor(hexColor: String?, defaultColor: Int): Int {
    // Null, empty and a lone "#" skip parsing and give the default; any string Color.parseColor
    // rejects is logged and also gives the default.
    if (!hexColor.isNullOrEmpty() && hexColor != "#") {
        return try {
            Color.parseColor(hexColor)
        } catch (exception: Exception) {
            DataUtils.logError("Invalid color for parsing hexColor code color given: $hexColor")
            defaultColor
        }
    }
    return defaultColor
}

/**
 * Example: 3.14159f is formatted as "3.1" and parsed back to 3.1f; the English locale keeps the
 * decimal point a dot whatever the device language.
 */
fun roundToOneDecimal(value: Float): Float =
    String.format(Locale.ENGLISH, "%.1f", value).replace(",", ".").toFloat()

/**
 * Runs action on the main thread after delay milliseconds. Unsubscribing the returned Subscription
 * before then cancels it, and errors go to OnErrorLogException.
 */
fun runDelayed(action: () -> Unit, delay: Long): Subscription = Observable.timer(
    delay,
    TimeUnit.MILLISECONDS
)
    .take(1)
    .runOnBackgroundReturnOnMain()
    .subscribeOnSuccess { action() }

/**
 * Adding the subscription to the composite means that clearing or unsubscribing the composite also
 * cancels a pending result, so onSuccess is not called after that.
 */
fun <T> CompositeSubscription.executeIn(single: Single<T>, onSuccess: (T) -> Unit) {
    add(single.runOnBackgroundReturnOnMain().subscribeOnSuccess(onSuccess))
}

/**
 * Work starts on the io scheduler and the result is delivered on the Android main thread; the
 * Observable overload below does the same for each item.
 */
fun <T> Single<T>.runOnBackgroundReturnOnMain(): Single<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.runOnBackgroundReturnOnMain(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <I> List<Single<I>>.runParallelOnBackgroundReturnOnMain(): Single<List<I>> {
    // An empty list returns an at-once successful empty list instead of zipping no sources.
    if (isEmpty()) {
        return Single.just(mutableListOf())
    }
    // Single.zip hands over the results as an array in input order; if any single fails, the
    // combined one fails with that error.
    @Suppress("UNCHECKED_CAST")
    return Single.zip(this) { it.map { result -> result as I } }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * The result is ignored and only errors are handled, by OnErrorLogException, so a failure does not
 * surface as OnErrorNotImplementedException.
 */
fun <T> Single<T>.subscribeOnSuccess(): Subscription =
    subscribe(Action1 {}, OnErrorLogException())

fun <T> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Subscription =
    subscribe(Action1 { onSuccess(it) }, OnErrorLogException())

fun <T> Single<T>.subscribeOnSuccess(onSuccess: Action1<in T>): Subscription =
    subscribe(onSuccess, OnErrorLogException())

/**
 * Items are ignored and onSuccess runs on completion, not once per item.
 */
fun <T> Observable<T>.subscribeOnSuccess(onSuccess: () -> Unit): Subscription =
    subscribe(Action1 {}, OnErrorLogException(), Action0 { onSuccess.invoke() })

/**
 * onNext runs for each item but receives no value; completion is not reported.
 */
fun <T> Observable<T>.subscribeOnNext(onNext: () -> Unit): Subscription =
    subscribe(Action1 { onNext.invoke() }, OnErrorLogException())

fun <T> PublishSubject<T>.publishEvent(event: T) {
    onNext(event)
}

/**
 * Events pass through io and arrive on the main thread, so a handler runs after publishEvent
 * returns, not inside it.
 */
fun <T> PublishSubject<T>.subscribeOnEvent(action1: Action1<T>): Subscription =
    runOnBackgroundReturnOnMain().subscribe(action1, OnErrorLogException())

/**
 * These getters all go through injector, so they fail until it has been assigned.
 */
fun getFragmentComponent(activity: FragmentActivity): ActivityComponent =
    injector.activityComponent(activity)

fun getViewComponent(view: View): SessionProvider =
    injector.viewComponent(view)

fun getComponent(): AppComponent =
    injector.appComponent()

/** A view's component, as the brand-aware views and titled cards ask for it. */
fun getComponent(view: View): SessionProvider = getViewComponent(view)

/** An activity's component, as the screens that inject themselves through it ask for it. */
fun getComponent(activity: FragmentActivity): app.di.component.ActivityDependencies =
    getFragmentComponent(activity) as app.di.component.ActivityDependencies

// Java callers reach the helpers above under these names too.

fun hide(view: View) = view.gone()

fun hideView(view: View) = view.gone()

fun hideInitially(view: View) = view.gone()

fun toGone(view: View) = view.gone()

fun setGone(view: View) = view.gone()

fun setHidden(view: View) = view.gone()

fun makeGone(view: View) = view.gone()

fun visible(view: View) = view.show()

fun makeVisible(view: View) = view.show()

fun setVisible(view: View) = view.show()

fun makeInvisible(view: View) = view.invisible()

/**
 * Only sets the flag; a MaterialButton is restyled only through the two-argument enable overload.
 */
fun enable(view: View) {
    view.isEnabled = true
}

fun enable(button: MaterialButton, drawableRef: Int?) = button.setEnabled(drawableRef)

fun disable(view: View) {
    // A MaterialButton is restyled through setDisabled, which is posted, so its state changes a
    // frame later; any other view is disabled at once.
    if (view is MaterialButton) view.setDisabled() else view.isEnabled = false
}

fun setText(textView: TextView, text: CharSequence?) {
    textView.text = text
}

fun setHtmlText(textView: TextView, textWithHtml: String) = textView.setHTMLText(textWithHtml)

/** Colours the text with the club's accent colour. */
fun applyAccentColor(textView: TextView) = textView.setTextColor(getAppComponent().accentColor().color)

/**
 * All three click setters install the 500 ms click guard rather than a plain listener.
 */
fun setClickListener(view: View, listener: (View) -> Unit) =
    view.setOnClickListenerWithClickGuard(listener)

fun setOnClickListener(view: View, listener: (View) -> Unit) =
    view.setOnClickListenerWithClickGuard(listener)

fun setOnClick(view: View, listener: (View) -> Unit) =
    view.setOnClickListenerWithClickGuard(listener)

/**
 * Enlarges the touch area through the parent's TouchDelegate; no styling is applied.
 */
fun styleIcon(view: View) = view.increaseTouchArea()

/**
 * Java form of fade with Kotlin's default mask: bit 2 set means the default duration.
 */
fun animateAlpha(view: View, alpha: Float, duration: Long, defaults: Int) =
    view.fade(alpha, if (defaults and 2 != 0) 200 else duration)

fun animateAlphaIn(view: View) = view.fadeIn()

/**
 * defaults is a Kotlin default-argument mask in which bit value 2 marks delay as omitted. Example:
 * defaults = 2 uses 300 ms whatever delay holds, while defaults = 0 uses delay.
 */
fun showKeyboard(editText: EditText, context: Context, delay: Long, defaults: Int) =
    editText.focusInputField(context, if (defaults and 2 != 0) 300 else delay)

/**
 * Same mask rule: with bit value 2 set, attachToRoot is false regardless of the argument.
 */
fun inflateWithDefault(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean, defaults: Int): View =
    parent.inflate(layoutId, if (defaults and 2 != 0) false else attachToRoot)

fun inflateWithDefaults(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean, defaults: Int): View =
    inflateWithDefault(parent, layoutId, attachToRoot, defaults)

/**
 * Null removes the background tint, while setTint below tints every state with one colour.
 */
fun clearTint(view: View) {
    view.backgroundTintList = null
}

fun setTint(view: View, color: Int) {
    view.backgroundTintList = ColorStateList.valueOf(color)
}

fun withAlpha(color: Int, alphaPercent: Int): Int = color.setAlphaPercent(alphaPercent)

fun parseColor(hexColor: String?, defaultColor: Int): Int = parseHexColor(hexColor, defaultColor)

fun colorOrDefault(hexColor: String?, defaultColor: Int): Int = parseHexColor(hexColor, defaultColor)

fun round(value: Float): Float = roundToOneDecimal(value)

fun normalizeValue(value: Float): Float = roundToOneDecimal(value)

fun postDelayed(action: () -> Unit, delay: Long): Subscription = runDelayed(action, delay)

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/**
 * Both spacing helpers here give the navigation bar height, which is 0 on a device with a hardware
 * menu key.
 */
fun getBottomInset(context: Context): Int = getNavigationBarHeight(context)

fun getScrollViewBottomSpacing(context: Context): Int = getNavigationBarHeight(context)

// Views at the bottom of a screen keep clear of the navigation bar.

fun configureScrolling(view: View) = view.addTappableBottomPadding()

fun initScrollView(view: View) = view.addTappableBottomPadding()

fun setUpScrollView(view: View) = view.addTappableBottomPadding()

fun setupRecyclerView(view: View) = view.addTappableBottomPadding()

fun setUpList(view: View) = view.addTappableBottomPadding()

/**
 * Unlike the scroll helpers, this pads by the system window inset on every version, not by the
 * tappable one.
 */
fun prepareLayout(view: View) = view.addSystemBottomPadding()

/**
 * These three move the view up with a bottom margin rather than padding, using the tappable inset
 * from Q on.
 */
fun setupFab(view: View) = view.addTappableBottomMargin()

fun setUpFab(view: View) = view.addTappableBottomMargin()

fun initialize(view: View) = view.addTappableBottomMargin()

// Stream helpers as the Java code calls them: singles come back as h2.i, the renamed type the
// callers hold.

private fun <T> Single<T>.asRenamed(): h2.i<T> =
    this as? h2.i<T> ?: h2.i(Single.OnSubscribe<T> { subscriber -> this.subscribe(subscriber) })

/**
 * Applies io/main scheduling, then returns the single as an h2.i, reusing it when it already is
 * one.
 */
fun <T> applySchedulers(single: Single<T>): h2.i<T> = single.runOnBackgroundReturnOnMain().asRenamed()

fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.runOnBackgroundReturnOnMain()

fun <T> applyDefaults(single: Single<T>): h2.i<T> = applySchedulers(single)

fun <T> applyDefaults(observable: Observable<T>): Observable<T> = applySchedulers(observable)

fun <T> schedule(single: Single<T>): h2.i<T> = applySchedulers(single)

fun <T> runOnBackground(single: Single<T>): h2.i<T> = applySchedulers(single)

fun <T> withSchedulers(single: Single<T>): h2.i<T> = applySchedulers(single)

fun <T> prepare(observable: Observable<T>): Observable<T> = applySchedulers(observable)

fun <T> getLoadingObservable(single: Single<T>): h2.i<T> = applySchedulers(single)

fun <T> wrapSingle(single: Single<T>): h2.i<T> = applySchedulers(single)

/** Work and result both stay on the io scheduler. */
fun <T> applyIoSchedulers(single: Single<T>): h2.i<T> =
    single.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).asRenamed()

/**
 * Only delivery moves to the main thread; the work still runs on whichever thread subscribes,
 * unlike applySchedulers.
 */
fun <T> observeOnMainThread(single: Single<T>): h2.i<T> =
    single.observeOn(AndroidSchedulers.mainThread()).asRenamed()

fun <T> subscribe(observable: Observable<T>, onNext: () -> Unit): Subscription =
    observable.subscribeOnNext(onNext)

fun <T> subscribeWith(single: Single<T>, onSuccess: (T) -> Unit): Subscription = subscribe(single, onSuccess)

/**
 * Does no thread switching itself: results arrive on whatever scheduler the given single already
 * observes on.
 */
fun <T> subscribeOnMainThread(single: Single<T>, onSuccess: (T) -> Unit): Subscription = subscribe(single, onSuccess)

/**
 * The only one of these three that adds io/main scheduling before subscribing.
 */
fun <T> subscribeInBackground(single: Single<T>, onSuccess: (T) -> Unit): Subscription =
    subscribe(applySchedulers(single), onSuccess)

fun <T> subscribeDefault(single: Single<T>): Subscription = single.subscribeOnSuccess()

/** The action runs when the stream completes. */
fun <T> subscribeWithAction(observable: Observable<T>, onCompleted: () -> Unit): Subscription =
    observable.subscribeOnSuccess(onCompleted)

/** The results of all singles, in their order, once all have succeeded; an empty list gives an empty list. */
fun combine(singles: List<Single<*>>): h2.i<List<Any?>> {
    // Empty input returns an at-once empty list, since there is nothing to zip; otherwise any
    // failing single fails the whole result.
    if (singles.isEmpty()) {
        return Single.just<List<Any?>>(emptyList()).asRenamed()
    }
    return Single.zip(singles) { results -> results.toList() }.asRenamed()
}

/** The results of all singles added up; an empty list gives 0. */
fun sumObservables(singles: List<Single<out Number>>): h2.i<Number> {
    if (singles.isEmpty()) {
        return Single.just<Number>(0).asRenamed()
    }
    return Single.zip(singles) { results -> results.sumOf { (it as Number).toDouble() } as Number }.asRenamed()
}

/** All results in the input order; an empty list gives an empty list. */
fun zip(singles: List<Single<*>>): h2.i<List<Any?>> {
    if (singles.isEmpty()) {
        return Single.just<List<Any?>>(emptyList()).asRenamed()
    }
    return Single.zip(singles) { results -> results.toList() }.asRenamed()
}

fun zipAll(singles: List<Single<*>>): h2.i<List<Any?>> = zip(singles)

/**
 * Unlike the h2.i helpers, this returns a plain Single with io/main scheduling.
 */
fun <I> runParallelOnBackground(singles: List<Single<I>>): Single<List<I>> =
    singles.runParallelOnBackgroundReturnOnMain()

// The components as the Java code asks for them.

fun getInstance(): AppComponent = getComponent()

fun getAppComponent(): AppComponent = getComponent()

fun appComponent(): AppComponent = getComponent()

fun getAppComponent(view: View): SessionProvider = getViewComponent(view)

fun getInjector(view: View): SessionProvider = getViewComponent(view)

fun <T> post(subject: PublishSubject<T>, event: T) = subject.publishEvent(event)

/**
 * Returns the app component itself, like the getters above.
 */
fun getDatabaseClient(): AppComponent = getComponent()

/** The module of a feature component: its values come from the app component. */
fun createModule(): AppComponent = getComponent()

/** A provided dependency may not be null. */
fun <T> notNull(value: T?): T =
    value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

// The screens' components reach their module's context and activity under these names.

fun getContext(holder: ContextHolder): Context = holder.context

/**
 * Delegates to ContextProvisions.provideActivity, while getContext reads the holder's context
 * directly.
 */
fun getActivity(holder: ContextHolder): Activity = ContextProvisions.provideActivity(holder)

fun provideActivity(holder: FragmentActivityHolder): FragmentActivity = holder.activity

/** The habit screens' application graph: the workout component's, over the application context. */
fun getApplicationComponent(): app.di.component.ApplicationComponentImpl =
    (app.activity.rest.update.DependencyFactory.createWorkoutComponent(getComponent().getAppContext())
        as app.injection.component.DependencyComponent).graph

// The application module's provisions, as the application component reads them.


/** The bottom bar's common look: tinted icons, always-shown titles, no hide-on-scroll, see-through background. */
fun applyStyle(bottomNavigation: com.aurelhubert.ahbottomnavigation.AHBottomNavigation) {
    bottomNavigation.setForceTint(true)
    bottomNavigation.setBehaviorTranslationEnabled(false)
    bottomNavigation.setTitleState(com.aurelhubert.ahbottomnavigation.AHBottomNavigation.TitleState.ALWAYS_SHOW)
    bottomNavigation.setDefaultBackgroundColor(Color.TRANSPARENT)
}

/**
 * CoreSettings is built from the text of the module's fallback provision.
 */
fun provideCoreSettings(module: app.di.provide.ApplicationModule): app.workout.model.CoreSettings =
    app.workout.model.CoreSettings(module.provideFallback().text)

/**
 * Builds a new ResourceRetrieverImpl over the module's context on each call.
 */
fun provideResourceRetriever(module: app.di.provide.ApplicationModule): app.ui.resources.ResourceRetriever =
    app.common.resources.ResourceRetrieverImpl(module.context)

/**
 * The measurement system is whatever the module returns as its distance unit.
 */
fun provideMeasurementSystem(module: app.di.provide.UnitModule): app.units2.MeasurementSystem =
    module.provideDistanceUnit()


/** The schedule screen's names for subscribing with a result callback; errors are logged. */
fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Any?): Subscription =
    single.subscribe(Action1 { onSuccess(it) }, OnErrorLogException())

fun <T> subscribeWithCallback(single: Single<T>, onSuccess: (T) -> Any?): Subscription = subscribe(single, onSuccess)

/**
 * This overload receives each item and ignores completion, while the lambda-based
 * subscribeWithAction above ignores items and runs on completion; Kotlin picks between them by the
 * argument's type.
 */
fun <T> subscribeWithAction(observable: Observable<T>, onNext: Action1<in T>): Subscription =
    observable.subscribe(onNext, OnErrorLogException())

/** inflate with its attach-to-root argument defaulted (bit 2 of the defaults mask), as the list delegates call it. */
fun inflate(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean, defaults: Int): View =
    inflateWithDefault(parent, layoutId, attachToRoot, defaults)
