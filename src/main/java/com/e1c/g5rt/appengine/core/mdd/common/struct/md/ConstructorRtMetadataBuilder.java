/*
 * Holds an ordered list of argument entries and a set of annotations in one object that is filled
 * through chained methods and then frozen by build(). addArgs() with no parameter appends a new
 * ConstructorArgRtMetadataBuilder and hands it back for configuration, while addArgs(obj) appends
 * an existing entry. build() passes both collections through MdCollectionsBuilder copy methods and
 * sets the lock, after which every setter, add, clear and remove method, and setFieldByName, throw
 * RtMetadataLockedException. equals and hashCode call build() first. They treat args as an ordered
 * sequence but annotations as an unordered set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * The builder and the built value share one object: build() returns this, so the caller's
 * reference becomes the frozen value.
 */
@IgnoreInDumpHash
public final class ConstructorRtMetadataBuilder extends Object implements IConstructorRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {



        /**
         * Null until the first addArgs call or a non-empty setArgs. args() reports null as
         * MdList.empty(). Entries may be unlocked ConstructorArgRtMetadataBuilder instances that
         * the caller is still configuring.
         */
        private MdList<IConstructorArgRtMetadata> args;


        /**
         * Null until an annotation is added or a non-empty set is assigned. annotations() reports
         * null as MdSet.empty().
         */
        private MdSet<G5Annotation> annotations;


        /**
         * Set only by build() and never reset.
         */
        private boolean _locked = false;

        private ConstructorRtMetadataBuilder() {
                super();

        }

        /**
         * Returns the new arg builder, not this, so a chain continues on the argument:
         * create().addArgs().setFieldIndex(0) configures the first entry. The entry is already in
         * the list, so changes made through the returned builder are visible here.
         */
        public ConstructorArgRtMetadataBuilder addArgs() {
                checkNotLocked();
                if (this.args == null) {
                        this.args = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
                }
                final ConstructorArgRtMetadataBuilder arg = ConstructorArgRtMetadataBuilder.create();
                this.args.add(arg);
                return arg;
        }

        /**
         * Appends obj by reference. The list keeps duplicates, so the same entry can be added
         * twice.
         */
        public ConstructorRtMetadataBuilder addArgs(final IConstructorArgRtMetadata obj) {
                checkNotLocked();
                if (this.args == null) {
                        this.args = MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
                }
                this.args.add(obj);
                return this;
        }


        /**
         * An empty list becomes null. A non-empty list is kept by reference until build() stores
         * the result of copyList. A null argument throws NullPointerException from isEmpty.
         */
        public ConstructorRtMetadataBuilder setArgs(final MdList<IConstructorArgRtMetadata> args) {
                checkNotLocked();
                if (args.isEmpty()) {
                        this.args = null;
                        return this;
                }
                this.args = args;
                return this;
        }


        @Override
        public MdList<IConstructorArgRtMetadata> args() {
                if (this.args == null) {
                        return MdList.empty();
                }
                return this.args;
        }

        /**
         * Creates the backing set lazily on the first add. An equal annotation added twice is kept
         * once.
         */
        public ConstructorRtMetadataBuilder addAnnotations(final G5Annotation annotations) {
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }
                this.annotations.add(annotations);
                return this;
        }

        /**
         * Only a non-Collection Iterable reaches this overload. It calls assertCollectionIsLinked
         * before the lock check.
         */
        public ConstructorRtMetadataBuilder addAllAnnotations(final Iterable<G5Annotation> annotations) {
                MdCollectionsBuilder.assertCollectionIsLinked(annotations);
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }

                for (final G5Annotation annotation : annotations) {
                      this.annotations.add(annotation);
                }

                return this;
        }

        /**
         * Chosen by Java for any Collection argument. It skips assertCollectionIsLinked and adds
         * through addAll.
         */
        public ConstructorRtMetadataBuilder addAllAnnotations(final java.util.Collection<G5Annotation> annotations) {
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }
                this.annotations.addAll(annotations);
                return this;
        }

        /**
         * Leaves a non-null empty set behind even when none existed before; annotations() and
         * equals treat it like null.
         */
        public ConstructorRtMetadataBuilder clearAnnotations() {
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }
                this.annotations.clear();
                return this;
        }

        /**
         * Does nothing when no set exists, apart from the lock check.
         */
        public ConstructorRtMetadataBuilder removeAnnotations(final G5Annotation annotations) {
                checkNotLocked();
                if (this.annotations == null) {
                        return this;
                }
                this.annotations.remove(annotations);
                return this;
        }

        /**
         * An empty set is stored as null. A non-empty one is kept by reference, so later add or
         * remove calls act on the caller's set until build() replaces it.
         */
        public ConstructorRtMetadataBuilder setAnnotations(final MdSet<G5Annotation> annotations) {
                checkNotLocked();
                if (annotations.isEmpty()) {
                        this.annotations = null;
                        return this;
                }
                this.annotations = annotations;
                return this;
        }


        @Override
        public MdSet<G5Annotation> annotations() {
                if (this.annotations == null) {
                        return MdSet.empty();
                }
                return this.annotations;
        }

        public static ConstructorRtMetadataBuilder create() {
                return new ConstructorRtMetadataBuilder();
        }

        /**
         * Returns a new, unlocked builder holding its own mutable copies of obj's args and
         * annotations.
         */
        public static ConstructorRtMetadataBuilder create(final IConstructorRtMetadata obj) {
                final ConstructorRtMetadataBuilder newObj = ConstructorRtMetadataBuilder.create();
                // Empty collections in obj leave the matching field null, following the
                // null-for-empty rule of the setters. Only non-empty ones are copied.
                if (!obj.args().isEmpty()) {
                        final java.util.ArrayList<IConstructorArgRtMetadata> argsCopy = new java.util.ArrayList<>();
                        // The copy is shallow: the new list holds the same arg objects as obj, so
                        // an arg builder that is still unlocked can be changed through either
                        // parent.
                        Iterables.addAll(argsCopy, obj.args());
                        newObj.args = MdCollectionsBuilder.wrapMutableList(argsCopy);
                }
                if (!obj.annotations().isEmpty()) {
                        final CompactLinkedHashSet<G5Annotation> annotationsCopy = new CompactLinkedHashSet<>();
                        Iterables.addAll(annotationsCopy, obj.annotations());
                        newObj.annotations = MdCollectionsBuilder.wrapMutableSet(annotationsCopy);
                }
                return newObj;
        }

        /**
         * Re-copies only the annotation set, while args keep their current list. Like the version
         * in the arg builder, it does not check the lock.
         */
        public void rewrapCollections() {
                if (this.annotations == null) {
                        return;
                }
                final CompactLinkedHashSet<G5Annotation> copy = new CompactLinkedHashSet<>();
                Iterables.addAll(copy, this.annotations);
                this.annotations = MdCollectionsBuilder.wrapMutableSet(copy);
        }

        /**
         * Returns at once if already locked. Otherwise it stores the results of copyList and
         * copySet before setting the lock. It does not call build() on the arg entries themselves.
         */
        @Override
        public IConstructorRtMetadata build() {
                if (this._locked) {
                        return this;
                }
                if (this.args != null) {
                        this.args = MdCollectionsBuilder.copyList(this.args);
                }
                if (this.annotations != null) {
                        this.annotations = MdCollectionsBuilder.copySet(this.annotations);
                }
                this._locked = true;
                return this;
        }

        private void checkNotLocked() {
                if (this._locked) {
                        throw new RtMetadataLockedException();
                }
        }

        /**
         * Accepts only "args" and "annotations". Each value is cast unchecked, so a wrong type
         * fails with ClassCastException. An empty collection is stored as null, and any other name
         * throws IllegalArgumentException.
         */
        @Override
        public void setFieldByName(final String name, final Object obj) {
                checkNotLocked();
                if (name.equals("args")) {
                        if (((MdList<IConstructorArgRtMetadata>) obj).isEmpty()) {
                                this.args = null;
                                return;
                        }
                        this.args = (MdList<IConstructorArgRtMetadata>) obj;
                        return;
                }
                if (name.equals("annotations")) {
                        if (((MdSet<G5Annotation>) obj).isEmpty()) {
                                this.annotations = null;
                                return;
                        }
                        this.annotations = (MdSet<G5Annotation>) obj;
                        return;
                }
                throw new IllegalArgumentException("Unknown field: " + name);
        }

        /**
         * Locks this object through build() before comparing. Args are walked pairwise in order,
         * and each pair is compared with RtMetadataUtils.equalsNoContainer; every element of this
         * list must implement IRtMetadataBuilt or the cast throws ClassCastException. Annotations
         * are compared as sets: equal size plus containment, ignoring order.
         */
        @SuppressWarnings({"PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedLocalVariable"})
        @Override
        public boolean equals(final Object obj) {
                build();
                if (obj == this) {
                        return true;
                }
                if (obj == null) {
                        return false;
                }
                if (!(obj instanceof IConstructorRtMetadata)) {
                        return false;
                }
                final IConstructorRtMetadata o = (IConstructorRtMetadata) obj;

               if (this.args() == null) {
                        if (o.args() != null) {
                                return false;
                }
                } else {
                        if (o.args() == null) {
                                return false;
                        }
                        Iterator<?> it = this.args().iterator(), it2 = o.args().iterator();
                        while (it.hasNext()) {
                                // This list is longer than the other, e.g. [a, b, c] against [a,
                                // b].
                                if (!it2.hasNext()) {
                                        return false;
                                }
                                if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) it.next()), it2.next())) {
                                        return false;
                                }
                        }
                        // The other list is longer: [a, b] against [a, b, c] ends the loop with c
                        // still unread, so the result is false.
                        if (it2.hasNext()) {
                                return false;
                        }
               }

                if (this.annotations() == null) {
                        if (o.annotations() != null) {
                                return false;
                        }
                } else {
                        if (o.annotations() == null) {
                                return false;
                        }
                        if (this.annotations().size() != o.annotations().size()) {
                                return false;
                        }
                        for (final Iterator<?> it = this.annotations().iterator(); it.hasNext();) {
                                if (!o.annotations().contains(((G5Annotation) it.next()))) {
                                        return false;
                                }
                        }
                }

                return true;
        }

        /**
         * Runs the same checks as equals. Both methods compare arg entries with
         * RtMetadataUtils.equalsNoContainer.
         */
        @SuppressWarnings({"PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedLocalVariable"})
        @Override
        public boolean equalsNoContainer(final Object obj) {
                build();
                if (obj == this) {
                        return true;
                }
                if (obj == null) {
                        return false;
                }
                if (!(obj instanceof IConstructorRtMetadata)) {
                        return false;
                }
                final IConstructorRtMetadata o = (IConstructorRtMetadata) obj;

               if (this.args() == null) {
                        if (o.args() != null) {
                                return false;
                }
                } else {
                        if (o.args() == null) {
                                return false;
                        }
                        Iterator<?> it = this.args().iterator(), it2 = o.args().iterator();
                        while (it.hasNext()) {
                                if (!it2.hasNext()) {
                                        return false;
                                }
                                if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) it.next()), it2.next())) {
                                        return false;
                                }
                        }
                        if (it2.hasNext()) {
                                return false;
                        }
               }

                if (this.annotations() == null) {
                        if (o.annotations() != null) {
                                return false;
                        }
                } else {
                        if (o.annotations() == null) {
                                return false;
                        }
                        if (this.annotations().size() != o.annotations().size()) {
                                return false;
                        }
                        for (final Iterator<?> it = this.annotations().iterator(); it.hasNext();) {
                                if (!o.annotations().contains(((G5Annotation) it.next()))) {
                                        return false;
                                }
                        }
                }

                return true;
        }

        /**
         * Calls build() first. Args are folded in order as result*31 + hashCodeNoContainer(arg),
         * so swapping two args changes the hash, matching the ordered comparison in equals. For
         * example, two args hashing to h1 and h2 give (58*31 + h1)*31 + h2 = 55738 + 31*h1 + h2,
         * with int overflow wrapping. No args leaves the seed 58 unchanged. Annotation hashes are
         * then summed without regard to order.
         */
        @SuppressWarnings({"PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedLocalVariable"})
        @Override
        public int hashCode() {
                build();
                int result = 58;

                if (this.args() != null) {
                        for (final Iterator<?> it = this.args().iterator(); it.hasNext();) {
                                result = result * 31 + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) it.next()));
                        }
                }

                if (this.annotations != null) {
                        for (final Iterator<?> it = this.annotations().iterator(); it.hasNext();) {
                                result += java.util.Objects.hashCode(it.next());
                        }
                }

                return result;
        }

        /**
         * Yields the same value as hashCode. Both use hashCodeNoContainer for each arg entry.
         */
        @SuppressWarnings({"PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedLocalVariable"})
        @Override
        public int hashCodeNoContainer() {
                build();
                int result = 58;

                if (this.args() != null) {
                        for (final Iterator<?> it = this.args().iterator(); it.hasNext();) {
                                result = result * 31 + RtMetadataUtils.hashCodeNoContainer(((IRtMetadataBuilt) it.next()));
                        }
                }

                if (this.annotations != null) {
                        for (final Iterator<?> it = this.annotations().iterator(); it.hasNext();) {
                                result += java.util.Objects.hashCode(it.next());
                        }
                }

                return result;
        }

}
