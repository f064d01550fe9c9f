/*
 * Holds batch temp tables in a private list and places it ahead of a base view provider inside a
 * CompoundViewProvider, to which every IViewProvider call is delegated. Adding checks for a name
 * clash, against temp tables only or against both sources depending on a flag, and then appends to
 * the list. Removing and reset change the same list, so later lookups through the compound see the
 * change at once. The private constructor makes create the only way to build an instance.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.misc.NameUtil
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.datalayer.views.IInnerView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

class DumbTempTablesViewProvider private constructor(
        private val impl: IViewProvider,
        private val tempTableOnlyProvider: TempTableOnlyProvider,
        private val disableTempTableNameUniqueCheck: Boolean
) : IViewProvider by impl {

    sealed class ModifyViewsResult {
        object Success : ModifyViewsResult()
        class Error(val diagnostic: String) : ModifyViewsResult()
    }

    /**
     * Throws the same diagnostic that addViewWithDiagnostic returns, attached to the given source
     * position.
     */
    fun addView(view: ITempTableView, position: TextPosition?) {
        when (val result = addViewWithDiagnostic(view)) {
            is ModifyViewsResult.Success -> { }
            is ModifyViewsResult.Error -> {
                throw TreeSqlValidationG5Exception(position, result.diagnostic)
            }
        }
    }

    fun addViewWithDiagnostic(view: ITempTableView): ModifyViewsResult {
        val duplicate = when {
            // With the check disabled, only other temp tables count as clashes, so a temp table
            // may reuse a base view's name.
            disableTempTableNameUniqueCheck -> tempTableOnlyProvider.findView(view.qNames.en())
            else -> findView(view.qNames.en())
        }

        if (duplicate != null) {
            return ModifyViewsResult.Error(messages.table_already_exists(NameUtil.stripStd(view.qNames.en())))
        }
        tempTableOnlyProvider.views.add(view)
        return ModifyViewsResult.Success
    }

    fun removeView(name: QName, ignoreNotFound: Boolean = false) {
        // A view matches if any of its qualified names equals the given name.
        val views = tempTableOnlyProvider.views.filter { it.qNames.hasQName(name) }
        when {
            views.isEmpty() -> {
                when (ignoreNotFound) {
                    true -> {
                    }
                    else -> throw IllegalStateException("Batch temp table ${name} not found")
                }
            }

            views.size == 1 -> {
                val view = views.single()
                // The filter above found the view in this list, so a failed remove points to a
                // broken list.
                if (!tempTableOnlyProvider.views.remove(view)) {
                    throw IllegalStateException("Failed to remove view ${view.qNames.en()}")
                }
            }
            else -> throw IllegalStateException("Multiple views found by name ${name}")
        }
    }

    /**
     * Clears only temp tables; the base provider is untouched.
     */
    fun reset() {
        tempTableOnlyProvider.views.clear()
    }

    /**
     * Answers only name lookups; reference-type lookups give null, inner views are empty, and
     * listing all views throws.
     */
    private class TempTableOnlyProvider : IViewProvider {
        val views = mutableListOf<ITempTableView>()

        override fun findView(ownerName: QNames?, name: Name): List<INamedView> {
            return views.filter { it.nameFits(ownerName, name) }
        }

        override fun findView(name: QName): INamedView? {
            // singleOrNull also gives null when several views match, so such duplicates are not
            // reported here.
            return views.singleOrNull { it.qNames.hasQName(name) }
        }

        override fun findView(type: IReferenceType): IReferenceView? {
            return null
        }

        override fun getInnerViews(ownerViewName: QName): List<IInnerView> {
            return listOf()
        }

        override fun getAllViews(): List<INamedView> {
            throw UnsupportedOperationException()
        }
    }

    companion object {
        fun create(baseProvider: IViewProvider, disableTempTableNameUniqueCheck: Boolean): DumbTempTablesViewProvider {
            val tempTableOnlyProvider = TempTableOnlyProvider()
            return DumbTempTablesViewProvider(
                    impl = CompoundViewProvider.create(listOf<IViewProvider>(tempTableOnlyProvider, baseProvider), true),
                    tempTableOnlyProvider = tempTableOnlyProvider,
                    disableTempTableNameUniqueCheck = disableTempTableNameUniqueCheck,
            )
        }
    }
}
