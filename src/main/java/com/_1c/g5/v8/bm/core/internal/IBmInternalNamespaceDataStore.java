/*
 * Internal data store view exposing one IStoreVersion per underlying store: object data, blob
 * content and meta, ids, the fqn registries and mappings, the top and contained object indexes,
 * and back references.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmNamespaceDataStore;

public interface IBmInternalNamespaceDataStore extends IBmNamespaceDataStore
{

	IStoreVersion getObjectDataStoreVersion();

	IStoreVersion getBlobContentStoreVersion();

	IStoreVersion getBlobMetaStoreVersion();

	IStoreVersion getIdStoreVersion();

	IStoreVersion getFqnRegistryStoreVersion();

	IStoreVersion getReverseFqnRegistryStoreVersion();

	IStoreVersion getFqnMappingStoreVersion();

	IStoreVersion getLowerCaseFqnMappingStoreVersion();

	IStoreVersion getTopObjectIndexStoreVersion();

	IStoreVersion getContainedObjectIndexStoreVersion();

	IStoreVersion getBackReferenceStoreVersion();

	/**
	 * Unlike the other getters, this one needs an index store as its key, because the by-attribute
	 * registry keeps one IObjectIndexStore per EAttribute.
	 */
	IStoreVersion getByAttributeIndexStoreVersion(IObjectIndexStore indexStore);

}
