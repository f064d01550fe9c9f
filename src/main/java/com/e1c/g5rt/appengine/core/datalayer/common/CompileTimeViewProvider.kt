/*
 * Resolves named, reference and inner views from runtime metadata for compile-time use, turning
 * view metadata into view objects through ViewMdUtil. Name lookups go through table index
 * metadata, and reference lookups go through reference index metadata; both reach view metadata by
 * a schema view path. Built views are kept in one cache keyed by metadata path, so the name and
 * reference lookups return the same instance for the same path. Dependency cycles are reported as
 * diagnostic errors rather than views.
 */
package com.e1c.g5rt.appengine.core.datalayer.common

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.IViewProvider.FindViewResult
import com.e1c.g5rt.appengine.core.datalayer.common.internal.IMessageList
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IInnerTableIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IReferenceIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableWithMetadataIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.google.common.collect.ImmutableList
import kotlin.LazyThreadSafetyMode

class CompileTimeViewProvider(
    private val mdProvider: IRtMetadataProviderWithDeps,
    private val referenceDetector: IMdPathReferenceDetector,
) : IViewProvider {

    /**
     * Shared by findNamedViewWithDiagnostic and findView(IReferenceType); an entry is built once
     * per path and then reused.
     */
    private val viewsCache = mutableMapOf<RtMetadataPath, INamedView>()


    override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
        return when (val result = findViewWithDiagnostic(ownerName, name)) {
            is FindViewResult.Success -> result.views
            is FindViewResult.Error -> emptyList()
        }
    }

    override fun findViewWithDiagnostic(ownerName: QNames?, name: Name): FindViewResult {
        // Names that would need quoting in the namespace cannot match a table, so an empty success
        // is returned without touching metadata.
        if (NamespaceUtils.nameNeedQuoting(name.name, true)) {
            return FindViewResult.Success.EMPTY
        }

        val viewPath = ITableIndexMetadata.searchTableByName(name)
        // Each child of the name search path is one candidate table index, so several owners can
        // yield views under the same short name.
        val viewResultSequence = mdProvider.getChildObjects(viewPath)
            .asSequence()
            .map { mdObj -> mdObj.metadata }
            .map { indexMd -> findNamedViewWithDiagnostic(indexMd) }

        // The first error wins; otherwise the lazy sequence is walked again to collect all views
        return viewResultSequence
            .firstOrNull { it is FindViewResult.Error }
            ?: FindViewResult.Success.create(
                viewResultSequence
                    .map { (it as FindViewResult.Success).views }
                    .flatten()
                    .toList()
            )
    }

    override fun findView(name: QName): INamedView? {
        if (NamespaceUtils.nameNeedQuoting(name.name, true)) {
            return null
        }

        return mdProvider
            .findRtMetadata<ITableIndexMetadata>(ITableIndexMetadata.tableName(name))
            ?.let { indexMd -> findNamedView(indexMd) }
    }

    /**
     * A success from findNamedViewWithDiagnostic always holds exactly one view, so first() does
     * not fail here.
     */
    fun findNamedView(ix: ITableIndexMetadata): INamedView? {
        return when (val result = findNamedViewWithDiagnostic(ix)) {
            is FindViewResult.Success -> result.views.first()
            is FindViewResult.Error -> null
        }
    }

    /**
     * Возвращает единственную [INamedView] для данной TableIx метадаты
     */
    private fun findNamedViewWithDiagnostic(ix: ITableIndexMetadata): FindViewResult {
        // Only index metadata that carries a view metadata key is supported; any other
        // implementation reaches the throw below.
        if (ix is ITableWithMetadataIndexMetadata) {
            val viewPath = SchemaViewPaths.createSchemaViewPath(ix.viewMdKey())
            // Checked before loading the view metadata, so a cyclic definition yields an error
            // whose message lists the cycle's paths joined by " -> ", for example "A -> B -> A".
            val cycle = referenceDetector.getProducingCycleOrNull(viewPath)
            if (cycle != null) {
                return FindViewResult.Error(
                    IMessageList.getMessages().dependency_cycle_detected(cycle.joinToString(" -> ") { it })
                )
            }

            // Missing view metadata is reported as an error with an empty message rather than as
            // an empty success.
            val view = mdProvider
                .findRtMetadata(viewPath, IViewMd::class.java)
                ?: return FindViewResult.Error("")

            return FindViewResult.Success.create(
                listOf(
                    viewsCache.getOrPut(viewPath) {
                        ViewMdUtil.createView(
                            view.viewMetadata,
                            IValueFactory.ScalarValueFactory.INSTANCE
                        )
                    }
                )
            )
        }

        throw UnsupportedOperationException("Unknown view index metadata implementation ${ix.javaClass}")
    }

    /**
     * Throws a NullPointerException when findView finds no reference index or view metadata for
     * the type.
     */
    override fun getView(type: IReferenceType): IReferenceView {
        return findView(type)!!
    }

    override fun findView(type: IReferenceType): IReferenceView? {
        // The type is appended to the reference index root path to find the index entry, whose
        // item type then names the schema view.
        val tableRefIx = mdProvider.findRtMetadata(
            IReferenceIndexMetadata.REF_IX_ROOT_PATH
                .createChildPath(type),
            IReferenceIndexMetadata::class.java
        )
            ?: return null

        val viewMdPath = SchemaViewPaths.createSchemaViewPath(tableRefIx.itemType()).path
        val viewMd = mdProvider.findRtMetadata(viewMdPath, IViewMd::class.java)
            ?: return null

        // Uses the same cache as the name lookups, so a view first built there is returned here
        // and must implement IReferenceView, or the cast throws.
        return viewsCache.getOrPut(viewMdPath) {
            ViewMdUtil.createView(
                viewMd.viewMetadata,
                IValueFactory.ScalarValueFactory.INSTANCE
            )
        } as IReferenceView
    }

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
        val ownerView = findView(ownerViewName)
            ?: return emptyList()

        // Inner tables are found by the owner's full qualified names, and each one is then
        // resolved by its English table name.
        val viewPath = IInnerTableIndexMetadata.searchTableByName(ownerView.qNames)
        val viewResultSequence = mdProvider.getChildObjects(viewPath)
            .asSequence()
            .map { mdObj -> mdObj.metadata }
            .map { indexMd -> findViewWithDiagnostic(indexMd.tableName().en()) }

        // Any error makes the whole result empty
        viewResultSequence
            .firstOrNull { it is FindViewResult.Error }
            ?.let { return emptyList() }

        return viewResultSequence
            .map { result -> (result as FindViewResult.Success).views }
            .flatten()
            .map { it as IInnerView }
            .toList()
    }

    override fun getAllViews(): List<INamedView> {
        return allViews
    }

    /**
     * Built on first access and never refreshed, so later metadata changes are not seen. NONE mode
     * adds no locking.
     */
    private val allViews: ImmutableList<INamedView> by lazy(LazyThreadSafetyMode.NONE) {
        mdProvider.getObjectsTree(ITableIndexMetadata.ROOT)
            .let { childObjects ->
                val result = mutableMapOf<QNames, INamedView>()
                // Indexes whose view cannot be resolved are skipped. Entries with the same
                // qualified names replace earlier ones, while keeping the position where that key
                // was first inserted.
                childObjects.forEach { ix ->
                    ix.metadata
                        .let { findNamedView(it as ITableIndexMetadata) }
                        ?.let { result[it.qNames] = it }
                }
                ImmutableList.copyOf(result.values)
            }
    }
}
