package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields

import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5rt.utils.common.Term

/**
 * Поле-идентификатор
 */
class IdentityFieldMetadata(
    nameTerm: Term
) :
    FieldMetadata(nameTerm, TypeDomain.intLike())
