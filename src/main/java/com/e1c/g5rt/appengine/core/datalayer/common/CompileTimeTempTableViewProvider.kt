/*
 * Resolves temp table views for query compilation from runtime metadata available at compile time.
 * Lookups by short name, optionally with an owner, or by qualified name first read temp table
 * index metadata to get a table name. The private findView(QNames) then turns that name into a
 * view metadata path, rejects forward references from methods or constants and dependency cycles,
 * and builds the view. Built views are cached per path, so repeated lookups return the same
 * instance. The throwing variants wrap the diagnostic ones and turn an Error result into
 * TreeSqlValidationG5Exception.
 */
package com.e1c.g5rt.appengine.core.datalayer.common

import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.misc.appendOwnerName
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5rt.appengine.core.datalayer.common.internal.IMessageList
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ITempTableIndexMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableIndexMetadataPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadataPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * Предоставляет информацию о представлениях временных таблиц, метаданные которых доступны
 * на этапе компиляции запроса.
 */
class CompileTimeTempTableViewProvider(
    private val mdProvider: IRtMetadataProviderWithDeps,

    private val referenceDetector: IMdPathReferenceDetector
) : IViewProvider {
    /**
     * Кэш представлений по полным путям к их метаданным.
     */
    private val viewsCache = mutableMapOf<RtMetadataPath, INamedView>()

    /**
     * Lookup by reference type always yields null; temp table views are found only by name.
     */
    override fun findView(type: IReferenceType): Nothing? = null

    /**
     * Returns every match, both unqualified and owner-qualified.
     */
    override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
        return when (val result = findViewWithDiagnostic(ownerName, name)) {
            is IViewProvider.FindViewResult.Success -> result.views
            is IViewProvider.FindViewResult.Error -> throw TreeSqlValidationG5Exception(originalMessage = result.diagnostic)
        }
    }

    override fun findViewWithDiagnostic(ownerName: QNames?, name: Name): IViewProvider.FindViewResult {
        // The second argument to nameNeedQuoting is passed as true here and in the qualified
        // lookup.
        if (NamespaceUtils.nameNeedQuoting(name.name, true)) {
            // Имена, которые требуют экранирования, не ищутся.
            return IViewProvider.FindViewResult.Success.EMPTY
        }

        val withoutOwnerName = run {
            // All index entries stored under this short name are looked up, so one name can yield
            // several views.
            val results = mdProvider.getChildObjects(TempTableIndexMetadataPaths.searchTableByName(name.name), ITempTableIndexMetadata::class.java).asSequence()
                .map {
                    findView(it.metadata.tableName())
                }
            // Stops at the first Error and returns it from the whole method; an Error from any
            // matching table fails the lookup.
            results.firstOrNull {
                it is IViewProvider.FindViewResult.Error
            }?.let { return it }
            // The cast holds because the first pass found no Error. The sequence is lazy, so this
            // pass calls findView again for each entry; the cache returns the same view instances.
            results.map {
                (it as IViewProvider.FindViewResult.Success).views
            }.flatten().toList()
                .let {
                    IViewProvider.FindViewResult.Success.create(it)
                }
        }

        if (ownerName == null) {
            return withoutOwnerName
        }

        // Delegates to the qualified-name overload with the owner's English form joined to the
        // name.
        val withOwnerName = findViewWithDiagnostic(ownerName.en().appendOwnerName(name.name))

        if (withOwnerName is IViewProvider.FindViewResult.Error) {
            return withOwnerName
        }
        // Smart-casts to Success so that views can be read below.
        check(withOwnerName is IViewProvider.FindViewResult.Success)

        // Merges both lookups: if both find views, the unqualified views come first in the
        // combined list.
        return when {
            withoutOwnerName.views.isEmpty() -> withOwnerName
            withOwnerName.views.isEmpty() -> withoutOwnerName
            else -> IViewProvider.FindViewResult.Success.create(withoutOwnerName.views + withOwnerName.views)
        }
    }

    /**
     * Gives null when no view or more than one view matches.
     */
    override fun findView(name: QName): INamedView? {
        return when (val result = findViewWithDiagnostic(name)) {
            is IViewProvider.FindViewResult.Success -> result.views.singleOrNull()
            is IViewProvider.FindViewResult.Error -> throw TreeSqlValidationG5Exception(originalMessage = result.diagnostic)
        }
    }

    override fun findViewWithDiagnostic(name: QName): IViewProvider.FindViewResult {
        if (NamespaceUtils.nameNeedQuoting(name.name, true)) {
            // Имена, которые требуют экранирования, не ищутся.
            return IViewProvider.FindViewResult.Success.EMPTY
        }
        // A name with no index entry is not an error, just an empty result.
        val indexMd = mdProvider.findRtMetadata(TempTableIndexMetadataPaths.tableName(name), ITempTableIndexMetadata::class.java)
            ?: return IViewProvider.FindViewResult.Success.EMPTY

        return findView(indexMd.tableName())
    }

    private fun findView(name: QNames): IViewProvider.FindViewResult {
        val viewPath = TempTableViewMetadataPaths.tempTableViewPath(name)

        // Only METHOD and CONST places give an error; every other place falls through to the cycle
        // check.
        when(referenceDetector.getUnresolvableForwardPathPlace(viewPath.path)) {
            IMdPathReferenceDetector.ReferencePlace.METHOD -> {
                return IViewProvider.FindViewResult.Error(IMessageList.messages.temp_table_forward_references_in_method_not_supported())
            }
            IMdPathReferenceDetector.ReferencePlace.CONST -> {
                return IViewProvider.FindViewResult.Error(IMessageList.messages.temp_table_forward_references_in_const_not_supported())
            }
            else -> Unit
        }

        // These checks run before the metadata lookup, so an error is reported even when the view
        // metadata exists. For example, the cycle [A, B, A] is reported as "A -> B -> A".
        referenceDetector.getProducingCycleOrNull(viewPath.path)?.let { producingCycle ->
            return IViewProvider.FindViewResult.Error(
                IMessageList.messages.dependency_cycle_detected(
                    producingCycle.joinToString(separator = " -> ") { it }
                )
            )
        }

        // Missing view metadata gives an empty success, not an error.
        val viewMd = mdProvider.findRtMetadata(viewPath) as IViewMd?

        if (viewMd == null) {
            return IViewProvider.FindViewResult.Success.EMPTY
        }

        // The cache is keyed by the full metadata path, so each view is built at most once per
        // provider.
        val view = viewsCache.getOrPut(viewPath.path) {
            ViewMdUtil.createView(viewMd.viewMetadata, IValueFactory.ScalarValueFactory.INSTANCE)
        }

        return IViewProvider.FindViewResult.Success.create(listOf(view))
    }

    /**
     * Temp table views have no inner views here.
     */
    override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
        return emptyList()
    }

    /**
     * Listing every view is not supported by this provider.
     */
    override fun getAllViews(): List<INamedView> {
        throw UnsupportedOperationException()
    }
}
