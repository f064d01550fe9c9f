/*
 * Final-field carrier, for one namespace, of the attached, modified and removed object infos, FQN
 * updates and blob infos reported through IBmUnfinishedCommitInfo. The lists are stored and
 * returned as the same instances the constructor received, so their contents stay fixed only as
 * long as the caller leaves them unchanged. Null arguments are passed through unchanged.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmBlobInfo;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObjectInfo;
import com._1c.g5.v8.bm.core.IBmUnfinishedCommitInfo;
import com._1c.g5.v8.bm.core.IBmUpdatedFqnInfo;

import java.util.List;

final class UnfinishedCommitInfo implements IBmUnfinishedCommitInfo
{
	private final IBmNamespace namespace;
	private final List<IBmObjectInfo> attachedObjectInfos;
	private final List<IBmObjectInfo> modifiedObjectInfos;
	private final List<IBmObjectInfo> removedObjectInfos;
	private final List<IBmUpdatedFqnInfo> updatedFqnInfos;
	/**
	 * Exposed through getAffectedBlobInfos.
	 */
	private final List<IBmBlobInfo> affectedFileInfos;
	
	/**
	 * Package-private, so instances come from code in this package, and no argument is checked.
	 */
	UnfinishedCommitInfo(IBmNamespace namespace, List<IBmObjectInfo> attachedObjectInfos,
		List<IBmObjectInfo> modifiedObjectInfos, List<IBmObjectInfo> removedObjectInfos,
		List<IBmUpdatedFqnInfo> updatedFqnInfos, List<IBmBlobInfo> affectedFileInfos)
	{
		this.namespace = namespace;
		this.attachedObjectInfos = attachedObjectInfos;
		this.modifiedObjectInfos = modifiedObjectInfos;
		this.removedObjectInfos = removedObjectInfos;
		this.updatedFqnInfos = updatedFqnInfos;
		this.affectedFileInfos = affectedFileInfos;
	}
	
	@Override
	public IBmNamespace getNamespace()
	{
		return namespace;
	}
	
	@Override
	public List<IBmObjectInfo> getAttachedObjectInfos()
	{
		return attachedObjectInfos;
	}
	
	@Override
	public List<IBmObjectInfo> getModifiedObjectInfos()
	{
		return modifiedObjectInfos;
	}
	
	@Override
	public List<IBmObjectInfo> getRemovedObjectInfos()
	{
		return removedObjectInfos;
	}
	
	@Override
	public List<IBmUpdatedFqnInfo> getUpdatedFqnInfos()
	{
		return updatedFqnInfos;
	}
	
	@Override
	public List<IBmBlobInfo> getAffectedBlobInfos()
	{
		return affectedFileInfos;
	}
}
