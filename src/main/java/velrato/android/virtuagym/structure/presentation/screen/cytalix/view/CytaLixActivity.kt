/*
 * Drives a post-compose screen and acts as the view for CytaLixPresenter, which holds the target
 * entity's id, type and name. onCreate wires its dependencies by hand and sets presenter.view
 * before any presenter call. It then reads the target from the launch extras or from an incoming
 * share intent, and shows either a fixed target label or the targets spinner. Sending starts in
 * onOptionsItemSelected: with a picked image, the upload's success or error action takes over,
 * otherwise the presenter posts at once. handleApiResult then finishes the screen or hands
 * failures back to the presenter, while picked images arrive through onActivityResult and
 * onImagePicked and stay in pickedImage until removeImage clears it.
 */
package velrato.android.virtuagym.structure.presentation.screen.cytalix.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import app.http.ApiClient
import app.core.AppPreferences
import app.workout.model.DataUtils as Logger
import app.workout.option.ExtendedOption
import app.tracking.events.ScreenEvent
import velrato.android.common.structure.domain.UserDetails
import app.sync.SyncEventBus
import g.a.b.f.b.p.q.lorvatra.*
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import velrato.android.common.structure.presentation.widget.image.RoundedImageView
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar
import strength.editor.listeners.ContentResizer
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.injection.component.ActivityComponent
import velrato.android.virtuagym.pro.ryu.R
import app.fitness.base.FitnessBaseActivity
import cytalix.presenter.CytaLixPresenter
import cytalix.presenter.ImageUploadErrorAction
import cytalix.presenter.ImageUploadSuccessAction
import app.social.search.group.model.SearchGroupsItem
import app.usersearch.model.UserSearchItem
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerController
import app.tasks.SendMessageTask
import com.google.gson.Gson
import java.io.IOException
import javax.inject.Inject

class CytaLixActivity : FitnessBaseActivity(), CytaLixPresenter.View, SendMessageTask.OnApiResultListener, ImagePickerController.ActivityStarter, ImagePickerController.Listener {

    @Inject
    lateinit var presenter: CytaLixPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var imagePickerController: ImagePickerController

    private lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Backs the targets spinner. setTargetsSpinner must run before addUserToSpinner or
     * addGroupToSpinner, because removePreviousSelectedItem calls notifyDataSetChanged on this
     * lateinit adapter.
     */
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Items shown by the spinner; setTargetsSpinner replaces the whole list, and picked user or
     * group names are inserted at index 0.
     */
    private var arraySpinner = mutableListOf<String>()

    /**
     * Set only in onCreate for an ACTION_SEND launch that passes the AppPreferences check;
     * handleApiResult reads it to choose between opening the target's page and returning a result.
     */
    private var openedBySendIntent: Boolean = false

    /**
     * Image to upload with the post; null means a text-only post. onImagePicked sets it and
     * removeImage clears it.
     */
    private var pickedImage: Bitmap? = null

    override fun getEntityType(): Type {
        // A missing EXTRA_TYPE falls back to OWN_USER.
        return intent.getSerializableExtra(EXTRA_TYPE) as Type? ?: return Type.OWN_USER
    }

    /**
     * Returns 0 when EXTRA_ID is absent; onCreate treats any id not above 0 as the own-user case.
     */
    override fun getEntityId(): Int = intent.getIntExtra(EXTRA_ID, 0)

    override fun getEntityName() = intent.getStringExtra(EXTRA_NAME)

    override fun getPickedImage(): Bitmap? = pickedImage

    override fun getSelectedSpinnerPosition(): Int {
        val peopleAndGroups = findViewById(R.id.to_spinner) as Spinner
        return peopleAndGroups.selectedItemPosition
    }

    override fun isIntentOpenendWithSendIntent(): Boolean = openedBySendIntent

    override fun onApiResultListener(): CytaLixActivity = this

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_compose_post)

        ContentResizer(this)

        // Dependency injection
        val activityComponent = DependencyFactory.createActivityComponent(this) as ActivityComponent

        // Throws a NullPointerException with this message if the component yields no auth
        // provider, so the screen cannot start without one.
        sessionHandler = activityComponent.applicationComponent.provideAuthProvider()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        fitnessNavigator = activityComponent.provideWorkoutStore()
        firebaseAnalytics = activityComponent.provideAlarmScheduler()
        rateDialogPresenter = activityComponent.provideProgressPresenter()
        reminderNotificationController = activityComponent.provideFoodDiaryModule()
        syncBus = SyncEventBus()
        imagePickerController = activityComponent.provideAudioPlayer()
        activityComponent.provideImageUploadRequester()
        imageLoader = activityComponent.provideFacebookLoginHelper()
        userDetails = activityComponent.provideDiagnosticsHub()
        // The presenter is built and filled here by hand, then assigned to the injected field, so
        // presenter can be used only after this point.
        val cytaLixPresenter = CytaLixPresenter()
        cytaLixPresenter.firebaseAnalyticsInteractor = activityComponent.provideAlarmScheduler()
        cytaLixPresenter.navigator = activityComponent.provideWorkoutStore()
        cytaLixPresenter.userDetails = activityComponent.provideDiagnosticsHub()
        cytaLixPresenter.imageUploadRequester = activityComponent.provideImageUploadRequester()
        presenter = cytaLixPresenter

        setSupportActionBar(findViewById(R.id.toolbar) as BrandAwareToolbar)
        displayCancel(findViewById(R.id.toolbar) as BrandAwareToolbar)
        supportActionBar!!.setTitle(R.string.social_post_title)
        setNavigationBarColor(R.color.bg_screen_secondary)

        // Loads the active user's avatar, center-cropped, into the round header image at
        // ThumbnailSize.ACTIVITY_STREAM_THUMB_64_64.
        val imageRequest = imageLoader.loadThumbnail(userDetails.avatarUrl, ThumbnailSize.ACTIVITY_STREAM_THUMB_64_64)
        imageRequest.centerCrop()
        imageRequest.into(findViewById(R.id.image) as RoundedImageView)

        val usernameTextView = findViewById(R.id.username) as TextView
        usernameTextView.text = userDetails.fullName

        val action = intent.action
        val type = intent.type
        if (AppPreferences.isSendSupported() && Intent.ACTION_SEND == action && type != null) {
            openedBySendIntent = true
            if ("text/plain" == type) {
                val text = intent.getStringExtra(Intent.EXTRA_TEXT)
                if (text != null && text.isNotEmpty()) {
                    val message = findViewById(R.id.post) as EditText
                    message.setText(text)
                }
            } else if (type.startsWith("image/")) {
                val imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM) as Uri?
                if (imageUri != null) {
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        onImagePicked(bitmap)
                    } catch (e: IOException) {
                        showUploadingImageErrorMessage()
                    }
                }
            }

        }

        val cameraButton = findViewById(R.id.camera_button) as Button
        cameraButton.setOnClickListener { imagePickerController.openCamera(this) }

        val galleryButton = findViewById(R.id.gallery_button) as Button
        galleryButton.setOnClickListener { imagePickerController.openGallery(this) }

        val closeImageButton = findViewById(R.id.close_image) as ImageView
        closeImageButton.setOnClickListener { removeImage() }

        // Setup presenter
        presenter.view = this

        presenter.firebaseAnalyticsInteractor.logEvent(ExtendedOption(ScreenEvent.MESSAGE_COMPOSE))

        presenter.entityId = presenter.view.getEntityId()
        presenter.entityType = presenter.view.getEntityType()
        presenter.entityName = presenter.view.getEntityName()
        // A positive id with a non-own type targets that entity: a group gets a fixed label and
        // the image picker, and another user gets the spinner with that user's name added. For
        // example, createAnotherUserIntent(ctx, 42, name) gives id 42 and ANOTHER_USER, so
        // presenter.addUserToSpinner runs. Any other case, such as id 0, resets the target to the
        // active user's own id and name.
        if (presenter.entityId > 0 && presenter.entityType != Type.OWN_USER) {
            if (presenter.entityType == Type.GROUP) {
                presenter.view.setForSingleTarget(presenter.entityName)
                presenter.view.enableImageUploadFeature()
            } else {
                presenter.view.setTargetsSpinner()
                if (presenter.entityType == Type.GROUP) {
                    presenter.addGroupToSpinner()
                } else if (presenter.entityType == Type.ANOTHER_USER) {
                    presenter.addUserToSpinner()
                }
            }
        } else {
            presenter.entityType = Type.OWN_USER
            presenter.entityId = presenter.userDetails.activeUserId
            presenter.entityName = presenter.userDetails.fullName
            presenter.view.setTargetsSpinner()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_compose, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val showingDialog = this::progressDialog.isInitialized && progressDialog.isShowing
        if (item.itemId == R.id.send && !showingDialog) {
            val postEditText = findViewById(R.id.post) as EditText
            // An empty post field makes send do nothing, though the event still counts as handled.
            if (postEditText.text.isNullOrEmpty()) {
                return true
            }
            // With an image, the post waits on the upload's success or error action. Without one,
            // it is posted right away. The progress dialog shows in both cases, but not when
            // starting the upload throws.
            val pickedImage = presenter.view.getPickedImage()
            if (pickedImage != null) {
                try {
                    presenter.imageUploadRequester.uploadImage(pickedImage)
                            .subscribe(ImageUploadSuccessAction<Any>(presenter), ImageUploadErrorAction<Any>(presenter) as rx.functions.Action1<Throwable>)
                } catch (e: Exception) {
                    // The exception is logged and reported by snackbar, and postMessage is not
                    // called, so nothing is sent.
                    Logger.logException(e)
                    presenter.view.showUploadingImageErrorMessage()
                    return true
                }

            } else {
                presenter.postMessage()
            }
            presenter.view.showProgressDialog()
            presenter.view.hideInputKeyboard()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 11 handles the recipient search result. Result 601 carries a UserSearchItem
        // and 602 a SearchGroupsItem, both as JSON under extra_social_search_item. Any other
        // result code that comes with data is ignored, and a result with no data resets the
        // spinner to its first entry.
        if (requestCode == 11) {
            if (data != null) {
                when (resultCode) {
                    601 -> {
                        val userListItem = Gson().fromJson(data.getStringExtra("extra_social_search_item"),
                                UserSearchItem::class.java)
                        presenter.onResultUserPicked(userListItem)
                    }
                    602 -> {
                        val groupItem = Gson().fromJson(data.getStringExtra("extra_social_search_item"),
                                SearchGroupsItem::class.java)
                        presenter.onResultGroupPicked(groupItem)
                    }
                }
            } else {
                val peopleAndGroups = findViewById(R.id.to_spinner) as Spinner
                peopleAndGroups.setSelection(0)
            }

        } else {
            // In this case, we're dealing with the Image Picker
            if (imagePickerController.isImageRequest(requestCode)) {
                imagePickerController.onActivityResult(requestCode, resultCode, data, this)
                presenter.view.enableImageUploadFeature()
            }
        }
    }

    override fun openCameraForImage() {
        imagePickerController.openCamera(this)
    }

    override fun openGalleryForImage() {
        imagePickerController.openGallery(this)
    }

    /**
     * Reveals the preview holder, shows the bitmap and keeps it for the next send, replacing any
     * earlier pick.
     */
    override fun onImagePicked(bitmap: Bitmap) {
        val imageHolder = findViewById(R.id.image_holder) as RelativeLayout
        imageHolder.show()

        val postImage = findViewById(R.id.post_image) as ImageView
        postImage.setImageBitmap(bitmap)
        pickedImage = bitmap
    }

    /**
     * A failed pick also clears any earlier preview and image.
     */
    override fun onImagePickFailed() {
        removeImage()
    }

    override fun showApiErrorMessage(statusMessage: String?) {
        // Appends the server status text after the localized error; a null status appears as the
        // text "null" through string concatenation.
        Snackbar.make(findViewById(R.id.post) as EditText, resources.getString(R.string.social_sending_post_error) + " Error: " + statusMessage, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the spinner and disables it when coaching is enabled. It rebuilds the items from
     * post_to_options, which drops any names added earlier, and forwards each selected position to
     * presenter.onSpinnerItemSelected.
     */
    override fun setTargetsSpinner() {
        val peopleAndGroups = findViewById(R.id.to_spinner) as Spinner
        peopleAndGroups.show()
        if (userDetails.isCoachingEnabled) {
            peopleAndGroups.isEnabled = false
        }
        val arrayItems = resources.getStringArray(R.array.post_to_options)
        arraySpinner = arrayItems.toMutableList()
        adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, arraySpinner)
        adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        peopleAndGroups.adapter = adapter
        peopleAndGroups.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                presenter.onSpinnerItemSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    /**
     * Puts the picked name first, then trims the list and reselects it through
     * removePreviousSelectedItem.
     */
    override fun addUserToSpinner(userName: String) {
        arraySpinner.add(0, userName)
        removePreviousSelectedItem()
    }

    /**
     * Keeps at most one picked name ahead of the fixed options by dropping index 1, the previous
     * pick, once the list has more than 4 entries. For example, if post_to_options has three
     * entries, a first pick makes 4 and nothing is dropped, and a second pick makes 5, so the
     * older pick goes. The adapter is then refreshed and index 0, the new name, is selected.
     */
    private fun removePreviousSelectedItem() {
        if (arraySpinner.size > 4) {
            arraySpinner.removeAt(1)
        }
        adapter.notifyDataSetChanged()
        val peopleAndGroups = findViewById(R.id.to_spinner) as Spinner
        peopleAndGroups.setSelection(0)
    }

    override fun addGroupToSpinner(groupname: String) {
        arraySpinner.add(0, groupname)
        removePreviousSelectedItem()
    }

    /**
     * Used in the group case in place of the spinner; shows the target name as a plain label.
     */
    override fun setForSingleTarget(targetName: String) {
        val targetNameTextView = findViewById(R.id.to_text_view) as TextView
        targetNameTextView.show()
        targetNameTextView.text = targetName
    }

    /**
     * After success, a share-opened screen navigates to the target's profile or group page, and
     * otherwise it returns the type and id as the activity result. Both paths then dismiss the
     * dialog and finish. On failure the response goes to presenter.onApiResultFailed and the
     * screen stays open.
     */
    override fun handleApiResult(apiResponse: ApiClient.ApiResponse) {
        if (apiResponse.isSuccess) {
            // The post was sent successfully

            if (presenter.view.isIntentOpenendWithSendIntent()) {
                // The user shared content from another app.
                // Redirect the user to the entity target's detail page so the post can be seen
                if (presenter.entityType == Type.ANOTHER_USER || presenter.entityType == Type.OWN_USER) {
                    presenter.navigator.openUserProfile(presenter.entityId)
                } else if (presenter.entityType == Type.GROUP) {
                    presenter.navigator.openGroupDetail(presenter.entityId)
                }
            } else {
                presenter.view.setIntentData(presenter.entityType, presenter.entityId)
            }

            presenter.view.hideProgressDialog()
            presenter.view.finish()
        } else {
            presenter.onApiResultFailed(apiResponse)
        }
    }

    override fun disableImageUploadFeature() {
        val imagePickerHolder = findViewById(R.id.image_pick_holder) as LinearLayout
        hide(imagePickerHolder)
    }

    override fun enableImageUploadFeature() {
        val imagePickerHolder = findViewById(R.id.image_pick_holder) as LinearLayout
        imagePickerHolder.show()
    }

    override fun removeImage() {
        val imageHolder = findViewById(R.id.image_holder) as RelativeLayout
        hide(imageHolder)
        pickedImage = null
    }

    override fun showUploadingImageErrorMessage() {
        Snackbar.make(findViewById(R.id.post) as EditText, R.string.upload_image_error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Each send shows a new indeterminate dialog and keeps only its reference, which
     * hideProgressDialog later dismisses.
     */
    override fun showProgressDialog() {
        progressDialog = ProgressDialog.show(this, resources.getString(R.string.please_wait),
                resources.getString(R.string.social_sending_post), true)
    }

    override fun hideProgressDialog() {
        // Does nothing if no dialog has ever been shown.
        if (this::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }

    override fun hideInputKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val postMessage = findViewById(R.id.post) as EditText
        inputMethodManager.hideSoftInputFromWindow(postMessage.windowToken, 0)
    }

    /**
     * Sets RESULT_OK with the enum type as a Serializable extra and the id under the RESULT_EXTRA
     * keys. Finishing is left to the caller.
     */
    override fun setIntentData(entityType: Type, entityId: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra(RESULT_EXTRA_ENTITY_TYPE, entityType)
        returnIntent.putExtra(RESULT_EXTRA_ENTITY_ID, entityId)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    override fun getPostMessage(): String {
        val postMessage = findViewById(R.id.post) as EditText
        // An empty field yields an empty string.
        return postMessage.text.toString()
    }

    companion object {

        /**
         * Launch extras read by getEntityType, getEntityId and getEntityName. Being private, they
         * are set only by the factory methods below.
         */
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_NAME = "extra_name"

        /**
         * Public so the calling screen can read the posted target from the result intent.
         */
        const val RESULT_EXTRA_ENTITY_TYPE = "result_extra_entity_type"
        const val RESULT_EXTRA_ENTITY_ID = "result_extra_entity_id"

        /**
         * Creates an intent for an OWN_USER post
         *
         * @param context
         */
        fun createOwnUserIntent(context: Context): Intent {
            // Carries no id or name, so onCreate takes the own-user branch and fills both from
            // userDetails.
            val intent = Intent(context, CytaLixActivity::class.java)
            intent.putExtra(EXTRA_TYPE, Type.OWN_USER)

            return intent
        }

        /**
         * Creates an intent for an ANOTHER_USER post
         *
         * @param context
         * @param userId
         * @param userName
         */
        fun createAnotherUserIntent(context: Context, userId: Int, userName: String): Intent {
            // The positive id and the ANOTHER_USER type send onCreate down the spinner path, with
            // the user's name added as the first item.
            val intent = Intent(context, CytaLixActivity::class.java)

            intent.putExtra(EXTRA_TYPE, Type.ANOTHER_USER)
            intent.putExtra(EXTRA_ID, userId)
            intent.putExtra(EXTRA_NAME, userName)

            return intent
        }

        /**
         * Creates an intent for a GROUP post
         *
         * @param context
         * @param groupId
         * @param groupName
         */
        fun createGroupIntent(context: Context, groupId: Int, groupName: String): Intent {
            // With a positive id, the GROUP type makes onCreate show the group name as a fixed
            // label and enable image upload.
            val intent = Intent(context, CytaLixActivity::class.java)

            intent.putExtra(EXTRA_TYPE, Type.GROUP)
            intent.putExtra(EXTRA_ID, groupId)
            intent.putExtra(EXTRA_NAME, groupName)

            return intent
        }
    }

    /**
     * Post target kind, passed as a Serializable extra both into and out of this activity.
     */
    enum class Type {
        OWN_USER,
        ANOTHER_USER,
        GROUP
    }
}
