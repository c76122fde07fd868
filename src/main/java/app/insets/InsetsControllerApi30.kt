/*
 * A second name for AppUtilsApi30; both names reach one class.
 */
package app.insets

typealias InsetsControllerApi30 = AppUtilsApi30
