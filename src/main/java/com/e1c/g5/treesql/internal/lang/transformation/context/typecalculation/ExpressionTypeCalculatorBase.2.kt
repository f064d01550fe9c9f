package com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.dbms.DbTypeMirrorRegistry
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.context.IOuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.IScopeManager
import kotlin.math.max
import kotlin.math.min

const val MAX_NUMBER_LENGTH = 37
const val MIN_FRACTIONAL_PART_LENGTH = 5

/**
 * Returns type of SELECT statement item #[itemIndex], i.e.
 * common "type domain" for all corresponding expressions.
 */
fun getSelectItemTypeDomain(typeMap: PrimitiveTypeMap,
                            typeCalculator: ITypeCalculator,
                            select: SelectStatement,
                            itemIndex: Int
): TypeMirrorDomain {
    // Every union part must have an ExpressionSelectListItem at itemIndex, otherwise the cast or
    // the index lookup throws.
    val selectItems = select.unionParts.asSequence()
            .map { it.selectList[itemIndex] as ExpressionSelectListItem }

    // Merges the types of item #itemIndex from all union parts into one domain, then caps its
    // decimal length.
    val typeDomain =
            TypeMirrorDomain.simpleMerge(
                    typeMap,
                    selectItems.map { typeCalculator.getExpressionType(it.expression) }.toList()
            )
    // TODO: it would be nice to check for union compatibility after this adjustment
    return adjustNumberDescriptor(typeDomain)
}

/**
 * Returns the type domain (type and nullability) of the [target] slot essence of [domainType],
 * as computed by [typesMapping].
 * @param typesMapping used to calculate nesting types
 * @param domainType base expression type
 * @param target slot and essence to take the type of
 */
internal fun getSlicedExpressionTypeDomain(typesMapping: ITypesMapping,
                                           domainType: TypeMirrorDomain,
                                           target: SlotEssence): TypeMirrorDomain {
    val (descriptor, nullability) =
            typesMapping.getEssenceTypeDescriptorAndNullability(domainType, target.slot, target.essence)

    return TypeMirrorDomain.create(DbTypeMirrorRegistry.typeMap,
            nullability,
            DB_TYPE_MAP[target.essence.valueNature],
            descriptor)
}

fun adjustNumberDescriptor(descriptor: DecimalTypeDescriptor): DecimalTypeDescriptor {
    // Descriptors within the 37-digit cap are returned unchanged.
    if (descriptor.length <= MAX_NUMBER_LENGTH)
        return descriptor

    // Keeps the integer part where possible, but always leaves room for at least 5 fractional
    // digits. Example: integer 30, fractional 10 gives max(5, 7) = 7 fractional digits. Integer
    // 35, fractional 10 gives max(5, 2) = 5.
    val availableForFractionalPart = max(MIN_FRACTIONAL_PART_LENGTH, MAX_NUMBER_LENGTH - descriptor.integerPartLength)
    // Never adds fractional digits: integer 40, fractional 2 keeps 2.
    val fractionalPartLength = min(availableForFractionalPart, descriptor.fractionalPartLength)

    return DecimalTypeDescriptor.create(MAX_NUMBER_LENGTH - fractionalPartLength, fractionalPartLength)
}

fun adjustNumberDescriptor(typeDomain: TypeMirrorDomain): TypeMirrorDomain {
    // Domains without a decimal descriptor are returned as is.
    val descriptor = typeDomain.typeDescriptor<DecimalTypeDescriptor>(PrimitiveTypeNature.Decimal) ?: return typeDomain
    val resultDescriptor = adjustNumberDescriptor(descriptor)
    return typeDomain.with(resultDescriptor)
}

/** Descriptor for the NULL expression cast, or null for types other than binary, decimal and string. */
fun descriptorForNullCast(type: TypeMirror): TypeDescriptor? = when (type) {
    is PrimitiveTypeMirror.Binary -> BinaryTypeDescriptor.create(Length.Limited.create(1, false))
    is PrimitiveTypeMirror.Decimal -> DecimalTypeDescriptor.create(1, 0)
    is PrimitiveTypeMirror.String -> StringTypeDescriptor.create(Length.Limited.create(1, false))
    else -> null
}

/**
 * True when node lies inside the join that directly holds originTable, for example in its
 * condition, so the node is evaluated before the outer join can add nulls.
 */
internal fun isOriginJoinConditionPart(originTable: IQueryFieldsSource, node: IExpression): Boolean {
    if (originTable !is ILeafFromListItem)
        return false
    val parentJoin = originTable.parent as? JoinFromListItem ?: return false

    var currentNode: IQueryNode = node
    // Walks up by parent links until the FakeNode root, comparing by reference.
    while (currentNode.parent !== FakeNode) {
        if (currentNode.parent === parentJoin)
            return true
        currentNode = currentNode.parent
    }
    return false
}

internal fun isStructureOuterJoined(scopeManager: IScopeManager,
                                    outerJoinedDeterminer: IOuterJoinedDeterminer,
                                    node: StructureExpression
): Boolean {
    // A structure with no bound row-source field is never treated as outer-joined.
    val rowSourceAlias = node.boundRowSourceField?.tableAlias
    if (rowSourceAlias == null)
        return false

    val rowSource = scopeManager.getEnclosingScope(node)
            .getTable(rowSourceAlias, node.getPosition())
    // A reference from its own join's condition does not count as outer-joined.
    return outerJoinedDeterminer.isOuterJoined(rowSource)
            && !isOriginJoinConditionPart(rowSource, node)
}
