package config

/** The app's ad configuration: the ad unit ids of its placements. */
class Constants(val adIds: AdIds)
