/*
 * Names the Navigation NavDirections type, an action id with its arguments, NavAction.
 */
package navigation

typealias NavAction = androidx.navigation.NavDirections
