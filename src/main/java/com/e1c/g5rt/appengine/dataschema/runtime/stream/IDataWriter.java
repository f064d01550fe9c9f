/*
 * Writes a data stream from calls for map keys, map and sequence bounds, typed scalar values,
 * undefined and value type markers. Maps and sequences are opened and closed by matching start and
 * end calls. A value type can be started either by namespace and name or by data kind and an
 * optional encoding.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.bytes.ByteString;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public interface IDataWriter {

	/**
	 * ObjectDeletionMapProcessor calls this before processing the value that belongs under the
	 * key.
	 */
	void writeMapEntryKey(String mapEntryKey);

	void startWriteMap();

	void endWriteMap();

	void startWriteSequence();

	void endWriteSequence();

	void writeString(String val);

	void writeNumber(BigDecimal val);

	void writeBoolean(boolean val);

	void writeBytes(ByteString val, ValueEncoding valueEncoding);

	void writeUuid(UUID val);

	void writeDateTime(LocalDateTime val);

	void writeDate(LocalDate val);

	void writeTime(LocalTime val);

	void writeDuration(Duration period);

	void writeInstant(Instant val);

	void writeUndefined();

	void startWriteValueType(String namespace, String name);

	/**
	 * The encoding may be null, as the annotation allows.
	 */
	void startWriteValueType(DataKind dataKind, @Nullable ValueEncoding valueEncoding);

	void endWriteTypeName();

}
