package com._1c.g5.v8.bm.core;

import java.nio.file.Path;
import java.util.Collection;
import java.util.concurrent.ExecutorService;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EPackage;

/**
 * Configuration of the BM platform.
 *
 */
public final class BmPlatformConfiguration
{
	/**
	 * No default; the path stays null until setPath is called.
	 */
	private Path path;
	/**
	 * Default lock wait is 100 milliseconds.
	 */
	private long lockWaitTimeout = 100;
	/**
	 * Default checkpoint period is 30000 milliseconds, which is 30 seconds.
	 */
	private long checkpointPeriod = 30000;
	/**
	 * 500 * 1024 * 1024 = 524288000 bytes (500 MiB). The product is computed in int and then
	 * widened to long, so it must stay below Integer.MAX_VALUE or it wraps first.
	 */
	private long walSizeThreshold = 500 * 1024 * 1024;
	/**
	 * Off by default, so update files are not forced to disk.
	 */
	private boolean forceSync = false;
	private boolean enableMonitoring = false;
	/**
	 * Defaults to V0.0, the lowest version BmVersion allows.
	 */
	private BmVersion modelVersion = new BmVersion(0, 0);

	/**
	 * These collections default to null, not empty. Getters return them exactly as set, without
	 * copying, so later changes by the caller are visible.
	 */
	private Collection<EPackage> ePackages;
	private Collection<EAttribute> indexedAttributes;
	private Collection<BmContainedObjectIndexingRule> containedObjectIndexingRules;

	/**
	 * Null is allowed for the executor, listener, logger and commit processor.
	 */
	private ExecutorService executorService;
	private IBmFailureListener failureListener;
	private IBmLogger logger;
	private IBmUnfinishedCommitProcessor unfinishedCommitProcessor;

	private Collection<IBmUriBuildContributor> uriBuildContributors;
	private Collection<IBmCrossReferenceFilter> crossReferenceFilters;
	private Collection<IBmExternalUriResolver> externalUriResolvers;
	private Collection<IBmReferencePersistenceContributor> referencePersistenceContributors;
	private Collection<IBmAttributeSerializer> attributeSerializers;

	/**
	 * Returns absolute path to home directory for files owned by platform.
	 *
	 * @return absolute path to home directory of platform
	 */
	public Path getPath()
	{
		return path;
	}

	/**
	 * Sets absolute path to home directory for files owned by platform.
	 *
	 * @param path absolute path to home directory of platform
	 */
	public void setPath(Path path)
	{
		this.path = path;
	}

	/**
	 * Returns the lock waiting timeout.
	 *
	 * @return the timeout in milliseconds
	 */
	public long getLockWaitTimeout()
	{
		return lockWaitTimeout;
	}

	/**
	 * Sets the lock waiting timeout.
	 *
	 * @param lockWaitTimeout the timeout to set in milliseconds
	 */
	public void setLockWaitTimeout(long lockWaitTimeout)
	{
		this.lockWaitTimeout = lockWaitTimeout;
	}

	/**
	 * The period is in milliseconds; the default is 30000.
	 */
	public long getCheckpointPeriod()
	{
		return checkpointPeriod;
	}

	/**
	 * Sets period of creating checkpoints.
	 *
	 * @param checkpointPeriod period of creating checkpoints in milliseconds.
	 */
	public void setCheckpointPeriod(long checkpointPeriod)
	{
		this.checkpointPeriod = checkpointPeriod;
	}

	/**
	 * Returns size of WAL files threshold.
	 *
	 * @return size threshold of WAL files in bytes
	 */
	public long getWalSizeThreshold()
	{
		return walSizeThreshold;
	}

	/**
	 * Sets size of WAL files threshold.
	 *
	 * @param walSizeThreshold size threshold of WAL files
	 */
	public void setWalSizeThreshold(long walSizeThreshold)
	{
		this.walSizeThreshold = walSizeThreshold;
	}

	/**
	 * Indicates whether update files of data store should be forced to disk.
	 *
	 * @return {@code true} if update files of data store should be forced to disk or {@code false} if it is not needed
	 */
	public boolean isForceSync()
	{
		return forceSync;
	}

	/**
	 * Updates flag that indicates whether update files of data store should be forced to a disk.
	 *
	 * @param forceSync {@code true} if update files of data store should be forced to disk or {@code false} if it is
	 * not needed
	 */
	public void setForceSync(boolean forceSync)
	{
		this.forceSync = forceSync;
	}

	/**
	 * Indicates whether monitoring of BM platform events should be enabled.
	 *
	 * @return {@code true} if monitoring is enabled, otherwise {@code false}
	 */
	public boolean isEnableMonitoring()
	{
		return enableMonitoring;
	}

	/**
	 * Sets monitoring enabled flag.
	 *
	 * @param enableMonitoring {@code true} to enable monitoring (default is {@code false})
	 */
	public void setEnableMonitoring(boolean enableMonitoring)
	{
		this.enableMonitoring = enableMonitoring;
	}

	/**
	 * Returns a version of the BM model.
	 *
	 * @return the version of the BM model
	 */
	public BmVersion getModelVersion()
	{
		return modelVersion;
	}

	/**
	 * Sets a version of the BM model.
	 *
	 * @param modelVersion the version of the BM model
	 */
	public void setModelVersion(BmVersion modelVersion)
	{
		this.modelVersion = modelVersion;
	}

	/**
	 * Returns collection of packages used within the platform.
	 *
	 * @return collection of packages
	 */
	public Collection<EPackage> getEPackages()
	{
		return ePackages;
	}

	/**
	 * Sets packages to be used by the platform.
	 *
	 * @param ePackages collection of packages
	 */
	public void setEPackages(Collection<EPackage> ePackages)
	{
		this.ePackages = ePackages;
	}

	/**
	 * Returns collection of attributes that must be indexed by platform.
	 *
	 * @return collection of attributes that must be indexed by platform
	 */
	public Collection<EAttribute> getIndexedAttributes()
	{
		return indexedAttributes;
	}

	/**
	 * Sets collection of attributes that must be indexed by platform.
	 *
	 * @param indexedAttributes attributes to index
	 */
	public void setIndexedAttributes(Collection<EAttribute> indexedAttributes)
	{
		this.indexedAttributes = indexedAttributes;
	}

	/**
	 * Returns rules of contained object indexing.
	 *
	 * @return collection of rules
	 */
	public Collection<BmContainedObjectIndexingRule> getContainedObjectIndexingRules()
	{
		return containedObjectIndexingRules;
	}

	/**
	 * Sets rules of contained object indexing.
	 *
	 * @param containedObjectIndexingRules collection of rules
	 */
	public void setContainedObjectIndexingRules(Collection<BmContainedObjectIndexingRule> containedObjectIndexingRules)
	{
		this.containedObjectIndexingRules = containedObjectIndexingRules;
	}

	/**
	 * Returns the used executor service.
	 *
	 * @return the executor service, may be {@code null}
	 */
	public ExecutorService getExecutorService()
	{
		return executorService;
	}

	/**
	 * Sets a custom executor service to be used by the platform.
	 *
	 * @param executorService the executor service to use, may be {@code null}
	 */
	public void setExecutorService(ExecutorService executorService)
	{
		this.executorService = executorService;
	}

	/**
	 * Returns the failure listener.
	 *
	 * @return the failure listener, may be {@code null}
	 */
	public IBmFailureListener getFailureListener()
	{
		return failureListener;
	}

	/**
	 * Sets the custom failure listener.
	 *
	 * @param failureListener the listener to use, may be {@code null}
	 */
	public void setFailureListener(IBmFailureListener failureListener)
	{
		this.failureListener = failureListener;
	}

	/**
	 * Returns the custom BM platform logger.
	 *
	 * @return the logger, may be {@code null}
	 */
	public IBmLogger getLogger()
	{
		return logger;
	}

	/**
	 * Sets custom BM platform logger.
	 *
	 * @param logger the logger to setup, may be {@code null}
	 */
	public void setLogger(IBmLogger logger)
	{
		this.logger = logger;
	}

	/**
	 * Returns processor for unfinished commits.
	 *
	 * @return the configured instance of processor for unfinished commits, may be {@code null}
	 */
	public IBmUnfinishedCommitProcessor getUnfinishedCommitProcessor()
	{
		return unfinishedCommitProcessor;
	}

	/**
	 * Sets processor for unfinished commits.
	 *
	 * @param unfinishedCommitProcessor the configured instance of processor for unfinished commit
	 */
	public void setUnfinishedCommitProcessor(IBmUnfinishedCommitProcessor unfinishedCommitProcessor)
	{
		this.unfinishedCommitProcessor = unfinishedCommitProcessor;
	}

	/**
	 * Returns the collection as it was set, or null if it was never set.
	 */
	public Collection<IBmUriBuildContributor> getUriBuildContributors()
	{
		return uriBuildContributors;
	}

	public void setUriBuildContributors(Collection<IBmUriBuildContributor> uriBuildContributors)
	{
		this.uriBuildContributors = uriBuildContributors;
	}

	/**
	 * Returns filters that used to determine whether a cross reference should be included into data store or excluded
	 * from it.
	 *
	 * @return filters that used to determine whether a cross reference should be included into data store or excluded
	 * from it
	 */
	public Collection<IBmCrossReferenceFilter> getCrossReferenceFilters()
	{
		return crossReferenceFilters;
	}

	/**
	 * Sets filters that used to determine whether a cross reference should be included into data store or excluded from
	 * it.
	 *
	 * @param crossReferenceFilters a collection of filters or {@code null}
	 */
	public void setCrossReferenceFilters(Collection<IBmCrossReferenceFilter> crossReferenceFilters)
	{
		this.crossReferenceFilters = crossReferenceFilters;
	}

	/**
	 * Returns the collection as it was set, or null if it was never set.
	 */
	public Collection<IBmExternalUriResolver> getExternalUriResolvers()
	{
		return externalUriResolvers;
	}

	/**
	 * Sets resolvers of references to external objects.
	 *
	 * @param externalUriResolvers a collection of resolvers or {@code null}
	 */
	public void setExternalUriResolvers(Collection<IBmExternalUriResolver> externalUriResolvers)
	{
		this.externalUriResolvers = externalUriResolvers;
	}

	/**
	 * Returns the collection as it was set, or null if it was never set.
	 */
	public Collection<IBmReferencePersistenceContributor> getReferencePersistenceContributors()
	{
		return referencePersistenceContributors;
	}

	/**
	 * Sets contributors of reference persistence.
	 *
	 * @param referencePersistenceContributors a collection of contributors or {@code null}
	 */
	public void setReferencePersistenceContributors(
		Collection<IBmReferencePersistenceContributor> referencePersistenceContributors)
	{
		this.referencePersistenceContributors = referencePersistenceContributors;
	}

	/**
	 * Returns attribute serializers.
	 *
	 * @return attribute serializers
	 */
	public Collection<IBmAttributeSerializer> getAttributeSerializers()
	{
		return attributeSerializers;
	}

	/**
	 * Sets custom attribute serializers.
	 *
	 * @param attributeSerializers attribute serializers
	 */
	public void setAttributeSerializers(Collection<IBmAttributeSerializer> attributeSerializers)
	{
		this.attributeSerializers = attributeSerializers;
	}
}
