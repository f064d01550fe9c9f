/*
 * Forwards every constructor argument, in the same order, to ReferenceTypeModel and adds no state
 * or logic of its own.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.model

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * Nullability is fixed here: name, applied object, type class, both forms, contracts and module
 * info may be null, while both create-on-basis lists and the presentation must not be.
 */
class ExchangePlanReferenceTypeModel(
    name: QNames?,
    appliedObject: String?,
    typeClass: String?,
    listForm: QName?,
    elementForm: QName?,
    entityContracts: List<String>?,
    createOnBasisSources: List<String>,
    createOnBasisTargets: List<String>,
    appliedObjectPresentation: String,
    moduleInfo: ITypeModulesModel?,
) : ReferenceTypeModel(
    name,
    appliedObject,
    typeClass,
    listForm,
    elementForm,
    entityContracts,
    createOnBasisSources,
    createOnBasisTargets,
    appliedObjectPresentation,
    moduleInfo
)
