/*
 * Stores a versioned back-reference index: for each target URI key, a version's own key-value
 * store holds a byte array of encoded (object id, feature id) records. An empty array is a delete
 * marker that hides whatever the parent versions hold for that key. Reads walk the parent chain
 * and use the first entry found, while writes only touch the current version's store, copying
 * inherited data as needed. Merging folds a child's entries into a target and checkpoints every
 * few entries. Save, remove and load on one version take one of 64 per-version lock objects,
 * chosen by the key's hash.
 */
package com._1c.g5.v8.bm.core.internal.backreference;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.serialization.ByteBufferIO;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBackReferenceStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.StorableBackReference;
import com._1c.g5.v8.bm.core.internal.ignite.ObjectKeyValueStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com.google.inject.Inject;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.persistence.checkpoint.CheckpointRequirementLevel;
import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.apache.ignite.internal.util.lang.GridCursor;

/**
 * Реализация {@link IBackReferenceStore}, хранящего индекс обратных ссылок как
 * {@link ObjectKeyValueStore}, в который ключи и значения - {@code byte[]}.
 */
public final class BackReferenceStore implements IBackReferenceStore {

	/**
	 * Lower bound per encoded record; used to size lists from byte length, since a record can
	 * never be shorter than this.
	 */
	private static final int MIN_BACK_REFERENCE_INFO_SIZE = 6; // 1 + 1 + 4
	/**
	 * Upper bound per encoded record, used when allocating write buffers; flip() later trims each
	 * buffer to the bytes actually written.
	 */
	private static final int MAX_BACK_REFERENCE_INFO_SIZE = 13;

	/**
	 * Must stay a power of two, because getKeyLock masks with KEY_LOCK_COUNT - 1 instead of taking
	 * a remainder.
	 */
	private static final int KEY_LOCK_COUNT = 64;

	private final StoreManager storeManager;
	private final Checkpointer checkpointer;
	/**
	 * Number of source entries merged between checkpoint checks in doMergeVersions.
	 */
	private final int checkpointOnMergePeriod;

	@Inject
	public BackReferenceStore(StoreManager storeManager, Checkpointer checkpointer) {
		// The default merge period is 100 entries per checkpoint check.
		this(storeManager, checkpointer, 100);
	}

	BackReferenceStore(StoreManager storeManager, Checkpointer checkpointer, int checkpointOnMergePeriod) {
		BmAssert.isLegal(storeManager != null, "Argument 'storeManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(checkpointer != null, "Argument 'checkpointer' may not be null"); //$NON-NLS-1$
		// A zero period would start the countdown at 0, so --checkpointCountDown would go negative
		// and never reach 0 again.
		BmAssert.isLegal(checkpointOnMergePeriod > 0, "Argument 'checkpointOnMergePeriod' must be greater than 0"); //$NON-NLS-1$

		this.storeManager = storeManager;
		this.checkpointer = checkpointer;
		this.checkpointOnMergePeriod = checkpointOnMergePeriod;
	}

	@Override
	public IStoreVersion createVersion(String id, IStoreVersion parent) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$

		try {
			// The parent may be null for a root version; a non-null parent must be a Version made
			// by this class or the cast fails.
			return doCreateVersion(id, (Version)parent);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion createVersionFromSnapshot(String id, InputStream in) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(in != null, "Argument 'in' may not be null"); //$NON-NLS-1$

		try {
			// A version restored from a snapshot never has a parent, so its entries are complete
			// on their own.
			return doCreateVersionFromSnapshot(id, in);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
			throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$

		try {
			// The store is connected under the "back-ref" subdirectory of storeDirectoryPath, the
			// same subpath that exportVersion writes to.
			return doCreateExternallyStoreVersion(id, (Version)parent, storeDirectoryPath);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$

		// Returns null when no store with the derived name exists.
		return doLoadVersion(id, (Version)parent);
	}

	@Override
	public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent, Path storeDirectoryPath)
			throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null"); //$NON-NLS-1$

		// Looks the store up by name only, exactly like loadVersion; storeDirectoryPath is checked
		// but not used to find it.
		return doLoadVersion(id, (Version)parent);
	}

	@Override
	public void mergeVersions(IStoreVersion source, IStoreVersion target) throws InternalStoreException {
		BmAssert.isLegal(source != null, "Argument 'source' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(target != null, "Argument 'target' may not be null"); //$NON-NLS-1$

		try {
			// Both versions must be Version instances; the merge rewrites target in place and
			// leaves source unchanged.
			doMergeVersions((Version)source, (Version)target);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void exportVersion(IStoreVersion version, Path destinationPath) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null"); //$NON-NLS-1$

		try {
			doExportVersion((Version)version, destinationPath);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void saveVersionSnapshot(IStoreVersion version, OutputStream out) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(out != null, "Argument 'out' may not be null"); //$NON-NLS-1$

		try {
			doWriteVersionSnapshot((Version)version, out);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	/**
	 * Versions hold no open resources of their own here, so closing is a no-op.
	 */
	@Override
	public void closeVersion(IStoreVersion version) throws InternalStoreException {
		// do nothing
	}

	@Override
	public void deleteVersion(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$

		try {
			// Drops the whole store of this version, but not its parents' stores.
			doDeleteVersion((Version)version);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public boolean isEmptyVersion(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$

		try {
			// Only the version's own store is checked, so a child that inherits everything is
			// empty, while one holding only delete markers is not.
			return doCheckEmptyVersion((Version)version);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	/**
	 * Хранилище ключ-значение для обратных ссылок поддерживает локи по ключам.
	 */
	@Override
	public void save(IStoreVersion version, byte[] targetUri, Collection<StorableBackReference> references)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(targetUri != null, "Argument 'targetUri' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(references != null, "Argument 'references' may not be null"); //$NON-NLS-1$

		try {
			doSave((Version)version, targetUri, references);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void remove(IStoreVersion version, byte[] targetUri, Collection<StorableBackReference> references)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(targetUri != null, "Argument 'targetUri' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(references != null, "Argument 'references' may not be null"); //$NON-NLS-1$

		try {
			doRemove((Version)version, targetUri, references);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	/**
	 * Хранилище ключ-значение для обратных ссылок поддерживает локи по ключам.
	 */
	@Override
	public Collection<StorableBackReference> load(IStoreVersion version, byte[] targetUri)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(targetUri != null, "Argument 'targetUri' may not be null"); //$NON-NLS-1$

		try {
			return doLoad((Version)version, targetUri);
		} catch (IgniteCheckedException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public long getStoreSize(IStoreVersion version) {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null"); //$NON-NLS-1$

		// Always reports 0, whatever the version holds.
		return 0;
	}

	private static String getVersionStoreName(String id) {
		// Store names are "back-ref-" plus the id, so ids must be unique across versions of this
		// index.
		return "back-ref-" + id; //$NON-NLS-1$
	}

	private static Path getExternallyStoredVersionPath(Path storeDirectoryPath) {
		return storeDirectoryPath.resolve("back-ref"); //$NON-NLS-1$
	}

	private static byte[] toByteArray(ByteBuffer buffer) {
		byte[] array = new byte[buffer.remaining()];
		// The second argument is an offset into the destination array; callers pass freshly
		// flipped buffers whose position is 0, so all remaining bytes land from index 0.
		buffer.get(array, buffer.position(), buffer.remaining());
		return array;
	}

	private IStoreVersion doCreateVersion(String id, Version parent) throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		ObjectKeyValueStore store = storeManager.createObjectKeyValueStore(storeName, "back-ref", //$NON-NLS-1$
				byte[].class, byte[].class);

		return new Version(parent, storeName, store);
	}

	private IStoreVersion doCreateVersionFromSnapshot(String id, InputStream in) throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		ObjectKeyValueStore store = storeManager.createObjectKeyValueStoreFromSnapshot(storeName,
				"back-ref", byte[].class, byte[].class, in); //$NON-NLS-1$

		return new Version(null, storeName, store);
	}

	private IStoreVersion doCreateExternallyStoreVersion(String id, Version parent, Path storeDirectoryPath)
			throws IgniteCheckedException {
		String storeName = getVersionStoreName(id);
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		ObjectKeyValueStore store = storeManager.connectExternalObjectKeyValueStore(storeName, "back-ref", //$NON-NLS-1$
				byte[].class, byte[].class, path);
		return new Version(parent, storeName, store);
	}

	private IStoreVersion doLoadVersion(String id, Version parent) {
		String storeName = getVersionStoreName(id);
		ObjectKeyValueStore store = storeManager.getObjectKeyValueStore(storeName);
		// Null means no such store; the parent is attached as given.
		return store != null ? new Version(parent, storeName, store) : null;
	}

	private void doMergeVersions(Version source, Version target) throws IgniteCheckedException {
		// Counts down once per source entry; at zero a checkpoint may run and the counter resets.
		int checkpointCountDown = checkpointOnMergePeriod;

		GridCursor<ObjectKeyValueStore.Entry> cursor = source.store.cursor();
		while (cursor.next()) {
			ObjectKeyValueStore.Entry e = cursor.get();
			byte[] fastUri = (byte[])e.getKey();
			byte[] sourceEntry = (byte[])e.getValue();
			// Source deletes the key; the result in target depends on whether target's parent
			// chain would still expose a live entry.
			if (isDeleteMarker(sourceEntry)) {
				byte[] targetEntry = (byte[])target.store.get(fastUri);
				if (targetEntry == null) {
					// Target has no entry of its own: a marker is needed only if a parent still
					// holds a live entry; otherwise the key is already absent.
					if (!isAbsent(getEntry(target.parent, fastUri))) {
						// put delete marker
						target.store.put(fastUri, new byte[0]);
					}
				} else {
					// Target's own entry is assumed to be live here, never a marker, when the
					// source also marks the key deleted.
					BmAssert.isTrue(targetEntry.length > 0); // should not be delete marker itself
					// If the parents still have a live entry, target must shadow it with a marker;
					// if not, dropping target's entry is enough.
					if (!isAbsent(getEntry(target.parent, fastUri))) {
						// put delete marker
						target.store.put(fastUri, new byte[0]);
					} else {
						// remove entry
						target.store.remove(fastUri);
					}
				}
			} else {
				// add or overwrite entry
				target.store.put(fastUri, sourceEntry);
			}
			// With period 100 the checkpoint check runs after entries 100, 200 and so on, and only
			// when the checkpointer does not report NOT_RECOMMENDED.
			if (--checkpointCountDown == 0) {
				if (checkpointer.getCheckpointRequirementLevel() != CheckpointRequirementLevel.NOT_RECOMMENDED) {
					checkpointer.runCheckpoint();
				}
				checkpointCountDown = checkpointOnMergePeriod;
			}
		}
	}
	
	private void doExportVersion(Version version, Path destinationPath) throws IgniteCheckedException {
		// Writes into destinationPath/back-ref, the layout that createExternallyStoredVersion
		// connects to.
		storeManager.exportStore(version.storeName, getExternallyStoredVersionPath(destinationPath));
	}
	
	private void doWriteVersionSnapshot(Version version, OutputStream out) throws IgniteCheckedException {
		storeManager.saveStoreSnapshot(version.storeName, out);
	}

	private void doDeleteVersion(Version version) throws IgniteCheckedException {
		storeManager.deleteKeyValueStore(version.storeName);
	}

	private boolean doCheckEmptyVersion(Version version) throws IgniteCheckedException {
		return !version.store.cursor().next();
	}

	// update index entry of the key under the lock of that key
	private void doSave(Version version, byte[] targetUri, Collection<StorableBackReference> references)
			throws IgniteCheckedException {
		// Read-modify-write of the entry must be atomic per key; two keys sharing a lock slot just
		// serialize.
		synchronized (getKeyLock(version, targetUri)) {
			addReferencesInIndex(version, targetUri, references);
		}
	}

	// update index entry of the key under the lock of that key
	private void doRemove(Version version, byte[] targetUri, Collection<StorableBackReference> references)
			throws IgniteCheckedException {
		synchronized (getKeyLock(version, targetUri)) {
			removeReferencesFromIndex(version, targetUri, references);
		}
	}

	private Object getKeyLock(Version version, byte[] targetUri) {
		// Masking keeps the index in 0..63 even for negative hashes: a hash of -1 gives slot 63,
		// and 130 gives slot 2. Locks belong to the version, so equal keys in different versions
		// do not block each other.
		return version.keyLocks[Arrays.hashCode(targetUri) & (KEY_LOCK_COUNT - 1)];
	}

	// read index entry of the key under the lock of that key
	private Collection<StorableBackReference> doLoad(Version version, byte[] targetUri) throws IgniteCheckedException {
		synchronized (getKeyLock(version, targetUri)) {
			return readReferencesFromIndex(version, targetUri);
		}
	}

	private void addReferencesInIndex(Version version, byte[] targetUri, Collection<StorableBackReference> references)
			throws IgniteCheckedException {
		// The effective entry may come from a parent; the result is written into this version
		// only, copy-on-write.
		byte[] oldEntry = getEntry(version, targetUri);
		ByteBuffer oldEntryBuffer = oldEntry != null ? ByteBuffer.wrap(oldEntry) : null;
		// The copy removes duplicates, using the references' own equality, and is mutated by
		// addReferenceInIndexEntry, so the caller's collection stays untouched.
		ByteBuffer newEntryBuffer = addReferenceInIndexEntry(oldEntryBuffer, new HashSet<>(references));
		// Null means every reference already exists, so nothing is written and an inherited entry
		// stays inherited.
		if (newEntryBuffer != null) {
			version.store.put(targetUri, toByteArray(newEntryBuffer));
		}
	}

	private ByteBuffer addReferenceInIndexEntry(ByteBuffer oldEntryBuffer, Collection<StorableBackReference> toWrite) {
		if (isAbsent(oldEntryBuffer)) {
			// With no live entry, all references are written. An empty collection yields a
			// zero-length buffer, stored in the same form as a delete marker.
			ByteBuffer newEntryBuffer = ByteBuffer.allocate(toWrite.size() * MAX_BACK_REFERENCE_INFO_SIZE);
			for (StorableBackReference info : toWrite) {
				writeBackReferenceInfo(newEntryBuffer, info);
			}
			newEntryBuffer.flip();
			return newEntryBuffer;
		}

		// Drops from toWrite every record already present. For example, old {A,B} plus {B,C}
		// leaves only C to append.
		while (oldEntryBuffer.hasRemaining()) {
			StorableBackReference info = readBackReferenceInfo(oldEntryBuffer);
			toWrite.remove(info);
		}

		if (toWrite.isEmpty()) {
			return null;
		}

		// The scan above consumed the buffer; rewinding lets the old bytes be copied unchanged
		// before the new records.
		oldEntryBuffer.rewind();
		ByteBuffer newEntryBuffer = ByteBuffer
				.allocate(oldEntryBuffer.remaining() + toWrite.size() * MAX_BACK_REFERENCE_INFO_SIZE);
		newEntryBuffer.put(oldEntryBuffer);
		for (StorableBackReference info : toWrite) {
			writeBackReferenceInfo(newEntryBuffer, info);
		}
		newEntryBuffer.flip();
		return newEntryBuffer;
	}

	private void removeReferencesFromIndex(Version version, byte[] targetUri,
			Collection<StorableBackReference> references) throws IgniteCheckedException {
		byte[] currentVersionEntry = (byte[])version.store.get(targetUri);
		// No own entry: any change must copy the parent's data into this version rather than edit
		// the parent.
		if (currentVersionEntry == null) {
			byte[] parentVersionEntry = getEntry(version.parent, targetUri);
			// Nothing inherited, or the key is already deleted upstream, so there is nothing to
			// remove.
			if (parentVersionEntry == null || isDeleteMarker(parentVersionEntry)) {
				return;
			}
			ByteBuffer parentVersionEntryBuffer = ByteBuffer.wrap(parentVersionEntry);
			ByteBuffer newEntryBuffer = removeReferenceFromIndexEntry(parentVersionEntryBuffer,
					new HashSet<>(references));
			// Identity comparison works because removeReferenceFromIndexEntry returns the very
			// same buffer when no record matched.
			if (newEntryBuffer != parentVersionEntryBuffer) {
				// compacting or placing delete marker
				if (newEntryBuffer == null) {
					version.store.put(targetUri, createDeleteMarker());
				} else {
					version.store.put(targetUri, toByteArray(newEntryBuffer));
				}
			}
		} else if (isDeleteMarker(currentVersionEntry)) {
			// This version already deletes the key, so no references are visible to remove.
			return;
		} else {
			ByteBuffer currentVersionEntryBuffer = ByteBuffer.wrap(currentVersionEntry);
			ByteBuffer newEntryBuffer = removeReferenceFromIndexEntry(currentVersionEntryBuffer,
					new HashSet<>(references));
			if (newEntryBuffer != currentVersionEntryBuffer) {
				// compacting, placing delete marker or removing
				if (newEntryBuffer == null) {
					byte[] parentVersionEntry = getEntry(version.parent, targetUri);
					// When the last record goes and no parent exposes the key, removing the own
					// entry suffices; otherwise a marker must hide the parent's entry.
					if (isAbsent(parentVersionEntry)) {
						version.store.remove(targetUri);
					} else {
						version.store.put(targetUri, createDeleteMarker());
					}
				} else {
					version.store.put(targetUri, toByteArray(newEntryBuffer));
				}
			}
		}
	}

	private ByteBuffer removeReferenceFromIndexEntry(ByteBuffer oldEntryBuffer,
			Collection<StorableBackReference> toRemove) {
		boolean atLeastOneRemoved = false;
		// Capacity is an upper bound on the record count, since each record is at least 6 bytes:
		// an 18-byte entry gives at most 3.
		List<StorableBackReference> toKeep = new ArrayList<>(oldEntryBuffer.remaining() / MIN_BACK_REFERENCE_INFO_SIZE);
		while (oldEntryBuffer.hasRemaining()) {
			StorableBackReference info = readBackReferenceInfo(oldEntryBuffer);
			if (toRemove.contains(info)) {
				atLeastOneRemoved = true;
			} else {
				toKeep.add(info);
			}
		}
		// Returning the input buffer itself signals "unchanged" to callers that compare by
		// identity.
		if (!atLeastOneRemoved) {
			return oldEntryBuffer;
		}
		if (toKeep.isEmpty()) {
			return null;
		}

		// Survivors are re-encoded into a fresh buffer, so the stored entry shrinks to the kept
		// records.
		ByteBuffer newEntryBuffer = ByteBuffer.allocate(toKeep.size() * MAX_BACK_REFERENCE_INFO_SIZE);
		for (StorableBackReference info : toKeep) {
			writeBackReferenceInfo(newEntryBuffer, info);
		}
		newEntryBuffer.flip();
		return newEntryBuffer;
	}

	private Collection<StorableBackReference> readReferencesFromIndex(Version version, byte[] targetUri)
			throws IgniteCheckedException {
		byte[] entry = getEntry(version, targetUri);
		// Both a missing key and a delete marker read as no references.
		if (isAbsent(entry)) {
			return Collections.emptyList();
		}

		// Records are packed back to back, so decoding repeats until the buffer is exhausted.
		Collection<StorableBackReference> result = new ArrayList<>(entry.length / MIN_BACK_REFERENCE_INFO_SIZE);
		ByteBuffer entryBuffer = ByteBuffer.wrap(entry);
		while (entryBuffer.hasRemaining()) {
			result.add(readBackReferenceInfo(entryBuffer));
		}
		return result;
	}

	private byte[] getEntry(Version version, byte[] targetUri) throws IgniteCheckedException {
		// iterate by versions to find first not-null entry (or delete marker)
		for (; version != null; version = version.parent) {
			// The first non-null entry wins even if it is a delete marker, which stops the walk
			// and hides older parents; callers must check isAbsent.
			byte[] entryBuffer = (byte[])version.store.get(targetUri);
			if (entryBuffer != null) {
				return entryBuffer;
			}
		}
		return null;
	}

	private StorableBackReference readBackReferenceInfo(ByteBuffer buffer) {
		// Field order and encodings must mirror writeBackReferenceInfo: two packed ints, then a
		// fixed 4-byte feature id.
		int storeLocalResourceId = ByteBufferIO.unpackInt(buffer);
		int resourceLocalObjectId = ByteBufferIO.unpackInt(buffer);
		int featureId = buffer.getInt();
		return new StorableBackReference(
				BmIdUtil.buildStoreLocalObjectId(storeLocalResourceId, resourceLocalObjectId), featureId);
	}

	private void writeBackReferenceInfo(ByteBuffer buffer, StorableBackReference info) {
		// The object id is split into its store-local resource id and resource-local object id,
		// and each part is packed; readBackReferenceInfo rebuilds the id from the same two parts.
		ByteBufferIO.packInt(buffer, BmIdUtil.extractStoreLocalResourceIdFromObjectId(info.getObjectId()));
		ByteBufferIO.packInt(buffer, BmIdUtil.extractResourceLocalObjectIdFromObjectId(info.getObjectId()));
		buffer.putInt(info.getFeatureId());
	}

	private byte[] createDeleteMarker() {
		// A zero-length value is the delete marker; any live entry holds at least one record and
		// so is never empty.
		return new byte[0];
	}

	private boolean isAbsent(byte[] entry) {
		// Treats a missing entry and a delete marker alike, as no visible references.
		return entry == null || isDeleteMarker(entry);
	}

	private boolean isAbsent(ByteBuffer entryBuffer) {
		return entryBuffer == null || isDeleteMarker(entryBuffer);
	}

	private boolean isDeleteMarker(byte[] entry) {
		// Expects a non-null array; callers check for null first or use isAbsent.
		return entry.length == 0;
	}

	private boolean isDeleteMarker(ByteBuffer buffer) {
		return buffer.remaining() == 0;
	}

	/**
	 * One layer in a chain of versions: its own store holds only entries that differ from its
	 * parents, and parent is null for a root.
	 */
	private static class Version implements IStoreVersion {

		final Version parent;
		final String storeName;
		final ObjectKeyValueStore store;
		/**
		 * Per-version lock objects, each guarding every key whose hash maps to its slot.
		 */
		final Object[] keyLocks;

		Version(Version parent, String storeName, ObjectKeyValueStore store) {
			this.parent = parent;
			this.storeName = storeName;
			this.store = store;
			// Locks are filled eagerly, so getKeyLock never sees a null slot.
			this.keyLocks = new Object[KEY_LOCK_COUNT];
			for (int i = 0; i < KEY_LOCK_COUNT; ++i) {
				this.keyLocks[i] = new Object();
			}
		}
	}
}
