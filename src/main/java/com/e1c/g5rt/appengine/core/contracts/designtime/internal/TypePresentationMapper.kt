/*
 * Produces a reference type's presentation text through the services' typePres. The cast to
 * IG5TypeSetSource throws ClassCastException for types not implementing it.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.types.IG5TypeSetSource

internal class TypePresentationMapper(
    private val services: IProduceTimeServices,
) : (IReferenceType) -> CharSequence {

    override fun invoke(it: IReferenceType): CharSequence =
        services.typePres(it as IG5TypeSetSource)

}
