/*
 * Manages the user's emergency contacts. When the view is created, it reads the phone's contacts
 * into viewModel.contacts and sets hasContacts. It then loads the saved emergency contacts into
 * the recycler through viewModel.adapter, passing removeListener to the list items. From an item,
 * the edit action opens a picker of phone contacts, and picking one calls viewModel.select. The
 * delete action opens a dialog for that contact, and confirming it calls viewModel.removeAt. Each
 * time the loaded LiveData turns true, the saved list is fetched again.
 */
package com.galnoren.docter.ui.main.drawer.memberCentre.emergencyContact

import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnoren.docter.R
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity
import unnamed.FragmentMemberCentreEmergencyContactBinding
import unnamed.BaseFragment
import unnamed.MainViewModel
import unnamed.ContactShowDialog
import unnamed.EmergencyContactAddDialog
import unnamed.EmergencyContactItem
import unnamed.MemberCentrePageViewModel
import unnamed.SnackbarUtils
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * 緊急聯絡人
 */
class EmergencyContactFragment : BaseFragment() {
    private lateinit var binding: FragmentMemberCentreEmergencyContactBinding
    public override val di: DI by closestDI()
    private val factory: MemberCentrePageViewModel by instance()
    private val viewModel: EmergencyContactViewModel by lazy {
        ViewModelProvider(
            this@EmergencyContactFragment, factory
        ).get(EmergencyContactViewModel::class.java)
    }
    private val sharedViewModel: MainViewModel by activityViewModels()
    private val appContext by lazy {
        requireContext().applicationContext
    }

    /**
     * Passed to the list through setContacts, so these callbacks fire from the recycler's items.
     */
    private val removeListener = object : EmergencyContactItem.ItemClickListener {
        override fun onEditClick() {
            // A null value, meaning not yet set, counts as no contacts and shows the message.
            if (viewModel.hasContacts.value == true) {
                emergencyAdapter.also {
                    // Fills the picker from viewModel.contacts, the list built by
                    // queryPhoneContacts.
                    it.setItems(viewModel.contacts)
                    it.setClickListener(actionListener)
                    it.show()
                }
            } else {
                SnackbarUtils.show(binding.root, getString(R.string.no_contacts))
            }
        }

        override fun onDeleteClick(i: Int) {
            contactsAdapter.also {
                // The position i is kept in the dialog so the confirm callback can pass it back to
                // removeAt; an index outside emergencyContacts throws.
                it.setContactData(viewModel.emergencyContacts[i], 0, i)
                it.show()
            }
        }
    }

    // 資料選擇事件回調
    private val itemClickListener = object : ContactShowDialog.ContactClickListener {
        override fun onContactAction(showData: EmergencyContactListItemEntity, i: Int) {
            // Removes by the index given at setContactData, so the list must not change between
            // opening the dialog and confirming.
            viewModel.removeAt(i)
        }
    }

    private val actionListener = object : EmergencyContactAddDialog.ContactSelectListener {
        override fun onContactSelected(emergencyContactListItemEntity: EmergencyContactListItemEntity) {
            viewModel.select(emergencyContactListItemEntity)
        }
    }

    // 顯示已新增的緊急聯絡人
    private val contactsAdapter by lazy {
        // Created on first use and then reused, so the same dialog instance is shown on every
        // delete.
        ContactShowDialog(requireContext(), itemClickListener)
    }

    // 選擇手機聯絡人
    private val emergencyAdapter by lazy {
        EmergencyContactAddDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberCentreEmergencyContactBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs before the list is set up so the picker has phone contacts ready, and after binding
        // is assigned because loadContacts may report errors on binding.root.
        queryPhoneContacts()
        loadContacts()
        binding.recycler.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = viewModel.adapter
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData also sends the current value on subscribe, so an existing true value reloads at
        // once.
        viewModel.loaded.observe(viewLifecycleOwner, this::observeLoaded)
        return binding.root
    }

    private fun loadContacts() {
        runCatching {
            // Any exception from fetching is caught and shown instead of crashing the view setup.
            viewModel.contactList()
        }.onSuccess {
            viewModel.setContacts(it, removeListener)
        }.onFailure {
            // The error goes both to the log and to a snackbar on the root view.
            it.printStackTrace()
            SnackbarUtils.showError(binding.root, it)
        }
    }

    private fun queryPhoneContacts() {
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI.let {
            // Reading the phone's contacts needs the READ_CONTACTS permission. Results are sorted
            // by display name.
            appContext.contentResolver.query(
                it,
                viewModel.projection,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
            )
        }.also { cursor ->
            if (cursor != null && cursor.count > 0) {
                // getColumnIndex returns -1 when a column is not in viewModel.projection.
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    .also { nameIndex ->
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            .also { numberIndex ->
                                viewModel.contacts.clear()
                                // The cursor starts before the first row, so moveToNext both
                                // advances and ends the loop after the last row.
                                while (cursor.moveToNext()) {
                                    val name = cursor.getString(nameIndex)
                                    val number = cursor.getString(numberIndex)
                                    // Rows without a name are skipped, while a null number is
                                    // kept. For example, three rows where one has a null name give
                                    // two entries.
                                    if (name != null) {
                                        viewModel.contacts.add(
                                            EmergencyContactListItemEntity(name, number)
                                        )
                                    }
                                }
                            }
                    }
                // Set from the row count, not the list size, so it is true even if every row
                // lacked a name and the list is empty.
                viewModel.hasContacts.value = true
            } else viewModel.hasContacts.value = false
        }.also {
            // The safe call covers a null cursor. This runs after both branches, so any returned
            // cursor is closed.
            it?.close()
        }
    }

    /**
     * observe loaded status change
     * reload contact data when loaded is true
     */
    private fun observeLoaded(loaded: Boolean) {
        // A false value is ignored; only true triggers a reload of the saved contacts.
        if (loaded) {
            loadContacts()
        }
    }
}
