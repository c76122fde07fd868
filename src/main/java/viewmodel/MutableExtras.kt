/*
 * Gives androidx's MutableCreationExtras a shorter name in this package.
 */
package viewmodel

typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
