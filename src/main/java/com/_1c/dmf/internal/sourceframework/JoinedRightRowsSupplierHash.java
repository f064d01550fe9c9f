package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.DiskHashTable;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Hash join supplier: on first use it reads the whole right source once, groups its rows by the
 * right equality column value, and answers each left row with a single lookup. When the map grows
 * too large it moves to a DiskHashTable.
 */
public class JoinedRightRowsSupplierHash implements JoinedRowSet.RightRowsSupplier
{
	private final Collator collator;
	private final JoinArgs.EqColumnsPair eqColumnsPair;
	private final IRowSet right;

	/**
	 * Инициализируется по первому встреченному значению; до этого null.
	 */
	private IValueConverter converter;
	private boolean rightRowsBuilt;
	/**
	 * true - мультимапа в памяти. false - вход слишком большой, поэтому мы переключились на диск.
	 */
	private boolean multimapInMemory;
	// может быть как в памяти, так и на диске
	private Multimap<Object, IRow> rightRowsByLeftValue;

	/**
	 * Максимальный размер мультимапы в памяти.
	 */
	private static final int MAX_IN_MEMORY_MULTIMAP_SIZE = 1024 * 128;

	/**
	 * Максимальное количество значений правого столбца, которое возвращает getRightColumnValues.
	 */
	private static final int MAX_RIGHT_COLUMN_VALUES_SIZE = 1000;

	JoinedRightRowsSupplierHash(Collator collator, IRowSet right, JoinArgs joinArgs)
	{
		Preconditions.checkNotNull(collator, "collator must not be null");
		Preconditions.checkNotNull(right, "right must not be null");
		Preconditions.checkNotNull(joinArgs, "joinArgs must not be null");

		this.collator = collator;
		this.right = right;
		this.eqColumnsPair = joinArgs.getEqColumnsPair();

		this.rightRowsBuilt = false;
		this.multimapInMemory = true;
		this.rightRowsByLeftValue = ArrayListMultimap.create();
	}

	/**
	 * Возвращает различные значения правого столбца, если их не больше 1000.
	 * @return null, если различных значений больше 1000.
	 */
	@Nullable
	public Collection<Object> getRightColumnValues()
	{
		if (!rightRowsBuilt)
			buildRightRows();

		Set<Object> result;
		// если на диске
		if (rightRowsByLeftValue instanceof DiskHashTable)
		{
			// Sized for one more than the limit, because the loop adds the key that goes over the
			// limit before returning null.
			result = Sets.newHashSetWithExpectedSize(MAX_RIGHT_COLUMN_VALUES_SIZE + 1);
			// читаем ключи по одному и останавливаемся, как только превышен предел
			Iterator<Object> keysIterator = ((DiskHashTable<Object, IRow>)rightRowsByLeftValue).keysIterator();
			int elementsAdded = 0;
			while (keysIterator.hasNext())
			{
				// Only keys new to the set are counted, so repeated keys from the disk table do
				// not reach the limit; the 1001st distinct key returns null.
				if (result.add(keysIterator.next())
					&& ++elementsAdded > MAX_RIGHT_COLUMN_VALUES_SIZE)
					return null;
			}
		}
		else //multimapInMemory
		{
			// The in-memory key set already holds distinct keys, so only the size check below
			// applies.
			result = rightRowsByLeftValue.keySet();
		}
		if (result.size() > MAX_RIGHT_COLUMN_VALUES_SIZE)
			return null;
		// The converter stays null only if the right source had no non-null value; otherwise
		// collation keys are turned back into the strings they were made from.
		if (converter == null)
			return result;
		else
			return StreamSupport.stream(result).map(converter::convertBack).collect(Collectors.toList());
	}

	/**
	 * 
	 * @return Набор псевдонимов источников правого источника.
	 */
	@Override
	public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
	{
		return right.getPossibleSourceAliases();
	}

	/**
	 * 
	 * @return Неизменяемый список колонок, возвращаемых методом get.
	 */
	@Override
	public ImmutableList<ColumnSourceExpression> getColumns()
	{
		return right.getColumns();
	}

	private void buildRightRows()
	{
		while (right.next())
		{
			// The check runs before each put, so the map may reach MAX_IN_MEMORY_MULTIMAP_SIZE + 1
			// entries (131073) before moving. The disk table is then sized at twice that count,
			// 262146.
			if (multimapInMemory && rightRowsByLeftValue.size() > MAX_IN_MEMORY_MULTIMAP_SIZE)
			{
				// переносим на диск
				DiskHashTable<Object, IRow> newMultimap = DiskHashTable.create(
						new DataSerializer(), 2 * rightRowsByLeftValue.size());
				newMultimap.putAll(rightRowsByLeftValue);
				rightRowsByLeftValue = newMultimap;
				multimapInMemory = false;
			}

			// A detached row is stored because it must outlive the next call to right.next().
			IRow row = right.getDetachedRow();
			Object value = row.getObject(eqColumnsPair.getRightColumn().getSourceAlias(),
					eqColumnsPair.getRightColumn().getColumnName());

			// The converter is picked from the first non-null value and kept for all later values.
			// A string converter casts every later value to String.
			if (value != null)
			{
				getConverter(collator, value);
				value = converter.convertFront(value);
			}

			// Rows whose value is null are kept too, under the null key.
			rightRowsByLeftValue.put(value, row);
		}
		rightRowsBuilt = true;
	}

	/**
	 * Проинициализировать converter с учётом типа value (если он ещё не создан).
	 * Если value - строка, converter сравнивает строки с помощью collator.
	 * Иначе - обычное поведение из java.
	 */
	private void getConverter(Collator collator, Object value)
	{
		if (converter != null)
			return;
		if (value instanceof String)
			converter = new StringValueConverter(collator);
		else
			converter = IdentityValueConverter.INSTANCE;
	}

	/**
	 * Оборачивает строковые операнды, чтобы стало можно выполнять обычные операции Java как в SQL.
	 */
	@Nullable
	static Object wrapObject(Collator collator, @Nullable Object operand)
	{
		// Non-string operands, null included, are returned unchanged.
		return operand instanceof String ? wrapString(collator, (String)operand) : operand;
	}

	/**
	 * Сконвертировать строку так, чтобы можно было воспользоваться стандартным Object.equals, при этом получить
	 * тот же результат, что был бы через SQL. То есть, считать разными только те, что не равны в collator.
	 */
	static CollationKey wrapString(Collator collator, String string)
	{
		// Keys from one collator are equal exactly when the collator treats the strings as equal,
		// so lookups follow the collator's strength.
		return collator.getCollationKey(string);
	}

	@Override
	public IRowSet get(IRow leftRow)
	{
		if (!rightRowsBuilt)
		{
			buildRightRows();
		}
		Object value = leftRow.getObject(eqColumnsPair.getLeftColumn().getSourceAlias(),
				eqColumnsPair.getLeftColumn().getColumnName());
		// If the right side gave no non-null value, the converter is picked here from the left
		// value's type. If it was picked from a right string, the left string goes through the
		// same collator, so both sides produce comparable keys.
		getConverter(collator, value);
		Object leftValue = converter.convertFront(value);

		// A value with no right rows gives an empty collection, so the returned row set is empty.
		return new JoinedRowSet.RowSetFromIterator(rightRowsByLeftValue.get(leftValue).iterator());
	}

	@Override
	public void close()
	{
		// The disk table is closed first; the finally block still closes the right source if that
		// close throws.
		try
		{
			if (rightRowsByLeftValue instanceof DiskHashTable)
				((DiskHashTable<?, ?>)rightRowsByLeftValue).close();
		}
		finally
		{
			right.close();
		}
	}

	private static interface IValueConverter
	{
		@Nullable
		Object convertFront(@Nullable Object value);

		@Nullable
		Object convertBack(@Nullable Object convertedValue);
	}

	private static final class IdentityValueConverter implements IValueConverter
	{
		private static final IdentityValueConverter INSTANCE = new IdentityValueConverter();

		@Override
		public Object convertFront(@Nullable Object value)
		{
			return value;
		}

		@Override
		public Object convertBack(@Nullable Object convertedValue)
		{
			return convertedValue;
		}
	}

	private static final class StringValueConverter implements IValueConverter
	{
		private final Collator collator;

		private StringValueConverter(Collator collator)
		{
			this.collator = collator;
		}

		@Override
		public Object convertFront(@Nullable Object value)
		{
			if (value == null)
				return null;
			return wrapString(collator, (String)value);
		}

		@Override
		public Object convertBack(@Nullable Object convertedValue)
		{
			if (convertedValue == null)
				return null;
			// Returns the string this particular key was built from, not every spelling that maps
			// to it.
			return ((CollationKey)convertedValue).getSourceString();
		}
	}
}
