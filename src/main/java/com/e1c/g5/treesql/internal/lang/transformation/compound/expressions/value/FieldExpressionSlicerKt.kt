/*
 * Builds the type identifier for one slot of a structurally typed expression as a CASE over its
 * possible structures. A structure contributes a branch only if it has data at the target slot,
 * and an abstract reference stands in as its first descendant. Each branch compares the
 * expression's sliced type identifier with the structure's static one and yields the matching
 * field, sliced for the target essence at that field's inner slot. A nullable type adds a null
 * branch. A single branch is returned bare, and otherwise the else is the hollow value or marked
 * unreachable.
 */
@file:JvmName("FieldExpressionSlicerKt")

package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.getDescendantTypes
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression.Description.arbitrary
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression.Description.nullConst
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * Generates type identifier expression from given field, which is of a structural type.
 */
fun generateStructureFieldType(
    slicingFacade: IExpressionSlicingFacade,
    typeCalculator: ITypeCalculator,
    node: IExpression,
    target: SlotEssence
): IExpression {
    val typesMapping = slicingFacade.typesMapping
    val nodeType = typeCalculator.getExpressionType(node)
    // Only structural mirrors in the type get a branch, and other kinds in the type set are left
    // to the else.
    val alternatives = nodeType.types.filterIsInstance<StructuralTypeMirror>()

        // Here we assume that every abstract reference has at least one descendant.
        .map { if (it is StructuralTypeMirror.Named.AbstractReference)
                    // first() throws NoSuchElementException if the abstract reference has no
                    // descendant.
                    getDescendantTypes(slicingFacade.domainTypeMirrorRegistry, it).first()
               else
                    it
        }

        .map { mirror ->
            mirror to typesMapping.getFieldInfoBySlot(mirror)
        }

        // Keep only structures that have data at the target slot
        .filter { (_, fieldsInfo) -> target.slot in fieldsInfo.keys }
        .map { (mirror, fieldsInfo) ->
            val fieldInfo = fieldsInfo[target.slot] ?: error("Structure $mirror doesn't contain data at slot ${target.slot}")
            // The last argument is false, and the test uses the type essence of the mapping, not
            // the target essence.
            val condition = CompareExpression(CompareOperator.EQ,
                                              slicingFacade.sliceExpressionType(node),
                                              slicingFacade.generateStaticTypeIdExpression(mirror,
                                                                                     typesMapping.essenceDescription.typeEssence),
                                              false
            )
            // The field is read from a deep copy of node, and the cast throws ClassCastException
            // if node is not IDeepCopyable. For example, target slot 3 mapped to fieldIndex 1 and
            // innerSlot 0 slices field 1 at slot 0.
            val expression = CaseExpression.Alternative(condition,
                                                        slicingFacade.sliceValueExpression(
                                                            slicingFacade.prepareDetachedDomainExpressionType(
                                                                StructureFieldExpression((node as IDeepCopyable).deepCopyRaw(true) as IExpression,
                                                                                     mirror.fields[fieldInfo.fieldIndex])
                                                            ), target.essence.forSlot(fieldInfo.innerSlot)
                                                        )
            )

            expression
        }.toMutableList()
    // An empty list means no structure in the type has data at the target slot.
    if (alternatives.isEmpty()) {
        throw IllegalStateException("No suitable structural types found in $nodeType")
    }

    // A null value has no structure, so this branch tests the sliced type identifier for NULL and
    // yields null.
    if (nodeType.isNullable) {
        val condition = IsNullExpression(slicingFacade.sliceExpressionType(node), false)
        val expression = CaseExpression.Alternative(condition, nullConst())
        alternatives.add(expression)
    }

    // Since the empty case threw above, one branch means exactly one structure and a non-nullable
    // type.
    if (alternatives.size == 1) {
        // We can safely optimize this out without missing anything
        return alternatives.single().value.withoutParent()
    }

    val expression = CaseExpression(null, alternatives, null)
    // Branches are counted against the type set. For example, two branches against a type set of
    // three leave one type unmatched, which falls to the else.
    if (alternatives.size < nodeType.typeSet.size) {
        // Types without an alternative fall back to the hollow value.
        expression.elseValue = arbitrary(target.essence.hollowValue)
    }
    else {
        // Alternatives cover every possible type.
        expression.unreachableElse = true
    }

    return expression
}
