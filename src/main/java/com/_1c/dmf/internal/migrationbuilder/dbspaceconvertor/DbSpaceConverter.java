/*
 * Converts a validated database space, in which each table, column, index, transfer and control
 * has a source state and a target state, into a staged MigrationModel plus the set of tables those
 * stages use. convertToMigrationModel drives the work: it rejects an invalid space, builds one
 * NamesMap, and calls a private builder for each stage. Each builder returns a WithUsedDbTables
 * pair, and the table sets of all pairs are merged at the end. Creation, transfer and index stages
 * name objects by beforeCommit names, commit renames them to afterCommit names, and clear uses
 * afterCommit names. Transfers and renames are ordered by building a dependency graph and sorting
 * it topologically.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.common.graph.GraphNode;
import com._1c.dmf.common.graph.GraphNode.GraphBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbControl;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import static com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.IMessagesList.Messages;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.model.migration.Clear;
import com._1c.dmf.model.migration.Clear.DeletedObject;
import com._1c.dmf.model.migration.Commit;
import com._1c.dmf.model.migration.Commit.ClusteredIndexChanges;
import com._1c.dmf.model.migration.Commit.RenameOperation;
import com._1c.dmf.model.migration.Control;
import com._1c.dmf.model.migration.Control.ControlItem;
import com._1c.dmf.model.migration.DataTransfer;
import com._1c.dmf.model.migration.DataTransfer.ColumnTransfer;
import com._1c.dmf.model.migration.DataTransfer.TableTransfer;
import com._1c.dmf.model.migration.MigrationModel;
import com._1c.dmf.model.migration.NewIndex;
import com._1c.dmf.model.migration.SchemaCreation;
import com._1c.dmf.model.migration.SchemaCreation.ChangedTable;
import com._1c.dmf.model.migration.SchemaCreation.NewTable;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sourceframework.ISourceProcessor;
import com._1c.dmf.sourceframework.ISourceProcessorFactory;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com._1c.dmf.sourceframework.visitor.SqlSourceAggregator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.TableReference;
import com._1c.dmf.sqlframework.ISqlConnection;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import static com._1c.dmf.common.graph.Algorithms.topologicalSort;
import static com._1c.dmf.common.graph.GraphNode.graphNode;
import static com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.TableTransferWithDependencies.tableTransferWithDependencies;
import static com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.WithUsedDbTables.toWithUsedDbTables;
import static com._1c.dmf.internal.migrationbuilder.dbspaceconvertor.WithUsedDbTables.toWithUsedDbTablesFlat;
import static com._1c.dmf.model.migration.Clear.clear;
import static com._1c.dmf.model.migration.Clear.DeletedObject.deletedColumn;
import static com._1c.dmf.model.migration.Clear.DeletedObject.deletedIndex;
import static com._1c.dmf.model.migration.Clear.DeletedObject.deletedTable;
import static com._1c.dmf.model.migration.Commit.commit;
import static com._1c.dmf.model.migration.Commit.ClusteredIndexChanges.clusteredIndexChanges;
import static com._1c.dmf.model.migration.Commit.RenameOperation.renameColumn;
import static com._1c.dmf.model.migration.Commit.RenameOperation.renameIndex;
import static com._1c.dmf.model.migration.Commit.RenameOperation.renameTable;
import static com._1c.dmf.model.migration.Control.control;
import static com._1c.dmf.model.migration.Control.ControlItem.controlItem;
import static com._1c.dmf.model.migration.DataModification.dataModification;
import static com._1c.dmf.model.migration.DataTransfer.columnTransfer;
import static com._1c.dmf.model.migration.DataTransfer.dataTransfer;
import static com._1c.dmf.model.migration.DataTransfer.inDatabaseTransfer;
import static com._1c.dmf.model.migration.DataTransfer.intraTableTransfer;
import static com._1c.dmf.model.migration.DataTransfer.transferWithServerProcessing;
import static com._1c.dmf.model.migration.IndexCreation.indexCreation;
import static com._1c.dmf.model.migration.MigrationModel.migrationModel;
import static com._1c.dmf.model.migration.NewIndex.newIndex;
import static com._1c.dmf.model.migration.SchemaCreation.schemaCreation;
import static com._1c.dmf.source.SourceIdentifier.sourceName;
import static com._1c.dmf.source.source.Sources.filteredSource;
import static com._1c.dmf.source.source.Sources.orderedColumns;
import static com._1c.dmf.source.source.Sources.projectionSource;
import static com._1c.dmf.sql.operators.SqlOperators.assign;
import static com._1c.dmf.sql.operators.SqlOperators.column;
import static com._1c.dmf.sql.operators.SqlOperators.from;
import static com._1c.dmf.sql.operators.SqlOperators.select;
import static com._1c.dmf.sql.operators.SqlOperators.where;

public class DbSpaceConverter
	implements IDbSpaceConverter
{

	/**
	 * Prefix for the intermediate names used to break rename cycles; a random UUID with its
	 * hyphens removed (32 hex digits) is appended, so each temporary name differs from every
	 * other.
	 */
	private static final String TEMP_NAME_PREFIX = "__tempName";

	/**
	 * Alias of the projection built for server-processed transfers; every column transfer reads
	 * its value back from this alias under the target column's name.
	 */
	private static final SourceIdentifier TABLE_TRANSFER_SOURCE_NAME = SourceIdentifier.sourceName("transfer_source");

	/**
	 * A non-empty validation result aborts the conversion before any connection is opened or any
	 * name is mapped.
	 */
	private final IDbSpaceValidator dbSpaceValidator;

	private final INamesMapFactory namesMapFactory;

	private final ISourceProcessorFactory sourceProcessorFactory;

	/**
	 * Supplies the single connection that the source processor is bound to while controls and
	 * transfers are built.
	 */
	private final ISqlDataSource sqlDataSource;

	public DbSpaceConverter(
		final IDbSpaceValidator dbSpaceValidator,
		final INamesMapFactory namesMapFactory,
		final ISourceProcessorFactory sourceProcessorFactory,
		final ISqlDataSource sqlDataSource)
	{
		this.dbSpaceValidator = dbSpaceValidator;
		this.namesMapFactory = namesMapFactory;
		this.sourceProcessorFactory = sourceProcessorFactory;
		this.sqlDataSource = sqlDataSource;
	}

	@Override
	public WithUsedDbTables<MigrationModel> convertToMigrationModel(final IDbSpace dbSpace)
	{
		Preconditions.checkNotNull(dbSpace, "dbSpace must not be null");

		final List<IDbSpaceValidator.TableValidationResult> invalidDbTables = dbSpaceValidator.validate(dbSpace);

		if (!invalidDbTables.isEmpty())
		{
			// Each invalid table becomes one tab-indented line of the exception message, followed
			// by its own validation messages joined with tab separators.
			throw new MigrationBuilderException(Messages.db_space_is_invalid(Joiner.on("\n")
				.join(StreamSupport.stream(invalidDbTables)
					.map(result -> "\t" + Messages.db_table_is_invalid(
						result.getDbTable(),
						Joiner.on("\t\t\n").join(result.getValidationMessages())))
					.iterator())));
		}

		// One NamesMap is shared by every stage, so an object created under its beforeCommit name
		// is later renamed and cleared under names that agree with it.
		final NamesMap namesMap = namesMapFactory.createNamesMap(dbSpace);

		// Critical controls whose source yields true under the OnlySourceDetector aggregation
		// become preconditions, which run first; all other controls run after index creation.
		// partitioningBy always fills both the true and false keys, so the two get calls below
		// return lists that may be empty but are never null.
		final SqlSourceAggregator<Boolean> onlySource = new SqlSourceAggregator<>(new OnlySourceDetector());

		final Map<Boolean, List<IDbControl>> controlAndPreconditions = StreamSupport.stream(dbSpace.getControls())
			.collect(
				Collectors.partitioningBy(control -> control.isCritical()
					&& onlySource.visit(control.getControlSource())));

		final WithUsedDbTables<Set<Control.ControlItem>> preconditions;
		final WithUsedDbTables<Set<Control.ControlItem>> controls;
		final WithUsedDbTables<List<DataTransfer.TableTransfer>> transferredData;
		// The source processor is bound to this connection, so every optimize call in control and
		// transfer building must happen inside this block; the stages built after it need no
		// database access.
		try (ISqlConnection sqlConnection = sqlDataSource.getSqlConnection())
		{
			final ISourceProcessor sourceProcessor = sourceProcessorFactory.create(sqlConnection);

			preconditions = controls(controlAndPreconditions.get(true), namesMap, sourceProcessor);

			controls = controls(controlAndPreconditions.get(false), namesMap, sourceProcessor);

			transferredData = transfers(dbSpace, namesMap, sourceProcessor);
		}

		final WithUsedDbTables<Set<SchemaCreation.NewTable>> newTables = newTables(dbSpace, namesMap);

		final WithUsedDbTables<Set<SchemaCreation.ChangedTable>> newColumns = changedTables(dbSpace, namesMap);

		final WithUsedDbTables<Set<NewIndex>> newIndexes = newIndexes(dbSpace, namesMap);

		final WithUsedDbTables<List<Commit.RenameOperation>> renameOperations = renamesOnCommit(dbSpace, namesMap);

		final WithUsedDbTables<List<Commit.ClusteredIndexChanges>> clusteredIndexesChanges = clusteredIndexesChanges(
			dbSpace,
			namesMap);

		final WithUsedDbTables<List<Clear.DeletedObject>> deletedObjects = objectsToDelete(dbSpace, namesMap);

		// Every stage is included, so the returned set holds the tables read by controls and
		// transfers as well as the tables created, altered, renamed or cleared.
		final Set<IDbTable> allUsedTables =
			unionUsedTables(
				preconditions,
				newTables,
				newColumns,
				transferredData,
				newIndexes,
				controls,
				renameOperations,
				clusteredIndexesChanges,
				deletedObjects);

		// Stage order in the model: preconditions, schema creation, data transfer, index creation,
		// controls, a data modification stage built with no arguments, commit with renames and
		// clustered index changes, and finally clear.
		return new WithUsedDbTables<>(
			allUsedTables,
			migrationModel(
				control(preconditions.getResult()),
				schemaCreation(
					newTables.getResult(),
					newColumns.getResult()),
				dataTransfer(transferredData.getResult()),
				indexCreation(newIndexes.getResult()),
				control(controls.getResult()),
				dataModification(),
				commit(
					renameOperations.getResult(),
					clusteredIndexesChanges.getResult()),
				clear(deletedObjects.getResult())));
	}

	private Set<IDbTable> unionUsedTables(
		final WithUsedDbTables<?>... tableSets)
	{
		// A hash set merges a table that several stages use into one entry.
		final Set<IDbTable> result = Sets.newHashSet();
		for (final WithUsedDbTables<?> tableSet : tableSets)
		{
			result.addAll(tableSet.getUsedTables());
		}
		return result;
	}

	private WithUsedDbTables<Set<SchemaCreation.NewTable>> newTables(final IDbSpace dbSpace, final NamesMap namesMap)
	{
		// Tables absent on the source side are created whole, with every column. Any one clustered
		// index present on target is embedded in the table definition, and null is passed when
		// there is none. newIndexes skips the clustered indexes of such tables, so they are not
		// created a second time.
		return StreamSupport.stream(dbSpace.getTables())
			.filter(table -> !table.presentInSource())
			.collect(toWithUsedDbTables(
				Sets::newHashSet,
				table -> NewTable.newTable(
					namesMap.beforeCommit(table),
					StreamSupport.stream(table.getColumns())
						.map(column -> createColumn(column, namesMap))
						.collect(Collectors.toList()),
					StreamSupport.stream(table.getIndexes())
						.filter(IDbObject::presentInTarget)
						.filter(index -> index.onTarget().isClustered())
						.findAny()
						.map(index -> NewTable.ClusteredIndex.clusteredIndex(
							namesMap.beforeCommit(index),
							index.onTarget().isUnique(),
							ImmutableList.copyOf(StreamSupport.stream(index.onTarget().getColumns())
								.map(namesMap::beforeCommit)
								.iterator())))
						.orElse(null))));
	}

	/**
	 * Only tables that already exist on the source side and gain at least one column are listed.
	 * The anyMatch filter keeps a ChangedTable from ever carrying an empty column list, and only
	 * the columns missing on the source side are added.
	 */
	private WithUsedDbTables<Set<SchemaCreation.ChangedTable>> changedTables(
		final IDbSpace dbSpace,
		final NamesMap namesMap)
	{
		return StreamSupport.stream(dbSpace.getTables())
			.filter(table -> table.presentInSource()
				&& StreamSupport.stream(table.getColumns()).anyMatch(column -> !column.presentInSource()))
			.collect(toWithUsedDbTables(
				Sets::newHashSet,
				table -> ChangedTable.changedTable(
					namesMap.beforeCommit(table),
					StreamSupport.stream(table.getColumns())
						.filter(column -> !column.presentInSource())
						.map(column -> createColumn(column, namesMap))
						.collect(Collectors.toList()))));
	}

	/**
	 * A column is created under its beforeCommit name with the target definition; the move to its
	 * final name happens only at commit.
	 */
	private Column createColumn(
		final IDbColumn column,
		final NamesMap namesMap)
	{
		return column(
			namesMap.beforeCommit(column),
			column.onTarget().getColumnDefinition());
	}

	private WithUsedDbTables<List<TableTransfer>> transfers(
		final IDbSpace dbSpace,
		final NamesMap namesMap,
		final ISourceProcessor sourceProcessor)
	{
		// Keyed by target table, so that each table a transfer reads can be resolved to every
		// transfer that writes it. A table written by several transfers keeps all of them, in
		// insertion order.
		final ListMultimap<IDbTable, TableTransferWithDependencies> transferMap =
			ArrayListMultimap.create();

		for (final IDbTransfer dbTransfer : dbSpace.getTransfers())
		{
			transferMap.put(dbTransfer.getTargetTable(), toTableTransfer(dbTransfer, namesMap, sourceProcessor));
		}

		// Each transfer becomes a root node whose children are built recursively from the
		// transfers writing the tables it reads, which lets the topological sort place writers
		// relative to readers.
		final List<GraphNode<TableTransfer>> graph = StreamSupport.stream(transferMap.values())
			.map(tt -> createGraph(tt, transferMap))
			.collect(Collectors.toList());

		// Only the target tables are reported as used here; tables merely read by the transfers
		// are not added to this set.
		return new WithUsedDbTables<>(
			transferMap.keySet(),
			topologicalSort(graph));
	}

	private GraphNode<TableTransfer> createGraph(
		final TableTransferWithDependencies tableTransferWithDependencies,
		final ListMultimap<IDbTable, TableTransferWithDependencies> transferMap)
	{
		// A fresh node is built on each visit instead of reusing one, so a transfer read by
		// several others appears as a child of each. A dependency with no transfer writing it adds
		// no child, because the multimap returns an empty list for an absent key.
		return graphNode(
			tableTransferWithDependencies.getTableTransfer(),
			StreamSupport.stream(tableTransferWithDependencies.getDependencies())
				.flatMap(
					d -> StreamSupport.stream(transferMap.get(d)))
				.map(
					tt -> createGraph(
						tt,
						transferMap)));

	}

	private TableTransferWithDependencies toTableTransfer(
		final IDbTransfer dbTransfer,
		final NamesMap namesMap,
		final ISourceProcessor sourceProcessor)
	{
		// The same TerminateSqlVisitor rewrites every SQL part of this transfer, and afterwards
		// its getUsedDbTables yields the tables the transfer reads. terminateSourceVisitor wraps
		// it, so the server-processing path adds to that same set.
		final SqlIdentifier targetTableName = namesMap.beforeCommit(dbTransfer.getTargetTable());

		final TerminateSqlVisitor terminateSqlVisitor = new TerminateSqlVisitor(namesMap);

		final CloneSqlSourceVisitor terminateSourceVisitor = new CloneSqlSourceVisitor(terminateSqlVisitor);

		final TableTransfer result;
		// The pure SQL path is taken only when the row source, any filter and every column all
		// have SQL forms. A single column without an SQL expression, or a filter without an SQL
		// form, sends the whole transfer to server processing.
		if (dbTransfer.hasSqlRowSource()
			&& (!dbTransfer.isFiltered() || dbTransfer.hasFilterSqlExpression())
			&& StreamSupport.stream(dbTransfer.getColumns()).allMatch(dbTransfer::hasSqlExpression))
		{
			final TableSource tableSource = terminateSqlVisitor.visit(dbTransfer.getSqlRowSource());

			final List<ColumnTransfer<SqlExpression>> columns =
				StreamSupport.stream(dbTransfer.getColumns())
					.map(column -> columnTransfer(
						namesMap.beforeCommit(column),
						column.onTarget().getColumnDefinition().getSqlType(),
						terminateSqlVisitor.visit(dbTransfer.getColumnExpression(column))))
					.collect(Collectors.toList());

			if (dbTransfer.isIntraTable())
			{
				// An intra-table transfer is rejected whenever any filter object is set, whether
				// or not that filter has an SQL form.
				if (dbTransfer.getFilter() != null)
				{
					throw new MigrationBuilderException(Messages.intra_table_transfer_must_not_be_filtered(
						targetTableName));
				}

				// After name rewriting, the update reference must name the target table by its
				// beforeCommit name; the cast expects the rewritten reference to still be a
				// TableReference.
				final TableReference updateTableReference = (TableReference)terminateSqlVisitor.visit(dbTransfer
					.getUpdateTableReference());

				if (!updateTableReference.getTableName().equals(targetTableName))
				{
					throw new MigrationBuilderException(Messages
						.update_table_reference_and_target_table_must_have_the_same_name(
							targetTableName));
				}

				result =
					intraTableTransfer(
						updateTableReference,
						tableSource,
						columns);
			}
			else
			{
				// Each column's SQL value is assigned to its target column name and read from the
				// rewritten table source. where receives null when there is no SQL filter. The
				// target column list keeps the order of getColumns.
				result =
					inDatabaseTransfer(
						targetTableName,
						select(
							StreamSupport.stream(columns)
								.map(ct -> assign(ct.getTargetColumnName(), ct.getTransfer()))
								.collect(Collectors.toList()),
							from(tableSource),
							where(
								dbTransfer.hasFilterSqlExpression()
									? terminateSqlVisitor.visit(dbTransfer.getFilterExpression())
									: null)),
						StreamSupport.stream(columns)
							.map(ColumnTransfer::getTargetColumnName)
							.collect(Collectors.toList()));
			}
		}
		else
		{
			if (dbTransfer.isIntraTable())
			{
				throw new MigrationBuilderException(Messages.intra_table_transfer_with_server_processing_is_not_supported(
					targetTableName));
			}

			// On the server path the filter is wrapped directly around the raw row source, beneath
			// the projection built below.
			Source source = dbTransfer.getRowSource();

			if (dbTransfer.getFilter() != null)
			{
				source = filteredSource(
					source,
					dbTransfer.getFilter());
			}

			final ImmutableList.Builder<SourceIdentifier> columnNames = ImmutableList.builder();
			final ImmutableList.Builder<SourceExpression> columnExpressions = ImmutableList.builder();
			final ImmutableList.Builder<ColumnTransfer<ColumnSourceExpression>> columnTransfers =
				ImmutableList.builder();
			// For each column, the projection exposes the column function under the target
			// column's own beforeCommit name, and the matching ColumnTransfer reads that name back
			// through TABLE_TRANSFER_SOURCE_NAME. Both lists keep the order of getColumns. For
			// example, a column whose beforeCommit name is c yields projection column c and a
			// transfer reading transfer_source.c.
			for (final IDbColumn dbColumn : dbTransfer.getColumns())
			{
				final SqlIdentifier targetColumnName = namesMap.beforeCommit(dbColumn);
				final SourceIdentifier sourceColumnName = sourceName(targetColumnName.getName());

				columnNames.add(sourceColumnName);
				columnExpressions.add(dbTransfer.getColumnFunction(dbColumn));
				columnTransfers.add(columnTransfer(
					targetColumnName,
					dbColumn.onTarget().getColumnDefinition().getSqlType(),
					SourceExpressions.column(
						TABLE_TRANSFER_SOURCE_NAME,
						sourceColumnName)));
			}

			source =
				projectionSource(
					TABLE_TRANSFER_SOURCE_NAME,
					source,
					orderedColumns(
						columnNames.build(),
						columnExpressions.build()));

			// The source is rewritten before it is optimized, so the processor receives the
			// rewritten source; the rewrite also records the tables this source reads in
			// terminateSqlVisitor.
			source = terminateSourceVisitor.visit(source);

			source = sourceProcessor.optimize(source);

			result = transferWithServerProcessing(
				targetTableName,
				source,
				columnTransfers.build());
		}

		// Reading the target table is allowed only in intra-table transfers. The target is then
		// removed from the dependencies, so a transfer never lists its own table and is never
		// linked to itself in the transfer graph.
		Set<IDbTable> dependencies = terminateSqlVisitor.getUsedDbTables();

		if (dependencies.contains(dbTransfer.getTargetTable()) && !dbTransfer.isIntraTable())
		{
			throw new MigrationBuilderException(Messages.db_transfer_contains_dependencies_on_the_target_table(
				targetTableName));
		}

		dependencies = Sets.difference(
			dependencies,
			ImmutableSet.of(dbTransfer.getTargetTable()));

		return tableTransferWithDependencies(
			result,
			dependencies);
	}

	private WithUsedDbTables<Set<NewIndex>> newIndexes(
		final IDbSpace dbSpace,
		final NamesMap namesMap)
	{
		// Indexes missing on the source side are created under beforeCommit names. The clustered
		// indexes of tables absent on the source side are left out, because newTables embeds them
		// in the table definition.
		return StreamSupport.stream(dbSpace.getTables())
			.collect(toWithUsedDbTablesFlat(
				Sets::newHashSet,
				table -> StreamSupport.stream(table.getIndexes())
					.filter(index -> !index.presentInSource())
					.filter(index -> table.presentInSource() || !index.onTarget().isClustered())
					.map(
						index -> newIndex(
							namesMap.beforeCommit(index),
							namesMap.beforeCommit(table),
							index.onTarget().isUnique(),
							StreamSupport.stream(index.onTarget().getColumns())
								.map(namesMap::beforeCommit)
								.collect(Collectors.toList()),
							StreamSupport
								.stream(index.onTarget().getIncludedColumns())
								.map(namesMap::beforeCommit)
								.collect(
									Collectors.toList())))));
	}

	private WithUsedDbTables<Set<ControlItem>> controls(
		final Collection<IDbControl> dbControls,
		final NamesMap namesMap,
		final ISourceProcessor sourceProcessor)
	{
		// One visitor is shared across all the controls, so getUsedDbTables returns the tables
		// read by any of them. Each control still gets its own CloneSqlSourceVisitor, and its
		// source is rewritten before it is optimized. Collecting into a set merges controls that
		// build equal items.
		final TerminateSqlVisitor terminateSqlVisitor = new TerminateSqlVisitor(namesMap);

		final Set<Control.ControlItem> controls = StreamSupport.stream(dbControls)
			.map(dbControl -> controlItem(
				dbControl.getControlCode(),
				dbControl.getControlColumns(),
				sourceProcessor.optimize(
					new CloneSqlSourceVisitor(terminateSqlVisitor)
						.visit(dbControl.getControlSource())),
				dbControl.getResultMapping()))
			.collect(Collectors.toSet());

		return new WithUsedDbTables<>(
			terminateSqlVisitor.getUsedDbTables(),
			controls);
	}

	private WithUsedDbTables<List<RenameOperation>> renamesOnCommit(
		final IDbSpace dbSpace,
		final NamesMap namesMap)
	{
		// Table renames come first in the result. Column and index renames name their parent table
		// by its afterCommit name, which matches the table once its rename has been applied.
		final WithUsedDbTables<List<RenameOperation>> tableRenames =
			StreamSupport.stream(dbSpace.getTables())
				.filter(namesMap::renameNeeded)
				.collect(toWithUsedDbTables(
					Lists::newArrayList,
					table -> renameTable(
						namesMap.beforeCommit(table),
						namesMap.afterCommit(table))));

		// Column renames are grouped per table, and each group is sorted separately from the
		// others.
		final WithUsedDbTables<List<List<RenameOperation>>> columnRenames = StreamSupport.stream(dbSpace.getTables())
			.filter(table -> StreamSupport.stream(table.getColumns()).anyMatch(namesMap::renameNeeded))
			.collect(toWithUsedDbTables(
				Lists::newArrayList,
				table -> StreamSupport.stream(table.getColumns())
					.filter(namesMap::renameNeeded)
					.map(column -> renameColumn(
						namesMap.afterCommit(table),
						namesMap.beforeCommit(column),
						namesMap.afterCommit(column)))
					.collect(Collectors.toList())));

		// Index renames of all tables form one flat collection, which is sorted as a whole.
		final WithUsedDbTables<List<RenameOperation>> indexRenames = StreamSupport.stream(dbSpace.getTables())
			.collect(toWithUsedDbTablesFlat(
				Lists::newArrayList,
				table -> StreamSupport.stream(table.getIndexes())
					.filter(namesMap::renameNeeded)
					.map(index -> renameIndex(
						namesMap.afterCommit(table),
						namesMap.beforeCommit(index),
						namesMap.afterCommit(index)))));

		return new WithUsedDbTables<>(
			ImmutableSet.<IDbTable>builder()
				.addAll(tableRenames.getUsedTables())
				.addAll(columnRenames.getUsedTables())
				.addAll(indexRenames.getUsedTables())
				.build(),
			ImmutableList.<RenameOperation>builder()
				.addAll(sortRenamesForCommit(tableRenames.getResult()))
				.addAll(StreamSupport.stream(columnRenames.getResult())
					.map(this::sortRenamesForCommit)
					.flatMap(StreamSupport::stream)
					.collect(Collectors.toList()))
				.addAll(sortRenamesForCommit(indexRenames.getResult()))
				.build());
	}

	private List<RenameOperation> sortRenamesForCommit(final Collection<RenameOperation> renames)
	{
		// Renames are indexed by old name, so fromIndex.get(n) returns the renames that move an
		// object away from name n. With A to B and B to C, the walk from A to B finds B to C and
		// adds an edge from A to B to B to C. Every edge in this graph points the same way: from a
		// rename to the one that frees the name it takes.
		final Multimap<SqlIdentifier, RenameOperation> fromIndex = Multimaps.index(
			renames,
			RenameOperation::getOldName);

		final GraphBuilder<RenameOperation> graph = GraphNode.builder();

		// Renames already reached by an earlier walk are not used as new start points.
		final Set<RenameOperation> processedOperations = Sets.newHashSet();

		for (final RenameOperation ro : renames)
		{
			if (!processedOperations.contains(ro))
			{
				processedOperations.addAll(fillRenameGraph(
					null,
					ro,
					fromIndex,
					graph,
					ImmutableMap.of()));
			}
		}

		// The sorted list can contain temporary-name renames that replace an original rename
		// caught in a cycle, so it may be longer than the input.
		return topologicalSort(graph.build());
	}

	@SuppressWarnings("ConstantConditions") //null is ok for methods marked by @Nullable
	private Set<RenameOperation> fillRenameGraph(
		final @Nullable RenameOperation fromRo,
		final RenameOperation ro,
		final Multimap<SqlIdentifier, RenameOperation> fromIndex,
		final GraphBuilder<RenameOperation> graph,
		final Map<SqlIdentifier, RenameOperation> inProcess)
	{
		// inProcess maps the old name of each rename on the current path to that rename. If ro's
		// new name is among those keys, ro would take a name that is freed only further along this
		// same path, so following ro would close a cycle.
		final RenameOperation inProcessRename = inProcess.get(ro.getNewName());
		if (inProcessRename != null)
		{
			// rename cycle: break it by renaming through a temporary name
			final SqlIdentifier tempName = SqlIdentifier.name(
				TEMP_NAME_PREFIX + UuidUtil.createRandomUUID()
					.toString()
					.replace(
						"-",
						""));

			// Worked swap: with A to B and B to A, the walk from A to B reaches B to A while
			// inProcess holds A. B to A is then replaced by B to temp and temp to A. The edges
			// link A to B to B to temp, and temp to A to both B to temp and A to B, which encodes
			// the order B to temp, A to B, temp to A.
			final RenameOperation tempRename = RenameOperation.rename(
				ro.getDbObjectType(),
				ro.getParentName(),
				ro.getOldName(),
				tempName);

			final RenameOperation finalRename = RenameOperation.rename(
				ro.getDbObjectType(),
				ro.getParentName(),
				tempName,
				ro.getNewName());

			// ro itself is not added as a vertex here; its two halves stand in for it. ro is still
			// returned as processed, so the caller does not expand it again.
			graph.addVertex(tempRename);
			graph.addVertex(finalRename);
			// fromRo is non-null here, because inProcess is empty only on the top-level call.
			graph.addRelation(fromRo, tempRename);
			graph.addRelation(finalRename, tempRename);
			graph.addRelation(finalRename, inProcessRename);

			return Sets.newHashSet(ro);
		}

		final Set<RenameOperation> processedOperation = Sets.newHashSet(ro);

		// Otherwise ro is an ordinary vertex, linked from the rename that needs the name ro frees.
		graph.addVertex(ro);
		if (fromRo != null)
		{
			graph.addRelation(fromRo, ro);
		}

		// Follows every rename that moves an object out of the name ro takes. The path map gains
		// ro's old name, so a later rename that targets that name is recognized as closing a
		// cycle.
		for (final RenameOperation fromRename : fromIndex.get(ro.getNewName()))
		{
			if (!processedOperation.contains(fromRename))
			{
				processedOperation.addAll(fillRenameGraph(
					ro,
					fromRename,
					fromIndex,
					graph,
					ImmutableMap.<SqlIdentifier, RenameOperation>builder().putAll(inProcess).put(ro.getOldName(), ro)
						.build()));
			}
		}

		return processedOperation;
	}

	private WithUsedDbTables<List<ClusteredIndexChanges>> clusteredIndexesChanges(
		final IDbSpace dbSpace,
		final NamesMap namesMap)
	{
		// Only tables present on both sides are checked. A target clustered index that is new, or
		// that differs from the source one in anything other than names, yields a change. That
		// change pairs the source clustered index (beforeCommit names, or null) with the target
		// one (afterCommit names). A clustered index that differs only in names produces no change
		// here.
		return StreamSupport.stream(dbSpace.getTables())
			.filter(IDbObject::presentInSource)
			.filter(IDbObject::presentInTarget)
			.collect(toWithUsedDbTablesFlat(Lists::newArrayList, table -> StreamSupport.stream(table.getIndexes())
				.filter(IDbObject::presentInTarget)
				.filter(index -> index.onTarget().isClustered())
				.filter(index -> !index.presentInSource()
					|| !index.onSource().equalsExceptNames(index.onTarget()))
				.map(index -> clusteredIndexChanges(
					getSourceClusteredIndex(table, namesMap),
					newIndex(
						namesMap.afterCommit(index),
						namesMap.afterCommit(table),
						index.onTarget().isUnique(),
						StreamSupport.stream(index.onTarget().getColumns())
							.map(namesMap::afterCommit)
							.collect(Collectors.toList()),
						StreamSupport.stream(index.onTarget().getIncludedColumns())
							.map(namesMap::afterCommit)
							.collect(Collectors.toList()))))));
	}

	@SuppressWarnings("ConstantConditions") //null is ok for methods marked by @Nullable
	private @Nullable
	NewIndex getSourceClusteredIndex(
		final IDbTable dbTable,
		final NamesMap namesMap)
	{
		// Picks any clustered index present on the source side; null means the table had no
		// clustered index on the source side.
		return StreamSupport.stream(dbTable.getIndexes())
			.filter(IDbObject::presentInSource)
			.filter(index -> index.onSource().isClustered())
			.findAny()
			.map(index -> newIndex(
				namesMap.beforeCommit(index),
				namesMap.beforeCommit(dbTable),
				index.onSource().isUnique(),
				StreamSupport.stream(index.onSource().getColumns())
					.map(namesMap::beforeCommit)
					.collect(Collectors.toList()),
				StreamSupport.stream(index.onSource().getIncludedColumns())
					.map(namesMap::beforeCommit)
					.collect(Collectors.toList())))
			.orElse(null);
	}

	private WithUsedDbTables<List<DeletedObject>> objectsToDelete(final IDbSpace dbSpace, final NamesMap namesMap)
	{
		// A table that is absent on target, or is temporary, is dropped whole, with no separate
		// index or column deletions. Otherwise only its indexes and columns that are absent on
		// target or temporary are deleted. Names are afterCommit ones, matching the order in which
		// clear is placed after commit in the model.
		return StreamSupport.stream(dbSpace.getTables())
			.collect(toWithUsedDbTablesFlat(Lists::newArrayList, table ->
				table.presentInTarget() && !table.isTemporary()
					? RefStreams.concat(
					StreamSupport.stream(table.getIndexes())
						.filter(index -> !index.presentInTarget() || index.isTemporary())
						.map(index -> deletedIndex(namesMap.afterCommit(table), namesMap.afterCommit(index))),
					StreamSupport.stream(table.getColumns())
						.filter(column -> !column.presentInTarget() || column.isTemporary())
						.map(column -> deletedColumn(namesMap.afterCommit(table), namesMap.afterCommit(column)))
					)
					: RefStreams.of(deletedTable(namesMap.afterCommit(table)))
			));
	}
}
