/*
 * Creates ObjectIterableNoVersionControl instances for reading objects together with their
 * multiple-valued fields. createIterable selects the inner views whose own names are fields of the
 * instantiator's layout. For each one it runs a separate query through the executor, restricted by
 * the owner's filter rewritten in terms of the inner view's owner field. Every query selects the
 * owner and index columns under the aliases "container" and "index" plus the data fields, ordered
 * by owner then index, which is the layout the iterator's merge reads.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.appengine.core.datalayer.runtime.IBaseValueComparator;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.views.IField;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.ast.IQueryNodeKt;
import com.e1c.g5.treesql.ast.expressions.AttributeExpression;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression;
import com.e1c.g5.treesql.ast.misc.DeepCopyableKt;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator;
import com.e1c.g5.treesql.astprocessing.QueryNodeIteratorKt;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.WhereCondition;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * Реализация {@link IObjectIterableNoVersionControlFactory}.
 */
@RequestScope
public final class ObjectIterableNoVersionControlFactory implements IObjectIterableNoVersionControlFactory {
	private final IViewProvider viewProvider;
	private final ITreeSqlExecutor executor;
	private final BaseValueConverter<IG5Type> baseValueConverter;
	private final IBaseValueComparator baseValueComparator;

	@Inject
	public ObjectIterableNoVersionControlFactory(IViewProvider viewProvider,
				ITreeSqlExecutor executor, BaseValueConverter<IG5Type> baseValueConverter, IBaseValueComparator baseValueComparator) {
		this.viewProvider = viewProvider;
		this.executor = executor;
		this.baseValueConverter = baseValueConverter;
		this.baseValueComparator = baseValueComparator;
	}

	@Override
	public <T> IObjectIterable<T> createIterable(INamedView view, String fieldToJoinByAlias,
					ObjectInstantiator instantiator,
					ITreeSqlRowSet headerRowSet, @Nullable WhereCondition condition, IHostParameterContainer hostParameterContainer) {
		// Inner views that have no field in the item layout are never queried.
		List<IInnerView> innerViews = getInnerViewsToBeRead(view, instantiator.getItemStructureLayout());
		// Нет внутренних представлений для чтения: итерируем только строки заголовков.
		if (innerViews.isEmpty()) {
			// The header row set is passed both as the resource to close and as the source of the
			// header iterator.
			return new ObjectIterableNoVersionControl<>(instantiator, headerRowSet, headerRowSet.iterator(),
							Collections.emptyMap(), fieldToJoinByAlias, baseValueConverter, baseValueComparator);
		}
		// Для каждого читаемого внутреннего представления выполняется отдельный запрос.
		Map<String, ITreeSqlRowSet> collectionFieldRowSets = new HashMap<>(innerViews.size());
		for (IInnerView innerView: innerViews) {
			SelectStatement selectStatement = createInnerViewQuery(view, innerView, condition);
			ITreeSqlRowSet rowSet = executor.executeQuery(selectStatement, hostParameterContainer);
			// Keyed by English own name, the same key ObjectInstantiator uses to find each
			// collection's rows.
			collectionFieldRowSets.put(innerView.getOwnName().en(), rowSet);
		}

		return new ObjectIterableNoVersionControl<>(instantiator, headerRowSet, headerRowSet.iterator(),
						collectionFieldRowSets, fieldToJoinByAlias, baseValueConverter, baseValueComparator);
	}

	/**
	 * Возвращает внутренние представления, чьи имена есть среди полей переданной структуры.
	 *
	 * @param view исходное представление, которому принадлежат внутренние представления.
	 * @param layoutEx макет структуры, в котором ищутся поля.
	 * @return список внутренних представлений, подлежащих чтению.
	 */
	private List<IInnerView> getInnerViewsToBeRead(INamedView view, IStructureLayoutEx layoutEx) {
		List<IInnerView> innerViews = viewProvider.getInnerViews(view.getQNames().en());
		// Layout field names and inner view names are compared by their English terms.
		List<String> allLayoutFieldsNames = layoutEx.fields().stream().map(f -> f.names().en()).collect(Collectors.toList());
		List<IInnerView> innerViewsToBeRead = new ArrayList<>();
		for (IInnerView innerView: innerViews) {
			if (allLayoutFieldsNames.contains(innerView.getOwnName().en()))
				innerViewsToBeRead.add(innerView);
		}
		return innerViewsToBeRead;
	}

	/**
	 * Строит запрос к внутреннему представлению, перенося на него условие отбора владельца:
	 * поле ссылки заменяется полем владельца, прочие поля читаются как реквизиты через поле владельца.
	 * @param ownerView представление-владелец.
	 * @param view внутреннее представление.
	 * @param sourceWhere условие отбора владельца.
	 * @return запрос к внутреннему представлению.
	 */
	private SelectStatement createInnerViewQuery(INamedView ownerView, IInnerView view,
					@Nullable WhereCondition sourceWhere) {
		// Only an assertion. With assertions disabled, a non-reference owner fails at the cast
		// below, and only when a condition is given.
		assert ownerView instanceof IReferenceView: "Для считывания множественных реквизитов необходима ссылка.";

		IExpression condition = null;
		if (sourceWhere != null) {
			String reference = ((IReferenceView)ownerView).getReferenceField().getNameTerm().en();
			String container = view.getOwnerField().getNameTerm().en();

			// A copy is edited in place below, so the owner's own condition object is not changed.
			condition = DeepCopyableKt.deepCopy(sourceWhere.getExpression(), false);
			// Example for a bare field condition: a filter on the reference field R becomes a
			// filter on the owner field O, and a filter on another field F becomes O.F.
			if (condition instanceof FieldExpression) {
				FieldExpression fieldExpression = (FieldExpression)condition;
				if (fieldExpression.getField().equals(reference)) {
					fieldExpression.setField(container);
				} else {
					FieldExpression containerExpression = new FieldExpression(null, container);
					condition = new AttributeExpression(containerExpression, fieldExpression.getField());
				}
			} else {
				// For a compound condition, every field node in the copied tree is rewritten with
				// the same rule as a bare field.
				IQueryNodeIterator iterator = QueryNodeIteratorKt.nodeIterator(
																		condition, false, false, true, null, null);
				while (iterator.hasNext()) {
					IQueryNode node = iterator.next();
					if (!(node instanceof FieldExpression)) {
						continue;
					}

					FieldExpression fieldExpression = (FieldExpression)node;
					if (fieldExpression.getField().equals(reference)) {
						fieldExpression.setField(container);
					} else {
						FieldExpression containerExpression = new FieldExpression(null, container);
						AttributeExpression attributeExpression =
										new AttributeExpression(containerExpression, fieldExpression.getField());
						// The field node is swapped in the tree through the iterator, making the
						// owner's attribute the operand in its place.
						iterator.replace(attributeExpression);
					}
				}
			}
		}

		WhereCondition whereCondition;
		if (condition != null) {
			whereCondition = new WhereCondition(IQueryNodeKt.sealDeep(condition));
		} else {
			whereCondition = null;
		}
		return getSelectQuery(view, whereCondition);
	}

	private SelectStatement getSelectQuery(IInnerView view, WhereCondition whereCondition) {
		List<IExpression> selectColumns = new ArrayList<>(view.getFields().size());
		// These fixed aliases are the column names that ObjectIterableNoVersionControl reads:
		// "container" for matching and "index" for the start-of-container check.
		selectColumns.add(QueryConstruct.field(view.getOwnerField().getNameTerm()).as("container"));
		selectColumns.add(QueryConstruct.field(view.getIndexField().getNameTerm()).as("index"));
		// Data field columns are aliased by English name, which is how ObjectInstantiator reads
		// them back.
		for (IField field: view.getFields()) {
			if (!view.isDataField(field)) {
				continue;
			}
			selectColumns.add(QueryConstruct.field(field.getNameTerm()).as(field.getNameTerm().en()));
		}

		// Ordering by owner and then index is what the merge in ObjectIterableNoVersionControl
		// relies on. Within one owner, index order becomes the element order of the built array.
		return QueryConstruct.selectQuery(SelectList.select(selectColumns),
				QueryConstruct.from(view.getQNames()), whereCondition)
				.orderBy(QueryConstruct.field(view.getOwnerField().getNameTerm()),
						QueryConstruct.field(view.getIndexField().getNameTerm()));
	}
}
