package com.e1c.g5rt.appengine.exchangeplan.common.types

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term
import com.google.common.collect.ImmutableSet

/**
 * Тип параметров удаления плана обмена
 *
 * @param namespace пространство имен типа
 * @param elementName локальное имя типа
 * @param scope область видимости имени типа
 * @param cfgObjId идентификатор объекта конфигурации
 * @param baseTypes базовые типы
 * @param typePack пакет типов плана обмена
 */
class ExchangePlanDeleteParametersG5ProjectType(
    namespace: NamespaceTerm,
    elementName: Term,
    scope: VisibilityScope,
    cfgObjId: String,
    baseTypes: ImmutableSet<IG5Type>,
    private val typePack: IExchangePlanTypePack
) : G5EntityDeleteParametersProjectType(
    namespace,
    elementName,
    scope,
    IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId),
    baseTypes
) {

    override fun getTypePack(): IExchangePlanTypePack = typePack

    /**
     * This returns the same TYPE_CLASS that the constructor used to build typeId, so the class
     * reported here always matches the one encoded in the id.
     */
    override fun getTypeClass(): TypeClass<out IG5ProjectType> = TYPE_CLASS

    companion object {

        /**
         * One instance is shared by all exchange plan delete parameter types. Each type id
         * combines it with that type's configuration object id.
         */
        val TYPE_CLASS = TypeClass("ExchangePlanDeleteParameters", ExchangePlanDeleteParametersG5ProjectType::class.java)

    }
}
