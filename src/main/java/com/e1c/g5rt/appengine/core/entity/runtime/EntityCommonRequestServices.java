/*
 * Collects, into one injected object with final public fields, the fourteen services that entity
 * operations share within a request, plus a language alias. The services cover persistence,
 * transactions, locking, access control, events, references, structure layouts, system contexts,
 * copying, data exchange, metadata, query execution and access-descriptor recomputation. Each
 * service is stored exactly as injected. The only derived value is the language alias, read from
 * the runtime request once during construction.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.DataExchangeSupport;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IObjectEntityLocker;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.LangAlias;

import javax.inject.Inject;

/**
 * Carries the RequestScope annotation, so how instances are shared is left to the injector's
 * handling of that scope, not to this class.
 */
@RequestScope
public class EntityCommonRequestServices {

	public final IItemPersister persister; 
	public final ITransactionManager transactionManager;
	public final IEntityLockManager lockManager;
	public final IObjectEntityLocker entityLocker;
	public final IAccessControlService accessControlService;
	public final IEventBus eventBus;
	public final IObjectReferenceFactory referenceFactory;
	public final IStructureLayoutExProvider structureLayoutProvider;
	public final ISystemContextsService contextsService;
	public final IEntityStructureCopyFactory copyFactory;
	public final DataExchangeSupport dataExchangeSupport;
	public final IRtMetadataProvider metadataProvider;
	public final ITreeSqlExecutor treeSqlExecutor;
	public final IAccessDescriptorsRecomputeService accessDescriptorsRecomputeService;
	/**
	 * Unlike the other fields, this one is derived from a constructor argument rather than
	 * injected as itself.
	 */
	public final LangAlias langAlias;

	/**
	 * Takes the whole runtime request but keeps only its language alias; the request object itself
	 * is not stored.
	 */
	@Inject
	public EntityCommonRequestServices(
		IItemPersister persister,
		ITransactionManager transactionManager,
		IEntityLockManager lockManager,
		IObjectEntityLocker entityLocker,
		IAccessControlService accessControlService,
		IEventBus eventBus,
		IObjectReferenceFactory referenceFactory,
		IStructureLayoutExProvider structureLayoutProvider,
		ISystemContextsService contextsService,
		IEntityStructureCopyFactory copyFactory,
		DataExchangeSupport dataExchangeSupport,
		IRtMetadataProvider metadataProvider,
		ITreeSqlExecutor treeSqlExecutor,
		IAccessDescriptorsRecomputeService accessDescriptorsRecomputeService,
		IRuntimeRequest runtimeRequest
	) {
		this.persister = persister;
		this.transactionManager = transactionManager;
		this.lockManager = lockManager;
		this.entityLocker = entityLocker;
		this.accessControlService = accessControlService;
		this.eventBus = eventBus;
		this.referenceFactory = referenceFactory;
		this.structureLayoutProvider = structureLayoutProvider;
		this.contextsService = contextsService;
		this.copyFactory = copyFactory;
		this.dataExchangeSupport = dataExchangeSupport;
		this.metadataProvider = metadataProvider;
		this.treeSqlExecutor = treeSqlExecutor;
		this.accessDescriptorsRecomputeService = accessDescriptorsRecomputeService;
		// Read once here, so later calls to the request's getLangAlias are not reflected in this
		// field.
		this.langAlias = runtimeRequest.getLangAlias();
	}
}
