package info

/** An information card: its [title], [subtitle] and the description string [descriptionRes]. */
class InfoItem(val title: String, val subtitle: String, val descriptionRes: Int)
