package com.e1c.g5rt.appengine.core.mdd.model.collections;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * WARN: MdMap не поддерживает методы put, putAll, ...
 * ожидается, что данные коллекции заполняются 1 раз в конструкторе или статическом конструкторе
 * <p>
 * Любое применение этих коллекций должно быть сочетато с immutable использованием или явно задокументированным
 * поведением, ЧТО ИХ И ЕСТЬ МОЖНО МОДИФИЦИРОВАТЬ
 */
public interface MdMap<K, V> extends Map<K, V>, Iterable<Pair<K, V>>, Serializable {

    /**
     * One raw instance is shared by every caller; because it is empty, the unchecked cast in
     * empty() cannot expose a wrongly typed entry.
     */
    @SuppressWarnings("rawtypes")
    MdMapImpl EMPTY_MAP = new MdMapImpl<>(Collections.emptyMap());

    @SuppressWarnings("unchecked")
    static <K1, V1> MdMap<K1, V1> empty() {
        return EMPTY_MAP;
    }

    /**
     * Returns null when the key is absent.
     */
    @Override
    @Nullable
    V get(Object key);

    V getThrow(K key);

    @Override
    int size();

    @Override
    Set<K> keySet();
}
