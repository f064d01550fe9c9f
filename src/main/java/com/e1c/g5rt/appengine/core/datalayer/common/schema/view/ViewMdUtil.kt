/*
 * Builds runtime view objects from view metadata stored under the schema-view root nodes of a
 * metadata provider. The collection functions read the new-style root first and fall back to the
 * legacy root only when the new one yields nothing. Along the way they skip absent-view markers,
 * apply the caller's filters and map each created view to its metadata path. createView picks the
 * view implementation by metadata class, and for inner views by their kind, converting field and
 * parameter metadata as it goes. Default values become suppliers, so the value factory runs only
 * when such a supplier is invoked.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMd
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.InnerViewConstants
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.datalayer.views.impl.EmptyInnerView
import com.e1c.g5.datalayer.views.impl.EmptyNonObjectView
import com.e1c.g5.datalayer.views.impl.EmptyObjectView
import com.e1c.g5.datalayer.views.impl.ExpressionFieldData
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.IdentityFieldData
import com.e1c.g5.datalayer.views.impl.NonObjectTableView
import com.e1c.g5.datalayer.views.impl.ObjectTableView
import com.e1c.g5.datalayer.views.impl.TableFieldData
import com.e1c.g5.datalayer.views.impl.TableInnerView
import com.e1c.g5.datalayer.views.impl.TableView
import com.e1c.g5.datalayer.views.impl.TempTableView
import com.e1c.g5.datalayer.views.impl.VirtualInnerView
import com.e1c.g5.datalayer.views.impl.VirtualObjectView
import com.e1c.g5.datalayer.views.impl.VirtualReferenceView
import com.e1c.g5.datalayer.views.impl.VirtualView
import com.e1c.g5rt.appengine.core.datalayer.common.schema.toRestriction
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyNonObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadataKind
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.IdentityFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewParamMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IDeprecatedFeatureAbsentViewMd
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyAbsentViewMd
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider

/**
 * Default filter for new-style view metadata: it accepts every entry, so only absent-view markers
 * are dropped.
 */
internal val noOpViewMdFilter: (IViewMd) -> Boolean = { true }

/**
 * Legacy counterpart of the default filter; it likewise accepts every entry.
 */
internal val noOpLegacyViewMdFilter: (ILegacyViewMd) -> Boolean = { true }

/**
 * An util for instantiating [INamedView]s from [ViewMetadata] with legacy metadata support.
 */
object ViewMdUtil {

    /**
     * Returns all [ITableView]s in [mdProvider] with paths to them.
     * @param filter an optional filter to filter out the views that should not be retrieved
     */
    @JvmOverloads
    @JvmStatic
    fun getTableViewsAndPathsWithLegacySupport(
        mdProvider: IRtMetadataProvider,
        valueFactory: IValueFactory,
        filter: (IViewMd) -> Boolean = noOpViewMdFilter,
        legacyFilter: (ILegacyViewMd) -> Boolean = noOpLegacyViewMdFilter
    ): Map<ITableView, RtMetadataPath> {
        // The kind test runs first and && short-circuits, so the caller's filter is consulted only
        // for entries whose view kind is TABLE.
        val tableFilter: (IViewMd) -> Boolean =
            { it.viewMetadata.kind == ViewMetadataKind.TABLE && filter(it) }
        // For legacy entries the kind is read from the holder's main view. Inner views of an
        // accepted entry are still added by the legacy loop without a kind test.
        val legacyTableFilter: (ILegacyViewMd) -> Boolean =
            { it.viewHolder.mainView.kind == ViewMetadataKind.TABLE && legacyFilter(it) }
        // TView is inferred as ITableView here; the same priority rule applies, so legacy table
        // views are returned only if no new-style table view passes.
        return getViewsAndPathsWithLegacySupport(mdProvider, valueFactory, tableFilter, legacyTableFilter)
    }

    /**
     * Returns all [INamedView]s in [mdProvider] with paths to them.
     *
     * Views from filtered [IViewMd] collection have a priority.
     * Views from filtered [ILegacyViewMd] collection will be used only if there are no views from filtered [IViewMd] collection
     *
     * @param filter an optional filter to filter out the views that should not be retrieved
     * @see IViewMd
     */
    @JvmOverloads
    @JvmStatic
    fun <TView : INamedView> getViewsAndPathsWithLegacySupport(
        mdProvider: IRtMetadataProvider,
        valueFactory: IValueFactory,
        filter: (IViewMd) -> Boolean = noOpViewMdFilter,
        legacyFilter: (ILegacyViewMd) -> Boolean = noOpLegacyViewMdFilter
    ): Map<TView, RtMetadataPath> {
        // priority for IViewMds
        val viewsAndPaths = getAllViewsAndPathsInt<TView>(mdProvider, valueFactory, filter)
        // Emptiness is judged after filtering: if metadata exists under the new root but the
        // filter rejects all of it, the legacy root is consulted instead. The two sources are
        // never merged.
        if (viewsAndPaths.isNotEmpty()) return viewsAndPaths
        return getLegacyViewsAndPathsInt(mdProvider, valueFactory, legacyFilter)
    }

    /**
     * Reads legacy metadata, where one entry holds a main view plus its inner views; each inner
     * view gets its own derived path in the result.
     */
    private fun <TView : INamedView> getLegacyViewsAndPathsInt(
        metadataProvider: IRtMetadataProvider,
        valueFactory: IValueFactory,
        legacyFilter: (ILegacyViewMd) -> Boolean
    ): Map<TView, RtMetadataPath> {
        val viewMds =
            metadataProvider.getChildObjects(LegacySchemaViewPaths.ROOT_SCHEMA_VIEWS_PATH, ILegacyViewMd::class.java)
        // The map is sized by the number of entries, though inner views can make it larger. Views
        // are the keys, so if two created views compare equal, the later path replaces the earlier
        // one.
        val viewsAndPaths = HashMap<TView, RtMetadataPath>(viewMds.size)
        for (viewMd in viewMds) {
            // Absent-view markers are skipped before the filter runs, so the filter never receives
            // them.
            if (viewMd.metadata is ILegacyAbsentViewMd) continue
            if (!legacyFilter(viewMd.metadata)) continue
            val path = viewMd.path
            // TView is erased at runtime, so this cast does not check the view type; the caller's
            // TView must fit whatever the metadata produces.
            val view = createView(viewMd.metadata.viewHolder.mainView, valueFactory) as TView
            viewsAndPaths[view] = path
            viewMd.metadata.viewHolder.innerViews.forEach { innerViewMd ->
                val innerView = createView(innerViewMd, valueFactory)
                // Inner view metadata must yield an IInnerView; otherwise check throws
                // IllegalStateException and aborts the whole collection.
                check(innerView is IInnerView)
                // The inner path is a sibling of the main view's path. Its name appends the
                // English own name to the last segment with no separator, the same concatenation
                // createSchemaInnerViewMdKey uses; for last segment "Doc" and own name "Lines" it
                // is "DocLines".
                val innerPath = path.parent.createChildPath(path.lastSegment + innerViewMd.ownName.en())
                viewsAndPaths[innerView as TView] = innerPath
            }
        }
        return viewsAndPaths
    }

    /**
     * Reads new-style metadata; each entry yields exactly one view, since only its viewMetadata is
     * used and no inner views are added here.
     */
    private fun <TView : INamedView> getAllViewsAndPathsInt(
        metadataProvider: IRtMetadataProvider,
        valueFactory: IValueFactory,
        filter: (IViewMd) -> Boolean
    ): Map<TView, RtMetadataPath> {
        // Children of the new root are requested as IViewMd; entries under the legacy root are not
        // read here.
        val viewMds = metadataProvider.getChildObjects(SchemaViewPaths.ROOT_SCHEMA_VIEWS_PATH, IViewMd::class.java)
        val viewsAndPaths = HashMap<TView, RtMetadataPath>(viewMds.size)
        for (viewMd in viewMds) {
            // Skipped before the filter is applied, as in the legacy loop.
            if (viewMd.metadata is IDeprecatedFeatureAbsentViewMd) continue
            if (!filter(viewMd.metadata)) continue
            val path = viewMd.path
            val view = createView(viewMd.metadata.viewMetadata, valueFactory) as TView
            viewsAndPaths[view] = path
        }
        return viewsAndPaths
    }

    /**
     * Creates a view by metadata.
     *
     * @param viewMd view's metadata, either [ViewMetadata] or [InnerViewMetadata]
     * @param valueFactory a factory of default values
     */
    @JvmStatic
    fun createView(viewMd: ViewMetadata, valueFactory: IValueFactory): INamedView {
        // Delegates to createViewInt; metadata of a class not handled there causes
        // UnsupportedOperationException carrying the class name.
        return createViewInt(viewMd, valueFactory)
    }

    private fun createViewInt(viewMd: ViewMetadata, valueFactory: IValueFactory): INamedView {
        // Branches are tested top to bottom, so if one metadata class here extends another, the
        // first matching branch decides the view type. Temp tables are built with no parameter
        // values and with unknown types allowed.
        return when (viewMd) {
            is NonObjectTableViewMetadata -> NonObjectTableView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fieldsData = createFieldsData(viewMd.fields, valueFactory),
                keyFieldNames = viewMd.keyFieldNames.toList(),
                referenceFieldName = viewMd.referenceFieldName,
                indicesData = viewMd.indices
            )
            is ObjectTableViewMetadata -> ObjectTableView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fields = createFieldsData(viewMd.fields, valueFactory),
                referenceFieldName = viewMd.referenceFieldName,
                presentationFieldName = viewMd.presentationFieldName,
                indicesData = viewMd.indices,
                sortFields = viewMd.sortFields
            )
            is EmptyObjectViewMetadata -> EmptyObjectView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fields = createFieldsData(viewMd.fields, valueFactory),
                referenceFieldName = viewMd.referenceFieldName,
                presentationFieldName = viewMd.presentationFieldName,
                sortFields = viewMd.sortFields
            )
            is EmptyNonObjectViewMetadata -> EmptyNonObjectView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fields = createFieldsData(viewMd.fields, valueFactory),
                keyFieldNames = viewMd.keyFieldNames.toList()
            )
            is VirtualReferenceViewMetadata -> VirtualReferenceView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fieldsData = createFieldsData(viewMd.fields, valueFactory),
                keyFieldNames = viewMd.keyFieldNames.toList(),
                parameters = createVirtualViewParams(viewMd.parameters, valueFactory),
                referenceFieldName = viewMd.referenceFieldName,
                isWeakKeyView = viewMd.isWeakKeyView
            )
            is VirtualObjectViewMetadata -> VirtualObjectView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fields = createFieldsData(viewMd.fields, valueFactory),
                referenceFieldName = viewMd.referenceFieldName,
                presentationFieldName = viewMd.presentationFieldName,
                parameters = createVirtualViewParams(viewMd.parameters, valueFactory)
            )
            is VirtualViewMetadata -> VirtualView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fieldsData = createFieldsData(viewMd.fields, valueFactory),
                keyFieldNames = viewMd.keyFieldNames,
                parameters = createVirtualViewParams(viewMd.parameters, valueFactory)
            )
            is TempTableViewMetadata -> TempTableView.create(
                qNames = viewMd.qNames,
                ownerName = viewMd.ownerName,
                ownName = viewMd.ownName,
                scope = viewMd.scope,
                fieldsData = createFieldsData(viewMd.fields, valueFactory),
                parameterValues = mapOf(),
                allowUnknownType = true
            )
            is TableViewMetadata -> TableView(
                qNames = viewMd.qNames,
                scope = viewMd.scope,
                fieldsData = createFieldsData(viewMd.fields, valueFactory),
                keyFieldNames = viewMd.keyFieldNames.toList(),
                indicesData = viewMd.indices,
                false
            )
            is InnerViewMetadata -> when (viewMd.kind) {
                // Inner views choose their implementation by kind rather than by class; only the
                // TABLE kind passes indices to the view.
                ViewMetadataKind.TABLE -> TableInnerView(
                    qNames = viewMd.qNames,
                    ownerName = viewMd.ownerName,
                    ownName = viewMd.ownName,
                    scope = viewMd.scope,
                    fieldsData = createFieldsData(viewMd.fields, valueFactory),
                    keyFieldNames = viewMd.keyFieldNames,
                    indicesData = viewMd.indices,
                    ownerFieldName = viewMd.ownerFieldName,
                    indexFieldName = InnerViewConstants.INDEX_FIELD_NAME.en()
                )
                // All three inner kinds use the English form of
                // InnerViewConstants.INDEX_FIELD_NAME as the index field name, whatever the
                // metadata says.
                ViewMetadataKind.VIRTUAL -> VirtualInnerView(
                    qNames = viewMd.qNames,
                    ownerName = viewMd.ownerName,
                    ownName = viewMd.ownName,
                    scope = viewMd.scope,
                    fieldsData = createFieldsData(viewMd.fields, valueFactory),
                    keyFieldNames = viewMd.keyFieldNames,
                    ownerFieldName = viewMd.ownerFieldName,
                    indexFieldName = InnerViewConstants.INDEX_FIELD_NAME.en()
                )
                // The EMPTY kind still carries fields and key field names, but no indices.
                ViewMetadataKind.EMPTY -> EmptyInnerView(
                    qNames = viewMd.qNames,
                    ownerName = viewMd.ownerName,
                    ownName = viewMd.ownName,
                    scope = viewMd.scope,
                    fieldsData = createFieldsData(viewMd.fields, valueFactory),
                    keyFieldNames = viewMd.keyFieldNames,
                    ownerFieldName = viewMd.ownerFieldName,
                    indexFieldName = InnerViewConstants.INDEX_FIELD_NAME.en()
                )
            }
            else -> throw UnsupportedOperationException(viewMd.javaClass.name)
        }
    }

    /**
     * Field order is preserved; an empty list yields an empty list.
     */
    private fun createFieldsData(fieldsMd: List<FieldMetadata>, valueFactory: IValueFactory): List<FieldData> {
        return fieldsMd.map { createFieldData(it, valueFactory) }
    }

    /**
     * Checks identity, table and expression metadata in that order; any other field metadata
     * becomes a plain FieldData carrying only name and type domain.
     */
    private fun createFieldData(fieldMd: FieldMetadata, valueFactory: IValueFactory): FieldData {
        return when (fieldMd) {
            is IdentityFieldMetadata -> createIdentityFieldData(fieldMd)
            is TableFieldMetadata -> createTableFieldData(fieldMd, valueFactory)
            is ExpressionFieldMetadata -> createExpressionFieldData(fieldMd)
            else -> createFieldData(fieldMd)
        }
    }

    /**
     * Only the name term is kept; no type domain is passed for identity fields.
     */
    private fun createIdentityFieldData(fieldMd: IdentityFieldMetadata): IdentityFieldData {
        return IdentityFieldData(fieldMd.nameTerm)
    }

    /**
     * Produces one of three default states; for example, a field with hasDefaultValue true but no
     * default metadata gets DefaultFieldValue.Unknown.
     */
    private fun createTableFieldData(fieldMd: TableFieldMetadata, valueFactory: IValueFactory): TableFieldData {
        val defaultValueMd = fieldMd.defaultValue
        val hasDefaultValue = fieldMd.hasDefaultValue
        val defaultValue = when {
            // An explicit value wins even when hasDefaultValue is false. The lambda defers
            // valueFactory.createValue until the default is requested, and each invocation of it
            // calls createValue anew.
            defaultValueMd != null -> DefaultFieldValue.Value { valueFactory.createValue(defaultValueMd) }
            // Unknown marks a field said to have a default whose value metadata is absent; the
            // null below means no default at all.
            hasDefaultValue -> DefaultFieldValue.Unknown
            else -> null
        }
        return TableFieldData(fieldMd.nameTerm, fieldMd.typeDomain, defaultValue)
    }

    /**
     * The expression text is passed through from metadata as stored.
     */
    private fun createExpressionFieldData(fieldMd: ExpressionFieldMetadata): ExpressionFieldData {
        return ExpressionFieldData(fieldMd.nameTerm, fieldMd.typeDomain, fieldMd.expressionText)
    }

    private fun createFieldData(fieldMd: FieldMetadata): FieldData {
        return FieldData(fieldMd.nameTerm, fieldMd.typeDomain)
    }

    /**
     * Parameter order is preserved; an empty parameter list gives an empty list.
     */
    private fun createVirtualViewParams(
        paramsMd: List<VirtualViewParamMetadata>,
        valueFactory: IValueFactory
    ): List<ViewParameterDeclaration.Value> {
        return paramsMd.map { createVirtualViewParam(it, valueFactory) }
    }

    private fun createVirtualViewParam(
        paramMd: VirtualViewParamMetadata,
        valueFactory: IValueFactory
    ): ViewParameterDeclaration.Value {
        val name = paramMd.name
        val typeDomain = paramMd.typeDomain
        // Each type restriction may expand into several constraints or none, all built against the
        // parameter's own type domain, and flatMap joins them in order.
        val constraints = paramMd.typeRestrictions.flatMap { it.toRestriction(paramMd.typeDomain, valueFactory) }
        val isConstant = paramMd.isConstant
        // A missing default gives a null supplier; otherwise the supplier calls
        // valueFactory.createValue anew on each invocation instead of creating the value now.
        val getDefaultValue = if (paramMd.defaultValue == null) null else { { valueFactory.createValue(paramMd.defaultValue) } }
        return ViewParameterDeclaration.Value(name, typeDomain, constraints, isConstant, getDefaultValue)
    }

}
