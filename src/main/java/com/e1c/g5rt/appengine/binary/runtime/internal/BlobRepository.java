/*
 * Keeps blob metadata rows and unused-content records in the object store through a TreeSQL
 * connection, with most statements built once as constants in the nested Queries class and bound
 * by parameter name at call time. Readers map result rows into Blob, BlobInfo, export and content
 * records. Writers insert blobs in the transient generation with an expiration time and update
 * their storage, parts, properties and expiration. Properties and content parts are stored as JSON
 * text through one shared Jackson mapper. Id lists travel through a temp table that
 * fillBlobIdListTempTable fills inside a caller's scope, and multi-step storage changes run inside
 * runInTransaction.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import static com.e1c.g5.runtime.core.binary.espi.IObjectStoreSettingsManager.DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT;
import static com.e1c.g5.treesql.dsl.Expressions.and;
import static com.e1c.g5.treesql.dsl.Expressions.constant;
import static com.e1c.g5.treesql.dsl.Expressions.constantNull;
import static com.e1c.g5.treesql.dsl.Expressions.count;
import static com.e1c.g5.treesql.dsl.Expressions.maximum;
import static com.e1c.g5.treesql.dsl.Expressions.namedParameter;
import static com.e1c.g5.treesql.dsl.Expressions.or;
import static com.e1c.g5.treesql.dsl.Expressions.sum;
import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.fieldValue;
import static com.e1c.g5.treesql.dsl.QueryConstruct.top;
import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t1;
import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t2;
import static com.e1c.g5.treesql.dsl.ViewWithoutAlias.view;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.BLOB_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.CONTENT_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.CONTENT_LENGTH_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.CONTENT_SIGNATURE_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.CONTENT_TYPE_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.EXPIRATION_TIME_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.FROM_CLIENT_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.GENERATION_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.PARTS_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.PROPERTIES_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.STORAGE_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.UPLOAD_TIME_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.runtime.internal.BlobViewTimestampConverter.TIMESTAMP_FIELD_NAME;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.impl.TempTableRegularFieldData;
import com.e1c.g5.runtime.core.binary.espi.IObjectStoreSettingsManager;
import com.e1c.g5.treesql.ast.statements.DeleteStatement;
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UpdateStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.binary.runtime.internal.serialization.BlobPropertiesDeserializer;
import com.e1c.g5rt.appengine.binary.runtime.internal.serialization.BlobPropertiesSerializer;
import com.e1c.g5rt.appengine.core.binary.IBlobLoader;
import com.e1c.g5rt.appengine.core.binary.IBlobRefHolder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobProperties;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.ContentStorageSizeInfo;
import com.e1c.g5rt.blobstorage.api.IBlob;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.blobstorage.api.IExportObject;
import com.e1c.g5rt.blobstorage.api.IImportObject;
import com.e1c.g5rt.blobstorage.api.legacy.ILegacyBlob;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.utils.crypto.Sha256Signature;
import com.e1c.g5rt.utils.jackson.CommonsTypesModule;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.StreamSupport;

import java8.util.Sets;
import java8.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.Instant;

/**
 * Instances hold only their injected collaborators and keep no per-call state, so each method
 * works from its own arguments; the only shared mutable-looking piece is the static JSON mapper,
 * configured once at class load.
 */
@RequestScope
public class BlobRepository
{

	/**
	 * Name under which the id list temp table is created and read; the Queries constants refer to
	 * it by this name, so a query only sees ids that fillBlobIdListTempTable loaded into the same
	 * scope.
	 */
	public static final String BLOB_ID_LIST_TEMP_TABLE = "BLOB_ID_LIST";

	/**
	 * The single column of the id list temp table; its type domain is copied from the first key
	 * field of the blob view, so it compares directly against blob ids in joins.
	 */
	public static final String BLOB_ID_TEMP_TABLE_FIELD = "BLOB_ID";

	/**
	 * One mapper shared by every instance and thread; it is set up in the static block before any
	 * serialize or deserialize call can run, and callers only take readers and writers from it.
	 */
	private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

	static
	{
		// Registers the common-types module first, then a module that binds BlobProperties to its
		// own serializer and deserializer, so properties are written and read back in one matching
		// JSON shape; ContentPart arrays go through the same mapper with these modules in place.
		OBJECT_MAPPER.registerModule(new CommonsTypesModule());
		OBJECT_MAPPER.registerModule(new SimpleModule("BlobRepositoryTypesModule", Version.unknownVersion(),
				Collections.<Class<?>, JsonDeserializer<?>>singletonMap(BlobProperties.class, new BlobPropertiesDeserializer()),
				Collections.<JsonSerializer<?>>singletonList(new BlobPropertiesSerializer())
		));
	}

	/**
	 * Every query, DML statement and transaction call in this class goes through this connection,
	 * including those run by BlobLoader and by the collector built in createGarbageCollector.
	 */
	private final ITreeSqlConnection connection;

	/**
	 * Supplies the configurable expiration timeouts for newly added blobs and for blobs marked
	 * unused.
	 */
	private final IObjectStoreSettingsManager settingsManager;

	/**
	 * Not used by the repository itself; readBlobs hands it to every Blob it builds.
	 */
	private final IContentStorageProvider storageProvider;

	/**
	 * The clock behind now(); it is also passed to each garbage collector so both compute times
	 * from the same source.
	 */
	private final ITimeService timeService;

	@Inject
	BlobRepository(
			@Named("objectstore") final ITreeSqlConnection connection,
			final IObjectStoreSettingsManager settingsManager,
			final IContentStorageProvider storageProvider,
			final ITimeService timeService
	)
	{
		this.connection = connection;
		this.settingsManager = settingsManager;
		this.storageProvider = storageProvider;
		this.timeService = timeService;
	}

	/**
	 * Every expiration time computed in this class starts from this clock rather than from the
	 * system time directly.
	 */
	public Instant now()
	{
		return timeService.now();
	}

	/**
	 * Builds a fresh collector on each call from this repository's connection, settings and clock
	 * plus the caller's lock service and holder set; the repository keeps no reference to the
	 * result.
	 */
	public BlobGarbageCollector createGarbageCollector(
			final BlobLockService lockService,
			final Set<IBlobRefHolder> blobHolders
	)
	{
		return new BlobGarbageCollector(connection, settingsManager, timeService, lockService, blobHolders);
	}

	/**
	 * Looks up one blob by id with a no-cursor query and maps the rows through readBlobs; returns
	 * null when no row matches, and the first row read if several ever did.
	 */
	@Nullable
	public Blob getBlob(final BlobId id)
	{

		try (ITreeSqlRowSet rows = connection.executeQuery(Queries.SELECT_BLOB_BY_ID,
				HostParameterContainer.of("id", id.getBytes()),
				TreeSqlExecuteOptions.NO_CURSOR
		))
		{

			final List<Blob> blobs = readBlobs(rows);
			return blobs.isEmpty() ? null : blobs.get(0);

		}
	}

	/**
	 * Refills the id list temp table in the given scope, then selects only the five columns
	 * BlobInfo needs for ids present in it. The scope must stay open across both steps because the
	 * query reads the temp table by name. Ids with no blob row produce no entry, so the result can
	 * be shorter than the input, and its order follows the database rather than the set.
	 */
	public List<BlobInfo> getBlobsInfo(final Set<BlobId> blobIds, final ITreeSqlTempTablesScope scope)
	{

		fillBlobIdListTempTable(connection, blobIds, scope);

		try (ITreeSqlRowSet rows = connection.executeQuery(scope, Queries.SELECT_BLOB_INFO_BY_ID_LIST, TreeSqlExecuteOptions.NO_CURSOR))
		{

			final List<BlobInfo> result = new ArrayList<>();

			for (final ITreeSqlRow row : rows)
			{

				// addBlob can store a null signature, so the column is read as nullable and passed
				// on as null instead of being converted.
				final ByteString signature = row.getBytesOrNull("signature");

				result.add(new BlobInfo(
						BlobId.fromBytes(row.getBytes("id")),
						signature == null ? null : Sha256Signature.fromBytes(signature),
						row.getNumber("length").longValue(),
						row.getString("ct"),
						ContentStorageId.fromUUID(row.getUuid("storageId"))
				));
			}

			return result;
		}
	}

	/**
	 * Same temp-table step as getBlobsInfo but joins the full field list against the table and
	 * builds Blob objects. An empty id set leaves the table empty and yields an empty list;
	 * calling either method again in the same scope truncates the earlier ids first.
	 */
	public List<? extends IBlob> getBlobs(final Set<BlobId> blobIds, final ITreeSqlTempTablesScope scope)
	{

		fillBlobIdListTempTable(connection, blobIds, scope);

		try (ITreeSqlRowSet rows = connection.executeQuery(scope, Queries.SELECT_BLOB_BY_ID_LIST, TreeSqlExecuteOptions.NO_CURSOR))
		{

			return readBlobs(rows);
		}

	}

	/**
	 * Keyset paging ordered by blob id: pass null for the first page, then the id of the last blob
	 * returned to get up to limit blobs with a strictly greater id. With limit 100 the second call
	 * passes the hundredth id, and an empty page ends the walk. Rows inserted behind the cursor
	 * during a walk are not revisited.
	 */
	public List<Blob> getBlobs(final int limit, @Nullable final BlobId lastId)
	{

		final SelectStatement query;
		final HostParameterContainer parameters;
		if (lastId == null)
		{
			query = Queries.SELECT_BLOB_PAGE_FIRST;
			parameters = HostParameterContainer.of("limit", limit);
		}
		else
		{
			query = Queries.SELECT_BLOB_PAGE_NEXT;
			parameters = HostParameterContainer.of("limit", limit, "lastId", lastId.getBytes());
		}

		try (ITreeSqlRowSet rows = connection.executeQuery(query, parameters, TreeSqlExecuteOptions.NO_CURSOR))
		{

			return readBlobs(rows);
		}
	}

	/**
	 * Sums content length per distinct content id in one storage, so blobs sharing content are
	 * counted once; the inner query keeps the largest length within each content id. Two blobs on
	 * content A of 10 bytes and one on B of 5 bytes give 15, not 25.
	 */
	public Long getBlobsUploadTotalSize(final ContentStorageId storageId)
	{

		final SelectStatement query = Queries.SELECT_BLOB_SIZE;
		final HostParameterContainer parameters = HostParameterContainer.of("storageId", storageId.toUUID());

		try (ITreeSqlRowSet rows = connection.executeQuery(query, parameters))
		{
			// A null aggregate turns the Optional empty at the first map, so both a missing row
			// and a null sum end at 0.
			return StreamSupport.stream(rows.spliterator(), false)
					.findFirst()
					.map((e) -> e.getNumberOrNull("size"))
			        .map(BigDecimal::longValue)
			        .orElse(0L);
		}
	}

	/**
	 * Like getBlobsUploadTotalSize but only for blobs whose upload time lies between fromDate and
	 * toDate, both inclusive, and it also returns the latest upload time among them. Both bounds
	 * are checked for null before any query runs; the storage id is not checked here.
	 */
	public Pair<Long, Instant> getBlobsUploadSizeAndLastUpdateTimeForPeriod(
			final ContentStorageId storageId,
			final Instant fromDate,
			final Instant toDate
	)
	{
		G5Preconditions.checkArgumentNotNull(fromDate, "fromDate should not be null.");
		G5Preconditions.checkArgumentNotNull(toDate, "toDate should not be null.");

		final SelectStatement query = Queries.SELECT_BLOB_SIZE_ON_PERIOD;
		final HostParameterContainer parameters = HostParameterContainer.of(
				"storageId", storageId.toUUID(),
				"fromDate", fromDate,
				"toDate", toDate);

		try (ITreeSqlRowSet rows = connection.executeQuery(query, parameters))
		{
			return StreamSupport.stream(rows.spliterator(), false)
					.findFirst()
					.map((e) -> {
						// A null size means no blob fell in the range; returning null empties the
						// Optional, so the default pair of 0 and a null instant is returned
						// instead.
						if (e.getNumberOrNull("size") == null) {
							return null;
						}
						return new Pair<>(
								e.getNumber("size").longValue(),
								e.getInstant("uploadTime")
						);

					})
					.orElse(new Pair<>(0L, null));
		}
	}

    /**
     * Keyset-paged export ordered by blob id, limited in SQL to rows with a non-null signature and
     * taking the stored expiration time as is. Paging works as in getBlobs: null starts, the last
     * returned id continues.
     */
    public List<IExportObject> export(final int limit, @Nullable final BlobId lastId)
    {

        final SelectStatement query;
        final HostParameterContainer parameters;
        if (lastId == null)
        {
            query = Queries.EXPORT_BLOB_PAGE_FIRST;
            parameters = HostParameterContainer.of("limit", limit);
        }
        else
        {
            query = Queries.EXPORT_BLOB_PAGE_NEXT;
            parameters = HostParameterContainer.of("limit", limit, "lastId", lastId.getBytes());
        }

        try (ITreeSqlRowSet rows = connection.executeQuery(query, parameters, TreeSqlExecuteOptions.NO_CURSOR))
        {
            final List<IExportObject> result = new ArrayList<>();

            for (final ITreeSqlRow row : rows)
            {
                // Rows with an empty signature are dropped here on top of the SQL null filter;
                // they still count toward the limit in SQL, so a page may hold fewer than limit
                // objects.
                final ByteString signature = row.getBytes("signature");
                if (signature.isEmpty()) {
                    continue;
                }

                result.add(new ExportObject(
                        BlobId.fromBytes(row.getBytes("id")),
                        row.getString("ct"),
                        row.getNumber("length").longValue(),
                        row.getBoolean("fromClient"),
                        row.getInstant("uploadTime"),
                        deserializeProperties(row.getStringOrNull("properties")),
                        row.getInstantOrNull("expirationTime"),
                        ContentId.fromBytes(row.getBytes("contentId")),
                        Sha256Signature.fromBytes(signature),
                        ContentStorageId.fromUUID(row.getUuid("storageId"))
                ));
            }

            return result;
        }
    }

	/**
	 * Export for the row layout that keeps a timestamp column instead of an expiration time;
	 * paging is the same as in export, and the expiration is rebuilt from generation and
	 * timestamp.
	 */
	public List<IExportObject> exportV1(final int limit, @Nullable final BlobId lastId)
	{

		final SelectStatement query;
		final HostParameterContainer parameters;
		if (lastId == null)
		{
			query = Queries.EXPORT_BLOB_PAGE_FIRST_V1;
			parameters = HostParameterContainer.of("limit", limit);
		}
		else
		{
			query = Queries.EXPORT_BLOB_PAGE_NEXT_V1;
			parameters = HostParameterContainer.of("limit", limit, "lastId", lastId.getBytes());
		}

		try (ITreeSqlRowSet rows = connection.executeQuery(query, parameters, TreeSqlExecuteOptions.NO_CURSOR))
		{

			final List<IExportObject> result = new ArrayList<>();

			for (final ITreeSqlRow row : rows)
			{

				final ByteString signature = row.getBytes("signature");
				if (signature.isEmpty()) {
					// Пропускаем Blob без Sha256-подписи
					continue;
				}

				// Stays null for persistent blobs, so an exported persistent object carries no
				// expiration.
				Instant expirationTime = null;

				// Any generation other than persistent gets timestamp plus the fixed default
				// timeout, the inverse of addBlobV1, which stores expiration minus that same
				// constant. A timestamp T gives T plus DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT; the
				// configured timeout is not consulted here.
				if (!BlobGeneration.fromId(row.getNumber("generation")).equals(BlobGeneration.PERSISTENT)) {
					expirationTime = row.getInstant("timestamp").plus(DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT);
				}

				result.add(new ExportObject(
						BlobId.fromBytes(row.getBytes("id")),
						row.getString("ct"),
						row.getNumber("length").longValue(),
						row.getBoolean("fromClient"),
						row.getInstant("uploadTime"),
						deserializeProperties(row.getStringOrNull("properties")),
						expirationTime,
						ContentId.fromBytes(row.getBytes("contentId")),
						Sha256Signature.fromBytes(signature),
						ContentStorageId.fromUUID(row.getUuid("storageId"))
				));
			}

			return result;
		}
	}

	/**
	 * Inserts a new row in the transient generation and returns the expiration time actually
	 * written. When expirationTime is null it becomes now plus the configured new-blob timeout; a
	 * caller-supplied value is stored unchanged. Signature, properties and parts may be null and
	 * are written as nulls.
	 */
	public Instant addBlob(
			final BlobId id,
			final String contentType,
			final long contentLength,
			final boolean uploadedFromClient,
			final Instant uploadTime,
			@Nullable final BlobProperties properties,
			final ContentId contentId,
			@Nullable final Sha256Signature signature,
			final ContentStorageId storageId,
			@Nullable final List<ContentPart> parts,
			@Nullable Instant expirationTime
	)
	{

		if (expirationTime == null)
		{
			expirationTime = now().plus(settingsManager.getGcNewBlobExpirationTimeout());
		}

		// The map carries one key for each parameter named in INSERT_BLOB, null values included,
		// so every column receives a binding.
		final Map<String, Object> parameters = new HashMap<>(12);
		parameters.put("id", id.getBytes());
		parameters.put("contentType", contentType);
		// Length is bound as BigDecimal, the same number type the readers get back through
		// getNumber before calling longValue.
		parameters.put("contentLength", BigDecimal.valueOf(contentLength));
		parameters.put("contentId", contentId.getBytes());
		parameters.put("signature", signature == null ? null : signature.getBytes());
		parameters.put("generation", BlobGeneration.TRANSIENT.id());
		parameters.put("expirationTime", expirationTime);
		parameters.put("uploadedFromClient", uploadedFromClient);
		parameters.put("uploadTime", uploadTime);
		parameters.put("properties", serializeProperties(properties));
		// A null list stays null; an empty list is serialized as an empty JSON array.
		parameters.put("parts", serializeParts(parts));
		parameters.put("storageId", storageId.toUUID());

		connection.executeDml(Queries.INSERT_BLOB, HostParameterContainer.fromMapWithNulls(parameters));

		return expirationTime;
	}

	/**
	 * Inserts an imported object in the transient generation with a caller-chosen storage and
	 * content id. The imported expiration time is kept when present, otherwise now plus the
	 * configured timeout. Parts are always null, the signature is bound only when withSignature is
	 * true, and unlike the first overload nothing is returned.
	 */
	public void addBlob(
            final IImportObject object,
            final ContentStorageId storageId,
            final ContentId contentId,
            final boolean withSignature
    ) {
        final Instant expirationTime = object.expirationTime() == null ? now().plus(
                settingsManager.getGcNewBlobExpirationTimeout()) : object.expirationTime();

        final Map<String, Object> parameters = new HashMap<>(12);
        parameters.put("id", object.getId().getBytes());
        parameters.put("contentType", object.getContentType());
        parameters.put("contentLength", BigDecimal.valueOf(object.getContentLength()));
        parameters.put("contentId", contentId.getBytes());
        // The imported signature value is bound as it comes from the object, without the
        // Sha256Signature conversion used in the first overload.
        parameters.put("signature", withSignature ? object.getSignature() : null);
        parameters.put("generation", BlobGeneration.TRANSIENT.id());
        parameters.put("expirationTime", expirationTime);
        parameters.put("uploadedFromClient", object.isUploadedFromClient());
        parameters.put("uploadTime", object.getUploadTime());
        parameters.put("properties", serializeProperties(object.getProperties()));
        parameters.put("parts", null);
        parameters.put("storageId", storageId.toUUID());

        connection.executeDml(Queries.INSERT_BLOB, HostParameterContainer.fromMapWithNulls(parameters));
    }

	/**
	 * Same import as addBlob but writes the older layout through INSERT_BLOB_V1, storing a
	 * timestamp instead of an expiration time.
	 */
	public void addBlobV1(
			final IImportObject object,
			final ContentStorageId storageId,
			final ContentId contentId,
			final boolean withSignature
	) {
		final Instant expirationTime = object.expirationTime() == null ? now().plus(
				settingsManager.getGcNewBlobExpirationTimeout()) : object.expirationTime();

		final Map<String, Object> parameters = new HashMap<>(12);
		parameters.put("id", object.getId().getBytes());
		parameters.put("contentType", object.getContentType());
		parameters.put("contentLength", BigDecimal.valueOf(object.getContentLength()));
		parameters.put("contentId", contentId.getBytes());
		parameters.put("signature", withSignature ? object.getSignature() : null);
		parameters.put("generation", BlobGeneration.TRANSIENT.id());
		// Stores expiration minus the fixed default timeout, which exportV1 adds back. With no
		// imported expiration this is now plus the configured timeout minus the default constant,
		// which equals now when the configured timeout is the default.
		parameters.put("timestamp", expirationTime.minus(DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT));
		parameters.put("uploadedFromClient", object.isUploadedFromClient());
		parameters.put("uploadTime", object.getUploadTime());
		parameters.put("properties", serializeProperties(object.getProperties()));
		parameters.put("parts", null);
		parameters.put("storageId", storageId.toUUID());

		connection.executeDml(Queries.INSERT_BLOB_V1, HostParameterContainer.fromMapWithNulls(parameters));
	}

	/**
	 * Inserts all legacy blobs in one DML batch, each in the transient generation with null parts
	 * and the storage id carried by the legacy blob itself.
	 */
	public void addLegacyBlobs(final List<ILegacyBlob> blobs)
	{
		// Computed once before the loop, so every blob in the batch gets the same expiration time.
		Instant expirationTime = now().plus(settingsManager.getGcNewBlobExpirationTimeout());

		final List<IHostParameterContainer> batch = new ArrayList<>(blobs.size());
		for (final ILegacyBlob blob : blobs)
		{
			final Map<String, Object> parameters = new HashMap<>(12);
			parameters.put("id", blob.id().getBytes());
			parameters.put("contentType", blob.contentType());
			parameters.put("contentLength", BigDecimal.valueOf(blob.contentLength()));
			parameters.put("contentId", blob.contentId().getBytes());
			parameters.put("signature", blob.signature());
			parameters.put("generation", BlobGeneration.TRANSIENT.id());
			parameters.put("expirationTime", expirationTime);
			parameters.put("uploadedFromClient", blob.uploadedFromClient());
			parameters.put("uploadTime", blob.uploadTime());
			parameters.put("properties", serializeProperties(blob.properties()));
			parameters.put("parts", null);
			parameters.put("storageId", blob.storageId().toUUID());
			batch.add(HostParameterContainer.fromMapWithNulls(parameters));
		}

		connection.executeDmlBatch(Queries.INSERT_BLOB, batch);
	}

	/**
	 * Overwrites the JSON properties of one blob; passing null stores null. An unknown id changes
	 * no row and raises nothing here.
	 */
	public void setBlobProperties(final BlobId id, @Nullable final BlobProperties properties)
	{
		connection.executeDml(Queries.UPDATE_BLOB_SET_PROPERTIES, HostParameterContainer.ofNullable(
				"properties", serializeProperties(properties),
				"id", id.getBytes()
		));
	}

	/**
	 * Moves one blob to another storage and content id inside one transaction, first recording its
	 * previous content as unused when no other blob still refers to it. With deleteUnused it also
	 * removes any unused record for the new storage and content, which the blob now references.
	 */
	public void setBlobStorageId(
			final BlobId id,
			final ContentStorageId storageId,
			final ContentId contentId,
			final boolean deleteUnused
	)
	{

		// The insert must run before the update: it reads the blob's current storage and content
		// id, which the update overwrites. If any step throws, runInTransaction rolls all of them
		// back.
		runInTransaction(() -> {

			// Помечаем прежнее содержимое как неиспользуемое для последующей корректной очистки после переезда
			connection.executeDml(
					Queries.INSERT_UNUSED_BEFORE_STORAGE_CHANGE,
					HostParameterContainer.of("id", id.getBytes(), "storageId", storageId.toUUID())
			);

			// Переносим файл, добавляем ContentId
			connection.executeDml(Queries.UPDATE_BLOB_SET_STORAGE, HostParameterContainer.of(
					"storageId", storageId.toUUID(),
					"contentId", contentId.getBytes(),
					"id", id.getBytes()
			));

			// Removing the unused record for the target content keeps it out of getUnusedContent
			// pages once the blob points at it, and happens in the same transaction as the move.
			if (deleteUnused)
			{
				deleteUnusedContent(storageId, contentId);
			}
		});
	}

	/**
	 * Pushes a blob's expiration to now plus the new-blob timeout. The boolean from
	 * setExpirationTime is dropped, so a persistent or unknown blob leaves nothing changed without
	 * any signal.
	 */
	public void resetExpirationTime(final BlobId id)
	{
		setExpirationTime(id, now().plus(settingsManager.getGcNewBlobExpirationTimeout()));
	}

	/**
	 * Updates the expiration of one id only while it is in the transient generation and returns
	 * true when a row changed; a persistent blob or unknown id gives false.
	 */
	public boolean setExpirationTime(final BlobId id, final Instant expirationTime)
	{
		return connection.executeDml(
				Queries.UPDATE_BLOBS_SET_EXPIRATION_TIME,
				HostParameterContainer.of("ids", Sets.of(id.getBytes()), "expirationTime", expirationTime)
		) > 0;
	}

	/**
	 * Gives the transient blobs among ids an expiration of now plus the unused-blob timeout;
	 * persistent blobs are left untouched in both paths. An empty set returns before any query or
	 * clock read.
	 */
	public void setUnused(final Set<BlobId> ids)
	{
		if (ids.isEmpty())
		{
			return;
		}

		final Instant expirationTime = now().plus(settingsManager.getGcUnusedBlobExpirationTimeout());

		// Up to ten ids are bound inline as an IN list; eleven or more go through the temp table,
		// so ten ids use one statement and eleven use a temp table plus a batch insert and the
		// bulk update.
		if (ids.size() <= 10)
		{

			connection.executeDml(Queries.UPDATE_BLOBS_SET_EXPIRATION_TIME, HostParameterContainer.of(
					"ids", java8.util.stream.StreamSupport.stream(ids).map(BlobId::getBytes).collect(Collectors.toSet()),
					"expirationTime", expirationTime
			));

		}
		else
		{

			// The scope is created and closed here, so the temp table lives only for this update
			// and never touches a caller's scope.
			try (final ITreeSqlTempTablesScope scope = connection.createTempTablesScope())
			{

				fillBlobIdListTempTable(connection, ids, scope);

				connection.executeDml(scope, Queries.UPDATE_BLOBS_SET_EXPIRATION_TIME_BULK, HostParameterContainer.of(
						"expirationTime", expirationTime
				));
			}
		}
	}

	/**
	 * Replaces the serialized part list of one blob; completeUpload later sets this column back to
	 * null.
	 */
	public void setParts(final BlobId id, final List<ContentPart> parts)
	{
		connection.executeDml(Queries.UPDATE_BLOB_SET_PARTS, HostParameterContainer.of(
				"parts", serializeParts(parts),
				"id", id.getBytes()
		));
	}

	/**
	 * Writes the final length, signature, storage and content id of an upload and clears parts in
	 * one statement; generation and expiration time are left as they were.
	 */
	public void completeUpload(
			final BlobId id,
			final long contentLength,
			final Sha256Signature signature,
			final ContentStorageId storageId,
			final ContentId contentId
	)
	{
		connection.executeDml(Queries.UPDATE_BLOB_COMPLETE_UPLOAD, HostParameterContainer.of(
				"contentLength", contentLength,
				"signature", signature.getBytes(),
				"storageId", storageId.toUUID(),
				"contentId", contentId.getBytes(),
				"id", id.getBytes()
		));
	}

	/**
	 * Completes the upload and drops the unused record for the same storage and content in one
	 * transaction, so content this blob now uses is not left listed as unused; a failure in either
	 * step rolls back both.
	 */
	public void completeUploadAndDeleteUnused(
			final BlobId id,
			final long contentLength,
			final Sha256Signature signature,
			final ContentStorageId storageId,
			final ContentId contentId
	)
	{
		runInTransaction(() -> {
			completeUpload(id, contentLength, signature, storageId, contentId);
			deleteUnusedContent(storageId, contentId);
		});
	}

	/**
	 * Returns true when any blob row references the storage, or, failing that, when unused content
	 * is still recorded for it. Both checks are top-one queries that return a constant true row or
	 * no row.
	 */
	public boolean isStorageInUse(final ContentStorageId storageId)
	{

		// Проверяем, используется ли хранилище
		try (ITreeSqlRowSet rows = connection.executeQuery(
				Queries.SELECT_TRUE_IF_STORAGE_IN_USE,
				HostParameterContainer.of("storageId", storageId.toUUID()),
				TreeSqlExecuteOptions.NO_CURSOR
		))
		{

			// No row means no blob references the storage, so control falls through to the unused
			// check.
			final ITreeSqlRow row = Iterables.getFirst(rows, null);
			if (row != null && row.getBoolean(0))
			{
				return true;
			}
		}

		// Если хранилище не используется, проверяем, есть ли необработанные после переезда данные

		try (ITreeSqlRowSet rows = connection.executeQuery(
				Queries.SELECT_TRUE_IF_STORAGE_HAS_UNUSED,
				HostParameterContainer.of("storageId", storageId.toUUID()),
				TreeSqlExecuteOptions.NO_CURSOR
		))
		{

			final ITreeSqlRow row = Iterables.getFirst(rows, null);
			return row != null && row.getBoolean(0);
		}

	}

	/**
	 * Lists distinct storage ids that blob rows reference; a storage that appears only in the
	 * unused table is not listed.
	 */
	public List<ContentStorageId> getStorageIds()
	{

		final List<ContentStorageId> result = new ArrayList<>();

		try (ITreeSqlRowSet rows = connection.executeQuery(Queries.SELECT_STORAGE_IDS, TreeSqlExecuteOptions.NO_CURSOR))
		{
			rows.forEach(e -> result.add(ContentStorageId.fromUUID(e.getUuid("storageId"))));
		}

		return result;
	}

	/**
	 * Runs four grouped queries and merges them by storage id into one record per storage found
	 * among blob rows. Each query counts a content id once per storage, taking its largest length.
	 * Unused content is added to both the temporary and the expired totals: a storage with 100
	 * bytes in all, 30 transient, 10 expired and 5 unused gets sizes 100, 35 and 15. A storage
	 * present only in the unused table gets no record.
	 */
	public List<ContentStorageSizeInfo> getStorageSize()
	{

		// Получаем данные по используемым хранилищам

		final List<Pair<ContentStorageId, Long>> size = new ArrayList<>();
		// The list keeps the order rows arrive in, which becomes the result order; the maps are
		// only looked up by key.
		final Map<ContentStorageId, Long> objectCount = new HashMap<>();

		try (ITreeSqlRowSet rows = connection.executeQuery(Queries.SELECT_STORAGE_SIZE, TreeSqlExecuteOptions.NO_CURSOR))
		{

			for (final ITreeSqlRow row : rows)
			{
				size.add(new Pair<>(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("size").longValue()));
				objectCount.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("objectCount").longValue());
			}
		}

		// Получаем данные по временным файлам

		final Map<ContentStorageId, Long> temporarySize = new HashMap<>();
		final Map<ContentStorageId, Long> temporaryObjectCount = new HashMap<>();

		try (ITreeSqlRowSet rows = connection.executeQuery(Queries.SELECT_STORAGE_SIZE_TEMPORARY, TreeSqlExecuteOptions.NO_CURSOR))
		{

			for (final ITreeSqlRow row : rows)
			{
				temporarySize.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("size").longValue());
				temporaryObjectCount.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("objectCount").longValue());
			}
		}

		// Получаем данные по устаревшим файлам

		final Map<ContentStorageId, Long> expiredSize = new HashMap<>();
		final Map<ContentStorageId, Long> expiredObjectCount = new HashMap<>();

		// now() is read once and bound; only transient rows whose expiration time is strictly
		// before it count as expired.
		try (ITreeSqlRowSet rows = connection.executeQuery(
				Queries.SELECT_STORAGE_SIZE_EXPIRED,
				HostParameterContainer.of("now", now()),
				TreeSqlExecuteOptions.NO_CURSOR
		))
		{

			for (final ITreeSqlRow row : rows)
			{
				expiredSize.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("size").longValue());
				expiredObjectCount.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("objectCount").longValue());
			}
		}

		// Получаем данные по ещё не заброшенным, но уже неиспользуемым файлам

		final Map<ContentStorageId, Long> unusedSize = new HashMap<>();
		final Map<ContentStorageId, Long> unusedObjectCount = new HashMap<>();

		try (ITreeSqlRowSet rows = connection.executeQuery(Queries.SELECT_UNUSED_STORAGE_SIZE, TreeSqlExecuteOptions.NO_CURSOR))
		{

			for (final ITreeSqlRow row : rows)
			{
				unusedSize.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("size").longValue());
				unusedObjectCount.put(ContentStorageId.fromUUID(row.getUuid("storageId")), row.getNumber("objectCount").longValue());
			}
		}

		// Комбинируем результаты

		final List<ContentStorageSizeInfo> result = new ArrayList<>(size.size());

		// Missing entries default to 0, so a storage with no transient, expired or unused content
		// still gets a record with zeros in those places.
		for (final Pair<ContentStorageId, Long> storage : size)
		{
			result.add(new ContentStorageSizeInfo(
					storage.getFirst(),
					storage.getSecond(),
					temporarySize.getOrDefault(storage.getFirst(), 0L) + unusedSize.getOrDefault(storage.getFirst(), 0L),
					expiredSize.getOrDefault(storage.getFirst(), 0L) + unusedSize.getOrDefault(storage.getFirst(), 0L),
					objectCount.getOrDefault(storage.getFirst(), 0L),
					temporaryObjectCount.getOrDefault(storage.getFirst(), 0L)  + unusedObjectCount.getOrDefault(storage.getFirst(), 0L),
					expiredObjectCount.getOrDefault(storage.getFirst(), 0L)  + unusedObjectCount.getOrDefault(storage.getFirst(), 0L)
			));
		}

		return result;
	}

	/**
	 * Returns the content id of one blob row with this signature in this storage, or null when
	 * none matches. When several rows match, the top-one query takes one without any ordering.
	 */
	@Nullable
	public ContentId findContentId(final Sha256Signature signature, final ContentStorageId storageId)
	{
		try (ITreeSqlRowSet rows = connection.executeQuery(
				Queries.SELECT_CONTENT_ID,
				HostParameterContainer.of("signature", signature.getBytes(), "storageId", storageId.toUUID()),
				TreeSqlExecuteOptions.NO_CURSOR
		))
		{

			final ITreeSqlRow row = Iterables.getFirst(rows, null);
			if (row == null)
			{
				return null;
			}

			return ContentId.fromBytes(row.getBytes("contentId"));
		}
	}

	/**
	 * Batch form of findContentId. Signatures and storage ids are sent as two separate IN lists,
	 * so the query matches any pairing of them and can return pairs that were not requested;
	 * result keys are built from each row's own values. When several rows share a pair, the last
	 * one read wins in the map.
	 */
	public HashMap<SignatureInStorage, ContentId> findContentIds(final Collection<SignatureInStorage> signatureInStorages)
	{

		final Set<ByteString> signatures = java8.util.stream.StreamSupport.stream(signatureInStorages)
				.map(SignatureInStorage::getSignature)
				.map(Sha256Signature::getBytes)
				.collect(Collectors.toSet());

		final Set<UUID> storageIds = java8.util.stream.StreamSupport.stream(signatureInStorages)
				.map(SignatureInStorage::getStorageId)
				.map(ContentStorageId::toUUID)
				.collect(Collectors.toSet());

		final HostParameterContainer parameters = HostParameterContainer.of("signatures", signatures, "storageIds", storageIds);
		final HashMap<SignatureInStorage, ContentId> result = new HashMap<>();

		try (ITreeSqlRowSet rows = connection.executeQuery(Queries.SELECT_CONTENT_ID_LIST, parameters, TreeSqlExecuteOptions.NO_CURSOR))
		{
			for (final ITreeSqlRow row : rows)
			{
				result.put(
						new SignatureInStorage(
								Sha256Signature.fromBytes(row.getBytes("signature")),
								ContentStorageId.fromUUID(row.getUuid("storageId"))
						),
						ContentId.fromBytes(row.getBytes("contentId"))
				);
			}
		}

		return result;
	}

	/**
	 * Keyset pages over unused records ordered by storage id, then content id. Pass null for the
	 * first page, then the last record returned; the next page holds records after that pair in
	 * this two-column order.
	 */
	public List<ContentInStorage> getUnusedContent(final int limit, @Nullable final ContentInStorage last)
	{

		final SelectStatement query;
		final IHostParameterContainer parameters;
		if (last == null)
		{
			query = Queries.SELECT_UNUSED_FIRST_PAGE;
			parameters = HostParameterContainer.of("limit", limit);
		}
		else
		{
			query = Queries.SELECT_UNUSED_NEXT_PAGE;
			parameters = HostParameterContainer.of(
					"limit", limit,
					"storageId", last.getStorageId().toUUID(),
					"contentId", last.getContentId().getBytes()
			);
		}

		final List<ContentInStorage> result = new ArrayList<>();

		try (ITreeSqlRowSet rows = connection.executeQuery(query, parameters, TreeSqlExecuteOptions.NO_CURSOR))
		{
			for (final ITreeSqlRow row : rows)
			{
				// Unused records may lack a signature, since addUnusedContent accepts a null one.
				final ByteString signature = row.getBytesOrNull("signature");
				result.add(new ContentInStorage(
						ContentId.fromBytes(row.getBytes("contentId")),
						ContentStorageId.fromUUID(row.getUuid("storageId")),
						signature == null ? null : Sha256Signature.fromBytes(signature)
				));
			}
		}

		return result;
	}

	/**
	 * Records a content object in a storage as unused, with an optional signature and its length.
	 */
	public void addUnusedContent(
			final ContentStorageId storageId,
			final ContentId contentId,
			@Nullable final Sha256Signature signature,
			final long contentLength
	)
	{

		connection.executeDml(
				Queries.INSERT_UNUSED,
				HostParameterContainer.ofNullable(
						"contentId", contentId.getBytes(),
						"storageId", storageId.toUUID(),
						"signature", signature == null ? null : signature.getBytes(),
						"length", contentLength
				)
		);
	}

	/**
	 * Removes the unused record for one content id in one storage; when none exists the delete
	 * affects no row.
	 */
	public void deleteUnusedContent(
			final ContentStorageId storageId,
			final ContentId contentId
	)
	{
		connection.executeDml(Queries.DELETE_UNUSED, HostParameterContainer.of("contentId", contentId.getBytes(), "storageId", storageId.toUUID()));
	}

	/**
	 * Removes unused records for several content ids within one storage with a single IN query;
	 * duplicate ids collapse in the set.
	 */
	public void deleteUnusedContent(
			final ContentStorageId storageId,
			final Collection<ContentId> unusedContents
	)
	{
		final Set<ByteString> contentIds = java8.util.stream.StreamSupport.stream(unusedContents)
				.map(ContentId::getBytes)
				.collect(Collectors.toSet());

		connection.executeDml(Queries.DELETE_UNUSED_LIST, HostParameterContainer.of("contentIds", contentIds, "storageId", storageId.toUUID()));
	}

	/**
	 * Deletes only the blob row; unused records and stored content are left as they are.
	 */
	public void deleteBlob(final BlobId id)
	{
		connection.executeDml(Queries.DELETE_BLOB, HostParameterContainer.of("id", id.getBytes()));
	}

	/**
	 * Null JSON maps to null properties; a parse failure surfaces as UncheckedIOException, so the
	 * row-mapping loops need no checked handling.
	 */
	@Nullable
	private BlobProperties deserializeProperties(@Nullable final String json)
	{
		if (json == null)
		{
			return null;
		}

		try
		{
			return OBJECT_MAPPER.readerFor(BlobProperties.class).readValue(json);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Inverse of deserializeProperties through the same custom serializer; null stays null, so the
	 * column is written as null.
	 */
	@Nullable
	private String serializeProperties(@Nullable final BlobProperties properties)
	{
		if (properties == null)
		{
			return null;
		}

		try
		{
			return OBJECT_MAPPER.writerFor(BlobProperties.class).writeValueAsString(properties);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Parts are read back as an array, the same ContentPart array type serializeParts writes.
	 */
	@Nullable
	private ContentPart[] deserializeParts(@Nullable final String json)
	{
		if (json == null)
		{
			return null;
		}

		try
		{
			return OBJECT_MAPPER.readerFor(ContentPart[].class).readValue(json);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@Nullable
	private String serializeParts(@Nullable final List<ContentPart> parts)
	{
		if (parts == null)
		{
			return null;
		}

		try
		{
			// The list is copied into an array so writing uses the same type that deserializeParts
			// reads; an empty list gives an empty array rather than null.
			return OBJECT_MAPPER.writerFor(ContentPart[].class).writeValueAsString(parts.toArray(new ContentPart[0]));
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Prepares the id list temp table in the scope and loads ids into it. An existing table is
	 * truncated; otherwise it is created with one column typed like the blob view's first key
	 * field and indexed on that column. The ids then go in as one batch insert. An empty set
	 * leaves the table present but empty, so queries joining on it return nothing.
	 */
	public static void fillBlobIdListTempTable(final ITreeSqlConnection connection, final Set<BlobId> blobIds, final ITreeSqlTempTablesScope scope)
	{

		// Предполагаем, что если имя временной таблицы уже используется, то и известна структура таблицы.

		final boolean existingTempTable = java8.util.stream.StreamSupport
				.stream(scope.getTempTables().keySet())
				.anyMatch(name -> name.getName().equals(BLOB_ID_LIST_TEMP_TABLE));

		if (existingTempTable)
		{
			connection.truncateTempTable(scope, BLOB_ID_LIST_TEMP_TABLE);
		}
		else
		{

			connection.createTempTable(scope,
					BLOB_ID_LIST_TEMP_TABLE,
					ImmutableList.of(
							new TempTableRegularFieldData(
									BLOB_ID_TEMP_TABLE_FIELD,
									BinaryTableDescription.BLOB_VIEW_MD.getKeyFields().get(0).getTypeDomain(),
									null
							)
					)
			);

			// Index on the id column that the join and IN lookups against this table read.
			connection.createTempTableIndex(scope,
					"IX_" + BLOB_ID_LIST_TEMP_TABLE,
					BLOB_ID_LIST_TEMP_TABLE,
					ImmutableList.of(BLOB_ID_TEMP_TABLE_FIELD)
			);

		}

		// The batch call is skipped when there are no ids; truncation or creation above has
		// already happened.
		if (!blobIds.isEmpty())
		{
			connection.executeDmlBatch(
					scope,
					QueryConstruct.insert(
							QueryConstruct.into(BLOB_ID_LIST_TEMP_TABLE),
							QueryConstruct.columns(BLOB_ID_TEMP_TABLE_FIELD),
							QueryConstruct.parameters("id")
					),
					java8.util.stream.StreamSupport.stream(blobIds).map(id -> HostParameterContainer.of("id", id.getBytes())).collect(Collectors.toList())
			);
		}
	}

	/**
	 * Maps each row of a full-field query into a Blob. The column aliases come from
	 * Queries.selectBlobFields, so renaming one there needs the same change here. Signature,
	 * properties, expiration time and parts are read as nullable.
	 */
	private List<Blob> readBlobs(final ITreeSqlRowSet rows)
	{

		final List<Blob> result = new ArrayList<>();

		for (final ITreeSqlRow row : rows)
		{

			final ByteString signature = row.getBytesOrNull("signature");

			result.add(new Blob(
					BlobId.fromBytes(row.getBytes("id")),
					row.getString("ct"),
					row.getNumber("length").longValue(),
					row.getBoolean("fromClient"),
					row.getInstant("uploadTime"),
					deserializeProperties(row.getStringOrNull("properties")),
					BlobGeneration.fromId(row.getNumber("generation")),
					row.getInstantOrNull("expirationTime"),
					ContentId.fromBytes(row.getBytes("contentId")),
					signature == null ? null : Sha256Signature.fromBytes(signature),
					ContentStorageId.fromUUID(row.getUuid("storageId")),
					deserializeParts(row.getStringOrNull("parts")),
					storageProvider
			));
		}

		return result;
	}

	/**
	 * Begins a transaction, runs the action and commits; on any throwable it rolls back and
	 * rethrows the original, attaching a rollback failure as suppressed. Rethrowing a Throwable
	 * compiles because a Runnable can only throw unchecked exceptions.
	 */
	private void runInTransaction(final Runnable runnable)
	{
		connection.beginTransaction();
		try
		{
			runnable.run();
			connection.commit();
		}
		catch (final Throwable e)
		{
			try
			{
				connection.rollback();
			}
			catch (final Throwable suppressed)
			{
				e.addSuppressed(suppressed);
			}
			throw e;
		}
	}

	/**
	 * Loader tied to this repository that opens one temp-table scope when constructed and reuses
	 * it for every lookup until close. Each call refills the id list table in that scope, so calls
	 * on one loader must not overlap.
	 */
	public final class BlobLoader implements IBlobLoader
	{

        /**
         * Owned by the loader; closing the loader closes it, along with any temp tables created in
         * it.
         */
        private final ITreeSqlTempTablesScope scope;

		public BlobLoader() {
			this.scope = connection.createTempTablesScope();
		}

		@Override
		public List<? extends IBlob> getBlobs(final Set<BlobId> blobIds) {
			return BlobRepository.this.getBlobs(blobIds, scope);
		}

		public List<BlobInfo> getBlobsInfo(final Set<BlobId> blobIds) {
			return BlobRepository.this.getBlobsInfo(blobIds, scope);
		}

		@Override
		public void close() {
			scope.close();
		}
	}

	/**
	 * Statement trees built once at class load and shared by all instances; values are bound by
	 * parameter name at execution. The column aliases here are the names the repository's row
	 * readers ask for.
	 */
	public static final class Queries
	{

		/**
		 * Full field list for a single blob id.
		 */
		public static final SelectStatement SELECT_BLOB_BY_ID = QueryConstruct.selectQuery(
				selectBlobFields(),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
				),
				QueryConstruct.where(t1().field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")))
		);

		/**
		 * Inner join on the temp table, so only ids loaded into the same scope come back.
		 */
		public static final SelectStatement SELECT_BLOB_BY_ID_LIST = QueryConstruct.selectQuery(
				selectBlobFields(),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_VIEW_MD.getQNames())
								.as(t1())
								.innerJoin(view(BLOB_ID_LIST_TEMP_TABLE).as(t2()))
								.on(t1().field(BLOB_ID_FIELD_NAME).eq(t2().field(BLOB_ID_TEMP_TABLE_FIELD)))
				)
		);

		/**
		 * Reads only the columns BlobInfo needs, filtering through an IN subquery over the temp
		 * table rather than a join.
		 */
		public static final SelectStatement SELECT_BLOB_INFO_BY_ID_LIST = QueryConstruct.selectQuery(
				SelectList.select(
						t1().field(BLOB_ID_FIELD_NAME).as("id"),
						t1().field(CONTENT_TYPE_FIELD_NAME).as("ct"),
						t1().field(CONTENT_LENGTH_FIELD_NAME).as("length"),
						t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature"),
						t1().field(STORAGE_ID_FIELD_NAME).as("storageId")
				),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
				),
				QueryConstruct.where(
						t1().field(BLOB_ID_FIELD_NAME).in(
								QueryConstruct.selectQuery(
										SelectList.select(t2().field(BLOB_ID_TEMP_TABLE_FIELD)),
										QueryConstruct.from(view(BLOB_ID_LIST_TEMP_TABLE).as(t2()))
								)
						)
				)
		);

		/**
		 * First page: no filter, the top limit rows ordered by blob id.
		 */
		public static final SelectStatement SELECT_BLOB_PAGE_FIRST = QueryConstruct.selectQuery(
						selectBlobFields(),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
						),
						null,
						null,
						null,
						top(namedParameter("limit"))
				)
				.orderBy(QueryConstruct.field(BLOB_ID_FIELD_NAME));

		/**
		 * Next page: ids strictly greater than lastId, so the last row of the previous page is not
		 * repeated.
		 */
		public static final SelectStatement SELECT_BLOB_PAGE_NEXT = QueryConstruct.selectQuery(
						selectBlobFields(),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
						),
						QueryConstruct.where(t1().field(BLOB_ID_FIELD_NAME).gt(namedParameter("lastId"))),
						null,
						null,
						top(namedParameter("limit"))
				)
				.orderBy(QueryConstruct.field(BLOB_ID_FIELD_NAME));

        /**
         * Like the blob first page but with the export field list and only rows whose signature is
         * not null.
         */
        public static final SelectStatement EXPORT_BLOB_PAGE_FIRST = QueryConstruct.selectQuery(
                        exportObjectFields(),
                        QueryConstruct.from(
                                view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
                        ),
						QueryConstruct.where(t1().field(CONTENT_SIGNATURE_FIELD_NAME).isNotNull()),
                        null,
                        null,
                        top(namedParameter("limit"))
                )
                .orderBy(QueryConstruct.field(BLOB_ID_FIELD_NAME));

        /**
         * Combines the keyset condition with the non-null signature filter, so paging continues
         * over exportable rows only.
         */
        public static final SelectStatement EXPORT_BLOB_PAGE_NEXT = QueryConstruct.selectQuery(
                        exportObjectFields(),
                        QueryConstruct.from(
                                view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
                        ),
                        QueryConstruct.where(
						        and(
						                t1().field(BLOB_ID_FIELD_NAME).gt(namedParameter("lastId")),
                                        t1().field(CONTENT_SIGNATURE_FIELD_NAME).isNotNull()
						        )
						),
                        null,
                        null,
                        top(namedParameter("limit"))
                )
                .orderBy(QueryConstruct.field(BLOB_ID_FIELD_NAME));

		/**
		 * The inner query collapses rows to one per content id in the storage with its largest
		 * length; the outer sum adds those, so shared content is counted once.
		 */
		public static final SelectStatement SELECT_BLOB_SIZE = QueryConstruct.selectQuery(
				SelectList.select(
						sum(t1().field("length")).as("size")
				),
				QueryConstruct.from(
						QueryConstruct.selectQuery(
								SelectList.select(
										maximum(t2().field(CONTENT_LENGTH_FIELD_NAME)).as("length"),
										t2().field(CONTENT_ID_FIELD_NAME).as("contentId")
								),
								QueryConstruct.from(
										view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t2())
								),
								QueryConstruct.where(t2().field(STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId"))),
								QueryConstruct.groupBy(t2().field(CONTENT_ID_FIELD_NAME))
						).as(t1())
				)
		);

		/**
		 * Same deduplication as SELECT_BLOB_SIZE, with the inclusive upload-time range applied
		 * before grouping, plus the latest upload time across the range.
		 */
		public static final SelectStatement SELECT_BLOB_SIZE_ON_PERIOD = QueryConstruct.selectQuery(
				SelectList.select(
						sum(t1().field("length")).as("size"),
						maximum(t1().field("uploadTime")).as("uploadTime")
				),
				QueryConstruct.from(
						QueryConstruct.selectQuery(
								SelectList.select(
										maximum(t2().field(CONTENT_LENGTH_FIELD_NAME)).as("length"),
										t2().field(CONTENT_ID_FIELD_NAME).as("contentId"),
										maximum(t2().field(UPLOAD_TIME_FIELD_NAME)).as("uploadTime")
								),
								QueryConstruct.from(
										view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t2())
								),
								QueryConstruct.where(
										and(
												t2().field(STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId")),
												t2().field(UPLOAD_TIME_FIELD_NAME).gtOrEq(namedParameter("fromDate")),
												t2().field(UPLOAD_TIME_FIELD_NAME).ltOrEq(namedParameter("toDate"))
										)
								),
								QueryConstruct.groupBy(t2().field(CONTENT_ID_FIELD_NAME))
						).as(t1())
				)
		);

		/**
		 * First-page export for the older layout, reading generation and timestamp instead of
		 * expiration time.
		 */
		public static final SelectStatement EXPORT_BLOB_PAGE_FIRST_V1 = QueryConstruct.selectQuery(
						exportObjectFieldsV1(),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
						),
						QueryConstruct.where(t1().field(CONTENT_SIGNATURE_FIELD_NAME).isNotNull()),
						null,
						null,
						top(namedParameter("limit"))
				)
				.orderBy(QueryConstruct.field(BLOB_ID_FIELD_NAME));

		/**
		 * Next-page export for the older layout with the same keyset and signature conditions as
		 * EXPORT_BLOB_PAGE_NEXT.
		 */
		public static final SelectStatement EXPORT_BLOB_PAGE_NEXT_V1 = QueryConstruct.selectQuery(
						exportObjectFieldsV1(),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
						),
						QueryConstruct.where(
								and(
										t1().field(BLOB_ID_FIELD_NAME).gt(namedParameter("lastId")),
										t1().field(CONTENT_SIGNATURE_FIELD_NAME).isNotNull()
								)
						),
						null,
						null,
						top(namedParameter("limit"))
				)
				.orderBy(QueryConstruct.field(BLOB_ID_FIELD_NAME));

		/**
		 * Columns and parameter names correspond one to one by position; adding a column needs a
		 * matching parameter here and a map entry in each method that executes this statement.
		 */
		public static final InsertValuesStatement INSERT_BLOB = QueryConstruct.insert(
				QueryConstruct.into(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.columns(
						BLOB_ID_FIELD_NAME,
						CONTENT_TYPE_FIELD_NAME,
						CONTENT_LENGTH_FIELD_NAME,
						CONTENT_ID_FIELD_NAME,
						CONTENT_SIGNATURE_FIELD_NAME,
						GENERATION_FIELD_NAME,
						EXPIRATION_TIME_FIELD_NAME,
						FROM_CLIENT_FIELD_NAME,
						UPLOAD_TIME_FIELD_NAME,
						PROPERTIES_FIELD_NAME,
						PARTS_FIELD_NAME,
						STORAGE_ID_FIELD_NAME
				),
				QueryConstruct.parameters(
						"id",
						"contentType",
						"contentLength",
						"contentId",
						"signature",
						"generation",
						"expirationTime",
						"uploadedFromClient",
						"uploadTime",
						"properties",
						"parts",
						"storageId"
				)
		);

		/**
		 * Same as INSERT_BLOB with the timestamp column in place of expiration time.
		 */
		public static final InsertValuesStatement INSERT_BLOB_V1 = QueryConstruct.insert(
				QueryConstruct.into(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.columns(
						BLOB_ID_FIELD_NAME,
						CONTENT_TYPE_FIELD_NAME,
						CONTENT_LENGTH_FIELD_NAME,
						CONTENT_ID_FIELD_NAME,
						CONTENT_SIGNATURE_FIELD_NAME,
						GENERATION_FIELD_NAME,
						TIMESTAMP_FIELD_NAME,
						FROM_CLIENT_FIELD_NAME,
						UPLOAD_TIME_FIELD_NAME,
						PROPERTIES_FIELD_NAME,
						PARTS_FIELD_NAME,
						STORAGE_ID_FIELD_NAME
				),
				QueryConstruct.parameters(
						"id",
						"contentType",
						"contentLength",
						"contentId",
						"signature",
						"generation",
						"timestamp",
						"uploadedFromClient",
						"uploadTime",
						"properties",
						"parts",
						"storageId"
				)
		);

		/**
		 * Updates only the properties column of the row with the given id.
		 */
		public static final UpdateStatement UPDATE_BLOB_SET_PROPERTIES = QueryConstruct.update(
				QueryConstruct.target(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(QueryConstruct.fieldValue(
						PROPERTIES_FIELD_NAME,
						namedParameter("properties")
				)),
				QueryConstruct.where(QueryConstruct.field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")))
		);

		/**
		 * Copies a blob's current content into the unused table only when the blob is moving to
		 * another storage and no other blob shares its storage and content id. The left join looks
		 * for such another blob, and the null test keeps the row only when none was found. If the
		 * target storage equals the current one, nothing is inserted.
		 */
		public static final InsertSelectStatement INSERT_UNUSED_BEFORE_STORAGE_CHANGE = QueryConstruct.insert(
				QueryConstruct.into(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()),
				QueryConstruct.columns(
						CONTENT_ID_FIELD_NAME,
						STORAGE_ID_FIELD_NAME,
						CONTENT_SIGNATURE_FIELD_NAME,
						CONTENT_LENGTH_FIELD_NAME
				),
				QueryConstruct.selectQuery(
						SelectList.select(
								t1().field(CONTENT_ID_FIELD_NAME),
								t1().field(STORAGE_ID_FIELD_NAME),
								t1().field(CONTENT_SIGNATURE_FIELD_NAME),
								t1().field(CONTENT_LENGTH_FIELD_NAME)
						),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
										.leftJoin(view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t2()))
										.on(and(
												t1().field(BLOB_ID_FIELD_NAME).notEq(t2().field(BLOB_ID_FIELD_NAME)),
												t1().field(STORAGE_ID_FIELD_NAME).eq(t2().field(STORAGE_ID_FIELD_NAME)),
												t1().field(CONTENT_ID_FIELD_NAME).eq(t2().field(CONTENT_ID_FIELD_NAME))
										))
						),
						QueryConstruct.where(and(
								t1().field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")),
								t1().field(STORAGE_ID_FIELD_NAME).notEq(namedParameter("storageId")),
								t2().field(BLOB_ID_FIELD_NAME).isNull()
						))
				)
		);

		/**
		 * Sets storage and content id together so the pair stays consistent.
		 */
		public static final UpdateStatement UPDATE_BLOB_SET_STORAGE = QueryConstruct.update(
				QueryConstruct.target(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(
						QueryConstruct.fieldValue(STORAGE_ID_FIELD_NAME, namedParameter("storageId")),
						QueryConstruct.fieldValue(CONTENT_ID_FIELD_NAME, namedParameter("contentId"))
				),
				QueryConstruct.where(QueryConstruct.field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")))
		);

		/**
		 * Only transient rows change, so persistent blobs keep their expiration; ids is bound as
		 * an IN list.
		 */
		public static final UpdateStatement UPDATE_BLOBS_SET_EXPIRATION_TIME = QueryConstruct.update(
				QueryConstruct.target(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(QueryConstruct.fieldValue(
						EXPIRATION_TIME_FIELD_NAME,
						namedParameter("expirationTime")
				)),
				QueryConstruct.where(and(
						QueryConstruct.field(BLOB_ID_FIELD_NAME).in(namedParameter("ids")),
						QueryConstruct.field(GENERATION_FIELD_NAME).eq(constant(BlobGeneration.TRANSIENT.id()))
				))
		);

		/**
		 * Bulk variant that reads ids from the temp table instead of a bound list, with the same
		 * transient-only rule.
		 */
		public static final UpdateStatement UPDATE_BLOBS_SET_EXPIRATION_TIME_BULK = QueryConstruct.update(
				QueryConstruct.target(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(QueryConstruct.fieldValue(
						EXPIRATION_TIME_FIELD_NAME,
						namedParameter("expirationTime")
				)),
				QueryConstruct.where(and(
						QueryConstruct.field(BLOB_ID_FIELD_NAME).in(
								QueryConstruct.selectQuery(
										SelectList.select(t1().field(BLOB_ID_TEMP_TABLE_FIELD)),
										QueryConstruct.from(view(BLOB_ID_LIST_TEMP_TABLE).as(t1()))
								)
						),
						QueryConstruct.field(GENERATION_FIELD_NAME).eq(constant(BlobGeneration.TRANSIENT.id()))
				))
		);

		/**
		 * Writes the serialized part list for one id.
		 */
		public static final UpdateStatement UPDATE_BLOB_SET_PARTS = QueryConstruct.update(
				QueryConstruct.target(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(QueryConstruct.fieldValue(PARTS_FIELD_NAME, namedParameter("parts"))),
				QueryConstruct.where(QueryConstruct.field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")))
		);

		/**
		 * Parts are set to null as the upload completes, together with the final content fields.
		 */
		public static final UpdateStatement UPDATE_BLOB_COMPLETE_UPLOAD = QueryConstruct.update(
				QueryConstruct.target(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(
						fieldValue(CONTENT_LENGTH_FIELD_NAME, namedParameter("contentLength")),
						fieldValue(CONTENT_SIGNATURE_FIELD_NAME, namedParameter("signature")),
						fieldValue(STORAGE_ID_FIELD_NAME, namedParameter("storageId")),
						fieldValue(CONTENT_ID_FIELD_NAME, namedParameter("contentId")),
						fieldValue(PARTS_FIELD_NAME, constantNull())
				),
				QueryConstruct.where(QueryConstruct.field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")))
		);

		/**
		 * Returns one true row when any blob references the storage, otherwise no row.
		 */
		public static final SelectStatement SELECT_TRUE_IF_STORAGE_IN_USE = QueryConstruct.selectQuery(
				SelectList.select(constant(true)),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
				),
				QueryConstruct.where(t1().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId"))),
				null,
				null,
				top(1)
		);

		/**
		 * Same probe over the unused table.
		 */
		public static final SelectStatement SELECT_TRUE_IF_STORAGE_HAS_UNUSED = QueryConstruct.selectQuery(
				SelectList.select(constant(true)),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()).as(t1())
				),
				QueryConstruct.where(t1().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId"))),
				null,
				null,
				top(1)
		);

		/**
		 * Distinct storage ids across blob rows only.
		 */
		public static final SelectStatement SELECT_STORAGE_IDS = QueryConstruct.selectQuery(
				SelectList.selectDistinct(t1().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).as("storageId")),
				QueryConstruct.from(view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1()))
		);

		/**
		 * Two-level grouping: per storage and content id take the largest length, then per storage
		 * sum lengths and count content ids. Three blobs in storage S sharing content A of 10
		 * bytes plus one on B of 4 bytes give size 14 and objectCount 2.
		 */
		public static final SelectStatement SELECT_STORAGE_SIZE = QueryConstruct.selectQuery(
				SelectList.select(
						t1().field("storageId"),
						sum(t1().field("length")).as("size"),
						count(t1().field("contentId")).as("objectCount")
				),
				QueryConstruct.from(
						QueryConstruct.selectQuery(
								SelectList.select(
										t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).as("storageId"),
										maximum(t2().field(CONTENT_LENGTH_FIELD_NAME)).as("length"),
										t2().field(CONTENT_ID_FIELD_NAME).as("contentId")
								),
								QueryConstruct.from(
										view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t2())
								),
								null,
								QueryConstruct.groupBy(
										t2().field(STORAGE_ID_FIELD_NAME),
										t2().field(CONTENT_ID_FIELD_NAME)
								)
						).as(t1())
				),
				null,
				QueryConstruct.groupBy(t1().field("storageId"))
		);

		/**
		 * Same shape as SELECT_STORAGE_SIZE over the unused table.
		 */
		public static final SelectStatement SELECT_UNUSED_STORAGE_SIZE = QueryConstruct.selectQuery(
				SelectList.select(
						t1().field("storageId"),
						sum(t1().field("length")).as("size"),
						count(t1().field("contentId")).as("objectCount")
				),
				QueryConstruct.from(
						QueryConstruct.selectQuery(
								SelectList.select(
										t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).as("storageId"),
										maximum(t2().field(CONTENT_LENGTH_FIELD_NAME)).as("length"),
										t2().field(CONTENT_ID_FIELD_NAME).as("contentId")
								),
								QueryConstruct.from(
										view(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()).as(t2())
								),
								null,
								QueryConstruct.groupBy(
										t2().field(STORAGE_ID_FIELD_NAME),
										t2().field(CONTENT_ID_FIELD_NAME)
								)
						).as(t1())
				),
				null,
				QueryConstruct.groupBy(t1().field("storageId"))
		);

		/**
		 * Same shape restricted to transient rows.
		 */
		public static final SelectStatement SELECT_STORAGE_SIZE_TEMPORARY = QueryConstruct.selectQuery(
				SelectList.select(
						t1().field("storageId"),
						sum(t1().field("length")).as("size"),
						count(t1().field("contentId")).as("objectCount")
				),
				QueryConstruct.from(
						QueryConstruct.selectQuery(
								SelectList.select(
										t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).as("storageId"),
										maximum(t2().field(CONTENT_LENGTH_FIELD_NAME)).as("length"),
										t2().field(CONTENT_ID_FIELD_NAME).as("contentId")
								),
								QueryConstruct.from(
										view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t2())
								),
								QueryConstruct.where(
										t2().field(GENERATION_FIELD_NAME).eq(constant(BlobGeneration.TRANSIENT.id()))
								),
								QueryConstruct.groupBy(
										t2().field(STORAGE_ID_FIELD_NAME),
										t2().field(CONTENT_ID_FIELD_NAME)
								)
						).as(t1())
				),
				null,
				QueryConstruct.groupBy(t1().field("storageId"))
		);

		/**
		 * Transient rows whose expiration time is strictly before the bound now.
		 */
		public static final SelectStatement SELECT_STORAGE_SIZE_EXPIRED = QueryConstruct.selectQuery(
				SelectList.select(
						t1().field("storageId"),
						sum(t1().field("length")).as("size"),
						count(t1().field("contentId")).as("objectCount")
				),
				QueryConstruct.from(
						QueryConstruct.selectQuery(
								SelectList.select(
										t2().field(BinaryTableDescription.STORAGE_ID_FIELD_NAME).as("storageId"),
										maximum(t2().field(CONTENT_LENGTH_FIELD_NAME)).as("length"),
										t2().field(CONTENT_ID_FIELD_NAME).as("contentId")
								),
								QueryConstruct.from(
										view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t2())
								),
								QueryConstruct.where(and(
										t2().field(GENERATION_FIELD_NAME).eq(constant(BlobGeneration.TRANSIENT.id())),
										t2().field(EXPIRATION_TIME_FIELD_NAME).lt(namedParameter("now"))
								)),
								QueryConstruct.groupBy(
										t2().field(STORAGE_ID_FIELD_NAME),
										t2().field(CONTENT_ID_FIELD_NAME)
								)
						).as(t1())
				),
				null,
				QueryConstruct.groupBy(t1().field("storageId"))
		);

		/**
		 * Any one row matching both signature and storage.
		 */
		public static final SelectStatement SELECT_CONTENT_ID = QueryConstruct.selectQuery(
				SelectList.select(t1().field(CONTENT_ID_FIELD_NAME).as("contentId")),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
				),
				QueryConstruct.where(and(
						t1().field(CONTENT_SIGNATURE_FIELD_NAME).eq(namedParameter("signature")),
						t1().field(STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId"))
				)),
				null,
				null,
				top(1)
		);

		/**
		 * Signature and storage filters are independent IN lists, not matched pairs.
		 */
		public static final SelectStatement SELECT_CONTENT_ID_LIST = QueryConstruct.selectQuery(
				SelectList.select(
						t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature"),
						t1().field(STORAGE_ID_FIELD_NAME).as("storageId"),
						t1().field(CONTENT_ID_FIELD_NAME).as("contentId")
				),
				QueryConstruct.from(
						view(BinaryTableDescription.BLOB_VIEW_MD.getQNames()).as(t1())
				),
				QueryConstruct.where(
						and(
								t1().field(CONTENT_SIGNATURE_FIELD_NAME).in(namedParameter("signatures")),
								t1().field(STORAGE_ID_FIELD_NAME).in(namedParameter("storageIds"))
						)
				)
		);

		/**
		 * Ordered by storage then content id, the order the next-page condition relies on.
		 */
		public static final SelectStatement SELECT_UNUSED_FIRST_PAGE = QueryConstruct.selectQuery(
						SelectList.select(
								t1().field(CONTENT_ID_FIELD_NAME).as("contentId"),
								t1().field(STORAGE_ID_FIELD_NAME).as("storageId"),
								t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature")
						),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()).as(t1())
						),
						null,
						null,
						null,
						top(namedParameter("limit"))
				)
				.orderBy(field(STORAGE_ID_FIELD_NAME), field(CONTENT_ID_FIELD_NAME));

		/**
		 * Spells out the pair comparison as same storage with a greater content id, or a greater
		 * storage id.
		 */
		public static final SelectStatement SELECT_UNUSED_NEXT_PAGE = QueryConstruct.selectQuery(
						SelectList.select(
								t1().field(CONTENT_ID_FIELD_NAME).as("contentId"),
								t1().field(STORAGE_ID_FIELD_NAME).as("storageId"),
								t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature")
						),
						QueryConstruct.from(
								view(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()).as(t1())
						),
						QueryConstruct.where(or(
								and(
										t1().field(STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId")),
										t1().field(CONTENT_ID_FIELD_NAME).gt(namedParameter("contentId"))
								),
								t1().field(STORAGE_ID_FIELD_NAME).gt(namedParameter("storageId"))
						)),
						null,
						null,
						top(namedParameter("limit"))
				)
				.orderBy(field(STORAGE_ID_FIELD_NAME), field(CONTENT_ID_FIELD_NAME));

		/**
		 * Parameter order matches the four columns listed above.
		 */
		public static final InsertValuesStatement INSERT_UNUSED = QueryConstruct.insert(
				QueryConstruct.into(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()),
				QueryConstruct.columns(
						CONTENT_ID_FIELD_NAME,
						STORAGE_ID_FIELD_NAME,
						CONTENT_SIGNATURE_FIELD_NAME,
						CONTENT_LENGTH_FIELD_NAME
				),
				QueryConstruct.parameters(
						"contentId",
						"storageId",
						"signature",
						"length"
				)
		);

		/**
		 * Deletes by the full pair of content id and storage.
		 */
		public static final DeleteStatement DELETE_UNUSED = QueryConstruct.delete(
				QueryConstruct.from(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()),
				QueryConstruct.where(and(
						field(CONTENT_ID_FIELD_NAME).eq(namedParameter("contentId")),
						field(STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId"))
				))
		);

		/**
		 * Deletes listed content ids within one storage only.
		 */
		public static final DeleteStatement DELETE_UNUSED_LIST = QueryConstruct.delete(
				QueryConstruct.from(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()),
				QueryConstruct.where(and(
						field(CONTENT_ID_FIELD_NAME).in(namedParameter("contentIds")),
						field(STORAGE_ID_FIELD_NAME).eq(namedParameter("storageId"))
				))
		);

		/**
		 * Removes the blob row by id; the unused table is not touched.
		 */
		public static final DeleteStatement DELETE_BLOB = QueryConstruct.delete(
				QueryConstruct.from(BinaryTableDescription.BLOB_VIEW_MD.getQNames()),
				QueryConstruct.where(field(BLOB_ID_FIELD_NAME).eq(namedParameter("id")))
		);

		/**
		 * Aliases here must match the names readBlobs reads, and the same aliases are reused by
		 * the first and next page queries.
		 */
		private static SelectList selectBlobFields()
		{
			return SelectList.select(
					t1().field(BLOB_ID_FIELD_NAME).as("id"),
					t1().field(CONTENT_TYPE_FIELD_NAME).as("ct"),
					t1().field(CONTENT_LENGTH_FIELD_NAME).as("length"),
					t1().field(FROM_CLIENT_FIELD_NAME).as("fromClient"),
					t1().field(UPLOAD_TIME_FIELD_NAME).as("uploadTime"),
					t1().field(PROPERTIES_FIELD_NAME).as("properties"),
					t1().field(GENERATION_FIELD_NAME).as("generation"),
					t1().field(EXPIRATION_TIME_FIELD_NAME).as("expirationTime"),
					t1().field(CONTENT_ID_FIELD_NAME).as("contentId"),
					t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature"),
					t1().field(STORAGE_ID_FIELD_NAME).as("storageId"),
					t1().field(PARTS_FIELD_NAME).as("parts")
			);
		}

		/**
		 * Omits generation and parts, which export does not read.
		 */
		private static SelectList exportObjectFields()
        {
            return SelectList.select(
                    t1().field(BLOB_ID_FIELD_NAME).as("id"),
                    t1().field(CONTENT_TYPE_FIELD_NAME).as("ct"),
                    t1().field(CONTENT_LENGTH_FIELD_NAME).as("length"),
                    t1().field(FROM_CLIENT_FIELD_NAME).as("fromClient"),
					t1().field(UPLOAD_TIME_FIELD_NAME).as("uploadTime"),
					t1().field(PROPERTIES_FIELD_NAME).as("properties"),
                    t1().field(EXPIRATION_TIME_FIELD_NAME).as("expirationTime"),
                    t1().field(CONTENT_ID_FIELD_NAME).as("contentId"),
                    t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature"),
                    t1().field(STORAGE_ID_FIELD_NAME).as("storageId")
            );
        }

		/**
		 * Replaces expiration time with generation and timestamp, which exportV1 combines into an
		 * expiration.
		 */
		private static SelectList exportObjectFieldsV1()
		{
			return SelectList.select(
					t1().field(BLOB_ID_FIELD_NAME).as("id"),
					t1().field(CONTENT_TYPE_FIELD_NAME).as("ct"),
					t1().field(CONTENT_LENGTH_FIELD_NAME).as("length"),
					t1().field(FROM_CLIENT_FIELD_NAME).as("fromClient"),
					t1().field(UPLOAD_TIME_FIELD_NAME).as("uploadTime"),
					t1().field(PROPERTIES_FIELD_NAME).as("properties"),
					t1().field(GENERATION_FIELD_NAME).as("generation"),
					t1().field(TIMESTAMP_FIELD_NAME).as("timestamp"),
					t1().field(CONTENT_ID_FIELD_NAME).as("contentId"),
					t1().field(CONTENT_SIGNATURE_FIELD_NAME).as("signature"),
					t1().field(STORAGE_ID_FIELD_NAME).as("storageId")
			);
		}
	}

}
