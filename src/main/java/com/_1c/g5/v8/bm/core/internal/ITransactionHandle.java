package com._1c.g5.v8.bm.core.internal;

/**
 * The facade interface to a transaction through which operations on behalf of a single transaction are performed.
 */
public interface ITransactionHandle {

	boolean isReadOnly();

	Object getLockManagerRegistrationHandle();

	/**
	 * Each manager has its own transaction part. Pass a manager only the part returned for that
	 * manager, never another manager's part.
	 */
	ITransactionPart getBlobManagerTransactionPart();

	ITransactionPart getBackReferenceManagerTransactionPart();

	ITransactionPart getIdManagerTransactionPart();

	ITransactionPart getByAttributeIndexManagerTransactionPart();

	ITransactionPart getContainedObjectIndexManagerTransactionPart();

	ITransactionPart getFqnMappingManagerTransactionPart();

	ITransactionPart getObjectDataManagerTransactionPart();

	ITransactionPart getTopObjectIndexManagerTransactionPart();

	IBmInternalPlatformTransaction getUserTransactionFacade();

	/**
	 * Returns a transaction facade bound to the given namespace.
	 */
	IBmInternalTransaction getNamespaceBoundTransactionFacade(IBmInternalNamespace namespace);

	IBmInternalResourceSet getResourceSet();

}
