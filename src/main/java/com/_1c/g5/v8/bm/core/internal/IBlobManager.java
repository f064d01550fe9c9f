package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmBlobInfo;
import com._1c.g5.v8.bm.core.event.BmBlobEvent;

import java.io.InputStream;
import java.util.List;

/**
 * Transaction-scoped blob operations; apart from disposeRecord and start, each call takes the
 * transaction part it acts in.
 */
public interface IBlobManager extends ITransactionParticipant
{

	IBlobHandle createBlob(ITransactionPart tx, IBmInternalNamespace ns, String fqn);

	IBlobHandle getBlob(ITransactionPart tx, IBmInternalNamespace ns, String fqn);

	void removeBlob(ITransactionPart tx, IBlobHandle blob);

	void setContent(ITransactionPart tx, IBlobHandle blob, String type, InputStream stream);

	String getType(ITransactionPart tx, IBlobHandle blob);

	InputStream getContent(ITransactionPart tx, IBlobHandle blob);

	long getLength(ITransactionPart tx, IBlobHandle blob);

	List<IBmInternalNamespace> getAffectedNamespaces(ITransactionPart tx);

	List<IBmBlobInfo> createAffectedBlobInfos(ITransactionPart tx);

	/**
	 * Affected namespaces and blob infos can be taken either from a live transaction part or from
	 * its commit plan.
	 */
	List<IBmInternalNamespace> getAffectedNamespaces(ITransactionPartCommitPlan txCommitPlan);

	List<IBmBlobInfo> createAffectedBlobInfos(ITransactionPartCommitPlan txCommitPlan, IBmInternalNamespace ns);

	BmBlobEvent createBlobEvent(IBmInternalNamespace ns, ITransactionPart tx);

	/**
	 * Creates a transaction record part that can restore internal state of the blob manager when later passed to
	 * {@link #undoRecord(ITransactionPart, ITransactionRecordPart)}.
	 * 
	 * @param tx
	 *            transaction part
	 * @return created record part
	 */
	ITransactionRecordPart createRecord(ITransactionPart tx);

	/**
	 * Undoes all changes made in the specified transaction since the specified transaction part was created.
	 * 
	 * @param tx
	 *            transaction part
	 * @param record
	 *            transaction record part previously created by {@link #createRecord(ITransactionPart)}
	 */
	void undoRecord(ITransactionPart tx, ITransactionRecordPart record);

	/**
	 * Redoes all changes previously undone with {@link #undoRecord(ITransactionPart, ITransactionRecordPart)}.
	 * 
	 * @param tx
	 *            transaction part
	 * @param record
	 *            transaction record part previously undone
	 */
	void redoRecord(ITransactionPart tx, ITransactionRecordPart record);

	/**
	 * Called when transaction part record is no longer needed and can be disposed.
	 * 
	 * @param record
	 *            transaction record part to dispose
	 */
	void disposeRecord(ITransactionRecordPart record);

	/**
	 * Startup can fail with a store exception.
	 */
	void start() throws InternalStoreException;
}
