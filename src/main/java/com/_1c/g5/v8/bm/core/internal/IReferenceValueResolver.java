package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.BmObject;

import java.util.function.Function;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Resolves {@code EObject} from {@code IReferenceValue}.
 */
public interface IReferenceValueResolver
{

    /**
     * Resolves {@code EObject} by given reference value.
     *
     * @param currentTransaction current transaction handle, must not be {@code null}
     * @param targetClass class of the expected result, must not be {@code null}
     * @param refValue reference value, must not be {@code null}
     * @param currentNamespace the namespace whose references are resolved, must not be {@code null}
     * @param force force flag of the resolution
     * @param objectFactory function that creates BmObject for given object data
     * @return resolved object
     * @throws InternalLockWaitInterruptedException if thread was interrupted while waiting for lock
     * @throws InternalLockWaitTimeoutException if thread timed out waiting for lock
     */
    EObject resolve(ITransactionHandle currentTransaction, EClass targetClass, IReferenceValue refValue,
        IBmInternalNamespace currentNamespace, boolean force, Function<IObjectData, BmObject> objectFactory)
        throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException;

}
