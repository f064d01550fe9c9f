/*
 * At design time the getContractNames overloads turn the contract names an element lists into type
 * signatures through the services' base types resolver, each with BaseTypeValidator checks on
 * contract class, environment and, in one overload, implementation scope. At produce time the
 * get…Contract… methods match each listed name against the direct base types of the element's
 * type, cast the match and read that contract's runtime metadata, returning a map from name holder
 * to members in listing order. visitBaseContracts walks a contract hierarchy breadth-first, and
 * generateContractImplementationsRegistryItemMetadata writes one registry entry per inherited
 * project type at collect time. The object keeps no state between calls.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime

import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ContractImplsRegistryItemRtMetadataBuilder
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelAttributeMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.EntityContractProduceTimeModelParamMd
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.IContractImplsRegistryItemRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractOperationParameterInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractStorableAttributeInfo
import com.e1c.g5rt.appengine.core.mdd.generator.validation.BaseContractTabularSectionInfo
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.ImplementationScope
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

/**
 * Base contracts of project elements: resolution of the contract names that an element lists,
 * the members that it inherits from them, and the registry of contract implementations.
 */
object ContractsUtils {

    /**
     * Resolves the listed contracts to type signatures; a name that does not resolve, or resolves
     * to a type of another class or environment, is reported by the resolver and left out.
     */
    @JvmStatic
    fun getContractNames(
        partial: PartialDescriptor<*>,
        contractClass: Class<out IG5ProjectType>,
        contracts: List<TypeNameHolder>,
        environmentKind: EnvironmentKind,
        services: ITypeGenServices
    ): List<String> = resolveContractNames(
        partial, contracts, environmentKind,
        listOf(classValidator(setOf(contractClass), ContractNamesValidatorHint(contractClass, services)),
            envValidator(environmentKind, services)),
        services
    )

    /** Same as above; a base contract must also be implementable within the given scope. */
    @JvmStatic
    fun getContractNames(
        partial: PartialDescriptor<*>,
        contractClass: Class<out IG5ProjectType>,
        contracts: List<TypeNameHolder>,
        environmentKind: EnvironmentKind,
        implementationScope: ImplementationScope,
        services: ITypeGenServices
    ): List<String> = resolveContractNames(
        partial, contracts, environmentKind,
        listOf(classValidator(setOf(contractClass), ContractNamesValidatorHint(contractClass, services)),
            envValidator(environmentKind, services),
            BaseTypeValidator(
                { type -> type !is DeclaredG5ProjectType || type.implementationScope == null
                        || type.implementationScope >= implementationScope },
                ContractNamesScopeHint(implementationScope, services)
            )),
        services
    )

    /** Several contract classes are allowed; the caller's hint tells which ones. */
    @JvmStatic
    fun getContractNames(
        partial: PartialDescriptor<*>,
        contractClasses: Set<Class<out IG5ProjectType>>,
        contracts: List<TypeNameHolder>,
        environmentKind: EnvironmentKind,
        hint: BaseTypeValidator.Hint,
        services: ITypeGenServices
    ): List<String> = resolveContractNames(
        partial, contracts, environmentKind,
        listOf(classValidator(contractClasses, hint), envValidator(environmentKind, services)),
        services
    )

    /** Properties of the type contracts that [type] lists, each keyed by its contract name. */
    @JvmStatic
    fun getTypeContractAttributes(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractAttributeInfo>> =
        collectByContract(type, contracts, TypeContractClassFilter, ToTypeContractType) { contract ->
            val result = ArrayList<BaseContractAttributeInfo>()
            // Names are compared by their English form; the first contract in visiting order that
            // declares a name wins and later ones with that name are dropped, so the listed
            // contract beats its bases.
            val names = HashSet<String>()
            // The cast throws ClassCastException if the matched type is not extendable; base!!
            // holds because the walk passes only the non-null types it dequeues.
            visitBaseContracts(contract as IG5ExtendableType) { base ->
                services.dataProvider().getRtMetadata(ITypeContractRtMetadata.path(base!!), ITypeContractRtMetadata::class.java)
                    .properties()
                    .filter { names.add(it.name().en()) }
                    .forEach { result.add(BaseContractAttributeInfo(base, it.name(), it.types(), it.readOnly())) }
            }
            // Example: contract A reaches base B in the walk, both declare Code and B also
            // declares Name; the list holds A's Code followed by B's Name.
            result
        }

    /** Storable properties of the entity contracts that [type] lists. */
    @JvmStatic
    fun getEntityContractAttributes(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractStorableAttributeInfo>> =
        collectByContract(type, contracts, EntityContractAttributesFilter, EntityContractAttributesCast) { contract ->
            entityContractModel(contract, services).properties().map { storableAttribute(contract, it) }
        }

    /** Tabular sections of the entity contracts that [type] lists. */
    @JvmStatic
    fun getEntityContractTabularSections(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractTabularSectionInfo>> =
        collectByContract(type, contracts, EntityContractTabularSectionsFilter, EntityContractTabularSectionsCast) { contract ->
            entityContractModel(contract, services).tabularSections().map { section ->
                BaseContractTabularSectionInfo(contract, section.id, section.name,
                    section.properties().map { storableAttribute(section.type, it) })
            }
        }

    /** Write parameters of the entity contracts that [type] lists. */
    @JvmStatic
    fun getEntityContractWriteParams(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractOperationParameterInfo>> =
        collectByContract(type, contracts, EntityContractWriteParamsFilter, ToEntityContractObjectType) { contract ->
            operationParams(contract, entityContractModel(contract, services).writeParams())
        }

    /** Delete parameters of the entity contracts that [type] lists. */
    @JvmStatic
    fun getEntityContractDeleteParams(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        services: IProduceTimeServices
    ): Map<TypeNameHolder, List<BaseContractOperationParameterInfo>> =
        collectByContract(type, contracts, EntityContractDeleteParamsFilter, EntityContractDeleteParamsCast) { contract ->
            operationParams(contract, entityContractModel(contract, services).deleteParams())
        }

    /** The service contracts that [type] lists directly, each with the name that lists it. */
    @JvmStatic
    fun getBaseServiceContractsNonRecursive(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        services: IProduceTimeServices
    ): Map<ServiceContractG5ProjectType, TypeNameHolder> {
        // LinkedHashMap keeps listing order; two holders matching the same contract leave only the
        // later holder, while the key keeps its first position.
        val result = LinkedHashMap<ServiceContractG5ProjectType, TypeNameHolder>()
        for (holder in contracts) {
            // Holders with no name or no matching base, or a null type, are skipped rather than
            // reported.
            val base = findBaseType(type, holder, ServiceContractNonRecursiveFilter) ?: continue
            // The cast function's result is cast again to ServiceContractG5ProjectType, which
            // throws if it returns another type.
            result[ServiceContractNonRecursiveCast(base) as ServiceContractG5ProjectType] = holder
        }
        return result
    }

    /** Visits [type] and then, once each, every base type of its class that it inherits. */
    @JvmStatic
    fun visitBaseContracts(type: IG5ExtendableType, visitor: (IG5ExtendableType?) -> Unit) {
        // visited stops cycles and diamonds: a base reached along two paths is visited once.
        val visited = HashSet<IG5Type>()
        // A first-in, first-out queue makes the walk breadth-first, so nearer bases are visited
        // before farther ones.
        val queue = ArrayDeque<IG5Type>()
        queue.add(type)
        while (queue.isNotEmpty()) {
            val current = queue.removeFirst()
            // The check happens on dequeue, so a type may sit in the queue twice but is visited
            // only once.
            if (!visited.add(current)) {
                continue
            }
            visitor(current as IG5ExtendableType)
            // The filter and cast are built from the starting type, not from current, so every
            // level is judged against the type the walk began with.
            current.baseTypes.filter(ContractsVisitorBaseContractsFilter(type))
                .map(ContractsVisitorBaseContractsCast(type))
                .forEach { queue.add(it) }
        }
    }

    /** Visits, once each, every entity contract that [type] inherits, [type] itself left out. */
    @JvmStatic
    fun visitEntityContractBaseContracts(
        type: EntityContractObjectG5ProjectType,
        visitor: (EntityContractObjectG5ProjectType) -> Unit
    ) {
        // Each direct entity-contract base starts its own walk with its own visited set, so a base
        // shared by two of them reaches the visitor more than once.
        type.baseTypes.filterIsInstance<EntityContractObjectG5ProjectType>().forEach { base ->
            visitBaseContracts(base) {
                // Skips the starting type itself when a base's hierarchy leads back to it.
                if (it != type) {
                    // The cast assumes every type the walk yields is an entity contract object
                    // type.
                    visitor(it as EntityContractObjectG5ProjectType)
                }
            }
        }
    }

    /**
     * Registers [type] as an implementation of every project contract that it inherits, under
     * [IContractImplsRegistryItemRtMetadata.implementationPath]. A null type registers nothing.
     */
    @JvmStatic
    fun generateContractImplementationsRegistryItemMetadata(type: IG5Type?, services: ICollectTimeServices) {
        if (type == null) {
            return
        }
        // The implementation is registered under its English qualified name, and each contract
        // under its own English name.
        val implName = type.spec.qNames.en()
        val visited = HashSet<IG5Type>()
        // The walk starts from the direct bases, so the type is never registered as its own
        // contract.
        val queue = ArrayDeque<IG5Type>(type.baseTypes)
        while (queue.isNotEmpty()) {
            val contract = queue.removeFirst()
            // A non-project type is skipped without queueing its bases, so project contracts
            // reachable only through it are not registered.
            if (contract !is IG5ProjectType || !visited.add(contract)) {
                continue
            }
            // Each visited contract gets one entry whose value is a freshly built item pointing
            // back to the type; example: T lists A and A lists B, so entries are written under the
            // paths for (A, T) and (B, T).
            services.metadataCollector().setMetadata(
                IContractImplsRegistryItemRtMetadata.implementationPath(contract.spec.qNames.en(), implName),
                ContractImplsRegistryItemRtMetadataBuilder.create().setType(type).build()
            )
            queue.addAll(contract.baseTypes)
        }
    }

    /**
     * mapNotNull drops each holder for which the resolver returns null, so the result can be
     * shorter than the input and lines up with it only when all names resolve.
     */
    private fun resolveContractNames(
        partial: PartialDescriptor<*>,
        contracts: List<TypeNameHolder>,
        environmentKind: EnvironmentKind,
        validators: List<BaseTypeValidator>,
        services: ITypeGenServices
    ): List<String> = contracts.mapNotNull {
        // The element's English name and namespace, its context and its environment go with every
        // holder, so each name is resolved relative to that element.
        services.baseTypesResolver().resolveSignature(
            partial.name.en(), partial.namespaceTerm.en(), partial.projectElementContext,
            environmentKind, it, validators
        )
    }

    /**
     * Accepts only declared project types whose type class implementation is one of the given
     * classes; an undeclared type or one without a type class fails.
     */
    private fun classValidator(classes: Set<Class<out IG5ProjectType>>, hint: BaseTypeValidator.Hint) =
        BaseTypeValidator({ type: IQNamed ->
            type is DeclaredG5ProjectType && classes.contains(type.typeClass?.typeClassImpl)
        }, hint)

    /** A base contract must be available wherever the element is: everywhere, or in its environment. */
    private fun envValidator(environmentKind: EnvironmentKind, services: ITypeGenServices) =
        BaseTypeValidator({ type: IQNamed ->
            type !is DeclaredG5ProjectType || type.environmentKind == null
                    || type.environmentKind == EnvironmentKind.EVERYWHERE || type.environmentKind == environmentKind
        }, ContractNamesEnvKindHint(environmentKind, services))

    /**
     * Shared by the get…Contract… methods: for each listed holder, find the matching direct base,
     * cast it and collect its members.
     */
    private fun <T> collectByContract(
        type: IG5Type?,
        contracts: List<TypeNameHolder>,
        filter: (IG5Type) -> Boolean,
        cast: (IG5Type) -> IG5Type,
        members: (IG5Type) -> List<T>
    ): Map<TypeNameHolder, List<T>> {
        // Keys keep listing order; a holder with no name or no match, or a null type, gets no
        // entry at all rather than an empty list.
        val result = LinkedHashMap<TypeNameHolder, List<T>>()
        for (holder in contracts) {
            val base = findBaseType(type, holder, filter) ?: continue
            result[holder] = members(cast(base))
        }
        return result
    }

    /** The base type of [type] that [holder] names, in either language, fully or by its own name. */
    private fun findBaseType(type: IG5Type?, holder: TypeNameHolder, filter: (IG5Type) -> Boolean): IG5Type? {
        // A holder without a name matches nothing.
        val name = holder.name ?: return null
        // Everything up to the last "::" and then up to the last dot is stripped; example:
        // "ns::Catalog.Goods" gives "Goods", and a name with neither separator stays whole.
        val shortName = name.substringAfterLast("::").substringAfterLast('.')
        // The first base passing the filter whose English or Russian full name equals the listed
        // name, or for which hasName(shortName) holds, wins, so base order decides between two
        // bases sharing a short name.
        return type?.baseTypes?.filter(filter)?.firstOrNull {
            val qNames = it.spec.qNames
            name == qNames.getFullName(LangAlias.English) || name == qNames.getFullName(LangAlias.Russian)
                    || qNames.hasName(shortName)
        }
    }

    /**
     * Reads the contract's produce-time model from runtime metadata at the path built for that
     * contract.
     */
    private fun entityContractModel(contract: IG5Type, services: IProduceTimeServices): EntityContractProduceTimeModelMd =
        services.dataProvider().getRtMetadata(EntityContractProduceTimeModelMd.getPath(contract))

    /**
     * Copies every attribute property into the info, with the given owner as the declaring type:
     * the contract, or the section's type for tabular section rows.
     */
    private fun storableAttribute(owner: IG5Type, attr: EntityContractProduceTimeModelAttributeMd) =
        BaseContractStorableAttributeInfo(owner, attr.name, attr.id, attr.typeSet, attr.isReadonly,
            attr.primaryFacets(), attr.isFacetSet, attr.defaultValue(), attr.deletionAction())

    /**
     * Parameter names are wrapped with Term.term, and the order follows the model's list.
     */
    private fun operationParams(owner: IG5Type, params: List<EntityContractProduceTimeModelParamMd>) =
        params.map { BaseContractOperationParameterInfo(owner, Term.term(it.name), it.typeSet) }
}
