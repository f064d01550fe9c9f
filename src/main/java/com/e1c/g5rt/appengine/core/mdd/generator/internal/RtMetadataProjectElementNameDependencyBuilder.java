/*
 * Mutable builder that is also its own built RtMetadataProjectElementNameDependency. The add,
 * clear, remove, set and setFieldByName methods change the dependants set until build() copies
 * that set through MdCollectionsBuilder.copySet and sets the lock. After that, every mutator
 * throws RtMetadataLockedException. A null field stands for an empty set, and the getter turns it
 * into MdSet.empty(). equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build()
 * first, so comparing or hashing a builder locks it.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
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
public final class RtMetadataProjectElementNameDependencyBuilder
	implements RtMetadataProjectElementNameDependency,
		IRtMetadataBuilder, IRtMetadataBuilt {

    // Locked.
    private boolean _locked = false;

    // Fields.
    private MdSet<RtMetadataOwner.ProjectElement> dependants;

    // Private constructor.
    private RtMetadataProjectElementNameDependencyBuilder() {
    }

    // Builder methods for 'dependants'.
    public RtMetadataProjectElementNameDependencyBuilder addDependants(RtMetadataOwner.ProjectElement dependants) {
        // The lock check comes before any change, so a built object is never partly modified.
        checkNotLocked();
        // The set is created lazily, so a builder that never receives a dependant keeps the field
        // null.
        if (this.dependants == null) {
            // We use [LinkedHashSet] to preserve the order.
            this.dependants = MdCollectionsBuilder
                    .wrapMutableSet(new CompactLinkedHashSet<com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement>());
        }
        // Set semantics drop a duplicate project element, while the linked set keeps
        // first-insertion order.
        this.dependants.add(dependants);
        return this;
    }

    public RtMetadataProjectElementNameDependencyBuilder addAllDependants(Iterable<RtMetadataOwner.ProjectElement> dependants) {
        // The iterable goes through MdCollectionsBuilder.assertCollectionIsLinked before the lock
        // check, so this runs even on a locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(dependants);
        checkNotLocked();
        if (this.dependants == null) {
            // We use [LinkedHashSet] to preserve the order.
            this.dependants = MdCollectionsBuilder
                    .wrapMutableSet(new CompactLinkedHashSet<com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement>());
        }
        // Elements are added one by one in the iterable's order, so the linked set keeps that
        // order.
        for (RtMetadataOwner.ProjectElement i : dependants) {
            this.dependants.add(i);
        }
        return this;
    }

    /**
     * Java overload resolution picks this more specific Collection overload for Collection
     * arguments, and this path skips the linked-collection assertion.
     */
    public RtMetadataProjectElementNameDependencyBuilder addAllDependants(Collection<RtMetadataOwner.ProjectElement> dependants) {
        checkNotLocked();
        if (this.dependants == null) {
            // We use [LinkedHashSet] to preserve the order.
            this.dependants = MdCollectionsBuilder
                    .wrapMutableSet(new CompactLinkedHashSet<com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement>());
        }
        this.dependants.addAll(dependants);
        return this;
    }

    /**
     * Clearing creates the set first if it is absent, so afterwards the field holds an empty set
     * rather than null. The getter result is empty either way.
     */
    public RtMetadataProjectElementNameDependencyBuilder clearDependants() {
        checkNotLocked();
        if (this.dependants == null) {
            // We use [LinkedHashSet] to preserve the order.
            this.dependants = MdCollectionsBuilder
                    .wrapMutableSet(new CompactLinkedHashSet<com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement>());
        }
        this.dependants.clear();
        return this;
    }

    public RtMetadataProjectElementNameDependencyBuilder removeDependants(RtMetadataOwner.ProjectElement dependants) {
        checkNotLocked();
        // An absent set has nothing to remove, so the call returns without creating one.
        if (this.dependants == null) {
            return this;
        }
        this.dependants.remove(dependants);
        return this;
    }

    public RtMetadataProjectElementNameDependencyBuilder setDependants(MdSet<RtMetadataOwner.ProjectElement> dependants) {
        checkNotLocked();
        // An empty argument is stored as null, matching the no-dependants state. A null argument
        // throws NullPointerException at isEmpty().
        if (dependants.isEmpty()) {
            this.dependants = null;
            return this;
        }
        // NOTE: assignment by reference!
        this.dependants = dependants;
        return this;
    }

    // Getters.
    @Override
    public MdSet<RtMetadataOwner.ProjectElement> dependants() {
        // The null field is reported as MdSet.empty(), so callers never receive null from this
        // getter.
        if (dependants == null) {
            return MdSet.empty();
        }
        return dependants;
    }

    // Builder "create new" methods.
    public static RtMetadataProjectElementNameDependencyBuilder create() {
        return new RtMetadataProjectElementNameDependencyBuilder();
    }

    /**
     * The new builder takes the source's set by reference, so it can share a set with another
     * builder until build() or rewrapCollections replaces it.
     */
    public static RtMetadataProjectElementNameDependencyBuilder create(
            RtMetadataProjectElementNameDependency obj) {
        final RtMetadataProjectElementNameDependencyBuilder newObj = create();
        newObj.dependants = obj.dependants(); // NOTE: assignment by reference!
        return newObj;
    }

    /**
     * Replaces the current set with a fresh CompactLinkedHashSet copy, keeping element order and
     * detaching this builder from any set shared by reference.
     */
    public void rewrapCollections() {
        if (dependants == null) {
            return; // Nothing.
        }
        final CompactLinkedHashSet<com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement> dependantsCopy = new CompactLinkedHashSet<com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement>();
        Iterables.addAll(dependantsCopy, dependants);
        this.dependants = MdCollectionsBuilder.wrapMutableSet(dependantsCopy);
    }

    // Build.
    @Override
    public RtMetadataProjectElementNameDependency build() {
        // It is safe to call `build()` multiple times.
        if (_locked) {
            // Repeated build calls return the same object without copying the set again.
            return this;
        }
        // Build nested collections.
        if (dependants != null) {
            // The working set is replaced by the result of MdCollectionsBuilder.copySet before
            // locking, so the built object no longer holds the set used while building.
            dependants = MdCollectionsBuilder.copySet(dependants);
        }
        // The lock is set only after the copy succeeds, so a failure in copySet leaves the builder
        // unlocked.
        _locked = true;
        return this;
    }

    // Has to be called prior the mutation methods.
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    // Field forced update method.
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // "dependants" is the only accepted field name. Any other name throws
        // IllegalArgumentException after the lock check.
        if (name.equals("dependants")) {

            // The value must be an MdSet, otherwise the cast throws ClassCastException. An empty
            // set is stored as null, as in setDependants.
            if (((MdSet<?>) obj).isEmpty()) {
                this.dependants = null;
                return;
            }
            this.dependants = (MdSet<RtMetadataOwner.ProjectElement>) obj; // NOTE: assignment by reference!
            return;

        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Standard methods, including container-related.
    @Override
    public boolean equals(Object obj) {
        // Comparing builds this object, locking it and copying its set.
        build(); // Build to check the fields correctly.
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RtMetadataProjectElementNameDependency)) {
            return false;
        }
        final RtMetadataProjectElementNameDependency o = (RtMetadataProjectElementNameDependency) obj;

        if (dependants() == null) {
            if (o.dependants() != null) {
                return false;
            }
        } else {
            if (o.dependants() == null) {
                return false;
            }
            // Equal sizes plus every element of this set being contained in the other set means
            // set equality regardless of order. For example, {A,B} and {B,A} compare equal, while
            // {A} and {A,B} fail the size check.
            if (dependants().size() != o.dependants().size()) {
                return false;
            }
            Iterator<?> i1 = dependants().iterator();
            while (i1.hasNext()) {
                if (!o.dependants().contains((RtMetadataOwner.ProjectElement) i1.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Uses the same comparison as equals, because this record holds no container-specific
        // data.
        build(); // Build to check the fields correctly.
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RtMetadataProjectElementNameDependency)) {
            return false;
        }
        final RtMetadataProjectElementNameDependency o = (RtMetadataProjectElementNameDependency) obj;

        if (dependants() == null) {
            if (o.dependants() != null) {
                return false;
            }
        } else {
            if (o.dependants() == null) {
                return false;
            }
            if (dependants().size() != o.dependants().size()) {
                return false;
            }
            Iterator<?> i1 = dependants().iterator();
            while (i1.hasNext()) {
                if (!o.dependants().contains((RtMetadataOwner.ProjectElement) i1.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // !!! build to check non-optional fields and build nested collections !!!
        build();

        // The hash starts at 58 and adds each element's hash, so iteration order does not matter. For
        // one element with hash 5: 58 + 5 = 63. A null set and an empty set both give 58.
        int code = 58;

        // Only the field is tested for null here. When it is null the hash stays at 58, the same
        // value an empty set gives.
        if (dependants != null) {
            Iterator<?> i1 = dependants().iterator();
            while (i1.hasNext()) {
                code += Objects.hashCode(i1.next());
            }
        }
        return code;
    }

    @Override
    public int hashCodeNoContainer() {
        // Mirrors hashCode exactly, so objects that are equal under equalsNoContainer get equal
        // hashes.
        build(); // !!! build to check non-optional fields and build nested collections !!!

        int code = 58;

        if (dependants != null) {
            Iterator<?> i1 = dependants().iterator();
            while (i1.hasNext()) {
                code += Objects.hashCode(i1.next());
            }
        }
        return code;
    }

}
