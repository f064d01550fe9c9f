/*
 * Tells the design-time exchange plan which project elements are documents. The class passes the
 * common document content element provider and the exchange plan design-time service to the shared
 * object-entity base class, and it overrides only the support check.
 * ProcessDocumentDesigntimeServices registers it under the DocumentObjectG5ProjectType key.
 */
package com.e1c.g5rt.appengine.document.designtime

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.ObjectEntityExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.document.common.DocumentExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.document.designtime.model.DocumentNativeDescriptor

import javax.inject.Inject

/**
 * Dagger creates one instance per process scope and fills both constructor arguments.
 */
@ProcessScope
class DocumentExchangePlanContentElementDesigntimeProvider @Inject constructor(
    contentElementProvider: DocumentExchangePlanContentElementCommonProvider,
    exchangePlanDtService: IExchangePlanDesigntimeService,
) : ObjectEntityExchangePlanContentElementDesigntimeProvider(contentElementProvider, exchangePlanDtService) {

    /**
     * Returns true only for DocumentNativeDescriptor instances and false for any other descriptor
     * kind.
     */
    override fun isElementSupportDataExchange(element: ProjectElementDescriptor): Boolean =
        element is DocumentNativeDescriptor
}
