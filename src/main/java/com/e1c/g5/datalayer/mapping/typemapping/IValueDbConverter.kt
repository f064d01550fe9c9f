/*
 * Two-way conversion for one nature. Reads always get a non-null database value; writes may get
 * null but must still return a non-null value or throw.
 */
package com.e1c.g5.datalayer.mapping.typemapping

/**
 * Converts the values of one primitive nature between their base form and the form stored in the
 * database column of their essence.
 */
interface IValueDbConverter {
    fun convertFromDb(dbValue: Any): Any

    fun convertToDb(baseValue: Any?): Any
}
