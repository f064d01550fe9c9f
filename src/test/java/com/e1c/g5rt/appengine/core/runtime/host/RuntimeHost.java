/*
 * Drives the engine end to end for tests. The constructor creates a named in-memory H2 database,
 * the process component and one application component, then points the metadata store's type
 * suppliers at that application. Calls must come in order: build, then deploy (or redeploy after
 * another build), then get or send; deploy and redeploy read the snapshot that build sets, which
 * is null before it. Each send creates a runtime request, dispatches one HTTP exchange into an
 * in-memory request and closes the runtime request, turning the dispatcher's error exceptions into
 * the response. Server parts not provided here come from refusing, whose proxies throw on every
 * call.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5.runtime.core.context.rapi.G5SystemRequestContext;
import com.e1c.g5.runtime.core.designtime.espi.SimpleSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.QueryOptions;
import com.e1c.g5.rt.http.RequestCookies;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5rt.appengine.ans.espi.IAnalyticsStorage;
import com.e1c.g5rt.appengine.binary.runtime.component.ApplicationBinaryExternalServices;
import com.e1c.g5rt.appengine.core.appmanager.espi.IAppManager;
import com.e1c.g5rt.appengine.core.bsl.runtime.component.RequestCoreBslRtServices;
import com.e1c.g5rt.appengine.core.cache.component.ApplicationCacheServices;
import com.e1c.g5rt.appengine.core.cache.runtime.component.ApplicationCacheRuntimeServices;
import com.e1c.g5rt.appengine.core.commons.DefaultTimeService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMigrationDumpHandler;
import com.e1c.g5rt.appengine.core.datalayer.runtime.MappingMetadataServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ApplicationDataLayerServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ProcessDataLayerServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.component.ProcessMigrationDumpsRuntimeServices;
import com.e1c.g5rt.appengine.core.debug.espi.NoOpDebuggerClient;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.http.espi.InMemoryServerHttpRequest;
import com.e1c.g5rt.appengine.core.lock.espi.ILockManager;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;
import com.e1c.g5rt.appengine.core.lock.runtime.component.ApplicationLockRuntimeServices;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.numbering.espi.IMasterNumberingService;
import com.e1c.g5rt.appengine.core.numbering.runtime.component.ProcessNumberingServices;
import com.e1c.g5rt.appengine.core.paas.espi.IPaaSGate;
import com.e1c.g5rt.appengine.core.permissions.espi.AllowAllPermissionsProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateState;
import com.e1c.g5rt.appengine.core.runtime.api.UserHandlersMode;
import com.e1c.g5rt.appengine.core.runtime.component.ApplicationRuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.component.ProcessRuntimeServices;
import com.e1c.g5rt.appengine.core.runtime.component.RequestRuntimeServices;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.users.runtime.component.ProcessUsersServices;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.request.G5RequestType;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.cache.caffeine.CaffeineCacheFactory;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.StringDatabaseConnectionInfo;
import com.e1c.g5rt.datalayer.database.h2.H2DatasourceProvider;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ForkJoinPool;

/**
 * The example plays the application server that hosts the application engine: it builds the engine's Dagger
 * components, builds one application from its sources through the design-time services (server mode),
 * deploys it on an H2 database and hands HTTP requests to it. Stand-ins for what only the server has: the
 * metadata store ({@link HostMetadataStore}), the application information repository (a map), the event log
 * (it keeps the events registered, {@link #events}), the lock manager (it grants every lock, as the host runs one
 * request at a time), and the master numbering service, PaaS gate, application manager and content storage, which
 * refuse every call.
 */
final class RuntimeHost
{
	/**
	 * One store serves the application as metadata resolver, writer, types storage and mapping
	 * source, so metadata written by build is what requests and deployment read.
	 */
	final HostMetadataStore metadata = new HostMetadataStore();
	/** The events registered in the event log. */
	final List<EventInfo> events = new CopyOnWriteArrayList<>();
	/**
	 * Created once in the constructor; every build, deploy and request goes through this one
	 * application component.
	 */
	private final RuntimeHostApplication application;
	/** The metadata of the built application. */
	CmptSnapshot snapshot;

	/** Builds the process and one application over the given H2 database (an in-memory one by name). */
	RuntimeHost(String database)
	{
		DatabaseConnectionsManager databases = new DatabaseConnectionsManager(new H2DatasourceProvider());
		// DB_CLOSE_DELAY=-1 keeps H2's in-memory database alive after its last connection closes;
		// the same name reaches the same database, so tests that need separate data pass different
		// names.
		IDatabaseConnectionInfo connection = new StringDatabaseConnectionInfo("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
		// Created before any component is built, so the data layer finds the database there.
		databases.createDatabase(connection);
		// The generated Dagger builder takes the process-level modules; users and numbering get
		// refusing proxies, so any path that calls them fails with UnsupportedOperationException.
		RuntimeHostComponent process = DaggerRuntimeHostComponent.builder()
				.processRuntimeServices(ProcessRuntimeServices.builder(() -> "1.0", NoOpDebuggerClient.INSTANCE,
						ForkJoinPool::commonPool, new DefaultTimeService()).build())
				.processMddCommonServices(new ProcessMddCommonServices(new ApplicationInfo(EnvironmentTypes.DESKTOP_SERVER, false)))
				.processCoreDesigntimeServices(ProcessCoreDesigntimeServices.allSubsystems())
				.processDataLayerServices(new ProcessDataLayerServices(databases))
				.processMigrationDumpsRuntimeServices(new ProcessMigrationDumpsRuntimeServices(IMigrationDumpHandler.NO_DUMPS))
				.processNumberingServices(new ProcessNumberingServices(refusing(IMasterNumberingService.class)))
				.processUsersServices(new ProcessUsersServices(refusing(IPaaSGate.class), refusing(IAppManager.class)))
				.build();
		// A ConcurrentHashMap copy, since Map.of is read-only and MapApplicationInfo writes into
		// this map; the metadata snapshot starts as the empty one and the update state as
		// COMPLETED.
		Map<String, String> info = new ConcurrentHashMap<>(Map.of("infobaseId", UUID.randomUUID().toString(),
				"infobaseName", database, "appFormat", Long.toString(ApplicationFormat.CURRENT.toLong()),
				"applicationMetadataSnapshot", RtMetadataSnapshot.EMPTY_SNAPSHOT.serializeToString(),
				"applicationMappingSnapshot", "", "applicationUpdateState", UpdateState.COMPLETED.toString()));
		// The event log keeps what is registered (an unhandled error of a handler, for one); it answers no search.
		IEventLog refused = refusing(IEventLog.class);
		// Only the register method is recorded; every other method goes to the refusing proxy's
		// handler, which throws for the event log's other methods.
		IEventLog eventLog = (IEventLog) Proxy.newProxyInstance(IEventLog.class.getClassLoader(), new Class<?>[] { IEventLog.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("register"))
						return Proxy.getInvocationHandler(refused).invoke(refused, method, args);
					// The first argument of register is taken as the EventInfo; null is returned
					// because the call yields no value.
					events.add((EventInfo) args[0]);
					return null;
				});
		// The application modules: metadata export throws UnsupportedOperationException, locks
		// come from a manager that grants all at once (with 1000 passed to the lock services), and
		// content storage refuses every call.
		application = process.createApplication(
				new ApplicationRuntimeServices(new G5ApplicationId(UUID.randomUUID()), () -> eventLog, metadata,
						snapshot -> { throw new UnsupportedOperationException("metadata export"); }, metadata,
						IAnalyticsStorage.DUMMY, AllowAllPermissionsProvider.INSTANCE),
				new ApplicationDataLayerServices(connection, new MappingMetadataServices(metadata, metadata)),
				new ApplicationCacheServices(CaffeineCacheFactory.INSTANCE),
				new ApplicationCacheRuntimeServices(CaffeineCacheFactory.INSTANCE, true),
				new ApplicationLockRuntimeServices(new SingleProcessLockManager(), 1000),
				new ApplicationBinaryExternalServices(refusing(IContentStorageProvider.class)),
				new HostApplicationServices(new MapApplicationInfo(info), metadata));
		// Method references are called only on the first type query, so the store reaches the
		// application's collector and standard types after the component exists.
		metadata.typesCollector = application::typesCollector;
		metadata.stdTypes = application::stdTypesProvider;
	}

	/**
	 * Builds the application's run-time metadata from its sources through the design-time services in server
	 * mode (its module images carry their code); the store keeps it as {@link #snapshot}.
	 */
	IRtMetadataGenerator.GenerationResult build(Collection<SourceFile> sources)
	{
		// Every source file is passed as changed and none as removed, over the empty snapshot, so
		// each build generates the whole application.
		SimpleSourceFilesProvider files = new SimpleSourceFilesProvider(sources);
		RtMetadataSnapshot empty = RtMetadataSnapshot.EMPTY_SNAPSHOT;
		// Every provider here reads the empty snapshot, so nothing from an earlier build is seen
		// by generation.
		IRtMetadataGenerator.GenerationResult result = application.metadataGenerator().generateFromConfigFilesDifference(
				files.getAllFilesMap().keySet(), Set.of(), files, metadata.createProvider(empty),
				application.projectInfoResolver().createProvider(empty), refusing(IDesigntimeBinaryObjectRefGenerator.class),
				cmpt -> application.typeResolver().createProvider(empty.withCmptMode(cmpt)), IParsedSourcesCache.NO_CACHE);
		// Written over the empty snapshot, so a later build replaces the application's metadata
		// rather than adding to it; the snapshot carries the result's compatibility mode.
		snapshot = metadata.writeMetadata(empty, result.getMetadata()).withCmptMode(result.getCmptMode());
		return result;
	}

	/** Deploys the built application: creates its data scheme in the database. */
	void deploy()
	{
		// Needs build first; before it snapshot is null.
		application.applicationManager().createNewDataScheme(snapshot);
	}

	/**
	 * Deploys the built application over the one deployed before, as a new version: migrates its data scheme and
	 * the data stored to the new metadata and commits the update; returns the update's log.
	 */
	List<UpdateLogRecord> redeploy()
	{
		IApplicationManager manager = application.applicationManager();
		// The update must run in this order: set the target snapshot, execute it (its log is
		// kept), then start and finish the commit.
		manager.setUpdate(snapshot);
		List<UpdateLogRecord> log = manager.executeUpdate();
		manager.startCommitUpdate();
		manager.finishCommitUpdate();
		return log;
	}

	/** Hands a GET request to the application's HTTP dispatcher in a request of its own; returns the request. */
	InMemoryServerHttpRequest get(String path, Map<String, String> parameters)
	{
		// A GET carries an empty body.
		return send(HttpMethod.GET, path, parameters, "");
	}

	/** Hands a request with the given method and body to the application's HTTP dispatcher, as {@link #get}. */
	InMemoryServerHttpRequest send(HttpMethod method, String path, Map<String, String> parameters, String body)
	{
		QueryOptions options = new QueryOptions();
		// Each parameter becomes a query option, in the map's iteration order.
		parameters.forEach(options::add);
		InMemoryServerHttpRequest http = InMemoryServerHttpRequest.create(method, HttpAbsoluteUri.fromUriString("http://localhost"),
				path, new HttpHeaders(), RequestCookies.empty(), options, ByteString.copyFromUtf8(body));
		// A fresh API request with user handlers enabled; its context takes the application id
		// through a supplier.
		IRuntimeRequest request = application.requestsManager().createRequest(
				G5SystemRequestContext.create(application.applicationManager()::getApplicationId), null, G5RequestType.API,
				UserHandlersMode.ENABLED);
		try
		{
			// A new request component per call, so no request state carries over between calls.
			application.createRequest(new RequestRuntimeServices(request), RequestCoreBslRtServices.createDefault())
					.httpRequestDispatcher().dispatchRequest(http);
		}
		catch (HttpErrorException e)
		{
			// The dispatcher answers an error such as "not found" with its exception; the server writes its status,
			// headers and message (an unhandled error of a handler: its text and error id).
			http.response().setStatusCode(e.getStatusCode()).headers().add(e.getHeaders());
			// Status and headers are set for every such error; the body is written as UTF-8 only
			// when there is a message.
			if (e.getMessage() != null)
				new PrintStream(http.response().content(), true, StandardCharsets.UTF_8).print(e.getMessage());
		}
		finally
		{
			// Closes the runtime request whether dispatching returns, ends in a handled error, or
			// throws anything else, which still propagates.
			request.close();
		}
		// The same object carries the response, so callers read status, headers and content from
		// it.
		return http;
	}

	/** A part of the server that this host does not have: every call is refused. */
	@SuppressWarnings("unchecked")
	static <T> T refusing(Class<T> type)
	{
		// Wiring a component with this proxy succeeds; it fails only when a method is called, so
		// parts never used need no implementation.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch (method.getName())
			{
			case "equals":
				// equals, hashCode and toString answer by identity, so the proxies can sit in sets
				// and maps and appear in logs without throwing.
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return type.getSimpleName() + " of the host";
			default:
				throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName() + " is not served by the host");
			}
		});
	}

	/** The application information repository: a map. */
	private static final class MapApplicationInfo implements IApplicationInfoRepository
	{
		/**
		 * The map given to the constructor is shared, not copied, so writes land in the host's own
		 * info map.
		 */
		private final Map<String, String> values;

		MapApplicationInfo(Map<String, String> values)
		{
			this.values = values;
		}

		@Override
		public String getValue(String key)
		{
			return values.get(key);
		}

		@Override
		public Map<String, String> getAllValues()
		{
			// A copy, so callers cannot change the repository through the returned map.
			return Map.copyOf(values);
		}

		@Override
		public void insertValues(Map<String, String> added)
		{
			// Insert and update are both putAll, so inserting an existing key overwrites its
			// value.
			values.putAll(added);
		}

		@Override
		public void updateValues(Map<String, String> updated)
		{
			values.putAll(updated);
		}
	}

	/** The lock manager of a host that runs one request at a time: no lock ever waits, so each is granted. */
	private static final class SingleProcessLockManager implements ILockManager
	{
		/**
		 * Returns at once for any owner, mode, locks and timeout; nothing is recorded.
		 */
		@Override
		public void acquireLocks(String owner, UUID lockGroupId, LockMode lockMode, Collection<LockSpec> locks, long timeout)
		{
			// granted: no other request holds a lock
		}

		/**
		 * Holds nothing, so releasing any group ids has no effect.
		 */
		@Override
		public void releaseLocks(Collection<UUID> lockGroupIds)
		{
			// nothing is held beyond the request
		}
	}
}
