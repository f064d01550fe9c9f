package com.e1c.g5rt.appengine.core.datalayer.common.schema.view

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IInnerView

/**
 * View-wide functions
 */
object InnerViewUtil {
    /**
     * Returns the singular data field of the [view]
     * @throws IllegalStateException when no data field or multiple data fields are found
     */
    @JvmStatic
    fun getSingleDataField(view: IInnerView): IField = view.fields.singleOrNull {
        // singleOrNull yields null for both zero and several matches, so the fallback filters
        // again only to tell which case to report.
        view.isDataField(it)
    }
        ?: view.fields.filter { view.isDataField(it) }.let { dataFields ->
            if (dataFields.none()) error("Data field not found for view ${view.qNames}")
            else error("For view ${view.qNames} multiple data fields found ${dataFields.map { it.nameTerm }.toList()}")
        }
}
