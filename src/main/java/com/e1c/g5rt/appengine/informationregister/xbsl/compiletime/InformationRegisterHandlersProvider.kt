/*
 * Supplies compile-time event handler descriptions for information register types. Record sets get
 * before-write and after-write procedures, and single records get fill and copy-creation
 * procedures. Each method symbol is built, turned into a procedure by
 * CompileTimeUtils.procedureFromModel, and wrapped in a TypeHandlerInfo. Any other type yields
 * null.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordMethods
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordSetMethods
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.utils.common.G5CompatibilityMode

/**
 * Injects the standard programming events for information register entities.
 */
object InformationRegisterHandlersProvider : ITypeHandlersProviderPart {

    @Suppress("ComplexCondition")
    override fun getHandlers(
        type: IG5ExtendableType,
        mdProvider: IRtMetadataProvider,
        cmptMode: G5CompatibilityMode,
    ): List<ITypeHandlersProviderPart.TypeHandlerInfo>? {
        // The record-set check comes first, and the result depends only on the runtime class of
        // type. A type matching neither branch gets null rather than an empty list.
        return if (
            type is InformationRegisterRecordSetG5ProjectType
        ) {
            // The common before-write template is reused, and only its write-parameters parameter
            // is retyped to this register's writeParametersType, so handler code sees the
            // register-specific type.
            val beforeWriteMethod = CommonRecordSetMethods.beforeWriteMethod()
                .setParameterType(CommonEntityNames.Parameters.WRITE_PARAMETERS, type.typePack.writeParametersType.asTypeSet())
            // Applies the same write-parameters retyping as the before-write handler.
            val afterWriteMethod = CommonRecordSetMethods.afterWriteMethod()
                .setParameterType(CommonEntityNames.Parameters.WRITE_PARAMETERS, type.typePack.writeParametersType.asTypeSet())
            // Only these two record-set handlers are marked availableForSubscription; the record
            // handlers below are not.
            listOf(
                ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(beforeWriteMethod.build()))
                    .availableForSubscription()
                    .build(),
                ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(afterWriteMethod.build()))
                    .availableForSubscription()
                    .build(),
            )
        } else if (
            type is InformationRegisterRecordG5ProjectType
        ) {
            // The fill handler is built from a bare name with no parameter setup, unlike the copy
            // handler, which starts from the common record template.
            val onFillMethod = MethodSymbol.builder(CommonEntityNames.EventHandlers.ON_FILL)
            // Retypes the source parameter to the register's dataType, so the copied-from value
            // has the record's own type.
            val onCreateCopyMethod = CommonRecordMethods.onCreateCopyMethod()
                .setParameterType(CommonEntityNames.Parameters.SOURCE, type.typePack.dataType.asTypeSet())
            listOf(
                ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(onFillMethod.build()))
                    .build(),
                ITypeHandlersProviderPart.TypeHandlerInfo.builder(CompileTimeUtils.procedureFromModel(onCreateCopyMethod.build()))
                    .build(),
            )
        } else {
            null
        }
    }

}
