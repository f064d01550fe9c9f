/*
 * Maps record keys and record-key references in both directions through a per-type view that
 * stores them as pairs. getRecordKeys groups references by type and runs one select per type.
 * getOrCreateReferencesByRecordKeys groups keys by reference type and opens one transaction per
 * type. In each transaction it locks the keys exclusively, reads the existing pairs, and
 * batch-inserts new pairs with fresh time-ordered UUID references for keys that have none. One
 * instance serves a request scope.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import static com.e1c.g5.treesql.dsl.Expressions.namedParameter;
import static com.e1c.g5.treesql.dsl.HostParameterContainer.of;
import static com.e1c.g5.treesql.dsl.QueryConstruct.columns;
import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.fields;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.insert;
import static com.e1c.g5.treesql.dsl.QueryConstruct.into;
import static com.e1c.g5.treesql.dsl.QueryConstruct.parameters;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;
import static com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder.t1;
import static com.e1c.g5.treesql.dsl.SelectList.select;
import static com.e1c.g5.treesql.execution.TreeSqlExecuteOptions.NO_CURSOR;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.RECORD_KEY_ATTRIBUTE_NAME;
import static com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceConstants.REFERENCE_ATTRIBUTE_NAME;
import static com.e1c.g5rt.appengine.core.lock.espi.LockMode.EXCLUSIVE;
import static java.util.Collections.singletonMap;

import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReference;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKeyReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.INonObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.NonObjectReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.ui.misc.runtime.IRecordKeyReferencesDataProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.TimeOrderedUuidGenerator;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

@RequestScope
public final class RecordKeyReferencesDataProvider implements IRecordKeyReferencesDataProvider {
	/**
	 * This name must match the namedParameter in getQueryRecordKeysByReferences and the container
	 * key passed in getRecordKeys.
	 */
	private static final String REFS_PARAM_NAME = "refs";
	/**
	 * This name must match the namedParameter in getQueryReferencesByRecordKeys and the container
	 * key used when that query runs.
	 */
	private static final String KEYS_PARAM_NAME = "keys";
	private final ITreeSqlExecutor executor;
	private final IViewProvider viewProvider;
	private final IRecordKeyReferenceFactory factory;
	private final IEntityLockManager lockManager;
	private final ITransactionManager transactionManager;

	@Inject
	RecordKeyReferencesDataProvider(
			ITreeSqlExecutor executor,
			IViewProvider viewProvider,
			IRecordKeyReferenceFactory factory,
			IEntityLockManager lockManager,
			ITransactionManager transactionManager) {
		this.viewProvider = viewProvider;
		this.executor = executor;
		this.factory = factory;
		this.lockManager = lockManager;
		this.transactionManager = transactionManager;
	}

	@Override
	public Map<G5RecordKeyReference, G5RecordKey> getRecordKeys(List<G5RecordKeyReference> references) {
		Map<G5RecordKeyReference, G5RecordKey> result = new HashMap<>();
		Map<G5RecordKeyReferenceProjectType, List<G5RecordKeyReference>> referencesByTypes = references.stream()
				.collect(Collectors.groupingBy(G5RecordKeyReference::getG5Type));
		for (Map.Entry<G5RecordKeyReferenceProjectType, List<G5RecordKeyReference>> entry : referencesByTypes
				.entrySet()) {
			// try-with-resources closes each type's row set before the next type is queried.
			try (ITreeSqlRowSet rows = executor.executeQuery(getQueryRecordKeysByReferences(entry.getKey()),
					of(REFS_PARAM_NAME, entry.getValue()), NO_CURSOR)) {
				for (ITreeSqlRow row : rows) {
					G5RecordKeyReference reference = (G5RecordKeyReference) row.get(REFERENCE_ATTRIBUTE_NAME.en());
					G5RecordKey recordKey = (G5RecordKey) row.get(RECORD_KEY_ATTRIBUTE_NAME.en());
					result.put(reference, recordKey);
				}
			}
		}
		return result;
	}

	@Override
	public Map<G5RecordKey, G5RecordKeyReference> getOrCreateReferencesByRecordKeys(List<G5RecordKey> recordKeys) {
		Map<G5RecordKey, G5RecordKeyReference> result = new HashMap<>(recordKeys.size());
		Map<ReferenceType, List<G5RecordKey>> referencesByTypes = recordKeys.stream()
				.collect(Collectors.groupingBy(G5EntityReference::getG5Type));
		for (Map.Entry<ReferenceType, List<G5RecordKey>> entry : referencesByTypes.entrySet()) {
			processGetOrCreateReferencesByReferenceType(entry.getKey(), entry.getValue(), result);
		}

		return result;
	}

	private void processGetOrCreateReferencesByReferenceType(ReferenceType referenceType,
			List<G5RecordKey> recordKeys, Map<G5RecordKey, G5RecordKeyReference> result) {
		// The whole lock-read-insert sequence runs in one transaction, so the insert stays under
		// the lock taken before the read.
		transactionManager.doInTransaction(() -> {
			// до вычитывания
			lockByRecordKeys(referenceType, recordKeys);

			// The set starts with all keys, and each key found with a reference is removed. For
			// example, with keys A, B and C, where the view holds A→r1 and B with a null
			// reference, B and C are left to be created.
			Set<G5RecordKey> recordKeysWithoutReferences = new HashSet<>(recordKeys);
			try (ITreeSqlRowSet rows = executor.executeQuery(
					getQueryReferencesByRecordKeys((NonObjectReferenceType) referenceType), of(KEYS_PARAM_NAME, recordKeys),
					NO_CURSOR)) {
				for (ITreeSqlRow row : rows) {
					G5RecordKey recordKey = (G5RecordKey) row.get(RECORD_KEY_ATTRIBUTE_NAME.en());
					Object reference = row.getOrNull(REFERENCE_ATTRIBUTE_NAME.en());
					// A row with a null reference is skipped, so its key stays in the set and gets
					// a new reference.
					if (reference == null) { //может быть null-значение
						continue;
					}
					recordKeysWithoutReferences.remove(recordKey);
					result.put(recordKey, (G5RecordKeyReference) reference);
				}
			}
			processCreateReferences(recordKeysWithoutReferences, result);
		});
	}

	private void processCreateReferences(Set<G5RecordKey> recordKeysWithoutReferences,
			Map<G5RecordKey, G5RecordKeyReference> result) {
		if (recordKeysWithoutReferences.isEmpty()) {
			return;
		}
		// здесь отталкиваемся по одному, потому что предыдущий запрос разбивает все вычитываемые на типы
		IEntityType referenceType = recordKeysWithoutReferences.iterator().next().getEntityType();
		// The type pack can come from any key because the caller passes keys of a single reference
		// type.
		INonObjectEntityTypePack typePack = (INonObjectEntityTypePack) referenceType.getTypePack();
		QName viewName = typePack.getRecordKeyReferenceViewName();
		List<IHostParameterContainer> parameters = new ArrayList<>(recordKeysWithoutReferences.size());
		recordKeysWithoutReferences.forEach(recordKeyReference -> {
			// Each missing key gets its own new reference, built from the type pack's
			// key-reference type and a time-ordered UUID.
			G5RecordKeyReference reference = factory.createReference(typePack.getKeyReferenceType(),
					TimeOrderedUuidGenerator.generate());
			result.put(recordKeyReference, reference);
			HostParameterContainer parameter = of(
					REFERENCE_ATTRIBUTE_NAME.en(), reference,
					RECORD_KEY_ATTRIBUTE_NAME.en(), recordKeyReference);
			parameters.add(parameter);
		});
		// A single batch inserts one row per parameter container. The column names and parameter
		// names match the container keys set above.
		InsertValuesStatement statement = insert(into(viewName),
				columns(REFERENCE_ATTRIBUTE_NAME.en(), RECORD_KEY_ATTRIBUTE_NAME.en()),
				parameters(REFERENCE_ATTRIBUTE_NAME.en(), RECORD_KEY_ATTRIBUTE_NAME.en()));
		executor.executeDmlBatch(statement, parameters);
	}

	/**
	 * Selects the reference and key columns from the type's view, filtered by an IN over the refs
	 * parameter.
	 */
	private SelectStatement getQueryRecordKeysByReferences(G5RecordKeyReferenceProjectType referenceType) {
		QName viewName = referenceType.getTypePack().getRecordKeyReferenceViewName();
		return selectQuery(
				select(fields(
						REFERENCE_ATTRIBUTE_NAME,
						RECORD_KEY_ATTRIBUTE_NAME)),
				from(viewName),
				where(field(REFERENCE_ATTRIBUTE_NAME).in(namedParameter(REFS_PARAM_NAME))));
	}

	/**
	 * Has the same shape but filters on the record key. Its columns are aliased to the .en() names
	 * that the caller reads.
	 */
	private SelectStatement getQueryReferencesByRecordKeys(NonObjectReferenceType referenceType) {
		QName recordKeyReferenceViewName = ((INonObjectEntityTypePack) referenceType.getTypePack())
				.getRecordKeyReferenceViewName();
		return QueryConstruct.selectQuery(
				SelectList.select(
						t1().field(REFERENCE_ATTRIBUTE_NAME).as(REFERENCE_ATTRIBUTE_NAME.en()),
						t1().field(RECORD_KEY_ATTRIBUTE_NAME).as(RECORD_KEY_ATTRIBUTE_NAME.en())),
				QueryConstruct
						.from(ViewWithoutAlias.view(recordKeyReferenceViewName).as(t1())),
				QueryConstruct.where(
						t1().field(RECORD_KEY_ATTRIBUTE_NAME).in(namedParameter(KEYS_PARAM_NAME))));
	}

	/**
	 * Throws IllegalArgumentException when the view is not an IReferenceView.
	 */
	private static IField getReferenceField(INamedView view) {
		Preconditions.checkArgument(view instanceof IReferenceView);

		return ((IReferenceView) view).getReferenceField();
	}

	/**
	 * Resolves the view through the name that the entity type's pack gives for its entity view.
	 */
	private INamedView getViewForEntity(ReferenceType entityType) {
		return viewProvider.getView(entityType.getTypePack().getEntityViewName());
	}

	/**
	 * Each key becomes a single-entry map from the record-key attribute name to the key. All of
	 * them are locked exclusively on the type's record-key-reference view.
	 */
	private void lockByRecordKeys(ReferenceType referenceType, List<G5RecordKey> recordKeys) {
		INonObjectEntityTypePack typePack = (INonObjectEntityTypePack) referenceType.getTypePack();
		List<Map<String, G5RecordKey>> values = recordKeys.stream()
				.map(g5RecordKey -> singletonMap(RECORD_KEY_ATTRIBUTE_NAME.en(), g5RecordKey))
				.collect(Collectors.toList());
		lockManager.lockByPropertyValues(typePack.getRecordKeyReferenceViewName(), values, EXCLUSIVE);
	}
}
