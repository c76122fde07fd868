package app.content

/** The Azkar group's chapter list (kind 2) and the other bodies of ComposeContentLambda, under the name the Azkar list calls. */
typealias ContentLambda = app.compose.ComposeContentLambda
