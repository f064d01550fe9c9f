/*
 * Joins a left row set with right rows that a supplier provides per left row, giving an inner or
 * left join filtered by a condition. next walks the left rows, asks the supplier for that row's
 * right rows, and yields each pair that passes the condition. Under LEFT, a left row with no
 * passing pair yields one row whose right part is null. Joined rows route column and alias lookups
 * to the part that owns them, and flip puts the right part first. close releases the left rows,
 * any open right rows, and then the supplier.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IEntityWithColumns;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Эмулирует inner или left join двух источников. Строки правого источника для каждой строки левого
 * предоставляет {@link RightRowsSupplier}. Left join всегда возвращает не меньше строк, чем в левом источнике.
 */
public class JoinedRowSet extends AbstractEntityWithColumns implements IRowSet
{
	/**
	 * Тип соединения: LEFT или INNER.
	 */
	private final JoinedSources.JoinType type;
	/**
	 * Дополнительное условие связи. Указание null недопустимо.
	 */
	private final BooleanSourceExpressionFunction condition;
	private final IRowSet left;
	private final RightRowsSupplier rightRowsSupplier;
	/**
	 * По умолчанию текущая строка всегда формируется как left + right. При flip == true, строка формируется
	 * как right + left.
	 */
	private final boolean flip;
	/**
	 * Right rows of the current left row. When this is non-null, the left row is still being
	 * joined, so next resumes here instead of advancing left.
	 */
	private IRowSet rightRows;
	/**
	 * Records whether any right row passed the condition for the current left row. When the right
	 * rows run out, this decides whether LEFT emits a null-padded row.
	 */
	private boolean hasRowForCurrentRight;
	/**
	 * Current output row. It is null before the first next and after next returns false, so getRow
	 * and getDetachedRow then fail their check.
	 */
	private JoinedRow joinedRow;

	JoinedRowSet(JoinedSources.JoinType type, IRowSet left, BooleanSourceExpressionFunction condition,
			RightRowsSupplier rightRowsSupplier, boolean flip)
	{
		Preconditions.checkNotNull(type, "type must not be null");
		Preconditions.checkArgument(type.equals(JoinedSources.JoinType.LEFT)
				|| type.equals(JoinedSources.JoinType.INNER), "type must be either LEFT or INNER");
		Preconditions.checkNotNull(left, "left must not be null");
		Preconditions.checkNotNull(condition, "condition must not be null");
		Preconditions.checkNotNull(rightRowsSupplier, "rightRowsSupplier must not be null");

		this.type = type;
		this.condition = condition;
		this.left = left;
		this.rightRowsSupplier = rightRowsSupplier;
		this.flip = flip;
	}

	@Override
	public boolean next()
	{
		this.joinedRow = null;
		// left.next is called only when no right rows are pending, so a left row is never skipped
		// while its right rows remain. The loop ends when a row is produced or the left rows are
		// exhausted.
		while (joinedRow == null && (rightRows != null || left.next()))
		{
			if (rightRows == null)
			{
				rightRows = rightRowsSupplier.get(left.getRow());
				hasRowForCurrentRight = false;
			}

			// The inner loop stops at the first passing pair and leaves rightRows open, so the
			// next call continues with the following right row of the same left row.
			while (joinedRow == null && rightRows.next())
			{
				this.joinedRow = flip
						? new JoinedRow(rightRows.getRow(), left.getRow())
						: new JoinedRow(left.getRow(), rightRows.getRow());
				if (!condition.test(joinedRow))
				{
					this.joinedRow = null;
				}
				else
				{
					hasRowForCurrentRight = true;
				}
			}

			// The right rows are exhausted without a new match. Closing and clearing them makes
			// the outer loop fetch the next left row. For example, if left row L has right rows R1
			// and R2 and both fail, LEFT returns (L, null) and INNER moves on to the next left
			// row.
			if (this.joinedRow == null)
			{
				rightRows.close();
				rightRows = null;
				if (!hasRowForCurrentRight && type.equals(JoinedSources.JoinType.LEFT))
				{
					this.joinedRow = flip
							? new JoinedRow(null, left.getRow())
							: new JoinedRow(left.getRow(), null);
				}
			}
		}

		// This is false only after the left rows are exhausted and no pending pair or padded row
		// was produced.
		return joinedRow != null;
	}

	@Override
	public IRow getRow()
	{
		SourceFrameworkPreconditions.checkCurrentRow(joinedRow);
		return joinedRow;
	}

	@Override
	public IRow getDetachedRow()
	{
		SourceFrameworkPreconditions.checkCurrentRow(joinedRow);
		// Only the left row set is asked for a detached row; the right part is taken as held in
		// joinedRow. Under flip, joinedRow.left holds the right row, and the count passed is that
		// of the part placed first.
		return flip 
				? new DetachedJoinedRow(joinedRow.left, left.getDetachedRow(), rightRowsSupplier.getColumns().size())
				: new DetachedJoinedRow(left.getDetachedRow(), joinedRow.right, left.getColumns().size());
	}

	@Override
	public void close()
	{
		// The nested finally blocks still close the right rows and the supplier if an earlier
		// close throws.
		try
		{
			left.close();
		}
		finally
		{
			try
			{
				if (rightRows != null)
				{
					rightRows.close();
				}
			}
			finally
			{
				rightRowsSupplier.close();
			}
		}
	}

	@Override
	protected ImmutableList<ColumnSourceExpression> computeColumns()
	{
		// The column order must match the index split in BaseJoinedRow.getObject(int), which takes
		// the first part's columns first.
		return flip
				? ImmutableList.copyOf(Iterables.concat(rightRowsSupplier.getColumns(), left.getColumns()))
				: ImmutableList.copyOf(Iterables.concat(left.getColumns(), rightRowsSupplier.getColumns()));
	}

	interface IJoinedRow
	{
		/**
		 * Используется для того, чтобы определить фальшивый блок или настоящий.
		 * @return true, если левая часть фактически сформирована.
		 */
		boolean leftPartExists();

		/**
		 * Используется для того, чтобы определить фальшивый блок или настоящий.
		 * @return true, если правая часть фактически сформирована.
		 */
		boolean rightPartExists();
	}

	/**
	 * Строка соединения из левой и правой частей; любая из частей может отсутствовать.
	 */
	private abstract static class BaseJoinedRow implements IRow, IJoinedRow, Serializable
	{
		/**
		 * Either part may be null. The right part is null in a LEFT padding row, or the left part
		 * is null under flip.
		 */
		protected final IRow left;
		protected final IRow right;

		BaseJoinedRow(@Nullable IRow left, @Nullable IRow right)
		{
			this.left = left;
			this.right = right;
		}

		@Override
		public Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName)
		{
			// The first part is checked first, so an alias known to both parts resolves to the
			// first part. An unknown alias or a missing part gives null.
			if (left != null && leftAliases().contains(sourceAlias))
			{
				return left.getObject(sourceAlias, columnName);
			}
			else if (right != null && rightAliases().contains(sourceAlias))
			{
				return right.getObject(sourceAlias, columnName);
			}
			else
			{
				// by design, при получении null вместо корректного исключения
				return null;
			}
		}

		@Override
		public Object getObject(int columnIndex)
		{
			// For example, with 3 columns in the first part, index 4 reads column 1 of the second
			// part, while index 1 with a null first part returns null.
			if (columnIndex < getLeftColumnsSize())
			{
				return left == null ? null : left.getObject(columnIndex);
			}
			else
			{
				return right == null ? null : right.getObject(columnIndex - getLeftColumnsSize());
			}
		}
		
		protected abstract ImmutableSet<SourceIdentifier> leftAliases();

		protected abstract int getLeftColumnsSize();

		protected abstract ImmutableSet<SourceIdentifier> rightAliases();

		@Override
		public boolean leftPartExists()
		{
			return left != null;
		}

		@Override
		public boolean rightPartExists()
		{
			return right != null;
		}
	}
	
	/**
	 * This class is not static, so alias sets and column counts are read through the enclosing row
	 * set on each call instead of being stored in the row.
	 */
	private final class JoinedRow extends BaseJoinedRow
	{
		JoinedRow(IRow left, IRow right)
		{
			super(left, right);
		}

		@Override
		protected ImmutableSet<SourceIdentifier> leftAliases()
		{
			// Under flip, the first part comes from the supplier and the second from the left row
			// set.
			return flip 
					? rightRowsSupplier.getPossibleSourceAliases()
					: JoinedRowSet.this.left.getPossibleSourceAliases();
		}

		@Override
		protected int getLeftColumnsSize()
		{
			return flip ? rightRowsSupplier.getColumns().size() : left.getColumns().size();
		}

		@Override
		protected ImmutableSet<SourceIdentifier> rightAliases()
		{
			return flip
					? JoinedRowSet.this.left.getPossibleSourceAliases()
					: rightRowsSupplier.getPossibleSourceAliases();
		}

		@Override
		public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
		{
			return JoinedRowSet.this.getPossibleSourceAliases();
		}

		@Override
		public ImmutableList<ColumnSourceExpression> getColumns()
		{
			return JoinedRowSet.this.getColumns();
		}
	}
	
	/**
	 * This class stores the first part's column count and asks the parts themselves for aliases,
	 * so it does not need the row set that created it.
	 */
	private static final class DetachedJoinedRow extends BaseJoinedRow implements Serializable
	{
		private final int leftColumnsSize;
		/**
		 * These caches are transient and filled lazily, so after deserialisation they are rebuilt
		 * from the parts.
		 */
		private transient ImmutableSet<SourceIdentifier> possibleSourceAliases = null;
		private transient ImmutableList<ColumnSourceExpression> columns = null;

		DetachedJoinedRow(IRow left, IRow right, int leftColumnsSize)
		{
			super(left, right);
			this.leftColumnsSize = leftColumnsSize;
		}

		@Override
		protected ImmutableSet<SourceIdentifier> leftAliases()
		{
			// This is reached only with a non-null left part, because BaseJoinedRow tests left !=
			// null first.
			return left.getPossibleSourceAliases();
		}

		@Override
		protected int getLeftColumnsSize()
		{
			return leftColumnsSize;
		}

		@Override
		protected ImmutableSet<SourceIdentifier> rightAliases()
		{
			return right.getPossibleSourceAliases();
		}

		@Override
		public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
		{
			if (possibleSourceAliases == null)
			{
				// A missing part contributes nothing, so a padded row reports only the aliases of
				// its existing part.
				if (!leftPartExists())
				{
					possibleSourceAliases = right.getPossibleSourceAliases();	
				}
				else if (!rightPartExists())
				{
					possibleSourceAliases = left.getPossibleSourceAliases();
				}
				else
				{
					possibleSourceAliases = ImmutableSet.<SourceIdentifier>builder()
							.addAll(left.getPossibleSourceAliases())
							.addAll(right.getPossibleSourceAliases())
							.build();	
				}	
			}
			return possibleSourceAliases;
		}

		@Override
		public ImmutableList<ColumnSourceExpression> getColumns()
		{
			if (columns == null)
			{
				if (!leftPartExists())
				{
					columns = right.getColumns();	
				}
				else if (!rightPartExists())
				{
					columns = left.getColumns();
				}
				else
				{
					// The columns are listed first part first, matching the index split in
					// getObject(int).
					columns = ImmutableList.copyOf(
							Iterables.concat(left.getColumns(), right.getColumns()));
				}	
			}
			return columns;
		}
	}

	/**
	 * Источник строк правой части для текущей строки левого.
	 * Позволяет использовать одну и ту же логику соединения для разных правых источников.
	 */
	interface RightRowsSupplier extends AutoCloseable, IEntityWithColumns
	{
		/**
		 * Возвращает строки правого источника для текущей строки левого источника.
		 */
		IRowSet get(IRow leftRow);

		/**
		 * close is redeclared without a checked exception, so callers such as JoinedRowSet.close
		 * need no catch.
		 */
		@Override
		void close();
	}
	
	/**
	 * Обёртка над итератором, тривиальная реализация.
	 */
	static class RowSetFromIterator implements IRowSet
	{
		private final Iterator<IRow> iterator;
		/**
		 * This is set when getAliasesAndColumns reads the first row early. The next call to next
		 * then returns true for that row instead of taking another one.
		 */
		private boolean skipRow;
		/**
		 * This is null until a row has been read, so getRow returns null before the first next.
		 */
		private IRow currentDetachedRow;
		private ImmutableSet<SourceIdentifier> possibleSourceAliases;
		private ImmutableList<ColumnSourceExpression> columns;

		RowSetFromIterator(Iterator<IRow> iterator)
		{
			Preconditions.checkNotNull(iterator, "iterator must not be null");
			this.iterator = iterator;
			this.skipRow = false;
			this.currentDetachedRow = null;
			this.possibleSourceAliases = null;
			this.columns = null;
		}

		@Override
		public boolean next()
		{
			if (skipRow)
			{
				skipRow = false;
				return true;
			}
			else if (iterator.hasNext())
			{
				currentDetachedRow = iterator.next();
				return true;
			}
			else
			{
				return false;
			}
		}

		@Override
		public IRow getRow()
		{
			// итератор всегда возвращает detached-строки
			return currentDetachedRow;
		}

		@Override
		public IRow getDetachedRow()
		{
			return currentDetachedRow;
		}

		/**
		 * The iterator's source belongs to the supplier, which releases it in its own close.
		 */
		@Override
		public void close()
		{
			// тут итератор не закрываем - не наше дело
		}

		@Override
		public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
		{
			getAliasesAndColumns();
			return possibleSourceAliases;
		}

		@Override
		public ImmutableList<ColumnSourceExpression> getColumns()
		{
			getAliasesAndColumns();
			return columns;
		}

		private void getAliasesAndColumns()
		{
			// The metadata is taken from the rows themselves. It is computed once; an empty
			// iterator gives empty aliases and columns.
			if (possibleSourceAliases == null)
			{
				if (currentDetachedRow == null)
				{
					// в данной ситуации ожидаем, что либо в итераторе нет строк,
					// либо первый next() еще не вызывался
					if (!iterator.hasNext())
					{
						possibleSourceAliases = ImmutableSet.of();
						columns = ImmutableList.of();
						return;
					}
					// The first row is read before next is called. skipRow makes the coming next
					// return this same row, so it is not lost. For example, getColumns followed by
					// next yields row 1, not row 2.
					skipRow = true;
					currentDetachedRow = iterator.next();
				}
				possibleSourceAliases = currentDetachedRow.getPossibleSourceAliases();
				columns = currentDetachedRow.getColumns();
			}
		}
	}
}
