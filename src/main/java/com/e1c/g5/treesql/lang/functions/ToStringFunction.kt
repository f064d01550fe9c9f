/*
 * Implements the to-string query function, which turns a value of any primitive nature into its
 * text form. getType builds the result string type. It folds the per-nature length bounds from
 * getLength over every type the argument may have. compute formats constant arguments, and the
 * fixed-width bounds in getLength are taken from the same patterns compute uses, so the two must
 * change together. optimize rewrites calls whose outcome is known from the argument type alone,
 * and returns null to leave the call as it is.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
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
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.utils.common.BigDecimalUtil
import com.e1c.g5rt.utils.common.formatters.time.DurationG5Formatter
import java.math.BigDecimal
import kotlin.math.max
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * The single parameter is declared with every PrimitiveTypeNature value, so type checking of the
 * signature accepts any primitive argument.
 */
internal object ToStringFunction : TreeSqlFunction(
    term = QueryTerms.TO_STRING_FUNCTION,
    signature = FunctionSignature(
        listOf(
            FunctionParameterDeclaration(
                nameTerm = QueryParamTerms.VALUE,
                types = PrimitiveTypeNature.values().asSequence().map(FunctionParameterDeclaredType::Primitive).toList()
            )
        )
    )
), IComputableFunction {

    override val isExtension get() = true
    override fun getNodeDescription(): IFunctionExpressionDescription = ToStringFunctionExpression.Description

    /**
     * Each type in the argument's domain is cast to PrimitiveTypeMirror, and its nature's bound is
     * merged into an accumulator that starts at limited length 0. For a Boolean-or-LocalDate
     * argument, the bounds 5 and 10 are merged. The result is nullable exactly when the argument
     * type is.
     */
    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain {
        val value = node.parameters.first()
        val type = dependencies.typeCalculator.getExpressionType(value)
        val length = type.types.asSequence()
            .map { it as PrimitiveTypeMirror }
            .map { it.nature }
            .fold(Length.Limited.create(0, false) as Length) { accLength, newNature ->
                accLength.simpleMerge(getLength(type, newNature))
            }
        return TypeMirrorDomain.create(
            dependencies.typeMap,
            type.isNullable,
            dependencies.typeMap.string,
            StringTypeDescriptor.create(length)
        )

    }

    /**
     * The branch order matters. The string case is tested before the size check, so
     * String-with-Null still collapses to the argument itself. Undefined and Null are folded only
     * when they are the sole type.
     */
    override fun optimize(
        typeCalculator: ITypeCalculator,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        node: FunctionExpression
    ): IExpression? {
        val value = node.parameters.first()
        val type = typeCalculator.getExpressionType(value)
        val map = typeMirrorRegistry.typeMap
        // The type map must register an Undefined nature before map.undefined is consulted.
        val hasUndefined = map.types.containsKey(PrimitiveTypeNature.Undefined) && type.typeSet.contains(map.undefined)
        val hasString = type.typeSet.contains(map.string)
        val hasNull = type.typeSet.contains(map.null_)
        return when {
            hasString && (type.typeSet.size == 1 || type.typeSet.size == 2 && hasNull) ->
                (value as IDeepCopyable).deepCopyRaw(true) as IExpression
            type.typeSet.size > 1 -> null
            hasUndefined -> ConstantExpression.Description.stringConst(UNDEFINED_VAlUE)
            type.typeSet.contains(map.null_) -> ConstantExpression.Description.nullConst()
            else -> null
        }
    }

    /**
     * Each bound is the length of the text compute produces for that nature. Integer, Long and
     * V8ReferenceId are rejected with IllegalArgumentException.
     */
    fun getLength(type: TypeMirrorDomain, nature: PrimitiveTypeNature): Length = when (nature) {
        PrimitiveTypeNature.Undefined -> Length.Limited.create(UNDEFINED_VAlUE.length, false)
        PrimitiveTypeNature.Boolean -> BOOLEAN_LENGTH
        PrimitiveTypeNature.Decimal -> getDecimalArgResultTypeLength(type)
        PrimitiveTypeNature.Duration -> getDurationArgResultTypeLength()
        PrimitiveTypeNature.LocalDate -> getLocalDateArgResultTypeLength()
        PrimitiveTypeNature.LocalTime -> getLocalTimeArgResultTypeLength()
        PrimitiveTypeNature.LocalDateTime -> getLocalDateTimeArgResultTypeLength()
        PrimitiveTypeNature.Instant -> getInstantArgResultTypeLength()
        // The domain must carry a string descriptor whenever String is among its natures,
        // otherwise the non-null assertion throws.
        PrimitiveTypeNature.String -> type.stringDescriptor()!!.length
        PrimitiveTypeNature.Uuid -> getUuidArgResultTypeLength()
        PrimitiveTypeNature.Null -> Length.Limited.create(0, false)
        PrimitiveTypeNature.Binary -> getBinaryArgResultTypeLength(type)
        PrimitiveTypeNature.Type -> Length.Unlimited
        PrimitiveTypeNature.Integer,
        PrimitiveTypeNature.Long,
        PrimitiveTypeNature.V8ReferenceId -> throw IllegalArgumentException("Unsupported nature for presentation $nature")
    }

    override fun compute(
        dependencies: IFunctionConstComputationDependencies,
        node: FunctionExpression,
        arguments: List<Any?>
    ): Any? {
        // The value's type mirror is resolved from the runtime value itself, not from the node. A
        // non-primitive mirror fails the require with IllegalArgumentException.
        val value = arguments[0]
        val argType = dependencies.typeMap.getTypeMirror(value)
        require(argType is PrimitiveTypeMirror)
        return compute(value, argType.nature)
    }

    /**
     * Each value is cast to the class of its nature, so a mismatched pair throws
     * ClassCastException. Integer, Long and V8ReferenceId throw UnsupportedOperationException.
     */
    fun compute(value: Any?, nature: PrimitiveTypeNature): Any? = when (nature) {
        PrimitiveTypeNature.Undefined -> UNDEFINED_VAlUE
        PrimitiveTypeNature.Boolean -> (value as Boolean).toString()
        PrimitiveTypeNature.Decimal -> BigDecimalUtil.normalize(value as BigDecimal).toPlainString()
        PrimitiveTypeNature.Duration -> DurationG5Formatter.format(value as Duration, "THH:mm:ss.SSS")
        PrimitiveTypeNature.LocalDate -> (value as LocalDate).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        PrimitiveTypeNature.LocalTime -> (value as LocalTime).format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS"))
        PrimitiveTypeNature.LocalDateTime -> (value as LocalDateTime).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
        // The instant is rendered as UTC wall time plus a literal Z. The epoch instant gives
        // 1970-01-01T00:00:00.000Z, which is 24 characters and matches
        // getInstantArgResultTypeLength.
        PrimitiveTypeNature.Instant -> LocalDateTime.ofInstant(value as Instant, ZoneOffset.UTC)
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")) + "Z"
        PrimitiveTypeNature.String -> value as String
        PrimitiveTypeNature.Uuid -> "$value"
        PrimitiveTypeNature.Null -> null
        PrimitiveTypeNature.Binary -> (value as ByteString).toHexString()
        PrimitiveTypeNature.Type ->  (value as TypeMirror).qNames.fullNameEn
        PrimitiveTypeNature.Integer,
        PrimitiveTypeNature.Long,
        PrimitiveTypeNature.V8ReferenceId -> throw UnsupportedOperationException("Unsupported nature for toString $nature")
    }

    /**
     * Each pattern letter stands for one output character here, so the pattern length is the text
     * length: 12 for time and 10 for date.
     */
    private fun getLocalTimeArgResultTypeLength() = Length.Limited.create("HH:mm:ss.SSS".length, false)
    private fun getLocalDateArgResultTypeLength() = Length.Limited.create("yyyy-MM-dd".length, false)
    /**
     * The date-time bound is 10 plus 12 plus 1 for the T separator, which is 23.
     */
    private fun getLocalDateTimeArgResultTypeLength() = Length.Limited.create(
        getLocalDateArgResultTypeLength().value + getLocalTimeArgResultTypeLength().value +
            "T".length, false
    )

    private fun getUuidArgResultTypeLength() = UUID_LENGTH
    private fun getInstantArgResultTypeLength() = Length.Limited.create(
        getLocalDateTimeArgResultTypeLength().value + "Z".length, false
    )

    private fun getDurationArgResultTypeLength() = Length.Limited.create(19, false)

    /**
     * Both extra characters are always reserved. A decimal with length 10 gives a bound of 12.
     */
    private fun getDecimalArgResultTypeLength(type: TypeMirrorDomain): Length {
        val descriptor = type.decimalDescriptor()!!
        // sign and decimal point are added to the digits
        return Length.Limited.create(descriptor.length + 1 + 1, false)
    }

    /**
     * Hex encoding takes two characters per byte. A limited length of 16 gives 32, and an
     * unlimited length stays unlimited.
     */
    private fun getBinaryArgResultTypeLength(type: TypeMirrorDomain): Length {
        val descriptor = type.binaryDescriptor()!!
        return when (val length = descriptor.length) {
            is Length.Limited -> Length.Limited.create(length.value * 2, false)
            Length.Unlimited -> Length.Unlimited
        }
    }

    /**
     * The bound is the longer of the two literals: "false", which is 5.
     */
    private val BOOLEAN_LENGTH = Length.Limited.create(max("true".length, "false".length), false)
    /**
     * The width is taken from the string form of EMPTY_UUID, which compute's "$value" must match
     * for every UUID.
     */
    private val UUID_LENGTH = Length.Limited.create(UuidG5Type.EMPTY_UUID.toString().length, false)

    /**
     * The same text serves compute, the constant fold in optimize, and getLength's bound of 9.
     */
    const val UNDEFINED_VAlUE = "undefined"
}
