package content

/** A card of a feature sheet: its [title] and [subtitle], and the [value] shown at its end, identified by [key]. */
class ContentCard(val key: Any?, val title: String, val subtitle: String, val value: () -> String?)
