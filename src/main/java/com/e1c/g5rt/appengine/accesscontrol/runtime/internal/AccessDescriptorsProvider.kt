package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessDescriptorsProvider
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.AccessDescriptor
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.utils.common.G5CompatibilityMode
import com.google.common.collect.ImmutableSet

import javax.inject.Inject

/**
 * Поставщик уровней доступа в зависимости от типа целевого объекта.
 * Умеет находить сразу все [AccessDescriptor] заданного типа либо для отдельного объекта.
 *
 * Кэширует дескрипторы уровней доступа для типа объекта.
 */
@RequestScope
class AccessDescriptorsProvider @Inject internal constructor(
    private val accessDescriptorsStorage: AccessDescriptorsStorage,
    private val commonAccessKeysProvider: ICommonAccessKeysProvider,
    private val cache: AccessDescriptorsCache,
    private val privilegeSetProvider: IAccessControlInfoProvider,
    private val typeMetadataProvider: IRtMetadataProvider,
    private val cmptMode: G5CompatibilityMode,
) : IAccessDescriptorsProvider {

    /**
     * @param type тип объекта, для которого формируются уровни доступа
     * @param isStd true - учитываются только текущие уровни доступа, false - все уровни доступа
     * @return результат содержит все дескрипторы для объектов заданного типа из метаданных и БД
     */
    fun getDescriptorsForType(type: IG5ProjectType, isStd: Boolean): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(type, null, null, true, true, isStd)
    }

    /**
     * @param type тип объекта, для которого формируются уровни доступа
     * @param onlyStd true - учитываются только текущие уровни доступа, false - все уровни доступа
     * @return результат содержит все дескрипторы для объектов заданного типа из метаданных
     */
    fun getDescriptorsForTypeOnlyFromMetadata(type: IG5ProjectType, onlyStd: Boolean): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(type, null, null, true, false, onlyStd)
    }

    /**
     * Получить уровни доступа [AccessDescriptor] для заданного объекта.
     * Типового кэша для уровней доступа отдельных объектов нет.
     * Результат содержит все дескрипторы для конкретного отдельного объекта из БД и стандартные уровни доступа из метаданных.
     *
     * @param reference - Ссылка на объект
     * @param permissionsComputeData - данные для вычисления возможных уровней доступа
     * @param isStd - true - учитываются только текущие уровни доступа, false - все уровни доступа
     * @return все дескрипторы для объекта
     */
    fun getDescriptorsForEntity(
        reference: G5EntityReference,
        permissionsComputeData: PermissionsComputeData?,
        isStd: Boolean,
    ): List<AccessDescriptor<out IAccessKey>> {
        // The cast throws ClassCastException if the entity type is not an IG5ProjectType. The
        // other overloads that cast behave the same way.
        return getDescriptors(reference.entityType as IG5ProjectType, reference, permissionsComputeData, true, true, isStd)
    }

    /**
     * Получить уровни доступа [AccessDescriptor] для отдельного объекта на основании [PermissionsComputeData].
     * Типового кэша для уровней доступа отдельного объекта нет.
     * Результат содержит все дескрипторы для конкретного отдельного объекта из БД и стандартные уровни доступа из метаданных.
     *
     * @param permissionsComputeData - данные для вычисления возможных уровней доступа
     * @param isStd - true - учитываются только текущие уровни доступа, false - все уровни доступа
     * @return все дескрипторы для объекта
     */
    fun getDescriptorsForPermissionsComputeData(
        permissionsComputeData: PermissionsComputeData,
        isStd: Boolean,
    ): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(
                permissionsComputeData.entityType as IG5ProjectType,
                null,
                permissionsComputeData,
                true,
                true,
                isStd
        )
    }

    /**
     * Получить уровни доступа [AccessDescriptor] для заданного отдельного объекта.
     * Типового кэша для уровней доступа отдельных объектов нет.
     * Результат содержит только стандартные уровни доступа из метаданных.
     *
     * @param reference - Ссылка на объект
     * @param permissionsComputeData - данные для вычисления возможных уровней доступа
     * @param onlyStd true - учитываются только текущие уровни доступа, false - все уровни доступа
     * @return дескрипторы из метаданных
     */
    fun getDescriptorsForEntityOnlyFromMetadata(
        reference: G5EntityReference,
        permissionsComputeData: PermissionsComputeData?,
        onlyStd: Boolean,
    ): List<AccessDescriptor<out IAccessKey>> {
        return getDescriptors(reference.entityType as IG5ProjectType, reference, permissionsComputeData, true, false, onlyStd)
    }

    /**
     * Получить уровни доступа [AccessDescriptor] для заданного отдельного объекта.
     * Типового кэша для уровней доступа отдельных объектов нет.
     * Результат содержит все дескрипторы для конкретного отдельного объекта.
     *
     * @param entityType тип, для которого получаются дескрипторы
     * @param reference ссылка на объект
     * @param permissionsComputeData - данные для вычисления возможных уровней доступа
     * @param onlyStd true - учитываются только текущие уровни доступа, false - все уровни доступа
     * @return дескрипторы из БД
     */
    fun getDescriptorsForEntityOnlyFromDb(
        entityType: IEntityType,
        reference: G5EntityReference?,
        permissionsComputeData: PermissionsComputeData?,
        onlyStd: Boolean,
    ): List<AccessDescriptor<out IAccessKey>> {
        // Metadata is skipped, so the EVERYONE and AUTHENTICATED descriptors are absent. The
        // reference and compute data may both be null, and then the whole type is loaded.
        return getDescriptors(entityType as IG5ProjectType, reference, permissionsComputeData, false, true, onlyStd)
    }

    /**
     * @param type - тип
     * @param reference ссылка на объект
     * @param permissionsComputeData - данные для вычисления возможных уровней доступа
     * @param fromMetadata true - в результат добавляются дескрипторы из метаданных
     * @param fromDb true - в результат добавляются дескрипторы из БД
     * @param onlyStd если true, то учитываются только текущие уровни доступа, иначе - все уровни доступа
     * @return список дескрипторов доступа для [type]/[reference]
     */
    private fun getDescriptors(
        type: IG5ProjectType,
        reference: G5EntityReference?,
        permissionsComputeData: PermissionsComputeData?,
        fromMetadata: Boolean,
        fromDb: Boolean,
        onlyStd: Boolean,
    ): List<AccessDescriptor<out IAccessKey>> {
        // Metadata descriptors always come before DB descriptors in the result. Entries from the
        // two sources are neither merged nor deduplicated.
        val result = mutableListOf<AccessDescriptor<out IAccessKey>>()

        if (fromMetadata) {
            result.addAll(getDescriptorsFromMetadataInt(type))
        }

        if (fromDb) {
            fun loaderForType(): List<AccessDescriptor<out IAccessKey>> =
                cache.get(type) {
                    accessDescriptorsStorage.getDescriptorsForType(type)
                }

            fun loaderForEntity(): List<AccessDescriptor<out IAccessKey>> {
                // Compute data wins over the reference when both are given. This loader runs only
                // when at least one of them is non-null.
                return if (permissionsComputeData != null) {
                    accessDescriptorsStorage.getDescriptorsForEntity(
                        permissionsComputeData.entityType,
                        permissionsComputeData
                    )
                }
                else if (reference != null) {
                    accessDescriptorsStorage.getDescriptorsForEntity(reference)
                }
                else {
                    emptyList()
                }
            }

            result.addAll(getDescriptorsFromDbInt(type, reference, permissionsComputeData, onlyStd, ::loaderForType, ::loaderForEntity))
        }

        return result
    }

    /**
     * @param type тип объекта, для которого формируются уровни доступа
     * @param reference ссылка на конкретный объект или null
     * @param permissionsComputeData данные для вычисления возможных уровней доступа
     * @return результат содержит все дескрипторы вместе с заголовками для объекта/конкретного объекта
     */
    private fun getDescriptorsWithHeaders(
        type: IG5ProjectType,
        reference: G5EntityReference?,
        permissionsComputeData: PermissionsComputeData?,
    ): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        val result = mutableListOf<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>>()

        result.addAll(getDescriptorsFromMetadataInt(type))

        // The header path never reads or fills the cache, so resetCacheForType does not affect it.
        fun loaderForType() = accessDescriptorsStorage.getDescriptorsWithHeaders(type, null)
        fun loaderForEntity(): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
            // Here the reference wins over compute data, the reverse of the order in
            // getDescriptors.
            return if (reference != null) {
                accessDescriptorsStorage.getDescriptorsWithHeaders(type, reference)
            }
            else {
                accessDescriptorsStorage.getDescriptorsWithHeaders(type, permissionsComputeData)
            }
        }

        // false-значения, чтобы вызвать getDescriptorsFromDbInt и всегда исполнить все вычисления.
        result.addAll(getDescriptorsFromDbInt(type, reference, permissionsComputeData, false,  ::loaderForType, ::loaderForEntity))

        return result
    }

    private inline fun <reified Key : IAccessKey> getDescriptorsFromMetadataInt(type: IG5ProjectType): List<AccessDescriptor<out Key>> {
        val accessSettings = typeMetadataProvider.getRtMetadata(
                AccessSettings.getPath(type),
                AccessSettings::class.java
        )

        // проверяемые привилегии, которые не надо полагать COMPUTED
        val privilegesForEveryone = mutableSetOf<IPrivilege>()
        val privilegesForAuthenticated = mutableSetOf<IPrivilege>()

        // The same !! rule applies here. EVERYONE and AUTHENTICATED privileges are each folded
        // into one descriptor, and other settings are left to the DB path. Example: read and write
        // set to EVERYONE and delete set to AUTHENTICATED give two descriptors: {read, write} with
        // the everyone key and {delete} with the all-authenticated key.
        privilegeSetProvider.getPrivileges(type, cmptMode).forEach { privilege ->
            when (accessSettings.getPrivilegeSetting(privilege.id)!!) {
                AccessSettings.AccessSettingValue.EVERYONE -> privilegesForEveryone.add(privilege)
                AccessSettings.AccessSettingValue.AUTHENTICATED -> privilegesForAuthenticated.add(privilege)
                else -> return@forEach /* нет-ключ, мы этим здесь не занимаемся */
            }
        }

        val result = mutableListOf<AccessDescriptor<out Key>>()

        // An empty group yields no descriptor, so a type with no EVERYONE or AUTHENTICATED
        // privilege gives an empty list here.
        if (privilegesForEveryone.isNotEmpty()) {
            // Key is reified, so this cast is checked at runtime. When called for headers, the
            // common keys must also be IAccessKeyHeader, or this throws ClassCastException.
            result.add(AccessDescriptor<Key>(privilegesForEveryone, ImmutableSet.of(commonAccessKeysProvider.everyoneAccessKey as Key)))
        }
        if (privilegesForAuthenticated.isNotEmpty()) {
            result.add(AccessDescriptor<Key>(privilegesForAuthenticated, ImmutableSet.of(commonAccessKeysProvider.allAuthenticatedAccessKey as Key)))
        }

        return result
    }

    private inline fun <reified Key : IAccessKey> getDescriptorsFromDbInt(
        type: IG5ProjectType,
        reference: G5EntityReference?,
        permissionsComputeData: PermissionsComputeData?,
        onlyStd: Boolean,
        loaderForType: () -> List<AccessDescriptor<out Key>>,
        loaderForEntity: () -> List<AccessDescriptor<out Key>>,
    ): List<AccessDescriptor<out Key>> {
        val accessSettings = typeMetadataProvider.getRtMetadata(
                AccessSettings.getPath(type),
                AccessSettings::class.java
        )

        // проверяемые уровни доступа
        var hasComputed = !onlyStd
        // With onlyStd false both flags start true, so the DB loaders run whatever the privilege
        // settings are. With onlyStd true they switch on only when some privilege of the type is
        // COMPUTED or COMPUTED_FOR_EACH_OBJECT.
        var hasComputedForEachObject = !onlyStd

        // The !! makes a privilege with no setting in AccessSettings throw instead of being
        // skipped. COMPUTED_FOR_EACH_OBJECT also sets hasComputed, so it enables the type-wide
        // load as well.
        privilegeSetProvider.getPrivileges(type, cmptMode).forEach { privilege ->
            when (accessSettings.getPrivilegeSetting(privilege.id)!!) {
                AccessSettings.AccessSettingValue.COMPUTED -> hasComputed = true
                AccessSettings.AccessSettingValue.COMPUTED_FOR_EACH_OBJECT -> {
                    hasComputedForEachObject = true
                    hasComputed = true
                }
                else -> return@forEach /* нет-ключ, мы этим здесь не занимаемся */
            }
        }

        val result = mutableListOf<AccessDescriptor<out Key>>()

        // With neither a reference nor compute data the whole type is loaded; with either of them
        // only per-object descriptors are loaded. So when onlyStd is true, a privilege that is
        // only COMPUTED adds nothing from the DB for a single object.
        if (reference == null && permissionsComputeData == null) {
            if (hasComputed) {
                result.addAll(loaderForType())
            }
        }
        else if (hasComputedForEachObject)
            result.addAll(loaderForEntity())

        return result
    }

    override fun getDescriptorsWithHeaders(type: IG5ProjectType): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        return getDescriptorsWithHeaders(type, null, null)
    }

    override fun getDescriptorsWithHeaders(reference: G5EntityReference): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        return getDescriptorsWithHeaders(reference.entityType as IG5ProjectType, reference, null)
    }

    override fun getDescriptorsWithHeaders(permissionsComputeData: PermissionsComputeData): List<AccessDescriptor<out IAccessKeysProvider.IAccessKeyHeader>> {
        return getDescriptorsWithHeaders(permissionsComputeData.entityType as IG5ProjectType, null, permissionsComputeData)
    }


    /**
     * This clears only the type-wide entries filled through getDescriptors. Per-object and header
     * results are not cached in this class.
     */
    fun resetCacheForType(targetType: IG5ProjectType) {
        cache.resetForType(targetType)
    }


}
