/*
 * Type lookup that indexes each type spec under its English and Russian qualified names and under
 * their short names. add writes all three structures: an insertion-ordered set of every type, a
 * map from qualified name to a single type, and a map from short name to a set of types. A
 * qualified name may point to only one type, and add rejects a conflict with an exception. A short
 * name may match several types, so findByName returns a set, while findByQName returns one type or
 * null.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TypeNamesIndex implements ITypeSpecByNameProvider {
    private final Map<QName, G5TypeSpec> typesByQualifiedName;
    private final Map<String, Set<G5TypeSpec>> typesByNotQualifiedName;
    private final Set<G5TypeSpec> allTypes;

    public TypeNamesIndex() {
        typesByQualifiedName = new HashMap<>();
        typesByNotQualifiedName = new HashMap<>();
        allTypes = new LinkedHashSet<>();
    }

    public TypeNamesIndex(Collection<? extends G5TypeSpec> src) {
        this(src.size());
        for (G5TypeSpec type : src) {
            add(type);
        }
        allTypes.addAll(src);
    }

    public TypeNamesIndex(int size) {
        typesByQualifiedName = new HashMap<>(size);
        // The short-name map gets one and a half times the capacity, since each type can
        // contribute two short names; for size 10 that is 15.
        typesByNotQualifiedName = new HashMap<>(size + (size / 2));
        allTypes = new LinkedHashSet<>(size);
    }

    public void add(G5TypeSpec type) {
        allTypes.add(type);

        QName en = type.getQNames().en();
        QName ru = type.getQNames().ru();

        addTypeByQualifiedName(en, type);
        addTypeByNotQualifiedName(en.getName(), type);

        // The Russian names are indexed only when they differ from the English ones, so a type
        // whose two names are equal is not added twice.
        if (!en.equals(ru)) {
            addTypeByQualifiedName(ru, type);
            addTypeByNotQualifiedName(ru.getName(), type);
        }
    }

    private void addTypeByQualifiedName(QName qName, G5TypeSpec type) {
        // put runs before the check. When the exception is thrown, the map already holds the new
        // type in place of the previous one.
        G5TypeSpec previous = typesByQualifiedName.put(qName, type);
        if (previous != null && !previous.equals(type)) {
            throw new IllegalArgumentException(
                "Not unique type name: " + qName.getFullName()
                + " types id: " + previous.getUniqueId() + ", " + type.getUniqueId()
            );
        }
    }

    private void addTypeByNotQualifiedName(String name, G5TypeSpec type) {
        Set<G5TypeSpec> types = typesByNotQualifiedName.get(name);
        if (types == null) {
            types = new HashSet<>();
            typesByNotQualifiedName.put(name, types);
        }
        types.add(type);
    }

    public Set<G5TypeSpec> allTypes() {
        return allTypes;
    }

    @Override
    public Set<G5TypeSpec> findByName(Name name) {
        // Returns the stored set itself, so types added later appear in it; an unknown name gives
        // an empty set.
        Set<G5TypeSpec> result = typesByNotQualifiedName.get(name.getName());
        if (result != null) {
            return result;
        }
        return Collections.emptySet();
    }

    @Override
    public @Nullable G5TypeSpec findByQName(QName qName) {
        return typesByQualifiedName.get(qName);
    }
}
