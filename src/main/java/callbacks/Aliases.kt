package callbacks

/** The edition list's content type under the name it uses. */
typealias ItemContentType = app.settings2.IndexedElementLambda
