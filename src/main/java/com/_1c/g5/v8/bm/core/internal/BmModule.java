/*
 * Turns one BmPlatformConfiguration into a Guice module that wires the storage platform together.
 * The constructor reads the configuration once, fills in defaults for missing parts (no-op
 * listener, logger and commit processor, a fixed thread pool sized by core count) and copies every
 * collection into an immutable list. configure() publishes these values as named constants,
 * derives one subdirectory of the root path per store, and binds each internal interface to its
 * implementation, mostly as singletons. The @Provides methods assemble the Ignite-based page
 * storage stack, and Guice orders its construction from their parameters: configuration store and
 * page store manager first, then data regions, WAL, store manager and finally the checkpointer.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmContainedObjectIndexingRule;
import com._1c.g5.v8.bm.core.BmPlatformConfiguration;
import com._1c.g5.v8.bm.core.BmVersion;
import com._1c.g5.v8.bm.core.IBmAttributeSerializer;
import com._1c.g5.v8.bm.core.IBmCrossReferenceFilter;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmFailureListener;
import com._1c.g5.v8.bm.core.IBmLogger;
import com._1c.g5.v8.bm.core.IBmReferencePersistenceContributor;
import com._1c.g5.v8.bm.core.IBmUnfinishedCommitInfo;
import com._1c.g5.v8.bm.core.IBmUnfinishedCommitProcessor;
import com._1c.g5.v8.bm.core.IBmUriBuildContributor;
import com._1c.g5.v8.bm.core.internal.backreference.BackReferenceManager;
import com._1c.g5.v8.bm.core.internal.backreference.BackReferenceStore;
import com._1c.g5.v8.bm.core.internal.blob.BlobContentStore;
import com._1c.g5.v8.bm.core.internal.blob.BlobManager;
import com._1c.g5.v8.bm.core.internal.blob.BlobMetaStore;
import com._1c.g5.v8.bm.core.internal.containment.ContainedObjectPathConverter;
import com._1c.g5.v8.bm.core.internal.containment.ContainedObjectPathFactory;
import com._1c.g5.v8.bm.core.internal.containment.ContainedObjectPathResolver;
import com._1c.g5.v8.bm.core.internal.containment.ContainedObjectPathSerializer;
import com._1c.g5.v8.bm.core.internal.eclass.BmClassManager;
import com._1c.g5.v8.bm.core.internal.engine.BmEngineDelegate;
import com._1c.g5.v8.bm.core.internal.external.BmExternalUriResolverRegistry;
import com._1c.g5.v8.bm.core.internal.fasturi.FastUriConverter;
import com._1c.g5.v8.bm.core.internal.fasturi.FastUriFactory;
import com._1c.g5.v8.bm.core.internal.fasturi.FastUriResolver;
import com._1c.g5.v8.bm.core.internal.fasturi.FastUriSerializer;
import com._1c.g5.v8.bm.core.internal.global.GlobalNotificationListenerManager;
import com._1c.g5.v8.bm.core.internal.global.GlobalObjectBackReferenceProvider;
import com._1c.g5.v8.bm.core.internal.global.GlobalResourceSet;
import com._1c.g5.v8.bm.core.internal.id.BmIdManager;
import com._1c.g5.v8.bm.core.internal.id.BmIdStore;
import com._1c.g5.v8.bm.core.internal.ignite.DelegatingIgniteLogger;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.DataRegionManager;
import com._1c.g5.v8.bm.core.internal.ignite.infrastructure.StoreConfigurationStore;
import com._1c.g5.v8.bm.core.internal.ignite.marshaller.ByteArrayMarshaller;
import com._1c.g5.v8.bm.core.internal.ignite.marshaller.IntegerMarshaller;
import com._1c.g5.v8.bm.core.internal.ignite.marshaller.LongMarshaller;
import com._1c.g5.v8.bm.core.internal.ignite.marshaller.ObjectDataUnitMarshaller;
import com._1c.g5.v8.bm.core.internal.ignite.marshaller.StringMarshaller;
import com._1c.g5.v8.bm.core.internal.ignite.wal.LogicalOperationExecutor;
import com._1c.g5.v8.bm.core.internal.ignite.wal.LogicalOperationSerializer;
import com._1c.g5.v8.bm.core.internal.index.ByAttributeIndexManager;
import com._1c.g5.v8.bm.core.internal.index.ByAttributeIndexStoreRegistry;
import com._1c.g5.v8.bm.core.internal.index.ContainedObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.index.ContainedObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.index.TopObjectIndexManager;
import com._1c.g5.v8.bm.core.internal.index.TopObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.lifecycle.CriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.lifecycle.PlatformLifecycleManager;
import com._1c.g5.v8.bm.core.internal.lifecycle.PlatformStateHolder;
import com._1c.g5.v8.bm.core.internal.lock.LockManager;
import com._1c.g5.v8.bm.core.internal.monitoring.MonitoringService;
import com._1c.g5.v8.bm.core.internal.namespace.NamespaceDataStoreManager;
import com._1c.g5.v8.bm.core.internal.namespace.NamespaceManager;
import com._1c.g5.v8.bm.core.internal.naming.FqnManager;
import com._1c.g5.v8.bm.core.internal.naming.FqnMappingManager;
import com._1c.g5.v8.bm.core.internal.naming.FqnMappingStore;
import com._1c.g5.v8.bm.core.internal.naming.FqnRegistrationOperationExecutor;
import com._1c.g5.v8.bm.core.internal.naming.FqnRegistrationOperationSerializer;
import com._1c.g5.v8.bm.core.internal.naming.FqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.naming.LowerCaseFqnMappingStore;
import com._1c.g5.v8.bm.core.internal.naming.ReverseFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.object.BmAttributeSerializerRegistry;
import com._1c.g5.v8.bm.core.internal.object.ObjectDataManager;
import com._1c.g5.v8.bm.core.internal.object.ObjectDataStore;
import com._1c.g5.v8.bm.core.internal.object.StorableObjectDataFactory;
import com._1c.g5.v8.bm.core.internal.reference.ReferencePersistenceContributorRegistry;
import com._1c.g5.v8.bm.core.internal.reference.ReferenceValueFactory;
import com._1c.g5.v8.bm.core.internal.reference.ReferenceValueResolver;
import com._1c.g5.v8.bm.core.internal.reference.ReferenceValueSerializer;
import com._1c.g5.v8.bm.core.internal.transaction.AsyncCheckpointRunner;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionCommitOperationExecutor;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionCommitOperationSerializer;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionService;
import com._1c.g5.v8.bm.core.internal.uri.UriManager;
import com.google.inject.Binder;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Named;
import com.google.inject.name.Names;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.ignite.IgniteLogger;
import org.apache.ignite.configuration.DataRegionConfiguration;
import org.apache.ignite.internal.FailureProcessor;
import org.apache.ignite.internal.FailureType;
import org.apache.ignite.internal.PageIdUtils;
import org.apache.ignite.internal.pagemem.PageStoreManager;
import org.apache.ignite.internal.pagemem.PageStoreManagerImpl;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointerImpl;
import org.apache.ignite.internal.persistence.tree.io.PageIO;
import org.apache.ignite.internal.persistence.tree.util.NoOpPageLockListener;
import org.apache.ignite.internal.persistence.wal.OperationExecutor;
import org.apache.ignite.internal.persistence.wal.OperationSerializer;
import org.apache.ignite.internal.persistence.wal.WalManager;
import org.apache.ignite.internal.persistence.wal.WalManagerImpl;
import org.apache.ignite.lang.IgniteClosure;
import org.apache.ignite.lang.IgnitePredicate;
import org.apache.ignite.marshaller.Marshaller;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EPackage;

/**
 * Guice модуль зависимостей.
 */
public final class BmModule implements com.google.inject.Module {

	/**
	 * Лимит ядер процессора на системном уровне.
	 */
	private static final Integer EXTERNAL_CORE_LIMIT = Integer.getInteger("coreLimit");

	/**
	 * Bytes in one mebibyte, as a long so region sizes multiply in long arithmetic; for example
	 * 1000 * MB yields 1,048,576,000 bytes.
	 */
	private static final long MB = 1024L * 1024;

	/**
	 * Base directory of the platform; every storage path bound in configure() is resolved beneath
	 * it, for example root/wal for the write-ahead log.
	 */
	private final Path root;
	/**
	 * Copied from the configuration and exposed only through the named binding "lockWaitTimeout".
	 */
	private final long lockWaitTimeout;
	/**
	 * Bound under the name "traceLocks", so enabling monitoring in the configuration turns on lock
	 * tracing.
	 */
	private final boolean enableMonitoring;
	/**
	 * Passed together with walSizeThreshold to CheckpointerImpl through the named bindings.
	 */
	private final long checkpointPeriod;
	private final long walSizeThreshold;
	/**
	 * Shared by PageStoreManagerImpl and WalManagerImpl, so page files and the WAL use the same
	 * sync setting.
	 */
	private final boolean forceSync;
	/**
	 * True only when the module created its own pool; bound as a named flag so the component that
	 * stops the platform can tell whether the pool may be shut down.
	 */
	private final boolean shutdownExecutorService;
	/**
	 * Either the caller's pool or a module-created fixed pool; the same instance is bound for
	 * every ExecutorService injection point.
	 */
	private final ExecutorService executorService;
	/**
	 * Never null after construction: a NoOpFailureListener replaces a missing listener.
	 */
	private final IBmFailureListener failureListener;
	/**
	 * Never null after construction; also wrapped in DelegatingIgniteLogger for the Ignite
	 * components.
	 */
	private final IBmLogger logger;
	private final IBmUnfinishedCommitProcessor unfinishedCommitProcessor;
	/**
	 * Taken as is, with no default, and bound under the name "modelVersion".
	 */
	private final BmVersion modelVersion;
	/**
	 * This and the following collections are immutable copies made by
	 * createUnmodifiableCollectionCopy, so later changes to the configuration's collections do not
	 * reach the injector.
	 */
	private final Collection<EPackage> ePackages;
	private final Collection<EAttribute> indexedAttributes;
	private final Collection<BmContainedObjectIndexingRule> containedObjectIndexingRules;
	private final Collection<IBmUriBuildContributor> uriBuildContributors;
	private final Collection<IBmCrossReferenceFilter> crossReferenceFilters;
	private final Collection<IBmExternalUriResolver> externalUriResolvers;
	private final Collection<IBmReferencePersistenceContributor> referencePersistenceContributors;
	private final Collection<IBmAttributeSerializer> attributeSerializers;

	/**
	 * Snapshots every setting at construction time; the configuration object is not kept, so the
	 * module sees only the values it had when the module was created.
	 */
	public BmModule(BmPlatformConfiguration configuration) {
		root = configuration.getPath();
		lockWaitTimeout = configuration.getLockWaitTimeout();
		enableMonitoring = configuration.isEnableMonitoring();
		checkpointPeriod = configuration.getCheckpointPeriod();
		walSizeThreshold = configuration.getWalSizeThreshold();
		forceSync = configuration.isForceSync();
		// Must be decided from the raw configuration before the default pool is chosen below,
		// since afterwards executorService is never null.
		shutdownExecutorService = configuration.getExecutorService() == null;

		// The pool size is the processor count, capped by the system property coreLimit when it is
		// set and parses as an integer. For example, 16 cores with -DcoreLimit=4 give 4 threads,
		// while coreLimit=32 leaves 16. A coreLimit of 0 or less makes newFixedThreadPool throw
		// IllegalArgumentException.
		int availableCores = Runtime.getRuntime().availableProcessors();
		if (EXTERNAL_CORE_LIMIT != null) {
			availableCores = Math.min(EXTERNAL_CORE_LIMIT, availableCores);
		}
		// A pool supplied by the caller is used unchanged and its size is not checked against the
		// core limit.
		executorService = configuration.getExecutorService() != null ? configuration.getExecutorService()
				: Executors.newFixedThreadPool(availableCores);

		// Missing callbacks are replaced by the no-op classes below, so injected consumers receive
		// non-null instances.
		failureListener = configuration.getFailureListener() != null ? configuration.getFailureListener()
				: new NoOpFailureListener();
		logger = configuration.getLogger() != null ? configuration.getLogger() : new NoOpLogger();
		unfinishedCommitProcessor = configuration.getUnfinishedCommitProcessor() != null ?
				configuration.getUnfinishedCommitProcessor() :
				new NoOpUnfinishedCommitProcessor();
		modelVersion = configuration.getModelVersion();
		// A null collection in the configuration becomes an empty list, so no consumer has to
		// check for null.
		ePackages = createUnmodifiableCollectionCopy(configuration.getEPackages());
		indexedAttributes = createUnmodifiableCollectionCopy(configuration.getIndexedAttributes());
		containedObjectIndexingRules = createUnmodifiableCollectionCopy(
				configuration.getContainedObjectIndexingRules());
		uriBuildContributors = createUnmodifiableCollectionCopy(configuration.getUriBuildContributors());
		crossReferenceFilters = createUnmodifiableCollectionCopy(configuration.getCrossReferenceFilters());
		externalUriResolvers = createUnmodifiableCollectionCopy(configuration.getExternalUriResolvers());
		referencePersistenceContributors = createUnmodifiableCollectionCopy(
				configuration.getReferencePersistenceContributors());
		attributeSerializers = createUnmodifiableCollectionCopy(configuration.getAttributeSerializers());
	}

	@Override
	public void configure(Binder binder) {
		binder.bind(Path.class)
				.annotatedWith(Names.named("rootPath"))
				.toInstance(root);
		binder.bind(Long.class)
				.annotatedWith(Names.named("lockWaitTimeout"))
				.toInstance(lockWaitTimeout);
		// Fixed at 60_000 rather than read from the configuration.
		binder.bind(Long.class)
				.annotatedWith(Names.named("logWaitingPeriod"))
				.toInstance(60_000L);
		binder.bind(Long.class)
				.annotatedWith(Names.named("checkpointPeriod"))
				.toInstance(checkpointPeriod);
		binder.bind(Long.class)
				.annotatedWith(Names.named("walSizeThreshold"))
				.toInstance(walSizeThreshold);
		binder.bind(Boolean.class)
				.annotatedWith(Names.named("forceSync"))
				.toInstance(forceSync);
		binder.bind(Boolean.class)
				.annotatedWith(Names.named("shutdownExecutorService"))
				.toInstance(shutdownExecutorService);
		// Each store gets its own fixed subdirectory of root. Renaming one points that component
		// at a different directory, so data written under the old name is no longer found.
		binder.bind(Path.class)
				.annotatedWith(Names.named("metaInfoPath"))
				.toInstance(root.resolve("meta-information"));
		// Two separate directories, "eclasses" and "class-manager", are bound under different
		// names for class manager data.
		binder.bind(Path.class)
				.annotatedWith(Names.named("bmClassManagerV100Path"))
				.toInstance(root.resolve("eclasses"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("bmClassManagerPath"))
				.toInstance(root.resolve("class-manager"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("featureNameRegistryPath"))
				.toInstance(root.resolve("featureNames"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("fqnRegistryPath"))
				.toInstance(root.resolve("fqnRegistry"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("namespaceNameRegistryPath"))
				.toInstance(root.resolve("namespaceNames"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("namespaceDataStoreManagerPath"))
				.toInstance(root.resolve("namespace-data-stores"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("namespaceManagerPath"))
				.toInstance(root.resolve("namespaces"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("blobMetaStorePath"))
				.toInstance(root.resolve("blob-meta"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("blobContentStorePath"))
				.toInstance(root.resolve("blob-content"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("blobManagerPath"))
				.toInstance(root.resolve("blob-manager"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("storeConfigurationPath"))
				.toInstance(root.resolve("store-configs"));
		// Page data and the WAL below live in sibling directories under root.
		binder.bind(Path.class)
				.annotatedWith(Names.named("storeDataPath"))
				.toInstance(root.resolve("store-data"));
		binder.bind(Path.class)
				.annotatedWith(Names.named("walPath"))
				.toInstance(root.resolve("wal"));
		// The monitoring flag is reused as the lock tracing switch.
		binder.bind(Boolean.class)
				.annotatedWith(Names.named("traceLocks"))
				.toInstance(enableMonitoring);
		// One page size of 4096 bytes is injected into PageStoreManagerImpl, DataRegionManager,
		// WalManagerImpl and StoreManager, so all of them agree on page boundaries.
		binder.bind(Integer.class)
				.annotatedWith(Names.named("storePageSize"))
				.toInstance(4096);
		// 64 * 1024 = 65,536, passed only to WalManagerImpl.
		binder.bind(Integer.class)
				.annotatedWith(Names.named("maxWalPendingChainSize"))
				.toInstance(64 * 1024);
		// The caller's objects or their no-op defaults, bound as ready instances.
		binder.bind(IBmFailureListener.class)
				.toInstance(failureListener);
		binder.bind(IBmLogger.class)
				.toInstance(logger);
		binder.bind(IBmUnfinishedCommitProcessor.class)
				.toInstance(unfinishedCommitProcessor);
		// From here on most interfaces are bound to one implementation in singleton scope, so the
		// whole injector shares one instance of each.
		binder.bind(IPlatformOrchestrator.class)
				.to(SynchronizedPlatformOrchestrator.class)
				.in(Singleton.class);
		// Bound to itself as a singleton, so every class that injects CheckpointLock gets the same
		// lock object.
		binder.bind(CheckpointLock.class)
				.in(Singleton.class);
		binder.bind(IPlatformLifecycleManager.class)
				.to(PlatformLifecycleManager.class)
				.in(Singleton.class);
		binder.bind(IPlatformStateHolder.class)
				.to(PlatformStateHolder.class)
				.in(Singleton.class);
		binder.bind(ICriticalErrorHandler.class)
				.to(CriticalErrorHandler.class)
				.in(Singleton.class);
		binder.bind(INamespaceDataStoreManager.class)
				.to(NamespaceDataStoreManager.class)
				.in(Singleton.class);
		binder.bind(INamespaceManager.class)
				.to(NamespaceManager.class)
				.in(Singleton.class);
		binder.bind(IAsyncCheckpointRunner.class)
				.to(AsyncCheckpointRunner.class)
				.in(Singleton.class);
		binder.bind(ITransactionService.class)
				.to(TransactionService.class)
				.in(Singleton.class);
		binder.bind(IBmIdStore.class)
				.to(BmIdStore.class)
				.in(Singleton.class);
		binder.bind(IBmClassManager.class)
				.to(BmClassManager.class)
				.in(Singleton.class);
		binder.bind(IFqnRegistryStore.class)
				.to(FqnRegistryStore.class)
				.in(Singleton.class);
		binder.bind(IReverseFqnRegistryStore.class)
				.to(ReverseFqnRegistryStore.class)
				.in(Singleton.class);
		binder.bind(IFqnMappingStore.class)
				.to(FqnMappingStore.class)
				.in(Singleton.class);
		binder.bind(ILowerCaseFqnMappingStore.class)
				.to(LowerCaseFqnMappingStore.class)
				.in(Singleton.class);
		binder.bind(ITopObjectIndexStore.class)
				.to(TopObjectIndexStore.class).in(Singleton.class);
		binder.bind(IContainedObjectIndexStore.class)
				.to(ContainedObjectIndexStore.class).in(Singleton.class);
		binder.bind(ILockManager.class)
				.to(LockManager.class)
				.in(Singleton.class);
		binder.bind(IUriManager.class)
				.to(UriManager.class)
				.in(Singleton.class);
		binder.bind(IObjectDataStore.class)
				.to(ObjectDataStore.class)
				.in(Singleton.class);
		binder.bind(IStorableObjectDataFactory.class)
				.to(StorableObjectDataFactory.class)
				.in(Singleton.class);
		binder.bind(IReferenceValueFactory.class)
				.to(ReferenceValueFactory.class)
				.in(Singleton.class);
		binder.bind(IReferenceValueResolver.class)
				.to(ReferenceValueResolver.class)
				.in(Singleton.class);
		binder.bind(IReferenceValueSerializer.class)
				.to(ReferenceValueSerializer.class)
				.in(Singleton.class);
		binder.bind(IBmExternalUriResolverRegistry.class)
				.to(BmExternalUriResolverRegistry.class)
				.in(Singleton.class);
		binder.bind(IReferencePersistenceContributorRegistry.class)
				.to(ReferencePersistenceContributorRegistry.class)
				.in(Singleton.class);
		// The global resource set is exposed through the internal resource set interface.
		binder.bind(IBmInternalResourceSet.class)
				.to(GlobalResourceSet.class).in(Singleton.class);
		binder.bind(IGlobalObjectBackReferenceProvider.class)
				.to(GlobalObjectBackReferenceProvider.class)
				.in(Singleton.class);
		binder.bind(IBackReferenceStore.class)
				.to(BackReferenceStore.class)
				.in(Singleton.class);
		binder.bind(IContainedObjectPathFactory.class)
				.to(ContainedObjectPathFactory.class)
				.in(Singleton.class);
		binder.bind(IContainedObjectPathResolver.class)
				.to(ContainedObjectPathResolver.class)
				.in(Singleton.class);
		binder.bind(IContainedObjectPathConverter.class)
				.to(ContainedObjectPathConverter.class)
				.in(Singleton.class);
		binder.bind(IContainedObjectPathSerializer.class)
				.to(ContainedObjectPathSerializer.class)
				.in(Singleton.class);
		binder.bind(IFastUriFactory.class)
				.to(FastUriFactory.class)
				.in(Singleton.class);
		binder.bind(IFastUriResolver.class)
				.to(FastUriResolver.class)
				.in(Singleton.class);
		binder.bind(IFastUriConverter.class)
				.to(FastUriConverter.class)
				.in(Singleton.class);
		binder.bind(IFastUriSerializer.class)
				.to(FastUriSerializer.class)
				.in(Singleton.class);
		binder.bind(IBlobMetaStore.class)
				.to(BlobMetaStore.class)
				.in(Singleton.class);
		binder.bind(IBlobContentStore.class)
				.to(BlobContentStore.class)
				.in(Singleton.class);
		binder.bind(IBlobManager.class)
				.to(BlobManager.class)
				.in(Singleton.class);
		binder.bind(IBackReferenceManager.class)
				.to(BackReferenceManager.class)
				.in(Singleton.class);
		binder.bind(IBmIdManager.class)
				.to(BmIdManager.class)
				.in(Singleton.class);
		binder.bind(IByAttributeIndexManager.class)
				.to(ByAttributeIndexManager.class)
				.in(Singleton.class);
		binder.bind(IContainedObjectIndexManager.class)
				.to(ContainedObjectIndexManager.class)
				.in(Singleton.class);
		binder.bind(IFqnMappingManager.class)
				.to(FqnMappingManager.class)
				.in(Singleton.class);
		binder.bind(IFqnManager.class)
				.to(FqnManager.class)
				.in(Singleton.class);
		binder.bind(IObjectDataManager.class)
				.to(ObjectDataManager.class)
				.in(Singleton.class);
		// Unlike its neighbours this binding has no scope, so Guice creates a new
		// TopObjectIndexManager for each injection point.
		binder.bind(ITopObjectIndexManager.class)
				.to(TopObjectIndexManager.class);
		binder.bind(IByAttributeIndexStoreRegistry.class)
				.to(ByAttributeIndexStoreRegistry.class)
				.in(Singleton.class);
		binder.bind(IMonitoringService.class)
				.to(MonitoringService.class)
				.in(Singleton.class);
		binder.bind(IBmAttributeSerializerRegistry.class)
				.to(BmAttributeSerializerRegistry.class)
				.in(Singleton.class);
		binder.bind(IGlobalNotificationListenerManager.class)
				.to(GlobalNotificationListenerManager.class)
				.in(Singleton.class);
		binder.bind(IEngineDelegate.class)
				.to(BmEngineDelegate.class)
				.in(Singleton.class);
		binder.bind(IFqnRegistrationOperationExecutor.class)
				.to(FqnRegistrationOperationExecutor.class)
				.in(Singleton.class);
		binder.bind(IFqnRegistrationOperationSerializer.class)
				.to(FqnRegistrationOperationSerializer.class)
				.in(Singleton.class);
		binder.bind(ITransactionCommitOperationExecutor.class)
				.to(TransactionCommitOperationExecutor.class)
				.in(Singleton.class);
		binder.bind(ITransactionCommitOperationSerializer.class)
				.to(TransactionCommitOperationSerializer.class)
				.in(Singleton.class);
		// The Ignite WAL interfaces for operation execution and serialization are bound to this
		// project's logical implementations.
		binder.bind(OperationExecutor.class)
				.to(LogicalOperationExecutor.class)
				.in(Singleton.class);
		binder.bind(OperationSerializer.class)
				.to(LogicalOperationSerializer.class)
				.in(Singleton.class);
		// Ignite components log through the configured IBmLogger, or through the no-op logger when
		// none was configured.
		binder.bind(IgniteLogger.class)
				.toInstance(new DelegatingIgniteLogger(logger));
		// The same pool, whether supplied or created, is injected here and, among others, into
		// DataRegionManager.
		binder.bind(ExecutorService.class)
				.toInstance(executorService);
		binder.bind(BmVersion.class)
				.annotatedWith(Names.named("modelVersion"))
				.toInstance(modelVersion);
		// Only the packages carry a name; the collections bound below are keyed by their full
		// generic type, so another unnamed binding of the same Collection type would conflict.
		binder.bind(new TypeLiteral<Collection<EPackage>>() {})
				.annotatedWith(Names.named("modelPackages"))
				.toInstance(this.ePackages);
		// Indexed attributes, empty when the configuration gave none.
		binder.bind(new TypeLiteral<Collection<EAttribute>>() {})
				.toInstance(this.indexedAttributes);
		binder.bind(new TypeLiteral<Collection<BmContainedObjectIndexingRule>>() {})
				.annotatedWith(Names.named("containedObjectIndexingRules"))
				.toInstance(this.containedObjectIndexingRules);
		binder.bind(new TypeLiteral<Collection<IBmUriBuildContributor>>() {})
				.toInstance(this.uriBuildContributors);
		binder.bind(new TypeLiteral<Collection<IBmCrossReferenceFilter>>() {})
				.toInstance(this.crossReferenceFilters);
		binder.bind(new TypeLiteral<Collection<IBmExternalUriResolver>>() {})
				.toInstance(this.externalUriResolvers);
		binder.bind(new TypeLiteral<Collection<IBmReferencePersistenceContributor>>() {})
				.toInstance(this.referencePersistenceContributors);
		binder.bind(new TypeLiteral<Collection<IBmAttributeSerializer>>() {})
				.toInstance(this.attributeSerializers);
	}

	/**
	 * A singleton, so WalManagerImpl and StoreManager share one store configuration instance
	 * rooted in store-configs.
	 */
	@Provides
	@Singleton
	public StoreConfigurationStore provideStoreConfigurationStore(
			@Named("storeConfigurationPath") Path path) {
		return new StoreConfigurationStore(path);
	}

	/**
	 * Builds the page file manager from the shared page size and sync flag; DataRegionManager and
	 * StoreManager receive this same instance.
	 */
	@Provides
	@Singleton
	public PageStoreManager providePageStoreManager(
			@Named("storePageSize") int pageSize,
			@Named("forceSync") boolean forceSync) {
		return new PageStoreManagerImpl(pageSize, forceSync);
	}

	/**
	 * Eleven named regions have sizes fixed in code, 1320 MB in total (1000 + 100 + 10 + 10 + 32 +
	 * 64 + 64 + 10 + 10 + 10 + 10), which is 1,384,120,320 bytes.
	 */
	@Provides
	@Singleton
	public DataRegionManager provideDataRegionManager(
			@Named("storePageSize") int pageSize,
			PageStoreManager pageStoreManager,
			IgniteLogger logger,
			ExecutorService executorService
	) {
		// TODO вынести в конфигурацию
		List<DataRegionConfiguration> regionConfigurations = List.of(
				new DataRegionConfiguration("objects",   1000 * MB),
				new DataRegionConfiguration("back-ref",  100 * MB),
				new DataRegionConfiguration("top-obj-index", 10 * MB),
				new DataRegionConfiguration("contained-obj-index", 10 * MB),
				new DataRegionConfiguration("by-attr-index", 32 * MB),
				new DataRegionConfiguration("fqn-registry", 64 * MB),
				new DataRegionConfiguration("reverse-fqn-registry", 64 * MB),
				new DataRegionConfiguration("fqn-mapper", 10 * MB),
				new DataRegionConfiguration("lower-case-fqn-mapper", 10 * MB),
				new DataRegionConfiguration("bm-id-manager", 10 * MB),
				new DataRegionConfiguration("blob-meta", 10 * MB)
		);
		// Accepts every page address, so no page is excluded from eviction by this check.
		IgnitePredicate<Long> evictablePagePredicate = new IgnitePredicate<Long>() {
			@Override
			public boolean apply(Long pageAddr) {
				return true;
			}
		};
		// Reads the page id stored in the page at the given address and extracts its tag bits with
		// PageIdUtils.tag.
		IgniteClosure<Long, Integer> tagReader = new IgniteClosure<>() {
			@Override
			public Integer apply(Long pageAddr) {
				return PageIdUtils.tag(PageIO.getPageId(pageAddr));
			}
		};
		// The logger passed here is the DelegatingIgniteLogger bound in configure(), and the pool
		// is the module's shared executor.
		return new DataRegionManager(
				regionConfigurations,
				pageSize,
				evictablePagePredicate,
				tagReader,
				pageStoreManager,
				executorService,
				logger);
	}

	/**
	 * Requires the DataRegionManager and StoreConfigurationStore singletons, so Guice builds both
	 * before the WAL manager; writes go to the "wal" directory.
	 */
	@Provides
	@Singleton
	public WalManager provideWalManager(
			@Named("walPath") Path path,
			@Named("maxWalPendingChainSize") int maxWalPendingChainSize,
			@Named("forceSync") boolean forceSync,
			@Named("storePageSize") int pageSize,
			DataRegionManager dataRegionManager,
			StoreConfigurationStore storeConfigurationStore,
			IgniteLogger logger
	) {
		return new WalManagerImpl(
				path,
				maxWalPendingChainSize,
				forceSync,
				pageSize,
				dataRegionManager,
				storeConfigurationStore,
				logger);
	}

	/**
	 * Built after the WAL manager, page store manager and data regions, because it takes all of
	 * them as arguments.
	 */
	@Provides
	@Singleton
	public StoreManager provideStoreManager(
			@Named("storeDataPath") Path path,
			@Named("storePageSize") int pageSize,
			DataRegionManager dataRegionManager,
			StoreConfigurationStore storeConfigurationStore,
			WalManager walManager,
			PageStoreManager pageStoreManager,
			IgniteLogger logger
	) {
		// Handles every failure type the same way: it logs the exception's message and stack trace
		// and takes no further action.
		FailureProcessor failureProcessor = new FailureProcessor() {
			@Override
			public void process(FailureType failureType, Throwable e) {
				logger.error(e.getMessage(), e);
			}
		};
		// Marshallers for byte arrays, integers, longs, strings and object data units, handed to
		// the store manager as one fixed list.
		List<Marshaller> marshallers = List.of(
				new ByteArrayMarshaller(),
				new IntegerMarshaller(),
				new LongMarshaller(),
				new StringMarshaller(),
				new ObjectDataUnitMarshaller());
		// Page lock events go to a NoOpPageLockListener, so no page lock events are recorded.
		return new StoreManager(
				path,
				pageSize,
				dataRegionManager,
				storeConfigurationStore,
				walManager,
				pageStoreManager,
				new NoOpPageLockListener(),
				failureProcessor,
				logger,
				marshallers);
	}

	/**
	 * Depends on both the WAL manager and the store manager, so it is the last part of the storage
	 * stack Guice constructs.
	 */
	@Provides
	@Singleton
	public Checkpointer provideCheckpointManager(
			@Named("checkpointPeriod") long checkpointPeriod,
			@Named("walSizeThreshold") long walSizeThreshold,
			WalManager walManager,
			StoreManager storeManager,
			DataRegionManager dataRegionManager
	) {
		return new CheckpointerImpl(checkpointPeriod, walSizeThreshold, walManager, storeManager, dataRegionManager);
	}

	/**
	 * Returns an immutable copy, or an empty immutable list for null. List.copyOf throws
	 * NullPointerException if any element is null, so a null entry in a configuration collection
	 * fails module construction.
	 */
	private static <T> Collection<T> createUnmodifiableCollectionCopy(Collection<T> originalCollection) {
		return originalCollection != null ? List.copyOf(originalCollection) : List.of();
	}

	/**
	 * Слушатель критических ошибок, не делающий ничего.
	 */
	private static class NoOpFailureListener implements IBmFailureListener {
		/**
		 * Ignores the failure notification; used when the configuration supplies no listener.
		 */
		@Override
		public void onFailure() {
			// ничего не делаем
		}
	}

	/**
	 * Логгер, не делающий ничего.
	 */
	private static class NoOpLogger implements IBmLogger {

		/**
		 * Drops the message and throwable; NoOpLogger is the default logger when the configuration
		 * has none.
		 */
		@Override
		public void logError(String message, Throwable throwable) {
			// ничего не делаем
		}

		/**
		 * Drops warnings the same way as errors.
		 */
		@Override
		public void logWarning(String message, Throwable throwable) {
			// ничего не делаем
		}

		/**
		 * Drops informational messages.
		 */
		@Override
		public void logInfo(String message) {
			// ничего не делаем
		}

	}

	/**
	 * Обработчик информации о незавершённой фиксации, не делающий ничего.
	 */
	private static class NoOpUnfinishedCommitProcessor implements IBmUnfinishedCommitProcessor {
		/**
		 * Accepts the commit information and discards it; NoOpUnfinishedCommitProcessor is the
		 * default when the configuration has no processor.
		 */
		@Override
		public void process(IBmUnfinishedCommitInfo commitInfo) {
			// ничего не делаем
		}
	}

}
