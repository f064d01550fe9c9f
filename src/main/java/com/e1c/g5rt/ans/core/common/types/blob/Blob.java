package com.e1c.g5rt.ans.core.common.types.blob;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.EntityTypes;
import com.e1c.g5rt.ans.core.common.utils.IdUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The blob common object class
 */
@DisableProguard
public class Blob extends Entity {
	/**
	 * The object id property name
	 */
	final static String OBJECT_ID_PROP_NAME = "blobId";

	/**
	 * The name property name
	 */
	final static String NAME_PROP_NAME = "name";

	/**
	 * The content type property name
	 */
	final static String CONTENT_TYPE_PROP_NAME = "contentType";

	/**
	 * The object id
	 */
	private String objectId;

	/**
	 * The object name
	 */
	private String name;

	/**
	 * The object content type
	 */
	private String contentType;

	/**
	 * The basic class constructor
	 *
	 * @param objectId          The object id
	 * @param name              The object name
	 * @param contentType       The object content type
	 * @param id                The blob id
	 * @param owner             The blob owner id
	 * @param updated           The blob last update timestamp
	 * @param dataVersion       The data version
	 * @param baseDataVersion   The base data version
	 * @param originalId        The original id
	 * @param ownerName         Owner visible name
	 * @param displayModeEnable Is display mode enable
	 * @param active            Is active
	 */
	@JsonCreator
	public Blob(
		@JsonProperty(value = "blobId", required = true) @Nonnull String objectId,
		@JsonProperty(value = "name", required = true) @Nonnull String name,
		@JsonProperty(value = "contentType", required = true) @Nonnull String contentType,
		@JsonProperty(value = "id", required = true) @Nonnull String id,
		@JsonProperty(value = "owner", required = true) @Nonnull String owner,
		@JsonProperty(value = "updated", required = true) @Nonnull String updated,
		@JsonProperty("dataVersion") @Nullable String dataVersion,
		@JsonProperty("baseDataVersion") @Nullable String baseDataVersion,
		@JsonProperty("originalId") @Nullable String originalId,
		@JsonProperty("ownerName") @Nullable String ownerName,
		@JsonProperty("displayModeEnable") @Nullable String displayModeEnable,
		@JsonProperty("active") @Nullable String active) {
		// A blob carries no data payload, so the base data is always null, and the type is fixed
		// to BLOB.
		super(
			id,
			EntityTypes.EntityType.BLOB,
			owner,
			updated,
			null,
			dataVersion,
			baseDataVersion,
			originalId,
			ownerName,
			displayModeEnable,
			active);
		this.objectId = objectId;
		this.name = name;
		this.contentType = contentType;
	}

	/**
	 * The helper constructor
	 * @param objectId    The object id
	 * @param name        The object name
	 * @param contentType The object content type
	 * @param owner The entity owner
	 */
	public Blob(
		String objectId,
		String name,
		String contentType,
		String owner) {
		// Each call makes a new id and a new dataVersion and stamps updated with epoch
		// milliseconds as a decimal string. As a result, two blobs built from the same arguments
		// still get different ids. baseDataVersion is the empty string, and the last four values
		// are null.
		this(
			objectId,
			name,
			contentType,
			IdUtils.generateId(),
			owner,
			String.valueOf(System.currentTimeMillis()),
			IdUtils.generateId(),
			"",
			null,
			null,
			null,
			null);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Blob)) {
			return false;
		}
		Blob that = (Blob) obj;
		// objectId, name and contentType are assumed non-null. The base fields are compared
		// through super.equals.
		return this.objectId.equals(that.objectId)
			&& this.name.equals(that.name)
			&& this.contentType.equals(that.contentType)
			&& super.equals(obj);
	}

	@Override
	public int hashCode() {
		// Hashes the base hash plus the three fields that equals compares.
		return Objects.hash(super.hashCode(), this.objectId, this.name, this.contentType);
	}

	/**
	 * Get the object id
	 */
	@JsonGetter("blobId")
	@Nonnull
	public String getObjectId() {
		// Stored as objectId but read and written under the JSON key blobId, the same key the
		// constructor binds.
		return this.objectId;
	}

	/**
	 * Get the object name
	 */
	@JsonGetter("name")
	@Nonnull
	public String getName() {
		return this.name;
	}

	/**
	 * Get the object content type
	 */
	@JsonGetter("contentType")
	@Nonnull
	public String getContentType() {
		return this.contentType;
	}
}
