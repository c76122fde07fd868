/*
 * Names the AndroidX ComponentActivity HostActivity for the code that uses it.
 */
package host

typealias HostActivity = androidx.activity.ComponentActivity
