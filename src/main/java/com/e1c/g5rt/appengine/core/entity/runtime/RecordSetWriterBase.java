/*
 * Writes a record set to storage through TreeSQL: write can first delete every stored row matching
 * the set's filter, then inserts the set's records as one batched INSERT. Inserting checks access
 * for each record, validates each one, fills the key-hash field when the layout has one, and wraps
 * the batch in before-write and after-write events on the event bus. Deleting checks row-level
 * rights and sends a before-delete event first. Subclasses supply the executor, services, target
 * view and record layout.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.misc.ParameterName;
import com.e1c.g5.datalayer.misc.ParameterSection;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.treesql.ast.DataNode;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression;
import com.e1c.g5.treesql.ast.statements.DeleteStatement;
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue;
import com.e1c.g5.treesql.ast.statements.IDmlStatement;
import com.e1c.g5.treesql.ast.statements.IInsertValue;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.NamedFromListItem;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.TreeSqlUniquenessViolationG5Exception;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.MutableParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.runtime.events.AfterWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeDeleteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.events.BeforeWriteRecordsEvent;
import com.e1c.g5rt.appengine.core.entity.runtime.exceptions.RecordNotUniqueException;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.Lists;

import java.util.LinkedHashMap;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public abstract class RecordSetWriterBase<TRecord extends G5Record, TRecordSet extends G5RecordSet<TRecord>>
	implements IRecordSetWriter<TRecord, TRecordSet>
{
	protected final ITreeSqlExecutor executor;
	protected final IAccessControlService accessControlService;
	protected final IEventBus eventBus;
	/**
	 * view is the table that rows are inserted into and deleted from; recordLayout supplies, by
	 * position, the record field read for each table field.
	 */
	protected final ITableView view;
	protected final IStructureLayoutEx recordLayout;

	protected RecordSetWriterBase(final ITreeSqlExecutor executor, final IAccessControlService accessControlService,
	                              final IEventBus eventBus, final ITableView view,
	                              final IStructureLayoutEx recordLayout)
	{
		this.executor = executor;
		this.accessControlService = accessControlService;
		this.eventBus = eventBus;
		this.view = view;
		this.recordLayout = recordLayout;
	}

	@Override
	public void write(final TRecordSet recordSet, final boolean replace)
	{
		// With replace, deletion runs even when the set holds no records, so an empty set clears
		// every row matching its filter; without replace, records are only appended.
		if (replace)
		{
			deleteRecords(recordSet);
		}
		insertRecords(recordSet);
	}

	protected void insertRecords(final TRecordSet recordSet)
	{
		final List<TRecord> records = recordSet.getRecords();
		// An empty set runs no insert and sends no write events.
		if (records.isEmpty())
			return;

		// Access is checked for every record before any is validated, so a denied record stops the
		// write before validation or storage.
		records.forEach(r -> accessControlService.onEntityWrite(
			r, EntityPrivilegeG5Enum.UPDATE, r.getG5Type().isRlsEnabled()));
		for (int index = 0; index < records.size(); index++)
		{
			final G5Record record = records.get(index);
			try
			{
				// A validation error carries the record's zero-based position; for example, a
				// facet violation in the third record is reported with index 2.
				record.validate();
			}
			catch (final FieldFacetsViolationsException e)
			{
				throw new IllegalArgumentG5Exception(
					IMessageList.Messages.record_no(index) + e.getMessage(), e);
			}
		}

		final IStructureLayoutEx.Field keyHashField = NonObjectEntityUtil.findKeyHashField(recordLayout);
		if (keyHashField != null)
		{
			// When the layout defines a key-hash field, it is overwritten from each record's key
			// before listeners and the insert see the records.
			records.forEach(record -> record.setFieldValue(keyHashField, record.getRecordKey().localEntityId()));
		}

		// Listeners get the records after validation and key hashing but before anything is
		// stored.
		eventBus.sendEvent(new BeforeWriteRecordsEvent(records, recordSet.getFilter()));

		// Only ITableField entries of the view become insert columns, and their order fixes the
		// parameter indexes used below.
		final List<IField> tableFields = StreamSupport.stream(view.getFields())
			.filter(ITableField.class::isInstance)
			.collect(Collectors.toList());

		final List<String> fields = G5Lists.mapWithIndex(tableFields).map(p -> p.getSecond().getNameTerm().en())
			.collect(Collectors.toList());

		// Column i is bound to a parameter named from index i, so fields, values and each record's
		// parameters line up by position.
		final List<IInsertValue> values = G5Lists.mapWithIndex(tableFields)
			.map(p -> new ExpressionInsertValue(new ParameterExpression(
				new ParameterName(ParameterSection.Main.INSTANCE,
					NonObjectEntityUtil.getIndexedParameterName(p.getFirst())), false)))
			.collect(Collectors.toList());

		final IDmlStatement statement = new InsertValuesStatement(view.getQNames().en(), fields, values, false);

		// Each record's value for column i is read from recordLayout field i, so the layout's
		// field order must match the view's table-field order. LinkedHashMap keeps column order,
		// and on a duplicate name the later value wins.
		final List<IHostParameterContainer> parameters= StreamSupport.stream(records)
			.map(r -> HostParameterContainer.from(G5Lists.mapWithIndex(tableFields)
				.collect(Collectors.toMap(p -> NonObjectEntityUtil.getIndexedParameterName(p.getFirst()),
					p -> r.getFieldValue(recordLayout.fields().get(p.getFirst())),
					(a, b) -> b, LinkedHashMap::new))))
			.collect(Collectors.toList());

		try
		{
			// The single statement runs once per parameter container, that is, once per record.
			executor.executeDmlBatch(statement, parameters);
		}
		catch (final TreeSqlUniquenessViolationG5Exception e)
		{
			// A uniqueness violation anywhere in the batch surfaces as RecordNotUniqueException
			// with the original as its cause, and no after-write event is sent.
			throw new RecordNotUniqueException(
				IMessageList.Messages.not_unique_records_after_write(), e);
		}

		eventBus.sendEvent(new AfterWriteRecordsEvent(records, recordSet.getFilter()));
	}

	protected void deleteRecords(final TRecordSet recordSet)
	{
		// Row-level rights for the filter are checked before listeners are told about the
		// deletion.
		NonObjectEntityUtil.checkRecordSetRlsRights(accessControlService, recordSet, ViewOperation.UPDATE);

		eventBus.sendEvent(new BeforeDeleteRecordsEvent(
			recordSet.getG5Type().getTypePack().getEntityType(), recordSet.getFilter()));

		final MutableParameterContainer parameters = new MutableParameterContainer();
		// Building the filter registers its parameter values in parameters, so the container is
		// read only after this call; "T" must match the table alias in the DELETE below.
		final IExpression filterExpression = NonObjectEntityUtil.createFilterExpression(parameters,
			recordSet.getFilter(), "T");
		final IDmlStatement statement = new DeleteStatement(new DataNode<>(null), new DataNode<>("T"),
			Lists.newArrayList(new NamedFromListItem(view.getQNames().en(), "T")), filterExpression);

		// Runs once with every parameter collected while building the filter.
		executor.executeDml(statement, HostParameterContainer.from(parameters.getValues()));
	}
}
