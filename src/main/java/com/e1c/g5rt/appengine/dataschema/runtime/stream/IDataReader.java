/*
 * Reads a data stream token by token and exposes the current token's name, namespace, type, data
 * kind, encoding and scalar value through typed getters. readTokenIfExist is the only method that
 * advances; the default readToken methods build on it. The typed getters read the value at the
 * current token, so a caller first advances and then reads.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public interface IDataReader {

	boolean readTokenIfExist();

	/**
	 * Advances and returns the new token; the exception carries no message and is thrown when
	 * readTokenIfExist reports the end of the stream.
	 */
	default DataToken readToken() {
		if (!readTokenIfExist()) {
			throw new IllegalStateException();
		}
		return getToken();
	}

	/**
	 * The token is consumed even when the check fails; a token other than requiredToken throws
	 * IllegalStateException from Preconditions.checkState.
	 */
	default void readToken(DataToken requiredToken) {
		Preconditions.checkState(readToken() == requiredToken);
	}

	void skipToValue();

	@Nullable
	DataToken getToken();

	void setToken(DataToken value);

	String getName();

	@Nullable
	String getNamespace();

	@Nullable
	String getType();

	/**
	 * Readers that carry no G5 type information keep this default and return null.
	 */
	@Nullable
	default IG5Type getG5Type() {
		return null;
	}

	DataKind getDataKind();

	ValueEncoding getValueEncoding();

	String getString();

	BigDecimal getNumber();

	boolean getBoolean();

	ByteString getBytes(ValueEncoding valueEncoding);

	UUID getUuid();

	LocalDateTime getDateTime();

	LocalDate getDate();

	LocalTime getTime();

	Duration getDuration();

	Instant getInstant();

}
