package config

/** Ad unit ids by placement (null where the placement has none). */
class AdIds(val openResume: String?)
