package app.instagram

/** A row of WorkManager's Preference table: a key and its long value, which may be null. */
class Preference(val key: String, val value: Long?)
