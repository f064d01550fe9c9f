/*
 * Finds the next free number of a system numerator by querying the largest value already stored in
 * the numerator's field of its view. The numerator's field and view come from
 * SystemNumeratorInfoProvider; the caller supplies the TreeSQL executor, so the query runs
 * wherever that executor runs.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.RowsSourcePlaceHolder;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.dsl.ViewWithoutAlias;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.numbering.common.system.spi.SystemNumeratorDescription;

import java.math.BigDecimal;
import java.util.Iterator;

import javax.inject.Inject;

@ApplicationScope
public final class SystemNumberingRestorer
{
	private final SystemNumeratorInfoProvider systemNumeratorInfoProvider;

	@Inject
	SystemNumberingRestorer(SystemNumeratorInfoProvider systemNumeratorInfoProvider)
	{
		this.systemNumeratorInfoProvider = systemNumeratorInfoProvider;
	}

	/**
	 * Example: a stored maximum of 41 gives 42; no stored values give the numerator's initial
	 * value, and a maximum of Long.MAX_VALUE is returned as is rather than overflowing.
	 */
	long getMinFreeNumber(ITreeSqlExecutor executor, String spaceId)
	{
		SystemNumeratorDescription systemNumerator = systemNumeratorInfoProvider.getDescription(spaceId);
		SelectStatement select = QueryConstruct.selectQuery(
				//@formatter:off
				SelectList.select(
						Expressions.maximum(RowsSourcePlaceHolder.t1().field(systemNumerator.getFieldName())).as("field")),
				QueryConstruct.from(
						ViewWithoutAlias.view(systemNumerator.getView()).as(RowsSourcePlaceHolder.t1()))
				//@formatter:on
		);
		try (ITreeSqlRowSet result = executor.executeQuery(select, TreeSqlExecuteOptions.NO_CURSOR))
		{
			Iterator<ITreeSqlRow> iterator = result.iterator();
			// The query is a single aggregate, so exactly one row is expected; a second row fails
			// with IllegalStateException.
			ITreeSqlRow row = iterator.next();
			BigDecimal bd = (row.getNumberOrNull("field")); //$NON-NLS-1$
			// longValueExact throws ArithmeticException when the stored maximum has a fraction or
			// does not fit in a long.
			Long ret = bd == null ? null : bd.longValueExact();
			if (iterator.hasNext())
				throw new IllegalStateException();
			return (ret == null) ? systemNumerator.getInitValue()
					: ((ret == Long.MAX_VALUE) ? Long.MAX_VALUE : (ret + 1));
		}
	}
}
