package app.dispatch

/** Holds a value bound to a work database; [kind] 0 is the helper TaggedHolder keeps beside the database. */
class DatabaseHolder(@JvmField val database: Any?, @JvmField val kind: Int)
