package unnamed

/**
 * DAO key in AppDatabase_Impl's converter map; its implementation needs no type converters.
 */
interface RequiredTypeConverter
