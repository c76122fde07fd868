/*
 * Lets app code refer to AppCompatActivity under the shorter name CompatActivity.
 */
package app.compat

typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
