package unnamed

/**
 * A model that is sent as JSON text (toJson2 writes it with Gson).
 */
interface JsonModel
