/*
 * Language model for references to exchange plan entities, adding nothing to the generic reference
 * model except requiring an exchange plan type pack.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.scripting

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityReferenceLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.IExchangePlanTypePack

class ExchangePlanReferenceLanguageModel(
    typePack: IExchangePlanTypePack,
    metadata: RuntimeEntityMetadata,
) : ObjectEntityReferenceLanguageModel(typePack, metadata) {
}
