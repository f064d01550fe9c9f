/*
 * Builds the compile-time description of an exchange plan manager: the set of method signatures,
 * with parameter names, accepted type sets, defaults and return types, that scripts may call on
 * the manager. The constructor loads the plan's runtime metadata once and uses it and the
 * constructor arguments to decide which optional methods to add. It then registers each signature
 * through addMethod, taking the signature objects from the companion factories. The factories are
 * stateless apart from two shared parameter lists. They derive every data-related type set from
 * ExchangePlanContentTypes through three helpers at the end of the companion.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects

import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants
import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper
import com.e1c.g5rt.appengine.core.entity.common.DataSelectionG5Type
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityManagerNames
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityManagerMembers
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.exchangeplan.common.ExchangePlanConstants
import com.e1c.g5rt.appengine.exchangeplan.common.scripting.ExchangePlanLanguageModel
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanContentTypes
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.ExchangePlanReferenceG5ProjectType
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.AllowedExchangeMessageNumberG5Enum
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.AllowedExchangeMessageNumberG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingIncomingExchangeMessageG5Type
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingOutgoingExchangeMessageG5Type
import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderG5Type
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSet.typeSet
import com.e1c.g5rt.types.G5TypeSet.typeSetUndef
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BooleanG5Type
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.base.NumberG5Type
import com.e1c.g5rt.types.base.ObjectG5Type
import com.e1c.g5rt.types.base.StringG5Type
import com.e1c.g5rt.types.base.TypeG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

/**
 * Метаобъект менеджера плана обмена.
 */
class ExchangePlanManagerCtMetaObject(
    managerType: ExchangePlanG5ProjectType,
    contentTypes: ExchangePlanContentTypes,
    metadataProvider: IRtMetadataProvider,
    permissionsComputeDataLayout: IStructureLayout?,
    cmptMode: G5CompatibilityMode,
) : BslCtMetaObject(managerType) {

    /**
     * Signatures are registered only here, so the method set is fixed when the object is
     * constructed, and it depends on the metadata the provider returns at that moment.
     */
    init {
        // Metadata is looked up under a child of RuntimeEntityMetadata.MD_KEY built from the node
        // type. If the provider returns null, the `!!` throws a NullPointerException and the meta
        // object is never created.
        val metadata = metadataProvider.getRtMetadata(
            RuntimeEntityMetadata.MD_KEY.createChild(managerType.exchangePlanNodeType)
        )!!
        // GetReference, FindByCode and FindByName are typed with the node reference type; their
        // factories derive the owning manager from that reference's type pack rather than
        // receiving managerType.
        addMethod(getReferenceMethod(managerType.exchangePlanNodeRefType))
        addMethod(createFindByCodeMethod(managerType.exchangePlanNodeRefType))
        // FindByName is offered only when the metadata has a property under the name property's
        // UUID, as tested by hasNameAttribute.
        if (hasNameAttribute(metadata)) {
            addMethod(createFindByNameMethod(managerType.exchangePlanNodeRefType))
        }
        // A null permissions compute data type means none of the three access-control recompute
        // methods is added; when it is present, all three are added together.
        val permissionsComputeDataType = managerType.getPermissionsComputeDataType()
        // The layout argument, which may itself be null, reaches only the filter-based recompute
        // method, and only inside this branch.
        if (permissionsComputeDataType != null) {
            addMethod(
                AccessControlBslConstants.recomputeForObjectsMethod(managerType, managerType.typePack, cmptMode)
            )
            addMethod(
                AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(
                    managerType,
                    permissionsComputeDataType
                )
            )
            addMethod(
                AccessControlBslConstants.recomputeForObjectsWithFilterMethod(managerType, permissionsComputeDataLayout)
            )
        }
        // The change-tracking, message-processing and this-node methods below are added for every
        // exchange plan, whatever the metadata says.
        addMethod(createRegisterChangesMethod(managerType, contentTypes))
        addMethod(createRegisterChangesByNodeMethod(managerType))
        addMethod(createSelectChangesMethod(managerType, contentTypes))
        addMethod(createSelectChangesInMessageMethod(managerType, contentTypes))
        addMethod(createDeleteChangesMethod(managerType, contentTypes))
        addMethod(createDeleteChangesByMessageMethod(managerType))
        addMethod(createDeleteChangesByNodeMethod(managerType))
        addMethod(createIsChangeRegisteredMethod(managerType, contentTypes))
        addMethod(createOutgoingMessageProcessingMethod(managerType))
        addMethod(createIncomingMessageProcessingMethod(managerType))
        addMethod(createGetThisNodeMethod(managerType))
        addMethod(createSetThisNodeMethod(managerType))

        // Both checks are needed: support alone with an empty source list would produce a Basis
        // parameter whose type set is built from an empty collection.
        if (metadata.createOnBasisSupported() && metadata.createOnBasisSources().isNotEmpty()) {
            addMethod(createCreateOnBasisMethod(managerType, metadata.createOnBasisSources()))
        }

        // Unload and upload are unconditional and are registered after the optional
        // create-on-basis method.
        addMethod(createUnloadMessageMethod(managerType))
        addMethod(createUploadMessageMethod(managerType))

        // SetDeletionMark is added only for plans whose metadata uses a deletion mark. Its
        // signature is built from the shared entity manager model, not from a local factory.
        if (metadata.useDeletionMark()) {
            // The language model is built only inside this branch, from the same type pack and
            // metadata, because only its manager model is needed here.
            val langModel = ExchangePlanLanguageModel(
                managerType.typePack,
                metadata
            )

            addMethod(
                CommonEntityManagerMembers.setDeletionMarkMethod(
                    langModel.managerModel
                )
            )
        }
    }

    /**
     * The factories return new signature objects on each call, except that FindByName and
     * GetReference reuse the shared lists below.
     */
    companion object {

        /**
         * Created once and shared by every FindByName signature. The name is a String, and the
         * second parameter is optional, with DEF_TRUE supplying true when the caller omits it.
         */
        private val FIND_BY_NAME_REFERENCE_PARAMETERS = BslCtMetaObject.list<BslMetaParameter>(
            BslMetaParameter.param(ProjectConstants.NAME_PROPERTY_NAME, StringG5Type.typeSet()),
            BslMetaParameter.param(
                ExchangePlanConstants.Params.CHECK_UNIQUE_PARAM_NAME,
                BslMetaParameter.IDefaultValueGetter.DEF_TRUE,
                BooleanG5Type.typeSet()
            )
        )

        /**
         * Single identifier parameter typed as UUID, shared by every GetReference signature.
         */
        private val GET_REFERENCE_PARAMETERS = BslCtMetaObject.list<BslMetaParameter>(
            BslMetaParameter.param(CommonEntityManagerNames.Parameters.ID, TypeListHelper.UUID)
        )

        /**
         * Function owned by the reference's manager type. It takes one code argument of the plan's
         * code field type and returns a type set built with typeSetUndef around the reference
         * type.
         */
        @JvmStatic
        fun createFindByCodeMethod(
            refType: ExchangePlanReferenceG5ProjectType
        ) = BslCtMetaFunction(
            refType.typePack.managerType,
            CommonEntityManagerNames.Methods.FIND_BY_CODE,
            typeSetUndef(refType),
            listOf(
                BslMetaParameter.param(
                    CodeAttributeMetadata.CODE_ATTR_NAME,
                    ExchangePlanConstants.CODE_FIELD_TYPE
                )
            )
        )

        /**
         * Same owner and return shape as FindByCode, but with the shared name and uniqueness-check
         * parameters.
         */
        @JvmStatic
        fun createFindByNameMethod(
            refType: ExchangePlanReferenceG5ProjectType
        ) = BslCtMetaFunction(
            refType.typePack.managerType,
            CommonEntityManagerNames.Methods.FIND_BY_NAME,
            typeSetUndef(refType),
            FIND_BY_NAME_REFERENCE_PARAMETERS
        )

        /**
         * Unlike the two find methods, the return is the reference type's plain type set from
         * asTypeSet, not one built with typeSetUndef.
         */
        @JvmStatic
        fun getReferenceMethod(
            referenceType: ExchangePlanReferenceG5ProjectType
        ) = BslCtMetaFunction(
            referenceType.typePack.managerType,
            CommonEntityManagerNames.Methods.GET_REFERENCE,
            referenceType.asTypeSet(),
            GET_REFERENCE_PARAMETERS
        )

        /**
         * Procedure with no return value. Nodes accepts one node reference or an iterable of them,
         * and Data accepts the element or iterable set from createDataParamTypeSet.
         */
        @JvmStatic
        fun createRegisterChangesMethod(
            managerType: ExchangePlanG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.REGISTER_CHANGES_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODES_PARAM_NAME,
                    typeSet(
                        managerType.exchangePlanNodeRefType,
                        IterableG5Type.of(managerType.exchangePlanNodeRefType)
                    )
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.DATA_PARAM_NAME,
                    createDataParamTypeSet(contentTypes)
                )
            )
        )

        /**
         * Takes only the Nodes argument, with the same single-or-iterable node type set as
         * RegisterChanges.
         */
        @JvmStatic
        fun createRegisterChangesByNodeMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.REGISTER_CHANGES_BY_NODE_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODES_PARAM_NAME,
                    typeSet(
                        managerType.exchangePlanNodeRefType,
                        IterableG5Type.of(managerType.exchangePlanNodeRefType)
                    )
                )
            )
        )

        /**
         * Returns a data selection whose elements are objects of the plan's data types or object
         * deletions; key types are not included. The filter is optional and defaults to Undefined,
         * so its type set is wrapped with typeSetUndef around the data parameter set.
         */
        @JvmStatic
        fun createSelectChangesMethod(
            managerType: ExchangePlanG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ) = BslCtMetaFunction(
            managerType,
            ExchangePlanConstants.Methods.SELECT_CHANGES_NAME,
            typeSet(DataSelectionG5Type.of(createDataWithObjectDeletionTypeSet(contentTypes))),
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    managerType.exchangePlanNodeRefType.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.SELECTION_FILTER_PARAM_NAME,
                    { UndefinedG5Type.VALUE_INSTANCE },
                    typeSetUndef(createDataParamTypeSet(contentTypes))
                )
            )
        )

        /**
         * Same as SelectChanges, except that a Number message number parameter sits between the
         * node and the optional filter.
         */
        fun createSelectChangesInMessageMethod(
            managerType: ExchangePlanG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ) = BslCtMetaFunction(
            managerType,
            ExchangePlanConstants.Methods.SELECT_CHANGES_IN_MESSAGE_NAME,
            typeSet(DataSelectionG5Type.of(createDataWithObjectDeletionTypeSet(contentTypes))),
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    managerType.exchangePlanNodeRefType.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.MESSAGE_NUMBER_PARAM_NAME,
                    NumberG5Type.typeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.SELECTION_FILTER_PARAM_NAME,
                    { UndefinedG5Type.VALUE_INSTANCE },
                    typeSetUndef(createDataParamTypeSet(contentTypes))
                )
            )
        )

        /**
         * Same parameter shape as RegisterChanges: one or many nodes plus data. It is registered
         * under the delete-change-registrations name.
         */
        @JvmStatic
        fun createDeleteChangesMethod(
            managerType: ExchangePlanG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.DELETE_CHANGE_REGISTRATIONS_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODES_PARAM_NAME,
                    typeSet(
                        managerType.exchangePlanNodeRefType,
                        IterableG5Type.of(managerType.exchangePlanNodeRefType)
                    )
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.DATA_PARAM_NAME,
                    createDataParamTypeSet(contentTypes)
                )
            )
        )

        /**
         * Takes exactly one node reference, not an iterable, and a Number message number.
         */
        @JvmStatic
        fun createDeleteChangesByMessageMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.DELETE_CHANGE_REGISTRATIONS_BY_MESSAGE_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    managerType.exchangePlanNodeRefType.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.MESSAGE_NUMBER_PARAM_NAME,
                    NumberG5Type.typeSet()
                )
            )
        )

        /**
         * Removes registrations for a single node; no data or message number argument is accepted.
         */
        @JvmStatic
        fun createDeleteChangesByNodeMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.DELETE_CHANGE_REGISTRATIONS_BY_NODE_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    managerType.exchangePlanNodeRefType.asTypeSet()
                )
            )
        )

        /**
         * Boolean function for a single node and a single data value. The data value is a content
         * type, a key type or an object deletion; neither iterables nor Type values are accepted.
         */
        @JvmStatic
        fun createIsChangeRegisteredMethod(
            managerType: ExchangePlanG5ProjectType,
            contentTypes: ExchangePlanContentTypes
        ) = BslCtMetaFunction(
            managerType,
            ExchangePlanConstants.Methods.IS_CHANGE_REGISTERED_NAME,
            BooleanG5Type.typeSet(),
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    managerType.exchangePlanNodeRefType.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.DATA_PARAM_NAME,
                    createDataKeyWithObjectDeletionTypeSet(contentTypes)
                )
            )
        )

        /**
         * Returns the outgoing message processing type. The node parameter uses the general
         * exchange plan reference type rather than this plan's node reference type, so the
         * signature does not tie it to this plan.
         */
        fun createOutgoingMessageProcessingMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaFunction(
            managerType,
            ExchangePlanConstants.Methods.CREATE_OUTGOING_MESSAGE_PROCESSING_NAME,
            ProcessingOutgoingExchangeMessageG5Type.asTypeSet(),
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.CONTENT_WRITER_PARAM_NAME,
                    XmlWriterG5Type.INSTANCE.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    ExchangePlanReferenceG5Type.asTypeSet()
                )
            )
        )

        /**
         * Counterpart of the outgoing factory with an XML reader. The allowed message number
         * parameter is optional and defaults to the GREATER enum value.
         */
        fun createIncomingMessageProcessingMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaFunction(
            managerType,
            ExchangePlanConstants.Methods.CREATE_INCOMING_MESSAGE_PROCESSING_NAME,
            ProcessingIncomingExchangeMessageG5Type.asTypeSet(),
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.CONTENT_READER_PARAM_NAME,
                    XmlReaderG5Type.INSTANCE.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.ALLOWED_EXCHANGE_MESSAGE_NUMBER_PARAM_NAME,
                    { AllowedExchangeMessageNumberG5Enum.GREATER },
                    AllowedExchangeMessageNumberG5Type.asTypeSet()
                )
            )
        )

        /**
         * Parameterless function whose result is this plan's node reference type.
         */
        fun createGetThisNodeMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaFunction(
            managerType,
            ExchangePlanConstants.Methods.GET_THIS_NODE_NAME,
            managerType.exchangePlanNodeRefType.asTypeSet(),
            emptyList<BslMetaParameter>()
        )

        /**
         * Procedure taking exactly one node reference of this plan's node type.
         */
        fun createSetThisNodeMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.SET_THIS_NODE_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    managerType.exchangePlanNodeRefType.asTypeSet()
                )
            )
        )

        /**
         * Procedure with the same two parameters as the outgoing processing factory: an XML writer
         * and a general exchange plan reference.
         */
        fun createUnloadMessageMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.UNLOAD_MESSAGE_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.CONTENT_WRITER_PARAM_NAME,
                    XmlWriterG5Type.INSTANCE.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.NODE_PARAM_NAME,
                    ExchangePlanReferenceG5Type.asTypeSet()
                )
            )
        )

        /**
         * Procedure with the same parameters as the incoming processing factory, including the
         * optional allowed message number with default GREATER.
         */
        fun createUploadMessageMethod(
            managerType: ExchangePlanG5ProjectType
        ) = BslCtMetaProcedure(
            managerType,
            ExchangePlanConstants.Methods.UPLOAD_MESSAGE_NAME,
            listOf(
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.CONTENT_READER_PARAM_NAME,
                    XmlReaderG5Type.INSTANCE.asTypeSet()
                ),
                BslMetaParameter.param(
                    ExchangePlanConstants.Params.ALLOWED_EXCHANGE_MESSAGE_NUMBER_PARAM_NAME,
                    { AllowedExchangeMessageNumberG5Enum.GREATER },
                    AllowedExchangeMessageNumberG5Type.asTypeSet()
                )
            )
        )

        /**
         * Returns the plan's entity type from the type pack. The single Basis parameter accepts
         * any one of the given basis types; for example, sources {A, B} yield a Basis type set of
         * {A, B}.
         */
        fun createCreateOnBasisMethod(
            managerType: ExchangePlanG5ProjectType,
            basisTypes: Collection<IG5Type>
        ) = BslCtMetaFunction(
            managerType,
            CommonEntityManagerNames.Methods.CREATE_ON_BASIS,
            managerType.typePack.entityType.asTypeSet(),
            listOf(
                BslMetaParameter.param(
                    CommonEntityManagerNames.Parameters.BASIS,
                    typeSet(basisTypes)
                )
            )
        )

        /**
         * Tests for the name property by its UUID, not by its name, and treats any non-null
         * property as present.
         */
        fun hasNameAttribute(
            metadata: RuntimeEntityMetadata
        ): Boolean = metadata.getProperty(ProjectConstants.NAME_PROPERTY_UUID) != null

        /**
         * Builds the Data parameter type. For a plan whose content holds data type A and key type
         * K, the element set is {Type of Object, ObjectDeletion, A, K}, and the result is that set
         * plus an iterable of it.
         */
        private fun createDataParamTypeSet(contentTypes: ExchangePlanContentTypes): G5TypeSet {
            // The Type-of-Object member lets a whole object type be passed as data, next to
            // individual objects and keys.
            val dataElementType = typeSet(TypeG5Type.of(ObjectG5Type))
                .union(createDataKeyWithObjectDeletionTypeSet(contentTypes))
            // Union with an iterable over the same element set, so a single value and a collection
            // are accepted through one parameter.
            return dataElementType.union(IterableG5Type.of(dataElementType))
        }

        /**
         * Public because the selection return types use it directly. For data types {A} it gives
         * {ObjectDeletion, A}.
         */
        fun createDataWithObjectDeletionTypeSet(contentTypes: ExchangePlanContentTypes): G5TypeSet {
            return typeSet(ObjectDeletionG5Type.INSTANCE).union(contentTypes.dataTypes)
        }

        /**
         * Extends the set above with the plan's key types, giving {ObjectDeletion, A, K} in the
         * earlier example. IsChangeRegistered uses this set, and it is also the base of
         * createDataParamTypeSet.
         */
        private fun createDataKeyWithObjectDeletionTypeSet(contentTypes: ExchangePlanContentTypes): G5TypeSet {
            return createDataWithObjectDeletionTypeSet(contentTypes).union(contentTypes.dataKeyTypes)
        }
    }
}
