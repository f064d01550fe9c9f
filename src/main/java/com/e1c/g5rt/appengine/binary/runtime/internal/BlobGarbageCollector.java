/*
 * Sorts blob metadata rows into referenced and unreferenced sets, then deletes expired
 * unreferenced rows page by page, using a temporary list of blob ids as the page. performGc takes
 * the GC lock and gathers the ids held by every registered holder into the BLOB_ID_LIST temp
 * table. It then runs three phases in order: promote referenced TRANSIENT rows to PERSISTENT,
 * demote unreferenced PERSISTENT rows to TRANSIENT with an expiration time, and delete expired
 * TRANSIENT rows while recording their content in the unused-blob view. Each phase fills
 * GC_BLOB_ID_LIST, acts on its rows and truncates it, repeating until a page comes back smaller
 * than the page size.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t1;
import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t2;
import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t3;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.BLOB_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.BLOB_REF_VIEW_MD;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.BLOB_UNUSED_VIEW_MD;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.BLOB_VIEW_MD;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.CONTENT_ID_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.EXPIRATION_TIME_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.GENERATION_FIELD_NAME;
import static com.e1c.g5rt.appengine.binary.common.BinaryTableDescription.STORAGE_ID_FIELD_NAME;

import com.e1c.g5.datalayer.views.impl.TempTableRegularFieldData;
import com.e1c.g5.runtime.core.binary.espi.IObjectStoreSettingsManager;
import com.e1c.g5.treesql.ast.statements.DeleteStatement;
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.ast.statements.UpdateStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5rt.appengine.binary.common.BinaryTableDescription;
import com.e1c.g5rt.appengine.binary.runtime.G5ObjectStore;
import com.e1c.g5rt.appengine.core.binary.IBlobRefHolder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class BlobGarbageCollector
{
	/**
	 * Stores the collaborators as given; blobHolders is iterated afresh on each performGc call, so
	 * the ids holders return at that moment are what count as referenced.
	 */
	public BlobGarbageCollector(ITreeSqlConnection connection, IObjectStoreSettingsManager settingsManager,
		ITimeService timeService, BlobLockService lockService, Set<IBlobRefHolder> blobHolders)
	{
		this.connection = connection;
		this.settingsManager = settingsManager;
		this.timeService = timeService;
		this.lockService = lockService;
		this.blobHolders = blobHolders;
	}

	/**
	 * forceRemoveAllTransients replaces the expiry cutoff with the maximum instant, so the last
	 * phase takes every TRANSIENT row expiring before that maximum. gcPageSize caps the rows
	 * handled per page.
	 */
	public void performGc(boolean forceRemoveAllTransients, int gcPageSize)
	{
		// The lock spans all three phases and is released by try-with-resources even when a phase
		// throws.
		try (ILockHolder lock = lockService.lockGc())
		{
			G5InterruptedException.throwOnThreadInterrupted();

			// Read once, so demotion expiry times and the expired-row cutoff are measured from the
			// same instant however long the run takes.
			Instant nowG5Instant = timeService.now();

			try (ITreeSqlTempTablesScope queryScope = connection.createTempTablesScope())
			{
				// A set, so an id returned by several holders is written to BLOB_ID_LIST once.
				Set<BlobId> actualBlobIds = new HashSet<>();

				for (IBlobRefHolder blobHolder : blobHolders)
					actualBlobIds.addAll(blobHolder.getBlobIds());

				// The promote and demote queries left-join BLOB_ID_LIST as t2, so it must be
				// filled before either runs.
				BlobRepository.fillBlobIdListTempTable(connection, actualBlobIds, queryScope);

				G5InterruptedException.throwOnThreadInterrupted();

				createGcPageTempTable(queryScope);

				// Promotion runs first, so a blob referenced now is PERSISTENT before the demote
				// phase looks only at PERSISTENT rows with no reference.
				moveTransientToPersistent(gcPageSize, queryScope);

				movePersistentToTransient(gcPageSize, nowG5Instant, queryScope);

				deleteExpiredAndMoveToUnused(gcPageSize,
					forceRemoveAllTransients ? DateTimeUtils.MAX_G5_INSTANT : nowG5Instant, queryScope);
			}
		}
	}

	/**
	 * The single BLOB_ID column takes the type domain of the blob view's first key field, so ids
	 * copied from BLOB compare directly in later IN subqueries and joins, which all use that
	 * column.
	 */
	private void createGcPageTempTable(ITreeSqlTempTablesScope queryScope)
	{
		connection.createTempTable(queryScope, GC_BLOB_ID_LIST,
			ImmutableList.of(new TempTableRegularFieldData("BLOB_ID",
				BinaryTableDescription.BLOB_VIEW_MD.getKeyFields().get(0).getTypeDomain(), null)));
		connection.createTempTableIndex(queryScope, "IX_GC_BLOB_ID_LIST", GC_BLOB_ID_LIST,
			ImmutableList.of("BLOB_ID"));
	}

	private void moveTransientToPersistent(int gcPageSize, ITreeSqlTempTablesScope queryScope)
	{
		int transientMoved;
		// Started once outside the loop, so each debug line reports time since the phase began,
		// while the two later phases restart it per page.
		Stopwatch stopwatch = Stopwatch.createStarted();
		// Example: with gcPageSize 100 and 250 eligible rows, pages of 100, 100 and 50 are moved
		// and the loop ends on 50; with exactly 200 it runs a third time, finds 0 and ends.
		do
		{
			// Copies up to gcPageSize TRANSIENT ids, lowest first, that are in BLOB_ID_LIST or
			// have a row in the reference view; the return value is the number actually taken.
			transientMoved = connection.executeDml(queryScope, Queries.SELECT_PERSISTENT_PAGE,
				HostParameterContainer.of(
					"gcPageSize", new BigDecimal(gcPageSize)));
			if (transientMoved > 0)
			{
				G5InterruptedException.throwOnThreadInterrupted();
				// Promoted rows no longer match the TRANSIENT filter, so the next page picks new
				// ids and the loop progresses.
				connection.executeDml(queryScope, Queries.UPDATE_SET_PERSISTENT);
				// Emptying the page table keeps the next UPDATE limited to the ids just selected.
				connection.truncateTempTable(queryScope, GC_BLOB_ID_LIST);
			}

			G5InterruptedException.throwOnThreadInterrupted();
			if (G5ObjectStore.LOGGER.isDebugEnabled())
				G5ObjectStore.LOGGER.debug("GC {} references moved to PERSISTENT, {}",
					transientMoved, DateTimeUtils.getDurationLiteral(
						Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)), LangAlias.English));
		}
		while (transientMoved >= gcPageSize);
	}

	private void movePersistentToTransient(int gcPageSize, Instant nowG5Instant, ITreeSqlTempTablesScope queryScope)
	{
		int persistentMoved;
		do
		{
			Stopwatch stopwatch = Stopwatch.createStarted();

			// Takes PERSISTENT ids found neither in BLOB_ID_LIST nor in the reference view, the
			// opposite of the promote filter.
			persistentMoved = connection.executeDml(queryScope, Queries.SELECT_TRANSIENT_PAGE,
				HostParameterContainer.of(
					"gcPageSize", new BigDecimal(gcPageSize)));
			if (persistentMoved > 0)
			{
				G5InterruptedException.throwOnThreadInterrupted();
				// Expiry is the run's start plus the configured unused-blob timeout, e.g. a
				// one-hour timeout keeps rows one hour past nowG5Instant; in a forced run the
				// maximum cutoff lets the delete phase remove them at once.
				connection.executeDml(queryScope, Queries.UPDATE_SET_TRANSIENT, HostParameterContainer.of(
					"expirationTime", nowG5Instant.plus(settingsManager.getGcUnusedBlobExpirationTimeout())));
				connection.truncateTempTable(queryScope, GC_BLOB_ID_LIST);
			}

			G5InterruptedException.throwOnThreadInterrupted();
			if (G5ObjectStore.LOGGER.isDebugEnabled())
				G5ObjectStore.LOGGER.debug("GC {} references moved to TRANSIENT, {}",
					persistentMoved, DateTimeUtils.getDurationLiteral(
						Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)), LangAlias.English));
		}
		while (persistentMoved >= gcPageSize);
	}

	/**
	 * Each page gets its own transaction, so a failure rolls back only the current page while
	 * earlier committed pages stay deleted.
	 */
	private void deleteExpiredAndMoveToUnused(int gcPageSize, Instant nowG5Instant, ITreeSqlTempTablesScope queryScope)
	{
		int expiredCount;
		do
		{
			Stopwatch stopwatch = Stopwatch.createStarted();

			// Net count of rows added to the unused view for this page, only for the debug line;
			// stays 0 when the page is empty.
			int movedToBeginDelete = 0;
			connection.beginTransaction();
			try
			{
				// The comparison is strict: a row expiring exactly at the cutoff waits for a later
				// run.
				expiredCount = connection.executeDml(queryScope, Queries.SELECT_EXPIRED_PAGE,
					HostParameterContainer.of(
						"now", nowG5Instant,
						"gcPageSize", new BigDecimal(gcPageSize)));
				if (expiredCount > 0)
				{
					G5InterruptedException.throwOnThreadInterrupted();

					// Storage ids are read before DELETE_EXPIRED because afterwards the page ids
					// no longer join to any BLOB row.
					List<UUID> storageIds = new ArrayList<>();
					try (ITreeSqlRowSet rows = connection.executeQuery(queryScope, Queries.SELECT_STORAGE_IDS,
						TreeSqlExecuteOptions.NO_CURSOR))
						{
							for (ITreeSqlRow row : rows)
								storageIds.add(row.getUuid(0));
						}

					G5InterruptedException.throwOnThreadInterrupted();
					// Must run before the delete, since it copies fields from the BLOB rows about
					// to be removed.
					movedToBeginDelete = connection.executeDml(queryScope,
						Queries.INSERT_UNUSED_BEFORE_DELETE_EXPIRED);

					G5InterruptedException.throwOnThreadInterrupted();
					// Deleting first means the per-storage cleanup below only sees BLOB rows that
					// survive this page.
					connection.executeDml(queryScope, Queries.DELETE_EXPIRED);
					for (UUID storageId : storageIds)
					{
						G5InterruptedException.throwOnThreadInterrupted();
						// Drops unused rows of this storage whose content id is still held by a
						// remaining BLOB row there; older unused rows can match too, so the count
						// is net. Example: 2 inserted, one content still shared, gives 2 - 1 = 1.
						movedToBeginDelete -= connection.executeDml(queryScope, Queries.DELETE_IN_USE_BY_STORAGE,
							HostParameterContainer.of(
								"storageId", storageId));
					}

					// Truncated inside the transaction so the next page starts from an empty list.
					connection.truncateTempTable(queryScope, GC_BLOB_ID_LIST);

					G5InterruptedException.throwOnThreadInterrupted();
				}

				// Commits even for an empty page, closing the transaction opened for it.
				connection.commit();
			}
			catch (Throwable e)
			{
				try
				{
					// A rollback failure is attached to the original error as suppressed, so the
					// caller sees what stopped the page.
					connection.rollback();
				}
				catch (Throwable innerErr)
				{
					e.addSuppressed(innerErr);
				}

				throw e;
			}

			if (G5ObjectStore.LOGGER.isDebugEnabled())
				G5ObjectStore.LOGGER.debug("GC {} objects deleted, {} added to UNUSED, {}",
					expiredCount, movedToBeginDelete, DateTimeUtils.getDurationLiteral(
						Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)), LangAlias.English));
		}
		while (expiredCount >= gcPageSize);
	}

	/**
	 * Commonly used queries.
	 */
	private static final class Queries
	{
		// @formatter:off
		public static final InsertSelectStatement SELECT_PERSISTENT_PAGE =
			QueryConstruct.insert(
				QueryConstruct.into(GC_BLOB_ID_LIST),
				QueryConstruct.columns("BLOB_ID"),
				QueryConstruct.selectQuery(
					SelectList.select(
						t1().field(BLOB_ID_FIELD_NAME)),
					QueryConstruct.from(
						ViewWithoutAlias.view(BLOB_VIEW_MD.getQNames()).as(t1())
							.leftJoin(ViewWithoutAlias.view("BLOB_ID_LIST").as(t2())).on(t1().field(
								BLOB_ID_FIELD_NAME).eq(t2().field("BLOB_ID"))).leftJoin(ViewWithoutAlias.view(
									BLOB_REF_VIEW_MD.getQNames()).as(t3())).on(t1().field(BLOB_ID_FIELD_NAME).eq(t3().field(BLOB_ID_FIELD_NAME)))),
								QueryConstruct.where(Expressions.and(
									t1().field(GENERATION_FIELD_NAME).eq(Expressions.constant(BlobGeneration.TRANSIENT.id())),
									Expressions.or(t2().field("BLOB_ID").isNotNull(), t3().field(BLOB_ID_FIELD_NAME).isNotNull()))),
								null,null,QueryConstruct.top(Expressions.namedParameter("gcPageSize"))
						).orderBy(t1().field(BLOB_ID_FIELD_NAME)));

		/**
		 * Promotes each id in the page table: GENERATION becomes PERSISTENT and EXPIRATION_TIME is
		 * cleared to null.
		 */
		public static final UpdateStatement UPDATE_SET_PERSISTENT =
			QueryConstruct.update(
				QueryConstruct.target(BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(
					QueryConstruct.fieldValue(GENERATION_FIELD_NAME, Expressions.constant(BlobGeneration.PERSISTENT.id())),
					QueryConstruct.fieldValue(EXPIRATION_TIME_FIELD_NAME, Expressions.constantNull())),
				QueryConstruct.where(
					QueryConstruct.field(BLOB_ID_FIELD_NAME).in(
						QueryConstruct.selectQuery(
							SelectList.select(t1().field("BLOB_ID")),
							QueryConstruct.from(
								ViewWithoutAlias.view(GC_BLOB_ID_LIST).as(t1())
							))))
				);

		/**
		 * Inserts into the page table up to gcPageSize PERSISTENT ids, ordered by id, with no
		 * BLOB_ID_LIST entry and no reference row; input for UPDATE_SET_TRANSIENT.
		 */
		public static final InsertSelectStatement SELECT_TRANSIENT_PAGE =
			QueryConstruct.insert(
				QueryConstruct.into(GC_BLOB_ID_LIST),
				QueryConstruct.columns("BLOB_ID"),
				QueryConstruct.selectQuery(
					SelectList.select(
						t1().field(BLOB_ID_FIELD_NAME)),
					QueryConstruct.from(
						ViewWithoutAlias.view(BLOB_VIEW_MD.getQNames()).as(t1())
						.leftJoin(ViewWithoutAlias.view("BLOB_ID_LIST").as(t2())).on(t1().field(
						BLOB_ID_FIELD_NAME).eq(t2().field("BLOB_ID"))).leftJoin(ViewWithoutAlias.view(
						BLOB_REF_VIEW_MD.getQNames()).as(t3())).on(t1().field(BLOB_ID_FIELD_NAME).eq(t3().field(
						BLOB_ID_FIELD_NAME)))),
					QueryConstruct.where(Expressions.and(
						t1().field(GENERATION_FIELD_NAME).eq(Expressions.constant(BlobGeneration.PERSISTENT.id())),
						t2().field("BLOB_ID").isNull(),
						t3().field(BLOB_ID_FIELD_NAME).isNull())
						),null,null,QueryConstruct.top(Expressions.namedParameter("gcPageSize")))
						.orderBy(t1().field(BLOB_ID_FIELD_NAME)));

		/**
		 * Sets the page rows to TRANSIENT with the expirationTime parameter the caller supplies.
		 */
		public static final UpdateStatement UPDATE_SET_TRANSIENT =
			QueryConstruct.update(
				QueryConstruct.target(BLOB_VIEW_MD.getQNames()),
				QueryConstruct.set(
					QueryConstruct.fieldValue(GENERATION_FIELD_NAME, Expressions.constant(BlobGeneration.TRANSIENT.id())),
					QueryConstruct.fieldValue(EXPIRATION_TIME_FIELD_NAME, Expressions.namedParameter("expirationTime"))),
				QueryConstruct.where(QueryConstruct.field(BLOB_ID_FIELD_NAME)
					.in(
						QueryConstruct.selectQuery(
							SelectList.select(t1().field("BLOB_ID")),
							QueryConstruct.from(
								ViewWithoutAlias.view(GC_BLOB_ID_LIST).as(t1())
							)))));

		/**
		 * InsertSelect GC_BLOB_ID_LIST
		 * 	Select Top #gcPageSize# t1.BLOB_ID
		 * 	From BLOB as t1
		 * 	Where t1.GENERATION = #TRANSIENT# And t1.EXPIRATION_TIME < #now#
		 * 	Order By t1.BLOB_ID
		 */
		public static final InsertSelectStatement SELECT_EXPIRED_PAGE =
			QueryConstruct.insert(
				QueryConstruct.into(GC_BLOB_ID_LIST),
				QueryConstruct.columns("BLOB_ID"),
				QueryConstruct.selectQuery(
					SelectList.select(
						t1().field(BLOB_ID_FIELD_NAME)),
					QueryConstruct.from(
						ViewWithoutAlias.view(BLOB_VIEW_MD.getQNames()).as(t1())),
					QueryConstruct.where(
						Expressions.and(
							t1().field(GENERATION_FIELD_NAME).eq(Expressions.constant(BlobGeneration.TRANSIENT.id())),
							t1().field(EXPIRATION_TIME_FIELD_NAME).lt(Expressions.namedParameter("now")))),
						null,null,QueryConstruct.top(Expressions.namedParameter("gcPageSize"))
						).orderBy(t1().field(BLOB_ID_FIELD_NAME)));

		/**
		 * Distinct storage ids of the page's BLOB rows, reached by an inner join on the page
		 * table.
		 */
		public static final SelectStatement SELECT_STORAGE_IDS =
			QueryConstruct.selectQuery(
				SelectList.selectDistinct(t1().field(STORAGE_ID_FIELD_NAME)),
				QueryConstruct.from(
					ViewWithoutAlias.view(BLOB_VIEW_MD.getQNames()).as(t1())
					.innerJoin(ViewWithoutAlias.view(GC_BLOB_ID_LIST).as(t3())).on(t1().field(
					BLOB_ID_FIELD_NAME).eq(t3().field("BLOB_ID")))));

		/**
		 * Column and select lists come from the same field sequence, so they line up by position;
		 * grouping by all those fields merges page rows that agree on every field into one unused
		 * row.
		 */
		public static final InsertSelectStatement INSERT_UNUSED_BEFORE_DELETE_EXPIRED =
			QueryConstruct.insert(
				QueryConstruct.into(BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()),
				QueryConstruct.columnTerms(
					StreamSupport.stream(BLOB_UNUSED_VIEW_MD.getFields()).map(FieldMetadata::getNameTerm)
						.toList()),
				QueryConstruct.selectQuery(
					SelectList.select(
						StreamSupport.stream(BLOB_UNUSED_VIEW_MD.getFields()).map(
							f -> t1().field(f.getNameTerm())).toList()),
					QueryConstruct.from(
						ViewWithoutAlias.view(BLOB_VIEW_MD.getQNames()).as(t1())
						.innerJoin(ViewWithoutAlias.view(GC_BLOB_ID_LIST).as(t3())).on(t1().field(
						BLOB_ID_FIELD_NAME).eq(t3().field("BLOB_ID")))),
					null,
					QueryConstruct.groupBy(
						StreamSupport.stream(BLOB_UNUSED_VIEW_MD.getFields()).map(
							f -> t1().field(f.getNameTerm())).toList())));

		/**
		 * Removes every BLOB row whose id is in the page table.
		 */
		public static final DeleteStatement DELETE_EXPIRED =
			QueryConstruct.delete(
				QueryConstruct.from(BLOB_VIEW_MD.getQNames()),
				QueryConstruct.where(QueryConstruct.field(BLOB_ID_FIELD_NAME)
					.in(
						QueryConstruct.selectQuery(
							SelectList.select(t1().field("BLOB_ID")),
							QueryConstruct.from(
								ViewWithoutAlias.view(GC_BLOB_ID_LIST).as(t1())
							)))));

		/**
		 * storageId filters both the unused rows and the BLOB rows whose content ids show content
		 * still in use.
		 */
		public static final DeleteStatement DELETE_IN_USE_BY_STORAGE =
			QueryConstruct.delete(
				QueryConstruct.from(
					BinaryTableDescription.BLOB_UNUSED_VIEW_MD.getQNames()),
				QueryConstruct.where(
					Expressions.and(
						QueryConstruct.field(STORAGE_ID_FIELD_NAME).eq(Expressions.namedParameter("storageId")),
						QueryConstruct.field(CONTENT_ID_FIELD_NAME).in(
							QueryConstruct.selectQuery(
								SelectList.select(t1().field(CONTENT_ID_FIELD_NAME)),
								QueryConstruct.from(ViewWithoutAlias.view(BLOB_VIEW_MD.getQNames()).as(t1())),
								QueryConstruct.where(
									t1().field(STORAGE_ID_FIELD_NAME).eq(Expressions.namedParameter("storageId"))))))));

		// @formatter:on
	} //Queries

	/**
	 * Name of the page temp table; queries address it as a view with the single column BLOB_ID.
	 */
	private static final String GC_BLOB_ID_LIST = "GC_BLOB_ID_LIST";

	private final ITreeSqlConnection connection;
	private final IObjectStoreSettingsManager settingsManager;
	private final ITimeService timeService;
	private final BlobLockService lockService;
	/**
	 * Sources of live ids besides the reference view; their union fills BLOB_ID_LIST on each run.
	 */
	private final Set<IBlobRefHolder> blobHolders;
} //BlobGarbageCollector
