/*
 * Bundles eleven store versions and a map from each attribute index store to its version, so they
 * can be passed around as one immutable value. All fields are package-private and final, and each
 * is assigned once in the constructor.
 */
package com._1c.g5.v8.bm.core.internal.namespace;

import com._1c.g5.v8.bm.core.internal.IObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;

import java.util.Map;

public class StoreGroup {
	final IStoreVersion objectDataStoreVersion;
	final IStoreVersion blobContentStoreVersion;
	final IStoreVersion blobMetaStoreVersion;
	final IStoreVersion idStoreVersion;
	final IStoreVersion fqnRegistryStoreVersion;
	final IStoreVersion reverseFqnRegistryStoreVersion;
	final IStoreVersion fqnMappingStoreVersion;
	final IStoreVersion lowerCaseFqnMappingStoreVersion;
	final IStoreVersion topObjectIndexStoreVersion;
	final IStoreVersion containedObjectIndexStoreVersion;
	final IStoreVersion backReferenceStoreVersion;
	/**
	 * The caller's map reference is kept as is, so later changes the caller makes to that map are
	 * visible through this field.
	 */
	final Map<IObjectIndexStore, IStoreVersion> byAttributeIndexStoreVersions;

	/**
	 * No argument is checked, so any version or the map may be null and is stored unchanged.
	 */
	public StoreGroup(IStoreVersion objectDataStoreVersion, IStoreVersion blobContentStoreVersion,
			IStoreVersion blobMetaStoreVersion, IStoreVersion idStoreVersion, IStoreVersion fqnRegistryStoreVersion,
			IStoreVersion reverseFqnRegistryStoreVersion, IStoreVersion fqnMappingStoreVersion,
			IStoreVersion lowerCaseFqnMappingStoreVersion, IStoreVersion topObjectIndexStoreVersion,
			IStoreVersion containedObjectIndexStoreVersion, IStoreVersion backReferenceStoreVersion,
			Map<IObjectIndexStore, IStoreVersion> byAttributeIndexStoreVersions) {
		super();
		this.objectDataStoreVersion = objectDataStoreVersion;
		this.blobContentStoreVersion = blobContentStoreVersion;
		this.blobMetaStoreVersion = blobMetaStoreVersion;
		this.idStoreVersion = idStoreVersion;
		this.fqnRegistryStoreVersion = fqnRegistryStoreVersion;
		this.reverseFqnRegistryStoreVersion = reverseFqnRegistryStoreVersion;
		this.fqnMappingStoreVersion = fqnMappingStoreVersion;
		this.lowerCaseFqnMappingStoreVersion = lowerCaseFqnMappingStoreVersion;
		this.topObjectIndexStoreVersion = topObjectIndexStoreVersion;
		this.containedObjectIndexStoreVersion = containedObjectIndexStoreVersion;
		this.backReferenceStoreVersion = backReferenceStoreVersion;
		this.byAttributeIndexStoreVersions = byAttributeIndexStoreVersions;
	}
}
