/*
 * Slices a field reference into the database expression for one slot and essence. When the field's
 * type maps the target essence at that slot, the column is read directly through the field linker.
 * Columns of nested selects and empty views are resolved through the facade's select-column
 * mapping, and any other source becomes a synthetic DbFieldExpression. Otherwise only a
 * type-identifier essence is accepted. It yields a null constant or a type-identifier expression
 * at slot 0, and generateStructureFieldType at later slots.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.value

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.views.IEmptyView
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression.Description.nullConst
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.internal.lang.schema.SelectView
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

internal class FieldExpressionSlicer(
    private val typeCalculator: ITypeCalculator,
    private val fieldLinker: FieldLinker,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<FieldExpression> {
    override fun slice(node: FieldExpression, target: SlotEssence): IExpression {
        // The essences that the field's type maps at the target slot decide the path. On a miss
        // the result is derived instead of read, so require throws IllegalArgumentException for
        // any essence that is not a type-identifier part.
        val expression = if (target.essence !in slicingFacade.typesMapping.getEssences(typeCalculator.getExpressionType(node))[target.slot]) {
            require(target.essence.isTypeIdPart)

            if (target.slot == 0) {
                val expressionType = typeCalculator.getExpressionType(node)

                // Field is of type null. Simply substitute the corresponding value.
                if (expressionType.types.singleOrNull() == slicingFacade.domainTypeMap.null_) {
                    nullConst()
                } else {
                    // Any other type gets its identifier built by the facade from the field
                    // expression itself.
                    slicingFacade.generateTypeIdExpression(node, target.essence)
                }
            }
            else {
                // Later slots go to generateStructureFieldType, which builds a CASE over the
                // field's structural types.
                generateStructureFieldType(slicingFacade, typeCalculator, node, target)
            }
        }
        else {
            dbField(node, target.slot, target.essence)
        }

        return expression
    }

    /**
     * Generates direct field access to database table field.
     */
    private fun dbField(field: FieldExpression, slot: Int, essence: IDbFieldEssence): IExpression {
        // Resolves the field to its table and source field, and the table's alias qualifies each
        // expression built below.
        val linkedField = fieldLinker.getLinkedField(field)

        // The source view decides the lookup: a nested select is searched by its select, and an
        // empty view by the linked table itself.
        val expression = when (val fieldSource = linkedField.field.view) {
            is SelectView -> {
                /** `field` as one of db table columns into [fieldMapping]. */
                val fieldMapping = slicingFacade.getSelectColumnFieldMapping(fieldSource.select, field.field)
                // dbFields is indexed by slot and then keyed by essence. Map.getValue throws
                // NoSuchElementException when that slot has no column for the essence.
                FieldExpression(linkedField.table.alias, fieldMapping.dbFields[slot].getValue(essence))
            }
            is IEmptyView -> {
                /** `field` as one of db table columns into [fieldMapping]. */
                val fieldMapping = slicingFacade.getSelectColumnFieldMapping(linkedField.table, field.field)
                FieldExpression(linkedField.table.alias, fieldMapping.dbFields[slot].getValue(essence))
            }
            else -> DbFieldExpression(linkedField.table.alias!!, linkedField.field, slot, essence,
                                      typeCalculator.getExpressionType(field)
            )
        }
        return expression
    }
}
