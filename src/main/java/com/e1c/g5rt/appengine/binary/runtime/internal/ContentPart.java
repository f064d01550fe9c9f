package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.bytes.ByteString;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/**
 * Информация о данных, которые записываются в часть многокомпонентного объекта
 */
public final class ContentPart {
	
	/**
	 * Immutable. Field names match the JSON property names used by the creator and getters.
	 */
	private final long partNumber;
	private final long contentLength;
	private final ContentId partId;
	
	/**
	 * Создает новую часть многокомпонентного объекта
	 *
	 * @param partNumber номер части
	 * @param contentLength длина данных, записываемых в часть
	 * @param partId идентификатор часть
	 * 
	 * @return новая часть многокомпонентного объекта
	 */
	public static ContentPart createNew(long partNumber, long contentLength, ContentId partId) {
		// Keeps the id as given. The part number and length are not checked.
		return new ContentPart(partNumber, contentLength, partId);
	}
	
	/**
	 * Создает новую часть многокомпонентного объекта
	 *
	 * @param partNumber номер части
	 * @param contentLength длина данных, записываемых в часть
	 * @param partId идентификатор часть
	 * 
	 * @return новая часть многокомпонентного объекта
	 */
	@JsonCreator
	public static ContentPart createNew(@JsonProperty("partNumber") long partNumber,
										@JsonProperty("contentLength") long contentLength,
										@JsonProperty("partId") ByteString partId) {
		// Used when reading JSON. The part id arrives as raw bytes under "partId" and is turned
		// back into a ContentId.
		return new ContentPart(partNumber, contentLength, ContentId.fromBytes(partId));
	}
	
	/** 
	 * Идентификатор временного хранилища частей многокомпонентных объектов
	 * 
	 */
	public static final ContentStorageId MULTIPART_TEMP_STORAGE = ContentStorageId.fromUUID(UUID.fromString("d41349a5-8d92-47a7-b17d-9f9c07d72805")); 
	
	/**
	 * Префикс пути к директории для файлов частей многокомпонентных объектов
	 */
	public static final String MULTIPART_DIR_PREFIX = "m_";
	
	/**
	 * Private, so instances come only from the createNew methods.
	 */
	private ContentPart(long partNumber, long contentLength, ContentId partId) {
		this.partNumber = partNumber;
		this.contentLength = contentLength;
		this.partId = partId;
	}
	
	/**
	 * Номер части.
	 * 
	 * @return номер части
	 */
	@JsonGetter("partNumber")
	public long partNumber() {
		return partNumber;
	}
	
	/**
	 * Длина данных, записываемых в часть.
	 * 
	 * @return длина данных
	 */
	@JsonGetter("contentLength")
	public long contentLength() {
		return contentLength;
	}
	
	/**
	 * Идентификатор часть многокомпонентного объекта.
	 * 
	 * @return идентификатор часть многокомпонентного объекта
	 */
	@JsonIgnore
	public ContentId partId() {
		// Left out of JSON. The id is written by partIdBytes under the same "partId" name, which
		// must stay in step with the JSON creator.
		return partId;
	}
	
	/**
	 * Идентификатор часть многокомпонентного объекта.
	 * 
	 * @return идентификатор часть многокомпонентного объекта
	 */
	@JsonGetter("partId")
	public ByteString partIdBytes() {
		// Serialized form of the id. The JSON creator reverses it with ContentId.fromBytes.
		return partId.getBytes();
	}
}
