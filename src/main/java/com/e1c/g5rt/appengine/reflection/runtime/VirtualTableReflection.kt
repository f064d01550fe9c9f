/*
 * Describes a virtual table over a virtual view, adding reflections of its parameter declarations
 * alongside the fields. Both lists are built once per instance on first read, without
 * synchronisation.
 */
package com.e1c.g5rt.appengine.reflection.runtime

import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5rt.appengine.core.reflection.common.IProjectElementDescription
import com.e1c.g5rt.appengine.reflection.common.VirtualTableReflectionG5Type
import com.e1c.g5rt.types.IG5Type

/**
 * Represents virtual table
 */
class VirtualTableReflection(view: IVirtualView,
        owner: IProjectElementDescription): TableReflectionBase(view, owner) {

    val parameters by lazy(LazyThreadSafetyMode.NONE) {
        view.parameters
                .map {
                    // Each value declaration maps one-to-one, so the parameter list keeps the
                    // view's order and length.
                    when (it) {
                        is ViewParameterDeclaration.Value -> TableParameterReflection(it)
                    }
                }
    }

    override val fields by lazy(LazyThreadSafetyMode.NONE) {
        view.fields.asSequence()
                .filterNot { it.hasSystemName() }
                .map { TableFieldReflection(it, view.keyFields.contains(it)) }
                .toList()
    }

    override fun getG5Type(): IG5Type = VirtualTableReflectionG5Type

}
