/*
 * Stores numbered blob contents as files in per-version directory trees, where a content id's
 * eight bytes, as lowercase hex, name eight nested path levels. Each Version holds a parent link,
 * its directory and an atomic last-used id. Reads walk the parent chain. A zero-length file in a
 * child marks content that the child removed although an ancestor still holds it. Versions can be
 * merged, exported to another directory, or streamed to and rebuilt from a snapshot. Identifier
 * allocation continues from the parent's last-used id and the highest id found on disk.
 */
package com._1c.g5.v8.bm.core.internal.blob;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IBlobContentStore;
import com._1c.g5.v8.bm.core.internal.IStoreVersion;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.IoUtil;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements blob content store on disk drive. This store supports blob storage versioning. A version may have a
 * parent version; reads fall through to the parent chain when a content is absent in the version itself.
 *
 * Each version of storage has its own directory. Externally stored versions live in the "blob-content" directory
 * under the given store directory.
 *
 * Storage blob contents are addressed by 64 bit identifiers. Each version has its own largest used identifier number
 * associated with it.
 *
 * Content directory structure is as follows:
 *
 * <pre>{@code
 *   <root path>/<version id>
 *   <store directory path>/blob-content
 * }</pre>
 *
 * Each version directory has the following internal structure:
 *
 * <pre>{@code
 *   xx
 *   xx/xx
 *   xx/xx/xx
 *   xx/xx/xx/xx
 *   xx/xx/xx/xx/xx
 *   xx/xx/xx/xx/xx/xx
 *   xx/xx/xx/xx/xx/xx/xx
 *   xx/xx/xx/xx/xx/xx/xx/xx
 * }</pre>
 *
 * Each of these level is a byte of a 64 bit long index.
 *
 * @see IBlobContentStore for more details define behaviour of operations provided by an implementations.
 */
public final class BlobContentStore implements IBlobContentStore {

	// Auxiliary storage for hexadecimal digits.
	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
			'e', 'f'};
	// Root path of the store.
	private final Path rootPath;

	/**
	 * Produces new instance operating on top of given path.
	 *
	 * @param rootPath Root path of blob content store representation on disk.
	 */
	@Inject
	public BlobContentStore(@Named("blobContentStorePath") Path rootPath) {
		this.rootPath = rootPath;
	}

	@Override
	public IStoreVersion createVersion(String id, IStoreVersion parent) {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");

		// A non-null parent must be a Version made by this class, or the cast throws
		// ClassCastException. The new version's directory is created only when content is first
		// saved into it.
		return doCreateVersion(id, (Version)parent);
	}

	@Override
	public IStoreVersion createVersionFromSnapshot(String id, InputStream in)
			throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(in != null, "Argument 'in' may not be null");

		try {
			// Snapshot format, repeated per content: boolean true, long id, long size, then size
			// bytes; a final false ends the stream.
			return doCreateVersionFromSnapshot(id, new DataInputStream(in));
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion createExternallyStoredVersion(String id, IStoreVersion parent,
			Path storeDirectoryPath) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");

		try {
			// The version's directory is the blob-content subdirectory of storeDirectoryPath, not
			// a directory under rootPath.
			return doLoadExternallyStoredVersion(storeDirectoryPath, (Version)parent);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion loadVersion(String id, IStoreVersion parent) throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");

		try {
			return doLoadVersion(id, (Version)parent);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public IStoreVersion loadExternallyStoredVersion(String id, IStoreVersion parent,
			Path storeDirectoryPath)
			throws InternalStoreException {
		BmAssert.isLegal(id != null, "Argument 'id' may not be null");
		BmAssert.isLegal(storeDirectoryPath != null, "Argument 'storeDirectoryPath' may not be null");

		try {
			return doLoadExternallyStoredVersion(storeDirectoryPath, (Version)parent);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void mergeVersions(IStoreVersion source, IStoreVersion target)
			throws InternalStoreException {
		BmAssert.isLegal(source != null, "Argument 'source' may not be null");
		BmAssert.isLegal(target != null, "Argument 'target' may not be null");

		try {
			// Target takes source's ids and files; the source directory itself is left in place.
			doMergeVersions((Version)source, (Version)target);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void exportVersion(IStoreVersion version, Path destinationPath)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(destinationPath != null, "Argument 'destinationPath' may not be null");

		try {
			doExportVersion((Version)version, destinationPath);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void saveVersionSnapshot(IStoreVersion version, OutputStream out)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
		BmAssert.isLegal(out != null, "Argument 'out' may not be null");

		try {
			doSaveVersionSnapshot((Version)version, new DataOutputStream(out));
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void closeVersion(IStoreVersion version) {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");
	}

	@Override
	public void deleteVersion(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			doDeleteVersion((Version)version);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public boolean isEmptyVersion(IStoreVersion version) {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		// An absent directory counts as empty, which holds because removals prune the version
		// directory once its last file is gone.
		return !Files.exists(((Version)version).path);
	}

	@Override
	public long getStoreSize(IStoreVersion version) {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		return 0;
	}

	@Override
	public InputStream getContent(IStoreVersion version, long id) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			return doGetContent((Version)version, id);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void saveContent(IStoreVersion version, long id, InputStream data)
			throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			doSaveContent((Version)version, id, data);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public void removeContent(IStoreVersion version, long id) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		try {
			doRemoveContent((Version)version, id);
		} catch (IOException e) {
			throw new InternalStoreException(e);
		}
	}

	@Override
	public long getNextId(IStoreVersion version) throws InternalStoreException {
		BmAssert.isLegal(version != null, "Argument 'version' may not be null");

		// Ids come from the version's own counter, so a child created earlier does not see ids its
		// parent allocates afterwards.
		return doGetNextId((Version)version);
	}

	private IStoreVersion doCreateVersion(String id, Version parent) {
		// The child starts counting from the parent's current last-used id, copied into a new
		// AtomicLong, so later allocations in either one are not shared.
		return new Version(parent, getVersionPath(id), getInitialLastUsedIdValue(parent));
	}

	private IStoreVersion doCreateVersionFromSnapshot(String id, DataInputStream in) throws IOException {
		Path path = getVersionPath(id);

		// With no entries the version reports -1, so the first getNextId returns 0.
		long maxContentId = -1;
		while (in.readBoolean()) {
			// Retrieve content id
			long contentId = in.readLong();

			// Read content size
			long size = in.readLong();

			// Save content blob
			Path fullContentPath = path.resolve(getContentPath(contentId));
			// The eight-level directory path must exist before the file is opened.
			Files.createDirectories(fullContentPath.getParent());
			try (OutputStream out = Files.newOutputStream(fullContentPath)) {
				IoUtil.transfer(in, out, size);
			}

			// Signed comparison: an id with its top bit set is negative and never raises the
			// maximum.
			if (contentId > maxContentId) {
				maxContentId = contentId;
			}
		}

		// A snapshot version has no parent, so only its own contents and ids count.
		return new Version(null, path, maxContentId);
	}

	private IStoreVersion doLoadVersion(String id, Version parent) throws IOException {
		Path path = getVersionPath(id);
		// Takes the larger of the parent's last-used id and the highest id stored here, so new ids
		// collide with neither.
		return new Version(parent, path, getMaxUsedId(getInitialLastUsedIdValue(parent), path));
	}

	private IStoreVersion doLoadExternallyStoredVersion(Path storeDirectoryPath, Version parent) throws IOException {
		Path path = getExternallyStoredVersionPath(storeDirectoryPath);
		return new Version(parent, path, getMaxUsedId(getInitialLastUsedIdValue(parent), path));
	}

	private void doMergeVersions(Version source, Version target) throws IOException {
		// The target's counter is overwritten with the source's value, not combined with its own.
		target.lastUsedId.set(source.lastUsedId.get());

		if (Files.exists(source.path)) {
			Files.walkFileTree(source.path, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path sourceContentPath, BasicFileAttributes attrs)
						throws IOException {
					Path contentPath = source.path.relativize(sourceContentPath);
					Path targetContentPath = target.path.resolve(contentPath);

					// Non-empty files are real contents and replace whatever the target has.
					if (Files.size(sourceContentPath) > 0) {
						Files.createDirectories(targetContentPath.getParent());
						Files.copy(sourceContentPath, targetContentPath, StandardCopyOption.REPLACE_EXISTING);
					} else {
						// An empty source file is a removal marker. It is kept as a marker only if
						// the target's ancestors still hold non-empty content; otherwise the
						// target file is deleted and emptied directories are pruned.
						if (Files.exists(targetContentPath)) {
							if (existsAndNotEmpty(target.parent, contentPath)) {
								Files.deleteIfExists(targetContentPath);
								Files.createFile(targetContentPath);
							} else {
								Files.delete(targetContentPath);
								deleteEmptyDirectories(target, contentPath.getParent());
							}
						} else {
							// No marker is needed when no ancestor has content; an empty file
							// would otherwise leave a stray directory.
							if (existsAndNotEmpty(target.parent, contentPath)) {
								Files.createDirectories(targetContentPath.getParent());
								Files.createFile(targetContentPath);
							}
						}
					}

					return FileVisitResult.CONTINUE;
				}
			});
		}
	}

	private void doExportVersion(Version version, Path destinationPath) throws IOException {
		// A version with no directory exports nothing, not even an empty blob-content directory.
		if (Files.exists(version.path)) {
			Path targetDirectoryPath = getExternallyStoredVersionPath(destinationPath);

			Files.walkFileTree(version.path, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
					// For the root, relativize gives an empty path, so this creates blob-content
					// itself. createDirectory throws if it already exists or its parent is
					// missing.
					Files.createDirectory(targetDirectoryPath.resolve(version.path.relativize(dir)));
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					Files.copy(file, targetDirectoryPath.resolve(version.path.relativize(file)));
					return FileVisitResult.CONTINUE;
				}
			});
		}
	}

	private void doSaveVersionSnapshot(Version version, DataOutputStream out) throws IOException {
		if (Files.exists(version.path)) {
			Files.walkFileTree(version.path, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path path, BasicFileAttributes attrs) throws IOException {
					// Each file path relative to the version root is turned back into its id, e.g.
					// 00/00/00/00/00/00/01/0a gives 266. Empty marker files are written too, with
					// size 0.
					if (!attrs.isDirectory()) {
						// Mark that there will be another content to read
						out.writeBoolean(true);

						// Save content id
						out.writeLong(getContentId(version.path.relativize(path)));

						// Save content size
						out.writeLong(Files.size(path));

						// Save content blob
						Files.copy(path, out);
					}
					return FileVisitResult.CONTINUE;
				}
			});
		}

		// Mark that there are no more contents to read
		out.writeBoolean(false);
	}

	private void doDeleteVersion(Version version) throws IOException {
		// Only directories under rootPath are deleted, so externally stored versions are never
		// removed here.
		if (version.path.startsWith(rootPath) && Files.exists(version.path)) {
			Files.walkFileTree(version.path, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path path, BasicFileAttributes attrs) throws IOException {
					Files.delete(path);
					return FileVisitResult.CONTINUE;
				}

				@Override
				public FileVisitResult postVisitDirectory(Path path, IOException e) throws IOException {
					// Rethrows an error hit while listing the directory, instead of trying to
					// delete it.
					if (e != null) {
						throw e;
					}
					// Runs after the directory's files have been deleted, so it is empty by now.
					Files.delete(path);
					return FileVisitResult.CONTINUE;
				}
			});
		}
	}

	private InputStream doGetContent(Version version, long id) throws IOException {
		Path contentPath = getContentPath(id);

		// The nearest version holding the file wins. An empty marker file yields an empty stream,
		// the same as the content being absent everywhere.
		Version v = version;
		do {
			Path fullContentPath = v.path.resolve(contentPath);
			if (Files.exists(fullContentPath)) {
				return Files.newInputStream(fullContentPath);
			}

			v = v.parent;
		} while (v != null);

		// An id never saved in the chain reads as an empty stream, not an error.
		return InputStream.nullInputStream();
	}

	private void doSaveContent(Version version, long id, InputStream in) throws IOException {
		Path fullContentPath = version.path.resolve(getContentPath(id));
		Files.createDirectories(fullContentPath.getParent());
		// Saving an id that already exists overwrites it in this version only; ancestors are not
		// touched.
		Files.copy(in, fullContentPath, StandardCopyOption.REPLACE_EXISTING);
	}

	private void doRemoveContent(Version version, long id) throws IOException {
		Path contentPath = getContentPath(id);
		Path fullContentPath = version.path.resolve(contentPath);

		// If an ancestor still has non-empty content, deleting the file here would expose it, so
		// an empty marker file is written instead.
		if (existsAndNotEmpty(version.parent, contentPath)) {
			if (Files.exists(fullContentPath)) {
				Files.delete(fullContentPath);
			} else {
				Files.createDirectories(fullContentPath.getParent());
			}
			// Reached after deleting an existing file or creating the directories; createFile
			// needs the path to be free.
			Files.createFile(fullContentPath);
		} else {
			// With no ancestor content, removing the local file is enough, then empty directories
			// up to the version root are pruned.
			if (Files.exists(fullContentPath)) {
				Files.delete(fullContentPath);
				deleteEmptyDirectories(version, contentPath.getParent());
			}
		}
	}

	private long doGetNextId(Version version) throws InternalStoreException {
		AtomicLong lastUsedIdHolder = version.lastUsedId;
		long lastUsedId;
		do {
			lastUsedId = lastUsedIdHolder.get();
			// Incrementing Long.MAX_VALUE would wrap to Long.MIN_VALUE, so allocation stops there.
			if (lastUsedId == Long.MAX_VALUE) {
				throw new InternalStoreException("Pool of blob identifiers has been exhausted");
			}
		} while (!lastUsedIdHolder.compareAndSet(lastUsedId, lastUsedId + 1));

		// Example: last-used 41, CAS to 42, returns 42. A failed CAS re-reads and retries.
		return lastUsedId + 1;
	}

	private Path getVersionPath(String id) {
		return rootPath.resolve(id);
	}

	private Path getExternallyStoredVersionPath(Path storeDirectoryPath) {
		return storeDirectoryPath.resolve("blob-content");
	}

	/**
	 * Only the nearest version that has the file decides; a marker there returns false even if an
	 * older ancestor has content.
	 */
	private boolean existsAndNotEmpty(Version version, Path contentPath) throws IOException {
		Version next = version;
		while (next != null) {
			Path fullContentPath = next.path.resolve(contentPath);
			if (Files.exists(fullContentPath)) {
				return Files.size(fullContentPath) > 0;
			}
			next = next.parent;
		}

		return false;
	}

	private static long getInitialLastUsedIdValue(Version parent) {
		// -1 means no id used yet.
		return parent != null ? parent.lastUsedId.get() : -1;
	}

	private static long getMaxUsedId(long initialValue, Path path) throws IOException {
		long versionMaxUsedId = getVersionMaxUsedId(path);
		// Example: parent at 100 and highest stored id 57 gives 100.
		return versionMaxUsedId > initialValue ? versionMaxUsedId : initialValue;
	}

	private static long getVersionMaxUsedId(Path path) throws IOException {
		// Assume: when there are zero actually stored contents version max used id is -1
		if (Files.exists(path)) {
			// At each level, descends into the highest-numbered entry. Since paths are fixed-width
			// big-endian, this finds the largest stored id without listing every file.
			int byte7 = getMaxEntryId(path);
			int byte6 = getMaxEntryId(path = path.resolve(hexByte(byte7)));
			int byte5 = getMaxEntryId(path = path.resolve(hexByte(byte6)));
			int byte4 = getMaxEntryId(path = path.resolve(hexByte(byte5)));
			int byte3 = getMaxEntryId(path = path.resolve(hexByte(byte4)));
			int byte2 = getMaxEntryId(path = path.resolve(hexByte(byte3)));
			int byte1 = getMaxEntryId(path = path.resolve(hexByte(byte2)));
			int byte0 = getMaxEntryId(path = path.resolve(hexByte(byte1)));

			// Reassembles the eight level bytes, most significant first. For example, levels
			// 00…00/01/0a give 0x10a = 266.
			return (long)byte7 << 56 | (long)byte6 << 48 | (long)byte5 << 40 | (long)byte4 << 32 | (long)byte3 << 24
					| (long)byte2 << 16 | (long)byte1 << 8 | (long)byte0;
		} else {
			return -1;
		}
	}

	private static int getMaxEntryId(Path path) throws IOException {
		int result = -1;

		try (DirectoryStream<Path> stream = Files.newDirectoryStream(path)) {
			for (Path entryPath : stream) {
				// Entry names are parsed as base-16 ints, e.g. "ff" gives 255.
				int entryId = Integer.parseInt(entryPath.getFileName().toString(), 16);
				if (entryId > result) {
					result = entryId;
				}
			}
		}

		// Fails if any level on the descent is an empty directory.
		BmAssert.isTrue(result != -1);

		return result;
	}

	private static Path getContentPath(long id) {
		// Example: 0x0102030405060708 maps to 01/02/03/04/05/06/07/08. An id of -1 maps to ff at
		// every level.
		return Path.of(hexByte(getByte(id, 56)), hexByte(getByte(id, 48)), hexByte(getByte(id, 40)),
				hexByte(getByte(id, 32)), hexByte(getByte(id, 24)), hexByte(getByte(id, 16)), hexByte(getByte(id, 8)),
				hexByte(getByte(id, 0)));
	}

	/**
	 * Reverses getContentPath on a relative path of eight segments.
	 */
	private static long getContentId(Path path) {
		long result = 0;
		for (Path segment : path) {
			// Shifts the previous bytes up before ORing in the next segment.
			result <<= 8;
			result |= Integer.parseInt(segment.toString(), 16);
		}

		return result;
	}

	private static int getByte(long value, int shift) {
		// The unsigned shift plus mask keeps each byte in 0–255 even for negative ids.
		return (int)(value >>> shift) & 0xFF;
	}

	private static String hexByte(int b) {
		// Always two lowercase digits, e.g. 10 gives "0a", so names match the fixed-width layout.
		return new String(new char[] {HEX_DIGITS[b >> 4], HEX_DIGITS[b & 0xF]});
	}

	/**
	 * Climbs from the removed file's directory to the top level, deleting each level that became
	 * empty, then the version directory. This keeps isEmptyVersion and getVersionMaxUsedId
	 * consistent.
	 */
	private static void deleteEmptyDirectories(Version version, Path relativePath) throws IOException {
		Path p = relativePath;
		do {
			Path path = version.path.resolve(p);
			if (isDirectoryEmpty(path)) {
				Files.delete(path);
			}
			p = p.getParent();
		} while (p != null);

		// Removing the version root makes the version report as empty.
		if (isDirectoryEmpty(version.path)) {
			Files.delete(version.path);
		}
	}

	private static boolean isDirectoryEmpty(Path path) throws IOException {
		// The stream is closed before the caller deletes the directory.
		try (DirectoryStream<Path> stream = Files.newDirectoryStream(path)) {
			return !stream.iterator().hasNext();
		}
	}

	/**
	 * Immutable apart from lastUsedId, which getNextId and mergeVersions change in place.
	 */
	private static class Version implements IStoreVersion {
		// Parent version.
		final Version parent;

		// Version path.
		final Path path;

		// Maximum used id atomic holder.
		final AtomicLong lastUsedId;

		/**
		 * Produces new instance using given path as version data storage.
		 *
		 * @param parent     Parent version.
		 * @param path       Version data storage path.
		 * @param lastUsedId Maximum used blob content id.
		 */
		Version(Version parent, Path path, long lastUsedId) {
			this.parent = parent;
			this.path = path;
			// Holds the highest id handed out or found on disk; the next id is this value plus
			// one.
			this.lastUsedId = new AtomicLong(lastUsedId);
		}

	}

}
