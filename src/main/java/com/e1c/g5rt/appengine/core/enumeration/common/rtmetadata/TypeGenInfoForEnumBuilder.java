/*
 * Builds and holds enum type metadata in one object that is first filled, then locked. Fields are
 * set through the setters, addItemInfos or setFieldByName, and build() then locks the object.
 * After that every mutator throws RtMetadataLockedException. build() checks that scope, uuid,
 * cfgObjName, cfgObjectType and namespace are set; the item list and defaultItemIndex may stay
 * unset. equals and hashCode call build() first, so comparing or hashing an incomplete builder
 * throws, and doing so on a complete one locks it. The nested EnumItemInfoBuilder follows the same
 * fill-then-lock pattern for each item's name and UUID.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata;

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
import java.util.Iterator;
import java.util.UUID;

@IgnoreInDumpHash
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class TypeGenInfoForEnumBuilder implements ITypeGenInfoForEnum, IRtMetadataBuilder, IRtMetadataBuilt {
    // False while fields may change; only a successful build() sets it, and nothing clears it.
    private boolean _locked = false;

    // Null means no items. Both setters store null for an empty list, and itemInfos() turns null
    // into MdList.empty().
    private MdList<IEnumItemInfo> itemInfos;
    // Stays 0 if never set and is not checked against the number of items.
    private int defaultItemIndex;
    private VisibilityScope scope;
    private String uuid;
    private Term cfgObjName;
    private String cfgObjectType;
    private NamespaceTerm namespace;


    private TypeGenInfoForEnumBuilder() {
        // Empty
    }


    // Creates an empty item builder, appends it and returns it for the caller to fill in. This
    // method does not build the item, so its name and uuid are checked only when its own build()
    // runs.
    public EnumItemInfoBuilder addItemInfos() {
        checkNotLocked();
        // The list is created lazily, so a builder that never gets items keeps null.
        if (this.itemInfos == null) { this.itemInfos = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
        final EnumItemInfoBuilder _v = EnumItemInfoBuilder.create();
        this.itemInfos.add(_v);
        return _v;
    }

    // Appends the given item as is, without building it first.
    public TypeGenInfoForEnumBuilder addItemInfos(final IEnumItemInfo obj) {
        checkNotLocked();
        if (this.itemInfos == null) { this.itemInfos = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
        this.itemInfos.add(obj);
        return this;
    }

    // An empty list becomes null, the same state as unset. A non-empty list is stored by reference
    // until build(). A null argument throws NullPointerException from isEmpty().
    public TypeGenInfoForEnumBuilder setItemInfos(final MdList<IEnumItemInfo> itemInfos) {
        checkNotLocked();
        if (itemInfos.isEmpty()) {
            this.itemInfos = null;
            return this;
        }
        this.itemInfos = itemInfos;
        return this;
    }

    @Override
    public MdList<IEnumItemInfo> itemInfos() {
        // Callers get an empty list rather than null, so an unset list and an empty one look the
        // same from outside.
        if (this.itemInfos == null) { return MdList.empty(); }
        return this.itemInfos;
    }


    public TypeGenInfoForEnumBuilder setDefaultItemIndex(final int defaultItemIndex) {
        checkNotLocked();
        this.defaultItemIndex = defaultItemIndex;
        return this;
    }

    @Override
    public int defaultItemIndex() { return this.defaultItemIndex; }


    public TypeGenInfoForEnumBuilder setScope(final VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() { return this.scope; }


    public TypeGenInfoForEnumBuilder setUuid(final String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() { return this.uuid; }


    public TypeGenInfoForEnumBuilder setCfgObjName(final Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() { return this.cfgObjName; }


    public TypeGenInfoForEnumBuilder setCfgObjectType(final String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() { return this.cfgObjectType; }


    public TypeGenInfoForEnumBuilder setNamespace(final NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() { return this.namespace; }


    // Returns an unlocked builder with every field unset and defaultItemIndex at 0.
    public static TypeGenInfoForEnumBuilder create() {
        return new TypeGenInfoForEnumBuilder();
    }

    // Turns any ITypeGenInfoForEnum, locked or not, into a new unlocked builder that holds the
    // same values.
    public static TypeGenInfoForEnumBuilder create(final ITypeGenInfoForEnum obj) {
        final TypeGenInfoForEnumBuilder newObj = create();
        // The list is copied into a list of this builder, other fields by reference. An empty source
        // list arrives as a non-null empty list, which compares and hashes the same as null.
        newObj.itemInfos = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.itemInfos()));
        newObj.defaultItemIndex = obj.defaultItemIndex();
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    @SuppressWarnings("unused")
    public void rewrapCollections() { }

    // A second call on a locked builder returns at once. Otherwise the list goes through copyList,
    // then the required fields are checked in order, and the exception names the first null field.
    // If a check fails the builder stays unlocked and can be completed and built again.
    @Override
    public ITypeGenInfoForEnum build() {
        if (this._locked) { return this; }
        // Runs before the field checks, so it also happens on a build that then throws.
        if (this.itemInfos != null) { this.itemInfos = MdCollectionsBuilder.copyList(this.itemInfos); }
        if (this.scope == null) { throw new RtMetadataFieldNotInitializedException("scope"); }
        if (this.uuid == null) { throw new RtMetadataFieldNotInitializedException("uuid"); }
        if (this.cfgObjName == null) { throw new RtMetadataFieldNotInitializedException("cfgObjName"); }
        if (this.cfgObjectType == null) { throw new RtMetadataFieldNotInitializedException("cfgObjectType"); }
        if (this.namespace == null) { throw new RtMetadataFieldNotInitializedException("namespace"); }
        // Reached only when all five checks have passed.
        this._locked = true;
        return this;
    }


    private void checkNotLocked() {
        if (this._locked) { throw new RtMetadataLockedException(); }
    }

    // Sets one field from its name string. An empty item list becomes null, as in setItemInfos.
    // For defaultItemIndex a null value throws NullPointerException on unboxing. A value of the
    // wrong type throws ClassCastException, and an unknown name throws IllegalArgumentException.
    @Override
    public void setFieldByName(final String name, final Object obj) {
        checkNotLocked();
        if (name.equals("itemInfos")) {
            // The cast comes before isEmpty, so a non-list value fails with ClassCastException and
            // null fails with NullPointerException.
            if (((MdList<?>) obj).isEmpty()) {
                this.itemInfos = null;
                return;
            }
            this.itemInfos = (MdList<IEnumItemInfo>) obj;
            return;
        }
        if (name.equals("defaultItemIndex")) {
            this.defaultItemIndex = (Integer) obj;
            return;
        }
        if (name.equals("scope")) {
            this.scope = (VisibilityScope) obj;
            return;
        }
        if (name.equals("uuid")) {
            this.uuid = (String) obj;
            return;
        }
        if (name.equals("cfgObjName")) {
            this.cfgObjName = (Term) obj;
            return;
        }
        if (name.equals("cfgObjectType")) {
            this.cfgObjectType = (String) obj;
            return;
        }
        if (name.equals("namespace")) {
            this.namespace = (NamespaceTerm) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Compares with any ITypeGenInfoForEnum through its accessors, so a builder can equal another
    // implementation. build() runs first and either locks this object or throws
    // RtMetadataFieldNotInitializedException. Items are compared pairwise in order with
    // equalsNoContainer, so lists of different length or order are unequal.
    @Override
    public boolean equals(final Object obj) {
        build();
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        if (!(obj instanceof ITypeGenInfoForEnum)) { return false; }
        final ITypeGenInfoForEnum o = (ITypeGenInfoForEnum) obj;
        // itemInfos() maps null to an empty list, so a builder with no items equals one whose list
        // was set empty.
        if (itemInfos() == null) {
            if (o.itemInfos() != null) { return false; }
        }
        else {
            if (o.itemInfos() == null) { return false; }
            final Iterator<?> i1 = itemInfos().iterator();
            final Iterator<?> i2 = o.itemInfos().iterator();
            while (i1.hasNext()) {
                if (!i2.hasNext()) { return false; }
                // The cast requires each element of this list to implement IRtMetadataBuilt; an
                // item that does not throws ClassCastException here.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) { return false; }
            }
            if (i2.hasNext()) { return false; }
        }
        if (this.defaultItemIndex != o.defaultItemIndex()) { return false; }
        if (scope() == null) {
            if (o.scope() != null) { return false; }
        }
        else {
            // After build() the required fields of this side are non-null, so only the else
            // branches are taken for scope, uuid, cfgObjName, cfgObjectType and namespace.
            if (!this.scope.equals(o.scope())) { return false; }
        }
        if (uuid() == null) {
            if (o.uuid() != null) { return false; }
        }
        else {
            if (!this.uuid.equals(o.uuid())) { return false; }
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) { return false; }
        }
        else {
            if (!this.cfgObjName.equals(o.cfgObjName())) { return false; }
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) { return false; }
        }
        else {
            if (!this.cfgObjectType.equals(o.cfgObjectType())) { return false; }
        }
        if (namespace() == null) {
            if (o.namespace() != null) { return false; }
        }
        else {
            if (!this.namespace.equals(o.namespace())) { return false; }
        }
        return true;
    }

    // Its body matches equals line for line, so both return the same answer for the same argument.
    @Override
    public boolean equalsNoContainer(final Object obj) {
        build();
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        if (!(obj instanceof ITypeGenInfoForEnum)) { return false; }
        final ITypeGenInfoForEnum o = (ITypeGenInfoForEnum) obj;
        if (itemInfos() == null) {
            if (o.itemInfos() != null) { return false; }
        }
        else {
            if (o.itemInfos() == null) { return false; }
            final Iterator<?> i1 = itemInfos().iterator();
            final Iterator<?> i2 = o.itemInfos().iterator();
            while (i1.hasNext()) {
                if (!i2.hasNext()) { return false; }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) i1.next(), i2.next())) { return false; }
            }
            if (i2.hasNext()) { return false; }
        }
        if (this.defaultItemIndex != o.defaultItemIndex()) { return false; }
        if (scope() == null) {
            if (o.scope() != null) { return false; }
        }
        else {
            if (!this.scope.equals(o.scope())) { return false; }
        }
        if (uuid() == null) {
            if (o.uuid() != null) { return false; }
        }
        else {
            if (!this.uuid.equals(o.uuid())) { return false; }
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) { return false; }
        }
        else {
            if (!this.cfgObjName.equals(o.cfgObjName())) { return false; }
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) { return false; }
        }
        else {
            if (!this.cfgObjectType.equals(o.cfgObjectType())) { return false; }
        }
        if (namespace() == null) {
            if (o.namespace() != null) { return false; }
        }
        else {
            if (!this.namespace.equals(o.namespace())) { return false; }
        }
        return true;
    }

    // Calls build() first, like equals. Starts at 58, folds in each item's hashCodeNoContainer in
    // order, then defaultItemIndex, then each non-null remaining field, multiplying by 31 at every
    // step. Example: with no items the loop adds nothing, and the index step gives 58*31 + 2 =
    // 1800 for index 2. An empty list and an unset one hash the same, which matches equals.
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (itemInfos() != null) {
            final Iterator<?> i1 = itemInfos().iterator();
            while (i1.hasNext()) {
                // Like the equals loop, this cast requires each item to implement
                // IRtMetadataBuilt; int overflow wraps as usual in Java.
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
            }
        }
        result = 31 * result + this.defaultItemIndex;
        if (this.scope != null) { result = 31 * result + this.scope.hashCode(); }
        if (this.uuid != null) { result = 31 * result + this.uuid.hashCode(); }
        if (this.cfgObjName != null) { result = 31 * result + this.cfgObjName.hashCode(); }
        if (this.cfgObjectType != null) { result = 31 * result + this.cfgObjectType.hashCode(); }
        if (this.namespace != null) { result = 31 * result + this.namespace.hashCode(); }
        return result;
    }

    // Same computation as hashCode, so the two return equal values.
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (itemInfos() != null) {
            final Iterator<?> i1 = itemInfos().iterator();
            while (i1.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) i1.next());
            }
        }
        result = 31 * result + this.defaultItemIndex;
        if (this.scope != null) { result = 31 * result + this.scope.hashCode(); }
        if (this.uuid != null) { result = 31 * result + this.uuid.hashCode(); }
        if (this.cfgObjName != null) { result = 31 * result + this.cfgObjName.hashCode(); }
        if (this.cfgObjectType != null) { result = 31 * result + this.cfgObjectType.hashCode(); }
        if (this.namespace != null) { result = 31 * result + this.namespace.hashCode(); }
        return result;
    }


    // Builder and read view for a single enum item. Both name and uuid must be set before build()
    // succeeds.
    @IgnoreInDumpHash
    public static final class EnumItemInfoBuilder implements IEnumItemInfo, IRtMetadataBuilder, IRtMetadataBuilt {
        /**
         * Set only by a successful build(); once set, both setters and setFieldByName throw
         * RtMetadataLockedException.
         */
        private boolean _locked = false;

        private String name;
        private UUID uuid;


        private EnumItemInfoBuilder() {
            // Empty
        }


        public EnumItemInfoBuilder setName(final String name) {
            checkNotLocked();
            this.name = name;
            return this;
        }

        @Override
        public String name() { return this.name; }


        public EnumItemInfoBuilder setUuid(final UUID uuid) {
            checkNotLocked();
            this.uuid = uuid;
            return this;
        }

        @Override
        public UUID uuid() { return this.uuid; }


        public static EnumItemInfoBuilder create() {
            return new EnumItemInfoBuilder();
        }

        /**
         * Copies name and uuid into a new unlocked builder that is not built.
         */
        public static EnumItemInfoBuilder create(final IEnumItemInfo obj) {
            final EnumItemInfoBuilder newObj = create();
            newObj.name = obj.name();
            newObj.uuid = obj.uuid();
            return newObj;
        }

        @SuppressWarnings("unused")
        public void rewrapCollections() { }

        /**
         * Locks once name and uuid are both non-null; on an already locked item it simply returns
         * this.
         */
        @Override
        public IEnumItemInfo build() {
            if (this._locked) { return this; }
            if (this.name == null) { throw new RtMetadataFieldNotInitializedException("name"); }
            if (this.uuid == null) { throw new RtMetadataFieldNotInitializedException("uuid"); }
            this._locked = true;
            return this;
        }


        private void checkNotLocked() {
            if (this._locked) { throw new RtMetadataLockedException(); }
        }

        /**
         * Accepts only "name", with a String value, and "uuid", with a UUID value. Other names
         * throw IllegalArgumentException, and a value of the wrong type throws ClassCastException.
         */
        @Override
        public void setFieldByName(final String name, final Object obj) {
            checkNotLocked();
            if (name.equals("name")) {
                this.name = (String) obj;
                return;
            }
            if (name.equals("uuid")) {
                this.uuid = (UUID) obj;
                return;
            }
            throw new IllegalArgumentException("Unknown field: " + name);
        }

        /**
         * build() runs first, so an item missing its name or uuid throws here. Otherwise it
         * matches any IEnumItemInfo with the same name and uuid.
         */
        @Override
        public boolean equals(final Object obj) {
            build();
            if (obj == this) { return true; }
            if (obj == null) { return false; }
            if (!(obj instanceof IEnumItemInfo)) { return false; }
            final IEnumItemInfo o = (IEnumItemInfo) obj;
            if (name() == null) {
                if (o.name() != null) { return false; }
            }
            else {
                if (!this.name.equals(o.name())) { return false; }
            }
            if (uuid() == null) {
                if (o.uuid() != null) { return false; }
            }
            else {
                if (!this.uuid.equals(o.uuid())) { return false; }
            }
            return true;
        }

        @Override
        public boolean equalsNoContainer(final Object obj) {
            build();
            if (obj == this) { return true; }
            if (obj == null) { return false; }
            if (!(obj instanceof IEnumItemInfo)) { return false; }
            final IEnumItemInfo o = (IEnumItemInfo) obj;
            if (name() == null) {
                if (o.name() != null) { return false; }
            }
            else {
                if (!this.name.equals(o.name())) { return false; }
            }
            if (uuid() == null) {
                if (o.uuid() != null) { return false; }
            }
            else {
                if (!this.uuid.equals(o.uuid())) { return false; }
            }
            return true;
        }

        /**
         * Example: the value goes from 58 to 31*58 + name.hashCode(), then is multiplied by 31 and
         * uuid.hashCode() is added. Once build() has passed, both null checks are true.
         */
        @Override
        public int hashCode() {
            build();
            int result = 58;
            if (this.name != null) { result = 31 * result + this.name.hashCode(); }
            if (this.uuid != null) { result = 31 * result + this.uuid.hashCode(); }
            return result;
        }

        /**
         * Same computation as hashCode.
         */
        @Override
        public int hashCodeNoContainer() {
            build();
            int result = 58;
            if (this.name != null) { result = 31 * result + this.name.hashCode(); }
            if (this.uuid != null) { result = 31 * result + this.uuid.hashCode(); }
            return result;
        }
    }
}
