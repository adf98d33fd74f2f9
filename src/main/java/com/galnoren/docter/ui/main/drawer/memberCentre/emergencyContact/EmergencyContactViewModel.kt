package com.galnoren.docter.ui.main.drawer.memberCentre.emergencyContact

import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.entities.view.item.EmergencyContactListItemEntity
import unnamed.BaseViewModel
import unnamed.BodyPartsAdapter
import unnamed.EmergencyContactItem
import unnamed.MemberCentreRepository

/**
 * The emergency contacts (stored as JSON under "emergencyContactGroup") and the phone's contacts
 * to pick them from.
 */
class EmergencyContactViewModel(
    private val repository: MemberCentreRepository
) : BaseViewModel() {
    val adapter = BodyPartsAdapter()

    // The phone's contacts, filled by the screen's query.
    val contacts = mutableListOf<EmergencyContactListItemEntity>()
    val hasContacts = MutableLiveData(false)
    val projection: Array<String> = repository.contactColumns

    // Turns true whenever the stored list changed and the screen should list it again.
    val loaded = MutableLiveData(false)

    var emergencyContacts: MutableList<EmergencyContactListItemEntity> = mutableListOf()
        private set

    fun contactList(): MutableList<EmergencyContactListItemEntity> = repository.getEmergencyContacts()

    /**
     * Lists the stored contacts, then an empty row whose edit button adds one.
     */
    fun setContacts(list: MutableList<EmergencyContactListItemEntity>, listener: EmergencyContactItem.ItemClickListener) {
        emergencyContacts = list
        adapter.setItems(list.map { EmergencyContactItem(it, listener) } + EmergencyContactItem(null, listener))
    }

    /**
     * A confirm with nothing picked hands over a blank contact, which is not stored.
     */
    fun select(entity: EmergencyContactListItemEntity) {
        if (entity.name.isBlank() && entity.phone.isBlank()) return
        repository.saveEmergencyContacts(emergencyContacts + entity)
        loaded.value = true
    }

    fun removeAt(position: Int) {
        repository.saveEmergencyContacts(emergencyContacts.filterIndexed { i, _ -> i != position })
        loaded.value = true
    }
}
