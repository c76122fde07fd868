/*
 * Makes logging.LoggerHolder available under the app.logging package.
 */
package app.logging

typealias LoggerHolder = logging.LoggerHolder
