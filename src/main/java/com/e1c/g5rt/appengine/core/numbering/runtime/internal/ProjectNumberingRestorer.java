package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.appengine.core.numbering.runtime.NumberingSpaceValues;
import com.e1c.g5rt.appengine.core.numbering.runtime.NumberingValue;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RequestScope
public final class ProjectNumberingRestorer {
	private final ITreeSqlExecutor executor;
	private final IAccessControlService accessControlService;


	private static final String MAX_NUM_ALIAS = "max_num";


	@Inject
	ProjectNumberingRestorer(ITreeSqlExecutor executor, IAccessControlService accessControlService) {
		this.executor = executor;
		this.accessControlService = accessControlService;
	}

	/*
	- Запрос выполняется через ITreeSqlExecutor без проверок прав доступа;
	- Начальное значение нумератора, если нет ни одной подходящей записи;
	- Минимальный свободный номер вычисляется по формуле [SELECT MAX(fieldName) + 1 FROM viewName WHERE <фильтр серий>];
	 */
	long getMinFreeNumber(IProjectNumberingSpaceInfo info, NumberingSpaceValues spaceValues) {
		SelectStatement select = createSelectStatement(info, spaceValues);

		// Resources close in reverse order, so the row set is released before security checks
		// apply again.
		try (ISecurityContext __ = accessControlService.skipSecurityChecks();
				ITreeSqlRowSet result = executor.executeQuery(select, TreeSqlExecuteOptions.NO_CURSOR)) {

			// MAX without grouping always gives exactly one row, and getOnlyElement throws if that
			// ever differs. The value is null when no record matches the filter.
			BigDecimal max = Iterables.getOnlyElement(result).getNumberOrNull(MAX_NUM_ALIAS);
			if (max == null) {
				return info.initValue();
			}
			// This throws ArithmeticException if the stored maximum has a fraction or lies outside
			// the long range.
			long lMax = max.longValueExact();
			if (lMax == Long.MAX_VALUE) { //защита от переполнения: если мы достигли порога,
				return Long.MAX_VALUE;   //то возвращаем значение как есть
			}
			// For example, a stored maximum of 41 gives 42 as the minimum free number.
			return lMax + 1;
		}
	}

	private static SelectStatement createSelectStatement(IProjectNumberingSpaceInfo info,
			NumberingSpaceValues values) {
		return QueryConstruct.selectQuery(
			SelectList.select(
				Expressions.maximum(RowsSourcePlaceHolder.t1().field(info.fieldName())).as(MAX_NUM_ALIAS)),
				QueryConstruct.from(
					ViewWithoutAlias.view(info.viewName()).as(RowsSourcePlaceHolder.t1())),
					QueryConstruct.where(
						getQueryFilter(info, values)));
	}

	/**
	* @param info - данный параметр позволяет идентифицировать текущий
	* нумератор. Хранит в себе информацию об имени представления-таблицы, в которой
	* ведутся номера, имени поля-регистра и о серии или серий,
	* которым данный нумератор принадлежит.
	* @param values - это значения номерных серий.
	* @return условие, применяемое в поиске последнего номера регистра и
	* по которому восстанавливается нумератор.
	*/
	private static IExpression getQueryFilter(IProjectNumberingSpaceInfo info, NumberingSpaceValues values) {

		// The capacity of 2 is only the initial size, so any number of series fields is accepted.
		List<IExpression> conditions = new ArrayList<>(2);
		for (String fieldName : info.numberingSeries()) {
			NumberingValue value = values.get(fieldName);
			// Every series field of the space must have a value, even one that is not significant.
			// A missing value is a setup error, not an empty filter.
			if (value == null) {
				throw new IllegalStateException("Field " + fieldName
					+ " is specified in numbering space, but no NumberingValue passed for it");
			}
			if (value.isSignificant()) {
				conditions.add(value.getQueryFilterExpression(fieldName));
			}
		}
		// With no significant series the filter is constant TRUE, so the maximum is taken over the
		// whole view.
		return conditions.isEmpty() ? Expressions.constant(Boolean.TRUE) : Expressions.and(conditions);
	}
}
