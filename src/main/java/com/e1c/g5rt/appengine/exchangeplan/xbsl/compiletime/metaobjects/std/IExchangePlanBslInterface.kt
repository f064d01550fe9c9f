package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std

import com.e1c.g5rt.xbsl.api.IBslProcess

/**
 * API ExchangePlans.<ExchangePlanName> functional interface.
 */
interface IExchangePlanBslInterface<TMngr> {
    /**
     * EN: Updates access permissions for all exchange plan nodes.
     * RU: Обновляет права доступа для всех узлов плана обмена.
     */
    fun recomputeAccessPermissions(receiver: TMngr, bslProcess: IBslProcess)

    /**
     * EN: Updates access permissions for specified objects.
     * RU: Обновляет права доступа для заданных объектов.
     */
    fun recomputeAccessPermissionsForObjects(receiver: TMngr, bslProcess: IBslProcess)
}
