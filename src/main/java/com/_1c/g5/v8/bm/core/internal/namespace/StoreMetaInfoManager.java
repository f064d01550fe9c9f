/*
 * Writes and reads store metadata, which consists only of the data format version encoded as one
 * big-endian four-byte int. The external methods own a buffered file stream and close it. The
 * snapshot methods wrap a stream the caller owns and neither close nor flush it, so the same four
 * bytes can be embedded inside a larger stream.
 */
package com._1c.g5.v8.bm.core.internal.namespace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class StoreMetaInfoManager {
	public void writeExternalStoreMetaInfo(int dataFormatVersion, Path path) throws IOException {
		// With no open options, Files.newOutputStream creates the file or truncates an existing
		// one. Closing the outer stream flushes the buffer before the file is closed.
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(path)))) {
			doWriteStoreMetaInfo(dataFormatVersion, out);
		}
	}

	public StoreMetaInfo readExternalStoreMetaInfo(Path path) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(Files.newInputStream(path)))) {
			return doReadStoreMetaInfo(in);
		}
	}

	public void writeSnapshotStoreMetaInfo(int dataFormatVersion, OutputStream out) throws IOException {
		doWriteStoreMetaInfo(dataFormatVersion, new DataOutputStream(out));
	}

	public StoreMetaInfo readSnapshotStoreMetaInfo(InputStream in) throws IOException {
		return doReadStoreMetaInfo(new DataInputStream(in));
	}

	private static void doWriteStoreMetaInfo(int dataFormatVersion, DataOutputStream out) throws IOException {
		out.writeInt(dataFormatVersion);
	}

	private static StoreMetaInfo doReadStoreMetaInfo(DataInputStream in) throws IOException {
		// readInt throws EOFException if fewer than four bytes remain, so an empty or truncated
		// file fails instead of yielding a version.
		return new StoreMetaInfo(in.readInt());
	}
}
