/*
 * Bundles the four services that BatchOperationContext.begin needs, all supplied by injection and
 * exposed as final public fields so begin can read them directly.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlComputeQueue;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import javax.inject.Inject;

public class BatchOperationServices {

	public final ISystemContextsService sysContexts;
	/**
	 * Passed as the first argument when a fresh deferred access-descriptor computation context is
	 * built.
	 */
	public final IAccessControlComputeQueue recomputer;
	public final ITransactionManager transactionManager;
	public final IAccessControlService securityService;

	@Inject
	public BatchOperationServices(
		ISystemContextsService sysContexts,
		IAccessControlComputeQueue recomputer,
		ITransactionManager transactionManager,
		IAccessControlService securityService
	) {
		this.sysContexts = sysContexts;
		this.recomputer = recomputer;
		this.transactionManager = transactionManager;
		this.securityService = securityService;
	}
}
