/*
 * Contract for a set of primitive long keys, with add, bulk add, contains and remove, plus read
 * access by entry, by iterator or as a boxed key collection.
 */
package com._1c.g5.v8.bm.common.collections;

import java.util.Collection;

public interface IBmLongSet {

	/**
	 * Добавить ключ
	 */
	void add(long key);

	/**
	 * Добавить все ключи из переданного сета
	 */
	void addAll(IBmLongSet values);

	void addAll(Iterable<Long> keys);

	void addAll(long[] array);

	void clear();

	boolean contains(long key);

	boolean remove(long key);



	//read part
	Iterable<Entry> entryIterator();

	IBmLongIterator iterator();

	boolean isEmpty();

	int size();

	/**
	 * Вернуть коллекцию ключей
	 */
	Collection<Long> keys();
	
	/**
	 * Holds one key; the package-private next field lets implementations in this package link
	 * entries together.
	 */
	public static class Entry{

		final long key;

		Entry next;

		public Entry(long key) {
			this.key = key;
		}

		public long getKey() {
			return key;
		}
	}
}
