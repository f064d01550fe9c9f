/*
 * Record set that pairs a filter and an active flag with an array of records. All array operations
 * are forwarded unchanged to the wrapped array, so order, bounds checks and equality rules come
 * from that array. The set adds only two things: its type, and an active flag that setActive
 * pushes down to every record it holds at that moment. Records added later are not made active or
 * inactive by the set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class G5RecordSet<TRecord extends G5Record> implements 
			IG5TypeHolder, 
			IG5Array<TRecord> {
	
	private final IRecordSetType type;
	private final G5RecordSetFilter filter;
	private final IG5Array<TRecord> records;

	/**
	 * Starts as true and changes only through setActive; it is never recalculated from the
	 * records.
	 */
	private boolean active = true;
	
	protected G5RecordSet(IRecordSetType type, G5RecordSetFilter filter, IG5Array<TRecord> records) {
		this.type = type;
		this.filter = filter;
		this.records = records;
	}
	
	public G5RecordSetFilter getFilter() {
		return filter;
	}
	
	public List<TRecord> getRecords() {
		// Returns whatever asCollection of the wrapped array returns.
		return records.asCollection();
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		// The set's flag is stored before the records are updated. A record without an active
		// field raises UnsupportedOperationException, and records before it in the list keep the
		// new value.
		this.active = active;
		getRecords().forEach(r -> r.setActive(active));
	}

	@Override
	public IRecordSetType getG5Type() {
		return type;
	}

	@Override
	public Iterator<TRecord> iterator() {
		return records.iterator();
	}

	@Override
	public boolean isEmpty() {
		return records.isEmpty();
	}

	@Override
	public void set(int index, TRecord val) {
		records.set(index, val);
	}

	@Override
	public void removeRange(int from, int to) {
		records.removeRange(from, to);
	}

	@Override
	public TRecord removeAt(int index) {
		return records.removeAt(index);
	}

	@Override
	public boolean remove(TRecord object, boolean onlyFirst) {
		return records.remove(object, onlyFirst);
	}

	@Override
	public void insertAll(IG5Iterable<? extends TRecord> array, int index) {
		records.insertAll(array, index);
	}

	@Override
	public void insert(TRecord obj, int index) {
		records.insert(obj, index);
	}

	@Override
	public void reverse(int from, int to) {
		records.reverse(from, to);
	}

	@Override
	public void sort(int from, int to, Comparator<? super TRecord> comparator) {
		records.sort(from, to, comparator);
	}

	@Override
	public void clear() {
		records.clear();
	}

	@Override
	public boolean add(TRecord item) {
		// Added records keep their own active value; the set's flag is not applied to them.
		return records.add(item);
	}

	@Override
	public boolean addAll(IG5Iterable<? extends TRecord> iterable) {
		return records.addAll(iterable);
	}

	@Override
	public boolean remove(TRecord item) {
		return records.remove(item);
	}

	@Override
	public boolean removeAll(IG5Iterable<?> iterable) {
		return records.removeAll(iterable);
	}

	@Override
	public boolean retainAll(IG5Iterable<?> iterable) {
		return records.retainAll(iterable);
	}

	@Override
	public TRecord get(int index) {
		return records.get(index);
	}

	@Override
	public IG5Array<TRecord> subArray(int from, int to) {
		return records.subArray(from, to);
	}

	@Override
	public TRecord first() {
		return records.first();
	}

	@Override
	public TRecord last() {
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
	public int size() {
		return records.size();
	}

	@Override
	public TRecord single() {
		return records.single();
	}

	@Override
	public boolean contains(TRecord item) {
		return records.contains(item);
	}

	@Override
	public boolean containsAll(IG5Iterable<?> iterable) {
		return records.containsAll(iterable);
	}

	@Override
	public List<TRecord> asCollection() {
		return records.asCollection();
	}
}
