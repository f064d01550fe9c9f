package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Класс, который строит кеш строк правого источника. При первом вызове get правый источник читается
 * и его строки запоминаются; после закрытия этого первого набора строк все последующие вызовы get
 * возвращают строки из кеша, независимо от строки левого источника.
 */
public class JoinedRightRowsSupplierNestedLoop implements JoinedRowSet.RightRowsSupplier
{
	/**
	 * Источник для чтения строк.
	 */
	private IRowSet right;
	/**
	 * Прочитали первый раз и закэшировали строки.
	 */
	private boolean isRightUsed;
	/**
	 * Закэшированные detached-строки правого источника. Используется в методе get,
	 * чтобы, когда кеш уже построен, вернуть итератор на список закэшированных строк.
	 */
	private List<IRow> detachedRightRows;

	JoinedRightRowsSupplierNestedLoop(IRowSet right)
	{
		Preconditions.checkNotNull(right, "right must not be null");
		this.right = right;
		this.isRightUsed = false;
	}

	@Override
	public IRowSet get(IRow row)
	{
		if (!isRightUsed)
		{
			// The cache is filled only with the rows the caller actually reads through next() on
			// this first row set.
			detachedRightRows = Lists.newArrayList();
			return new IRowSet()
			{
				@Override
				public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
				{
					return right.getPossibleSourceAliases();
				}

				@Override
				public ImmutableList<ColumnSourceExpression> getColumns()
				{
					return right.getColumns();
				}

				@Override
				public boolean next()
				{
					boolean result = right.next();
					if (result)
						detachedRightRows.add(right.getDetachedRow());
					return result;
				}

				@Override
				public IRow getRow()
				{
					// для правого источника возвращаем ссылку, так как дублировать нет смысла
					// при этом при вызове getDetachedRow() - то же самое
					return detachedRightRows.get(detachedRightRows.size() - 1);
				}

				@Override
				public IRow getDetachedRow()
				{
					return getRow();
				}

				@Override
				public void close()
				{
					// Later get calls use the cache only after this close. JoinedRowSet closes
					// each row set before it asks for the next one.
					isRightUsed = true;
				}
			};
		}
		else
		{
			// The left row is ignored. Each call gets a new iterator over the same cached rows.
			return new JoinedRowSet.RowSetFromIterator(detachedRightRows.iterator());
		}
	}

	@Override
	public void close()
	{
		// Only this method closes the underlying source; closing the first row set does not.
		right.close();
	}

	@Override
	public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
	{
		return right.getPossibleSourceAliases();
	}

	@Override
	public ImmutableList<ColumnSourceExpression> getColumns()
	{
		return right.getColumns();
	}
}
