/*
 * Describes one entry of the args list kept by ConstructorRtMetadataBuilder: an int index, a
 * boolean flag and a set of annotations, filled through chained methods and then frozen. build()
 * passes the annotation set through MdCollectionsBuilder.copySet and sets the lock flag. After
 * that, every setter, add, clear and remove method, and setFieldByName, throws
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call
 * build() first, so comparing or hashing an instance freezes it. A missing annotation set is
 * stored as null and read back as MdSet.empty().
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * The builder and the built value are the same object: build() returns this, so any reference kept
 * to the builder sees the frozen state.
 */
@IgnoreInDumpHash
public final class ConstructorArgRtMetadataBuilder extends Object implements IConstructorArgRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {




        /**
         * Defaults to 0. Any int is accepted without a range check, and the value is compared
         * directly in equals and mixed into both hash codes.
         */
        private int fieldIndex;


        /**
         * Defaults to false and enters the hash as 1 or 0.
         */
        private boolean useFieldInitAsDefaultValue;


        /**
         * Stays null until an annotation is added or a non-empty set is assigned. Because
         * annotations() maps null to MdSet.empty(), readers never see null.
         */
        private MdSet<G5Annotation> annotations;


        /**
         * Set only by build() and never cleared. checkNotLocked reads it before each change.
         */
        private boolean _locked = false;

        private ConstructorArgRtMetadataBuilder() {
                super();

        }

        public ConstructorArgRtMetadataBuilder setFieldIndex(final int fieldIndex) {
                checkNotLocked();
                this.fieldIndex = fieldIndex;
                return this;
        }


        @Override
        public int fieldIndex() {
                return this.fieldIndex;
        }

        public ConstructorArgRtMetadataBuilder setUseFieldInitAsDefaultValue(final boolean useFieldInitAsDefaultValue) {
                checkNotLocked();
                this.useFieldInitAsDefaultValue = useFieldInitAsDefaultValue;
                return this;
        }


        @Override
        public boolean useFieldInitAsDefaultValue() {
                return this.useFieldInitAsDefaultValue;
        }

        /**
         * Creates the backing set lazily on the first add. Since it is a set, adding an equal
         * annotation twice keeps a single entry.
         */
        public ConstructorArgRtMetadataBuilder addAnnotations(final G5Annotation annotations) {
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }
                this.annotations.add(annotations);
                return this;
        }

        /**
         * Java picks the Collection overload for any Collection argument, so only a plain Iterable
         * reaches this method. It passes the input to assertCollectionIsLinked before it even
         * checks the lock.
         */
        public ConstructorArgRtMetadataBuilder addAllAnnotations(final Iterable<G5Annotation> annotations) {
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
         * Unlike the Iterable overload, this one makes no assertCollectionIsLinked call and adds
         * everything with addAll.
         */
        public ConstructorArgRtMetadataBuilder addAllAnnotations(final java.util.Collection<G5Annotation> annotations) {
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }
                this.annotations.addAll(annotations);
                return this;
        }

        /**
         * When no set exists yet, an empty mutable set is created first. After clearing, the field
         * is therefore a non-null empty set rather than null, and annotations() and equals treat
         * the two alike.
         */
        public ConstructorArgRtMetadataBuilder clearAnnotations() {
                checkNotLocked();
                if (this.annotations == null) {
                        this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
                }
                this.annotations.clear();
                return this;
        }

        /**
         * With no set yet there is nothing to remove, so the method returns without creating one.
         * The lock is still checked first.
         */
        public ConstructorArgRtMetadataBuilder removeAnnotations(final G5Annotation annotations) {
                checkNotLocked();
                if (this.annotations == null) {
                        return this;
                }
                this.annotations.remove(annotations);
                return this;
        }

        /**
         * An empty set is normalised to null. A non-empty set is kept by reference, not copied, so
         * later add or remove calls on this builder act on the caller's set until build() stores
         * the result of copySet. A null argument throws NullPointerException from isEmpty.
         */
        public ConstructorArgRtMetadataBuilder setAnnotations(final MdSet<G5Annotation> annotations) {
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

        public static ConstructorArgRtMetadataBuilder create() {
                return new ConstructorArgRtMetadataBuilder();
        }

        /**
         * Returns a new, unlocked builder even when obj is already built. The annotation set is
         * copied from what obj returns, keeping its iteration order.
         */
        public static ConstructorArgRtMetadataBuilder create(final IConstructorArgRtMetadata obj) {
                final ConstructorArgRtMetadataBuilder newObj = ConstructorArgRtMetadataBuilder.create();
                newObj.fieldIndex = obj.fieldIndex();
                newObj.useFieldInitAsDefaultValue = obj.useFieldInitAsDefaultValue();
                // When obj is of this class and has no annotations, the MdSet.empty() it returns
                // is rewrapped below into a mutable empty set. The new builder then holds a
                // non-null empty set instead of null, which reads and compares the same.
                newObj.annotations = obj.annotations();
                // Replaces the set taken from obj with a fresh mutable copy, so later edits on
                // newObj do not touch the set that obj returned.
                newObj.rewrapCollections();
                return newObj;
        }

        /**
         * Copies the current annotations into a new CompactLinkedHashSet and wraps it as mutable.
         * There is no lock check here, so a call after build() swaps the built set for a mutable
         * one.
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
         * A second call returns at once. On the first call the annotation set is passed through
         * MdCollectionsBuilder.copySet and the result is stored before the lock flag is set.
         */
        @Override
        public IConstructorArgRtMetadata build() {
                if (this._locked) {
                        return this;
                }
                if (this.annotations != null) {
                        this.annotations = MdCollectionsBuilder.copySet(this.annotations);
                }
                this._locked = true;
                return this;
        }

        /**
         * Guard shared by every setter and by setFieldByName. It throws RtMetadataLockedException
         * once build() has run.
         */
        private void checkNotLocked() {
                if (this._locked) {
                        throw new RtMetadataLockedException();
                }
        }

        /**
         * Matches exact, case-sensitive field names. Values are cast unchecked: a wrong type
         * throws ClassCastException, and null for the int or boolean field throws
         * NullPointerException on unboxing. An empty annotations set becomes null, as in
         * setAnnotations, and any other name throws IllegalArgumentException.
         */
        @Override
        public void setFieldByName(final String name, final Object obj) {
                checkNotLocked();
                if (name.equals("fieldIndex")) {
                        this.fieldIndex = (int) obj;
                        return;
                }
                if (name.equals("useFieldInitAsDefaultValue")) {
                        this.useFieldInitAsDefaultValue = (boolean) obj;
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
         * Calls build() first, so comparing a builder locks it. Any IConstructorArgRtMetadata
         * implementation can match. Annotations are compared as sets: the sizes must be equal and
         * every element of this set must be contained in the other, so order is ignored. For
         * example, {A, B} equals {B, A}.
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
                if (!(obj instanceof IConstructorArgRtMetadata)) {
                        return false;
                }
                final IConstructorArgRtMetadata o = (IConstructorArgRtMetadata) obj;


                if (this.fieldIndex != o.fieldIndex()) {
                        return false;
                }

                if (this.useFieldInitAsDefaultValue != o.useFieldInitAsDefaultValue()) {
                        return false;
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
         * Runs exactly the same checks as equals, including the initial build() call.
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
                if (!(obj instanceof IConstructorArgRtMetadata)) {
                        return false;
                }
                final IConstructorArgRtMetadata o = (IConstructorArgRtMetadata) obj;


                if (this.fieldIndex != o.fieldIndex()) {
                        return false;
                }

                if (this.useFieldInitAsDefaultValue != o.useFieldInitAsDefaultValue()) {
                        return false;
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
         * Calls build() first, like equals. It starts from the seed 58 and applies result =
         * 31*result + fieldIndex, then 31*result + (flag ? 1 : 0). For example, fieldIndex 2 with
         * the flag true and no annotations gives 31*58+2 = 1800, then 31*1800+1 = 55801.
         * Annotation hashes are added rather than multiplied, so their order does not change the
         * result, matching the order-free comparison in equals. Int overflow wraps.
         */
        @SuppressWarnings({"PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedLocalVariable"})
        @Override
        public int hashCode() {
                build();
                int result = 58;


                result = 31 * result + this.fieldIndex;

                result = 31 * result + (this.useFieldInitAsDefaultValue ? 1 : 0);

                if (this.annotations != null) {
                        for (final Iterator<?> it = this.annotations().iterator(); it.hasNext();) {
                                result += java.util.Objects.hashCode(it.next());
                        }
                }

                return result;
        }

        /**
         * Computes the same value as hashCode, in the same way.
         */
        @SuppressWarnings({"PMD.UnnecessaryFullyQualifiedName", "PMD.UnusedLocalVariable"})
        @Override
        public int hashCodeNoContainer() {
                build();
                int result = 58;


                result = 31 * result + this.fieldIndex;

                result = 31 * result + (this.useFieldInitAsDefaultValue ? 1 : 0);

                if (this.annotations != null) {
                        for (final Iterator<?> it = this.annotations().iterator(); it.hasNext();) {
                                result += java.util.Objects.hashCode(it.next());
                        }
                }

                return result;
        }

}
