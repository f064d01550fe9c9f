/*
 * Mutable builder that is also the finished IAdditionalTypeModelDependency, holding one set of
 * dependency strings. Callers fill the set through the add, remove, set and clear methods or
 * setFieldByName. build() then copies the set and locks the same object, after which those methods
 * throw RtMetadataLockedException while dependencies() keeps answering. equals, equalsNoContainer
 * and both hash methods call build() first, so comparing or hashing a builder freezes it.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class AdditionalTypeModelDependencyBuilder implements IAdditionalTypeModelDependency, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Null until the first add or clear, or after an empty set is assigned; dependencies() turns
     * null into MdSet.empty(), so readers never see null.
     */
    private MdSet<java.lang.String> dependencies;

    /**
     * Set by the first build(); once true, checkNotLocked rejects further edits.
     */
    private boolean _locked = false;

    private AdditionalTypeModelDependencyBuilder() {
    }

    /**
     * Creates the backing set lazily on first use, so a builder that never gets a dependency never
     * allocates one.
     */
    public AdditionalTypeModelDependencyBuilder addDependencies(java.lang.String obj) {
        checkNotLocked();
        if (this.dependencies == null) {
            this.dependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<java.lang.String>());
        }
        this.dependencies.add(obj);
        return this;
    }

    /**
     * Passes the input to MdCollectionsBuilder.assertCollectionIsLinked before even the lock
     * check. An argument whose static type is a Collection resolves to the overload below instead,
     * which makes no such call.
     */
    public AdditionalTypeModelDependencyBuilder addAllDependencies(Iterable<java.lang.String> items) {
        MdCollectionsBuilder.assertCollectionIsLinked(items);
        checkNotLocked();
        if (this.dependencies == null) {
            this.dependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<java.lang.String>());
        }
        for (java.lang.String item : items) {
            this.dependencies.add(item);
        }
        return this;
    }

    public AdditionalTypeModelDependencyBuilder addAllDependencies(Collection<java.lang.String> items) {
        checkNotLocked();
        if (this.dependencies == null) {
            this.dependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<java.lang.String>());
        }
        this.dependencies.addAll(items);
        return this;
    }

    /**
     * Unlike setDependencies with an empty set, this leaves an empty, non-null set in the field;
     * dependencies() and both hashes give the same results either way.
     */
    public AdditionalTypeModelDependencyBuilder clearDependencies() {
        checkNotLocked();
        if (this.dependencies == null) {
            this.dependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<java.lang.String>());
        }
        this.dependencies.clear();
        return this;
    }

    /**
     * With no backing set there is nothing to remove, so it returns without allocating one.
     */
    public AdditionalTypeModelDependencyBuilder removeDependencies(java.lang.String obj) {
        checkNotLocked();
        if (this.dependencies == null) {
            return this;
        }
        this.dependencies.remove(obj);
        return this;
    }

    /**
     * Keeps the caller's set object rather than a copy, so later changes to it show through until
     * build() replaces it. An empty set is stored as null, and a null argument fails on isEmpty
     * with NullPointerException.
     */
    public AdditionalTypeModelDependencyBuilder setDependencies(MdSet<java.lang.String> set) {
        checkNotLocked();
        if (set.isEmpty()) {
            this.dependencies = null;
            return this;
        }
        this.dependencies = set;
        return this;
    }

    @Override
    public MdSet<java.lang.String> dependencies() {
        if (this.dependencies == null) {
            return MdSet.empty();
        } else {
            return this.dependencies;
        }
    }

    public static AdditionalTypeModelDependencyBuilder create() {
        return new AdditionalTypeModelDependencyBuilder();
    }

    /**
     * Takes the source's set object as is and leaves the new builder unlocked; rewrapCollections
     * replaces it with a separate mutable set.
     */
    public static AdditionalTypeModelDependencyBuilder create(IAdditionalTypeModelDependency objToCopy) {
        AdditionalTypeModelDependencyBuilder newObjBuilder = create();
        newObjBuilder.dependencies = objToCopy.dependencies();
        return newObjBuilder;
    }

    /**
     * Copies the current strings into a new CompactLinkedHashSet and wraps it as mutable, ending
     * any sharing with a set taken from create(objToCopy) or setDependencies. Does nothing while
     * the field is null.
     */
    public void rewrapCollections() {
        if (dependencies == null) {
            return;
        }
        CompactLinkedHashSet<java.lang.String> copiedDependencies = new CompactLinkedHashSet<>();
        Iterables.addAll(copiedDependencies, dependencies);
        dependencies = MdCollectionsBuilder.wrapMutableSet(copiedDependencies);
    }

    /**
     * Repeat calls return at once. On the first call the set is replaced by
     * MdCollectionsBuilder.copySet before locking, so a set passed in earlier is no longer the one
     * held. The builder itself is returned as the built value.
     */
    @Override
    public IAdditionalTypeModelDependency build() {
        if (_locked) {
            return this;
        }
        if (dependencies != null) {
            dependencies = MdCollectionsBuilder.copySet(dependencies);
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Name-based form of setDependencies. Only "dependencies" is accepted, and any other name
     * throws IllegalArgumentException. The value is cast to an MdSet of strings, and an empty one
     * is stored as null.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("dependencies")) {
            MdSet<java.lang.String> set = (MdSet<java.lang.String>) value;
            if (set.isEmpty()) {
                this.dependencies = null;
                return;
            }
            this.dependencies = (MdSet<java.lang.String>) value;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Compares as sets: equal sizes, and every string here also found in the other, so {"a","b"}
     * equals {"b","a"}. Any IAdditionalTypeModelDependency can match, not only this class.
     */
    @Override
    public boolean equals(Object other) {
        this.build();
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof IAdditionalTypeModelDependency)) {
            return false;
        }
        IAdditionalTypeModelDependency other1 = (IAdditionalTypeModelDependency) other;
        if (this.dependencies() == null) {
            if (other1.dependencies() != null) {
                return false;
            }
        } else {
            if (other1.dependencies() == null) {
                return false;
            }
            if (this.dependencies().size() != other1.dependencies().size()) {
                return false;
            }
            Iterator<?> iterator2 = this.dependencies().iterator();
            while (iterator2.hasNext()) {
                if (!other1.dependencies().contains((java.lang.String) iterator2.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs the same steps as equals, so the two give the same answer for this type.
     */
    @Override
    public boolean equalsNoContainer(Object someObject) {
        this.build();
        if (someObject == this) {
            return true;
        }
        if (someObject == null) {
            return false;
        }
        if (!(someObject instanceof IAdditionalTypeModelDependency)) {
            return false;
        }
        IAdditionalTypeModelDependency other1 = (IAdditionalTypeModelDependency) someObject;
        if (this.dependencies() == null) {
            if (other1.dependencies() != null) {
                return false;
            }
        } else {
            if (other1.dependencies() == null) {
                return false;
            }
            if (this.dependencies().size() != other1.dependencies().size()) {
                return false;
            }
            Iterator<?> iterator2 = this.dependencies().iterator();
            while (iterator2.hasNext()) {
                if (!other1.dependencies().contains((java.lang.String) iterator2.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Also locks via build(). Null and empty both give 58, and one item "a" gives 58 + 97 = 155.
     * The order of items does not affect the result.
     */
    @Override
    public int hashCode() {
        this.build();
        int hash = 58;
        if (this.dependencies != null) {
            Iterator<?> iterator0 = this.dependencies().iterator();
            while (iterator0.hasNext()) {
                java.lang.String item = (java.lang.String) iterator0.next();
                hash += Objects.hashCode(item);
            }
        }
        return hash;
    }

    /**
     * Same sum as hashCode, so equal sets hash alike under both methods.
     */
    @Override
    public int hashCodeNoContainer() {
        this.build();
        int hash = 58;
        if (this.dependencies != null) {
            Iterator<?> iterator0 = this.dependencies().iterator();
            while (iterator0.hasNext()) {
                java.lang.String item = (java.lang.String) iterator0.next();
                hash += Objects.hashCode(item);
            }
        }
        return hash;
    }

}
