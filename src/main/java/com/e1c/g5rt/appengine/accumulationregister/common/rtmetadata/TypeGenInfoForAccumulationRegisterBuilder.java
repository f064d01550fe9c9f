/*
 * Holds the type-generation metadata of an accumulation register in one mutable object that is
 * both the builder and the built value. Callers fill fields through the set, add and clear
 * methods, and through setFieldByName. Then build() checks the five required fields, swaps each
 * list for a copy from MdCollectionsBuilder.copyList and sets a lock. After that, every set, add
 * and clear method and setFieldByName throws RtMetadataLockedException. List getters turn an unset
 * list into MdList.empty(). equals, hashCode and their no-container forms call build() first, so
 * comparing or hashing an unfinished builder either locks it or throws for a missing field.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements the read interface, the builder interface and the built interface on the same
 * instance; build() returns this, so the builder and its result are one object and locking it
 * changes both.
 */
@com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash
public final class TypeGenInfoForAccumulationRegisterBuilder implements ITypeGenInfoForAccumulationRegister, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Null stands for an empty list, whether it was never filled or was set to an empty MdList;
     * the getter maps null to MdList.empty(). Elements may be unfinished
     * DataLockTypeGenInfoBuilder objects added by the no-argument add method.
     */
    private MdList<com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo> dataLockTypeGenInfo;
    private boolean rlsEnabled;
    /**
     * Null stands for an empty list; it is created lazily by the add and clear methods and nulled
     * by setters given an empty list.
     */
    private MdList<String> recordContractTypeNames;
    /**
     * Same null-as-empty rule as recordContractTypeNames.
     */
    private MdList<String> managerContractTypeNames;
    private boolean currentTotalsEnabled;
    /**
     * The five fields from here down are required: build() rejects null in this order: scope,
     * uuid, cfgObjName, cfgObjectType, namespace.
     */
    private com.e1c.g5rt.types.utils.VisibilityScope scope;
    private String uuid;
    private com.e1c.g5rt.utils.common.Term cfgObjName;
    private String cfgObjectType;
    private com.e1c.g5rt.types.utils.NamespaceTerm namespace;

    /**
     * Set only by a build() that passes all checks, and never reset; create(obj) makes a fresh,
     * unlocked object even from a locked one.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create factories.
     */
    private TypeGenInfoForAccumulationRegisterBuilder() {
    }

    /**
     * Returns a builder for the newly added metadata-builder object.
     */
    public com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder addDataLockTypeGenInfo() {
        // The lock check comes before the lazy list creation, so a locked object's list field is
        // never replaced or grown.
        checkNotLocked();
        if (this.dataLockTypeGenInfo == null) {
            this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The child builder is stored before it is returned, so whatever the caller sets on it
        // afterwards is what this list holds; no second add is needed.
        final com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder obj = com.e1c.g5rt.appengine.core.entitylocking.common.types
                .DataLockTypeGenInfoBuilder.create();
        this.dataLockTypeGenInfo.add(obj);
        return obj;
    }

    /**
     * Adds a built value to the container and returns the builder instance. Use addDataLockTypeGenInfo() to get
     * a builder of a new element.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addDataLockTypeGenInfo(com.e1c.g5rt.appengine.core.entitylocking
            .common.types.DataLockTypeGenInfo obj) {
        checkNotLocked();
        if (this.dataLockTypeGenInfo == null) {
            this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The value is appended as given; null is not checked here.
        this.dataLockTypeGenInfo.add(obj);
        return this;
    }

    /**
     * Sets a new container value, either built or builder.
     */
    public TypeGenInfoForAccumulationRegisterBuilder setDataLockTypeGenInfo(MdList<com.e1c.g5rt.appengine.core
            .entitylocking.common.types.DataLockTypeGenInfo> dataLockTypeGenInfo) {
        checkNotLocked();
        // A null argument throws NullPointerException on isEmpty(). An empty list is stored as
        // null so the getter yields MdList.empty(). A non-empty list is stored as the caller's own
        // object, not a copy, until build() replaces it.
        if (dataLockTypeGenInfo.isEmpty()) {
            this.dataLockTypeGenInfo = null;
            return this;
        } else {
            this.dataLockTypeGenInfo = dataLockTypeGenInfo;
            return this;
        }
    }

    /**
     * Lists data elements.
     */
    @Override
    public MdList<com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo> dataLockTypeGenInfo() {
        // Callers always get a list, never null, even when nothing was added.
        if (this.dataLockTypeGenInfo == null) {
            return MdList.empty();
        }
        return this.dataLockTypeGenInfo;
    }

    public TypeGenInfoForAccumulationRegisterBuilder setRlsEnabled(boolean rlsEnabled) {
        checkNotLocked();
        this.rlsEnabled = rlsEnabled;
        return this;
    }

    @Override
    public boolean isRlsEnabled() {
        return this.rlsEnabled;
    }

    /**
     * Adds a value to the container and returns the builder instance.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addRecordContractTypeNames(String recordContractTypeNames) {
        checkNotLocked();
        if (this.recordContractTypeNames == null) {
            this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.recordContractTypeNames.add(recordContractTypeNames);
        return this;
    }

    /**
     * Adds all values ​​from the collection to the container and returns the builder instance.
     *
     * @param recordContractTypeNames must be a type implement com.e1c.g5rt.appengine.core.mdd.model.collections
     *         .MdCollectionLink.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addAllRecordContractTypeNames(Iterable<String>
                                                                                           recordContractTypeNames) {
        // The linked-collection assertion runs before the lock check, so an unlinked argument
        // fails with that assertion even on a locked object.
        MdCollectionsBuilder.assertCollectionIsLinked(recordContractTypeNames);
        checkNotLocked();
        if (this.recordContractTypeNames == null) {
            this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Items are appended one at a time in iteration order; duplicates and nulls are kept as
        // given.
        for (String item : recordContractTypeNames) {
            this.recordContractTypeNames.add(item);
        }
        return this;
    }

    /**
     * A method for adding ANY java.util.Collection.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addAllRecordContractTypeNames(Collection<String>
                                                                                           recordContractTypeNames) {
        // A Collection argument binds to this overload rather than the Iterable one, because
        // Collection is the more specific type, so it skips the linked-collection assertion.
        checkNotLocked();
        if (this.recordContractTypeNames == null) {
            this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.recordContractTypeNames.addAll(recordContractTypeNames);
        return this;
    }

    /**
     * Removes all elements in the container and returns the builder instance.
     */
    public TypeGenInfoForAccumulationRegisterBuilder clearRecordContractTypeNames() {
        // Clearing leaves a non-null empty list, unlike setRecordContractTypeNames with an empty
        // list, which leaves null; the getter, equals and hashCode treat both states the same.
        checkNotLocked();
        if (this.recordContractTypeNames == null) {
            this.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.recordContractTypeNames.clear();
        return this;
    }

    /**
     * Sets a new container value, either built or builder.
     */
    public TypeGenInfoForAccumulationRegisterBuilder setRecordContractTypeNames(MdList<String>
                                                                                        recordContractTypeNames) {
        checkNotLocked();
        // Same rule as setDataLockTypeGenInfo: null throws, empty becomes null, and a non-empty
        // list is kept as the caller's object.
        if (recordContractTypeNames.isEmpty()) {
            this.recordContractTypeNames = null;
            return this;
        } else {
            this.recordContractTypeNames = recordContractTypeNames;
            return this;
        }
    }

    @Override
    public MdList<String> recordContractTypeNames() {
        if (this.recordContractTypeNames == null) {
            return MdList.empty();
        }
        return this.recordContractTypeNames;
    }

    /**
     * Adds a value to the container and returns the builder instance.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addManagerContractTypeNames(String managerContractTypeNames) {
        checkNotLocked();
        if (this.managerContractTypeNames == null) {
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.managerContractTypeNames.add(managerContractTypeNames);
        return this;
    }

    /**
     * Adds all values ​​from the collection to the container and returns the builder instance.
     *
     * @param managerContractTypeNames must be a type implement com.e1c.g5rt.appengine.core.mdd.model.collections
     *         .MdCollectionLink.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addAllManagerContractTypeNames(Iterable<String>
                                                                                            managerContractTypeNames) {
        // Mirrors addAllRecordContractTypeNames(Iterable): the assertion first, then the lock
        // check, then item-by-item append.
        MdCollectionsBuilder.assertCollectionIsLinked(managerContractTypeNames);
        checkNotLocked();
        if (this.managerContractTypeNames == null) {
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (String item : managerContractTypeNames) {
            this.managerContractTypeNames.add(item);
        }
        return this;
    }

    /**
     * A method for adding ANY java.util.Collection.
     */
    public TypeGenInfoForAccumulationRegisterBuilder addAllManagerContractTypeNames(Collection<String>
                                                                                            managerContractTypeNames) {
        // Collection arguments land here and skip the linked-collection assertion, as with the
        // record names.
        checkNotLocked();
        if (this.managerContractTypeNames == null) {
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.managerContractTypeNames.addAll(managerContractTypeNames);
        return this;
    }

    /**
     * Removes all elements in the container and returns the builder instance.
     */
    public TypeGenInfoForAccumulationRegisterBuilder clearManagerContractTypeNames() {
        checkNotLocked();
        if (this.managerContractTypeNames == null) {
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.managerContractTypeNames.clear();
        return this;
    }

    /**
     * Sets a new container value, either built or builder.
     */
    public TypeGenInfoForAccumulationRegisterBuilder setManagerContractTypeNames(MdList<String>
                                                                                         managerContractTypeNames) {
        checkNotLocked();
        // An empty list clears the field to null; a null argument throws NullPointerException.
        if (managerContractTypeNames.isEmpty()) {
            this.managerContractTypeNames = null;
            return this;
        } else {
            this.managerContractTypeNames = managerContractTypeNames;
            return this;
        }
    }

    @Override
    public MdList<String> managerContractTypeNames() {
        if (this.managerContractTypeNames == null) {
            return MdList.empty();
        }
        return this.managerContractTypeNames;
    }

    public TypeGenInfoForAccumulationRegisterBuilder setCurrentTotalsEnabled(boolean currentTotalsEnabled) {
        checkNotLocked();
        this.currentTotalsEnabled = currentTotalsEnabled;
        return this;
    }

    @Override
    public boolean isCurrentTotalsEnabled() {
        return this.currentTotalsEnabled;
    }

    /**
     * No null check here; a missing scope is only reported by build().
     */
    public TypeGenInfoForAccumulationRegisterBuilder setScope(com.e1c.g5rt.types.utils.VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public com.e1c.g5rt.types.utils.VisibilityScope scope() {
        return this.scope;
    }

    public TypeGenInfoForAccumulationRegisterBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return this.uuid;
    }

    public TypeGenInfoForAccumulationRegisterBuilder setCfgObjName(com.e1c.g5rt.utils.common.Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public com.e1c.g5rt.utils.common.Term cfgObjName() {
        return this.cfgObjName;
    }

    public TypeGenInfoForAccumulationRegisterBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }

    public TypeGenInfoForAccumulationRegisterBuilder setNamespace(com.e1c.g5rt.types.utils.NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public com.e1c.g5rt.types.utils.NamespaceTerm namespace() {
        return this.namespace;
    }

    /**
     * Creates empty builder.
     */
    public static TypeGenInfoForAccumulationRegisterBuilder create() {
        return new TypeGenInfoForAccumulationRegisterBuilder();
    }

    /**
     * Creates builder and sets field values from existing object.
     */
    public static TypeGenInfoForAccumulationRegisterBuilder create(ITypeGenInfoForAccumulationRegister obj) {
        // Fields are taken from obj as returned; the lists are copied into lists of this builder.
        // Empty lists come back as MdList.empty() and are stored as non-null empty copies. _locked is not carried over, so the new builder
        // is editable even when obj was built. Required fields may still be null here; only
        // build() rejects them.
        final TypeGenInfoForAccumulationRegisterBuilder newObj = create();
        newObj.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.dataLockTypeGenInfo()));
        newObj.rlsEnabled = obj.isRlsEnabled();
        newObj.recordContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.recordContractTypeNames()));
        newObj.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.managerContractTypeNames()));
        newObj.currentTotalsEnabled = obj.isCurrentTotalsEnabled();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Returns an immutable build.
     */
    @Override
    public ITypeGenInfoForAccumulationRegister build() {
        // Once locked, build() returns at once without copying lists or rechecking fields, so
        // repeated calls, such as those from equals and hashCode, are cheap and cannot throw.
        if (_locked) {
            return this;
        }
        // Lists are copied before the required-field checks. If a check then throws, the fields
        // already hold the copies while _locked stays false, so the object stays editable.
        if (this.dataLockTypeGenInfo != null) {
            this.dataLockTypeGenInfo = MdCollectionsBuilder.copyList(this.dataLockTypeGenInfo);
        }
        if (this.recordContractTypeNames != null) {
            this.recordContractTypeNames = MdCollectionsBuilder.copyList(this.recordContractTypeNames);
        }
        if (this.managerContractTypeNames != null) {
            this.managerContractTypeNames = MdCollectionsBuilder.copyList(this.managerContractTypeNames);
        }
        // Checks run in a fixed order and stop at the first failure. For example, with uuid and
        // namespace both null, the exception names "uuid" only.
        if (this.scope == null) {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (this.uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (this.cfgObjName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if (this.cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (this.namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        // The lock is set only after every check has passed, so a failed build() can be retried
        // after the missing field is set.
        this._locked = true;
        return this;
    }

    /**
     * Throws an exception if the model is locked.
     */
    private void checkNotLocked() {
        // Called first by every mutator, so no field changes once build() has succeeded.
        if (this._locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Sets the field value by name.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        // The two boolean keys are "isRlsEnabled" and "isCurrentTotalsEnabled", with the prefix;
        // the other keys match the field names. List values must be MdList instances and go
        // through the same empty-to-null rule as the setters. A wrong type throws
        // ClassCastException, and null for a list or boolean key throws NullPointerException.
        checkNotLocked();
        if (name.equals("dataLockTypeGenInfo")) {
            // Raw MdList cast: only emptiness is checked here, and the element type is not
            // verified.
            if (((MdList) obj).isEmpty()) {
                this.dataLockTypeGenInfo = null;
                return;
            }
            this.dataLockTypeGenInfo = ((MdList<com.e1c.g5rt.appengine.core.entitylocking.common.types
                    .DataLockTypeGenInfo>) obj);
            return;
        }
        if (name.equals("isRlsEnabled")) {
            // Unboxing: null throws NullPointerException rather than storing false.
            this.rlsEnabled = (Boolean) obj;
            return;
        }
        if (name.equals("recordContractTypeNames")) {
            if (((MdList) obj).isEmpty()) {
                this.recordContractTypeNames = null;
                return;
            }
            this.recordContractTypeNames = (MdList<String>) obj;
            return;
        }
        if (name.equals("managerContractTypeNames")) {
            if (((MdList) obj).isEmpty()) {
                this.managerContractTypeNames = null;
                return;
            }
            this.managerContractTypeNames = (MdList<String>) obj;
            return;
        }
        if (name.equals("isCurrentTotalsEnabled")) {
            this.currentTotalsEnabled = (Boolean) obj;
            return;
        }
        if (name.equals("scope")) {
            this.scope = (com.e1c.g5rt.types.utils.VisibilityScope) obj;
            return;
        }
        if (name.equals("uuid")) {
            this.uuid = (String) obj;
            return;
        }
        if (name.equals("cfgObjName")) {
            this.cfgObjName = (com.e1c.g5rt.utils.common.Term) obj;
            return;
        }
        if (name.equals("cfgObjectType")) {
            this.cfgObjectType = (String) obj;
            return;
        }
        if (name.equals("namespace")) {
            this.namespace = (com.e1c.g5rt.types.utils.NamespaceTerm) obj;
            return;
        }
        // Any key not matched above is rejected instead of ignored.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Checks for equality with another object.
     *
     * @see IRtMetadataBuilt#equalsNoContainer
     */
    @Override
    public boolean equals(Object obj) {
        // build() runs before any comparison: it locks this object, or throws
        // RtMetadataFieldNotInitializedException when a required field is missing, so equals on an
        // incomplete builder throws instead of returning false. The argument is not built.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Accepts any implementation of the interface, not only this class, so comparison goes
        // through the other side's getters.
        if (!(obj instanceof ITypeGenInfoForAccumulationRegister)) {
            return false;
        }
        final ITypeGenInfoForAccumulationRegister other = (ITypeGenInfoForAccumulationRegister) obj;
        // This class's getter never returns null, so for this side the iteration branch decides;
        // the null branches depend only on what the other side returns.
        if (dataLockTypeGenInfo() == null) {
            if (other.dataLockTypeGenInfo() != null) {
                return false;
            }
        } else if (other.dataLockTypeGenInfo() == null) {
            return false;
        } else {
            // Lists are compared in order and must have equal length. For [a, b] against [a], the
            // missing second element fails at the hasNext check inside the loop; for [a] against
            // [a, b], the extra element fails after the loop.
            Iterator<?> thisIterator = dataLockTypeGenInfo().iterator();
            Iterator<?> otherIterator = other.dataLockTypeGenInfo().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                // Elements are compared through RtMetadataUtils.equalsNoContainer, not equals, so
                // list members match without regard to their container.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (this.rlsEnabled != other.isRlsEnabled()) {
            return false;
        }
        if (recordContractTypeNames() == null) {
            if (other.recordContractTypeNames() != null) {
                return false;
            }
        } else if (other.recordContractTypeNames() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = recordContractTypeNames().iterator();
            Iterator<?> otherIterator = other.recordContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                // Objects.equals lets null names match each other without throwing.
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (managerContractTypeNames() == null) {
            if (other.managerContractTypeNames() != null) {
                return false;
            }
        } else if (other.managerContractTypeNames() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = managerContractTypeNames().iterator();
            Iterator<?> otherIterator = other.managerContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        // The boolean flags are compared directly, not through a getter.
        if (this.currentTotalsEnabled != other.isCurrentTotalsEnabled()) {
            return false;
        }
        // scope() returns the field unchanged, so mixing getter and field access here reads the
        // same value; after build() it is never null, so the null branch only matters for an
        // unbuilt other side.
        if (scope() == null) {
            if (other.scope() != null) {
                return false;
            }
        } else if (!this.scope.equals(other.scope())) {
            return false;
        }
        if (uuid() == null) {
            if (other.uuid() != null) {
                return false;
            }
        } else if (!this.uuid.equals(other.uuid())) {
            return false;
        }
        if (cfgObjName() == null) {
            if (other.cfgObjName() != null) {
                return false;
            }
        } else if (!this.cfgObjName.equals(other.cfgObjName())) {
            return false;
        }
        if (cfgObjectType() == null) {
            if (other.cfgObjectType() != null) {
                return false;
            }
        } else if (!this.cfgObjectType.equals(other.cfgObjectType())) {
            return false;
        }
        if (namespace() == null) {
            if (other.namespace() != null) {
                return false;
            }
        } else if (!this.namespace.equals(other.namespace())) {
            return false;
        }
        // Every field matched: lists element by element, the flags by value and the five required
        // fields by equals.
        return true;
    }

    /**
     * Checks for equality with another object but without container.
     *
     * @see IRtMetadataBuilt#equalsNoContainer
     */
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Runs the same build() step and the same field-by-field comparison as equals; list
        // elements are already compared without their container in both methods.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ITypeGenInfoForAccumulationRegister)) {
            return false;
        }
        final ITypeGenInfoForAccumulationRegister other = (ITypeGenInfoForAccumulationRegister) obj;
        if (dataLockTypeGenInfo() == null) {
            if (other.dataLockTypeGenInfo() != null) {
                return false;
            }
        } else if (other.dataLockTypeGenInfo() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = dataLockTypeGenInfo().iterator();
            Iterator<?> otherIterator = other.dataLockTypeGenInfo().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (this.rlsEnabled != other.isRlsEnabled()) {
            return false;
        }
        if (recordContractTypeNames() == null) {
            if (other.recordContractTypeNames() != null) {
                return false;
            }
        } else if (other.recordContractTypeNames() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = recordContractTypeNames().iterator();
            Iterator<?> otherIterator = other.recordContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (managerContractTypeNames() == null) {
            if (other.managerContractTypeNames() != null) {
                return false;
            }
        } else if (other.managerContractTypeNames() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = managerContractTypeNames().iterator();
            Iterator<?> otherIterator = other.managerContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (this.currentTotalsEnabled != other.isCurrentTotalsEnabled()) {
            return false;
        }
        if (scope() == null) {
            if (other.scope() != null) {
                return false;
            }
        } else if (!this.scope.equals(other.scope())) {
            return false;
        }
        if (uuid() == null) {
            if (other.uuid() != null) {
                return false;
            }
        } else if (!this.uuid.equals(other.uuid())) {
            return false;
        }
        if (cfgObjName() == null) {
            if (other.cfgObjName() != null) {
                return false;
            }
        } else if (!this.cfgObjName.equals(other.cfgObjName())) {
            return false;
        }
        if (cfgObjectType() == null) {
            if (other.cfgObjectType() != null) {
                return false;
            }
        } else if (!this.cfgObjectType.equals(other.cfgObjectType())) {
            return false;
        }
        if (namespace() == null) {
            if (other.namespace() != null) {
                return false;
            }
        } else if (!this.namespace.equals(other.namespace())) {
            return false;
        }
        return true;
    }

    /**
     * Returns an int hash.
     */
    @Override
    public int hashCode() {
        // build() first, so hashing also locks the object or throws for a missing field. It folds
        // every field into a seed of 58 with the multiplier 31, and int overflow wraps silently.
        // For example, with empty lists, rlsEnabled true and currentTotalsEnabled false, the value
        // before scope is 58*31+1 = 1799, then 1799*31+0 = 55769.
        build();
        int result = 58;
        // Empty lists add nothing, so a null field and an empty list hash the same, which matches
        // equals treating them alike.
        if (dataLockTypeGenInfo() != null) {
            Iterator<?> thisIterator = dataLockTypeGenInfo().iterator();
            while (thisIterator.hasNext()) {
                // Elements are hashed without their container, matching the equalsNoContainer
                // comparison used by equals.
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        result = (result * 31) + (this.rlsEnabled ? 1 : 0);
        // The two name lists are folded back to back with nothing between them, so moving a
        // trailing record name to the front of the manager names leaves the hash unchanged; equals
        // still tells the two apart.
        if (recordContractTypeNames() != null) {
            Iterator<?> thisIterator = recordContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                result = (result * 31) + Objects.hashCode(thisIterator.next());
            }
        }
        if (managerContractTypeNames() != null) {
            Iterator<?> thisIterator = managerContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                result = (result * 31) + Objects.hashCode(thisIterator.next());
            }
        }
        result = (result * 31) + (this.currentTotalsEnabled ? 1 : 0);
        // After build() returns, the five required fields are non-null, so these null guards
        // always pass here.
        if (this.scope != null) {
            result = (result * 31) + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = (result * 31) + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = (result * 31) + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = (result * 31) + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = (result * 31) + this.namespace.hashCode();
        }

        return result;
    }

    /**
     * Returns an int hash without container.
     */
    @Override
    public int hashCodeNoContainer() {
        // Uses the same steps and the same seed as hashCode, so both methods return the same value
        // for the same object.
        build();
        int result = 58;
        if (dataLockTypeGenInfo() != null) {
            Iterator<?> thisIterator = dataLockTypeGenInfo().iterator();
            while (thisIterator.hasNext()) {
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        result = (result * 31) + (this.rlsEnabled ? 1 : 0);
        if (recordContractTypeNames() != null) {
            Iterator<?> thisIterator = recordContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                result = (result * 31) + Objects.hashCode(thisIterator.next());
            }
        }
        if (managerContractTypeNames() != null) {
            Iterator<?> thisIterator = managerContractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                result = (result * 31) + Objects.hashCode(thisIterator.next());
            }
        }
        result = (result * 31) + (this.currentTotalsEnabled ? 1 : 0);
        if (this.scope != null) {
            result = (result * 31) + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = (result * 31) + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = (result * 31) + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = (result * 31) + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = (result * 31) + this.namespace.hashCode();
        }

        return result;
    }
}
