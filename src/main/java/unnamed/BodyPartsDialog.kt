/*
 * Runs a full-screen popup where the user picks one body part, answers a yes/no wound question
 * and, after a yes, attaches pictures, then reports the choices to a ClickListener. show() wires
 * the views through setData, loads any existing pictures through updateImageData, and only then
 * posts the popup onto the activity. The chosen part, woundStatus, isModified, hasValidInput and
 * imageList are shared state, and updateSubmitButton reads them after each change to decide
 * whether the confirm button (btnOtc) appears. Pictures always pass through imageList and
 * refreshImageList, which rebuilds the grid adapter on the main thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup
import java.util.concurrent.TimeUnit
import androidx.databinding.DataBindingUtil
import io.reactivex.Observable

class BodyPartsDialog(context: Context, imageClickListener: BitmapAdapter.ImageClickListener) {

    /**
     * Throws ClassCastException when the given context is not an Activity.
     */
    private val activity: Activity = context as Activity
    private val rootView: View = View.inflate(context, R.layout.dialog_body_parts_add, null)

    private var isModified = false
    private var hasValidInput = false
    private var selectedBodyPart: BodyPartItem = BodyPartItem("", "", "")
    /**
     * -1 means unanswered, 1 means the Yes button and 0 the No button; validateInput and
     * updateSubmitButton both branch on these values.
     */
    private var woundStatus: Int = -1
    /**
     * Kept equal to imageList.size by refreshImageList and handed to onConfirm.
     */
    private var imageCount = 0
    private val imageList = ArrayList<Bitmap>()

    private val adapter: BodyPartsAdapter = BodyPartsAdapter()
    private val listener: BitmapAdapter.ImageClickListener = imageClickListener

    /**
     * The !! makes construction fail unless the inflated layout is a data-binding layout.
     */
    private val binding = DataBindingUtil.bind<BodyPartsDialogBinding>(rootView)!!
    private val popupWindow: PopupWindow = PopupWindow(rootView, WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT, false).apply {
        animationStyle = R.style.AlertDialogAnimation
        isClippingEnabled = false
    }

    fun show(
        bodyPartsListEntity: List<BodyPartItem>, clickListener: ClickListener,
        symptomAddEntity: SymptomAddEntity
    ) {
        // A second call while the popup is open does nothing, so the data is not refreshed either.
        if (!popupWindow.isShowing) {
            if (!activity.isFinishing) {
                this.setData(bodyPartsListEntity, clickListener)
            } else {
                return
            }
            this.updateImageData(symptomAddEntity)
            // post defers showing until the root view's queue runs; if the activity has no
            // R.id.root view, the popup is never shown.
            activity.findViewById<View>(R.id.root)?.post {
                popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
            }
        }
    }

    /**
     * Clears the grid and the list, then copies bitmaps from picture_path inside
     * Coroutines.launchIo, skipping ones already present by equals, and refreshes. This happens
     * only when picture_num parses above zero; otherwise the grid gets just the add placeholder.
     */
    fun updateImageData(symptomAddEntity: SymptomAddEntity) {
        adapter.clear()
        imageList.clear()

        if (!symptomAddEntity.picture_num.value.isNullOrEmpty() && !symptomAddEntity.picture_path.value.isNullOrEmpty()
            && symptomAddEntity.picture_num.value!!.toInt() > 0) {
            Coroutines.launchIo {
                symptomAddEntity.picture_path.value!!.forEach {
                    if (! imageList.contains(it)) {
                        imageList.add(it)
                    }
                }
                refreshImageList()
            }
        } else {
            adapter.add(BitmapAdapter(null, listener))
        }
    }

    /**
     * Nothing caps the count here; at 10 or more images refreshImageList just leaves out the add
     * placeholder.
     */
    fun addImage(bitmap: Bitmap) {
        imageList.add(bitmap)
        refreshImageList()
    }

    interface ClickListener {
        fun onConfirm(
            selectedBodyPart: BodyPartItem,
            woundStatus: Int,
            imageCount: Int,
            imageList: List<Bitmap>
        )

        fun onCancel()
    }

    private fun setData(
        bodyPartsListEntity: List<BodyPartItem>,
        clickListener: ClickListener
    ) {
        binding.imageView.visibility = View.GONE
        binding.btnOtc.visibility = View.GONE

        // onCancel runs right away, while the dismiss comes about 100 ms later on the main thread.
        binding.cancel.setOnClickListener {
            reset()
            // dismiss shortly after the click
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
                Coroutines.launchMain {
                    popupWindow.dismiss()
                }
            }
            clickListener.onCancel()
        }

        binding.btnOtc.setOnClickListener {
            // runCatching catches any exception, not only VersionFormatException. A failure shows a
            // snackbar and leaves the popup open.
            val result: Result<Any> = runCatching {
                validateInput()
            }
            // onConfirm receives the dialog's own imageList, not a copy.
            if (result.isSuccess) {
                clickListener.onConfirm(selectedBodyPart, woundStatus, imageCount, imageList)
                Observable.timer(100, TimeUnit.MILLISECONDS).subscribe {
                    Coroutines.launchMain {
                        popupWindow.dismiss()
                    }
                }
            }
            result.exceptionOrNull()?.let {
                it.printStackTrace()
                SnackbarUtils.showError(binding.rootLayout, it)
            }
        }

        // A fresh toggle group replaces the previous one on each setData call, so no buttons
        // repeat across shows.
        val bodyPartsButton = ThemedToggleButtonGroup(activity.applicationContext)
        binding.rvAllParts.removeAllViews()
        bodyPartsButton.setHorizontalSpacing(10)
        binding.rvAllParts.addView(bodyPartsButton)

        for (i: BodyPartItem in bodyPartsListEntity) {
            // create button and a LayoutParams object
            val button = ThemedButton(bodyPartsButton.context)
            button.text = i.name
            val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(5, 5, 5, 5) // set margins if you wish (in pixels)
            params.flexGrow = "0".toFloat()
            bodyPartsButton.addView(button, params)
        }
        // The id is the server's id of the part whose name the button shows. The code is always
        // taken from the first list entry.
        bodyPartsButton.setOnSelectListener {
            val body_name = it.text.toString()
            if (body_name.isNotEmpty()) {
                hasValidInput = true
                // The button text came from this list, so a match exists; with two parts sharing a
                // name, the first one's id is taken.
                val selectedBodyPartId = bodyPartsListEntity.first { part -> part.name == body_name }.id
                selectedBodyPart = BodyPartItem(selectedBodyPartId, it.text.toString(),
                    bodyPartsListEntity.first().code)
                updateSubmitButton()
            }
        }

        binding.btnOtc.visibility = View.GONE

        val tintNormal = activity.getColorStateList(R.color.hintColor)
        val tintSelect = activity.getColorStateList(R.color.dark_red_color)
        val drawableTick = activity.applicationContext.getDrawable(R.drawable.ic_tick_white)

        binding.imageView.visibility = View.GONE

        val onClickStatus = setOf<MaterialButton>(binding.btnWoundYes, binding.btnWoundNo)

        // Both wound buttons start unticked with the normal tint, whatever the previous show left.
        onClickStatus.forEachIndexed { index, button ->
            button.icon = null
            button.backgroundTintList = tintNormal
        }

        // Yes shows the image area, but confirm stays hidden until at least one image exists.
        binding.btnWoundYes.setOnClickListener {
            binding.btnOtc.visibility = View.GONE
            binding.btnWoundYes.icon = drawableTick
            binding.btnWoundYes.backgroundTintList = tintSelect
            binding.btnWoundNo.icon = null
            binding.btnWoundNo.backgroundTintList = tintNormal

            woundStatus = 1
            binding.imageView.visibility = View.VISIBLE
            isModified = true
            updateSubmitButton()
        }

        // No throws away any attached images, so a later Yes starts from zero.
        binding.btnWoundNo.setOnClickListener {
            binding.btnWoundYes.icon = null
            binding.btnWoundYes.backgroundTintList = tintNormal
            binding.btnWoundNo.icon = drawableTick
            binding.btnWoundNo.backgroundTintList = tintSelect

            woundStatus = 0
            binding.imageView.visibility = View.GONE
            isModified = true
            clearImages()
            updateSubmitButton()
        }

        // first() throws NoSuchElementException when the list is empty.
        binding.tvQuestion.text = bodyPartsListEntity.first().code

        val recyclerViewRound = binding.rvRound
        // Five tiles per row, so eleven items wrap onto three rows.
        recyclerViewRound.layoutManager =
            GridLayoutManager(recyclerViewRound.context, 5, RecyclerView.VERTICAL,
                false)
        recyclerViewRound.setHasFixedSize(true)
        recyclerViewRound.adapter = adapter
    }

    fun isShowing(): Boolean {
        return popupWindow.isShowing
    }

    private fun reset() {
        isModified = false
        hasValidInput = false
        selectedBodyPart = BodyPartItem("", "", "")
        woundStatus = -1
        imageCount = 0
        clearImages()
        adapter.clear()
    }

    /**
     * Checks run in order, so the first failing rule sets the message. For example, a picked part
     * with woundStatus 1 and no images passes the first two checks and fails the third.
     */
    @Throws(VersionFormatException::class)
    private fun validateInput() {
        if(selectedBodyPart.name.isEmpty()) {
            throw VersionFormatException(activity.applicationContext.getString(R.string.body_parts_error))
        }
        if(woundStatus < 0) {
            throw VersionFormatException(activity.applicationContext.getString(R.string.wound_status_error))
        }
        if(woundStatus == -1 || woundStatus == 1 && imageList.size == 0) {
            throw VersionFormatException(activity.applicationContext.getString(R.string.wound_image_error))
        }
    }

    private fun clearImages() {
        imageList.clear()
        refreshImageList()
    }

    /**
     * Runs on the main thread, so additions from the IO path reach the views safely. For example,
     * 3 images give 3 tiles plus the add placeholder, 4 items in all, while 10 images give 10
     * tiles and no placeholder.
     */
    private fun refreshImageList() {
        Coroutines.launchMain {
            binding.imageText.text = activity.getString(R.string.add_wound_image,
                imageList.size)
            imageCount = imageList.size
            adapter.clear()
            val tempList = imageList.mapTo(ArrayList<BitmapAdapter>()) {
                BitmapAdapter(it, this@BodyPartsDialog.listener)
            }
            adapter.setItems(tempList)

            if (imageList.size < 10) {
                showAddPlaceholder()
            }
            updateSubmitButton()
        }
    }

    private fun showAddPlaceholder() {
        adapter.add(BitmapAdapter(null, listener))
    }

    /**
     * The index points into imageList; because the placeholder always comes last, it matches the
     * tile position. An index out of range throws IndexOutOfBoundsException.
     */
    fun removeImage(index: Int) {
        imageList.removeAt(index)
        refreshImageList()
    }

    /**
     * Confirm appears only after both a part and a wound answer are chosen. No is enough by
     * itself, while Yes also needs one image or more; e.g. Yes with 0 images keeps the button
     * hidden.
     */
    private fun updateSubmitButton() {
        binding.btnOtc.visibility = View.GONE

        if (hasValidInput && isModified) {
            if (woundStatus == 0) {
                binding.btnOtc.visibility = View.VISIBLE
            } else if (imageList.size > 0) {
                binding.btnOtc.visibility = View.VISIBLE
            }
        }
    }
}
