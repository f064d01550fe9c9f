/*
 * Read-only record-set output holding a type, a filter output and a readable array of record
 * outputs. Every read operation is forwarded to the wrapped array. The class itself offers no
 * methods that modify the set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Выходной DTO набора записей.
 */
public abstract class G5RecordSetData<TRecordData extends G5RecordData>
		implements IG5TypeHolder, IG5ReadableArray<TRecordData> {

	/**
	 * Held as a general G5 type, not as a record-set type.
	 */
	private final IG5Type type;
	private final G5RecordSetFilterData filter;
	private final IG5ReadableArray<TRecordData> records;

	protected G5RecordSetData(IG5Type type, G5RecordSetFilterData filter, IG5ReadableArray<TRecordData> records) {
		this.type = type;
		this.filter = filter;
		this.records = records;
	}

	public G5RecordSetFilterData getFilter() {
		return filter;
	}

	/**
	 * Получить список записей набора
	 * @return Список записей набора
	 */
	public List<TRecordData> getRecords() {
		// Wrapped as an unmodifiable list, so callers cannot change the set's contents through
		// this view.
		return Collections.unmodifiableList(records.asCollection());
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public Iterator<TRecordData> iterator() {
		return records.iterator();
	}

	@Override
	public boolean isEmpty() {
		return records.isEmpty();
	}

	@Override
	public TRecordData get(int index) {
		return records.get(index);
	}

	@Override
	public IG5Array<TRecordData> subArray(int from, int to) {
		return records.subArray(from, to);
	}

	@Override
	public TRecordData first() {
		return records.first();
	}

	@Override
	public TRecordData last() {
		return records.last();
	}

	@Override
	public int bound() {
		return records.bound();
	}

	@Override
	public Integer findFromEnd(Object obj, int from, int to) {
		return records.findFromEnd(obj, from, to);
	}

	@Override
	public Integer find(Object obj, int from, int to) {
		return records.find(obj, from, to);
	}

	@Override
	public boolean containsAll(IG5Iterable<?> iterable, boolean withRepeats) {
		return records.containsAll(iterable, withRepeats);
	}

	@Override
	public List<TRecordData> asCollection() {
		// Unlike getRecords, this returns the wrapped array's collection without wrapping it.
		return records.asCollection();
	}

	@Override
	public int size() {
		return records.size();
	}

	@Override
	public TRecordData single() {
		return records.single();
	}

	@Override
	public boolean contains(TRecordData item) {
		return records.contains(item);
	}

	@Override
	public boolean containsAll(IG5Iterable<?> iterable) {
		return records.containsAll(iterable);
	}
}
