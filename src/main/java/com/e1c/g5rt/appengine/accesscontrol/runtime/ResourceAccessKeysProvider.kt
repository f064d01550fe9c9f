package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType
import com.e1c.g5rt.types.IG5Type

/**
 * Base class for providers that require information about access keys of resource.
 *
 * @property descriptorsStorage an implementation of [ResourceAccessControlStorage] for
 *                              perform storage operations
 * @property cache an implementation of [ResourceAccessKeysCache] for storing values of [keys][IAccessKey]
 */
abstract class ResourceAccessKeysProvider protected constructor(
    private val descriptorsStorage: ResourceAccessControlStorage,
    private val cache: ResourceAccessKeysCache,
    private val commonAccessKeysProvider: ICommonAccessKeysProvider
) {

    /**
     *  Removes stored resource keys for current type from cache
     *
     *  @param type of resource for which need to remove keys from cache
     */
    fun resetCacheForType(type: IG5ProjectType) {
        // The cache is keyed by IG5Type, so the project type must also implement it; any other
        // type fails here with ClassCastException.
        cache.resetForType(type as IG5Type)
    }

    /**
     * Get access keys for entity or entity section.
     *
     * @param type        type of resource
     * @param resource    path of resource
     * @param accessSettings own access setting - nullable
     * @return list of keys for the entity
     */
    protected fun getKeys(
        type: IG5ProjectType, resource: String,
        accessSettings: AccessSettings.AccessSettingValue?
    ): List<IAccessKey> = when (accessSettings) {
        // EVERYONE and AUTHENTICATED each map to one shared key and never touch the cache or
        // storage.
        AccessSettings.AccessSettingValue.EVERYONE -> listOf(commonAccessKeysProvider.everyoneAccessKey)
        AccessSettings.AccessSettingValue.AUTHENTICATED -> listOf(commonAccessKeysProvider.allAuthenticatedAccessKey)
        // Only COMPUTED reads per-resource keys; null and any other setting fall to the empty
        // list, so the resource gets no keys.
        AccessSettings.AccessSettingValue.COMPUTED -> getStoredKeys(type, resource)
        else -> emptyList()
    }

    /**
     * Return resource keys from cache or get from storage.
     *
     * @param type of resource
     * @param resource path to resource
     * @return list of keys for the entity
     */
    private fun getStoredKeys(type: IG5ProjectType, resource: String): List<IAccessKey> =
        cache.get(type as IG5Type) { HashMap() }.getOrPut(resource) {
            descriptorsStorage.getAccessKeys(type, resource)
        }
}
