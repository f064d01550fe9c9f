/*
 * Builds the compile-time description of an information register record set. build adds, in a
 * fixed order, a parameterless constructor, an override of the Filter property and an AddRecord
 * function. It then adds two write procedures, one taking a single write parameters object and one
 * taking the operation parameters as separate arguments. Register-specific types (filter, record,
 * write parameters) all come from the record set type's typePack, so every member refers to the
 * same register. Each member is handed to the callbacks with its own Marker value.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase
import com.e1c.g5rt.appengine.core.bsl.compiletime.util.IBslMetaObjectBuildCallbacks
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityMethods
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityNames
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonRecordSetMethods
import com.e1c.g5rt.appengine.core.entity.common.scripting.MethodSymbol
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetCtMetaObject
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor

/**
 * metadata feeds the AddRecord parameters and operationMetadata feeds the flattened write
 * procedure. The record set type and compatibility mode go to the base builder.
 */
class InformationRegisterRecordSetMetaObjectBuilder(
    recordSetType: InformationRegisterRecordSetG5ProjectType,
    cmptMode: G5CompatibilityMode,
    private val metadata: IEntityProperties,
    private val operationMetadata: IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata
) : BslMetaObjectBuilderBase<InformationRegisterRecordSetG5ProjectType, InformationRegisterRecordSetMetaObjectBuilder.Marker>(
    recordSetType,
    cmptMode,
    true
) {
    /**
     * One value per create method, identifying the member it adds to the callbacks.
     */
    enum class Marker {
        FILTER_PROPERTY,
        DEFAULT_CONSTRUCTOR,
        ADD_RECORD_METHOD,
        WRITE_METHOD,
        WRITE_METHOD_FLATTEN
    }

    /**
     * The create methods share no state, so this sequence only sets the order in which the
     * callbacks receive the members.
     */
    override fun build(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        createDefaultConstructor(callbacks)
        createFilterProperty(callbacks)
        createAddRecordMethod(callbacks)
        createWriteMethod(callbacks)
        createWriteMethodFlatten(callbacks)
    }

    /**
     * Overrides the inherited FILTER_PROP so its type is this register's record set filter type
     * rather than the generic one.
     */
    private fun createFilterProperty(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addProperty(
            BslMetaHelpers.override(
                type,
                InformationRegisterRecordSetCtMetaObject.FILTER_PROP,
                type.typePack.recordSetFilterType.asTypeSet()
            ),
            Marker.FILTER_PROPERTY
        )
    }

    /**
     * The constructor is registered with no parameters.
     */
    private fun createDefaultConstructor(callbacks: IBslMetaObjectBuildCallbacks<Marker>) {
        callbacks.addConstructor(BslCtMetaConstructor(type), Marker.DEFAULT_CONSTRUCTOR)
    }

    private fun createAddRecordMethod(
        callbacks: IBslMetaObjectBuildCallbacks<Marker>
    ) {
        // The parameters are derived from the record's property metadata, one set per register.
        val parameters = CompileTimeUtils.parametersFromRecordMetadata(metadata)
        // The function's result type is the register's entity type, the record that the call adds.
        callbacks.addMethod(
            AllNamedArgumentsBslCtMetaFunction(
                type,
                ADD_RECORD_METHOD_NAME,
                listOf(type.typePack.entityType),
                parameters
            ), Marker.ADD_RECORD_METHOD
        )
    }

    private fun createWriteMethod(
        callbacks: IBslMetaObjectBuildCallbacks<Marker>
    ) {
        // The common write model is reused, and only the WRITE_PARAMETERS parameter is retyped to
        // this register's writeParametersType.
        val model: MethodSymbol.Builder = CommonRecordSetMethods.writeMethod()
            .setParameterType(
                CommonEntityNames.Parameters.WRITE_PARAMETERS,
                type.typePack.writeParametersType.asTypeSet()
            )
        callbacks.addMethod(
            CompileTimeUtils.procedureFromModel(
                type,
                model.build()
            ), Marker.WRITE_METHOD
        )
    }

    private fun createWriteMethodFlatten(
        callbacks: IBslMetaObjectBuildCallbacks<Marker>
    ) {
        val model: MethodSymbol.Builder = CommonRecordSetMethods.writeMethodFlatten()
        // Instead of one parameters object, the entity operation parameters described by
        // operationMetadata are added to the model as separate parameters before it is built.
        CommonEntityMethods.addEntityOperationsParameters(model, operationMetadata)
        callbacks.addMethod(CompileTimeUtils.procedureFromModel(type, model.build()), Marker.WRITE_METHOD_FLATTEN)
    }

    companion object {
        /**
         * Holds both the English and the Russian spelling of the function name.
         */
        private val ADD_RECORD_METHOD_NAME = Term.term("AddRecord", "ДобавитьЗапись")
    }
}
