/*
 * Gives Firebase's FirebaseApp type the name AppHandle in this package.
 */
package core

typealias AppHandle = com.google.firebase.FirebaseApp
