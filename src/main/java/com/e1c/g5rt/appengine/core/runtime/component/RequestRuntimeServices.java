/*
 * Dagger module that seeds the per-request object graph from one IRuntimeRequest. The request
 * given to the constructor is exposed as a binding, and the metadata snapshot, CmptSnapshot and
 * compatibility mode are read from it. Structure layout providers are derived from the metadata
 * snapshot through an IStructureLayoutExResolver. The nested CurrentRequestBindings interface,
 * pulled in through includes, maps request-level interfaces to their implementations. Every
 * binding except the multibound set is marked RequestScope, so within one component each is
 * obtained once and shared.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayout;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutEx;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutExProvider;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.IMdVersionProvider;
import com.e1c.g5rt.appengine.core.runtime.IProjectHashProvider;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequestInfoManager;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.core.runtime.internal.MdVersionProvider;
import com.e1c.g5rt.appengine.core.runtime.internal.ProjectHashProvider;
import com.e1c.g5rt.appengine.core.runtime.internal.RuntimeRequestInfoManager;
import com.e1c.g5rt.appengine.core.runtime.internal.SingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.internal.UnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.internal.eventlog.EventLogTransactionTracker;
import com.e1c.g5rt.appengine.core.runtime.internal.eventlog.IEventLogTransactionTracker;
import com.e1c.g5rt.appengine.core.runtime.internal.eventlog.RequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.internal.transaction.RequestTransactionManager;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

import java8.util.function.Supplier;

@Module(
    includes = RequestRuntimeServices.CurrentRequestBindings.class
)
public final class RequestRuntimeServices {
	/**
	 * The only state of the module; every request-derived binding starts from it.
	 */
	private final IRuntimeRequest request;
	
	public RequestRuntimeServices(IRuntimeRequest request) {	
		// Rejects a null request at construction, before any binding can hand it out.
		G5Preconditions.checkArgumentNotNull(request);
		
		this.request = request;		
	}
	
	@Provides
	@RequestScope
	IRuntimeRequest runtimeRequest() {
		return this.request;
	}
	
	@Provides
	@RequestScope
	static RtMetadataSnapshot metadataSnapshot(IRuntimeRequest request) {
		return request.getSnapshot();
	}
	
	@Provides
	@RequestScope
	static G5CompatibilityMode compatibilityMode(IRuntimeRequest request) {
		return request.getCompatibilityMode();
	}
	
	@Provides
	@RequestScope
	static CmptSnapshot cmptSnapshot(IRuntimeRequest request) {
		return request.getCmptSnapshot();
	}
	
	/**
	 * The supplier is called once per scoped instance, so the event log stays fixed for the rest
	 * of the request.
	 */
	@Provides
	@RequestScope
	static IEventLog eventLog(Supplier<IEventLog> eventLogProvider) {
		return eventLogProvider.get();
	}

	@Provides
	@RequestScope
	static IStructureLayoutExProvider structureLayoutExProvider(
		IStructureLayoutExResolver structureLayoutResolver,
		RtMetadataSnapshot mdSnapshot
	) {
		// The resolver builds the layout provider from this request's metadata snapshot, so
		// layouts follow the snapshot the request carries.
		return structureLayoutResolver.createProvider(mdSnapshot);
	}
	
	@Provides
	@RequestScope
	static IStructureLayoutProvider structureLayoutProvider(IStructureLayoutExProvider it) {
		// Returns the same object, so injecting IStructureLayoutProvider or
		// IStructureLayoutExProvider yields one shared instance per request.
		return it;
	}
	
	@Provides
	@RequestScope
	static IStorableStructureLayoutProvider storableStructureLayoutProvider(IStructureLayoutExProvider it) {
		// Each lookup goes to findLayout and casts the result. A null layout passes through as
		// null, while a layout that is not an IStorableStructureLayout throws ClassCastException
		// at the call site.
		return structType -> (IStorableStructureLayout) it.findLayout(structType);
	}
	
	@Provides
	@RequestScope
	static IStorableStructureLayoutExProvider storableStructureLayoutExProvider(IStructureLayoutExProvider it) {
		// Follows the same scheme as the storable provider above, but casts to
		// IStorableStructureLayoutEx instead.
		return type -> (IStorableStructureLayoutEx) it.findLayout(type);
	}
		
	@Module
	interface CurrentRequestBindings {
		@Binds
		@RequestScope
		IRuntimeRequestInfoManager runtimeRequestsManager(RuntimeRequestInfoManager impl);
		
		@Binds
		@RequestScope
		ITransactionManager transactionManager(RequestTransactionManager impl);
		
		@Binds
		@RequestScope
		IMdVersionProvider mdVersionProvider(MdVersionProvider impl);
		
		@Binds
		@RequestScope
		IRequestEventLog runtimeEventLog(RequestEventLog impl);
		
		@Binds
		@RequestScope
		IEventLogTransactionTracker eventLogTransactionTracker(EventLogTransactionTracker impl);
		
		/**
		 * Declares the set even when no module contributes to it, so injecting it yields an empty
		 * set rather than a missing-binding error.
		 */
		@Multibinds
		Set<IPerRequestClientServerSupportPart> clientServerSerializationPerRequestSupportParts();
		
		@Binds 
		@RequestScope 
		IUnhandledExceptionHandler unhandledExceptionHandler(UnhandledExceptionHandler unhandledExceptionHandler);
		
		@Binds 
		@RequestScope 
		ISingletonsProvider singletonsProvider(SingletonsProvider singletonsProvider);
		
		@Binds 
		@RequestScope 
		IProjectHashProvider projectHashProvider(ProjectHashProvider projectHashProvider); 
	}
}
