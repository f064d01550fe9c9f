/*
 * Describes exchange plan objects to the scripting layer by extending the generic object entity
 * language model. The constructors only forward the type pack and entity description to the base
 * class, and the class keeps no state of its own. The two event methods each build a handler
 * signature with one parameter, typed for unloading or uploading exchange data.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.scripting

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.types.IExchangePlanTypePack
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeUnloadingParametersG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeUploadingParametersG5Type
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.Term

class ExchangePlanLanguageModel : ObjectEntityLanguageModel {

    /**
     * Builds from explicit attributes and flags, but always passes the default operation
     * parameters, so callers cannot supply their own here.
     */
    constructor(
        typePack: IExchangePlanTypePack,
        attributes: Collection<Term>,
        createOnBasisSupported: Boolean,
        basisTypes: Collection<IG5Type>,
        deletionMarkSupported: Boolean,
    ) : super(
        typePack,
        attributes,
        IEntityOperationsParametersMetadata.DEFAULT_OPERATIONS,
        createOnBasisSupported,
        basisTypes,
        deletionMarkSupported
    )

    /**
     * Takes everything from the runtime metadata and leaves the operation parameters to the base
     * constructor.
     */
    constructor(
        typePack: IExchangePlanTypePack,
        entityMetadata: RuntimeEntityMetadata
    ) : super(typePack, entityMetadata)

    /**
     * Like the metadata constructor, but the caller supplies the operation parameters.
     */
    constructor(
        typePack: IExchangePlanTypePack,
        metadata: RuntimeEntityMetadata,
        userParameters: IEntityOperationsParametersMetadata,
    ) : super(typePack, metadata, userParameters)

    //BSL Events

    fun onUnloadingDataMethod(): MethodSymbol {
        // Builds a new symbol on every call, so callers do not share one instance.
        return MethodSymbol.builder(ExchangePlanConstants.EventHandlers.ON_UNLOADING_DATA)
            .addParameter(ExchangePlanConstants.Params.PARAMETERS_PARAM_NAME, DataExchangeUnloadingParametersG5Type.asTypeSet())
            .build()
    }

    fun onUploadingDataMethod(): MethodSymbol {
        // Same shape as the unloading handler, differing only in the event name and the parameter
        // type.
        return MethodSymbol.builder(ExchangePlanConstants.EventHandlers.ON_UPLOADING_DATA)
            .addParameter(ExchangePlanConstants.Params.PARAMETERS_PARAM_NAME, DataExchangeUploadingParametersG5Type.asTypeSet())
            .build()
    }
}
