package com._1c.g5.v8.bm.common.collections;

import java.util.Collection;
import java.util.Map;

public interface IBmLongMap<V> {

	/**
	 * Удалить все записи
	 */
	void clear();

	/**
	 * Получить значение по ключу
	 *
	 * @return значение или null если записи нет
	 */
	V get(long key);

	V put(long key, V value);

	V remove(long key);

	boolean containsKey(long key);

	/**
	 * Вернуть коллекцию значений
	 */
	Collection<V> values();

	/**
	 * Вернуть коллекцию ключей
	 */
	Collection<Long> keys();

	/**
	 * Вернуть количество записей в мэпе
	 */
	int size();

	/**
	 * Вернуть true если мэп пустой, иначе false
	 */
	boolean isEmpty();

	Iterable<IEntry<V>> entryIterable();

	/**
	 * Copies entry by entry through put, so an implementation's put rules apply to each entry.
	 */
	default void putAll(IBmLongMap<V> values) {
		for (IEntry<V> e : values.entryIterable()){
			put(e.getKey(), e.getValue());
		}
	}

	/**
	 * Keys are unboxed for put, so a null key in the map throws NullPointerException.
	 */
	default void putAll(Map<Long, V> values){
		for (Map.Entry<Long, V> e: values.entrySet()){
			put(e.getKey(), e.getValue());
		}
	}

	interface IEntry<V> {
		long getKey();
		V getValue();
	}


}
