/*
 * Mutable implementation of LockSpaceDefinition that becomes read-only once build() runs. Callers
 * set values through the fluent setters or setFieldByName and add fields through addFields, then
 * call build(). build() checks name, replaces the field list, creates the
 * LockSpaceDefinitionMethods index used by findField and sets the lock flag, after which every
 * setter throws RtMetadataLockedException. equals, hashCode and their NoContainer forms call
 * build() first, so comparing or hashing an unfinished builder locks it, or throws if name is
 * still unset.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class LockSpaceDefinitionBuilder
        implements LockSpaceDefinition, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Name index for findField; stays null until build() assigns it.
     */
    private LockSpaceDefinitionMethods int_methodsClass;
    private QNames name;
    private IReferenceType referenceType;
    private boolean main;
    /**
     * Null stands for no fields: fields() maps it to MdList.empty(), and setFields and
     * setFieldByName turn an empty list into null.
     */
    private MdList<LockSpaceField> fields;

    /**
     * Set by build(); once true, every mutator rejects changes and build() returns at once.
     */
    private boolean _locked = false;

    private LockSpaceDefinitionBuilder() {
        super();
    }

    public LockSpaceDefinitionBuilder setName(QNames value) {
        checkNotLocked();
        this.name = value;
        return this;
    }

    @Override
    public QNames name() {
        return name;
    }

    public LockSpaceDefinitionBuilder setReferenceType(@Nullable IReferenceType value) {
        checkNotLocked();
        this.referenceType = value;
        return this;
    }

    @Override
    public IReferenceType referenceType() {
        return referenceType;
    }

    public LockSpaceDefinitionBuilder setMain(boolean value) {
        checkNotLocked();
        this.main = value;
        return this;
    }

    @Override
    public boolean isMain() {
        return main;
    }

    /**
     * Creates a child builder, appends it and returns it for the caller to fill. The child needs a
     * name before this definition is built, because build() indexes the fields by name().en().
     */
    public LockSpaceFieldBuilder addFields() {
        checkNotLocked();
        if (this.fields == null) {
            this.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        LockSpaceFieldBuilder _subMdObj = LockSpaceFieldBuilder.create();
        this.fields.add(_subMdObj);
        return _subMdObj;
    }

    /**
     * Appends an existing field object as is, creating the list on first use; duplicates are not
     * checked here, but a repeated field name makes build() fail when it creates the name index.
     */
    public LockSpaceDefinitionBuilder addFields(LockSpaceField obj) {
        checkNotLocked();
        if (this.fields == null) {
            this.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.fields.add(obj);
        return this;
    }

    /**
     * value must not be null, since isEmpty is called on it; an empty list is stored as null so
     * the empty state has only one form.
     */
    public LockSpaceDefinitionBuilder setFields(MdList<LockSpaceField> value) {
        checkNotLocked();
        if (value.isEmpty()) {
            this.fields = null;
            return this;
        }
        this.fields = value;
        return this;
    }

    @Override
    public MdList<LockSpaceField> fields() {
        if (fields == null) {
            return MdList.empty();
        }
        return fields;
    }

    @Override
    public LockSpaceField findField(String name) {
        return int_methodsClass.findField(name);
    }

    public static LockSpaceDefinitionBuilder create() {
        return new LockSpaceDefinitionBuilder();
    }

    /**
     * Copies values directly without locking, so the copy stays editable until its own build().
     * The fields taken from obj are copied into a list of this builder.
     */
    public static LockSpaceDefinitionBuilder create(LockSpaceDefinition obj) {
        LockSpaceDefinitionBuilder res = create();
        res.name = obj.name();
        res.referenceType = obj.referenceType();
        res.main = obj.isMain();
        // Unlike setFields, an empty source list is kept here as a non-null empty list, which
        // fields() returns as is.
        res.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.fields()));
        return res;
    }

    public void rewrapCollections() {
    }

    @Override
    public LockSpaceDefinition build() {
        // Repeated calls return the same object without redoing work, so equals and hashCode can
        // call build() on an already built object without side effects.
        if (_locked) {
            return this;
        }
        // name is the only required value; referenceType may stay null and fields may be absent.
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (fields != null) {
            fields = MdCollectionsBuilder.copyList(fields);
        }
        // The index is built from the final field list and before locking; a repeated key among
        // the English and Russian field names makes its constructor throw, leaving the builder
        // unlocked.
        int_methodsClass = new LockSpaceDefinitionMethods(this);
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Setter by name; keys are the accessor names, so the main flag is set through "isMain", not
     * "main". An empty fields list is stored as null, as in setFields, and any other key throws
     * IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("name")) {
            this.name = ((QNames) value);
            return;
        }
        if (name.equals("referenceType")) {
            this.referenceType = ((IReferenceType) value);
            return;
        }
        if (name.equals("isMain")) {
            this.main = (boolean) value;
            return;
        }
        if (name.equals("fields")) {
            if (((MdList<LockSpaceField>) value).isEmpty()) {
                this.fields = null;
                return;
            }
            this.fields = ((MdList<LockSpaceField>) value);
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Compares name, referenceType, main and then the fields in list order, each field through
     * RtMetadataUtils.equalsNoContainer, so the same fields in a different order make the objects
     * unequal. The other side can be any LockSpaceDefinition implementation.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LockSpaceDefinition)) {
            return false;
        }
        final LockSpaceDefinition o = (LockSpaceDefinition) obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else if (!this.name.equals(o.name())) {
            return false;
        }
        if (this.referenceType() == null) {
            if (o.referenceType() != null) {
                return false;
            }
        } else if (!this.referenceType.equals(o.referenceType())) {
            return false;
        }
        if (this.main != o.isMain()) {
            return false;
        }
        if (this.fields() == null) {
            if (o.fields() != null) {
                return false;
            }
        } else {
            if (o.fields() == null) {
                return false;
            }
            // Walks both lists in step; running out of b first, or b still having elements after a
            // ends, means the lengths differ.
            Iterator<?> a = this.fields().iterator();
            Iterator<?> b = o.fields().iterator();
            while (a.hasNext()) {
                if (!b.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) a.next()), b.next())) {
                    return false;
                }
            }
            if (b.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs exactly the same checks as equals, so for this type both comparisons always agree.
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LockSpaceDefinition)) {
            return false;
        }
        final LockSpaceDefinition o = (LockSpaceDefinition) obj;
        if (this.name() == null) {
            if (o.name() != null) {
                return false;
            }
        } else if (!this.name.equals(o.name())) {
            return false;
        }
        if (this.referenceType() == null) {
            if (o.referenceType() != null) {
                return false;
            }
        } else if (!this.referenceType.equals(o.referenceType())) {
            return false;
        }
        if (this.main != o.isMain()) {
            return false;
        }
        if (this.fields() == null) {
            if (o.fields() != null) {
                return false;
            }
        } else {
            if (o.fields() == null) {
                return false;
            }
            Iterator<?> a = this.fields().iterator();
            Iterator<?> b = o.fields().iterator();
            while (a.hasNext()) {
                if (!b.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer(((IRtMetadataBuilt) a.next()), b.next())) {
                    return false;
                }
            }
            if (b.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts at 58 and folds in each part as result = 31 * result + part, with int overflow
     * wrapping. Example: name hash 5, no referenceType, main true and no fields give 31*58+5 =
     * 1803, then 31*1803+1 = 55894. Field order changes the value, as it does for equals.
     */
    @Override
    public int hashCode() {
        build();
        final int prime = 31;
        int result = 58;
        if (this.name != null) {
            result = prime * result + this.name.hashCode();
        }
        // A null referenceType is skipped entirely rather than folded in as zero, so it adds no
        // multiplication step.
        if (this.referenceType != null) {
            result = prime * result + this.referenceType.hashCode();
        }
        result = prime * result + (this.main ? 1 : 0);
        if (this.fields() != null) {
            Iterator<?> it = this.fields().iterator();
            while (it.hasNext()) {
                result = prime * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
            }
        }
        return result;
    }

    /**
     * Same computation as hashCode, consistent with equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        final int prime = 31;
        int result = 58;
        if (this.name != null) {
            result = prime * result + this.name.hashCode();
        }
        if (this.referenceType != null) {
            result = prime * result + this.referenceType.hashCode();
        }
        result = prime * result + (this.main ? 1 : 0);
        if (this.fields() != null) {
            Iterator<?> it = this.fields().iterator();
            while (it.hasNext()) {
                result = prime * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
            }
        }
        return result;
    }

}
