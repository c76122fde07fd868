/*
 * A second name for AppUtilsApi35; both names reach one class.
 */
package app.insets

typealias InsetsControllerApi35 = AppUtilsApi35
