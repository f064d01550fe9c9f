/*
 * Builds the row-level security metadata for an entity contract from the READ setting of each of
 * its implementations, stores it through the metadata collector, and returns extra migration
 * parameters. The function sorts the implementations, reads each one's READ privilege setting,
 * picks one strategy for the whole contract, and records a source per implementation in the
 * builder. After storing the built metadata it stops with the shared EMPTY result unless the
 * strategy is KEY_PREDICATE. In that case it turns each recorded source into a source descriptor
 * and wraps the descriptors, together with view and field parameters, in the result.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal

import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.ContractImplRlsSourceAccessDescriptorsBuilder
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.ContractImplRlsSourceConstantBuilder
import com.e1c.g5rt.appengine.accesscontrol.common.metadata.ContractImplRlsSourceRlsKeysBuilder
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.accesscontrol.common.CommonAccessKeyHashes
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.EntityContractRlsMdBuilder
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata
import com.e1c.g5rt.appengine.core.entity.common.AccessControlCommonFunctions
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.types.utils.QName

object EntityContractRlsMdProducer {

    /**
     * Holds migration parameters keyed by name: view holds view-level values and fields holds
     * per-column parameter collections. EMPTY holds two empty maps and is returned for every
     * strategy other than KEY_PREDICATE.
     */
    class AdditionalRlsKeysMigrationParameters(
        val view: Map<String, ParameterValueMetadata>,
        val fields: Map<String, ParameterCollectionMetadata>): Any() {
        companion object {
            public val EMPTY = AdditionalRlsKeysMigrationParameters(emptyMap(), emptyMap())
        }
    }

    /**
     * Throws IllegalArgumentException if contractType is not an IEntityContractType. Under
     * KEY_PREDICATE, rlsKeysViewNames must have an entry for every implementation set to
     * COMPUTED_FOR_EACH_OBJECT, or building its source fails with IllegalStateException. The
     * attribute pairs in implAttrsToAdditionalAttrsForPermissions are copied into the builder
     * unchanged.
     */
    fun produceEntityContractRlsMetadata(
        services: IProduceTimeServices,
        contractType: IEntityType,
        rlsKeysViewNames: Map<IEntityType, QName>,
        implAttrsToAdditionalAttrsForPermissions: Map<String, String>,
    ): AdditionalRlsKeysMigrationParameters {
        if (contractType !is IEntityContractType) throw IllegalArgumentException("Expected IEntityContractType but got ${contractType.javaClass}")
        // Sorting by qNames fixes the order of the implementations, and associateWith keeps that
        // order, so sources are added to the builder in sorted order.
        val implTypesFull = services.contractImplementationsProvider().getImpls(contractType)
                .asSequence().map { it as IEntityType }
                .sortedBy { it.qNames }.toList()
        val implAccessByType = implTypesFull.associateWith { type ->
            services.dataProvider().getRtMetadata(
                AccessSettings.getPath(type),
                AccessSettings::class.java).getPrivilegeSetting(EntityPrivilegeG5Enum.READ.id)
        }
        // The all-EVERYONE test runs before the per-object test. Example: zero or one
        // implementation gives NONE; EVERYONE and EVERYONE gives NONE; EVERYONE and COMPUTED gives
        // TYPE_FILTER; ADMINS and COMPUTED_FOR_EACH_OBJECT gives KEY_PREDICATE.
        val contractStrategy =
            if (implAccessByType.size > 1) {
                if (implAccessByType.values.all { it == AccessSettings.AccessSettingValue.EVERYONE })
                    IEntityContractRlsMd.EntityContractRlsStrategy.NONE
                else if (implAccessByType.values.any { it == AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT })
                    IEntityContractRlsMd.EntityContractRlsStrategy.KEY_PREDICATE
                else
                    IEntityContractRlsMd.EntityContractRlsStrategy.TYPE_FILTER
            } else {
                IEntityContractRlsMd.EntityContractRlsStrategy.NONE
            }
        val contractRlsMdBuilder = EntityContractRlsMdBuilder.create()
            .setContractStrategy(contractStrategy)
        for ((implAttr, additionalAttr) in implAttrsToAdditionalAttrsForPermissions) {
            contractRlsMdBuilder.addImplAttrsToAdditionalAttrsForPermissions(
                implAttr, additionalAttr)
        }
        // Only KEY_PREDICATE needs the contract's own READ keys view name; the other strategies
        // leave it unset.
        if (contractStrategy == IEntityContractRlsMd.EntityContractRlsStrategy.KEY_PREDICATE) {
            contractRlsMdBuilder.setRlsViewName(AccessControlCommonFunctions
                .getRLSKeysViewName(contractType, ViewOperation.READ))
        }
        for ((implType, accessSetting) in implAccessByType) {
            val source = when (contractStrategy) {
                IEntityContractRlsMd.EntityContractRlsStrategy.NONE -> {
                    // The strategy choice above guarantees this holds: NONE with more than one
                    // implementation only happens when all of them are EVERYONE. A failure throws
                    // IllegalStateException.
                    check(implAccessByType.size == 1 || accessSetting == AccessSettings.AccessSettingValue.EVERYONE) {
                        "Expected accessByType.size == 1 (got ${implAccessByType.size == 1}) or EVERYONE for $implType " +
                                "(got $accessSetting)"
                    }
                    IEntityContractRlsMd.ImplementationRlsSource.NONE
                }
                IEntityContractRlsMd.EntityContractRlsStrategy.TYPE_FILTER -> {
                    // TYPE_FILTER is only chosen when no implementation is
                    // COMPUTED_FOR_EACH_OBJECT, so this check repeats that rule.
                    check(accessSetting != AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT) {
                        "Not expected COMPUTED_FOR_EACH_OBJECT for $implType but got"
                    }
                    IEntityContractRlsMd.ImplementationRlsSource.NONE
                }
                IEntityContractRlsMd.EntityContractRlsStrategy.KEY_PREDICATE -> {
                    // Fixed-audience settings get constant keys, COMPUTED fills keys from the
                    // entity's access descriptors, and COMPUTED_FOR_EACH_OBJECT copies the
                    // implementation's own RLS keys.
                    when (accessSetting) {
                        AccessSettings.AccessSettingValue.EVERYONE,
                        AccessSettings.AccessSettingValue.AUTHENTICATED,
                        AccessSettings.AccessSettingValue.ADMINS ->
                            IEntityContractRlsMd.ImplementationRlsSource.GENERATE_RLS_KEYS
                        AccessSettings.AccessSettingValue.COMPUTED ->
                            IEntityContractRlsMd.ImplementationRlsSource.FILL_FROM_ENTITY_KEYS
                        AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT ->
                            IEntityContractRlsMd.ImplementationRlsSource.COPY_RLS_KEYS
                    }
                }
            }
            contractRlsMdBuilder.addImplementationRlsSources(implType, source)
        }
        // The metadata is stored at the contract's path for every strategy, before the early
        // return below.
        val contractRlsMd = contractRlsMdBuilder.build()

        services.metadataCollector().setMetadata(IEntityContractRlsMd.path(contractType),
            contractRlsMd)
        // fill additional migration parameters
        if (contractStrategy != IEntityContractRlsMd.EntityContractRlsStrategy.KEY_PREDICATE) {
            return AdditionalRlsKeysMigrationParameters.EMPTY
        }
        // fill rls keys sources for impls
        val implRlsKeysSources = contractRlsMd.implementationRlsSources()
            .mapValues { (implType, source) ->
                val implEntityType = implType as IEntityType
                // Each recorded source becomes the matching source descriptor, and mapValues keeps
                // the implementation-type keys.
                when (source) {
                    // The KEY_PREDICATE mapping above never produces NONE, so this branch fails
                    // only if that mapping changes.
                    IEntityContractRlsMd.ImplementationRlsSource.NONE ->
                        error("NONE source encountered for $implType")
                    IEntityContractRlsMd.ImplementationRlsSource.GENERATE_RLS_KEYS -> {
                        ContractImplRlsSourceConstantBuilder.create()
                            .setAccessKeyHash(when(val a = implAccessByType.getValue(implEntityType)) {
                                AccessSettings.AccessSettingValue.EVERYONE ->
                                    CommonAccessKeyHashes.EVERYONE_ACCESS_KEY_HASH
                                AccessSettings.AccessSettingValue.AUTHENTICATED ->
                                    CommonAccessKeyHashes.AUTHENTICATED_ACCESS_KEY_HASH
                                AccessSettings.AccessSettingValue.ADMINS ->
                                    CommonAccessKeyHashes.ADMINS_ACCESS_KEY_HASH
                                AccessSettings.AccessSettingValue.COMPUTED,
                                AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT ->
                                    error("Unexpected access setting $a for $implType")
                            })
                            .build()
                    }
                    IEntityContractRlsMd.ImplementationRlsSource.COPY_RLS_KEYS -> {
                        // Reads the caller-supplied view name for this implementation. A missing
                        // entry throws IllegalStateException.
                        ContractImplRlsSourceRlsKeysBuilder.create()
                            .setRlsKeysViewName(rlsKeysViewNames[implEntityType] ?: error("rls keys view name nto found for $implType"))
                            .build()
                    }
                    IEntityContractRlsMd.ImplementationRlsSource.FILL_FROM_ENTITY_KEYS -> {
                        // Uses the English form of the implementation's access-descriptors view
                        // name.
                        ContractImplRlsSourceAccessDescriptorsBuilder.create()
                            .setAccessDescriptorsViewName(AccessControlCommonFunctions.getAccessDescriptorsViewNames(implEntityType).en())
                            .build()
                    }
                }
            }
        // Holds the three view parameters: a marker for contractRlsKeys, the contract's main
        // entity view name, and the per-implementation sources wrapped as a metadata map.
        val viewParameters = mapOf(
            "contractRlsKeys" to ParameterValueMetadata.marker(),
            "contractMainView" to contractType.typePack.entityViewName.let { ParameterValueMetadata.parameterValue(it) },
            "contractImplementationRlsKeysSources" to ParameterValueMetadata.parameterValue(MdCollectionsBuilder.wrapMap(implRlsKeysSources)))
        // Holds a single field entry, keyed by the English name of the RLS keys permissions data
        // column, that carries a skipTypeNarrowing marker.
        val fieldParameters = mapOf(
            AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en() to
            ParameterCollectionMetadataBuilder.create()
                .addParameters("skipTypeNarrowing", ParameterValueMetadata.marker())
                .build()
        )
        return AdditionalRlsKeysMigrationParameters(viewParameters, fieldParameters)
    }
}
