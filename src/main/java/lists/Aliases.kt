package lists

/** A list of items (the nearby mosques). */
typealias ItemList<T> = List<T>
