/*
 * Supplies the compile-time event handler descriptors for exchange plan types. For a node type, it
 * builds an ExchangePlanLanguageModel from the type's pack and its runtime metadata. It then turns
 * each handler method of that model into a TypeHandlerInfo. For the plan type itself, it offers
 * only the selection-value descriptor method. It returns null for any other type.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueSelectionServiceConsts
import com.e1c.g5rt.appengine.exchangeplan.common.scripting.ExchangePlanLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanNodeG5ProjectType
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod

import java.util.Collections

import javax.inject.Inject

@ProcessScope
class ExchangePlanHandlersProvider @Inject internal constructor() : ITypeHandlersProviderPart {
    override fun getHandlers(type: IG5ExtendableType, mdProvider: IRtMetadataProvider,
                             cmptMode: G5CompatibilityMode): Collection<ITypeHandlersProviderPart.TypeHandlerInfo>? {
        // The node check runs first, so a type that matched both checks would get the node
        // handlers.
        if (type is ExchangePlanNodeG5ProjectType) {
            val typePack = (type as ExchangePlanNodeG5ProjectType).typePack
            // Runtime metadata is looked up under a child of RuntimeEntityMetadata.MD_KEY built
            // from this type.
            val metadata = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(type))
            val model = ExchangePlanLanguageModel(typePack, metadata)
            val result: MutableList<ITypeHandlersProviderPart.TypeHandlerInfo> = mutableListOf()
            // The eight fixed handlers are added in a set order. Only the four write and delete
            // handlers are marked availableForSubscription. The fill, copy, unloading and
            // uploading handlers are not.
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.onFillMethod()) as ICompileTimeMetaMethod).build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.onCreateCopyMethod()) as ICompileTimeMetaMethod).build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.beforeWriteMethod()) as ICompileTimeMetaMethod).availableForSubscription().build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.beforeDeleteMethod()) as ICompileTimeMetaMethod).availableForSubscription().build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.afterWriteMethod()) as ICompileTimeMetaMethod).availableForSubscription().build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.afterDeleteMethod()) as ICompileTimeMetaMethod).availableForSubscription().build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.onUnloadingDataMethod()) as ICompileTimeMetaMethod).build())
            result.add(ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(model.onUploadingDataMethod()) as ICompileTimeMetaMethod).build())
            // Each on-basis creation method becomes a required handler appended after the fixed
            // ones. A model with two such methods yields ten entries, and a model with none yields
            // eight.
            val ob = model.onCreateOnBasisMethods()
                    .map { m ->
                        ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(m) as ICompileTimeMetaMethod)
                                .required()
                                .build()
                    }
            result.addAll(ob)
            return result
        } else if (type is ExchangePlanG5ProjectType) {
            // The plan type gets one handler, GET_SELECTION_VALUE_DESCRIPTORS, returned in an
            // immutable singleton list.
            return Collections.singletonList(ITypeHandlersProviderPart.TypeHandlerInfo.builder(ValueSelectionServiceConsts.GET_SELECTION_VALUE_DESCRIPTORS as ICompileTimeMetaMethod).build())
        }
        // Null signals that this provider contributes nothing for the type.
        return null
    }
}
