/*
 * Serializes each value with the given IDataSerializer into an in-memory buffer and appends the
 * buffer as one block to a FileRandomAccessByteRepository; the block's offset becomes the value's
 * id. The ids list keeps those offsets in insertion order for size and iteration, and every read
 * deserializes a new instance from the file.
 */
package com._1c.dmf.common.collect;

import com.google.common.collect.Iterators;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Values serialized into a byte repository; a value's id is the place of its bytes.
 */
final class SerializedStorage<V> extends AbstractCollection<V> implements IDataByIdStorage<V> {
	private final IDataSerializer<V> serializer;
	private final FileRandomAccessByteRepository repository;
	private final List<Long> ids = new ArrayList<>();

	SerializedStorage(IDataSerializer<V> serializer, FileRandomAccessByteRepository repository) {
		this.serializer = serializer;
		this.repository = repository;
	}

	@Override
	public long addAndGetId(V value) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (Output output = new Output(bytes)) {
			serializer.serialize(output, value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The buffer is taken only after the output is closed, so every written byte has been
		// flushed into it.
		long id = repository.append(bytes.toByteArray());
		ids.add(id);
		return id;
	}

	@Override
	public V getById(long id) {
		// The id must be an offset returned by addAndGetId, since the repository reads a length
		// prefix at exactly that position.
		try (Input input = new Input(new ByteArrayInputStream(repository.read(id)))) {
			return serializer.deserialize(input);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public Iterator<V> iterator() {
		return Iterators.transform(ids.iterator(), this::getById);
	}

	@Override
	public int size() {
		return ids.size();
	}

	@Override
	public void close() {
		repository.close();
	}

	private static final class Output extends DataOutputStream implements IDataOutput {
		Output(ByteArrayOutputStream out) {
			super(out);
		}

		@Override
		public void writeObject(Object object) throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Each object gets its own ObjectOutputStream, so its bytes carry their own stream
			// header and can be decoded alone.
			try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
				objects.writeObject(object);
			}
			// The length prefix lets readObject take exactly these bytes: a 57-byte object is
			// written as the int 57 followed by those 57 bytes.
			writeInt(bytes.size());
			write(bytes.toByteArray());
		}
	}

	private static final class Input extends DataInputStream implements IDataInput {
		Input(ByteArrayInputStream in) {
			super(in);
		}

		@Override
		public Object readObject() throws IOException {
			byte[] bytes = new byte[readInt()];
			readFully(bytes);
			try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
				return objects.readObject();
			} catch (ClassNotFoundException e) {
				// An unknown class surfaces as IOException, which getById then wraps in
				// UncheckedIOException.
				throw new IOException(e);
			}
		}
	}
}
