package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.Collections;
import java.util.Set;

import java8.util.stream.Stream;

/**
 * WARN:
 * MdSet не поддерживает методы add, remove, ...
 * ожидается, что данные коллекции заполняются 1 раз в конструкторе или статическом конструкторе
 * <p>
 * Любое применение этих коллекций должно быть сочетато с immutable использованием или явно задокументированным
 * поведением, ЧТО ИХ И ЕСТЬ МОЖНО МОДИФИЦИРОВАТЬ
 */
public interface MdSet<V> extends Set<V> {

    /**
     * One raw instance is shared by all empty sets; it holds no elements, so the unchecked cast in
     * empty() cannot expose a wrong type.
     */
    @SuppressWarnings("rawtypes")
    MdSetImpl EMPTY_SET = new MdSetImpl<>(Collections.emptySet());

    @SuppressWarnings("unchecked")
    static <K1> MdSet<K1> empty() {
        return EMPTY_SET;
    }

    static <T> MdSet<T> singleton(final T value) {
        // Each call allocates a new set, and a null value is accepted.
        return new MdSetImpl<T>(Collections.singleton(value));
    }

    @Override
    boolean contains(Object o);

    @Override
    int size();

    @Override
    boolean isEmpty();

    Stream<V> stream8();

    /**
     * @deprecated Использовать stream8
     */
    @Override
    @Deprecated
    java.util.stream.Stream<V> stream();

}
