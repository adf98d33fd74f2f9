package com.galnoren.docter.data.entities.view.item

/**
 * One emergency contact: the name and phone number, stored as JSON in the preferences.
 */
data class EmergencyContactListItemEntity(
    val name: String,
    val phone: String
)
