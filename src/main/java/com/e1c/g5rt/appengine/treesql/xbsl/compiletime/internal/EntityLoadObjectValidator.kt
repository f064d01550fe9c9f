/*
 * Walks a module's syntax tree and warns wherever a single property is read directly off the
 * result of an entity's LoadObject override. While inside a method, the names of properties read
 * this way are gathered per owner type in dataByMethod. When the visitor leaves the method node,
 * it attaches the gathered map to that node as an adapter and clears the field, so each method
 * carries only its own data. This relies on a method's end visit coming after the end visits of
 * the invocations inside it.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.compiletime.IMessageList
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod
import com.e1c.g5rt.xbsl.compiler.IDiagnosticCode
import com.e1c.g5rt.xbsl.compiler.IDiagnosticsCollector
import com.e1c.g5rt.xbsl.compiler.extensions.ExtMethodAdditionalDataAdapter
import com.e1c.g5rt.xbsl.compiler.internal.ast.util.AstVisitor
import com.e1c.g5rt.xbsl.language.model.AstNode
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess
import com.e1c.g5rt.xbsl.language.model.Method

internal class EntityLoadObjectValidator(
    private val diagnosticsCollector: IDiagnosticsCollector?
) : AstVisitor() {

    /**
     * Maps each owner type to the distinct property names read via LoadObject in the current
     * method; it stays null until the first match, so methods without matches get no adapter.
     */
    private var dataByMethod: MutableMap<Any, MutableList<Any>>? = null

    override fun endVisit(node: Method) {
        val data = dataByMethod
        if (data != null) {
            val dataAdapter = ExtMethodAdditionalDataAdapter(ADDITIONAL_DATA_KEY, data)
            node.eAdapters().add(dataAdapter)
        }
        dataByMethod = null
        super.endVisit(node)
    }

    override fun endVisit(node: DynamicMethodInvocation) {
        val method = node.method

        // Check if parent is DynamicVariableAccess
        if (node.eContainer() is DynamicVariableAccess && isEntityLoadObjectMethod(method)) {
            val access = node.eContainer() as DynamicVariableAccess
            val spec: G5TypeSpec? = method.owner()
            processDynamicVariableAccess(access, spec as IG5Type)
        }
    }

    private fun isEntityLoadObjectMethod(method: ICompileTimeMetaMethod): Boolean {
        if (method !is ITypeCtMetaMethod) {
            return false
        }
        // Requires the LoadObject name term, an override, and an owner type that can be assigned
        // to the entity key type.
        return method.nameTerm == LOAD_OBJECT && method.isOverride &&
               method.owner() is IG5Type && isEntityType(method.owner() as IG5Type)
    }

    private fun processDynamicVariableAccess(node: DynamicVariableAccess, type: IG5Type) {
        val propertyName = node.name.name

        if (dataByMethod == null) {
            dataByMethod = HashMap()
        }
        val map = dataByMethod!!

        if (!map.containsKey(type)) {
            dataByMethod!!.put(type, ArrayList())
        }

        val data = dataByMethod!!.get(type)!!

        // Each name is stored once per type, but the warning below still fires for every
        // occurrence.
        if (!data.contains(propertyName)) {
            data.add(propertyName)
        }

        diagnosticsCollector!!.warning(
            IMessageList.messages.reading_entity_property_with_load_object(propertyName),
            node.name as AstNode,
            CODE
        )
    }

    companion object {
        private const val ADDITIONAL_DATA_KEY: String = "LoadObjectEntityProps"
        private val LOAD_OBJECT: Term = Term.term("LoadObject", "ЗагрузитьОбъект")

        private fun isEntityType(type: IG5Type): Boolean {
            // Entity types are recognised by assignability to EntityKeyG5Type rather than by name.
            return type.canBeAssignedTo(EntityKeyG5Type.INSTANCE as IG5Type)
        }

        /**
         * Diagnostic code whose isWarningByDefault returns true.
         */
        private val CODE: IDiagnosticCode = object : IDiagnosticCode {
            override fun name(): String {
                return "READING_ENTITY_PROPERTIES_WITH_FULL_READ"
            }

            override fun isWarningByDefault(): Boolean {
                return true
            }
        }
    }
}
