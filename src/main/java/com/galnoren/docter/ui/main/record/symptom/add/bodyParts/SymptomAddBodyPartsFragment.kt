/*
 * Lets the user pick a body part on a front and back body map for a symptom record, attach photos,
 * and store the choice in the activity-wide MainViewModel. A tap on a region view goes through
 * onClick to selectBodyPartGroup, which cuts the list loaded by SymptomBodyPartsViewModel into
 * BodyPartItem rows and opens BodyPartsDialog. The dialog's AdapterListener writes the confirmed
 * part and photos into personInfo and sets the fragment view model's enabled flag, which shows the
 * Next button. Tab changes write bodyPartsType, whose observer reruns loadBodyParts and follows
 * selectedIndex to swap the front and back groups. Picked photos travel from photoPickerLauncher
 * through the view model's bitmap LiveData into the dialog.
 */
package com.galnoren.docter.ui.main.record.symptom.add.bodyParts

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnoren.docter.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import unnamed.BodyPartsDialog
import unnamed.BodyPartItem
import unnamed.SnackbarUtils
import unnamed.SymptomBodyPartsViewModel
import unnamed.SymptomViewModelFactory
import unnamed.BaseBodyMapBinding
import unnamed.BaseFragment
import unnamed.MainViewModel
import unnamed.BitmapAdapter
import unnamed.ImagePopup
import unnamed.MessageDialog
import unnamed.SymptomAddBodyPartsDirections

class SymptomAddBodyPartsFragment : BaseFragment() {
    override val di: DI by closestDI()
    private val factory: SymptomViewModelFactory by instance<SymptomViewModelFactory>()

    private lateinit var binding: BaseBodyMapBinding
    /**
     * Lazy so the Kodein factory is read only once the fragment is attached; this model is scoped
     * to the fragment.
     */
    private val viewModel: SymptomBodyPartsViewModel by lazy {
        ViewModelProvider(this, factory).get(SymptomBodyPartsViewModel::class.java)
    }
    /**
     * Shared with the activity, so values written into personInfo here stay visible to the
     * activity's other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Reused buffer for the dialog rows; it is cleared at the start of each tap once the parts
     * have loaded.
     */
    private val bodyPartItems = mutableListOf<BodyPartItem>()
    /**
     * Lazy because requireContext() throws before attachment, and because photoListener is
     * declared below and is not yet set while earlier field initialisers run.
     */
    private val bodyPartsDialog: BodyPartsDialog by lazy { BodyPartsDialog(requireContext(), photoListener) }
    private val photoPopup: ImagePopup by lazy {
        ImagePopup(requireContext(), PopupWindow.OnDismissListener { })
    }
    /**
     * One confirm dialog serves every photo removal; the title set here is replaced in
     * onRemoveClicked each time, and only the No button is fixed here.
     */
    private val deleteDialog: MessageDialog by lazy {
        MessageDialog(requireActivity()).also {
            it.setTitle(getString(R.string.delete_button_text))
            it.setNegativeButton(R.string.no)
        }
    }

    private val tabListener = TabListener()
    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is started. The result goes to handleActivityResult with 1, and the picked
     * image comes back through the bitmap LiveData to onBitmapPicked.
     */
    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.handleActivityResult(it, 1)
    }
    private val adapterListener = AdapterListener()
    private val photoListener = PhotoListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BaseBodyMapBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setClick(this@SymptomAddBodyPartsFragment)

            tabLayout.addOnTabSelectedListener(tabListener)
            // Reselects the tab saved in state.bodyPartsType so the map keeps its side when the
            // view is recreated; a null type skips getTabAt and passes null to selectTab.
            val selectedTab = viewModel.state.bodyPartsType.value?.let { tabLayout.getTabAt(it) }
            tabLayout.selectTab(selectedTab)
        }

        viewModel.apply {
            // LiveData also delivers the current value on first observe, so each bodyPartsType
            // change, the first included, reruns loadBodyParts through showBodyPartsFor.
            state.bodyPartsType.observe(
                viewLifecycleOwner,
                this@SymptomAddBodyPartsFragment::showBodyPartsFor
            )
            // Runs on the fragment's lifecycleScope. loading is set to true only after
            // loadBodyParts returns, and selectBodyPartGroup checks it, so taps build no new rows
            // before the list exists; on failure it stays false and the error is shown on
            // rootLayout.
            lifecycleScope.launch {
                try {
                    viewModel.loadBodyParts()
                    viewModel.loading.value = true
                } catch (e: Throwable) {
                    viewModel.loading.value = false
                    e.printStackTrace()
                    SnackbarUtils.showError(binding.rootLayout, e)
                }
            }
            // enabled becomes true on confirm and false on cancel in AdapterListener; this
            // observer turns it into button visibility.
            enabled.observe(
                viewLifecycleOwner,
                this@SymptomAddBodyPartsFragment::onBodyPartSelectedChanged
            )
            refreshSelection()
            requestImage()

            bitmap.observe(viewLifecycleOwner, this@SymptomAddBodyPartsFragment::onBitmapPicked)
        }

        // Back first clears the chosen part, then disables itself before dispatching again, so the
        // second dispatch skips this callback and reaches the normal back handling instead of
        // looping here. Bound to viewLifecycleOwner, it is removed with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearSelection()
                isEnabled = false
                (activity as? ComponentActivity)?.onBackPressed()
            }
        }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            callback
        )

        return binding.rootLayout
    }

    /**
     * A confirmed part shows the Next button and hides the tab strip and regionGroup; clearing the
     * flag only hides the button, leaving tabs and regions as they were.
     */
    private fun onBodyPartSelectedChanged(selected: Boolean) {
        if (selected) {
            binding.button.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.INVISIBLE
            binding.regionGroup.visibility = View.GONE
        } else {
            binding.button.visibility = View.GONE
        }
    }

    /**
     * Reads selectedIndex: 1 shows the front group, any value above 1 shows the back, and 0 or
     * less leaves both groups unchanged. Example: 2 hides bodyFrontGroup and shows bodyBackGroup.
     */
    private fun onSelectionCountChanged(selCount: Int) {
        if (selCount <= 0) return
        if (selCount == 1) {
            binding.bodyFrontGroup.visibility = View.VISIBLE
            binding.bodyBackGroup.visibility = View.GONE
        } else {
            binding.bodyFrontGroup.visibility = View.GONE
            binding.bodyBackGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Null values are ignored; each non-null bitmap is appended to the dialog's images.
     */
    private fun onBitmapPicked(bitmap: Bitmap?) {
        bitmap?.let { bodyPartsDialog.addImage(it) }
    }

    /**
     * Resets remindList and the body part, wound status and photo fields of the shared personInfo
     * to empty strings or null; used on back press and on dialog cancel.
     */
    fun clearSelection() {
        mainViewModel.apply {
            remindList.value = null
            personInfo.woundStatus.value = ""
            personInfo.bodyParts.value = ""
            personInfo.bodyPartsCode.value = ""
            personInfo.picture_num.value = ""
            personInfo.picture_path.value = null
        }
    }

    /**
     * Maps a region number from onClick to a fixed, end-exclusive slice of viewModel.bodyParts, so
     * the loaded list must keep this order and hold at least 68 entries, or subList throws
     * IndexOutOfBoundsException. Example: group 1 takes indices 0 to 6, group 12 takes 54 and 55.
     * Each row gets the region's string as its third field.
     */
    fun selectBodyPartGroup(number: Int) {
        // When the parts have not loaded, the buffer is not cleared, so rows left by an earlier
        // tap are shown again; on a first tap it is empty and nothing opens.
        if (viewModel.loading.value == true) {
            val data = viewModel.bodyParts
            bodyPartItems.clear()
            when (number) {
                1 -> {
                    data.subList(0, 7).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.head_front_text)
                            )
                        )
                    }
                }
                // Shoulders are single rows: index 7 for the left, index 10 for the right.
                2 -> { //left shoulder
                    bodyPartItems.add(
                        BodyPartItem(
                            data[7].id,
                            data[7].bodyPartsName,
                            getString(R.string.left_shoulder_text)
                        )
                    )
                }
                3 -> { //right shoulder
                    bodyPartItems.add(
                        BodyPartItem(
                            data[10].id,
                            data[10].bodyPartsName,
                            getString(R.string.right_shoulder_text)
                        )
                    )
                }
                // Takes indices 8 to 12, then drops parts[2], which is data[10], the entry group 3
                // also uses, leaving 8, 9, 11 and 12.
                4 -> {
                    val parts = mutableListOf<BodyPartItem>()
                    data.subList(8, 13).forEach {
                        parts.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.chest_cavity_text)
                            )
                        )
                    }
                    // the third entry of this range is left out
                    parts.subList(2, 3).clear()
                    // Copies each remaining row into bodyPartItems with the same id, name and
                    // chest string.
                    parts.forEach { bodyPartItems.add(BodyPartItem(it.id, it.name, getString(R.string.chest_cavity_text))) }
                }
                5 -> { //abdomen
                    data.subList(13, 20).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.abdomen_text)
                            )
                        )
                    }
                }
                6 -> { //left hand
                    data.subList(20, 26).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.left_hand_text)
                            )
                        )
                    }
                }
                7 -> { //right hand
                    data.subList(26, 32).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.right_hand_text)
                            )
                        )
                    }
                }
                8 -> { //left foot
                    data.subList(32, 38).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.left_foot_text)
                            )
                        )
                    }
                }
                9 -> { //right foot
                    data.subList(38, 44).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.right_foot_text)
                            )
                        )
                    }
                }
                10 -> { //head back
                    data.subList(44, 48).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.head_back_text)
                            )
                        )
                    }
                }
                11 -> { //back
                    data.subList(48, 54).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.back_text)
                            )
                        )
                    }
                }
                12 -> { //waist
                    data.subList(54, 56).forEach {
                        bodyPartItems.add(BodyPartItem(it.id, it.bodyPartsName, getString(R.string.waist_text)))
                    }
                }
                // Back-view hands use 56 to 59: group 14 (left) takes 56 and 57, group 13 (right)
                // takes 58 and 59, so case order does not follow index order.
                13 -> { //right hand
                    data.subList(58, 60).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.right_hand_text)
                            )
                        )
                    }
                }
                14 -> {
                    data.subList(56, 58).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.left_hand_text)
                            )
                        )
                    }
                }
                // Group 15 takes 64 to 67; 16 and any other number fall to the else branch and
                // take 60 to 63.
                15 -> {
                    data.subList(64, 68).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.right_foot_text)
                            )
                        )
                    }
                }
                else -> {
                    data.subList(60, 64).forEach {
                        bodyPartItems.add(
                            BodyPartItem(
                                it.id,
                                it.bodyPartsName,
                                getString(R.string.left_foot_text)
                            )
                        )
                    }
                }
            }
        }
        // The dialog opens only when there are rows to show.
        if (bodyPartItems.isNotEmpty()) showBodyParts(bodyPartItems)
    }

    /**
     * The base handler runs first; views not listed in the when do nothing more here.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.tvHeadFront -> selectBodyPartGroup(1) // 머리 앞
            binding.tvLeftShoulderFront -> selectBodyPartGroup(2) // 왼쪽 어깨
            binding.tvRightShoulderFront -> selectBodyPartGroup(3) // 오른쪽 어깨
            binding.tvChestCavityFront -> selectBodyPartGroup(4) // 가슴
            binding.tvAbdomenFront -> selectBodyPartGroup(5) // 배
            binding.tvLeftHandFront -> selectBodyPartGroup(6) // 왼손
            binding.tvRightHandFront -> selectBodyPartGroup(7) // 오른손
            binding.tvLeftFootFront -> selectBodyPartGroup(8) // 왼발
            binding.tvRightFootFront -> selectBodyPartGroup(9) // 오른발
            binding.tvHeadBack -> selectBodyPartGroup(10) // 머리 뒤
            binding.tvBackBack -> selectBodyPartGroup(11) // 등
            binding.tvWaistBack -> selectBodyPartGroup(12) // 허리
            binding.tvRightHandBack -> selectBodyPartGroup(13) // 오른손
            binding.tvLeftHandBack -> selectBodyPartGroup(14) // 왼손
            binding.tvRightFootBack -> selectBodyPartGroup(15) // 오른발
            binding.tvLeftFootBack -> selectBodyPartGroup(16) // 왼발
            // The button only becomes visible after a confirmed part, through
            // onBodyPartSelectedChanged.
            binding.button -> findNavController().navigate(SymptomAddBodyPartsDirections.actionNext())
        }
    }

    /**
     * Any Throwable from refreshSelection ends the call early, and then no selectedIndex observer
     * is added.
     */
    fun loadBodyParts() {
        try {
            viewModel.refreshSelection()
        } catch (e: Throwable) {
            return
        }

        viewModel.selectedIndex.observe(viewLifecycleOwner, ::onSelectionCountChanged)
    }

    /**
     * The id argument is unused; every tab change triggers the same reload.
     */
    private fun showBodyPartsFor(bodyPartsId: Int?) {
        loadBodyParts()
    }


    /**
     * The isShowing check keeps a second tap from opening another dialog over the first;
     * personInfo is passed along with the rows.
     */
    fun showBodyParts(list: List<BodyPartItem>) {
        if (!bodyPartsDialog.isShowing()) bodyPartsDialog.show(list, adapterListener, mainViewModel.personInfo)
    }

    /**
     * Receives the dialog's outcome and writes it to the shared personInfo and this fragment's
     * enabled flag.
     */
    inner class AdapterListener : BodyPartsDialog.ClickListener {
        override fun onConfirm(
            bodyPartsItemEntity: BodyPartItem,
            width: Int,
            height: Int,
            imageList: List<Bitmap>
        ) {
            // A confirm is ignored unless the row has an id and width is zero or more. width is
            // stored as woundStatus text; height is kept as the photo count only when width is 1,
            // height is positive and images exist. Example: width 1, height 2, two bitmaps give
            // woundStatus "1", picture_num "2" and a copy of both bitmaps; width 0 gives "0" and
            // clears the photo fields.
            if (bodyPartsItemEntity.id.isNotEmpty() && width >= 0) {
                mainViewModel.apply {
                    personInfo.bodyParts.value = bodyPartsItemEntity.name
                    personInfo.bodyPartsCode.value = bodyPartsItemEntity.id
                    personInfo.woundStatus.value = width.toString()

                    if (width == 1 && height > 0 && imageList.isNotEmpty()) {
                        personInfo.picture_num.value = height.toString()
                        personInfo.picture_path.value = imageList.toList()
                    } else {
                        personInfo.picture_num.value = ""
                        personInfo.picture_path.value = null
                    }
                    saveSuccess.value = true
                }
                // Setting enabled shows the Next button through onBodyPartSelectedChanged.
                this@SymptomAddBodyPartsFragment.viewModel.enabled.value = true
            }
        }

        /**
         * Cancelling wipes any earlier confirmed choice and hides Next.
         */
        override fun onCancel() {
            clearSelection()
            this@SymptomAddBodyPartsFragment.viewModel.enabled.value = false
        }
    }

    /**
     * Handles the photo strip inside BodyPartsDialog: add opens the picker with the view model's
     * intent, remove asks first, and a tap shows the photo in photoPopup.
     */
    inner class PhotoListener : BitmapAdapter.ImageClickListener {
        override fun onAddClicked() {
            photoPickerLauncher.launch(viewModel.intent)
        }

        override fun onRemoveClicked(selectedIndex: Int) {
            // Returning while the dialog is open keeps its pending index from being replaced; the
            // Yes action is set anew each time, capturing the index of the photo to remove.
            if (deleteDialog.isShowing()) return
            deleteDialog.apply {
                setTitle(getString(R.string.confirm_delete_photo_title))
                setMessage(getString(R.string.confirm_delete_photo_message))
                setPositiveButton(R.string.yes) {
                    bodyPartsDialog.removeImage(selectedIndex)
                }
                show()
            }
        }

        override fun onImageClicked(bitmap: Bitmap) {
            // Only one popup is shown at a time; taps while it is open are ignored.
            if (!photoPopup.isShowing) {
                photoPopup.showImage(bitmap)
            }
        }
    }

    /**
     * Only selection matters: the tab position becomes bodyPartsType, whose observer reloads the
     * map, and a null tab writes null.
     */
    inner class TabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.state.bodyPartsType.value = tab?.position
        }
    }
}
