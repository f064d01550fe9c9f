/*
 * Computes the type domain of DBMS-level expression nodes by overriding visitor methods of
 * ExpressionTypeCalculatorBase, one per node kind, each returning a TypeMirrorDomain. Some results
 * come straight from what the node carries, such as a declared result type, a pack description or
 * a target type and descriptor. Others fetch operand types recursively through getExpressionType
 * and combine them, usually OR-ing their nullability. Parameter types come from the injected
 * slicedParameterTypeGetter, and field types are resolved through typesMapping for the slot being
 * read. The base receives the fake value-validator binding container and the fake
 * derivative-parameter container.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.ast.expressions.dbms.BitwiseAndExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbArbitraryFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbConvertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.DbReplicateExpression
import com.e1c.g5.treesql.ast.expressions.dbms.mssql.DbNCharExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbGetJsonbObjectElementExpression
import com.e1c.g5.treesql.ast.expressions.dbms.pg.DbJsonbBuildObjectExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.ComposeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbArbitraryDmfFunctionExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPresentationExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbToStringExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.AttributeResolver
import com.e1c.g5.treesql.internal.lang.transformation.context.IOuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.IScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.ISmartCastGenerator
import com.e1c.g5.treesql.internal.lang.validation.IQueryNodeValidator
import com.e1c.g5.treesql.lang.functions.PresentationFunction
import com.e1c.g5.treesql.lang.functions.ToStringFunction
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias
import kotlin.math.pow

/**
 * slicedParameterTypeGetter maps a parameter's main name to its domain and is consulted for every
 * non-derivative parameter node, so it must answer for each name a sliced query can contain.
 */
class SlicedExpressionTypeCalculator(
        langAlias: LangAlias,
        namespaceContext: INamespaceContext,
        functionRegistry: IFunctionRegistry,
        private val typesMapping: ITypesMapping,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        attributeResolver: AttributeResolver?,
        validator: IQueryNodeValidator,
        tableLinker: TableLinker?,
        fieldLinker: FieldLinker?,
        smartCastGenerator: ISmartCastGenerator,
        scopeManager: IScopeManager,
        outerJoinedDeterminer: IOuterJoinedDeterminer,
        private val slicedParameterTypeGetter: Function1<String, TypeMirrorDomain>
) : ExpressionTypeCalculatorBase(
        langAlias, namespaceContext, functionRegistry, typeMirrorRegistry, attributeResolver, validator,
        tableLinker, fieldLinker, smartCastGenerator,
        scopeManager, outerJoinedDeterminer,
        FakeValueValidatorBindingContainer,
        DerivativeParameterContainer.FAKE
) {

    override fun visitDbFieldExpression(node: DbFieldExpression, param: Unit): TypeMirrorDomain {
        val operandType = node.fieldTypeDomain
        // The field's own domain is combined with its essence resolved for this node's slot, so
        // two reads of one field through different slots can get different domains.
        return getSlicedExpressionTypeDomain(typesMapping, operandType, node.essence.forSlot(node.slot))
    }

    override fun visitParameterExpression(node: ParameterExpression, param: Unit): TypeMirrorDomain {
        // Derivative parameters must already have a type before this calculator runs; meeting one
        // here throws IllegalStateException rather than asking the getter.
        if (node.derivative) {
            error("Not precomputed type for derivative parameter")
        }
        // Only the main name is the lookup key, so parameters that share it also share a type.
        return slicedParameterTypeGetter.invoke(node.name.mainName)
    }

    override fun visitBitwiseAndExpression(node: BitwiseAndExpression, param: Unit): TypeMirrorDomain {
        // The result is nullable if either operand is; because of the short-circuit, the second
        // operand's type is computed only when the first is not nullable.
        val nullable = getExpressionType(node.first).isNullable
                || getExpressionType(node.second).isNullable
        return TypeMirrorDomain.create(typeMap, nullable, typeMap.integer)
    }

    override fun visitDbPackExpression(node: DbPackExpression, param: Unit): TypeMirrorDomain {
        // Packing yields a non-nullable string of unlimited length, whatever the packed components
        // are.
        return TypeMirrorDomain.create(DB_TYPE_MAP, false, DB_TYPE_MAP.string, StringTypeDescriptor.create(Length.Unlimited))
    }

    override fun visitDbExtractExpression(node: DbExtractExpression, param: Unit): TypeMirrorDomain {
        // The component at index keeps the nullability, type and descriptor recorded when packing,
        // so extraction restores them exactly and ignores the packed string's own type.
        val componentDescription = node.packDescription[node.index]
        return TypeMirrorDomain.create(
                DB_TYPE_MAP,
                componentDescription.nullable, componentDescription.type, componentDescription.descriptor
        )
    }

    override fun visitDbJsonbBuildObjectExpression(node: DbJsonbBuildObjectExpression, param: Unit): TypeMirrorDomain {
        // Like a pack, the built object is typed as a non-nullable unlimited string.
        return TypeMirrorDomain.create(DB_TYPE_MAP, false, DB_TYPE_MAP.string, StringTypeDescriptor.create(Length.Unlimited))
    }

    override fun visitDbGetJsonbObjectElementExpression(node: DbGetJsonbObjectElementExpression, param: Unit): TypeMirrorDomain {
        // The element's domain comes entirely from the node, not from the object it is read from.
        return TypeMirrorDomain.create(DB_TYPE_MAP, node.nullable, node.type, node.descriptor)
    }

    override fun visitDbConvertExpression(node: DbConvertExpression, param: Unit): TypeMirrorDomain {
        // Only nullability comes from the operand; the target type and descriptor come from the
        // node.
        val nullable = getExpressionType(node.operand).isNullable
        return TypeMirrorDomain.create(
                DB_TYPE_MAP,
                nullable,
                node.type,
                node.descriptor
        )
    }

    override fun visitDbReplicateExpression(node: DbReplicateExpression, param: Unit): TypeMirrorDomain {
        val countType = getExpressionType(node.count)
        val operandType = getExpressionType(node.string)

        val nullable = operandType.isNullable || countType.isNullable

        // The largest count representable by the count's integer part bounds the result length
        val decimalDescriptor = countType.decimalDescriptor()!!
        // Worked example: a count with 3 integer digits gives 10^3 = 1000 as the result length.
        // The !! throws if the count has no decimal descriptor, and from 10 digits up toInt
        // saturates at Int.MAX_VALUE.
        val maxLength = 10.0.pow(decimalDescriptor.integerPartLength).toInt()
        val length = Length.Limited.create(maxLength, false)

        return TypeMirrorDomain.create(
                DB_TYPE_MAP,
                nullable,
                DB_TYPE_MAP.string,
                if (operandType.stringDescriptor()!!.caseSensitive) {
                    StringTypeDescriptor.createCaseSensitive(length)
                } else {
                    StringTypeDescriptor.create(length)
                }
        )
    }

    override fun visitDbNCharExpression(node: DbNCharExpression, param: Unit): TypeMirrorDomain {
        val operandType = getExpressionType(node.operand)
        // The result is always one character long, with nullability and case sensitivity taken
        // from the operand.
        val length = Length.Limited.create(1, true)
        return TypeMirrorDomain.create(
                DB_TYPE_MAP,
                operandType.isNullable,
                DB_TYPE_MAP.string,
                if (operandType.stringDescriptor()!!.caseSensitive) {
                    StringTypeDescriptor.createCaseSensitive(length)
                } else {
                    StringTypeDescriptor.create(length)
                }
        )
    }

    override fun visitDbArbitraryFunction(node: DbArbitraryFunctionExpression, param: Unit): TypeMirrorDomain {
        // The declared result type is returned as is, with no operand types consulted.
        return node.resultType
    }

    override fun visitDbArbitraryDmfFunctionExpression(node: DbArbitraryDmfFunctionExpression, param: Unit): TypeMirrorDomain {
        // After dropping the null type exactly one type must remain and it must be primitive:
        // {null, decimal} passes, while {string, decimal} or only {null} makes singleOrNull return
        // null and check fail.
        val primitiveType = node.resultType.types.filter { it != typeMap.null_ }.singleOrNull()
        check(primitiveType is PrimitiveTypeMirror) { "Single (not counting null) primitive type expected, but got ${node.resultType}" }
        return node.resultType
    }

    override fun visitComposeExpression(node: ComposeExpression, param: Unit): TypeMirrorDomain {
        val primitiveType = node.resultType.types.filter { it != typeMap.null_ }.singleOrNull()
        // Same single-primitive rule as for arbitrary DMF functions.
        check(primitiveType is PrimitiveTypeMirror) { "Single (not counting null) primitive type expected, but got ${node.resultType}" }
        return node.resultType
    }

    override fun visitDbToStringExpression(node: DbToStringExpression, param: Unit): TypeMirrorDomain {
        val type = getExpressionType(node.value)
        // The string length depends on the value's type and the node's nature, and nullability
        // follows the value.
        val length = ToStringFunction.getLength(type, node.nature)

        return TypeMirrorDomain.create(
                typeMap,
                type.isNullable, typeMap.string, StringTypeDescriptor.create(length)
        )
    }

    override fun visitDbPresentationExpression(node: DbPresentationExpression, param: Unit): TypeMirrorDomain {
        val type = getExpressionType(node.value)
        // With a format the length is fixed, whatever the value's type; without one it is derived
        // from type and nature.
        val length = if (node.format != null) {
            PresentationFunction.lengthWithFormat
        } else {
            PresentationFunction.getLengthWithoutFormat(type, node.nature)
        }
        return TypeMirrorDomain.create(typeMap, type.isNullable, typeMap.string, StringTypeDescriptor.create(length))
    }

    override fun visitDbAssertExpression(node: DbAssertExpression, param: Unit): TypeMirrorDomain {
        // The result is boolean regardless of the asserted expression.
        return TypeMirrorDomain.create(typeMap, typeMap.boolean)
    }

    override fun visitDbGuardedValueExpression(node: DbGuardedValueExpression, param: Unit): TypeMirrorDomain {
        // The guard does not change the type; the guarded value's domain passes through.
        return getExpressionType(node.value)
    }
}
