/*
 * Turns a type contract descriptor into an abstract project type, its type generation info and its
 * runtime metadata, one step per producer method. declareTypes declares a single abstract
 * TypeContractG5ProjectType, and collectMetadata and produceMetadata then look that type up by
 * class from the element's types. collectMetadata only checks the environment and asks for the
 * metadata path to be generated later instead of setting metadata itself. produceMetadata
 * validates the declared properties, together with any attributes inherited from contracts, and
 * stores one property entry per validation result under the given path. The companion object holds
 * the error-message hint and the helpers that choose environments and contract names.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor
import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractPropertyRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.TypeContractPropertyRtMetadataBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.TypeContractRtMetadataBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.TypeGenInfoForTypeContractBuilder
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.designtime.ContractsUtils
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator
import com.e1c.g5rt.appengine.core.mdd.generator.validation.AttributesValidator.Hint
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType
import com.e1c.g5rt.utils.common.Term

import javax.inject.Inject

/**
 * Producer bound to a single project element kind, where the same TypeContractDescriptor serves as
 * both descriptor type parameters.
 */
internal class TypeContractRtMetadataProducer
@Inject
constructor()
    : IProjectElementNativeRtMetadataProducer<TypeContractDescriptor, TypeContractDescriptor>
{

    // Fixed key string; it does not vary with the descriptor.
    override fun getKey(): String {
        return "TypeContractMdProducer"
    }

    // A set holding only the type contract kind term, so this producer handles no other element
    // kind.
    override fun getProjectElementKinds(): Set<Term> {
        return setOf(ContractsCommonConstants.TYPE_CONTRACT_PROJECT_ELEMENT_KIND_TERM)
    }

    override fun declareTypes(
        partial: PartialDescriptor<out TypeContractDescriptor>,
        services: IDeclareTypeServices,
    ): Collection<DeclaredG5ProjectType> {
        // The one environment kind from the descriptor is passed for both environment arguments of
        // createAbstract below.
        val env = RtMetadataProducerHelper.toEnvironmentKind(partial.descriptor.environment)
        // Always returns exactly one declared type, which is abstract and uses TYPE_CLASS.
        return setOf<DeclaredG5ProjectType>(
            DeclaredG5ProjectType.createAbstract(
                partial.name,
                partial.visibilityScope,
                env,
                env,
                partial.descriptor.implementationScope,
                TypeContractG5ProjectType.TYPE_CLASS,
            )
        )
    }

    // Builds the type generation info from the partial's id, namespace, name and English element
    // type name, plus the contract type names from getContractNames, which are empty when there
    // are no contracts.
    override fun produceTypesGenerationInfo(
        partial: PartialDescriptor<out TypeContractDescriptor>,
        services: ITypeGenServices,
    ): ITypeGenInfo =
        TypeGenInfoForTypeContractBuilder.create()
            .setUuid(partial.id.toString())
            .setNamespace(partial.namespaceTerm)
            .setCfgObjName(partial.name.name)
            .setCfgObjectType(partial.elementType.en())
            .setScope(partial.visibilityScope)
            .setImplementationScope(partial.descriptor.implementationScope)
            .addAllContractTypeNames(getContractNames(partial, services))
            .setEnvironmentKind(RtMetadataProducerHelper.toEnvironmentKind(partial.descriptor.environment))
            .build()

    // Does not build metadata here; it only validates and registers the path.
    override fun collectMetadata(descr: TypeContractDescriptor, services: ICollectTimeServices) {
        val type: TypeContractG5ProjectType =
            services.typesForProjectElement().getByClass(TypeContractG5ProjectType::class.java)
        // The returned value is ignored, so the call is made only for the problems it reports
        // through the diagnostics reporter.
        RtMetadataProducerHelper.validateEnvAndGet(
            descr,
            services.diagnosticsReporter(),
        )
        // The path comes from the resolved type, so this step depends on the lookup above
        // succeeding.
        services.metadataCollector().declareMetadataForDelayedGeneration(ITypeContractRtMetadata.path(type))
    }

    override fun produceMetadata(
        path: RtMetadataPath,
        descr: TypeContractDescriptor,
        services: ProduceTimeServicesInSubsystem,
    ) {
        // Same lookup by class as in collectMetadata, giving the type that the metadata refers to.
        val type = services.typesForProjectElement().getByClass(TypeContractG5ProjectType::class.java)
        // Presized to the number of declared properties, although the final count follows the
        // validator's results.
        val props = ArrayList<ITypeContractPropertyRtMetadata>(descr.properties.size)

        // The validator checks names against the default forbidden list and checks types in the
        // environments from environmentsToCheck.
        val validator: AttributesValidator<IAttributeDescriptor> =
            AttributesValidator<IAttributeDescriptor>(
                services,
                environmentsToCheck(type, services),
                AttributesValidator.getDefaultForbiddenNames(),
            )

        // Without type options, no base attributes are added and the validator keeps its default
        // settings.
        if (descr.typeOptions != null) {
            // Contracts - это опции для основного типа
            validator.addBaseAttributes(ContractsUtils.getTypeContractAttributes(type, descr.typeOptions.contracts, services))
            validator.setNoNeedValidateAllImplemented()
        }

        // Every declared property is added with the same field hint, so any error text uses the
        // property messages below.
        for (field in descr.properties) {
            validator.addAttribute(
                field as IAttributeDescriptor?,
                PROP_ATTRIBUTE_HINT,
            )
        }
        // One metadata entry per validation result: the name and read-only flag come from the
        // property descriptor, while the types and the override flag come from the validator.
        for (validationResult in validator.validate()) {
            val fieldMd =
                TypeContractPropertyRtMetadataBuilder.create()
                    .setName((validationResult.attr as TypeContractPropertyDescriptor).getNameTerm())
                    .setTypes(validationResult.types)
                    .setReadOnly((validationResult.attr as TypeContractPropertyDescriptor).isReadOnly)
                    .setOverride(validationResult.isOverride)
                    .build()
            props.add(fieldMd)
        }
        // Properties are wrapped in the order the validator returned them.
        val md: ITypeContractRtMetadata =
            TypeContractRtMetadataBuilder.create()
                .setProperties(MdCollectionsBuilder.wrapList(props))
                .setType(type)
                .build()

        // The metadata is stored under the path passed in, not one derived from the type.
        services.metadataCollector().setMetadata(path, md)
    }

    companion object {

        /**
         * Hint tied to the property type-names feature; each override returns localized text from
         * IMessageList for one kind of validation error.
         */
        private val PROP_ATTRIBUTE_HINT: Hint =
            object : Hint(
                ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES
            ) {
                override fun attrNameIsNotUnique(attrName: String): String {
                    return IMessageList.getMessages().name_of_field__0__not_unique(attrName)
                }

                // The conflicts string is passed through unchanged as the second message argument.
                override fun attrNameIsNotUniqueIgnoreCase(attrName: String, conflicts: String): String {
                    return IMessageList.getMessages()
                        .name_of_field__0__not_unique_ignore_case(attrName, conflicts)
                }

                override fun attrNameIsForbidden(attrName: String): String {
                    return IMessageList.getMessages().forbidden_field_name(attrName)
                }

                // Reports a property whose type does not match the type of the same attribute in a
                // named contract.
                override fun attrTypeNotCompatibleWithContractAttrType(
                    attrName: String,
                    attrType: String,
                    contractName: String,
                    contractAttrType: String,
                ): String {
                    return IMessageList.getMessages()
                        .prop_type_not_compatible_with_contract_attr_type(
                            attrName,
                            attrType,
                            contractName,
                            contractAttrType,
                        )
                }

                // Reports a read-only flag on a property that the named contract does not allow.
                override fun attrReadonlyFlagIsForbidden(attrName: String, contractName: String): String {
                    return IMessageList.getMessages()
                        .prop_read_only_flag_is_forbidden(attrName, contractName)
                }
            }

        /**
         * Maps the contract's environment kind to the environments its attributes are checked in.
         */
        private fun environmentsToCheck(
            type: TypeContractG5ProjectType,
            services: IProduceTimeServices,
        ): Collection<IEnvironmentType> {
            val appInfo = services.applicationInfo()
            val serverEnvironment = appInfo.getAppEnvironment()
            // For example, EVERYWHERE yields both the application's server environment and the web
            // client, CLIENT yields only the web client, and SERVER yields only the server
            // environment.
            return when (type.environmentKind) {
                EnvironmentKind.CLIENT -> setOf<IEnvironmentType>(EnvironmentTypes.WEB_CLIENT)

                EnvironmentKind.SERVER -> setOf<IEnvironmentType>(serverEnvironment)

                EnvironmentKind.EVERYWHERE -> setOf<IEnvironmentType>(serverEnvironment, EnvironmentTypes.WEB_CLIENT)

                else -> throw IllegalArgumentException(type.environmentKind.toString())
            }
        }

        private fun getContractNames(
            partial: PartialDescriptor<out TypeContractDescriptor>,
            services: ITypeGenServices,
        ): List<String> {
            // Both checks are needed: missing type options and an empty contracts list each lead
            // to the empty result below.
            if (partial.descriptor.typeOptions != null && !partial.descriptor.typeOptions.contracts.isEmpty()) {
                // Resolves names using the descriptor's environment kind and implementation scope,
                // matched against TypeContractG5ProjectType.
                return ContractsUtils.getContractNames(
                    partial,
                    TypeContractG5ProjectType::class.java,
                    partial.descriptor.typeOptions.contracts,
                    RtMetadataProducerHelper.toEnvironmentKind(partial.descriptor.environment),
                    partial.descriptor.implementationScope,
                    services,
                )
            }

            // Reached when the descriptor has no type options or has options with zero contracts.
            return emptyList()
        }
    }
}
