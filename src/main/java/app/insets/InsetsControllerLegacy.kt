/*
 * A second name for AppUtilsLegacy; both names reach one class.
 */
package app.insets

typealias InsetsControllerLegacy = AppUtilsLegacy
