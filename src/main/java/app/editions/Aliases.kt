/*
 * Gives app.editions code the edition list type from the lists package under one short name.
 */
package app.editions

/**
 * Same class as lists.EditionList, so values pass between both names freely.
 */
typealias EditionList = lists.EditionList
