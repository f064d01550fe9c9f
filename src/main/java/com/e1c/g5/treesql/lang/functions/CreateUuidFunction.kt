/*
 * Declares the UUID generation function, which takes no parameters, and picks its result type from
 * the type map in use.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.mapping.g5specific.typemapping.g5UuidTypeMapping
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

@Suppress("UNUSED")
object CreateUuidFunction : TreeSqlFunction(
    QueryTerms.UUID_GENERATION_FUNCTION, FunctionSignature(emptyList())
) {
    override fun getNodeDescription(): IFunctionExpressionDescription = CreateUuidFunctionExpression.Description

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        // A type map with a native Uuid primitive uses it directly. Otherwise the result is built
        // from the type for the g5 UUID mapping's value nature together with that mapping's fixed
        // descriptor.
        return if (dependencies.typeMap.types.containsKey(PrimitiveTypeNature.Uuid)) {
            TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.uuid)
        } else {
            val g5Uuid = dependencies.typeMap[g5UuidTypeMapping.essence.valueNature]
            // Throws NullPointerException if the mapping has no fixed descriptor.
            val g5UuidDescriptor = g5UuidTypeMapping.fixedDescriptor!!
            TypeMirrorDomain.create(dependencies.typeMap, g5Uuid, g5UuidDescriptor)
        }
    }
}
