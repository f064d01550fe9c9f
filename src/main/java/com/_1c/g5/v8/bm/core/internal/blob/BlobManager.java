/*
 * Keeps blob content and metadata changes isolated per transaction until commit. Each transaction
 * part holds, per namespace, a map from fqn to blob handle, and pending content is written to
 * files under a "modified" directory beneath the injected path. prepareCommitPlan turns modified
 * and removed handles into save and remove entries; these can be serialized, read back and
 * executed against the meta and content stores. createRecord copies a transaction's changes into
 * files under a "recorded" directory so undoRecord and redoRecord can replay them, and
 * disposeRecord deletes those copies. Streams from getContent are tracked so disposal and commit
 * preparation close them first, and start empties or creates both directories.
 */
package com._1c.g5.v8.bm.core.internal.blob;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmFqnAlreadyInUseException;
import com._1c.g5.v8.bm.core.IBmBlobInfo;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.event.BmBlobEvent;
import com._1c.g5.v8.bm.core.internal.BlobMeta;
import com._1c.g5.v8.bm.core.internal.IBlobContentStore;
import com._1c.g5.v8.bm.core.internal.IBlobHandle;
import com._1c.g5.v8.bm.core.internal.IBlobManager;
import com._1c.g5.v8.bm.core.internal.IBlobMetaStore;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.ITransactionRecordPart;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.name.Named;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements {@link IBlobManager}.
 */
@Singleton
public final class BlobManager implements IBlobManager {

	/**
	 * Subdirectories of path. Files in the first hold each handle's pending content. Files in the
	 * second hold record snapshots, which their record part owns until disposeRecord deletes them.
	 */
	private static final String MODIFIED_CONTENT_DIRECTORY = "modified";
	private static final String RECORDED_CONTENT_DIRECTORY = "recorded";

	private final INamespaceManager namespaceManager;
	private final IBlobContentStore blobContentStore;
	private final IBlobMetaStore blobMetaStore;
	private final ICriticalErrorHandler criticalErrorHandler;
	private final Path path;
	/**
	 * Source of file names in the recorded directory. incrementAndGet makes the first name 1 and
	 * gives distinct names to concurrent callers. The counter is not restored from disk; start
	 * empties the directory instead.
	 */
	private final AtomicLong lastUsedRecordedContentFileId = new AtomicLong();

	/**
	 * Guice builds one instance, and path comes from the binding named "blobManagerPath". Every
	 * argument is asserted non-null before it is stored.
	 */
	@Inject
	public BlobManager(
		INamespaceManager namespaceManager,
		IBlobContentStore blobContentStore,
		IBlobMetaStore blobMetaStore,
		ICriticalErrorHandler criticalErrorHandler,
		@Named(value = "blobManagerPath") Path path)
	{
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null");
		BmAssert.isLegal(blobContentStore != null, "Argument 'blobContentStore' may not be null");
		BmAssert.isLegal(blobMetaStore != null, "Argument 'blobMetaStore' may not be null");
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null");
		BmAssert.isLegal(path != null, "Argument 'path' may not be null");

		this.namespaceManager = namespaceManager;
		this.blobContentStore = blobContentStore;
		this.blobMetaStore = blobMetaStore;
		this.criticalErrorHandler = criticalErrorHandler;
		this.path = path;
	}

	@Override
	public ITransactionPart beginReadWriteTransaction() {
		// False marks the part as read-write, so the checkNotReadOnly guards in the mutating
		// operations pass.
		return new TransactionPart(false);
	}

	@Override
	public ITransactionPart beginReadOnlyTransaction(boolean light) {
		// The light flag is not consulted, so every read-only part behaves the same and fails any
		// mutating call at checkNotReadOnly.
		return new TransactionPart(true);
	}

	@Override
	public void disposeTransaction(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

		// The cast accepts only parts created by this manager; any other ITransactionPart fails
		// with ClassCastException. An IOException goes to the critical error handler first and is
		// then rethrown unchecked.
		try {
			doDisposeTransaction((TransactionPart)transactionPart);
		} catch (IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public ITransactionPartCommitPlan prepareCommitPlan(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

		try {
			return doPrepareCommitPlan((TransactionPart)transactionPart);
		} catch (IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void executeCommitPlan(ITransactionPartCommitPlan commitPlan, boolean recoveryMode)
		throws InternalStoreException
	{
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");

		// strict is the inverse of recoveryMode. Outside recovery, a missing pending content file
		// aborts the plan; in recovery it is skipped. IOException is wrapped as
		// InternalStoreException here without calling the critical error handler.
		try {
			doExecuteCommitPlan((CommitPlan)commitPlan, !recoveryMode);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void serializeCommitPlan(ITransactionPartCommitPlan commitPlan, DataOutput out) throws IOException {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
		BmAssert.isLegal(out != null, "Argument 'out' may not be null");

		// No critical error handling here: an IOException from the output reaches the caller
		// unchanged.
		doSerializeCommitPlan((CommitPlan)commitPlan, out);
	}

	@Override
	public ITransactionPartCommitPlan deserializeCommitPlan(DataInput in) throws IOException {
		BmAssert.isLegal(in != null, "Argument 'in' may not be null");

		return doDeserializeCommitPlan(in);
	}

	@Override
	public IBlobHandle createBlob(ITransactionPart transactionPart, IBmInternalNamespace ns, String fqn) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
		BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null");

		try {
			return doCreateBlob((TransactionPart)transactionPart, ns, fqn);
		} catch (InternalStoreException | IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public IBlobHandle getBlob(ITransactionPart transactionPart, IBmInternalNamespace ns, String fqn) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");
		BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null");

		try {
			return doGetBlob((TransactionPart)transactionPart, ns, fqn);
		} catch (InternalStoreException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void removeBlob(ITransactionPart transactionPart, IBlobHandle handle) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(handle != null, "Argument 'handle' may not be null");

		try {
			doRemoveBlob((TransactionPart)transactionPart, (BlobHandle)handle);
		} catch (IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void setContent(ITransactionPart transactionPart, IBlobHandle handle, String type, InputStream in) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(handle != null, "Argument 'handle' may not be null");
		BmAssert.isLegal(type != null, "Argument 'type' may not be null");
		BmAssert.isLegal(in != null, "Argument 'in' may not be null");

		try {
			doSetContent((TransactionPart)transactionPart, (BlobHandle)handle, type, in);
		} catch (IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public String getType(ITransactionPart transactionPart, IBlobHandle handle) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(handle != null, "Argument 'handle' may not be null");

		// getType and getLength do no I/O, so they need no store-error wrapping.
		return doGetType((TransactionPart)transactionPart, (BlobHandle)handle);
	}

	@Override
	public InputStream getContent(ITransactionPart transactionPart, IBlobHandle handle) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(handle != null, "Argument 'handle' may not be null");

		try {
			return doGetContent((TransactionPart)transactionPart, (BlobHandle)handle);
		} catch (InternalStoreException | IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public long getLength(ITransactionPart transactionPart, IBlobHandle handle) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(handle != null, "Argument 'handle' may not be null");

		return doGetLength((TransactionPart)transactionPart, (BlobHandle)handle);
	}

	@Override
	public List<IBmInternalNamespace> getAffectedNamespaces(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

		return doGetAffectedNamespaces((TransactionPart)transactionPart);
	}

	@Override
	public List<IBmBlobInfo> createAffectedBlobInfos(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

		return doCreateAffectedBlobInfos((TransactionPart)transactionPart);
	}

	@Override
	public List<IBmInternalNamespace> getAffectedNamespaces(ITransactionPartCommitPlan commitPlan) {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");

		return doGetAffectedNamespaces((CommitPlan)commitPlan);
	}

	@Override
	public List<IBmBlobInfo> createAffectedBlobInfos(ITransactionPartCommitPlan commitPlan, IBmInternalNamespace ns) {
		BmAssert.isLegal(commitPlan != null, "Argument 'commitPlan' may not be null");
		BmAssert.isLegal(ns != null, "Argument 'ns' may not be null");

		return doCreateAffectedBlobInfos((CommitPlan)commitPlan, ns);
	}

	@Override
	public BmBlobEvent createBlobEvent(IBmInternalNamespace ns, ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

		return doCreateBlobEvent(ns, (TransactionPart)transactionPart);
	}

	@Override
	public ITransactionRecordPart createRecord(ITransactionPart transactionPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");

		try {
			return doCreateRecord((TransactionPart)transactionPart);
		} catch (InternalStoreException | IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void undoRecord(ITransactionPart transactionPart, ITransactionRecordPart recordPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(recordPart != null, "Argument 'recordPart' may not be null");

		try {
			doUndoRecord((TransactionPart)transactionPart, (RecordPart)recordPart);
		} catch (InternalStoreException | IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void redoRecord(ITransactionPart transactionPart, ITransactionRecordPart recordPart) {
		BmAssert.isLegal(transactionPart != null, "Argument 'transactionPart' may not be null");
		BmAssert.isLegal(recordPart != null, "Argument 'recordPart' may not be null");

		try {
			doRedoRecord((TransactionPart)transactionPart, (RecordPart)recordPart);
		} catch (InternalStoreException | IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void disposeRecord(ITransactionRecordPart recordPart) {
		BmAssert.isLegal(recordPart != null, "Argument 'recordPart' may not be null");

		try {
			doDisposeRecord((RecordPart)recordPart);
		} catch (IOException e) {
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	@Override
	public void start() throws InternalStoreException {
		try {
			// Leftover pending and recorded files are deleted here. The file operations that
			// follow create files directly inside these directories and need them to exist.
			prepareDirectoryForTempFiles(getModifiedContentDirectoryPath());
			prepareDirectoryForTempFiles(getRecordedContentDirectoryPath());
		} catch (IOException e) {
			throw new InternalStoreException("Failed to delete temporary files", e);
		}
	}

	/**
	 * Streams are closed first so their files can be deleted. Every pending content file of the
	 * part is then removed. executeCommitPlan reads these same files, so disposing before the plan
	 * runs would leave the saves with no content; in strict mode that raises "Content not found".
	 */
	private void doDisposeTransaction(TransactionPart transactionPart) throws IOException {
		closeOpenStreams(transactionPart);

		if (transactionPart.nsTransactionParts != null) {
			for (NsTransactionPart nsPart : transactionPart.nsTransactionParts) {
				IBmInternalNamespace ns = nsPart.ns;

				for (BlobHandle handle : nsPart.blobHandles.values()) {
					if (handle.modified)
						Files.deleteIfExists(getFilePathForModifiedContent(ns, handle.store, handle.id));
				}
			}
		}
	}

	/**
	 * Open streams are closed so pending files are no longer being read while the plan is built.
	 * The plan keeps only store ids, fqns, ids, types and lengths, never handle references, so it
	 * can be serialized and executed after the transaction is gone.
	 */
	private ITransactionPartCommitPlan doPrepareCommitPlan(TransactionPart transactionPart) throws IOException {
		checkNotReadOnly(transactionPart);
		closeOpenStreams(transactionPart);

		CommitPlan commitPlan = new CommitPlan();

		if (transactionPart.nsTransactionParts != null) {
			for (NsTransactionPart nsPart : transactionPart.nsTransactionParts) {
				doPrepareNsCommitPlan(nsPart, commitPlan);
			}
		}

		return commitPlan;
	}

	/**
	 * Each handle gives at most one entry. A modified handle becomes a save entry carrying its
	 * pending type and length. A removed handle becomes a remove entry carrying its original type.
	 * Handles that were only read give nothing. A namespace gets an NsCommitPlan only when it has
	 * an entry, so a plan with no changes keeps a null list and reports isEmpty.
	 */
	private void doPrepareNsCommitPlan(NsTransactionPart nsPart, CommitPlan commitPlan) {
		for (BlobHandle handle : nsPart.blobHandles.values()) {
			IBmInternalNamespace ns = nsPart.ns;

			if (handle.modified) {
				NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, ns);

				List<SaveEntry> toSave = nsCommitPlan.toSave;
				if (toSave == null)
					nsCommitPlan.toSave = toSave = new ArrayList<>(2);

				// The store is stored as its numeric id from the namespace, and execution maps it
				// back with getStoreById.
				toSave.add(new SaveEntry(ns.getStoreId(handle.store), handle.fqn, handle.id, handle.modifiedType,
						handle.modifiedLength));
			} else if (handle.removed) {
				NsCommitPlan nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, ns);

				List<RemoveEntry> toRemove = nsCommitPlan.toRemove;
				if (toRemove == null)
					nsCommitPlan.toRemove = toRemove = new ArrayList<>(2);

				toRemove.add(new RemoveEntry(ns.getStoreId(handle.store), handle.fqn, handle.id, handle.originalType));
			}
		}
	}

	private void doExecuteCommitPlan(CommitPlan commitPlan, boolean strict)
		throws InternalStoreException, IOException
	{
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doExecuteNsCommitPlan(nsCommitPlan, strict);
			}
		}
	}

	/**
	 * Saves run before removes within a namespace. Each save writes the meta and then streams the
	 * pending file into the content store under the same id. Each remove deletes the meta by fqn
	 * and the content by id, in the store the blob was resolved from.
	 */
	private void doExecuteNsCommitPlan(NsCommitPlan nsCommitPlan, boolean strict)
		throws IOException, InternalStoreException
	{
		IBmInternalNamespace ns = nsCommitPlan.ns;

		List<SaveEntry> toSave = nsCommitPlan.toSave;
		if (toSave != null) {
			for (SaveEntry saveEntry : toSave) {
				IBmInternalNamespaceDataStore store = ns.getStoreById(saveEntry.storeId);

				blobMetaStore.saveMeta(store.getBlobMetaStoreVersion(), saveEntry.fqn,
						new BlobMeta(saveEntry.id, saveEntry.type, saveEntry.length));

				Path modifiedContentFilePath = getFilePathForModifiedContent(ns, store, saveEntry.id);

				// Only in recovery mode is a missing pending file skipped; the meta for that entry
				// has already been saved on the line above.
				if (Files.exists(modifiedContentFilePath)) {
					try (InputStream in = Files.newInputStream(modifiedContentFilePath)) {
						blobContentStore.saveContent(store.getBlobContentStoreVersion(), saveEntry.id, in);
					}
				} else if (strict) {
					throw new InternalStoreException("Content not found");
				}
			}
		}

		List<RemoveEntry> toRemove = nsCommitPlan.toRemove;
		if (toRemove != null) {
			for (RemoveEntry removeEntry : toRemove) {
				IBmInternalNamespaceDataStore store = ns.getStoreById(removeEntry.storeId);

				blobMetaStore.removeMeta(store.getBlobMetaStoreVersion(), removeEntry.fqn);
				blobContentStore.removeContent(store.getBlobContentStoreVersion(), removeEntry.id);
			}
		}
	}

	/**
	 * Wire format: an int with the namespace count, then for each namespace its UTF name, an int
	 * save count with the save entries, and an int remove count with the remove entries. A null
	 * list is written as count 0. For example, one namespace with one save and no removes writes
	 * 1, the name, 1, the entry fields, then 0.
	 */
	private void doSerializeCommitPlan(CommitPlan commitPlan, DataOutput out) throws IOException {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			out.writeInt(nsCommitPlans.size());

			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				doSerializeNsCommitPlan(nsCommitPlan, out);
			}
		} else {
			out.writeInt(0);
		}
	}

	private CommitPlan doDeserializeCommitPlan(DataInput in) throws IOException {
		CommitPlan commitPlan = new CommitPlan();

		// A count of zero or less leaves nsCommitPlans null, so a plan that was empty when written
		// is still empty after the round trip.
		int nsCommitPlanCount = in.readInt();

		if (nsCommitPlanCount > 0) {
			commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);

			for (int i = 0; i < nsCommitPlanCount; i++)
				commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
		}

		return commitPlan;
	}

	private void doSerializeNsCommitPlan(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		serializeNsReference(nsCommitPlan, out);

		List<SaveEntry> toSave = nsCommitPlan.toSave;
		if (toSave != null) {
			int toSaveCount = toSave.size();
			// Lists are only created when an entry is added, so an empty non-null list would break
			// the rule that written and read plans match; it would be read back as null.
			BmAssert.isTrue(toSaveCount > 0);

			out.writeInt(toSaveCount);

			for (SaveEntry saveEntry : toSave) {
				serializeSaveEntry(saveEntry, out);
			}
		} else {
			out.writeInt(0);
		}

		List<RemoveEntry> toRemove = nsCommitPlan.toRemove;
		if (toRemove != null) {
			int toRemoveCount = toRemove.size();
			BmAssert.isTrue(toRemoveCount > 0);

			out.writeInt(toRemoveCount);

			for (RemoveEntry removeEntry : toRemove) {
				serializeRemoveEntry(removeEntry, out);
			}
		} else {
			out.writeInt(0);
		}
	}

	/**
	 * Fields are read in the exact order doSerializeNsCommitPlan writes them: name, saves,
	 * removes.
	 */
	private NsCommitPlan doDeserializeNsCommitPlan(DataInput in) throws IOException {
		NsCommitPlan nsCommitPlan = new NsCommitPlan();

		nsCommitPlan.ns = deserializeNsReference(in);

		int toSaveCount = in.readInt();
		if (toSaveCount > 0) {
			List<SaveEntry> toSave = nsCommitPlan.toSave = new ArrayList<>(toSaveCount);

			for (int i = 0; i < toSaveCount; i++) {
				toSave.add(deserializeSaveEntry(in));
			}
		}

		int toRemoveCount = in.readInt();
		if (toRemoveCount > 0) {
			List<RemoveEntry> toRemove = nsCommitPlan.toRemove = new ArrayList<>(toRemoveCount);

			for (int i = 0; i < toRemoveCount; i++) {
				toRemove.add(deserializeRemoveEntry(in));
			}
		}

		return nsCommitPlan;
	}

	private void serializeNsReference(NsCommitPlan nsCommitPlan, DataOutput out) throws IOException {
		// A namespace is written by name only, so a plan can be read back only while
		// namespaceManager still knows that name. writeUTF cannot encode strings longer than 65535
		// bytes, and the same limit applies to fqns and types.
		out.writeUTF(nsCommitPlan.ns.getName());
	}

	private IBmInternalNamespace deserializeNsReference(DataInput in) throws IOException {
		String name = in.readUTF();

		// An unknown name is reported as an assertion failure instead of yielding a plan without a
		// namespace.
		IBmInternalNamespace ns = namespaceManager.getNamespaceByName(name);
		if (ns == null)
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name));

		return ns;
	}

	/**
	 * Field order is storeId, fqn, id, type, length, and deserializeSaveEntry reads them back in
	 * that order.
	 */
	private void serializeSaveEntry(SaveEntry entry, DataOutput out) throws IOException {
		out.writeInt(entry.storeId);
		out.writeUTF(entry.fqn);
		out.writeLong(entry.id);
		out.writeUTF(entry.type);
		out.writeLong(entry.length);
	}

	private SaveEntry deserializeSaveEntry(DataInput in) throws IOException {
		return new SaveEntry(in.readInt(), in.readUTF(), in.readLong(), in.readUTF(), in.readLong());
	}

	/**
	 * The same layout as a save entry without the length, because executing a removal needs only
	 * the store, fqn and id; the type is kept for blob infos.
	 */
	private void serializeRemoveEntry(RemoveEntry entry, DataOutput out) throws IOException {
		out.writeInt(entry.storeId);
		out.writeUTF(entry.fqn);
		out.writeLong(entry.id);
		out.writeUTF(entry.type);
	}

	private RemoveEntry deserializeRemoveEntry(DataInput in) throws IOException {
		return new RemoveEntry(in.readInt(), in.readUTF(), in.readLong(), in.readUTF());
	}

	/**
	 * Creating a blob requires a read-write part. An fqn already handled in this transaction is
	 * either revived, when it was removed, or refused as already in use.
	 */
	private BlobHandle doCreateBlob(TransactionPart transactionPart, IBmInternalNamespace ns, String fqn)
		throws IOException, InternalStoreException
	{
		checkNotReadOnly(transactionPart);

		NsTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);

		BlobHandle handle = nsTransactionPart.blobHandles.get(fqn);
		if (handle != null) {
			// A revived handle keeps its id, store and original type and length. It is not marked
			// created or modified, so until setContent is called it reads the stored content
			// again, and commit neither saves nor removes it.
			if (handle.removed) {
				handle.removed = false;
				return handle;
			} else {
				throw createFqnAlreadyInUseException(fqn);
			}
		}

		// Every store of the namespace is checked, not only the primary one, so an fqn stored
		// anywhere blocks creation.
		if (isFqnInUse(ns, fqn))
			throw createFqnAlreadyInUseException(fqn);

		IBmInternalNamespaceDataStore store = ns.getPrimaryStore();
		// New blobs always go to the primary store, which also allocates the content id.
		long id = blobContentStore.getNextId(store.getBlobContentStoreVersion());

		handle = new BlobHandle(ns, store, fqn, id);
		handle.created = true;
		// A new blob starts with type "" and length 0 and has an empty pending file. getContent
		// and commit therefore work before setContent; committing right away saves meta with type
		// "" and length 0.
		handle.modifiedType = "";
		handle.modifiedLength = 0;
		handle.modified = true;
		handle.transactionPart = transactionPart;

		createEmptyModifiedContentFile(ns, store, id);

		nsTransactionPart.blobHandles.put(fqn, handle);

		return handle;
	}

	/**
	 * Works in read-only parts as well. The handle is cached under its fqn, so repeated calls
	 * return the same handle and later reads see this transaction's pending changes. The namespace
	 * part is created even when the lookup misses.
	 */
	private BlobHandle doGetBlob(TransactionPart transactionPart, IBmInternalNamespace ns, String fqn)
		throws InternalStoreException
	{
		NsTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);

		BlobHandle handle = nsTransactionPart.blobHandles.get(fqn);
		if (handle != null) {
			// A blob removed in this transaction is reported as absent, without asking the stores.
			if (handle.removed)
				return null;
			else
				return handle;
		}

		// The stores are searched in getAllStores order, and the first one holding meta for the
		// fqn becomes the handle's store.
		FqnResolutionResult fqnResolutionResult = resolveFqn(ns, fqn);
		if (fqnResolutionResult == null)
			return null;

		IBmInternalNamespaceDataStore store = fqnResolutionResult.store;
		BlobMeta meta = fqnResolutionResult.meta;
		handle = new BlobHandle(ns, store, fqn, meta.getId());
		handle.originalType = meta.getType();
		handle.originalLength = meta.getLength();
		handle.transactionPart = transactionPart;

		nsTransactionPart.blobHandles.put(fqn, handle);

		return handle;
	}

	/**
	 * The handle must belong to this part and not already be removed, so looking it up by fqn
	 * finds the same handle.
	 */
	private void doRemoveBlob(TransactionPart transactionPart, BlobHandle handle) throws IOException {
		checkNotReadOnly(transactionPart);
		checkTransactionAssociation(transactionPart, handle);
		checkNotRemoved(handle);

		NsTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, handle.ns);

		BlobHandle blobHandle = nsTransactionPart.blobHandles.get(handle.fqn);
		if (blobHandle != null) {
			blobHandle.removed = true;

			// Pending content is discarded and its file deleted; Files.delete throws if that file
			// is missing. The -1 length makes getActualLength fall back to the original length.
			if (blobHandle.modified) {
				blobHandle.modified = false;
				blobHandle.modifiedType = null;
				blobHandle.modifiedLength = -1;

				Files.delete(getFilePathForModifiedContent(blobHandle.ns, blobHandle.store, blobHandle.id));
			}

			// A blob created in this transaction never reached a store, so its handle is dropped
			// from the map; commit then neither saves nor removes it, and a later getBlob returns
			// null. A handle that was stored keeps removed set and becomes a remove entry.
			if (blobHandle.created) {
				blobHandle.created = false;

				nsTransactionPart.blobHandles.remove(handle.fqn);
			}
		}
	}

	private String doGetType(TransactionPart transactionPart, BlobHandle handle) {
		checkTransactionAssociation(transactionPart, handle);
		checkNotRemoved(handle);

		return getActualType(handle);
	}

	/**
	 * The new content fully replaces the pending file. Streams open on this handle are asserted
	 * absent because they might be reading that file.
	 */
	private void doSetContent(TransactionPart transactionPart, BlobHandle handle, String type, InputStream in)
		throws IOException
	{
		checkNotReadOnly(transactionPart);
		checkTransactionAssociation(transactionPart, handle);
		checkNotRemoved(handle);
		BmAssert.isTrue(handle.openStreamCount == 0);

		// Files.copy returns the number of bytes copied, which becomes the pending length; it does
		// not close in, so the caller still owns that stream.
		long length = Files.copy(in, getFilePathForModifiedContent(handle.ns, handle.store, handle.id),
				StandardCopyOption.REPLACE_EXISTING);

		handle.modifiedType = type;
		handle.modifiedLength = length;
		handle.modified = true;
	}

	/**
	 * Content comes from the pending file when the handle is modified and otherwise from the
	 * content store (see openContentInputStream). The result is wrapped so the part can close it
	 * on dispose or commit preparation, and the handle's stream count blocks setContent while it
	 * is open.
	 */
	private InputStream doGetContent(TransactionPart transactionPart, BlobHandle handle)
		throws InternalStoreException, IOException
	{
		checkTransactionAssociation(transactionPart, handle);
		checkNotRemoved(handle);

		InputStream sourceStream = openContentInputStream(handle);
		BmAssert.isNotNull(sourceStream);
		TransactionBoundInputStream resultStream = new TransactionBoundInputStream(transactionPart, handle,
				sourceStream);

		List<TransactionBoundInputStream> openStreams = transactionPart.openStreams;
		if (openStreams == null)
			transactionPart.openStreams = openStreams = new ArrayList<>(2);

		openStreams.add(resultStream);
		handle.openStreamCount++;

		return resultStream;
	}

	private long doGetLength(TransactionPart transactionPart, BlobHandle handle) {
		checkTransactionAssociation(transactionPart, handle);
		checkNotRemoved(handle);

		return getActualLength(handle);
	}

	/**
	 * A namespace is listed at most once, because the inner loop stops at its first modified or
	 * removed handle. Namespaces whose handles were only read are left out.
	 */
	private List<IBmInternalNamespace> doGetAffectedNamespaces(TransactionPart transactionPart) {
		List<NsTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;

		if (nsTransactionParts == null)
			return List.of();

		List<IBmInternalNamespace> result = new ArrayList<>(nsTransactionParts.size());

		for (NsTransactionPart nsPart : nsTransactionParts) {
			for (BlobHandle handle : nsPart.blobHandles.values()) {
				if (isAffected(handle)) {
					result.add(nsPart.ns);
					break;
				}
			}
		}

		return result;
	}

	/**
	 * One info per modified or removed handle. For a removed stored blob, modifiedType is null, so
	 * the reported type falls back to the original type.
	 */
	private List<IBmBlobInfo> doCreateAffectedBlobInfos(TransactionPart transactionPart) {
		checkNotReadOnly(transactionPart);

		List<NsTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;

		if (nsTransactionParts == null)
			return List.of();

		List<IBmBlobInfo> result = new ArrayList<>(nsTransactionParts.size());

		for (NsTransactionPart nsPart : nsTransactionParts) {
			for (BlobHandle handle : nsPart.blobHandles.values()) {
				if (isAffected(handle))
					result.add(new BlobInfo(handle.ns, handle.fqn, getActualType(handle), handle.removed));
			}
		}

		return result;
	}

	/**
	 * Namespaces come back in plan order; a plan only contains namespaces that have at least one
	 * entry.
	 */
	private List<IBmInternalNamespace> doGetAffectedNamespaces(CommitPlan commitPlan) {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans == null)
			return List.of();

		List<IBmInternalNamespace> result = new ArrayList<>(nsCommitPlans.size());

		for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
			result.add(nsCommitPlan.ns);
		}

		return result;
	}

	/**
	 * The namespace must be in the plan. Saves are listed first as not removed, then removes as
	 * removed, each with the type recorded in its entry.
	 */
	private List<IBmBlobInfo> doCreateAffectedBlobInfos(CommitPlan commitPlan, IBmInternalNamespace ns) {
		NsCommitPlan nsCommitPlan = getNsCommitPlan(commitPlan, ns);
		BmAssert.isNotNull(nsCommitPlan);

		List<SaveEntry> toSave = nsCommitPlan.toSave;
		List<RemoveEntry> toRemove = nsCommitPlan.toRemove;

		List<IBmBlobInfo> result = new ArrayList<>((toSave != null ? toSave.size() : 0) +
				(toRemove != null ? toRemove.size() : 0));

		if (toSave != null) {
			for (SaveEntry saveEntry : toSave) {
				result.add(new BlobInfo(ns, saveEntry.fqn, saveEntry.type, false));
			}
		}

		if (toRemove != null) {
			for (RemoveEntry removeEntry : toRemove) {
				result.add(new BlobInfo(ns, removeEntry.fqn, removeEntry.type, true));
			}
		}

		return result;
	}

	/**
	 * Returns null when the namespace was never touched in this part or nothing changed. Each
	 * handle lands in exactly one list, with priority created, then changed, then removed, so a
	 * blob created and then written is reported only as created.
	 */
	private BmBlobEvent doCreateBlobEvent(IBmInternalNamespace ns, TransactionPart transactionPart) {
		checkNotReadOnly(transactionPart);

		NsTransactionPart nsTransactionPart = getNsTransactionPart(transactionPart, ns);

		if (nsTransactionPart == null)
			return null;

		List<String> created = new ArrayList<>();
		List<String> changed = new ArrayList<>();
		List<String> removed = new ArrayList<>();

		for (BlobHandle handle : nsTransactionPart.blobHandles.values()) {
			if (handle.created) {
				created.add(handle.fqn);
			} else if (handle.modifiedType != null || handle.modified) {
				changed.add(handle.fqn);
			} else if (handle.removed) {
				removed.add(handle.fqn);
			}
		}

		if (!created.isEmpty() || !changed.isEmpty() || !removed.isEmpty()) {
			return new BmBlobEvent(Collections.unmodifiableList(created), Collections.unmodifiableList(changed),
					Collections.unmodifiableList(removed));
		} else {
			return null;
		}
	}

	/**
	 * Takes a snapshot of the part's current changes for later undo and redo. The content is
	 * copied into recorded files now, so later writes to pending files do not alter the record.
	 * Returns null when no namespace has changes; otherwise the caller owns the files until
	 * disposeRecord.
	 */
	private ITransactionRecordPart doCreateRecord(TransactionPart transactionPart)
		throws InternalStoreException, IOException
	{
		checkNotReadOnly(transactionPart);

		List<NsTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
		if (nsTransactionParts == null)
			return null;

		List<NsRecordPart> nsRecordParts = null;

		for (NsTransactionPart nsTransactionPart : nsTransactionParts) {
			NsRecordPart nsRecordPart = createNsRecordPart(nsTransactionPart);
			if (nsRecordPart != null) {
				if (nsRecordParts == null)
					nsRecordParts = new ArrayList<>(nsTransactionParts.size());

				nsRecordParts.add(nsRecordPart);
			}
		}

		if (nsRecordParts == null)
			return null;

		RecordPart recordPart = new RecordPart();
		recordPart.nsParts = nsRecordParts;
		return recordPart;
	}

	/**
	 * Undo runs three steps per namespace: blobs the record created are removed, blobs it removed
	 * are restored from their snapshot, and changed blobs get their original content back. The
	 * part must be read-write, because every step mutates handles.
	 */
	private void doUndoRecord(TransactionPart transactionPart, RecordPart recordPart)
		throws InternalStoreException, IOException
	{
		checkNotReadOnly(transactionPart);

		for (NsRecordPart nsRecordPart : recordPart.nsParts) {
			IBmInternalNamespace ns = nsRecordPart.ns;

			List<CreatedOrRemovedEntry> created = nsRecordPart.created;
			if (created != null) {
				for (CreatedOrRemovedEntry entry : created) {
					removeRecordedBlob(transactionPart, ns, entry);
				}
			}

			List<CreatedOrRemovedEntry> removed = nsRecordPart.removed;
			if (removed != null) {
				for (CreatedOrRemovedEntry entry : removed) {
					restoreRecordedBlob(transactionPart, ns, entry);
				}
			}

			List<ChangedEntry> changed = nsRecordPart.changed;
			if (changed != null) {
				for (ChangedEntry entry : changed) {
					applyOriginalBlobState(transactionPart, ns, entry);
				}
			}
		}
	}

	/**
	 * Redo is the mirror of undo: removed blobs are removed again, created blobs are restored from
	 * their snapshot, and changed blobs get the recorded modified content back.
	 */
	private void doRedoRecord(TransactionPart transactionPart, RecordPart recordPart)
		throws InternalStoreException, IOException
	{
		checkNotReadOnly(transactionPart);

		for (NsRecordPart nsRecordPart : recordPart.nsParts) {
			IBmInternalNamespace ns = nsRecordPart.ns;

			List<CreatedOrRemovedEntry> removed = nsRecordPart.removed;
			if (removed != null) {
				for (CreatedOrRemovedEntry entry : removed) {
					removeRecordedBlob(transactionPart, ns, entry);
				}
			}

			List<CreatedOrRemovedEntry> created = nsRecordPart.created;
			if (created != null) {
				for (CreatedOrRemovedEntry entry : created) {
					restoreRecordedBlob(transactionPart, ns, entry);
				}
			}

			List<ChangedEntry> changed = nsRecordPart.changed;
			if (changed != null) {
				for (ChangedEntry entry : changed) {
					applyModifiedBlobState(transactionPart, ns, entry);
				}
			}
		}
	}

	/**
	 * Each recorded file is deleted exactly once, because every file id is allocated for a single
	 * entry. Files.delete throws if a file is already gone, so a record must not be disposed
	 * twice.
	 */
	private void doDisposeRecord(RecordPart recordPart) throws IOException {
		for (NsRecordPart nsRecordPart : recordPart.nsParts) {
			List<CreatedOrRemovedEntry> created = nsRecordPart.created;
			if (created != null) {
				for (CreatedOrRemovedEntry entry : created) {
					disposeCreatedOrRemovedEntry(entry);
				}
			}

			List<CreatedOrRemovedEntry> removed = nsRecordPart.removed;
			if (removed != null) {
				for (CreatedOrRemovedEntry entry : removed) {
					disposeCreatedOrRemovedEntry(entry);
				}
			}

			List<ChangedEntry> changed = nsRecordPart.changed;
			if (changed != null) {
				for (ChangedEntry entry : changed) {
					disposeChangedEntry(entry);
				}
			}
		}
	}

	/**
	 * True when any store of the namespace holds meta for the fqn, whichever store it is.
	 */
	private boolean isFqnInUse(IBmInternalNamespace ns, String fqn) throws InternalStoreException {
		for (IBmInternalNamespaceDataStore store : ns.getAllStores()) {
			if (blobMetaStore.getMeta(store.getBlobMetaStoreVersion(), fqn) != null)
				return true;
		}

		return false;
	}

	/**
	 * Pairs the first store, in getAllStores order, that holds meta for the fqn with that meta, or
	 * returns null when no store has it.
	 */
	private FqnResolutionResult resolveFqn(IBmInternalNamespace ns, String fqn) throws InternalStoreException {
		for (IBmInternalNamespaceDataStore store : ns.getAllStores()) {
			BlobMeta meta = blobMetaStore.getMeta(store.getBlobMetaStoreVersion(), fqn);
			if (meta != null)
				return new FqnResolutionResult(store, meta);
		}

		return null;
	}

	private NsRecordPart createNsRecordPart(NsTransactionPart nsTransactionPart)
		throws InternalStoreException, IOException
	{
		List<CreatedOrRemovedEntry> created = null;
		List<CreatedOrRemovedEntry> removed = null;
		List<ChangedEntry> changed = null;

		// Flags are checked in the order created, removed, modified, so each handle gives at most
		// one entry. Handles that were only read or revived give none.
		for (BlobHandle handle : nsTransactionPart.blobHandles.values()) {
			if (handle.created) {
				if (created == null)
					created = new ArrayList<>(2);

				created.add(createCreatedEntry(handle));
			} else if (handle.removed) {
				if (removed == null)
					removed = new ArrayList<>(2);

				removed.add(createRemovedEntry(handle));
			} else if (handle.modified) {
				if (changed == null)
					changed = new ArrayList<>(2);

				changed.add(createChangedEntry(handle));
			}
		}

		if (created == null && removed == null && changed == null)
			return null;

		NsRecordPart nsRecordPart = new NsRecordPart();

		nsRecordPart.ns = nsTransactionPart.ns;

		nsRecordPart.created = created;
		nsRecordPart.removed = removed;
		nsRecordPart.changed = changed;

		return nsRecordPart;
	}

	/**
	 * A created handle always has pending content, so its snapshot is copied from the pending
	 * file, with the pending type and length.
	 */
	private CreatedOrRemovedEntry createCreatedEntry(BlobHandle handle) throws IOException {
		return new CreatedOrRemovedEntry(handle.fqn, handle.modifiedType, handle.modifiedLength,
				recordModifiedContent(handle.ns, handle.store, handle.id));
	}

	/**
	 * A removed handle has no pending file, so its snapshot is read from the content store using
	 * the handle's original id.
	 */
	private CreatedOrRemovedEntry createRemovedEntry(BlobHandle handle)
		throws InternalStoreException, IOException
	{
		return new CreatedOrRemovedEntry(handle.fqn, handle.originalType, handle.originalLength,
				recordOriginalContent(handle.store, handle.id));
	}

	/**
	 * Two snapshots are taken: the stored original, for undo, and the pending file, for redo.
	 */
	private ChangedEntry createChangedEntry(BlobHandle handle) throws InternalStoreException, IOException {
		return new ChangedEntry(handle.fqn, handle.originalType, handle.modifiedType, handle.originalLength,
				handle.modifiedLength, recordOriginalContent(handle.store, handle.id),
				recordModifiedContent(handle.ns, handle.store, handle.id));
	}

	private void disposeCreatedOrRemovedEntry(CreatedOrRemovedEntry entry) throws IOException {
		Files.delete(getFilePathForRecordedContent(entry.contentFileId));
	}

	private void disposeChangedEntry(ChangedEntry entry) throws IOException {
		Files.delete(getFilePathForRecordedContent(entry.modifiedContentFileId));
		Files.delete(getFilePathForRecordedContent(entry.originalContentFileId));
	}

	/**
	 * Used for undo of a creation and redo of a removal. The blob must be visible in the part
	 * (asserted). When it was created in this part, removing it drops the handle and deletes its
	 * pending file.
	 */
	private void removeRecordedBlob(TransactionPart transactionPart, IBmInternalNamespace ns,
			CreatedOrRemovedEntry entry) throws InternalStoreException, IOException
	{
		BlobHandle handle = doGetBlob(transactionPart, ns, entry.fqn);
		BmAssert.isNotNull(handle);
		doRemoveBlob(transactionPart, handle);
	}

	/**
	 * Brings a blob back from a recorded snapshot. A handle removed in this part is revived in
	 * place. With no handle, the fqn must be free in every store; a new id is then allocated in
	 * the primary store and the handle is marked created. For example, restoring a blob whose
	 * removal was already committed creates it again under a new id, and commit then saves fresh
	 * meta.
	 */
	private void restoreRecordedBlob(TransactionPart transactionPart, IBmInternalNamespace ns,
			CreatedOrRemovedEntry entry) throws InternalStoreException, IOException
	{
		NsTransactionPart nsTransactionPart = getOrCreateNsTransactionPart(transactionPart, ns);

		BlobHandle handle = nsTransactionPart.blobHandles.get(entry.fqn);
		if (handle != null) {
			if (handle.removed) {
				handle.removed = false;
			} else {
				throw createFqnAlreadyInUseException(entry.fqn);
			}
		} else {
			if (isFqnInUse(ns, entry.fqn))
				throw createFqnAlreadyInUseException(entry.fqn);

			IBmInternalNamespaceDataStore store = ns.getPrimaryStore();
			long id = blobContentStore.getNextId(store.getBlobContentStoreVersion());

			handle = new BlobHandle(ns, store, entry.fqn, id);
			handle.created = true;

			nsTransactionPart.blobHandles.put(entry.fqn, handle);
			handle.transactionPart = transactionPart;
		}

		// The restored handle is always marked modified, so commit saves the snapshot even when it
		// matches the stored content.
		handle.modifiedType = entry.type;
		handle.modifiedLength = entry.length;
		handle.modified = true;

		// REPLACE_EXISTING is needed because a revived or reused handle may already have a pending
		// file.
		Files.copy(getFilePathForRecordedContent(entry.contentFileId),
				getFilePathForModifiedContent(handle.ns, handle.store, handle.id),
				StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * Puts the original snapshot in place as pending content. The handle is marked modified even
	 * if that matches the store, so commit rewrites it. No streams may be open on the handle,
	 * because the pending file is replaced.
	 */
	private void applyOriginalBlobState(TransactionPart transactionPart, IBmInternalNamespace ns, ChangedEntry entry)
		throws InternalStoreException, IOException
	{
		BlobHandle handle = doGetBlob(transactionPart, ns, entry.fqn);
		BmAssert.isNotNull(handle);
		BmAssert.isTrue(handle.openStreamCount == 0);

		handle.modifiedType = entry.originalType;
		handle.modifiedLength = entry.originalLength;
		handle.modified = true;

		Files.copy(getFilePathForRecordedContent(entry.originalContentFileId),
				getFilePathForModifiedContent(ns, handle.store, handle.id), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * The redo counterpart of applyOriginalBlobState: it installs the recorded modified content,
	 * type and length.
	 */
	private void applyModifiedBlobState(TransactionPart transactionPart, IBmInternalNamespace ns, ChangedEntry entry)
		throws InternalStoreException, IOException
	{
		BlobHandle handle = doGetBlob(transactionPart, ns, entry.fqn);
		BmAssert.isNotNull(handle);
		BmAssert.isTrue(handle.openStreamCount == 0);

		handle.modifiedType = entry.modifiedType;
		handle.modifiedLength = entry.modifiedLength;
		handle.modified = true;

		Files.copy(getFilePathForRecordedContent(entry.modifiedContentFileId),
				getFilePathForModifiedContent(ns, handle.store, handle.id), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * createFile throws if the file already exists, so each new id must not have a leftover
	 * pending file.
	 */
	private void createEmptyModifiedContentFile(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, long id)
		throws IOException
	{
		Files.createFile(getFilePathForModifiedContent(ns, store, id));
	}

	/**
	 * Copies without REPLACE_EXISTING, which is enough because each allocated recorded file id is
	 * new in this run and start empties the directory.
	 */
	private long recordModifiedContent(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, long id)
		throws IOException
	{
		long recordedContentFileId = requestFileIdForRecordedContent();
		Files.copy(getFilePathForModifiedContent(ns, store, id), getFilePathForRecordedContent(recordedContentFileId));
		return recordedContentFileId;
	}

	/**
	 * The content store stream is closed by try-with-resources even when the copy fails.
	 */
	private long recordOriginalContent(IBmInternalNamespaceDataStore store, long id)
		throws InternalStoreException, IOException
	{
		try (InputStream in = blobContentStore.getContent(store.getBlobContentStoreVersion(), id)) {
			long recordedContentFileId = requestFileIdForRecordedContent();
			Files.copy(in, getFilePathForRecordedContent(recordedContentFileId));
			return recordedContentFileId;
		}
	}

	private String getActualType(BlobHandle handle) {
		String modifiedType = handle.modifiedType;
		return modifiedType != null ? modifiedType : handle.originalType;
	}

	private long getActualLength(BlobHandle handle) {
		long modifiedLength = handle.modifiedLength;
		// -1 means no pending length, so the length known from the stored meta is used instead.
		return modifiedLength != -1 ? modifiedLength : handle.originalLength;
	}

	/**
	 * Pending content takes precedence; only unmodified handles read from the content store.
	 */
	private InputStream openContentInputStream(BlobHandle handle) throws InternalStoreException, IOException {
		return handle.modified
				? Files.newInputStream(getFilePathForModifiedContent(handle.ns, handle.store, handle.id))
				: blobContentStore.getContent(handle.store.getBlobContentStoreVersion(), handle.id);
	}

	/**
	 * Only the underlying streams are closed; the wrappers keep their open flag and the handles
	 * keep their counts. Wrappers closed earlier have already removed themselves from the list, so
	 * checkOpen does not throw here. Dropping the list means a later close by the caller still
	 * decrements the handle count but has nothing to remove.
	 */
	private void closeOpenStreams(TransactionPart transactionPart) throws IOException {
		List<TransactionBoundInputStream> openStreams = transactionPart.openStreams;
		if (openStreams != null) {
			for (TransactionBoundInputStream stream : openStreams) {
				stream.closeUnderlyingStream();
			}

			transactionPart.openStreams = null;
		}
	}

	private Path getModifiedContentDirectoryPath() {
		return path.resolve(MODIFIED_CONTENT_DIRECTORY);
	}

	private Path getRecordedContentDirectoryPath() {
		return path.resolve(RECORDED_CONTENT_DIRECTORY);
	}

	/**
	 * The file name joins the namespace name, the store id and the blob id, so equal ids in
	 * different stores or namespaces do not collide. For example, namespace "main", store id 1 and
	 * id 42 give modified/main-1-42.
	 */
	private Path getFilePathForModifiedContent(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, long id) {
		return getModifiedContentDirectoryPath().resolve(
				String.format("%s-%d-%d", ns.getName(), ns.getStoreId(store), id));
	}

	/**
	 * Recorded files are named only by the counter value, for example recorded/7.
	 */
	private Path getFilePathForRecordedContent(long id) {
		return getRecordedContentDirectoryPath().resolve(String.valueOf(id));
	}

	private long requestFileIdForRecordedContent() {
		return lastUsedRecordedContentFileId.incrementAndGet();
	}

	private static void checkNotReadOnly(TransactionPart transactionPart) {
		BmAssert.isTrue(!transactionPart.readOnly, "Transaction is read-only");
	}

	private static void checkTransactionAssociation(TransactionPart transactionPart, BlobHandle handle) {
		BmAssert.isTrue(handle.transactionPart == transactionPart,
				"BLOB handle is not associated with specified transaction");
	}

	private static void checkNotRemoved(BlobHandle handle) {
		BmAssert.isTrue(!handle.removed, "BLOB is removed");
	}

	private static BmFqnAlreadyInUseException createFqnAlreadyInUseException(String fqn) {
		return new BmFqnAlreadyInUseException(String.format("FQN '%s' is already in use", fqn));
	}

	/**
	 * Linear search by identity of the namespace; the list is created lazily, and the new
	 * namespace plan is appended so plan order follows first use.
	 */
	private static NsCommitPlan getOrCreateNsCommitPlan(CommitPlan commitPlan, IBmInternalNamespace ns) {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				if (nsCommitPlan.ns == ns)
					return nsCommitPlan;
			}
		} else {
			commitPlan.nsCommitPlans = nsCommitPlans = new ArrayList<>(2);
		}

		NsCommitPlan nsCommitPlan = new NsCommitPlan();
		nsCommitPlan.ns = ns;
		nsCommitPlans.add(nsCommitPlan);

		return nsCommitPlan;
	}

	private static NsTransactionPart getNsTransactionPart(TransactionPart transactionPart, IBmInternalNamespace ns) {
		List<NsTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
		if (nsTransactionParts != null) {
			for (NsTransactionPart nsTransactionPart : nsTransactionParts) {
				if (nsTransactionPart.ns == ns)
					return nsTransactionPart;
			}
		}

		return null;
	}

	/**
	 * Namespace parts are matched by identity and created on first touch, each with an empty
	 * handle map.
	 */
	private static NsTransactionPart getOrCreateNsTransactionPart(TransactionPart transactionPart,
			IBmInternalNamespace ns)
	{
		List<NsTransactionPart> nsTransactionParts = transactionPart.nsTransactionParts;
		if (nsTransactionParts != null) {
			for (NsTransactionPart nsTransactionPart : nsTransactionParts) {
				if (nsTransactionPart.ns == ns)
					return nsTransactionPart;
			}
		} else {
			transactionPart.nsTransactionParts = nsTransactionParts = new ArrayList<>(2);
		}

		NsTransactionPart nsTransactionPart = new NsTransactionPart();
		nsTransactionPart.ns = ns;
		nsTransactionPart.blobHandles = new HashMap<>();

		transactionPart.nsTransactionParts.add(nsTransactionPart);

		return nsTransactionPart;
	}

	private static NsCommitPlan getNsCommitPlan(CommitPlan commitPlan, IBmInternalNamespace ns) {
		List<NsCommitPlan> nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null) {
			for (NsCommitPlan nsCommitPlan : nsCommitPlans) {
				if (nsCommitPlan.ns == ns)
					return nsCommitPlan;
			}
		}

		return null;
	}

	private static boolean isAffected(BlobHandle handle) {
		return handle.modified || handle.removed;
	}

	/**
	 * Only the direct entries are deleted, so the directory is expected to hold plain files;
	 * Files.delete fails on a non-empty subdirectory.
	 */
	private static void prepareDirectoryForTempFiles(Path directoryPath) throws IOException {
		if (Files.exists(directoryPath)) {
			try (DirectoryStream<Path> stream = Files.newDirectoryStream(directoryPath)) {
				for (Path entryPath : stream) {
					Files.delete(entryPath);
				}
			}
		} else {
			Files.createDirectories(directoryPath);
		}
	}

	/**
	 * The store where resolveFqn found the meta, paired with that meta.
	 */
	private static final class FqnResolutionResult {
		final IBmInternalNamespaceDataStore store;
		final BlobMeta meta;

		FqnResolutionResult(IBmInternalNamespaceDataStore store, BlobMeta meta) {
			this.store = store;
			this.meta = meta;
		}
	}

	/**
	 * An immutable value reported for one affected blob: its namespace, fqn, effective type and
	 * whether it is removed.
	 */
	private static final class BlobInfo implements IBmBlobInfo {

		final IBmInternalNamespace ns;
		final String fqn;
		final String type;
		final boolean removed;

		BlobInfo(IBmInternalNamespace ns, String fqn, String type, boolean removed) {
			this.ns = ns;
			this.fqn = fqn;
			this.type = type;
			this.removed = removed;
		}

		@Override
		public IBmNamespace getNamespace() {
			return ns;
		}

		@Override
		public String getFqn() {
			return fqn;
		}

		@Override
		public String getType() {
			return type;
		}

		@Override
		public boolean isRemoved() {
			return removed;
		}
	}

	/**
	 * Per-transaction view of one blob. The original fields describe the stored state, and the
	 * modified fields describe pending content kept in the handle's pending file.
	 */
	private static final class BlobHandle implements IBlobHandle {

		final IBmInternalNamespace ns;
		final IBmInternalNamespaceDataStore store;
		final String fqn;
		final long id;
		/**
		 * Stays null for blobs created in this part, because they have no stored meta.
		 */
		String originalType;
		String modifiedType;
		/**
		 * -1 means unknown: the original length stays -1 for created blobs, and the modified
		 * length is -1 while there is no pending content.
		 */
		long originalLength = -1;
		long modifiedLength = -1;
		/**
		 * created is set only for blobs first stored by this part and is cleared on removal.
		 * removed and modified are kept exclusive by doRemoveBlob and the revive paths.
		 */
		boolean created;
		boolean removed;
		boolean modified;
		/**
		 * The owning part. Every operation on the handle asserts the caller passes this same part.
		 */
		TransactionPart transactionPart;
		/**
		 * Counts wrappers from getContent that have not been closed. setContent and the apply
		 * methods require it to be zero.
		 */
		int openStreamCount;

		BlobHandle(IBmInternalNamespace ns, IBmInternalNamespaceDataStore store, String fqn, long id) {
			this.ns = ns;
			this.store = store;
			this.fqn = fqn;
			this.id = id;
		}

		@Override
		public IBmInternalNamespace getNs() {
			return ns;
		}

		@Override
		public IBmInternalNamespaceDataStore getStore() {
			return store;
		}

		@Override
		public String getFqn() {
			return fqn;
		}
	}

	/**
	 * Both lists are created lazily and stay null while empty, which the loops over them check.
	 */
	private static final class TransactionPart implements ITransactionPart {

		final boolean readOnly;
		List<NsTransactionPart> nsTransactionParts;
		List<TransactionBoundInputStream> openStreams;

		TransactionPart(boolean readOnly) {
			this.readOnly = readOnly;
		}
	}

	private static final class NsTransactionPart {
		IBmInternalNamespace ns;
		/**
		 * Keyed by fqn, so one handle exists per blob name for each namespace within a part.
		 */
		Map<String, BlobHandle> blobHandles;
	}

	private static final class CommitPlan implements ITransactionPartCommitPlan {

		List<NsCommitPlan> nsCommitPlans;

		/**
		 * A null list means no entries were added; lists are only created together with their
		 * first entry.
		 */
		@Override
		public boolean isEmpty() {
			return nsCommitPlans == null;
		}
	}

	private static final class NsCommitPlan {
		IBmInternalNamespace ns;
		List<SaveEntry> toSave;
		List<RemoveEntry> toRemove;
	}

	/**
	 * Everything needed to save one blob after the transaction is gone. storeId comes from the
	 * namespace's own numbering.
	 */
	private static final class SaveEntry {

		final int storeId;
		final String fqn;
		final long id;
		final String type;
		final long length;

		SaveEntry(int storeId, String fqn, long id, String type, long length) {
			this.storeId = storeId;
			this.fqn = fqn;
			this.id = id;
			this.type = type;
			this.length = length;
		}
	}

	/**
	 * Enough to delete a stored blob's meta by fqn and its content by id; type feeds the blob
	 * infos.
	 */
	private static final class RemoveEntry {

		final int storeId;
		final String fqn;
		final long id;
		final String type;

		RemoveEntry(int storeId, String fqn, long id, String type) {
			this.storeId = storeId;
			this.fqn = fqn;
			this.id = id;
			this.type = type;
		}
	}

	/**
	 * Wraps a content stream so that every read fails once this wrapper is closed, and so that
	 * closing it updates the handle's open-stream count and the part's list of open streams.
	 */
	private static final class TransactionBoundInputStream extends InputStream {

		private TransactionPart transactionPart;
		private BlobHandle handle;
		private InputStream input;
		private boolean closed;

		TransactionBoundInputStream(TransactionPart transactionPart, BlobHandle handle, InputStream input) {
			this.transactionPart = transactionPart;
			this.handle = handle;
			this.input = input;
		}

		@Override
		public int read() throws IOException {
			checkOpen();
			return input.read();
		}

		@Override
		public int read(byte[] b) throws IOException {
			checkOpen();
			return input.read(b);
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			checkOpen();
			return input.read(b, off, len);
		}

		@Override
		public byte[] readAllBytes() throws IOException {
			checkOpen();
			return input.readAllBytes();
		}

		@Override
		public byte[] readNBytes(int len) throws IOException {
			checkOpen();
			return input.readNBytes(len);
		}

		@Override
		public int readNBytes(byte[] b, int off, int len) throws IOException {
			checkOpen();
			return input.readNBytes(b, off, len);
		}

		@Override
		public long skip(long n) throws IOException {
			checkOpen();
			return input.skip(n);
		}

		@Override
		public int available() throws IOException {
			checkOpen();
			return input.available();
		}

		/**
		 * Idempotent: the flag makes a second close a no-op, so the count is decremented only
		 * once. The part's list may already be null after closeOpenStreams.
		 */
		@Override
		public void close() throws IOException {
			if (!closed) {
				closed = true;

				input.close();

				handle.openStreamCount--;
				if (transactionPart.openStreams != null)
					transactionPart.openStreams.remove(this);
			}
		}

		@Override
		public long transferTo(OutputStream out) throws IOException {
			checkOpen();
			return input.transferTo(out);
		}

		/**
		 * Closes only the underlying stream for closeOpenStreams; the closed flag and the handle's
		 * count stay unchanged until the caller's own close.
		 */
		void closeUnderlyingStream() throws IOException {
			checkOpen();
			input.close();
		}

		private void checkOpen() throws IOException {
			if (closed)
				throw new IOException("Stream or transaction is closed");
		}
	}

	/**
	 * Holds one entry per namespace that had changes when createRecord ran; it is never empty,
	 * because createRecord returns null instead.
	 */
	private static final class RecordPart implements ITransactionRecordPart {
		List<NsRecordPart> nsParts;
	}

	/**
	 * Each list stays null when it has no entries; at least one of the three is non-null.
	 */
	private static final class NsRecordPart {
		IBmInternalNamespace ns;
		List<CreatedOrRemovedEntry> created;
		List<CreatedOrRemovedEntry> removed;
		List<ChangedEntry> changed;
	}

	/**
	 * The snapshot of one created or removed blob: its fqn, type and length, and the recorded file
	 * holding its content.
	 */
	private static final class CreatedOrRemovedEntry {

		final String fqn;
		final String type;
		final long length;
		/**
		 * The name of the file in the recorded directory holding this blob's content.
		 */
		final long contentFileId;

		CreatedOrRemovedEntry(String fqn, String type, long length, long contentFileId) {
			this.fqn = fqn;
			this.type = type;
			this.length = length;
			this.contentFileId = contentFileId;
		}
	}

	/**
	 * Both states of a changed blob: originals are applied by undo and modified values by redo,
	 * each with its own recorded file.
	 */
	private static final class ChangedEntry {

		final String fqn;
		final String originalType;
		final String modifiedType;
		final long originalLength;
		final long modifiedLength;
		final long originalContentFileId;
		final long modifiedContentFileId;

		ChangedEntry(String fqn, String originalType, String modifiedType, long originalLength, long modifiedLength,
				long originalContentFileId, long modifiedContentFileId)
		{
			this.fqn = fqn;
			this.originalType = originalType;
			this.modifiedType = modifiedType;
			this.originalLength = originalLength;
			this.modifiedLength = modifiedLength;
			this.originalContentFileId = originalContentFileId;
			this.modifiedContentFileId = modifiedContentFileId;
		}
	}
}
