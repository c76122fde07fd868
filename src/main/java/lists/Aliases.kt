package lists

/** A list of items (the nearby mosques). */
typealias ItemList<T> = List<T>

/** The edition list's item key (the key of the item at an index) under the name it uses. */
typealias IndexKey = app.ui.ItemContentLambda
