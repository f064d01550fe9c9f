package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.getFunctionParameterTypeMirror
import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.astprocessing.ALL_NODE_DESCRIPTIONS
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

// Node descriptions mapped to their properties that declare type natures or a validator factory
private val NODE_PROPERTIES_WITH_DECLARATIVE_VALIDATION: Map<IQueryNodeDescription, List<IQueryNodeProperty>> =
    ALL_NODE_DESCRIPTIONS.asSequence()
        .map { description -> description to description.properties.asSequence().filter {
            // Only value properties that declare type natures or a validator factory qualify.
            // Descriptions with none are left out of the map.
            val expressionMetadata = it.expressionMetadata
            expressionMetadata is ValuePropertyMetadata && (expressionMetadata.typeNatures != null || expressionMetadata.validatorFactory != null)
        } }
        .filter { (_, properties) -> properties.any() }
        .associate { (description, properties) -> description to properties.toList() }

internal fun checkUniqueTableAliases(node: IFromListOwner) {
    // Tables without an alias are skipped, so several unaliased tables never count as a conflict.
    val tablesByAliases = leafFromListSequence(node.fromList)
        .filter { it.alias != null }
        .groupBy { it.alias!! }

    val first = tablesByAliases.asSequence()
        .filter { it.value.size > 1 }
        .firstOrNull()

    if(first != null) {
        // groupBy keeps encounter order, so index 1 is the second table using the alias, and the
        // error points there. Only the first repeated alias is reported.
        throw TreeSqlValidationG5Exception(first.value[1].position,
            messages.duplicated_table_alias(first.key))
    }
}

internal fun typeNaturesToMessage(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, langAlias: LangAlias, parameterTypes: Set<PrimitiveTypeNature>?, separator: String = " | "): String =
    parameterTypesToMessage(typeMirrorRegistry, langAlias, parameterTypes?.map { FunctionParameterDeclaredType.Primitive(it) }, separator)

internal fun parameterTypesToMessage(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, langAlias: LangAlias, parameterTypes: Collection<FunctionParameterDeclaredType>?, separator: String = " | "): String {
    // Null means the parameter is unrestricted, so the message is the localized "any type" term.
    if(parameterTypes == null) {
        return QueryTerms.ANY_TYPE.inLang(langAlias)
    }

    // Primitive natures missing from the registry's type map are dropped, so the message can come
    // out empty. Structural and enum types are always kept.
    return parameterTypes
        .filter { applicableParameterType(typeMirrorRegistry, it) }
        .joinToString(separator) { getFunctionParameterTypeMirror(typeMirrorRegistry, it).qNames.inLang(langAlias).name }
}

internal fun typeMirrorsToMessage(langAlias: LangAlias, types: Collection<TypeMirror>): String {
    // Uses fullName, unlike the short name used for parameter types.
    return types.joinToString(" | ") { it.qNames.inLang(langAlias).fullName }
}

private fun applicableParameterType(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, parameterType: FunctionParameterDeclaredType): Boolean =
    when (parameterType) {
        is FunctionParameterDeclaredType.Primitive -> typeMirrorRegistry.typeMap.types.containsKey(parameterType.nature)
        is FunctionParameterDeclaredType.Structural -> true
        is FunctionParameterDeclaredType.Enum -> true
    }
