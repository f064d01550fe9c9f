/*
 * Holds what one TransactionRecordBuilder collected: lists of attached, changed and detached
 * object entries, plus a blob-manager record part that dispose releases. The lists are the
 * builder's own instances, and a list stays null when no entry of that kind was added.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.core.IBmTransactionRecord;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.ITransactionRecordPart;

import java.util.List;

final class TransactionRecord implements IBmTransactionRecord
{
	private IBlobManager blobManager;
	private List<AttachDetachRecordEntry> attachEntries;
	private List<ChangeRecordEntry> changeEntries;
	private List<AttachDetachRecordEntry> detachEntries;
	private ITransactionRecordPart blobManagerRecordPart;
	/**
	 * Guards dispose so the blob-manager part reaches disposeRecord at most once. The flag is set
	 * before that call, so a failing disposeRecord still leaves the record marked disposed.
	 */
	private boolean disposed = false;
	
	public TransactionRecord(IBlobManager blobManager, List<AttachDetachRecordEntry> attachEntries,
		List<ChangeRecordEntry> changeEntries, List<AttachDetachRecordEntry> detachEntries,
		ITransactionRecordPart blobManagerRecordPart)
	{
		this.blobManager = blobManager;
		this.attachEntries = attachEntries;
		this.changeEntries = changeEntries;
		this.detachEntries = detachEntries;
		this.blobManagerRecordPart = blobManagerRecordPart;
	}
	
	public List<AttachDetachRecordEntry> getAttachEntries()
	{
		return attachEntries;
	}
	
	public List<ChangeRecordEntry> getChangeEntries()
	{
		return changeEntries;
	}
	
	public List<AttachDetachRecordEntry> getDetachEntries()
	{
		return detachEntries;
	}
	
	public ITransactionRecordPart getBlobManagerRecordPart()
	{
		return blobManagerRecordPart;
	}
	
	@Override
	public void dispose()
	{
		if (!disposed)
		{
			disposed = true;
			if (blobManagerRecordPart != null)
			{
				blobManager.disposeRecord(blobManagerRecordPart);
			}
		}
	}
}
