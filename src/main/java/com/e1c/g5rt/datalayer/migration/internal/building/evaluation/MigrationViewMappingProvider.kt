/*
 * Maps views of the source or target model to the tables that the migration mapping assigns to
 * them. findMapping picks the model from the view name and asks the migration mapping for the
 * table name. mappingForField then resolves a column for each essence of each field's type, giving
 * a nested field mapping per field.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com._1c.dmf.migrationbuilder.evaluation.IMigrationEvaluationMapping
import com._1c.dmf.migrationbuilder.mapping.ColumnIdInModel
import com._1c.dmf.sql.SqlIdentifier
import com.e1c.g5.datalayer.mapping.FieldEssenceMapping
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5rt.datalayer.migration.building.G5ColumnIdInMapping
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel
import com.e1c.g5rt.types.utils.QName

/**
 * Провайдер отображений представлений исходной и целевой моделей на таблицы миграции.
 */
class MigrationViewMappingProvider(
    private val sourceModel: ViewsModel,
    private val targetModel: ViewsModel,
    private val typeMirrorRegistry: G5MigrationTypeMirrorRegistry,
    private val typesMapping: G5TypesMapping,
    private val migrationMapping: IMigrationEvaluationMapping<ITableView, ITableField, IExpression, G5ColumnIdInMapping>
) : IViewMappingProvider {

    /**
     * Returns null when the named view is absent from the chosen model, so callers can fall back
     * to other providers.
     */
    override fun findMapping(name: QName): ViewMapping? {
        val isTargetView = TargetModelUtils.isTargetViewName(name)
        val view = if (isTargetView) {
            // Target names carry a target marker that must be cleared before lookup, because the
            // target model stores views under their plain names.
            targetModel.findView(TargetModelUtils.clearTargetViewName(name)) ?: return null
        } else {
            sourceModel.findView(name) ?: return null
        }

        // The same view object must be asked for with the matching side, since source and target
        // entities map to different migration tables.
        val tableName = if (isTargetView) {
            migrationMapping.getTableNameForTargetEntity(view)
        } else {
            migrationMapping.getTableNameForSourceEntity(view)
        }

        return ViewMapping(
            tableName.name,
            view.fields.asSequence().filterIsInstance<ITableField>().map { it.nameTerm.en() to mappingForField(it, tableName, isTargetView) }.toMap(),
            emptyList()
        )
    }

    private fun mappingForField(field: ITableField, tableName: SqlIdentifier, isTargetField: Boolean): FieldMapping {
        // Target fields are first switched to target types, so the translated type name matches
        // the types known to the migration type mirror registry.
        val typeDomain = if (isTargetField) field.typeDomain.toTargetTypes() else field.typeDomain
        val g5TypeName = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, typeDomain)
        // getEssences yields one list per essence position; for example, positions 0 and 1 holding
        // types A and B give columns looked up with ids (0, A) and (1, B), keeping the nested
        // shape in the resulting FieldMapping.
        val dstEss = typesMapping.getEssences(g5TypeName).mapIndexed { essIdx, essenceType ->
            essenceType.map { essType ->
                val value = migrationMapping.getColumnName(
                    tableName,
                    ColumnIdInModel(field, G5ColumnIdInMapping(essIdx, essType))
                )
                FieldEssenceMapping(essType, value.name)
            }
        }
        return FieldMapping(dstEss)
    }
}
