/*
 * Passes a qualified name and module information unchanged to TypeModel, adding no members or
 * behaviour of its own.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.model

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.TypeModel
import com.e1c.g5rt.types.utils.QNames

class ExchangePlanManagerTypeModel(
    name: QNames,
    moduleInfo: ITypeModulesModel,
) : TypeModel(
    name,
    moduleInfo
)
