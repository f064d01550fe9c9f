/*
 * Resolves a dotted enum item reference from a query into a StructuralValue holding that item's
 * value. getEnumItem builds a type name, qualified when a namespace is given, looks up type
 * mirrors and keeps those available in the namespace context. It then requires exactly one enum
 * mirror and finds the item in it. With no strategy getter, a missing or non-enum type yields
 * null; with one, each failure kind throws using that strategy's message. Ambiguous types and
 * unknown items always throw. DEFAULT_ERROR_MESSAGE_STRATEGY_GETTER supplies the default message
 * strategies kept in the private fields.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.IEnumTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.filterByNs
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import kotlin.reflect.KClass

/**
 * Ищет и проверяет видимость (область видимости, область использования, импортированность) используемого в запросе
 * значения перечисления.
 */
object EnumFixer {

	/**
	 * Maps each requested strategy class to its default instance, and any other class throws
	 * IllegalArgumentException. The unchecked cast holds because each branch returns an instance
	 * of the class it matched.
	 */
	val DEFAULT_ERROR_MESSAGE_STRATEGY_GETTER = object :
		NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategyGetter {
		@Suppress("UNCHECKED_CAST")
		override fun <T : NamedElementVisibilityStrategy> getStrategy(type: KClass<T>): T {
			return when (type) {
				InvisibleNamedElementStrategy::class -> DEFAULT_INVISIBLE_STRATEGY
				NamedElementNotFoundStrategy::class -> DEFAULT_TYPE_NOT_FOUND
				NotImportedNamedElementStrategy::class -> DEFAULT_NOT_IMPORTED_STRATEGY
				NotUsedNamedElementStrategy::class -> DEFAULT_NOT_USED_STRATEGY
				TypeIsNotEnumStrategy::class -> DEFAULT_TYPE_NOT_ENUM
				else -> throw IllegalArgumentException()
			} as T
		}

	}

	/**
	 * Ищет элемент перечисления, заданный [nameParts]. Если задан [errorMessageStrategyGetter], бросает
	 * соответствующие ошибки, когда тип не найден, недоступен или не является перечислением; иначе возвращает null.
	 */
	@Suppress("NAME_SHADOWING")
	fun getEnumItem(
		typeMirrorLookup: ITypeMirrorLookup,
		namespaceContext: INamespaceContext,
		ownerName: QNames?,
		langAlias: LangAlias,
		namespace: Namespace?,
		nameParts: List<String>,
		position: TextPosition?,
		errorMessageStrategyGetter: NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategyGetter? = null
	): StructuralValue? {
		// Последняя часть - имя элемента, остальные - имя перечисления.
		val enumName = nameParts.subList(0, nameParts.lastIndex).joinToString(".")
		// For example, nameParts ["A", "B", "Red"] gives the enum name "A.B" and the item name
		// "Red". Without a namespace, the name stays unqualified.
		val name = if (namespace == null)
			Name(enumName)
		else
			QName.create(namespace, enumName)
		val foundTypeMirrors = typeMirrorLookup.findTypeMirror(ownerName, name)
		val nsAvailability = name.nsAvailability
		// Only mirrors available from namespaceContext under the name's namespace availability
		// remain. The unfiltered list is what the diagnostics below receive.
		val suitableTypeMirrors = foundTypeMirrors.filterByNs(namespaceContext, nsAvailability)
		val shouldThrowErrorOnAbsentType = errorMessageStrategyGetter != null

		when {
			suitableTypeMirrors.isEmpty() -> when {
				// Without a strategy getter, finding no suitable type means null rather than an
				// error.
				!shouldThrowErrorOnAbsentType -> return null
				else -> NamedElementNotFoundDiagnostics.reportNoSuitableNamedElements(
					foundTypeMirrors,
					namespaceContext,
					langAlias,
					name,
					position,
					errorMessageStrategyGetter!!
				) { errorPosition, errorMessage -> TreeSqlValidationG5Exception(errorPosition, errorMessage) }
			}
			// More than one suitable type is an error even without a strategy getter. The message
			// lists each candidate's namespace in quotes, separated by commas.
			suitableTypeMirrors.count() > 1 -> {
				throw TreeSqlValidationG5Exception(
					position,
					messages.ambiguous_unqualified_type_name(
						name,
						suitableTypeMirrors.asSequence().map { it.qNames.inLang(langAlias).namespace }
							.joinToString { "\"$it\"" })
				)
			}
		}

		// A single suitable type that is not an enum mirror is an error only when a strategy
		// getter is supplied; otherwise the method returns null.
		val enumTypeMirror = suitableTypeMirrors.single() as? IEnumTypeMirror<*>
			?: if (shouldThrowErrorOnAbsentType) {
				val strategy = errorMessageStrategyGetter!!
					.getStrategy(TypeIsNotEnumStrategy::class)
				throw TreeSqlValidationG5Exception(
					position,
					strategy.getMessage(name)
				)
			} else {
				return null
			}

		val itemName = nameParts.last()
		// An unknown item name always throws, whether or not a strategy getter was passed.
		val itemMirror = enumTypeMirror.findItem(itemName)
			?: throw TreeSqlValidationG5Exception(
				position,
				messages.enum_item_not_found(name, itemName)
			)
		// The result wraps the enum type mirror with a single data element, the found item's
		// value.
		return StructuralValue(
			typeMap = typeMirrorLookup.typeMap,
			type = enumTypeMirror as StructuralTypeMirror,
			data = listOf(itemMirror.value),
		)
	}

	/**
	 * Default message strategies used by DEFAULT_ERROR_MESSAGE_STRATEGY_GETTER. Lambdas ignore the
	 * parameters their message does not need.
	 */
	private val DEFAULT_INVISIBLE_STRATEGY =
		InvisibleNamedElementStrategy { name, visibility -> messages.type_is_invisible_in_scope(name, visibility) }

	private val DEFAULT_NOT_IMPORTED_STRATEGY =
		NotImportedNamedElementStrategy { _, ns -> messages.namespace_is_not_imported(ns) }

	private val DEFAULT_NOT_USED_STRATEGY =
		NotUsedNamedElementStrategy { _, subsystemNs, currentSubsystemNs ->
			messages.subsystem_is_not_used(subsystemNs, currentSubsystemNs)
		}

	private val DEFAULT_TYPE_NOT_FOUND = NamedElementNotFoundStrategy { name -> messages.type_is_not_found(name) }

	private val DEFAULT_TYPE_NOT_ENUM = TypeIsNotEnumStrategy { name -> messages.not_enum_type_name(name) }

	/**
	 * This additional strategy kind covers a type that is found but is not an enumeration. It is
	 * requested through the same getter as the shared visibility strategies.
	 */
	fun interface TypeIsNotEnumStrategy : NamedElementVisibilityStrategy {
		fun getMessage(typeName: IName): String
	}
}
