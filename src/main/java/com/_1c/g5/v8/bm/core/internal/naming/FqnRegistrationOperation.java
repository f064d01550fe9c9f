/*
 * Holds one FQN registration: the namespace, its data store, the FQN string and its id, fixed at
 * construction and read directly by the executor and serializer.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperation;

final class FqnRegistrationOperation
    implements IFqnRegistrationOperation
{
	final IBmInternalNamespace ns;
	final IBmInternalNamespaceDataStore store;
	final String fqn;
	final int id;

	FqnRegistrationOperation(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, String fqn, int id)
	{
		this.ns = ns;
		this.store = store;
		this.fqn = fqn;
		this.id = id;
	}
}
