package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperation;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperationExecutor;
import com._1c.g5.v8.bm.core.internal.IFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.IReverseFqnRegistryStore;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;

/**
 * {@link FqnRegistrationOperationExecutor} executes (sets {@link FqnRegistrationOperation#id})
 * {@link FqnRegistrationOperation}'s into stores.
 */
public final class FqnRegistrationOperationExecutor
    implements IFqnRegistrationOperationExecutor
{

	private final IFqnRegistryStore fqnRegistryStore;
	private final IReverseFqnRegistryStore reverseFqnRegistryStore;

	/**
	 * Constructor.
	 *
	 * @param fqnRegistryStore the {@link IFqnRegistryStore} to operation execution on,
	 *        not null
	 * @param reverseFqnRegistryStore the {@link IReverseFqnRegistryStore} to operation execution on,
	 *        not null
	 */
	@Inject
	public FqnRegistrationOperationExecutor(IFqnRegistryStore fqnRegistryStore,
		IReverseFqnRegistryStore reverseFqnRegistryStore)
	{
		this.fqnRegistryStore = fqnRegistryStore;
		this.reverseFqnRegistryStore = reverseFqnRegistryStore;
	}

	@Override
	public void executeOperation(IFqnRegistrationOperation operation) throws InternalStoreException
	{
		// Only FqnRegistrationOperation instances are accepted. Any other implementation fails
		// with a ClassCastException.
		doExecuteOperation((FqnRegistrationOperation)operation);
	}

	private void doExecuteOperation(FqnRegistrationOperation operation)
		throws InternalStoreException
	{
		// The same fqn and id are written to the forward and reverse registry versions of the
		// operation's store. Forward is written first, and nothing is undone if the reverse write
		// fails. Both calls pass false as the last argument.
		fqnRegistryStore.setFqnId(operation.store.getFqnRegistryStoreVersion(), operation.fqn, operation.id, false);
		reverseFqnRegistryStore.setFqnId(operation.store.getReverseFqnRegistryStoreVersion(), operation.fqn,
			operation.id, false);
	}
}
