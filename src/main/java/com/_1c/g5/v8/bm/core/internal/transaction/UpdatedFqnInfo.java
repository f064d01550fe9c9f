/*
 * Value holder reporting, through IBmUpdatedFqnInfo, the FQN before and after a change for one top
 * object identified by namespace and id. Its fields are final, and the constructor stores its
 * arguments unchecked.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmUpdatedFqnInfo;

final class UpdatedFqnInfo implements IBmUpdatedFqnInfo
{
	private final IBmNamespace namespace;
	private final long topObjectId;
	private final String oldFqn;
	private final String newFqn;
	
	public UpdatedFqnInfo(IBmNamespace namespace, long topObjectId, String oldFqn, String newFqn)
	{
		this.namespace = namespace;
		this.topObjectId = topObjectId;
		this.oldFqn = oldFqn;
		this.newFqn = newFqn;
	}
	
	@Override
	public IBmNamespace getNamespace()
	{
		return namespace;
	}
	
	@Override
	public long getTopObjectId()
	{
		return topObjectId;
	}
	
	@Override
	public String getOldFqn()
	{
		return oldFqn;
	}
	
	@Override
	public String getNewFqn()
	{
		return newFqn;
	}
}
