/*
 * Fixed names under which each store of the platform is registered, grouped as object and index
 * stores, then the id and blob stores, then the two FQN registries.
 */
package com._1c.g5.v8.bm.core.internal;

/**
 * Names of the stores used by the platform.
 */
public interface IStaticSettings {
	String OBJECT_STORE_NAME = "objects";
	String BACK_REFERENCE_STORE_NAME = "back-ref";
	String TOP_OBJECT_INDEX_STORE_NAME = "top-obj-index";
	String CONTAINED_OBJECT_INDEX_STORE_NAME = "contained-obj-index";
	String BY_ATTRIBUTE_INDEX_STORE_NAME = "by-attr-index";
	String FQN_MAPPING_STORE_NAME = "fqn-mapper";
	/**
	 * Kept apart from FQN_MAPPING_STORE_NAME, so mappings by lower-case FQN have a store of their
	 * own.
	 */
	String LOWER_CASE_FQN_MAPPING_STORE_NAME = "lower-case-fqn-mapper";

	String BM_ID_STORE_NAME = "bm-id-manager";
	String BLOB_META_STORE_NAME = "blob-meta";
	String BLOB_CONTENT_STORE_NAME = "blob-content";

	/**
	 * The registry and its reverse have one store name each.
	 */
	String FQN_REGISTRY_STORE_NAME = "fqn-registry";
	String REVERSE_FQN_REGISTRY_STORE_NAME = "reverse-fqn-registry";
}
