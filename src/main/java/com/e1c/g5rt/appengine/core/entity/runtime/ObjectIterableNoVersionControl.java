/*
 * Merges header rows with rows of multiple-valued fields, one row set per inner view, in a single
 * forward pass in the manner of a merge join. The header rows and every field row set must be
 * ordered by container key in the same order that the IBaseValueComparator gives. Each next call
 * takes one header row and pulls the rows of each field whose "container" equals the header key. A
 * row that is read past the current key is kept as a per-field look-ahead for a later call. The
 * iterable closes all row sets it was given in close.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.appengine.core.datalayer.runtime.IBaseValueComparator;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Итерируемая коллекция объектов, читаемых без контроля версий: строки заголовков объединяются
 * со строками множественных реквизитов.
 * @param <T> тип возвращаемых объектов.
 */
public final class ObjectIterableNoVersionControl<T> implements IObjectIterable<T> {
	private final ObjectInstantiator instantiator;
	@Nullable private final ITreeSqlRowSet headerRowSet;
	/**
	 * Kept apart from headerRowSet, which may be null. Every iterator call reuses this same header
	 * iterator, while the field row sets get fresh iterators.
	 */
	private final Iterator<ITreeSqlRow> headerRowIterator;
	/**
	 * Keyed by inner view own name, which is the key ObjectInstantiator expects in its row map.
	 */
	private final Map<String, ITreeSqlRowSet> multipleFieldRowSets;
	/**
	 * Alias of the header column whose value is matched against the "container" column of field
	 * rows.
	 */
	private final String multipleFieldKeyAlias;
	private final BaseValueConverter<IG5Type> baseValueConverter;
	private final IBaseValueComparator baseValueComparator;

	public ObjectIterableNoVersionControl(ObjectInstantiator instantiator,
																				@Nullable ITreeSqlRowSet headerRowSet,
																				Iterator<ITreeSqlRow> headerRowIterator,
																				Map<String, ITreeSqlRowSet> multipleFieldRowSets,
																				String multipleFieldKeyAlias,
																				BaseValueConverter<IG5Type> baseValueConverter,
																				IBaseValueComparator baseValueComparator) {
		this.instantiator = instantiator;
		this.headerRowSet = headerRowSet;
		this.headerRowIterator = headerRowIterator;
		this.multipleFieldRowSets = multipleFieldRowSets;
		this.multipleFieldKeyAlias = multipleFieldKeyAlias;
		this.baseValueConverter = baseValueConverter;
		this.baseValueComparator = baseValueComparator;
	}

	@Override
	@NotNull
	public Iterator<T> iterator() {
		Map<String, Iterator<ITreeSqlRow>> multipleFieldIterators = new HashMap<>(multipleFieldRowSets.size());
		for (Map.Entry<String, ITreeSqlRowSet> entry : multipleFieldRowSets.entrySet()) {
			multipleFieldIterators.put(entry.getKey(), entry.getValue().iterator());
		}
		return new ObjectIteratorNoVersionControl<>(
				baseValueConverter, baseValueComparator, instantiator, headerRowIterator, multipleFieldIterators, multipleFieldKeyAlias);
	}

	@Override
	public void close() {
		// The header row set is optional, but every multiple-field row set is closed.
		if (headerRowSet != null) {
			headerRowSet.close();
		}
		for (ITreeSqlRowSet rowSet: multipleFieldRowSets.values()) {
			rowSet.close();
		}
	}

	private static class ObjectIteratorNoVersionControl<T> implements Iterator<T> {
		private final ObjectInstantiator instantiator;
		private final Iterator<ITreeSqlRow> headerIterator;
		private final Map<String, Iterator<ITreeSqlRow>> multipleFieldIterators;
		private final String multipleFieldKeyAlias;
		/**
		 * Per field, at most one row already taken from its iterator that belongs to a container
		 * later than the header being built. It is held here until a header with that key arrives.
		 */
		private final Map<String, ITreeSqlRow> multipleFieldPreviousRows;
		private final BaseValueConverter<IG5Type> baseValueConverter;
		private final IBaseValueComparator baseValueComparator;
		// Ключ объекта, последним возвращённого методом next; по нему проверяется порядок
		// оставшихся строк множественных реквизитов.
		private Object lastFetchedReference = null;

		public ObjectIteratorNoVersionControl(BaseValueConverter<IG5Type> baseValueConverter,
																					IBaseValueComparator baseValueComparator,
																					ObjectInstantiator instantiator,
																					Iterator<ITreeSqlRow> headerIterator,
																					Map<String, Iterator<ITreeSqlRow>> multipleFieldIterators,
																					String multipleFieldKeyAlias) {
			this.baseValueConverter = baseValueConverter;
			this.baseValueComparator = baseValueComparator;
			this.instantiator = instantiator;
			this.headerIterator = headerIterator;
			this.multipleFieldIterators = multipleFieldIterators;
			this.multipleFieldKeyAlias = multipleFieldKeyAlias;
			multipleFieldPreviousRows = new HashMap<>();
		}

		/**
		 * Если строки заголовков закончились, проверяет, что все оставшиеся строки множественных реквизитов
		 * относятся к контейнерам, большим {@link #lastFetchedReference}.
		 *
		 * @return  true, если есть ещё объекты, иначе false.
		 */
		@Override
		public boolean hasNext() {
			// Once headers run out, any unread field rows are drained. Each remaining row, and
			// each held look-ahead row, must have a container strictly greater than the last
			// returned key, otherwise IllegalStateException is thrown. This means hasNext may
			// consume the field iterators.
			final boolean result = headerIterator.hasNext();
			// lastFetchedReference stays null before the first next and when there are no field
			// iterators, so the check is skipped then.
			if (!result && lastFetchedReference != null) {
				// Контейнеры оставшихся строк должны быть больше последнего прочитанного ключа.
				for (ITreeSqlRow row : multipleFieldPreviousRows.values()) {
					Preconditions.checkState(compareKeys(lastFetchedReference, row.get("container")) < 0,
							"Expected remaining rows container values to be greater than last fetched");
				}
				for (Iterator<ITreeSqlRow> rowIterator : multipleFieldIterators.values()) {
					while (rowIterator.hasNext()) {
						ITreeSqlRow row = rowIterator.next();
						Preconditions.checkState(compareKeys(lastFetchedReference, row.get("container")) < 0,
								"Expected remaining rows container values to be greater than last fetched");
					}
				}
			}
			return result;
		}

		@Override
		public T next() {
			ITreeSqlRow headerRow = headerIterator.next();
			// The key is read only when there are field iterators; with none, null is kept and no
			// key comparison takes place.
			Object currentMultipleFieldKey = multipleFieldIterators.isEmpty()? null: headerRow.get(multipleFieldKeyAlias);
			Map<String, List<ITreeSqlRow>> multipleFieldRows = new HashMap<>(multipleFieldIterators.size());
			for (Map.Entry<String, Iterator<ITreeSqlRow>> entry: multipleFieldIterators.entrySet()) {
				String multipleField = entry.getKey();
				List<ITreeSqlRow> currentRows = new ArrayList<>();

				// A held look-ahead row is resolved first; fetchFromIterator tells whether the
				// iterator should then be scanned for more rows of the current key.
				ITreeSqlRow previousRow = multipleFieldPreviousRows.get(multipleField);

				boolean fetchFromIterator = true;
				if (previousRow != null) {
					Object previousContainer = previousRow.get("container");
					if (currentMultipleFieldKey.equals(previousContainer)) {
						// Совпадение с текущей строкой заголовка.
						currentRows.add(previousRow);
						multipleFieldPreviousRows.remove(multipleField);
					} else {
						// Example: header keys 1 and 3, field containers 1, 2, 2, 3. Building 1
						// reads the row for 1 and holds the first row for 2. Building 3 finds 2 <
						// 3, so it drops the held row, skips the second row for 2, holds and then
						// takes the row for 3, and keeps scanning for more rows of 3.
						int compareResult = compareKeys(previousContainer, currentMultipleFieldKey);
						if (compareResult < 0) {
							// Предыдущий контейнер более ранний, чем текущий. Продолжаем читать из итератора
							multipleFieldPreviousRows.remove(multipleField);

							previousRow = null;
							previousContainer = null;
							Iterator<ITreeSqlRow> currentIterator = entry.getValue();
							while (currentIterator.hasNext()) {
								ITreeSqlRow currentRow = currentIterator.next();
								// The first row at or beyond the current key stops the skip. Rows
								// before it belong to containers that have no header row and are
								// dropped.
								if (compareKeys(currentRow.get("container"), currentMultipleFieldKey) >= 0) {
									multipleFieldPreviousRows.put(multipleField, currentRow);
									previousRow = multipleFieldPreviousRows.get(multipleField);
									previousContainer = previousRow.get("container");
									break;
								}
							}
							if (currentMultipleFieldKey.equals(previousContainer)) {
								// Совпадение с текущей строкой заголовка.
								currentRows.add(previousRow);
								multipleFieldPreviousRows.remove(multipleField);
							} else {
								// The next row found is for a later container. It stays held, and
								// this object gets an empty list for the field.
								fetchFromIterator = false;
							}
						} else if (compareResult > 0) {
							// Текущий контейнер более ранний, чем предыдущий, ничего не делать
							fetchFromIterator = false;
						} else {
							// equals says the keys differ while the comparator says they are
							// equal, so the two orderings disagree and the merge cannot go on.
							throw new IllegalStateException("For objects '" + previousContainer + "' and '" + currentMultipleFieldKey + "' BaseValueComparator doesn't match Object::equals result");
						}
					}
				}

				// Collects consecutive rows whose container equals the current key. The first row
				// with a different, later container ends the scan and is held for later.
				if (fetchFromIterator) {
					Iterator<ITreeSqlRow> currentIterator = entry.getValue();
					while (currentIterator.hasNext()) {
						ITreeSqlRow currentRow = currentIterator.next();
						if (!currentMultipleFieldKey.equals(currentRow.get("container"))) {
							if (compareKeys(currentRow.get("container"), currentMultipleFieldKey) < 0) {
								// Строка более раннего контейнера без строки заголовка, пропускаем.
								continue;
							}
							// A row that opens a new container must carry index zero, since field
							// rows are ordered by container and then by index.
							Preconditions.checkState(currentRow.getNumber("index").compareTo(BigDecimal.ZERO) == 0);
							Object old = multipleFieldPreviousRows.put(multipleField, currentRow);
							// A field never holds more than one look-ahead row at a time.
							Preconditions.checkState(old == null);
							break;
						} else {
							currentRows.add(currentRow);
						}
					}
				}
				multipleFieldRows.put(multipleField, currentRows);
			}

			// Запоминаем ключ возвращаемого объекта для проверки порядка строк в hasNext.
			lastFetchedReference = currentMultipleFieldKey;

			// Unchecked cast: a T that does not match G5Structure fails only where the caller uses
			// the object.
			return (T) instantiator.init(headerRow, multipleFieldRows);
		}

		/**
		 * Both keys are turned into base values before comparison. This ordering must match the
		 * order in which header and field rows arrive, or the merge drops or misplaces rows.
		 */
		private int compareKeys(Object first, Object second) {
			Object firstConverted = baseValueConverter.toBase(first);
			Object secondConverted = baseValueConverter.toBase(second);
			return baseValueComparator.compare(firstConverted, secondConverted);
		}
	}
}
