/*
 * Builds the query-language function that turns a primitive value into text, either with default
 * presentation rules or with a constant format string. Type inference gives a string result whose
 * length comes from the value's natures when there is no format and is unlimited when there is
 * one. The two-argument form is checked before evaluation: the value must have one formattable
 * type, and the format is validated now if it is a constant or bound to a validator if it is a
 * parameter. During optimization, string, null and undefined inputs are folded away. When the
 * arguments are constant, the result is computed through the same formatting helpers.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import com.e1c.g5.treesql.domain.QueryParamTerms
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaration
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IComputableFunction
import com.e1c.g5.treesql.internal.lang.functions.IFunctionConstComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.NullG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.utils.common.BooleanPresentationProvider
import com.e1c.g5rt.utils.common.formatters.number.NumberG5Formatter
import com.e1c.g5rt.utils.common.formatters.time.DurationG5Formatter
import com.e1c.g5rt.utils.common.formatters.time.TimeTypesG5Formatter
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal

/**
 * Two signatures are declared: value alone, and value plus format. The value accepts every
 * primitive nature except Type, and the format must be a constant string.
 */
object PresentationFunction : TreeSqlFunction(
		nameTermField = QueryTerms.PRESENTATION_FUNCTION,
		signatures = listOf(
				FunctionSignature(listOf(
						FunctionParameterDeclaration(
								nameTerm = QueryParamTerms.VALUE,
								types = PrimitiveTypeNature.values()
										.asSequence()
										.filter { it != PrimitiveTypeNature.Type }
										.map { FunctionParameterDeclaredType.Primitive(it) }
										.toList()
						)
				)),
				FunctionSignature(listOf(
						FunctionParameterDeclaration(
								nameTerm = QueryParamTerms.VALUE,
								types = PrimitiveTypeNature.values()
										.asSequence()
										.filter { it != PrimitiveTypeNature.Type }
										.map { FunctionParameterDeclaredType.Primitive(it) }
										.toList()
						),
						FunctionParameterDeclaration(
								nameTerm = QueryParamTerms.FORMAT,
								typeNatures = *arrayOf(PrimitiveTypeNature.String),
								isOnlyConstant = true
						)
				))
		)
), IComputableFunction {
	override val isExtension get() = true

	override fun getNodeDescription() = PresentationFunctionExpression.Description

	// The result is always a string type, and it is nullable exactly when the value's type is
	// nullable. The length depends only on whether a format argument is present.
	override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
		val value = node.parameters.first()
		val type = dependencies.typeCalculator.getExpressionType(value)
		// With one parameter the length is derived per value nature. A second parameter means the
		// format argument is present, so the length cannot be bounded.
		val resultLength = when (node.parameters.size) {
			1 -> getLengthWithoutFormat(type)
			else -> lengthWithFormat
		}
		return TypeMirrorDomain.create(dependencies.typeMap, type.isNullable, dependencies.typeMap.string,
				StringTypeDescriptor.create(resultLength))
	}

	// The single-argument form needs no extra checks beyond the signature. The two-argument form
	// must reject values that cannot be formatted and must validate the format string.
	override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
		when (node.parameters.size) {
			1 -> Unit
			else -> {
				val typeDomain = dependencies.typeCalculator.getExpressionType(node.parameters.first())
				// A non-primitive type here is an internal inconsistency, reported as
				// IllegalStateException rather than as a user-facing validation error.
				check(typeDomain.types.all { it is PrimitiveTypeMirror }) { "Expected only primitive types, but got ${typeDomain.types.filter { it !is PrimitiveTypeMirror }.toList()}" }
				// Only Duration, Decimal and the three local date/time natures can be formatted.
				// Null and Undefined are tolerated here and rejected later only if nothing else
				// remains.
				val invalidTypes = typeDomain.types.filter {
					it !is PrimitiveTypeMirror.Duration &&
					it !is PrimitiveTypeMirror.Decimal &&
					it !is PrimitiveTypeMirror.LocalTime &&
					it !is PrimitiveTypeMirror.LocalDate &&
					it !is PrimitiveTypeMirror.LocalDateTime &&
					it !is PrimitiveTypeMirror.Null &&
					it !is PrimitiveTypeMirror.Undefined
				}.toList()
				// The two branches differ only in using a singular or plural message for the same
				// list of offending type names.
				if (invalidTypes.size == 1) {
					throw TreeSqlValidationG5Exception(
							node.parameters.first().position,
							messages.type_is_not_formattable(
									invalidTypes.joinToString { it.qNames.inLang(dependencies.langAlias).fullName },
									QueryTerms.PRESENTATION_FUNCTION.inLang(dependencies.langAlias)
							)
					)
				} else if (invalidTypes.isNotEmpty()) {
					throw TreeSqlValidationG5Exception(
							node.parameters.first().position,
							messages.types_are_not_formattable(
									invalidTypes.joinToString { it.qNames.inLang(dependencies.langAlias).fullName },
									QueryTerms.PRESENTATION_FUNCTION.inLang(dependencies.langAlias)
							)
					)
				}
				// Once Null and Undefined are removed, exactly one type must remain. For example,
				// Decimal|Null leaves Decimal and passes, Decimal|LocalDate is rejected as
				// compound, and Null alone is rejected as empty.
				val mainTypes = typeDomain.typeSet.filter { it != dependencies.typeMap.null_ && it != dependencies.typeMap.undefined }
				if (mainTypes.size > 1) {
					throw TreeSqlValidationG5Exception(
							node.parameters.first().position,
							messages.format_not_supported_for_compound_types(
									QueryTerms.PRESENTATION_FUNCTION.inLang(dependencies.langAlias),
									mainTypes.joinToString { it.qNames.inLang(dependencies.langAlias).fullName },
									NullG5Type.INSTANCE.qNames.getName(dependencies.langAlias),
									UndefinedG5Type.INSTANCE.qNames.getName(dependencies.langAlias)
							)
					)
				} else if (mainTypes.isEmpty()) {
					throw TreeSqlValidationG5Exception(
							node.parameters.first().position,
							messages.format_not_supported_for_null_and_undefined(
									QueryTerms.PRESENTATION_FUNCTION.inLang(dependencies.langAlias),
									NullG5Type.INSTANCE.qNames.getName(dependencies.langAlias),
									UndefinedG5Type.INSTANCE.qNames.getName(dependencies.langAlias)
							)
					)
				}
				// single() cannot fail here because both zero and more than one main type have
				// already thrown.
				val mainType = mainTypes.single()
				check(mainType is PrimitiveTypeMirror)
				val formatExpression = node.parameters[1]
				val formatValidator = FormatValidator(mainType.nature, formatExpression.position)
				// A constant format is validated immediately. For a query parameter, the validator
				// is registered with the binding container together with a deep copy of the
				// parameter expression, so the check applies to the parameter's value. Any other
				// expression kind is an internal error.
				when (formatExpression) {
					is ConstantExpression ->
						formatValidator.validate(formatExpression.value)
					is ParameterExpression ->
						dependencies.valueValidatorBindingContainer.bind(formatValidator,
								((node.parameters[1] as IDeepCopyable).deepCopyRaw(true) as IExpression)
						)
					else ->
						throw IllegalStateException(
								"Unexpected expression ${formatExpression::class.java} for format parameter")
				}
			}
		}
	}

	// Returns a replacement expression, or null to keep the call unchanged. The cases are only a
	// string-typed value, or a value that is only Undefined or only Null.
	override fun optimize(typeCalculator: ITypeCalculator, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, node: FunctionExpression): IExpression? {
		val value = node.parameters.first()
		val type = typeCalculator.getExpressionType(value)

		val typeMap = typeMirrorRegistry.typeMap

		val hasNullType = type.typeSet.contains(typeMap.null_)
		// Undefined is looked up only if the registry's type map has an Undefined entry. Because
		// && short-circuits, typeMap.undefined is not read when that entry is absent.
		val hasUndefinedType = typeMap.types.containsKey(PrimitiveTypeNature.Undefined) && type.typeSet.contains(typeMap.undefined)
		val hasStringType = type.typeSet.contains(typeMap.string)
		// A value typed String or String|Null already is its own presentation, so a copy of the
		// value expression replaces the call. A type like String|Decimal has size 2 without Null
		// and falls through to the next branch, which keeps the call.
		return if (hasStringType && (type.typeSet.size == 1 || type.typeSet.size == 2 && hasNullType)) {
			(value as IDeepCopyable).deepCopyRaw(true) as IExpression
		} else if (type.typeSet.size > 1) {
			null
		} else if (hasUndefinedType) {
			// A value that can only be Undefined always presents as an empty string, matching
			// computeWithoutFormat.
			ConstantExpression.Description.stringConst("")
		} else if (hasNullType) {
			ConstantExpression.Description.nullConst()
		} else {
			null
		}
	}

	// The nature is taken from the runtime value's own type mirror, not from the declared
	// parameter type. With a format, Null and Undefined values skip formatting and yield null and
	// "" respectively.
	override fun compute(dependencies: IFunctionConstComputationDependencies, node: FunctionExpression, arguments: List<Any?>): Any? {
		val value = arguments[0]
		val typeMirror = dependencies.typeMap.getTypeMirror(value)
		require(typeMirror is PrimitiveTypeMirror)
		return when (node.parameters.size) {
			1 -> computeWithoutFormat(dependencies.timeZone, value, typeMirror.nature)
			else -> {
				val format = arguments[1]
				check(format is String)
				if (typeMirror.nature == PrimitiveTypeNature.Null || typeMirror.nature == PrimitiveTypeNature.Undefined)
					computeWithoutFormat(dependencies.timeZone, value, typeMirror.nature)
				else
					computeWithFormat(value, typeMirror.nature, format)
			}
		}
	}

	// Formatted output has no length that can be derived from the value type, so it is always
	// unlimited.
	val lengthWithFormat: Length get() = Length.Unlimited

	// The fold starts from a zero-length limited value, so an empty type set yields length 0. Each
	// nature's length is combined through simpleMerge.
	private fun getLengthWithoutFormat(type: TypeMirrorDomain) =
		type.types
				.map { it as PrimitiveTypeMirror }
				.map { it.nature }
				.fold(Length.Limited.create(0, false) as Length) { acc, nature -> acc.simpleMerge(getLengthWithoutFormat(type, nature)) }

	// Natures whose text varies with content are unlimited. Null and Undefined give zero because
	// they present as null or "". Type and the numeric-id natures are rejected, which matches the
	// signature excluding Type.
	fun getLengthWithoutFormat(type: TypeMirrorDomain, nature: PrimitiveTypeNature): Length =
			when (nature) {
				PrimitiveTypeNature.Boolean,
				PrimitiveTypeNature.Decimal,
				PrimitiveTypeNature.Duration,
				PrimitiveTypeNature.LocalDate,
				PrimitiveTypeNature.LocalTime,
				PrimitiveTypeNature.LocalDateTime,
				PrimitiveTypeNature.Instant -> Length.Unlimited
				PrimitiveTypeNature.Undefined -> Length.Limited.create(0, false)
				PrimitiveTypeNature.String -> {
					// A String nature implies the domain carries a string descriptor. The !!
					// throws if it does not.
					val descriptor = type.stringDescriptor()!!
					descriptor.length
				}
				// The limit is the text length of the empty UUID, used as the fixed width of any
				// UUID's text.
				PrimitiveTypeNature.Uuid -> Length.Limited.create(UuidG5Type.EMPTY_UUID.toString().length, false)
				PrimitiveTypeNature.Null -> Length.Limited.create(0, false)
				// Binary length is delegated to ToStringFunction, the same helper that
				// computeWithoutFormat uses to render binary values.
				PrimitiveTypeNature.Binary -> ToStringFunction.getLength(type, nature)
				PrimitiveTypeNature.Type,
				PrimitiveTypeNature.V8ReferenceId,
				PrimitiveTypeNature.Integer,
				PrimitiveTypeNature.Long -> throw IllegalArgumentException("Unsupported nature for presentation $nature")
			}

	// Only the natures accepted by checkParameterDeclarations are handled here. Every other nature
	// throws UnsupportedOperationException.
	fun computeWithFormat(value: Any?, nature: PrimitiveTypeNature, format: String): String {
		return when (nature) {
			PrimitiveTypeNature.Boolean,
			PrimitiveTypeNature.Instant,
			PrimitiveTypeNature.Undefined,
			PrimitiveTypeNature.String,
			PrimitiveTypeNature.Uuid,
			PrimitiveTypeNature.Null,
			PrimitiveTypeNature.Binary,
			PrimitiveTypeNature.Type,
			PrimitiveTypeNature.V8ReferenceId,
			PrimitiveTypeNature.Integer,
			PrimitiveTypeNature.Long -> throw UnsupportedOperationException("Unsupported type nature $nature for Presentation with format")
			PrimitiveTypeNature.Decimal -> NumberG5Formatter.format(value as BigDecimal, format)
			PrimitiveTypeNature.Duration -> DurationG5Formatter.format(value as Duration, format)
			PrimitiveTypeNature.LocalDate -> {
				// The date type's default value always renders as an empty string, whatever the
				// format; the same applies to the default date-time below.
				if (value == DateG5Type.DEFAULT_VALUE) ""
				else TimeTypesG5Formatter.format(value as LocalDate, format)
			}
			PrimitiveTypeNature.LocalTime -> TimeTypesG5Formatter.format(value as LocalTime, format)
			PrimitiveTypeNature.LocalDateTime -> {
				if (value == DateTimeG5Type.DEFAULT_VALUE) ""
				else TimeTypesG5Formatter.format(value as LocalDateTime, format)
			}
		}
	}

	// Applies fixed presentation rules when no format is given. For example, LocalTime 9:05:07
	// renders through the pattern HH:mm:ss as "09:05:07".
	fun computeWithoutFormat(timeZone: ZoneId, value: Any?, nature: PrimitiveTypeNature): Any? =
			when (nature) {
				PrimitiveTypeNature.Boolean -> BooleanPresentationProvider.getPresentation(value as Boolean)
				// Decimals go through the same number formatter as the formatted path, with the
				// fixed format string "_".
				PrimitiveTypeNature.Decimal -> NumberG5Formatter.format(value as BigDecimal, "_")
				PrimitiveTypeNature.Duration -> DurationG5Formatter.format(value as Duration, "THH:mm:ss")
				PrimitiveTypeNature.LocalDate -> {
					if (value == DateG5Type.DEFAULT_VALUE) ""
					else (value as LocalDate).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
				}
				PrimitiveTypeNature.LocalTime -> (value as LocalTime).format(DateTimeFormatter.ofPattern("HH:mm:ss"))
				PrimitiveTypeNature.LocalDateTime -> {
					if (value == DateTimeG5Type.DEFAULT_VALUE) ""
					else (value as LocalDateTime).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"))
				}
				PrimitiveTypeNature.Instant -> {
					// The instant is compared with the instant type's default value. Only a
					// non-default instant is converted to local date-time in the supplied time
					// zone before formatting.
					val instant = LocalDateTime.ofInstant(value as Instant, ZoneOffset.UTC).toInstant(ZoneOffset.UTC)
					if (instant == InstantG5Type.DEFAULT_VALUE)
						""
					else
						LocalDateTime.ofInstant(instant, timeZone).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"))
				}
				// Undefined always presents as an empty string, while Null stays null, matching
				// what optimize substitutes for those types.
				PrimitiveTypeNature.Undefined -> ""
				// String, Uuid and Binary values share their rendering with ToStringFunction.
				PrimitiveTypeNature.String,
				PrimitiveTypeNature.Uuid,
				PrimitiveTypeNature.Binary -> ToStringFunction.compute(value, nature)
				PrimitiveTypeNature.Null -> null
				PrimitiveTypeNature.Type,
				PrimitiveTypeNature.V8ReferenceId,
				PrimitiveTypeNature.Integer,
				PrimitiveTypeNature.Long -> throw IllegalStateException("Unsupported nature $nature for Presentation.")

			}

	// Validates a format string for one formattable nature. On failure it rethrows with a text
	// position pointing inside the format argument.
	private class FormatValidator(private val nature: PrimitiveTypeNature, private val formatPosition: TextPosition?) : SingleValueValidator() {
		override fun validate(value: Any?) {
			// A non-string value fails with IllegalArgumentException, naming the value's class in
			// the message.
			require(value is String) { "Expected string but got ${value?.let { it::class.java }} ($value)" }
			val validationResult = when (nature) {
				PrimitiveTypeNature.Decimal -> NumberG5Formatter.validateFormatString(value)
				PrimitiveTypeNature.Duration -> DurationG5Formatter.validateFormatString(value)
				PrimitiveTypeNature.LocalDate -> TimeTypesG5Formatter.validateDateFormatString(value)
				PrimitiveTypeNature.LocalTime -> TimeTypesG5Formatter.validateTimeFormatString(value)
				PrimitiveTypeNature.LocalDateTime -> TimeTypesG5Formatter.validateDateTimeFormatString(value)
				PrimitiveTypeNature.Null,
				PrimitiveTypeNature.Undefined,
				PrimitiveTypeNature.Boolean,
				PrimitiveTypeNature.Instant,
				PrimitiveTypeNature.String,
				PrimitiveTypeNature.Binary,
				PrimitiveTypeNature.Type,
				PrimitiveTypeNature.Uuid,
				PrimitiveTypeNature.V8ReferenceId,
				PrimitiveTypeNature.Integer,
				PrimitiveTypeNature.Long -> throw IllegalStateException("Unsupported nature $nature for format")
			}
			// The error column is the format argument's column plus the offset reported by the
			// formatter's validator. For example, a format at char 20 with an error at offset 3
			// and length 2 yields char 23 with length 2. formatPosition must be non-null when
			// validation fails.
			if (!validationResult.success) {
				val incorrectConstructionPosition = TextPosition(
						formatPosition!!.line,
						formatPosition.char + validationResult.incorrectConstructionPosition,
						formatPosition.startIndex,
						validationResult.incorrectConstructionLength
				)
				throw TreeSqlValidationG5Exception(
						incorrectConstructionPosition,
						validationResult.exceptionMessage
				)
			}
		}
	}
}
