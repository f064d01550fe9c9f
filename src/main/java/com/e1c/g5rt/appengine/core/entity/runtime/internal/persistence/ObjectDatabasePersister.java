/*
 * Writes, reads, deletes and checks uniqueness of entity objects stored in database tables, using
 * TreeSQL statements built with a query DSL and run through an executor. Each entity has a main
 * table view keyed by a reference field, plus an optional view for each contract type in its
 * base-type hierarchy, plus inner views that hold collection or tabular-part rows ordered by an
 * index column. A write goes to the main view first and then to each contract view, in the order
 * of their sorted qualified names. Each view is either inserted or updated, and then its
 * inner-view rows are deleted and inserted again. Updates and deletes compare a version stamp when
 * one is available and throw a concurrent modification exception when no row matches. Loading
 * re-reads the version stamp after the inner views and retries up to three attempts.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.persistence;

import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.fieldValue;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;
import static com.e1c.g5.treesql.dsl.QueryConstruct.target;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;
import static com.e1c.g5.treesql.dsl.SelectList.select;
import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IExpressionField;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.IEntityContractRlsMd;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.contracts.common.EntityContractRlsUtils;
import com.e1c.g5rt.appengine.core.datalayer.runtime.treesql.Constants;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.ConcurrentEntityModificationException;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IPersistanceData;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.datalayer.database.UnrecoverableDatabaseException;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dagger.Lazy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Comparators;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Персистор объектов базы данных
 *
 */
@RequestScope
public final class ObjectDatabasePersister implements IItemPersister
{
	/**
	 * Name of the host parameter that carries the entity reference in WHERE clauses on the main
	 * and contract views; inner-view queries reuse it to bind the owner value.
	 */
	private static final String REFERENCE_PARAM_NAME = "reference";

	/**
	 * Upper bound on reads in tryLoadElementInt: attempts 1, 2 and 3 run, and a fourth call throws
	 * ConcurrentEntityModificationException.onRead.
	 */
	public static final int MAX_LOAD_ATTEMPTS = 3;

	private final ITreeSqlExecutor executor;
	private final ITransactionManager transactionManager;
	private final IStructureLayoutExProvider layoutProvider;
	/**
	 * Dagger Lazy resolves the service on its first get(), which in this class happens only in
	 * exists.
	 */
	private final Lazy<IAccessControlService> accessControlService;
	private final IViewProvider viewProvider;
	private final IRtMetadataProvider rtMetadataProvider;

	@Inject
	public ObjectDatabasePersister(
		final ITreeSqlExecutor executor,
		final ITransactionManager transactionManager,
		final IStructureLayoutExProvider layoutProvider,
		final IViewProvider viewProvider,
		final IRtMetadataProvider rtMetadataProvider,
		final Lazy<IAccessControlService> accessControlService)
	{
		this.executor = executor;
		this.transactionManager = transactionManager;
		this.layoutProvider = layoutProvider;
		this.accessControlService = accessControlService;
		this.viewProvider = viewProvider;
		this.rtMetadataProvider = rtMetadataProvider;
	}

	@Override
	public void persist(IPersistanceData data)
	{
		// The check comes before any statement, so the writes to the main, contract and inner
		// views all fall inside the caller's transaction.
		transactionManager.checkTransactionStarted();

		// The object's type is cast to IEntityType, so any other type fails here with a
		// ClassCastException.
		var entityType = (IEntityType)data.getObject().getG5Type();
		var view = getView(entityType);
		persist(data, view, entityType, /*isUnique*/ false);

		// Модификации в расширяемых интерфейсах
		var contractTypes = getContractTypes(entityType);
		// Contract views are written after the main view, in the order returned by
		// getContractTypes, and always as a plain (non-unique) insert or an update.
		for (var contractType : contractTypes)
		{
			var contractView = getView(contractType);
			// The contract overload of getView returns null whenever the named view is not an
			// ITableView.
			if (contractView == null)
			{// может не быть никаких полей для этого вида контракта
				continue;
			}

			persist(data, contractView, entityType, contractType, /*isUnique*/ false);
		}
	}

	/**
	 * Overload for the entity's own view: there is no contract type, so every stored column must
	 * be found in the object's layout.
	 */
	private void persist(
		IPersistanceData data,
		ITableView view,
		IEntityType entityType,
		boolean isUnique)
	{
		persist(data, view, entityType, null, isUnique);
	}

	/**
	 * Picks insert or update from isNew and then rewrites the inner views in both cases, so
	 * collection rows are replaced on every write of this view.
	 */
	private void persist(
		IPersistanceData data,
		ITableView view,
		IEntityType entityType,
		@Nullable IEntityContractType contractType,
		boolean isUnique)
	{
		var state = data.getObject();
		if(data.isNew())
		{
			insert(view, state, entityType, contractType, isUnique);
		}
		else
		{
			update(data, view, entityType, contractType);
		}

		persistCollectionValues(entityType, view, state);
	}

	/**
	 * Resolves a view column to a value of the object, first by the column's name term in the
	 * object's layout. If that fails for a system column of a contract view, the column is mapped
	 * through RLS metadata to an implementation field or to the deletion mark. If that also fails,
	 * a default value for permission attributes or for the hidden deletion mark is tried. Any
	 * column still unresolved throws IllegalStateException naming the view and field.
	 */
	private Object getStateFieldValue(
		final G5Structure state,
		final ITableView view,
		final IEntityType entityType,
		@Nullable final IEntityContractType contractType,
		IField field)
	{
		var structureField = state.getLayout().findField(field.getNameTerm());
		if (structureField == null)
		{
			if (contractType != null && field.getNameTerm().isSys())
			{// Скрытое системное поле контракта
				structureField = getStateFieldForContractSysField(state, field, entityType, contractType);
				if (structureField == null)
				{
					// A null result means this column has no default, so execution falls through
					// to the exception below.
					var defaultValue = isContractSysFieldMustBeInitialized(field, contractType);
					if (defaultValue != null)
					{
						return defaultValue;
					}
				}
			}

			if (structureField == null)
			{// Не нашли такое поле в составе хранимых объектов
				throw new IllegalStateException(
					"Contract view " + view.getQNames().en() + " field " + field.getNameTerm()
					+ " not found in implementation " + state.getLayout().type() + "state");
			}
		}

		// Reached only when a layout field was found, either directly or through the contract
		// mapping; returned defaults skip this read.
		return state.getFieldValue(structureField);
	}

	/**
	 * Returns the value to write for an unmapped hidden contract column, or null. A column whose
	 * term matches any value of the implementation-to-additional-attribute map gets the
	 * permissions default, the hidden deletion mark gets false, and anything else gets null.
	 * Missing RLS metadata for the contract throws IllegalArgumentException.
	 */
	@Nullable
	private Object isContractSysFieldMustBeInitialized(IField field, IEntityContractType contractType)
	{
		var entityContractRlsMd = rtMetadataProvider.findRtMetadata(IEntityContractRlsMd.path(contractType), IEntityContractRlsMd.class);
		if (entityContractRlsMd == null)
		{
			throw new IllegalArgumentException("IEntityContractRlsMd не найден для типа " + contractType.getQNames().en().getName());
		}

		var implAttrsToAdditionalAttrsForPermissions = entityContractRlsMd.implAttrsToAdditionalAttrsForPermissions();

		var fieldNameTerm = field.getNameTerm();
		// Each map value is tested against the column's term with hasValue; one match is enough.
		if (implAttrsToAdditionalAttrsForPermissions.values().stream().anyMatch(fieldNameTerm::hasValue))
		{
			return EntityContractRlsUtils.getDefaultValueForPermissionsAttr();
		}

		if (isHiddenContractDeletionMarkField(fieldNameTerm))
		{
			return false; // значение по умолчанию для скрытого поля интерфейса ПометкаУдаления
		}

		return null;
	}

	/**
	 * Loads the same RLS metadata and maps a hidden contract system column back to a field of the
	 * implementation's layout. It tries EntityContractRlsUtils with the implementation type first,
	 * then the deletion mark attribute for the hidden deletion mark column. It returns null when
	 * neither applies or when the layout lacks the mapped field.
	 */
	@Nullable
	private IStructureLayoutEx.Field getStateFieldForContractSysField(
		final G5Structure state,
		final IField field,
		final IEntityType implType,
		@Nullable final IEntityContractType contractType)
	{
		assert contractType != null : "Ожидалось наличие типа контракта.";

		var entityContractRlsMd = rtMetadataProvider.findRtMetadata(IEntityContractRlsMd.path(contractType), IEntityContractRlsMd.class);
		if (entityContractRlsMd == null)
		{
			throw new IllegalArgumentException("IEntityContractRlsMd не найден для типа " + contractType.getQNames().en().getName());
		}

		var implAttrsToAdditionalAttrsForPermissions = entityContractRlsMd.implAttrsToAdditionalAttrsForPermissions();

		var implFieldName = EntityContractRlsUtils.getImplFieldNameFromContractField(implAttrsToAdditionalAttrsForPermissions, implType, field.getNameTerm());
		if (implFieldName != null)
		{
			return state.getLayout().findField(implFieldName);
		}
		if (isHiddenContractDeletionMarkField(field.getNameTerm()))
		{
			return state.getLayout().findField(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME);
		}

		return null;
	}

	/**
	 * The hidden column's name is the system-term form of the deletion mark attribute's English
	 * name, compared with equals.
	 */
	private static boolean isHiddenContractDeletionMarkField(Term fieldName)
	{
		return fieldName.equals(Term.sysTerm(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME.en()));
	}

	/**
	 * Builds UPDATE view SET each non-key table column = its named parameter WHERE reference =
	 * :reference. When the caller has a previous version stamp and the view has a version stamp
	 * column, it also adds AND version stamp = :version. Zero affected rows throws
	 * ConcurrentEntityModificationException.onWrite.
	 */
	private void update(
		IPersistanceData data,
		ITableView view,
		IEntityType entityType,
		@Nullable final IEntityContractType contractType)
	{
		var values = new ArrayList<SetExpressionsFieldValue>(view.getNonKeyFields().size());
		// The two extra slots hold the reference parameter and the optional version parameter
		// added after the loop.
		var params = new HashMap<String, Object>(view.getNonKeyFields().size() + 2);
		var state = data.getObject();
		for (var field : view.getNonKeyFields())
		{
			// Only ITableField columns are written; every other field kind is skipped.
			if (!(field instanceof ITableField))
			{
				continue;
			}
			{
				// Each column is bound to a parameter named after the column's English name.
				var fieldName = field.getNameTerm().en();
				params.put(fieldName, getStateFieldValue(state, view, entityType, contractType, field));
				values.add(fieldValue(field.getNameTerm().en(), Expressions.namedParameter(fieldName)));
			}
		}

		if (contractType != null && values.isEmpty())
		{
			// В представлении контракта нечего обновлять
			return;
		}

		// getReferenceField requires the view to be an IReferenceView; the key value is read from
		// the object's field of the same name.
		var keyField = getReferenceField(view);
		var keyValue = getReferenceValue(view, state);

		List<IExpression> expressions = new ArrayList<>(2);
		expressions.add(field(keyField.getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME)));
		params.put(REFERENCE_PARAM_NAME, keyValue);

		// The version condition needs both a stamp from the caller and a version stamp column in
		// the view; otherwise the row is matched by reference alone.
		if (data.getPreviousVersionStamp() != null
			&& view.findField(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en())  != null)
		{
			expressions.add(field(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME).eq(Expressions.namedParameter("version")));
			params.put("version", data.getPreviousVersionStamp());
		}

		var updateStatement = QueryConstruct.update(
			target(view.getQNames()),
			QueryConstruct.set(values),
			QueryConstruct.where(Expressions.and(expressions)));

		var paramsContainer = new HostParameterContainer(params);
		var affectedRecords = executor.executeDml(updateStatement, paramsContainer);
		// Example: another transaction rewrote the row, so its stamp no longer equals
		// getPreviousVersionStamp. The WHERE clause matches nothing, executeDml returns 0, and the
		// write fails.
		if (affectedRecords == 0)
		{
			throw ConcurrentEntityModificationException.onWrite();
		}
	}

	/**
	 * For each inner view of this view, deletes every row owned by the object's reference and then
	 * batch-inserts the current array items. The owner column gets the reference and the index
	 * column gets the zero-based position. Other columns get either the item itself (simple-value
	 * collections) or the same-named field of the row structure (tabular parts).
	 */
	private void persistCollectionValues(
		final IEntityType entityType,
		final ITableView view,
		final G5Structure state)
	{
		var innerViews = viewProvider.getInnerViews(view.getQNames().en());
		if (innerViews.isEmpty())
		{
			return;
		}

		// Clearing before inserting means items removed from the array disappear from the table,
		// and the positions restart at zero on every write.
		var keyValue = getReferenceValue(view, state);

		// Сначала очищаем данные, потом пишем новые
		clearInnerViews(keyValue, innerViews);

		for (var innerView : innerViews)
		{
			// The object's field named by the inner view's own name must hold an IG5ReadableArray;
			// an empty array leaves an empty parameter list for the batch.
			var items = (IG5ReadableArray<?>)state.getFieldValue(innerView.getOwnName());
			var columnNames = StreamSupport.stream(innerView.getFields())
				.filter(field -> field instanceof ITableField)
				.map(iField -> iField.getNameTerm().en())
				.toList();
			var batch = QueryConstruct.insert(
				QueryConstruct.into(innerView.getQNames()),
				QueryConstruct.columnNames(columnNames),
				QueryConstruct.parameters(columnNames));
			// Типы строк табличной части; для коллекций простых значений отсутствуют
			var rowTypes = entityType.getTypePack().getTabularPartRowTypes().get(innerView.getOwnName().en());
			// A simple-value collection must have exactly the owner, index and value columns,
			// because the value branch below stores the whole item in the single remaining column.
			checkState(
				rowTypes != null || columnNames.size() == 3,
				"Expected exactly 3 columns for multiple fields, but got " + columnNames);
			List<IHostParameterContainer> params = new ArrayList<>(items.size());
			for (int i = 0; i < items.size(); i++)
			{
				Object item = items.get(i);
				var paramsBuilder = ImmutableMap.<String, Object>builder();
				for (var columnName : columnNames)
				{
					Object value;
					if (columnName.equals(innerView.getOwnerField().getNameTerm().en()))
					{
						value = keyValue;
					}
					else if (columnName.equals(innerView.getIndexField().getNameTerm().en()))
					{
						// The position is stored as a BigDecimal; for example the third item gets
						// 2. tryLoadElementInt orders by this column to rebuild the array in the
						// same order.
						value = BigDecimal.valueOf(i);
					}
					else if (rowTypes == null)
					{// Элемент таблица равен значению одной колонки
						value = item;
					}
					else
					{// Элемент таблицы - это структура - достаем поле из неё
						// The row structure's field is looked up by the column's English name
						// string.
						value = ((G5Structure)item).getFieldValue(columnName);
					}
					paramsBuilder.put(columnName, value);
				}

				params.add(HostParameterContainer.from(paramsBuilder.build()));
			}

			// One batch per inner view, with one parameter container per array item.
			executor.executeDmlBatch(batch, params);
		}
	}

	/**
	 * Writes only new objects: the main view is inserted with insertUnique and the contract views
	 * with a plain insert, after which it returns true. An existing object is left untouched and
	 * false is returned.
	 */
	@Override
	public boolean persistUnique(IPersistanceData data)
	{
		var entityType = (IEntityType) data.getObject().getG5Type();
		var view = getView(entityType);
		var state = data.getObject();
		checkArgumentNotNull(state);
		if (data.isNew())
		{
			persist(data, view, entityType,  /*isUnique*/ true);
			for (var contractType : getContractTypes(entityType))
			{
				var contractView = getView(contractType);
				if (contractView != null)
				{
					persist(data, contractView, entityType, contractType, /*isUnique*/ false);
				}
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Calls the two-argument checkUnique with a single-element list holding the English name of
	 * the main view's reference column.
	 */
	@Override
	public boolean checkUnique(IPersistanceData data)
	{
		var entityType = (IEntityType)data.getObject().getG5Type();
		var view = getView(entityType);
		var keyField = getReferenceField(view);
		return checkUnique(data, Collections.singletonList(keyField.getNameTerm().en()));
	}

	/**
	 * Returns the given objects whose reference is not yet in their main table. Objects are
	 * grouped by main view, and each view's references are looked up with an IN query. Every
	 * reference found is removed from the candidates, and the remaining objects are returned.
	 */
	@Override
	public List<IPersistanceData> checkUnique(Collection<? extends IPersistanceData> datas)
	{
		var dataByTable = StreamSupport.stream(datas).collect(Collectors.groupingBy(d ->
		{
			var entityType = (IEntityType) d.getObject().getG5Type();
			return getView(entityType);
		}));

		var result = new ArrayList<IPersistanceData>();
		for (var entry : dataByTable.entrySet())
		{
			var tableView = entry.getKey();
			var keyField = getReferenceField(tableView);

			// Кандидаты на проверку по таблице
			var datasForTable = entry.getValue();
			// The map is keyed by reference: when two objects share a reference, only the last one
			// put stays and can be returned.
			var refsToTest = new HashMap<G5EntityReference, IPersistanceData>(datasForTable.size());
			for (var data : datasForTable)
			{
				var state = data.getObject();
				checkArgumentNotNull(state);
				var keyValue = getReferenceValue(tableView, state);
				refsToTest.put(keyValue, data);
			}

			var paramName = keyField.getNameTerm().en();
			var checkUnique = QueryConstruct.selectQuery(
				select(field(keyField.getNameTerm())),
				from(tableView.getQNames()),
				QueryConstruct.where(field(
					keyField.getNameTerm()).in(Expressions.namedParameter(paramName))));

			// Проверяем ссылки частями по 100 штук
			var partition = Lists.partition(new ArrayList<>(refsToTest.keySet()), 100);
			// References are queried in parts of 100; for example 250 references give parts of
			// 100, 100 and 50, so three queries for that table.
			for (var refsPart : partition)
			{
				try (ITreeSqlRowSet rowSet = executor.executeQuery(
						checkUnique,
						HostParameterContainer.of(paramName, refsPart),
						TreeSqlExecuteOptions.NO_CURSOR))
				{
					for (ITreeSqlRow row : rowSet)
					{
						// Column 0 is the only selected column, the reference.
						G5EntityReference existing = (G5EntityReference)row.get(0);
						refsToTest.remove(existing);
					}
				}
			}
			// The result order follows HashMap iteration, not the input order.
			result.addAll(refsToTest.values());
		}
		return result;
	}

	/**
	 * Builds SELECT 1 FROM the main view WHERE the customizer's conditions AND field = value for
	 * each listed field. For an existing object it adds reference <> its own reference so the
	 * object cannot match itself. fetch(1) stops at the first hit, and true means no other row
	 * carries the same values.
	 */
	@Override
	public boolean checkUnique(IPersistanceData data, List<String> fields, IItemPersister.IConditionsCustomizer onConditionsBuild)
	{

		var entityType = (IEntityType) data.getObject().getG5Type();
		var tableView = getView(entityType);
		var state = data.getObject();
		Map<String, Object> params;

		checkArgumentNotNull(state);
		checkArgumentNotNull(fields);
		checkArgument(!fields.isEmpty(),
			"new object with empty list of properties for check unique");

		params = new HashMap<>();
		var expressions = new ArrayList<IExpression>(fields.size());
		// The customizer adds its expressions and parameters first; a field parameter with the
		// same name set below overwrites its entry.
		onConditionsBuild.execute(expressions, params);

		for (String fieldName : fields)
		{
			// The field is found by the given name, while its value and parameter use the field's
			// name term and English name.
			var field = tableView.getField(fieldName);
			var value = state.getFieldValue(field.getNameTerm());

			if (!data.isNew())
			{
				// For an existing object, a key column in the list throws IllegalStateException.
				Preconditions.checkState(!tableView.getKeyFields().contains(field));
			}
			expressions.add(field(field.getNameTerm()).eq(Expressions.namedParameter(field.getNameTerm().en())));
			params.put(field.getNameTerm().en(), value);
		}

		if (!data.isNew())
		{
			checkState(!fields.isEmpty());
			var keyField = getReferenceField(tableView);
			var keyValue = getReferenceValue(tableView, state);
			expressions.add(field(keyField.getNameTerm()).notEq(Expressions.namedParameter(keyField.getNameTerm().en())));
			params.put(keyField.getNameTerm().en(), keyValue);
		}

		var checkUnique = QueryConstruct.selectQuery(
			select(Constants.CONSTANT_ONE),
			from(tableView.getQNames()),
			QueryConstruct.where(Expressions.and(expressions))).fetch(1L);
		try (ITreeSqlRowSet rowSet = executor.executeQuery(checkUnique, new HostParameterContainer(params), TreeSqlExecuteOptions.NO_CURSOR))
		{
			return Iterables.isEmpty(rowSet);
		}
	}

	/**
	 * Inserts one row that binds every ITableField column of the view to a parameter with the same
	 * English name. isUnique selects insertUnique instead of insert, and the affected row count is
	 * not checked.
	 */
	private void insert(
		ITableView view,
		G5Structure state,
		IEntityType entityType,
		@Nullable
		IEntityContractType contractType,
		boolean isUnique)
	{
		var fieldNames =new ArrayList<String>(view.getFields().size());
		// LinkedHashMap keeps params.keySet() in the order of fieldNames, so the column list and
		// the parameter list line up by position.
		final var params = new LinkedHashMap<String, Object>(view.getFields().size());
		for (IField field : view.getFields())
		{
			if (!(field instanceof ITableField))
			{
				continue;
			}
			{
				fieldNames.add(field.getNameTerm().en());
				String paramName = field.getNameTerm().en();
				params.put(paramName, getStateFieldValue(state, view, entityType, contractType, field));
			}
		}

		var paramsContainer = new HostParameterContainer(params);

		InsertValuesStatement statement;
		if (isUnique)
		{
			statement = QueryConstruct.insertUnique(
				QueryConstruct.into(view.getQNames()),
				QueryConstruct.columnNames(fieldNames),
				QueryConstruct.parameters(params.keySet()));
		}
		else
		{
			statement = QueryConstruct.insert(
				QueryConstruct.into(view.getQNames()),
				QueryConstruct.columnNames(fieldNames),
				QueryConstruct.parameters(params.keySet()));
		}

		executor.executeDml(statement, paramsContainer);
	}

	/**
	 * Starts the read at attempt 1; null means no row exists with this reference.
	 */
	@Override
	@Nullable
	public G5Structure tryLoadElement(
		final G5EntityReference reference,
		boolean loadExpressionFields)
		throws UnrecoverableDatabaseException
	{
		checkArgumentNotNull(reference);
		var view = getView(reference.getEntityType());
		return tryLoadElementInt(
			reference,
			view,
			loadExpressionFields,
			1);
	}

	/**
	 * Allowed only while security checks are skipped; otherwise it throws IllegalStateException
	 * before any query runs. It then runs SELECT 1 by reference and reports whether any row comes
	 * back.
	 */
	@Override
	public boolean exists(final G5EntityReference reference)
	{
		checkArgumentNotNull(reference);

		// Проверка допустима только при отключенных проверках прав доступа
		if (!accessControlService.get().isSecurityChecksSkipped())
		{
			throw new IllegalStateException();
		}

		var view = getView(reference.getEntityType());
		IHostParameterContainer params = HostParameterContainer.of(REFERENCE_PARAM_NAME, reference);

		var query = QueryConstruct.selectQuery(
			select(Expressions.constant(1)),
			from(view.getQNames()),
			where(field(getReferenceField(view).getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME))));
		try (var rows = executor.executeQuery(query, params, TreeSqlExecuteOptions.NO_CURSOR))
		{
			Iterator<ITreeSqlRow> rowIterator = rows.iterator();
			return rowIterator.hasNext();
		}
	}

	/**
	 * Метод считывает данные из БД и пробует их сравнить с версией данных на момент чтения.
	 *
	 * @param reference идентификатор элемента (ссылка)
	 * @param view          сущность БД
	 * @param loadExpressionFields    загрузить ли данные из SQL-вычисляемых полей
	 * @param attempt       номер попытки
	 * @return считанные данные или null, если такого элемента нет
	 */
	@Nullable
	private G5Structure tryLoadElementInt(
		final G5EntityReference reference,
		final ITableView view,
		boolean loadExpressionFields,
		int attempt)
	{
		// Each retry is a recursive call with attempt increased by one.
		if (attempt > MAX_LOAD_ATTEMPTS)
		{
			throw ConcurrentEntityModificationException.onRead();
		}

		var params = HostParameterContainer.of(REFERENCE_PARAM_NAME, reference);
		G5Structure state;
		UUID version = null;

		// Expression fields are selected only when requested, and each column is aliased to its
		// English name so the row can be read by that name below.
		var query = QueryConstruct.selectQuery(
			select(
				StreamSupport.stream(view.getFields())
					.filter(f -> loadExpressionFields || !(f instanceof IExpressionField))
					.map(f -> field(f.getNameTerm()).as(f.getNameTerm().en()))
					.collect(Collectors.toList())),
			from(view.getQNames()),
			where(field(getReferenceField(view).getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME))));

		// The layout comes from the entity type in the reference's type pack; view columns missing
		// from it are skipped below.
		var entityType = reference.getG5Type().getTypePack().getEntityType();
		var layout = layoutProvider.getLayout(entityType);
		var stateBuilder = G5Structure.builder(layout);

		try (var rows = executor.executeQuery(query, params, TreeSqlExecuteOptions.NO_CURSOR))
		{
			var rowIterator = rows.iterator();

			if (!rowIterator.hasNext())
			{
				return null;
			}

			var row = rowIterator.next();

			for (IField field : view.getFields())
			{
				// && binds tighter than ||, so a column is skipped when it is an unrequested
				// expression field or when the layout has no field for it.
				if (!loadExpressionFields && (field instanceof IExpressionField)
					|| layout.findField(field.getNameTerm()) == null)
				{
					continue;
				}
				stateBuilder.setField(field.getNameTerm(), row.get(field.getNameTerm().en()));
			}
		}

		// Inner views are read after the main row's result set is closed, each filtered by owner =
		// reference and ordered by the index column.
		var innerViews = viewProvider.getInnerViews(view.getQNames().en());

		for (var innerView : innerViews)
		{
			// isDataField selects the value columns of the inner view; a simple-value collection
			// must have exactly one.
			var fieldNames = StreamSupport.stream(innerView.getFields())
				.filter(innerView::isDataField)
				.map(INamedElement::getNameTerm)
				.toList();

			var rowTypes = entityType.getTypePack().getTabularPartRowTypes().get(innerView.getOwnName().en());
			checkState(
					rowTypes != null || fieldNames.size() == 1,
					"Expected one data field for inner view " + innerView.getQNames() + " but got " + fieldNames);

			var multipleFieldsQuery = selectQuery(
				select(QueryConstruct.fieldTerms(fieldNames)),
				from(innerView.getQNames()),
				where(field(innerView.getOwnerField().getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME))))
					.orderBy(field(innerView.getIndexField().getNameTerm()));

			List<Object> items = new ArrayList<>();

			IStructureLayoutEx rowLayout;
			if (rowTypes != null)
			{
				rowLayout = layoutProvider.getLayout(rowTypes.rowType);
				// Row structures are filled by position, so the row layout's field order must
				// equal the selected field order; this assert runs only when assertions are
				// enabled.
				assert StreamSupport.stream(rowLayout.fields()).map(IStructureLayoutSpec.Field::names).toList()
						.equals(fieldNames) :
						"Expected "
						+ StreamSupport.stream(rowLayout.fields()).map(IStructureLayoutSpec.Field::names).toList()
						+ " == " + fieldNames;
			}
			else
			{
				rowLayout = null;
			}
			try (var rows = executor.executeQuery(multipleFieldsQuery, params, TreeSqlExecuteOptions.NO_CURSOR))
			{
				for (var row : rows)
				{
					Object value;
					if (rowLayout == null)
					{// Лишь одно поле
						value = row.get(0);
					}
					else
					{// Создание структуры
						var rowStateBuilder = G5Structure.builder(rowLayout);
						for (int i = 0; i < fieldNames.size(); i++)
						{
							rowStateBuilder.setField(i, row.get(i));
						}
						value = rowStateBuilder.build();
					}
					items.add(value);
				}
			}
			// The layout field for the inner view must have a single G5GenType, which is used as
			// the element type of the wrapped array.
			stateBuilder.setField(
				innerView.getOwnName(),
				G5Array.wrap((G5GenType)layout.getField(innerView.getOwnName()).types().getSingleType(), items));
		}

		state = stateBuilder.build();

		// version stays null when the view has no version stamp column.
		if (view.findField(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME.en()) != null)
		{
			version = (UUID)state.getFieldValue(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME);
		}

		if (version == null // Таблица не поддерживает версии при чтении таблицы
				|| innerViews.isEmpty()) // При отсутствии вложенных таблиц не требуется проверка согласованности версий
		{
			return state;
		}
		// Проверяем, что версия не поменялась после того, как мы начали читать табличные части
		var verAttrQuery = selectQuery(
			select(field(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME).as("version")),
			from(view.getQNames()),
			where(field(getReferenceField(view).getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME))));
		UUID versionArterRead;

		try (var rows = executor.executeQuery(verAttrQuery, params, TreeSqlExecuteOptions.NO_CURSOR))
		{
			var rowIterator = rows.iterator();

			// The row was deleted while the inner views were being read, so the result is reported
			// as not found.
			if (!rowIterator.hasNext())
			{
				return null;
			}

			versionArterRead = rowIterator.next().getUuid("version");
		}

		// Example: stamp A at the first read and B after the inner views leads to a retry with
		// attempt 2. If the stamp is still changing on attempt 3, the fourth call throws.
		if (!version.equals(versionArterRead))
		{// Данные изменились за время чтения данных
			return tryLoadElementInt(
				reference,
				view,
				loadExpressionFields,
				attempt + 1);
		}

		return state;
	}

	/**
	 * Requires a started transaction. It deletes the main view row, checking previousDataVersion
	 * when given, then deletes the row from each contract view by reference only, in
	 * getContractTypes order.
	 */
	@Override
	public void deleteElement(
		final G5EntityReference reference,
		@Nullable final UUID previousDataVersion)
		throws UnrecoverableDatabaseException
	{
		transactionManager.checkTransactionStarted();

		var view = getView(reference.getEntityType());
		deleteElement(reference, view, previousDataVersion);

		// Удаление в расширяемых интерфейсах
		var contractTypes = getContractTypes(reference.getEntityType());
		for (var contractType : contractTypes)
		{
			var contractView = getView(contractType);
			if (contractView == null)
			{
				continue;
			}
			// Contract rows are deleted without a version check, but a missing contract row still
			// throws, because zero affected rows is treated as a concurrent change.
			deleteElement(reference, contractView, /*previousDataVersion*/ null);
		}
	}

	/**
	 * Runs DELETE WHERE reference matches, plus a version stamp match when one is given. Zero
	 * affected rows throws onWrite before the inner views are touched; otherwise the inner views
	 * owned by the reference are cleared.
	 */
	private void deleteElement(
		final G5EntityReference reference,
		final ITableView view,
		@Nullable final UUID previousDataVersion)
		throws UnrecoverableDatabaseException
	{
		checkArgumentNotNull(reference);
		checkArgumentNotNull(view);

		var params = new HashMap<String, Object>(2);
		var expressions = new ArrayList<IExpression>();

		expressions.add(field(getReferenceField(view).getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME)));
		params.put(REFERENCE_PARAM_NAME, reference);

		if (previousDataVersion != null)
		{
			expressions.add(field(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME).eq(Expressions.namedParameter("version")));
			params.put("version", previousDataVersion);
		}

		int affectedRecords = executor.executeDml(
			QueryConstruct.delete(from(view.getQNames()), where(Expressions.and(expressions))),
			new HostParameterContainer(params));
		if (affectedRecords == 0)
		{
			throw ConcurrentEntityModificationException.onWrite();
		}

		var innerViews = viewProvider.getInnerViews(view.getQNames().en());
		clearInnerViews(reference, innerViews);
	}

	/**
	 * Удаляет записи во всех вложенных таблицах.
	 */
	private void clearInnerViews(
			Object entityId,
		final List<IInnerView> innerViews)
	{
		// entityId is matched against each inner view's owner column; callers pass the entity
		// reference, and any number of rows per view may be removed.
		for (var innerView : innerViews)
		{
			var ds = QueryConstruct.delete(
				from(innerView.getQNames()),
				where(field(innerView.getOwnerField().getNameTerm()).eq(Expressions.namedParameter(REFERENCE_PARAM_NAME))));
			executor.executeDml(ds, HostParameterContainer.of(REFERENCE_PARAM_NAME, entityId));
		}
	}

	/**
	 * The cast assumes the reference field of the object holds a G5EntityReference.
	 */
	private static G5EntityReference getReferenceValue(ITableView view, G5Structure state)
	{
		var keyField = getReferenceField(view);
		return (G5EntityReference)state.getFieldValue(keyField.getNameTerm());
	}

	/**
	 * Throws IllegalArgumentException when the view is not an IReferenceView.
	 */
	private static IField getReferenceField(ITableView view)
	{
		checkArgument(view instanceof IReferenceView);
		return ((IReferenceView)view).getReferenceField();
	}

	/**
	 * The main view must be an ITableView; any other view kind throws IllegalStateException.
	 */
	private ITableView getView(IEntityType entityType)
	{
		var view = getViewForEntity(entityType);
		checkState(view instanceof ITableView, "Expected " + view.getQNames().en() + " to be ITableView, but got " + view.getClass());
		return (ITableView) view;
	}

	/**
	 * Unlike the entity overload, returns null instead of throwing, and callers skip such
	 * contracts.
	 */
	private ITableView getView(IEntityContractType entityType)
	{
		var view = getViewForEntity(entityType);
		return view instanceof ITableView ? (ITableView)view : null;
	}

	private INamedView getViewForEntity(IEntityType entityType)
	{
		return viewProvider.getView(entityType.getTypePack().getEntityViewName());
	}

	/**
	 * Collects the contract types reachable through base types, uses a set to drop duplicates, and
	 * sorts them by qualified names so writes and deletes across contract views follow a fixed
	 * order.
	 */
	private List<IEntityContractType> getContractTypes(final IEntityType entityType)
	{
		// Множество исключает дублирование контрактов при множественном наследовании
		Set<IEntityContractType> baseContracts = new HashSet<>();
		fillContractTypes(baseContracts, entityType);

		return StreamSupport.stream(baseContracts)
			.sorted(Comparators.comparing(t -> t.getQNames()))
			.collect(Collectors.toList());
	}

	/**
	 * Recursion descends only through contract types. Example: entity E with bases C1 (a contract)
	 * and X (not a contract), where C1 has base C2, yields C1 and C2, and nothing below X is
	 * visited.
	 */
	private void fillContractTypes(Set<IEntityContractType> baseContracts, final IG5Type entityType)
	{
		for (var type : entityType.getBaseTypes())
		{
			if (type instanceof IEntityContractType)
			{
				baseContracts.add((IEntityContractType)type);
				fillContractTypes(baseContracts, type);
			}
		}
	}

}
