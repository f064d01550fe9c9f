/*
 * Describes an ordinary table over a named view. Its non-system fields become field reflections,
 * each flagged by whether the view lists it as a key, and the list is built once on first read.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.reflection.common.TableReflectionG5Type
import com.e1c.g5rt.types.IG5Type

/**
 * A representation of table
 */
class TableReflection(
        view: INamedView,
        owner: IProjectElementDescription) : TableReflectionBase(view, owner) {

    override val fields by lazy(LazyThreadSafetyMode.NONE) {
        // Keys are indexed by name term, so a field counts as a key when any key field shares its
        // term.
        val keyFields = view.keyFields
            .associateBy { it.nameTerm }
        view.fields.asSequence()
            .filterNot { it.hasSystemName() }
            .map { TableFieldReflection(it, keyFields.containsKey(it.nameTerm)) }
            .toList()
    }

    override fun getG5Type(): IG5Type = TableReflectionG5Type

}
