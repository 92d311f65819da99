/*
 * Declares, as a ComponentMarker, what a reader pulls from one component: the application
 * component, a provider of the current Activity, and the workout editor's collaborators. Nothing
 * here builds them, so whether a call returns a shared or a new instance is up to the
 * implementation.
 */
package velrato.android.virtuagym.injection.component

import android.app.Activity
import app.analytics.FirebaseAnalyticsInteractor
import app.di.activity.AppComponent
import app.di.component.ComponentMarker
import app.dialog2.DialogFactory
import app.elralor.db.ElraLorRepository
import app.image.upload2.ImageUploadInteractor
import app.inject.InstanceProvider
import app.workout.editor.model.WorkoutEditorActivitiesRepository
import ui.tooltips.TooltipPresenter
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerController

/**
 * The activity component as the workout editor reads it. Providers whose result the editor only
 * hands on without reading are typed Any.
 */
interface AppActivityComponent : ComponentMarker {
    val appComponent: AppComponent
    /**
     * Readers get the Activity through this provider rather than as a plain value.
     */
    val activityProvider: InstanceProvider<Activity>

    fun provideWorkoutDataRepository(): WorkoutEditorActivitiesRepository
    fun provideMemberRepository(): ElraLorRepository
    /**
     * The Any? type allows null, so whoever receives this result, or that of any other Any?
     * provider, must accept it.
     */
    fun provideWorkoutBus(): Any?
    fun provideVideoPlayer(): Any?
    fun provideSessionManager(): Any?
    fun provideWorkoutStore(): app.deeplink.ActivityNavigator
    fun provideTooltipPresenter(): TooltipPresenter
    fun provideAnalytics(): FirebaseAnalyticsInteractor
    fun provideSensorHub(): Any?
    fun provideUserDetails(): Any?
    fun provideBarcodeScanner(): Any?
    fun provideImagePickerController(): ImagePickerController
    fun provideImageUploaderInteractor(): ImageUploadInteractor
    fun provideHistoryLoader(): Any?
    fun provideDialogFactory(): DialogFactory
}
