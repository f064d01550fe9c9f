/*
 * Combines several view providers into one and asks them in list order. Lookups by qualified name,
 * by reference type and for inner views take the first provider that returns something. Lookup by
 * owner and name either merges the matches of all providers or, with prioritizeFirst, stops at a
 * hit from the first provider. Any Error result from a provider is returned at once, and the
 * throwing findView variants turn it into TreeSqlValidationG5Exception. The create factory skips
 * wrapping when there are zero or one providers.
 */
package com.e1c.g5.datalayer.views.impl

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.IViewProvider.FindViewResult.Error
import com.e1c.g5.datalayer.views.IViewProvider.FindViewResult.Success
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.collections.G5Lists
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The order of the providers here is the lookup order for every method.
 */
class CompoundViewProvider private constructor(
    private val providers: List<IViewProvider>,
    private val prioritizeFirst: Boolean,
) : IViewProvider {

    @JvmOverloads
    constructor(
        vararg providers: IViewProvider,
        prioritizeFirst: Boolean = false,
    ) : this(providers.asList(), prioritizeFirst)

    /**
     * Every lookup depends on at least one provider, and so does the reduce in getAllViews, which
     * would throw on an empty sequence.
     */
    init {
        require(providers.isNotEmpty())
    }

    override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
        return when (val result = findViewWithDiagnostic(ownerName, name)) {
            is Success -> result.views
            is Error -> throw TreeSqlValidationG5Exception(originalMessage = result.diagnostic)
        }
    }

    // With prioritizeFirst, a match in the first provider wins; otherwise matches of all providers are merged.
    override fun findViewWithDiagnostic(ownerName: QNames?, name: Name): IViewProvider.FindViewResult {
        var firstResult: List<INamedView> = emptyList()
        var multipleResult: MutableList<INamedView>? = null
        for (provider in providers) {
            val providerResult = provider
                .findViewWithDiagnostic(ownerName, name)
                .also {
                    if (it is Error) return it
                }
            check(providerResult is Success)
            if (providerResult.views.isEmpty()) continue
            // Only a hit from the first provider stops the loop early, while a hit from a later
            // provider goes on to merging.
            if (prioritizeFirst && provider === providers[0]) return Success.create(providerResult.views)
            if (firstResult.isEmpty()) {
                firstResult = providerResult.views
            } else {
                // The merge list is created only at the second non-empty result. With A empty, B
                // giving [v1] and C giving [v2, v3], firstResult is [v1] and the returned list is
                // [v1, v2, v3].
                multipleResult = multipleResult ?: ArrayList<INamedView>().apply { addAll(firstResult) }
                multipleResult.addAll(providerResult.views)
            }
        }
        if (DO_SLOW_CHECK) {
            // A merge list exists only after two non-empty results, so it holds at least two
            // views.
            check(multipleResult == null || multipleResult.size > 1) { "" }
        }
        return Success.create(multipleResult ?: firstResult)
    }

    override fun findView(name: QName): INamedView? {
        // Returns null both when nothing is found and when more than one view matches.
        return when (val result = findViewWithDiagnostic(name)) {
            is Success -> result.views.singleOrNull()
            is Error -> throw TreeSqlValidationG5Exception(originalMessage = result.diagnostic)
        }
    }

    override fun findViewWithDiagnostic(name: QName): IViewProvider.FindViewResult {
        for (provider in providers) {
            val providerResult = provider.findViewWithDiagnostic(name).also {
                if (it is Error) return it
            }
            check(providerResult is Success)
            if (providerResult.views.isEmpty()) continue
            return Success.create(providerResult.views)
        }
        // Also reached when every provider answered with an empty success.
        return Success.EMPTY
    }

    override fun findView(type: IReferenceType): IReferenceView? =
        providers.firstNotNullOfOrNull {
            it.findView(type)
        }

    override fun getInnerViews(ownerViewName: QName): List<IInnerView> =
        providers.firstNotNullOfOrNull {
            // An empty list counts as no answer, so the search moves on to the next provider.
            it.getInnerViews(ownerViewName).takeIf { list -> list.isNotEmpty() }
        } ?: emptyList()

    /**
     * Joins the views of all providers in provider order.
     */
    override fun getAllViews(): List<INamedView> = providers.asSequence()
        .map(IViewProvider::getAllViews)
        .reduce { acc, views -> G5Lists.concat(acc, views) }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun create(providers: List<IViewProvider>, prioritizeFirst: Boolean = false): IViewProvider {
            // Zero providers map to one shared empty SimpleViewProvider, and a single provider is
            // returned unwrapped, so prioritizeFirst has no effect in either case.
            if (providers.isEmpty()) {
                return EMPTY
            }
            val singleOrNull = providers.singleOrNull()
            return singleOrNull ?: CompoundViewProvider(providers, prioritizeFirst = prioritizeFirst)
        }

        private val EMPTY = SimpleViewProvider(emptyList())
    }
}
