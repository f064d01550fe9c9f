/*
 * Resolves the database table and column names behind data-layer fields through the view mapping
 * provider. A single field expression is looked up by its field, slot and essence. Insert and
 * update column lists go through getFieldDbNames instead. That method reuses the view mapping and
 * field mapping from the previous entry while the English field and view names repeat. Any missing
 * mapping ends in IllegalArgumentException. A statement whose fieldEssences is null fails in
 * checkNotNull with IllegalStateException.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.FieldAndEssence
import com.e1c.g5.treesql.lang.transformation.context.getFieldMapping
import com.e1c.g5rt.types.utils.QName

internal class NameTerminator(private val viewMappingProvider: IViewMappingProvider) {
    fun getFieldDbName(node: DbFieldExpression) = with(node) { getFieldDbName(field, slot, essence) }

    fun getDbTableName(viewName: QName): String = viewMappingProvider.getMapping(viewName).tableName

    /**
     * Returns one column name per FieldAndEssence entry, in the statement's order.
     */
    fun getInsertFields(statement: IInsertStatement): List<String> = getFieldDbNames(checkNotNull(statement.fieldEssences))

    fun getUpdateFields(statement: UpdateStatement): List<String> = getFieldDbNames(checkNotNull(statement.fieldEssences))

    /**
     * dbFields is indexed first by slot and then by essence. If no column is found, the exception
     * names the field, its view, the essence and the slot.
     */
    private fun getFieldDbName(field: IField, slot: Int, essence: IDbFieldEssence): String {
        return viewMappingProvider.getFieldMapping(field).dbFields[slot][essence] ?:
            throw IllegalArgumentException("Field ${field.nameTerm.en()} (${(field.view as INamedView).qNames.en()}) " +
                "mapping for ${essence.textId} in slot $slot not found")
    }

    /**
     * These cache variables carry over from one entry to the next. For example, entries (A, slot
     * 0), (A, slot 1), (B, slot 0) from the same view need one getMapping call and two
     * findFieldMapping calls.
     */
    private fun getFieldDbNames(fieldEssences: List<FieldAndEssence>): List<String> {
        val dbFieldNames = mutableListOf<String>()

        var lastField: IField? = null
        var lastView: INamedView? = null
        var lastViewMapping: ViewMapping? = null
        var lastFieldMapping: FieldMapping? = null

        fieldEssences.forEach { (field, slotEssence) ->
            if (field.nameTerm.en() != lastField?.nameTerm?.en()) {
                lastField = field

                // Only named views have a mapping, so any other view fails the check with
                // IllegalStateException.
                val namedView = field.view
                check(namedView is INamedView) {
                    "Unable to get field mapping  - field's ${field.nameTerm.en()} view is not named"
                }

                // The view mapping is fetched again only when the view's English name differs from
                // the previous one.
                if (namedView.qNames.en() != lastView?.qNames?.en()) {
                    lastView = namedView
                    lastViewMapping = viewMappingProvider.getMapping(namedView.qNames.en())
                }

                with(lastViewMapping) {
                    val fieldMapping = this!!.findFieldMapping(field.nameTerm.en())
                        ?: throw IllegalArgumentException("Field ${field.nameTerm.en()} (${namedView.qNames.en()}) mapping not found")
                    lastFieldMapping = fieldMapping
                }
            }

            // This lookup runs for every entry, including those that reused the cached field
            // mapping. A missing slot and essence pair throws, and the message names lastView.
            lastFieldMapping!!.dbFields[slotEssence.slot][slotEssence.essence]?.also {
                dbFieldNames += it
            } ?: throw IllegalArgumentException("Field ${field.nameTerm.en()} (${lastView!!.qNames.en()}) " +
                "mapping for ${slotEssence.essence.textId} in slot ${slotEssence.slot} not found")
        }

        return dbFieldNames
    }
}
