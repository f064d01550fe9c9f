/*
 * Writes and reads FqnRegistrationOperation records in a fixed order: namespace name as UTF, the
 * store's integer id within that namespace, the FQN as UTF, then its int id. Reading resolves the
 * name through the namespace manager and the store id through the resolved namespace, so both must
 * be resolvable when data is read back.
 */
package com._1c.g5.v8.bm.core.internal.naming;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperation;
import com._1c.g5.v8.bm.core.internal.IFqnRegistrationOperationSerializer;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class FqnRegistrationOperationSerializer
    implements IFqnRegistrationOperationSerializer
{
	private final INamespaceManager namespaceManager;

	@Inject
	public FqnRegistrationOperationSerializer(INamespaceManager namespaceManager)
	{
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null"); //$NON-NLS-1$

		this.namespaceManager = namespaceManager;
	}

	@Override
	public void serializeOperation(IFqnRegistrationOperation operation, DataOutput out) throws IOException
	{
		// The cast accepts only FqnRegistrationOperation instances; other implementations fail
		// with ClassCastException.
		doSerializeOperation((FqnRegistrationOperation)operation, out);
	}

	@Override
	public IFqnRegistrationOperation deserializeOperation(DataInput in) throws IOException
	{
		// The namespace must be read first because the store id that follows is only meaningful
		// within that namespace.
		IBmInternalNamespace ns = deserializeNsReference(in);
		IBmInternalNamespaceDataStore store = deserializeStoreReference(ns, in);
		String fqn = in.readUTF();
		int id = in.readInt();
		return new FqnRegistrationOperation(ns, store, fqn, id);
	}

	private void doSerializeOperation(FqnRegistrationOperation operation, DataOutput out) throws IOException
	{
		serializeNsReference(operation.ns, out);
		serializeStoreReference(operation.ns, operation.store, out);
		out.writeUTF(operation.fqn);
		out.writeInt(operation.id);
	}

	private void serializeNsReference(IBmInternalNamespace ns, DataOutput out) throws IOException
	{
		out.writeUTF(ns.getName());
	}

	private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException
	{
		String name = in.readUTF();
		IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
		if (ns == null)
		{
			// An unknown namespace name aborts reading instead of producing an operation with a
			// null namespace.
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name)); //$NON-NLS-1$
		}
		return ns;
	}

	private void serializeStoreReference(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, DataOutput out)
		throws IOException
	{
		// Only the store's id within its namespace is written, so the reference is re-resolved
		// rather than restored as an object.
		out.writeInt(ns.getStoreId(store));
	}

	private IBmInternalNamespaceDataStore deserializeStoreReference(IBmInternalNamespace ns, DataInput in)
		throws IOException
	{
		return ns.getStoreById(in.readInt());
	}
}
