package unnamed

/** Repository of BaseDatabaseViewModel; the rows themselves come from LightRepository. */
class DatabaseRepository
