package handlers

/** The nearby mosques' list item (IndexedItemContent kind 0). */
typealias MosqueItemContent = app.ui.compose.IndexedItemContent
