/*
 * Tells the exchange plan machinery which project elements count as information register content,
 * reusing the non-object entity base provider with the injected common provider and exchange plan
 * service. The @ProcessScope annotation ties its instance to that scope.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.NonObjectEntityExchangePlanContentElementDesigntimeProvider
import com.e1c.g5rt.appengine.informationregister.common.internal.InformationRegisterExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.informationregister.designtime.model.InformationRegisterDescriptorBase
import javax.inject.Inject

/**
 * Провайдер контента регистра сведений для плана обмена.
 */
@ProcessScope
class InformationRegisterExchangePlanContentElementDesigntimeProvider @Inject constructor(
    commonProvider: InformationRegisterExchangePlanContentElementCommonProvider,
    exchangePlanDesigntimeService: IExchangePlanDesigntimeService
) : NonObjectEntityExchangePlanContentElementDesigntimeProvider(commonProvider, exchangePlanDesigntimeService) {

    /**
     * The check is by type only. Any InformationRegisterDescriptorBase subtype qualifies
     * regardless of its settings, and every other descriptor returns false.
     */
    override fun isElementSupportDataExchange(element: ProjectElementDescriptor) =
        element is InformationRegisterDescriptorBase
}
