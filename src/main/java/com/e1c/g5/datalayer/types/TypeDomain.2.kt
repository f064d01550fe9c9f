package com.e1c.g5.datalayer.types

import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import java.util.EnumMap

/**
 * Each QualifiedType may have at most one qualifier, and every qualified type in typesSet needs
 * one; otherwise this throws IllegalArgumentException.
 */
private fun prepareQualifiersMap(
	typesSet: Set<IG5Type>,
	qualifiers: Collection<ITypeQualifier>,
): Map<QualifiedType, ITypeQualifier> {
	val map = EnumMap<QualifiedType, ITypeQualifier>(QualifiedType::class.java)
	for (qt in QualifiedType.values()) {
		val trait = qualifiers.filter { qt.typeQualifierClass.isInstance(it) }
		require(trait.size <= 1) { "Duplicate qualifiers for ${qt.type}" }
		if (trait.isNotEmpty()) {
			map[qt] = trait.single()
		}
	}
	for (type in typesSet) {
		val qt = QualifiedType.find(type) ?: continue
		require(map.containsKey(qt)) { "No qualifier or extra qualifiers for $type" }
	}
	return if (map.isEmpty()) emptyMap() else map
}

/**
 * Sorting by name keeps the output order stable.
 */
fun typesToShortString(types: Sequence<IG5Type>, qualifiers: Map<QualifiedType, ITypeQualifier>?): String =
	types.sortedWith(IG5Type.BY_NAME_COMPARATOR).joinToString { type ->
		typeToString(types, type, qualifiers)
	}

private fun typeToString(
	types: Sequence<IG5Type>,
	type: IG5Type,
	qualifiers: Map<QualifiedType, ITypeQualifier>?,
): String {
	val name = typeName(types, type)
	// find may yield null; get then returns null and the bare name is used.
	val qualifier = qualifiers?.get(QualifiedType.find(type))
	return if (qualifier != null) {
		name + "(" + qualifier.toShortDebugString() + ")"
	} else {
		name
	}
}

private fun typeName(types: Sequence<IG5Type>, type: IG5Type): String {

	if (type is G5GenType) {
		return type.getSignature(LangAlias.DEFAULT)
	}

	// Any type that is not generic must be simple, or this cast throws.
	type as G5SimpleType
	val name = type.qNames.getName(LangAlias.DEFAULT)
	// Another type with the same short name forces the full name
	val mayBeConflict = types.filter { it.spec.qNames.getName(LangAlias.DEFAULT) == name }
		.any { it != type }
	return if (mayBeConflict) type.qNames.fullNameInDefault else name
}
