package app.callbacks

/**
 * Names the receiver of CompassListener's azimuth: id 19 is the Home screen (its Qibla tab), any
 * other id the compass map screen; target is that fragment.
 */
class CompassCallback(val id: Int, val target: Any)
