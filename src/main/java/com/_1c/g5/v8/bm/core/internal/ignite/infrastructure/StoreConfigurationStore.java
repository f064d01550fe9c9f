/*
 * Keeps store configurations as binary files, one per store and named after it, in one directory,
 * and caches them in a concurrent map keyed by store id. start loads every file in the directory
 * and rejects duplicate ids. Saving writes the file and then updates the map, while removal drops
 * the map entry and then deletes the file. Each file is a DataOutput sequence of UTF strings, one
 * int, nullable fields preceded by a boolean flag, and a closing boolean, and I/O errors surface
 * as IgniteException.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

import com._1c.g5.v8.bm.common.check.BmAssert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.ignite.IgniteException;

public final class StoreConfigurationStore {

	private final Path path;

	private final Map<Integer, StoreConfiguration> storeConfigurations;

	public StoreConfigurationStore(final Path path) {
		BmAssert.isLegal(path != null, "Argument 'path' may not be null");
		this.path = path;
		storeConfigurations = new ConcurrentHashMap<>();
	}

	/**
	 * A duplicate id ends start with IgniteException, and a missing directory leaves the map
	 * empty.
	 */
	public void start() {
		try {
			for (Path configurationPath : getConfigurationPaths()) {
				StoreConfiguration configuration = loadStoreConfiguration(configurationPath);
				StoreConfiguration previous = storeConfigurations.put(configuration.getId(), configuration);
				if (previous != null) {
					throw new IgniteException("Duplicate store id: " + configuration.getId());
				}
			}
		} catch (IOException e) {
			throw new IgniteException(e);
		}
	}

	public void stop() {
		storeConfigurations.clear();
	}

	public List<StoreConfiguration> getStoreConfigurations() {
		// Returns an unmodifiable snapshot, so later saves or removals do not change a list
		// already returned.
		return List.copyOf(storeConfigurations.values());
	}

	public StoreConfiguration getStoreConfiguration(final int id) {
		// Returns null for an unknown id.
		return storeConfigurations.get(id);
	}

	/**
	 * The map is updated only after the file write succeeds, and a configuration with an id
	 * already present replaces the cached entry.
	 */
	public void saveStoreConfiguration(final StoreConfiguration configuration) {
		try {
			Path configurationPath = getConfigurationPath(configuration);
			Files.createDirectories(configurationPath.getParent());
			byte[] configurationBytes = serializeStoreConfiguration(configuration);
			Files.write(configurationPath, configurationBytes);
		} catch (IOException e) {
			throw new IgniteException(e);
		}
		storeConfigurations.put(configuration.getId(), configuration);
	}

	public void removeStoreConfiguration(final int id) {
		// An unknown id throws before any file is touched.
		StoreConfiguration configuration = storeConfigurations.remove(id);
		if (configuration == null) {
			throw new IgniteException("Configuration not found: " + id);
		}
		try {
			Files.delete(getConfigurationPath(configuration));
		} catch (IOException e) {
			throw new IgniteException(e);
		}
	}

	private List<Path> getConfigurationPaths() throws IOException {
		if (!Files.exists(path)) {
			return Collections.emptyList();
		}
		// The stream from Files.list holds an open directory handle, so try-with-resources closes
		// it.
		try (Stream<Path> stream = Files.list(path)) {
			return stream.collect(Collectors.toList());
		}
	}

	private Path getConfigurationPath(final StoreConfiguration configuration) {
		return path.resolve(configuration.getName());
	}

	private StoreConfiguration loadStoreConfiguration(final Path configurationPath) throws IOException {
		byte[] configurationBytes = Files.readAllBytes(configurationPath);
		return deserializeStoreConfiguration(configurationBytes);
	}

	private static byte[] serializeStoreConfiguration(final StoreConfiguration configuration) {
		// Writes go to an in-memory buffer, so an IOException from the stream itself is not
		// expected here.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			serializeConfiguration(configuration, new DataOutputStream(baos));
		} catch (IOException e) {
			// do nothing
		}
		return baos.toByteArray();
	}

	private static StoreConfiguration deserializeStoreConfiguration(final byte[] configurationBytes)
			throws IOException {
		return deserializeStoreConfiguration(new DataInputStream(new ByteArrayInputStream(configurationBytes)));
	}

	/**
	 * This field order must match the argument order read back in deserializeStoreConfiguration:
	 * name, region, id, type, path, key type, value type, then the removal flag.
	 */
	private static void serializeConfiguration(final StoreConfiguration configuration, final DataOutput dout)
			throws IOException {
		dout.writeUTF(configuration.getName());
		dout.writeUTF(configuration.getDataRegionName());
		dout.writeInt(configuration.getId());
		// The type is stored by constant name, so renaming a StoreType constant makes valueOf
		// throw IllegalArgumentException when existing files are loaded.
		dout.writeUTF(configuration.getStoreType().name());
		serializeNullablePath(configuration.getPath(), dout);
		serializeNullableString(configuration.getKeyType(), dout);
		serializeNullableString(configuration.getValueType(), dout);
		dout.writeBoolean(configuration.isPreparedForRemoval());
	}

	private static StoreConfiguration deserializeStoreConfiguration(final DataInputStream din) throws IOException {
		return new StoreConfiguration(
				din.readUTF(),
				din.readUTF(),
				din.readInt(),
				StoreType.valueOf(din.readUTF()),
				deserializeNullablePath(din),
				deserializeNullableString(din),
				deserializeNullableString(din),
				din.readBoolean());
	}

	/**
	 * A boolean presence flag comes before the value; null writes one false byte, while "a" writes
	 * true, a two-byte length of 1, then the single byte of the character.
	 */
	private static void serializeNullableString(final String string, final DataOutput dout) throws IOException {
		if (string != null) {
			dout.writeBoolean(true);
			dout.writeUTF(string);
		} else {
			dout.writeBoolean(false);
		}
	}

	private static String deserializeNullableString(final DataInputStream din) throws IOException {
		return din.readBoolean() ? din.readUTF() : null;
	}

	private static void serializeNullablePath(final Path path, final DataOutput dout) throws IOException {
		if (path != null) {
			dout.writeBoolean(true);
			dout.writeUTF(path.toString());
		} else {
			dout.writeBoolean(false);
		}
	}

	private static Path deserializeNullablePath(final DataInputStream din) throws IOException {
		// The path is rebuilt from its toString form on the default file system.
		return din.readBoolean() ? Path.of(din.readUTF()) : null;
	}

}
