package com._1c.g5.v8.bm.core.internal;

/**
 * Executes {@link IFqnRegistrationOperation}.
 */
public interface IFqnRegistrationOperationExecutor
{
    /**
     * Executes given registration operation.
     * 
     * @param operation operation to execute, must not be {@code null}
     * @throws InternalStoreException in case of error
     */
    void executeOperation(IFqnRegistrationOperation operation)
        throws InternalStoreException;
}
