/*
 * Gives app.data code the edition list type from the lists package under one short name.
 */
package app.data

/**
 * Same class as lists.EditionList, so values pass between both names freely.
 */
typealias EditionList = lists.EditionList
