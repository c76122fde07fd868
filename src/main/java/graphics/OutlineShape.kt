/*
 * Gives Compose's Shape interface the name OutlineShape in this package.
 */
package graphics

typealias OutlineShape = androidx.compose.ui.graphics.Shape
