package config

/** The in-app purchase setup: the purchases SDK is configured only when one is given. */
class PurchaseConfig(val apiKey: String)
