/*
 * Builds two lookup maps in the constructor from a collection of type specs; no method here
 * changes them afterwards. Simple names in both languages map to every type that bears them, and
 * each of a type's two qualified names maps to a single type. findByName and findByQName are
 * aliases of findType and getType.
 */
package com.e1c.g5rt.executor.compiletime.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Индекс типов по их неполным (на обоих языках) и квалифицированным именам.
 */
public final class ExecutorTypeNamesIndex {

    private final Map<String, List<G5TypeSpec>> typesByName = new HashMap<>();
    private final Map<QName, G5TypeSpec> typesByQName = new HashMap<>();

    public ExecutorTypeNamesIndex(Collection<G5TypeSpec> types) {
        for (G5TypeSpec type : types) {
            QNames qNames = type.getQNames();
            // A name that is the same in both languages is indexed once.
            Set<String> names = new LinkedHashSet<>(List.of(qNames.enName(), qNames.ruName()));
            for (String name : names) {
                // Several types may share a simple name, so each name collects a list of types in
                // input order.
                typesByName.computeIfAbsent(name, k -> new ArrayList<>()).add(type);
            }
            // A later type with the same qualified name replaces the earlier one here, while the
            // simple-name lists keep both.
            typesByQName.put(qNames.en(), type);
            typesByQName.put(qNames.ru(), type);
        }
    }

    /**
     * Типы с этим неполным именем; пустая коллекция, если таких нет.
     */
    public Collection<G5TypeSpec> findType(Name name) {
        // A missing name gives an empty list. The returned view reflects the stored list but
        // rejects changes.
        return Collections.unmodifiableList(typesByName.getOrDefault(name.getName(), Collections.emptyList()));
    }

    /**
     * Тип с этим квалифицированным именем или null.
     */
    @Nullable
    public G5TypeSpec getType(QName name) {
        return typesByQName.get(name);
    }

    public Collection<G5TypeSpec> findByName(Name name) {
        return findType(name);
    }

    @Nullable
    public G5TypeSpec findByQName(QName name) {
        return getType(name);
    }

    public Map<String, List<G5TypeSpec>> getTypesByNotQualifiedName() {
        return Collections.unmodifiableMap(typesByName);
    }
}
