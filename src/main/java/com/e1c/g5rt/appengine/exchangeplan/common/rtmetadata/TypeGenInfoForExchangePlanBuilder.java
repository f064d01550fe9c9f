/*
 * Gathers the code-generation details for an exchange plan in one object that is first edited and
 * then frozen. The object is both the builder and the built result. While unlocked, setters, add
 * and clear methods and setFieldByName change it. build() checks five required values, replaces
 * each list with MdCollectionsBuilder.copyList output and sets the lock, after which each of those
 * mutators throws RtMetadataLockedException through checkNotLocked. Empty lists are stored as null
 * and read back as MdList.empty(). equals, hashCode and their NoContainer variants call build()
 * before they do any work.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfo;
import com.e1c.g5rt.appengine.core.entitylocking.common.types.DataLockTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Информация о классах, генерируемых для плана обмена.
 *
 * Построитель для класс {@link ITypeGenInfoForExchangePlan}
 */
@IgnoreInDumpHash
final public class TypeGenInfoForExchangePlanBuilder implements ITypeGenInfoForExchangePlan,
                                                                IRtMetadataBuilder,
                                                                IRtMetadataBuilt {
    /**
     * Private, so instances come only from the two create factories; a new builder starts unlocked
     * with every field null and rlsEnabled false.
     */
    private TypeGenInfoForExchangePlanBuilder() {
    }

    /**
     * Appends a fresh, empty DataLockTypeGenInfoBuilder and returns that child rather than this
     * builder, so the caller fills it in place after it is already in the list; the list is
     * created on first use.
     */
    public DataLockTypeGenInfoBuilder addDataLockTypeGenInfo() {
        checkNotLocked();
        if(this.dataLockTypeGenInfo == null)
            this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        final DataLockTypeGenInfoBuilder element = DataLockTypeGenInfoBuilder.create();
        this.dataLockTypeGenInfo.add(element);
        return element;
    }

    /**
     * Appends an existing lock info as given and returns this builder for chaining; the list is
     * created only on the first add, so a builder that never adds keeps the field null.
     */
    public TypeGenInfoForExchangePlanBuilder addDataLockTypeGenInfo(final DataLockTypeGenInfo obj) {
        checkNotLocked();
        if(this.dataLockTypeGenInfo == null)
            this.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.dataLockTypeGenInfo.add(obj);
        return this;
    }

    /**
     * Replaces the whole lock list; an empty argument resets the field to null, and a null
     * argument throws NullPointerException at isEmpty().
     */
    public TypeGenInfoForExchangePlanBuilder setDataLockTypeGenInfo(final MdList<DataLockTypeGenInfo> dataLockTypeGenInfo) {
        checkNotLocked();
        if(dataLockTypeGenInfo.isEmpty()) {
            this.dataLockTypeGenInfo = null; // empty collection is like null
            return this;
        }
        // The caller's list object itself is stored, so later add calls on this builder append to
        // it, and changes the caller makes show here until build() swaps it for copyList output.
        this.dataLockTypeGenInfo = dataLockTypeGenInfo;
        return this;
    }

    /**
     * Turns a stored null into MdList.empty(), so an unset list and one set to empty read back the
     * same and callers can iterate without a null check.
     */
    @Override
    public MdList<DataLockTypeGenInfo> dataLockTypeGenInfo() {
        if(this.dataLockTypeGenInfo == null) return MdList.empty();
        return this.dataLockTypeGenInfo;
    }

    /**
     * Plain flag with no unset state; it stays false unless set, and build() accepts either value.
     */
    public TypeGenInfoForExchangePlanBuilder setRlsEnabled(final boolean rlsEnabled) {
        checkNotLocked();
        this.rlsEnabled = rlsEnabled;
        return this;
    }

    @Override
    public boolean isRlsEnabled() {
        return this.rlsEnabled;
    }

    /**
     * Appends one name, creating the list on first use.
     */
    public TypeGenInfoForExchangePlanBuilder addObjectContractTypeNames(final String objectContractTypeNames) {
        checkNotLocked();
        if(this.objectContractTypeNames == null)
            this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.objectContractTypeNames.add(objectContractTypeNames);
        return this;
    }

    /**
     * The Iterable overload passes its argument to MdCollectionsBuilder.assertCollectionIsLinked
     * before the lock check, then adds items one by one in iteration order; an argument whose
     * static type is a Collection binds to the overload below instead, which skips that assertion.
     */
    public TypeGenInfoForExchangePlanBuilder addAllObjectContractTypeNames(final Iterable<String> objectContractTypeNames) {
        MdCollectionsBuilder.assertCollectionIsLinked(objectContractTypeNames);
        checkNotLocked();
        if(this.objectContractTypeNames == null)
            this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        for(final String item : objectContractTypeNames)
            this.objectContractTypeNames.add(item);
        return this;
    }

    /**
     * Picked by Java's overload rules whenever the argument's static type is a Collection; adds
     * everything with one addAll call and runs no linked-collection assertion.
     */
    public TypeGenInfoForExchangePlanBuilder addAllObjectContractTypeNames(final Collection<String> objectContractTypeNames) {
        checkNotLocked();
        if(this.objectContractTypeNames == null)
            this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.objectContractTypeNames.addAll(objectContractTypeNames);
        return this;
    }

    /**
     * Unlike setObjectContractTypeNames with an empty list, which stores null, this leaves an
     * allocated empty list; both read back as empty and compare equal, and later adds go into that
     * list.
     */
    public TypeGenInfoForExchangePlanBuilder clearObjectContractTypeNames() {
        checkNotLocked();
        if (this.objectContractTypeNames == null)
            this.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.objectContractTypeNames.clear();
        return this;
    }

    /**
     * Same empty-to-null rule as the other list setters; a null argument throws
     * NullPointerException.
     */
    public TypeGenInfoForExchangePlanBuilder setObjectContractTypeNames(final MdList<String> objectContractTypeNames) {
        checkNotLocked();
        if(objectContractTypeNames.isEmpty()) {
            this.objectContractTypeNames = null; // empty collection is like null
            return this;
        }
        this.objectContractTypeNames = objectContractTypeNames;
        return this;
    }

    /**
     * Returns the stored list itself when one is set.
     */
    @Override
    public MdList<String> objectContractTypeNames() {
        if(this.objectContractTypeNames == null) return MdList.empty();
        return this.objectContractTypeNames;
    }

    /**
     * Mirrors the object contract name methods for manager names; the two lists are separate
     * fields, and equals tells them apart, but their elements feed the same running hash in
     * hashCode.
     */
    public TypeGenInfoForExchangePlanBuilder addManagerContractTypeNames(final String managerContractTypeNames) {
        checkNotLocked();
        if(this.managerContractTypeNames == null)
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.managerContractTypeNames.add(managerContractTypeNames);
        return this;
    }

    /**
     * As with the object names, the linked-collection assertion runs before checkNotLocked.
     */
    public TypeGenInfoForExchangePlanBuilder addAllManagerContractTypeNames(final Iterable<String> managerContractTypeNames) {
        MdCollectionsBuilder.assertCollectionIsLinked(managerContractTypeNames);
        checkNotLocked();
        if(this.managerContractTypeNames == null)
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        for(final String item : managerContractTypeNames)
            this.managerContractTypeNames.add(item);
        return this;
    }

    public TypeGenInfoForExchangePlanBuilder addAllManagerContractTypeNames(final Collection<String> managerContractTypeNames) {
        checkNotLocked();
        if(this.managerContractTypeNames == null)
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.managerContractTypeNames.addAll(managerContractTypeNames);
        return this;
    }

    /**
     * Leaves an empty allocated list rather than null, which reads and compares the same as null.
     */
    public TypeGenInfoForExchangePlanBuilder clearManagerContractTypeNames() {
        checkNotLocked();
        if (this.managerContractTypeNames == null)
            this.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.managerContractTypeNames.clear();
        return this;
    }

    /**
     * An empty list resets the field to null; a non-empty one is stored as the same object.
     */
    public TypeGenInfoForExchangePlanBuilder setManagerContractTypeNames(final MdList<String> managerContractTypeNames) {
        checkNotLocked();
        if(managerContractTypeNames.isEmpty()) {
            this.managerContractTypeNames = null; // empty collection is like null
            return this;
        }
        this.managerContractTypeNames = managerContractTypeNames;
        return this;
    }

    @Override
    public MdList<String> managerContractTypeNames() {
        if(this.managerContractTypeNames == null) return MdList.empty();
        return this.managerContractTypeNames;
    }

    /**
     * Like addDataLockTypeGenInfo(), returns the new TabularSectionRowTypeGenInfoBuilder child, so
     * chained calls after it configure the row info, not this exchange plan info.
     */
    public TabularSectionRowTypeGenInfoBuilder addTabularSectionTypeGenInfo() {
        checkNotLocked();
        if(this.tabularSectionTypeGenInfo == null)
            this.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        final TabularSectionRowTypeGenInfoBuilder element = TabularSectionRowTypeGenInfoBuilder.create();
        this.tabularSectionTypeGenInfo.add(element);
        return element;
    }

    /**
     * Adds a finished row info as is and returns this builder.
     */
    public TypeGenInfoForExchangePlanBuilder addTabularSectionTypeGenInfo(final TabularSectionRowTypeGenInfo obj) {
        checkNotLocked();
        if(this.tabularSectionTypeGenInfo == null)
            this.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.tabularSectionTypeGenInfo.add(obj);
        return this;
    }

    /**
     * Same empty-to-null rule; the given list object is stored as is when non-empty.
     */
    public TypeGenInfoForExchangePlanBuilder setTabularSectionTypeGenInfo(final MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo) {
        checkNotLocked();
        if(tabularSectionTypeGenInfo.isEmpty()) {
            this.tabularSectionTypeGenInfo = null; // empty collection is like null
            return this;
        }
        this.tabularSectionTypeGenInfo = tabularSectionTypeGenInfo;
        return this;
    }

    @Override
    public MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo() {
        if(this.tabularSectionTypeGenInfo == null) return MdList.empty();
        return this.tabularSectionTypeGenInfo;
    }

    /**
     * These names are Term values, not strings, and are compared element by element with
     * Objects.equals.
     */
    public TypeGenInfoForExchangePlanBuilder addDataSchemaDtoNames(final Term dataSchemaDtoNames) {
        checkNotLocked();
        if(this.dataSchemaDtoNames == null)
            this.dataSchemaDtoNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.dataSchemaDtoNames.add(dataSchemaDtoNames);
        return this;
    }

    /**
     * The linked-collection assertion again runs first; items are then added in iteration order.
     */
    public TypeGenInfoForExchangePlanBuilder addAllDataSchemaDtoNames(final Iterable<Term> dataSchemaDtoNames) {
        MdCollectionsBuilder.assertCollectionIsLinked(dataSchemaDtoNames);
        checkNotLocked();
        if(this.dataSchemaDtoNames == null)
            this.dataSchemaDtoNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        for(final Term item : dataSchemaDtoNames)
            this.dataSchemaDtoNames.add(item);
        return this;
    }

    public TypeGenInfoForExchangePlanBuilder addAllDataSchemaDtoNames(final Collection<Term> dataSchemaDtoNames) {
        checkNotLocked();
        if(this.dataSchemaDtoNames == null)
            this.dataSchemaDtoNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.dataSchemaDtoNames.addAll(dataSchemaDtoNames);
        return this;
    }

    /**
     * Leaves an empty allocated list; equals treats it like an unset list.
     */
    public TypeGenInfoForExchangePlanBuilder clearDataSchemaDtoNames() {
        checkNotLocked();
        if (this.dataSchemaDtoNames == null)
            this.dataSchemaDtoNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        this.dataSchemaDtoNames.clear();
        return this;
    }

    /**
     * Empty resets to null; a null argument throws NullPointerException at isEmpty().
     */
    public TypeGenInfoForExchangePlanBuilder setDataSchemaDtoNames(final MdList<Term> dataSchemaDtoNames) {
        checkNotLocked();
        if(dataSchemaDtoNames.isEmpty()) {
            this.dataSchemaDtoNames = null; // empty collection is like null
            return this;
        }
        this.dataSchemaDtoNames = dataSchemaDtoNames;
        return this;
    }

    @Override
    public MdList<Term> dataSchemaDtoNames() {
        if(this.dataSchemaDtoNames == null) return MdList.empty();
        return this.dataSchemaDtoNames;
    }

    /**
     * Setting null is accepted here; scope is required, so null is only rejected when build()
     * runs.
     */
    public TypeGenInfoForExchangePlanBuilder setScope(final VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return this.scope;
    }

    /**
     * Stored as given with no format check; build() rejects only null.
     */
    public TypeGenInfoForExchangePlanBuilder setUuid(final String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return this.uuid;
    }

    /**
     * Required; a missing value makes build() throw with the name "cfgObjName".
     */
    public TypeGenInfoForExchangePlanBuilder setCfgObjName(final Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return this.cfgObjName;
    }

    /**
     * A free String; build() checks only that it is not null.
     */
    public TypeGenInfoForExchangePlanBuilder setCfgObjectType(final String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return this.cfgObjectType;
    }

    /**
     * Required; checked last, so a builder missing several values reports namespace only once the
     * other four are set.
     */
    public TypeGenInfoForExchangePlanBuilder setNamespace(final NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return this.namespace;
    }

    /**
     * Returns an unlocked, empty builder; the five required values must be set before build(),
     * equals or hashCode is called.
     */
    public static TypeGenInfoForExchangePlanBuilder create() {
        return new TypeGenInfoForExchangePlanBuilder();
    }

    /**
     * Reads every value through obj's getters, so obj may be any implementation, locked or not; a
     * null obj throws NullPointerException on the first getter, and the scalar values are assigned
     * by reference, not cloned.
     */
    public static TypeGenInfoForExchangePlanBuilder create(final ITypeGenInfoForExchangePlan obj) {
        // The copy starts unlocked even when the source is built, so it can be edited and built
        // separately. The lists are copied into lists of this builder, so its add calls leave the
        // source's lists alone.
        final TypeGenInfoForExchangePlanBuilder newObj = create();
        // Each list is wrapped even when the source list is empty, so the copy holds allocated
        // empty lists where the source held null; getters and equals treat both the same.
        newObj.dataLockTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.dataLockTypeGenInfo()));
        newObj.rlsEnabled = obj.isRlsEnabled();
        newObj.objectContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.objectContractTypeNames()));
        newObj.managerContractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.managerContractTypeNames()));
        newObj.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.tabularSectionTypeGenInfo()));
        newObj.dataSchemaDtoNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.dataSchemaDtoNames()));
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
     * {@inheritDoc}
     */
    @Override
    public ITypeGenInfoForExchangePlan build() {
        // A second build() on a locked builder returns at once, so equals and hashCode can call it
        // on every use.
        if(this._locked)
            return this; // built
        // The lists are replaced before the required values are checked; if a check then throws,
        // the builder stays unlocked with its lists already swapped, so the caller can set the
        // missing value and call build() again.
        if(this.dataLockTypeGenInfo != null)
            this.dataLockTypeGenInfo = MdCollectionsBuilder.copyList(this.dataLockTypeGenInfo);
        if(this.objectContractTypeNames != null)
            this.objectContractTypeNames = MdCollectionsBuilder.copyList(this.objectContractTypeNames);
        if(this.managerContractTypeNames != null)
            this.managerContractTypeNames = MdCollectionsBuilder.copyList(this.managerContractTypeNames);
        if(this.tabularSectionTypeGenInfo != null)
            this.tabularSectionTypeGenInfo = MdCollectionsBuilder.copyList(this.tabularSectionTypeGenInfo);
        if(this.dataSchemaDtoNames != null)
            this.dataSchemaDtoNames = MdCollectionsBuilder.copyList(this.dataSchemaDtoNames);
        // Checks run in the order scope, uuid, cfgObjName, cfgObjectType, namespace, and only the
        // first null one is reported; rlsEnabled and the lists are optional.
        if(this.scope == null)
            throw new RtMetadataFieldNotInitializedException("scope");
        if(this.uuid == null)
            throw new RtMetadataFieldNotInitializedException("uuid");
        if(this.cfgObjName == null)
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        if(this.cfgObjectType == null)
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        if(this.namespace == null)
            throw new RtMetadataFieldNotInitializedException("namespace");
        // Set only after every check passes, so a failed build never leaves the builder locked.
        this._locked = true;
        return this;
    }

    /**
     * Guard at the top of each mutator; once build() has succeeded it throws, and no shown code
     * sets _locked back to false.
     */
    private void checkNotLocked() {
        if(this._locked)
            throw new RtMetadataLockedException();
    }

    /**
     * Sets one value chosen by name using unchecked casts, so a wrong scalar type throws
     * ClassCastException here, while a wrongly typed list passes and fails only when its elements
     * are read; the lock is checked before the name, so a locked builder throws
     * RtMetadataLockedException even for an unknown name.
     */
    @Override
    public void setFieldByName(final String name, final Object obj) {
        checkNotLocked();
        // List entries follow the typed setters' rule: empty becomes null, a non-empty list is
        // stored as the same object, and a null value throws NullPointerException at isEmpty().
        if(name.equals("dataLockTypeGenInfo")) {
            final MdList<DataLockTypeGenInfo> obj2 = (MdList<DataLockTypeGenInfo>)obj;
            if(obj2.isEmpty()) {
                this.dataLockTypeGenInfo = null; // empty collection is like null
                return;
            }
            this.dataLockTypeGenInfo = obj2;
            return;
        }
        else if(name.equals("isRlsEnabled")) {
            // This key is the getter's name "isRlsEnabled", not the field name; the cast unboxes a
            // Boolean, so a null value throws NullPointerException.
            this.rlsEnabled = (boolean)obj;
            return;
        }
        else if(name.equals("objectContractTypeNames")) {
            final MdList<String> obj2 = (MdList<String>)obj;
            if(obj2.isEmpty()) {
                this.objectContractTypeNames = null; // empty collection is like null
                return;
            }
            this.objectContractTypeNames = obj2;
            return;
        }
        else if(name.equals("managerContractTypeNames")) {
            final MdList<String> obj2 = (MdList<String>)obj;
            if(obj2.isEmpty()) {
                this.managerContractTypeNames = null; // empty collection is like null
                return;
            }
            this.managerContractTypeNames = obj2;
            return;
        }
        else if(name.equals("tabularSectionTypeGenInfo")) {
            final MdList<TabularSectionRowTypeGenInfo> obj2 = (MdList<TabularSectionRowTypeGenInfo>)obj;
            if(obj2.isEmpty()) {
                this.tabularSectionTypeGenInfo = null; // empty collection is like null
                return;
            }
            this.tabularSectionTypeGenInfo = obj2;
            return;
        }
        else if(name.equals("dataSchemaDtoNames")) {
            final MdList<Term> obj2 = (MdList<Term>)obj;
            if(obj2.isEmpty()) {
                this.dataSchemaDtoNames = null; // empty collection is like null
                return;
            }
            this.dataSchemaDtoNames = obj2;
            return;
        }
        else if(name.equals("scope")) {
            // Scalar entries accept null because casting null succeeds; a null required value
            // surfaces only when build() runs.
            this.scope = (VisibilityScope)obj;
            return;
        }
        else if(name.equals("uuid")) {
            this.uuid = (String)obj;
            return;
        }
        else if(name.equals("cfgObjName")) {
            this.cfgObjName = (Term)obj;
            return;
        }
        else if(name.equals("cfgObjectType")) {
            this.cfgObjectType = (String)obj;
            return;
        }
        else if(name.equals("namespace")) {
            this.namespace = (NamespaceTerm)obj;
            return;
        }
        // Reached for any name not matched above, including the field name "rlsEnabled"; no field
        // has been changed before the throw.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Calls build() before anything else, even when obj is this or null, so comparing an
     * unfinished builder locks it or throws RtMetadataFieldNotInitializedException; it then
     * compares each list in order, the flag and the five required values.
     */
    @Override
    public boolean equals(final Object obj) {
        build();
        if(obj == this) return true;
        if(obj == null) return false;
        if(!(obj instanceof ITypeGenInfoForExchangePlan)) return false;
        final ITypeGenInfoForExchangePlan o = (ITypeGenInfoForExchangePlan) obj;
        // The null tests see getter results, which never pass on this side's stored null, so an
        // unset list and a cleared empty one both compare as empty.
        if(this.dataLockTypeGenInfo() == null) {
            if(o.dataLockTypeGenInfo() != null) return false;
        } else {
            if(o.dataLockTypeGenInfo() == null) return false;
            // Walks both lists in step: a mismatch or a leftover element on either side gives
            // false, so [a, b] against [a] is false and [a, b] against [b, a] is false too.
            final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
            final Iterator<?> otherIterator = o.dataLockTypeGenInfo().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                // Lock infos are compared with RtMetadataUtils.equalsNoContainer after a cast to
                // IRtMetadataBuilt; an element of this list that does not implement it throws
                // ClassCastException.
                if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        // obj only has to implement ITypeGenInfoForExchangePlan, so another implementation holding
        // the same values counts as equal.
        if(this.rlsEnabled != o.isRlsEnabled()) return false;
        if(this.objectContractTypeNames() == null) {
            if(o.objectContractTypeNames() != null) return false;
        } else {
            if(o.objectContractTypeNames() == null) return false;
            final Iterator<?> thisIterator = this.objectContractTypeNames().iterator();
            final Iterator<?> otherIterator = o.objectContractTypeNames().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.managerContractTypeNames() == null) {
            if(o.managerContractTypeNames() != null) return false;
        } else {
            if(o.managerContractTypeNames() == null) return false;
            final Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
            final Iterator<?> otherIterator = o.managerContractTypeNames().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.tabularSectionTypeGenInfo() == null) {
            if(o.tabularSectionTypeGenInfo() != null) return false;
        } else {
            if(o.tabularSectionTypeGenInfo() == null) return false;
            final Iterator<?> thisIterator = this.tabularSectionTypeGenInfo().iterator();
            final Iterator<?> otherIterator = o.tabularSectionTypeGenInfo().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.dataSchemaDtoNames() == null) {
            if(o.dataSchemaDtoNames() != null) return false;
        } else {
            if(o.dataSchemaDtoNames() == null) return false;
            final Iterator<?> thisIterator = this.dataSchemaDtoNames().iterator();
            final Iterator<?> otherIterator = o.dataSchemaDtoNames().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        // After the build() call above succeeds, none of this side's five required values is null,
        // so each test reduces to this value's equals against the other's value.
        if(this.scope() == null) {
            if(o.scope() != null) return false;
        } else if(!this.scope.equals(o.scope())) return false;
        if(this.uuid() == null) {
            if(o.uuid() != null) return false;
        } else if(!this.uuid.equals(o.uuid())) return false;
        if(this.cfgObjName() == null) {
            if(o.cfgObjName() != null) return false;
        } else if(!this.cfgObjName.equals(o.cfgObjName())) return false;
        if(this.cfgObjectType() == null) {
            if(o.cfgObjectType() != null) return false;
        } else if(!this.cfgObjectType.equals(o.cfgObjectType())) return false;
        if(this.namespace() == null) {
            if(o.namespace() != null) return false;
        } else if(!this.namespace.equals(o.namespace())) return false;
        return true;
    }

    /**
     * Same steps and order as equals, so in this class the two always agree; nested infos are
     * compared through their NoContainer forms in both.
     */
    @Override
    public boolean equalsNoContainer(final Object obj) {
        build();
        if(obj == this) return true;
        if(obj == null) return false;
        if(!(obj instanceof ITypeGenInfoForExchangePlan)) return false;
        final ITypeGenInfoForExchangePlan o = (ITypeGenInfoForExchangePlan) obj;
        if(this.dataLockTypeGenInfo() == null) {
            if(o.dataLockTypeGenInfo() != null) return false;
        } else {
            if(o.dataLockTypeGenInfo() == null) return false;
            final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
            final Iterator<?> otherIterator = o.dataLockTypeGenInfo().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.rlsEnabled != o.isRlsEnabled()) return false;
        if(this.objectContractTypeNames() == null) {
            if(o.objectContractTypeNames() != null) return false;
        } else {
            if(o.objectContractTypeNames() == null) return false;
            final Iterator<?> thisIterator = this.objectContractTypeNames().iterator();
            final Iterator<?> otherIterator = o.objectContractTypeNames().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.managerContractTypeNames() == null) {
            if(o.managerContractTypeNames() != null) return false;
        } else {
            if(o.managerContractTypeNames() == null) return false;
            final Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
            final Iterator<?> otherIterator = o.managerContractTypeNames().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.tabularSectionTypeGenInfo() == null) {
            if(o.tabularSectionTypeGenInfo() != null) return false;
        } else {
            if(o.tabularSectionTypeGenInfo() == null) return false;
            final Iterator<?> thisIterator = this.tabularSectionTypeGenInfo().iterator();
            final Iterator<?> otherIterator = o.tabularSectionTypeGenInfo().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.dataSchemaDtoNames() == null) {
            if(o.dataSchemaDtoNames() != null) return false;
        } else {
            if(o.dataSchemaDtoNames() == null) return false;
            final Iterator<?> thisIterator = this.dataSchemaDtoNames().iterator();
            final Iterator<?> otherIterator = o.dataSchemaDtoNames().iterator();
            while(thisIterator.hasNext()) {
                if(!otherIterator.hasNext()) return false;
                if(!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if(otherIterator.hasNext()) return false;
        }
        if(this.scope() == null) {
            if(o.scope() != null) return false;
        } else if(!this.scope.equals(o.scope())) return false;
        if(this.uuid() == null) {
            if(o.uuid() != null) return false;
        } else if(!this.uuid.equals(o.uuid())) return false;
        if(this.cfgObjName() == null) {
            if(o.cfgObjName() != null) return false;
        } else if(!this.cfgObjName.equals(o.cfgObjName())) return false;
        if(this.cfgObjectType() == null) {
            if(o.cfgObjectType() != null) return false;
        } else if(!this.cfgObjectType.equals(o.cfgObjectType())) return false;
        if(this.namespace() == null) {
            if(o.namespace() != null) return false;
        } else if(!this.namespace.equals(o.namespace())) return false;
        return true;
    }

    /**
     * Calls build() first, with the same locking and exception as equals, then starts at 58 and
     * folds each value in as result * 31 + hash, with int overflow wrapping as Java defines; lists
     * fold their elements in order.
     */
    @Override
    public int hashCode() {
        build();
        // Worked case: all lists empty and rlsEnabled false gives 58 * 31 + 0 = 1798 before the
        // five required values are folded in; with rlsEnabled true it is 1799.
        int result = 58;
        if(this.dataLockTypeGenInfo() != null) {
            final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        result = 31 * result + (this.rlsEnabled ? 1 : 0);
        // The name lists add no marker of their own, so ["A"] as object contract names with no
        // manager names hashes the same as no object contract names with ["A"] as manager names,
        // while equals tells the two apart.
        if(this.objectContractTypeNames() != null) {
            final Iterator<?> thisIterator = this.objectContractTypeNames().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + java.util.Objects.hashCode(thisIterator.next());
        }
        if(this.managerContractTypeNames() != null) {
            final Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + java.util.Objects.hashCode(thisIterator.next());
        }
        if(this.tabularSectionTypeGenInfo() != null) {
            final Iterator<?> thisIterator = this.tabularSectionTypeGenInfo().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        if(this.dataSchemaDtoNames() != null) {
            final Iterator<?> thisIterator = this.dataSchemaDtoNames().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + java.util.Objects.hashCode(thisIterator.next());
        }
        // Null values are skipped, but after build() succeeds none of the five is null here.
        if(this.scope != null)
            result = 31 * result + this.scope.hashCode();
        if(this.uuid != null)
            result = 31 * result + this.uuid.hashCode();
        if(this.cfgObjName != null)
            result = 31 * result + this.cfgObjName.hashCode();
        if(this.cfgObjectType != null)
            result = 31 * result + this.cfgObjectType.hashCode();
        if(this.namespace != null)
            result = 31 * result + this.namespace.hashCode();
        return result;
    }

    /**
     * Same arithmetic as hashCode, so both return the same number, matching how equalsNoContainer
     * mirrors equals.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if(this.dataLockTypeGenInfo() != null) {
            final Iterator<?> thisIterator = this.dataLockTypeGenInfo().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        result = 31 * result + (this.rlsEnabled ? 1 : 0);
        if(this.objectContractTypeNames() != null) {
            final Iterator<?> thisIterator = this.objectContractTypeNames().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + java.util.Objects.hashCode(thisIterator.next());
        }
        if(this.managerContractTypeNames() != null) {
            final Iterator<?> thisIterator = this.managerContractTypeNames().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + java.util.Objects.hashCode(thisIterator.next());
        }
        if(this.tabularSectionTypeGenInfo() != null) {
            final Iterator<?> thisIterator = this.tabularSectionTypeGenInfo().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
        }
        if(this.dataSchemaDtoNames() != null) {
            final Iterator<?> thisIterator = this.dataSchemaDtoNames().iterator();
            while(thisIterator.hasNext())
                result = (result * 31) + java.util.Objects.hashCode(thisIterator.next());
        }
        if(this.scope != null)
            result = 31 * result + this.scope.hashCode();
        if(this.uuid != null)
            result = 31 * result + this.uuid.hashCode();
        if(this.cfgObjName != null)
            result = 31 * result + this.cfgObjName.hashCode();
        if(this.cfgObjectType != null)
            result = 31 * result + this.cfgObjectType.hashCode();
        if(this.namespace != null)
            result = 31 * result + this.namespace.hashCode();
        return result;
    }

    /**
     * Lock infos; null means none were added, and build() swaps a non-null list for copyList
     * output.
     */
    private MdList<DataLockTypeGenInfo> dataLockTypeGenInfo;

    /**
     * Defaults to false and is not checked by build().
     */
    private boolean rlsEnabled;

    /**
     * Contract type names for the object; null while none were added or after a set with an empty
     * list.
     */
    private MdList<String> objectContractTypeNames;

    /**
     * Manager contract type names, kept apart from the object names.
     */
    private MdList<String> managerContractTypeNames;

    /**
     * Row infos; elements may be child builders returned by addTabularSectionTypeGenInfo() and
     * still being filled.
     */
    private MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo;

    /**
     * Term names; null means none.
     */
    private MdList<Term> dataSchemaDtoNames;

    /**
     * Required; the first value build() checks.
     */
    private VisibilityScope scope;

    /**
     * Required; build() tests it only for null.
     */
    private String uuid;

    /**
     * Required Term name.
     */
    private Term cfgObjName;

    /**
     * Required String.
     */
    private String cfgObjectType;

    /**
     * Required; the last value build() checks.
     */
    private NamespaceTerm namespace;

    /**
     * False until build() gets past every required check; once true, checkNotLocked rejects every
     * change and build() returns at once.
     */
    private boolean _locked = false;
}
