package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * WARN:
 * MdList не поддерживает методы add, set, addAll, ...
 * ожидается, что данные коллекции заполняются 1 раз в конструкторе или статическом конструкторе
 * <p>
 * Любое применение этих коллекций должно быть сочетато с immutable использованием или явно задокументированным
 * поведением, ЧТО ИХ И ЕСТЬ МОЖНО МОДИФИЦИРОВАТЬ
 */
public interface MdList<V> extends List<V>, Serializable {

    /**
     * One raw instance is shared by every caller; it holds no elements, so returning it under any
     * element type is safe.
     */
    @SuppressWarnings("rawtypes")
    MdListImpl EMPTY_LIST = new MdListImpl<>(Collections.emptyList());

    @SuppressWarnings("unchecked")
    static <K1> MdList<K1> empty() {
        return EMPTY_LIST;
    }

    @Override
    int size();

    @Override
    V get(int index);

    @Override
    @Deprecated
    Stream<V> stream();

    /**
     * Stream from the java8 backport; the JDK stream() above is deprecated in its favor.
     */
    java8.util.stream.Stream<V> stream8();

}
