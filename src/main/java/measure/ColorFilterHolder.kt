package measure

/** How an icon's painter is scaled into its bounds (ContentScale). */
typealias ColorFilterHolder = androidx.compose.ui.layout.ContentScale
