/*
 * Payload of an areas map, holding only the required blobId string, which Jackson reads and writes
 * under "blobId". Equality and hash depend on that one field.
 */
package com.e1c.g5rt.ans.core.common.types.areasMap;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Данные векторной карты
 */
@DisableProguard
public class AreasMapData
{
	/**
	 * Имя свойства с идентификатором бинарных данных карты
	 */
	public final static String BLOB_ID_PROP_NAME = "blobId";

	/**
	 * Идентификатор бинарных данных карты
	 */
	@Nonnull
	private String blobId;

	@JsonCreator
	public AreasMapData(
		@JsonProperty(value = BLOB_ID_PROP_NAME, required = true) @Nonnull String blobId
	)
	{
		this.blobId = blobId;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}

		if (!(obj instanceof AreasMapData))
		{
			return false;
		}

		AreasMapData that = (AreasMapData)obj;

		// Dereferences blobId without a check, so it must be non-null; two payloads with the same
		// id are equal.
		return this.blobId.equals(that.blobId);
	}

	@Override

	public int hashCode()
	{
		// Derived from blobId alone, as equals is, so equal payloads hash alike.
		return Objects.hashCode(blobId);
	}

	@JsonGetter(BLOB_ID_PROP_NAME)
	@Nonnull
	public String getBlobId()
	{
		return this.blobId;
	}
}
