package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Writable manager for records and record sets
 *
 * @param <TRecord> record structure type
 * @param <TRecordKey> record key structure type
 */
public interface IMutableNonObjectEntityManager<TRecord extends G5Record, TRecordKey extends G5RecordKey> extends IEntityManager<TRecord, TRecordKey>
{
	/**
	 * The key to delete first, the old data version and the parameters are each optional and may
	 * be null.
	 */
	void writeWithCheck(
			TRecord record, @Nullable TRecordKey preDeleteKey,
			@Nullable ByteString oldDataVersion,
			@Nullable WriteParameters parameters);

	void deleteWithCheck(TRecordKey recordKey, @Nullable ByteString oldDataVersion);

	void writeUnconditionally(TRecord record, boolean replace, WriteParameters parameters);

	void deleteUnconditionally(TRecordKey recordKey);

	@Override
	default boolean exists(TRecordKey recordKey)
	{
		// Existence by record key is not supported by default. This method always throws unless an
		// implementation overrides it.
		throw new UnsupportedOperationException();
	}

	/**
	 * Запись отдельной записи или набора в базу данных.
	 */
	void write(TRecord item);

	void write(TRecord item, boolean replace);

	/**
	 * Удаление отдельной записи или набора из базы данных.
	 */
	void delete(TRecord item);
}
