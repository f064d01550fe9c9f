package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.IG5Type
import java.util.concurrent.Callable

/**
 * One cache per request. After resetForType, the next get for that type calls valueGetter again.
 */
@RequestScope
interface IAccessControlCache<T> {

    /**
     * Сброс данных для заданного типа
     * @param type тип
     */
    fun resetForType(type: IG5Type)

    /**
     * Получение ключей или дескрипторов
     * @param type тип
     * @return ключи или дескрипторы кешированные (при наличии) или полученные вызовом
     */
    operator fun get(type: IG5Type, valueGetter: Callable<T>): T
}
