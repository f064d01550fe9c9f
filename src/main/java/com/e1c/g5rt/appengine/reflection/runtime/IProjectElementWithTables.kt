/*
 * Exposes a project element's tables, with one of them designated as main.
 */
package com.e1c.g5rt.appengine.reflection.runtime

interface IProjectElementWithTables {

    val tables: List<TableReflectionBase>

    val mainTable: TableReflectionBase
}
