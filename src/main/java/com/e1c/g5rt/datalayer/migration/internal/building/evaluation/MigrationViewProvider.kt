/*
 * Serves views to migration evaluation from two models, a source model and a target model, telling
 * them apart by the target marker in names and type ids. A view requested from the target model is
 * rebuilt as a copy with target-marked names and target types. The rebuild also re-renders field
 * expressions after their structure constructors are retargeted. A separate view provider over the
 * raw target entities is used to build those expressions, and the two type mirror registries map a
 * structure's host type to its migration mirror.
 */
package com.e1c.g5rt.datalayer.migration.internal.building.evaluation

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.ExpressionField
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.IdentityField
import com.e1c.g5.datalayer.views.impl.NonObjectTableView
import com.e1c.g5.datalayer.views.impl.ObjectTableView
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider
import com.e1c.g5.datalayer.views.impl.TableField
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TableInnerView
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5.datalayer.views.impl.toData
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.text.getNodeText
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Преобразует типы домена в соответствующие им целевые типы, сохраняя квалификаторы.
 */
internal fun TypeDomain.toTargetTypes() = TypeDomain(
    typesSet.asSequence().map { TargetModelUtils.targetType(it) }.toSet(),
    qualifiers.values
)

internal class MigrationViewProvider(
    private val sourceModel: ViewsModel,
    private val targetModel: ViewsModel,
    private val newTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val migrationTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val targetWithStrippedTargetPrefixFieldExpressionProvider: IFieldExpressionProvider
) : IViewProvider {
    // Built from the target model's entities as they are, without renaming, and passed to the
    // field expression provider whenever a default or computed expression is built.
    private val newViewProvider = targetModel.entities.let { SimpleViewProvider(it) }

    // Lookup tables for findView by reference type; associateBy keeps the last view when two views
    // share a reference type.
    private val sourceViewByRefType = sourceModel.entities.asSequence()
        .filterIsInstance<IReferenceView>()
        .associateBy { it.referenceType }
    private val targetViewByRefType = targetModel.entities.asSequence()
        .filterIsInstance<IReferenceView>()
        .associateBy { it.referenceType }

    // Lookup by owner and short name is not served here; every call yields an empty list.
    override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
        return emptyList()
    }

    // Throws IllegalArgumentException instead of returning null, so getInnerViews fails fast for
    // an unknown owner.
    override fun getView(name: QName): ITableView = findView(name) ?: throw IllegalArgumentException("View not found for name $name")

    // Target view names are resolved in the target model and converted to target views
    override fun findView(name: QName): ITableView? {
        return if (TargetModelUtils.isTargetViewName(name)) {
            targetModel.findView(TargetModelUtils.clearTargetViewName(name))?.toTargetView()
        } else {
            sourceModel.findView(name)
        }
    }

    override fun findView(type: IReferenceType): IReferenceView? {
        // The serialized type id, not the view name, decides which model's table is consulted; a
        // type absent from that table yields null.
        return if (TargetModelUtils.isTargetTypeId(type.serializeById())) {
            targetViewByRefType[type]
        } else {
            sourceViewByRefType[type]
        }
    }

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
        val ownerView = getView(ownerViewName)

        val innerViews = when {
            // This test works on converted target views because toTargetView gave them
            // target-marked qualified names.
            TargetModelUtils.isTargetViewName(ownerView.qNames.en()) ->
                targetModel.getInnerEntities(ownerView).map { it.toTargetView() }
            else ->
                sourceModel.getInnerEntities(ownerView)
        }
        // Every entity returned for the owner is cast to IInnerView, so any other view kind throws
        // ClassCastException.
        return innerViews.map { it as IInnerView }
    }

    override fun getAllViews(): List<INamedView> {
        throw UnsupportedOperationException()
    }

    // Branches are tried in order, so a view matching an earlier branch never reaches the
    // TableView branch; any other view kind throws IllegalArgumentException.
    private fun IView.toTargetView(): ITableView = when (this) {
        is ObjectTableView -> {
            // Reference and presentation fields are passed by English name, so they resolve
            // against the converted fields of the new view; indices and default order are copied
            // through toData without type changes.
            ObjectTableView(
                TargetModelUtils.targetView(qNames),
                visibilityScope,
                fields.map { it.toTargetData() },
                referenceField.nameTerm.en(),
                presentationField.nameTerm.en(),
                indices.map { it.toData() },
                defaultOrderFields.map { it.toData() }
            )
        }
        is NonObjectTableView -> {
            NonObjectTableView(
                TargetModelUtils.targetView(qNames),
                visibilityScope,
                fields.map { it.toTargetData() },
                keyFields.map { it.nameTerm.en() },
                referenceField.nameTerm.en(),
                indices.map { it.toData() }
            )
        }
        is TableInnerView -> {
            // Both the view's own qualified name and its owner's name get the target marker, so
            // the inner view links to the target owner rather than the source one.
            TableInnerView(
                TargetModelUtils.targetView(qNames),
                TargetModelUtils.targetView(ownerName),
                ownName,
                visibilityScope,
                fields.map { it.toTargetData() },
                keyFields.map { it.nameTerm.en() },
                indices.map { it.toData() },
                ownerField.nameTerm.en(),
                indexField.nameTerm.en()
            )
        }
        is TableView -> {
            // Fields, keys and indices are carried over the same way as for the other view kinds;
            // the view name and field types are the only parts retargeted.
            TableView(
                TargetModelUtils.targetView(qNames),
                visibilityScope,
                fields.map { it.toTargetData() },
                keyFields.map { it.nameTerm.en() },
                indices.map { it.toData() },
                false
            )
        }
        else -> throw IllegalArgumentException("Unexpected view type \"${this.javaClass}\" in migration process")
    }

    // Identity fields are copied through toData without retargeting; table and expression fields
    // get target type domains.
    private fun IField.toTargetData(): FieldData = when (this) {
        is TableField -> {
            // A constant default is wrapped in a new lambda, so its value is computed and
            // converted to a target value only when compute is called. An expression default is
            // rebuilt from the field and rendered with retargeted structures. An unknown default
            // is kept as is.
            TableFieldData(
                nameTerm,
                typeDomain.toTargetTypes(),
                defaultValue?.let { defaultValue ->
                    when (defaultValue) {
                        is DefaultFieldValue.Value ->
                            DefaultFieldValue.Value { TargetModelUtils.targetTypeValue(defaultValue.compute()) }
                        is DefaultFieldValue.Expression ->
                            DefaultFieldValue.Expression(replaceStructuralTypesInExpression(this))
                        is DefaultFieldValue.Unknown ->
                            defaultValue
                    }
                }
            )
        }
        is IdentityField -> {
            toData()
        }
        is ExpressionField -> {
            ExpressionFieldData(
                nameTerm,
                typeDomain.toTargetTypes(),
                replaceStructuralTypesInExpression(this)
            )
        }
        else -> throw IllegalArgumentException("Unexpected field type \"${this.javaClass}\" in migration process")
    }

    private fun replaceStructuralTypesInExpression(field: ITableField): String {
        // The default expression is built against the unrenamed target views with a placeholder
        // parameter container and an empty set for the last argument.
        val expression = targetWithStrippedTargetPrefixFieldExpressionProvider.getDefaultExpression(
            newViewProvider,
            FakeParameterCachingBoundContainer,
            field,
            emptySet()
        )

        return replaceStructuralTypesInExpression(expression)
    }

    private fun replaceStructuralTypesInExpression(field: IExpressionField): String {
        // Like the default-expression variant, but takes the field's computed expression instead
        // of its default.
        val expression = targetWithStrippedTargetPrefixFieldExpressionProvider.getExpression(
            newViewProvider,
            FakeParameterCachingBoundContainer,
            field
        )

        return replaceStructuralTypesInExpression(expression)
    }

    // Switches every structure constructor in the expression to the target type, then renders the text
    private fun replaceStructuralTypesInExpression(expression: IExpression): String {
        // Nodes are changed in place, so the retargeting reaches the expression tree that
        // getNodeText renders next.
        for (node in expression.nodeSequence()) {
            if (node is StructureExpression) {
                node.replaceTypeToTargetInStructureConstructor()
            }
        }

        return expression.getNodeText(
            g5RtTextGeneratorFactory,
            LangAlias.English
        )
    }

    // Resolves the constructor's structure mirror to its host type, maps that type to its target
    // type, and replaces the constructor's type with that target type's mirror from the migration
    // registry. If that mirror is not structural, check throws IllegalStateException.
    private fun StructureExpression.replaceTypeToTargetInStructureConstructor() {
        val sourceType = newTypeMirrorRegistry.getHostType(structureType)
        val targetType = TargetModelUtils.targetType(sourceType)
        val targetTypeMirror = migrationTypeMirrorRegistry.getTypeMirror(targetType)
        check(targetTypeMirror is StructuralTypeMirror) {
            "Expected StructuralTypeMirror but got ${targetTypeMirror.javaClass} ($targetTypeMirror)"
        }
        structureType = targetTypeMirror
    }
}
