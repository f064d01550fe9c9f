/*
 * Groups the side effects of a batch operation on an object into one closeable value: an optional
 * data-loading flag, a privileged security context, a transaction and a deferred access-descriptor
 * computation. The static begin method is the only way to obtain one. It opens the chosen
 * resources from a BatchOperationServices bundle and registers the context-style ones with the
 * system contexts service. The caller ends the batch with close, which commits, or with
 * closeOnFailure or cancel, which roll back. Both paths walk the resources in the same order and
 * clear each field as they go.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.DeferredDescriptorsComputationContext;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.common.BatchOperationG5Type;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5Closeable;

/**
 * @brief    Контекст пакетного выполнения операций с объектом
 */
public class BatchOperationContext implements IG5Closeable {

	/**
	 * Undoes the batch in the same order as close: data loading, privileged mode, transaction,
	 * deferred computation, then the closer. The transaction is rolled back only if it was
	 * actually started, and ex is passed along when one is given. Each step clears its field in a
	 * finally block, even if its own close throws, so a step already torn down is skipped on a
	 * repeated call.
	 */
	public void closeOnFailure(@Nullable Exception ex) {
		if (dataLoading != null) {
			try {
				dataLoading.close();
			} finally {
				contextService.remove(dataLoading);
				dataLoading = null;
			}
		}

		if (privilegedContext != null) {
			try {
				privilegedContext.close();
			} finally {
				privilegedContext = null;
			}
		}
		if (transaction != null) {
			try {
				if (transaction.isTransactionStarted()) {
					if (ex == null) {
						transaction.rollback();
					} else {
						transaction.rollback(ex);
					}
				}
			} finally {
				transaction = null;
			}
		}
		if (deferredComputer != null) {
			try {
				deferredComputer.closeOnFailure();
			} finally {
				contextService.remove(deferredComputer);
				deferredComputer = null;
			}
		}
		
		closer.close();
	}

	/**
	 * Commits the transaction instead of rolling it back; apart from that it mirrors
	 * closeOnFailure step for step, including unregistering the data-loading and deferred
	 * contexts.
	 */
	@Override
	public void close() {
		if (dataLoading != null) {
			try {
				dataLoading.close();
			} finally {
				contextService.remove(dataLoading);
				dataLoading = null;
			}
		}
		if (privilegedContext != null) {
			try {
				privilegedContext.close();
			} finally {
				privilegedContext = null;
			}
		}
		if (transaction != null) {
			try {
				transaction.commit();
			} finally {
				transaction = null;
			}
		}
		if (deferredComputer != null) {
			try {
				deferredComputer.close();
			} finally {
				contextService.remove(deferredComputer);
				deferredComputer = null;
			}
		}
		
		closer.close();
	}

	/**
	 * Rolls back through closeOnFailure with no exception, so the argument-free rollback is used.
	 */
	public void cancel() {
		closeOnFailure(null);
	}

	@Override
	public IG5Closer getCloser() {
		return closer;
	}

	@Override
	public IG5Type getG5Type() {
		return BatchOperationG5Type.INSTANCE;
	}

	private BatchOperationContext() {
	}

	private final IG5Closer closer = new SimpleG5Closer();
	private DeferredDescriptorsComputationContext deferredComputer = null;
	private DataLoadingContext dataLoading = null;
	private ITransactionManager transaction = null;
	private ISecurityContext privilegedContext = null;
	private ISystemContextsService contextService;

	/**
	 * Only ENABLE changes behaviour for the transactional, privileged and deferred flags in begin;
	 * INHERIT and DISABLE are treated alike there. For data loading, INHERIT registers nothing,
	 * while ENABLE or DISABLE registers a new DataLoadingContext that is active or inactive.
	 */
	public static enum OperationState {
		INHERIT, ENABLE, DISABLE;
	}
	
	public static BatchOperationContext begin(
		BatchOperationServices services,
		OperationState dataLoading,
		OperationState deferredAccessCalc,
		OperationState transactional,
		OperationState privileged
	) {
		BatchOperationContext context = new BatchOperationContext();
		
		context.contextService = services.sysContexts;

		// Deferred calculation needs both a transaction and privileged mode, so for example
		// deferredAccessCalc=ENABLE with transactional=DISABLE throws before anything is opened.
		// In this branch the transaction and privileged fields stay null, and close or
		// closeOnFailure will handle only the deferred context for those concerns.
		if (deferredAccessCalc == OperationState.ENABLE) {
			if (transactional != OperationState.ENABLE || privileged != OperationState.ENABLE) {
				throw new IllegalArgumentException("Must use privileged mode and transaction for deferred access calculation");
			}
			context.deferredComputer = openDeferredCalculationContext(services);
			context.contextService.register(context.deferredComputer);
		} else {
			if (transactional == OperationState.ENABLE) {
				context.transaction = services.transactionManager;
				context.transaction.beginTransaction();
			}
			if (privileged == OperationState.ENABLE) {
				context.privilegedContext = services.securityService.skipSecurityChecks();
			}
		}

		if (dataLoading != OperationState.INHERIT) {
			context.dataLoading = new DataLoadingContext(dataLoading == OperationState.ENABLE);
			context.contextService.register(context.dataLoading);
		}
		
		return context;
	}
	
	/**
	 * If a deferred context is already registered in the system contexts service, the new one is
	 * created from it. Otherwise a fresh one is built from the recomputer, the transaction manager
	 * and the security service.
	 */
	private static DeferredDescriptorsComputationContext openDeferredCalculationContext(BatchOperationServices services) {
		ISystemContextsService contextsService = services.sysContexts;
		
		DeferredDescriptorsComputationContext existingContext = (DeferredDescriptorsComputationContext)
				contextsService.get(DeferredDescriptorsComputationContext.class);
		
		if (existingContext == null) {
			return DeferredDescriptorsComputationContext.create(
					services.recomputer,
					services.transactionManager,
					services.securityService);
		} else {
			return DeferredDescriptorsComputationContext.create(existingContext);
		}
	}
}
