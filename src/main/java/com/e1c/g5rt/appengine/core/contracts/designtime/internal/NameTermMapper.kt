/*
 * Renders a field's name term in the language whose alias the produce-time services report; the
 * alias is read anew on each call.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.views.IField
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices

internal class NameTermMapper(
    private val services: IProduceTimeServices,
) : (IField) -> CharSequence {

    override fun invoke(
        it: IField,
    ): CharSequence =
        it.nameTerm.inLang(services.langAlias())

}
