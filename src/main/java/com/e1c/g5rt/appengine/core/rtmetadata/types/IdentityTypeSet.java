/*
 * Immutable set of type specs compared by object identity. Members are sorted by unique id once,
 * at construction, so two sets built from the same objects in any order hold identical arrays.
 * That makes the slot-by-slot identity check in equals and the identity-based hash independent of
 * insertion order. Instances come from the Builder or from the shared empty constant.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import java8.util.Comparators;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

/**
 * Immutable set of {@link G5TypeSpec}.
 *
 * <p>Types inside this class compared by identity and hashed by {@link
 * System#identityHashCode(Object)}. You should not create instances of this class, which contains
 * two or more equal, but non-identity types.
 */
public final class IdentityTypeSet implements Iterable<G5TypeSpec> {
  private static final IdentityTypeSet EMPTY = new IdentityTypeSet(Collections.emptySet());

  private final G5TypeSpec[] types;

  private final int hash;

  public static IdentityTypeSet empty() {
    return EMPTY;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IdentityTypeSet(Set<G5TypeSpec> types) {
    this.types =
        StreamSupport.stream(types)
            .sorted(Comparators.comparing(G5TypeSpec::getUniqueId))
            .toArray(G5TypeSpec[]::new);
    // Uses the same scheme as List.hashCode but over identity hashes: one member with identity
    // hash 7 gives 31*1+7 = 38.
    int hash = 1;
    for (G5TypeSpec type : this.types) {
      hash = 31 * hash + System.identityHashCode(type);
    }
    this.hash = hash;
  }

  public boolean isEmpty() {
    return types.length == 0;
  }

  @Override
  public Iterator<G5TypeSpec> iterator() {
    return RefStreams.of(types).iterator();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    IdentityTypeSet that = (IdentityTypeSet) o;
    // Cheap hash check first; equal hashes still need the slot-by-slot identity comparison below.
    if (hash != that.hash) return false;
    if (types.length != that.types.length) return false;
    for (int i = 0; i < types.length; i++) {
      if (types[i] != that.types[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return hash;
  }

  public static final class Builder {

    /**
     * A HashSet uses G5TypeSpec equality, so a spec equal to one already added is dropped instead
     * of kept beside it.
     */
    private final Set<G5TypeSpec> types = new HashSet<>();

    private Builder() {}

    public Builder add(G5TypeSpec type) {
      types.add(type);
      return this;
    }

    /**
     * An empty builder returns the shared constant. Otherwise the constructor copies the set into
     * a new sorted array, so later adds to this builder do not change the built set.
     */
    public IdentityTypeSet build() {
      if (types.isEmpty()) {
        return EMPTY;
      }
      return new IdentityTypeSet(types);
    }
  }
}
