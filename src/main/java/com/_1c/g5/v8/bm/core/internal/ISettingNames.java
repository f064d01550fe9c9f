package com._1c.g5.v8.bm.core.internal;

/**
 * Common settings names for internal engine implementations.
 */
public interface ISettingNames
{
    /**
     * Root path setting name
     */
    String ENGINE_PATH = "rootPath"; //$NON-NLS-1$
    /**
     * Metadata path setting name
     */
    String META_INFO_PATH = "metaInfoPath"; //$NON-NLS-1$
    /**
     * BmClass manager path setting name
     */
    String BM_CLASS_MANAGER_PATH = "bmClassManagerPath"; //$NON-NLS-1$
    /**
     * BmClass manager v100 path setting name
     */
    String BM_CLASS_MANAGER_V100_PATH = "bmClassManagerV100Path"; //$NON-NLS-1$
    /**
     * Feature name registry path setting name
     */
    String FEATURE_NAME_REGISTRY_PATH = "featureNameRegistryPath"; //$NON-NLS-1$
    /**
     * FQN registry path setting name
     */
    String FQN_REGISTRY_PATH = "fqnRegistryPath"; //$NON-NLS-1$
    /**
     * Namespace name registry path setting name
     */
    String NAMESPACE_NAME_REGISTRY_PATH = "namespaceNameRegistryPath"; //$NON-NLS-1$
    /**
     * Namespace manager path setting name
     */
    String NAMESPACE_MANAGER_PATH = "namespaceManagerPath"; //$NON-NLS-1$
    /**
     * Namespace data store manager path setting name
     */
    String NAMESPACE_DATA_STORE_MANAGER_PATH = "namespaceDataStoreManagerPath"; //$NON-NLS-1$
    /**
     * Blob meta store path setting name
     */
    String BLOB_META_STORE_PATH = "blobMetaStorePath"; //$NON-NLS-1$
    /**
     * Blob content store path setting name
     */
    String BLOB_CONTENT_STORE_PATH = "blobContentStorePath"; //$NON-NLS-1$
    /**
     * Blob manager path setting name
     */
    String BLOB_MANAGER_PATH = "blobManagerPath"; //$NON-NLS-1$
    /**
     * Data store configuration path setting name
     */
    String STORE_CONFIGURATION_PATH = "storeConfigurationPath"; //$NON-NLS-1$
    /**
     * Data store path setting name
     */
    String STORE_DATA_PATH = "storeDataPath"; //$NON-NLS-1$
    /**
     * WAL file path setting name
     */
    String WAL_PATH = "walPath"; //$NON-NLS-1$
    /**
     * Lock wait timeout setting name
     */
    String LOCK_WAIT_TIMEOUT = "lockWaitTimeout"; //$NON-NLS-1$
    /**
     * Period of time between lock wait logging
     */
    String LOG_WAITING_PERIOD = "logWaitingPeriod"; //$NON-NLS-1$
    /**
     * Whether locks should be traced
     */
    String TRACE_LOCKS = "traceLocks"; //$NON-NLS-1$
    /**
     * Page size for stores
     */
    String STORE_PAGE_SIZE = "storePageSize"; //$NON-NLS-1$
    /**
     * Maximum size of chain of pending WAL records
     */
    String MAX_WAL_PENDING_CHAIN_SIZE = "maxWalPendingChainSize"; //$NON-NLS-1$
    /**
     * Whether files should be forced to disk after write operations
     */
    String FORCE_SYNC = "forceSync"; //$NON-NLS-1$
    /**
     * Whether executor service should be shut down during shutdown
     */
    String SHUTDOWN_EXECUTOR_SERVICE = "shutdownExecutorService"; //$NON-NLS-1$
    /**
     * Period between the checkpoint procedure runs
     */
    String CHECKPOINT_PERIOD = "checkpointPeriod"; //$NON-NLS-1$

    /**
     * WAL size threshold setting name
     */
    String WAL_SIZE_THRESHOLD = "walSizeThreshold";

    /**
     * Model version setting name
     */
    String MODEL_VERSION = "modelVersion";

    /**
     * Model packages setting name
     */
    String MODEL_PACKAGES = "modelPackages";

    /**
     * Indexing rules for contained objects setting name
     */
    String CONTAINED_OBJECT_INDEXING_RULES = "containedObjectIndexingRules";
}
