package unnamed

/** Kinds of stored rows; every kind is read from LightRepository for now. */
enum class DatabaseType {
    LIGHT,
    OTHER
}
