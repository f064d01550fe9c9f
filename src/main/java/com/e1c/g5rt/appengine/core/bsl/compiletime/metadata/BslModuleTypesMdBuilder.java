/*
 * Holds the type metadata of one module: an owner name plus two keyed sets of entries, enum types
 * and other types, each built with its own nested builder. Every class here is both the builder
 * and the finished result. Setters and add methods change it until build() checks the required
 * fields, passes held collections through MdCollectionsBuilder copy helpers and sets a lock flag.
 * After that, mutators throw RtMetadataLockedException and build() returns the same object. equals
 * and the hash methods call build() first, so comparing or hashing an object also locks it.
 * Collections are created on first add, an empty collection passed to a setter is stored as null,
 * and accessors turn null into an empty collection.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Module-level builder and result: an owner name plus enum and type entries keyed by Term, with
 * the entry values checked and compared through the IRtMetadataBuilt interface.
 */
@IgnoreInDumpHash
public final class BslModuleTypesMdBuilder implements BslModuleTypesMd, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Required: build() throws RtMetadataFieldNotInitializedException while this is null.
     */
    private QNames ownerName;
    /**
     * Null until the first addEnums call or a non-empty setEnums; enums() turns null into an empty
     * map.
     */
    private MdMap<Term, BslModuleTypesMd.EnumMd> enums;
    /**
     * Null until the first addTypes call or a non-empty setTypes; types() turns null into an empty
     * map.
     */
    private MdMap<Term, BslModuleTypesMd.TypeMd> types;

    /**
     * Set to true only by a successful build() and never cleared. Every mutator reads it through
     * checkNotLocked.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the create factories.
     */
    private BslModuleTypesMdBuilder() {
    }

    /**
     * Владелец типов
     */
    public BslModuleTypesMdBuilder setOwnerName(QNames ownerName) {
        // Each mutator runs this check before touching a field, so after build() the call throws
        // and leaves the old value in place.
        checkNotLocked();
        // Null is accepted here; the gap only surfaces when build() runs.
        this.ownerName = ownerName;
        return this;
    }

    @Override
    public QNames ownerName() {
        // May be null on an unbuilt builder; after a successful build() it is never null.
        return ownerName;
    }

    /**
     * Типы-перечисления.
     */
    public BslModuleTypesMdBuilder.EnumMdBuilder addEnums(Term key) {
        checkNotLocked();
        // Both addEnums overloads create the map lazily, so the first add on a fresh builder
        // allocates it.
        if (this.enums == null) {
            this.enums = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        // The new builder starts empty and unlocked; the caller fills it in through the returned
        // reference, which is the very object stored under the key.
        BslModuleTypesMdBuilder.EnumMdBuilder builder = EnumMdBuilder.create();
        // Putting a second entry under an existing key replaces the earlier value.
        this.enums.put(key, builder);
        return builder;
    }

    /**
     * Типы-перечисления.
     */
    public BslModuleTypesMdBuilder addEnums(Term key, BslModuleTypesMd.EnumMd obj) {
        checkNotLocked();
        if (this.enums == null) {
            this.enums = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        // Stored as given; equals and the hash methods later cast each value to IRtMetadataBuilt,
        // so a value without that interface fails there with ClassCastException.
        this.enums.put(key, obj);
        return this;
    }

    public BslModuleTypesMdBuilder setEnums(MdMap<Term, BslModuleTypesMd.EnumMd> enums) {
        checkNotLocked();
        // An empty map is stored as null, keeping one representation for "no enums"; a null
        // argument throws NullPointerException here.
        if (enums.isEmpty()) {
            this.enums = null;
            return this;
        }
        // The caller's map itself is held, not a copy, until build() replaces it with the copyMap
        // result.
        this.enums = enums;
        return this;
    }

    @Override
    public MdMap<Term, BslModuleTypesMd.EnumMd> enums() {
        // Never returns null, so callers can iterate without a check.
        if (enums == null) {
            return MdMap.empty();
        }
        return enums;
    }

    /**
     * Типы.
     */
    public BslModuleTypesMdBuilder.TypeMdBuilder addTypes(Term key) {
        checkNotLocked();
        // Same lazy creation as for enums; the two maps are independent.
        if (this.types == null) {
            this.types = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        // The returned builder is the stored value; a repeated key replaces the previous entry.
        BslModuleTypesMdBuilder.TypeMdBuilder builder = TypeMdBuilder.create();
        this.types.put(key, builder);
        return builder;
    }

    /**
     * Типы.
     */
    public BslModuleTypesMdBuilder addTypes(Term key, BslModuleTypesMd.TypeMd obj) {
        checkNotLocked();
        if (this.types == null) {
            this.types = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        // As with addEnums, the value must also implement IRtMetadataBuilt for equals and hashing
        // to work.
        this.types.put(key, obj);
        return this;
    }

    public BslModuleTypesMdBuilder setTypes(MdMap<Term, BslModuleTypesMd.TypeMd> types) {
        checkNotLocked();
        // Empty becomes null, as in setEnums; a null argument throws NullPointerException.
        if (types.isEmpty()) {
            this.types = null;
            return this;
        }
        // Held by reference until build().
        this.types = types;
        return this;
    }

    @Override
    public MdMap<Term, BslModuleTypesMd.TypeMd> types() {
        if (types == null) {
            // Never null, matching enums().
            return MdMap.empty();
        }
        return types;
    }

    /**
     * Создаёт пустой набор метаданных.
     */
    public static BslModuleTypesMdBuilder create() {
        // All fields start null and the object is unlocked; build() fails until setOwnerName is
        // called.
        return new BslModuleTypesMdBuilder();
    }

    /**
     * Создаёт набор метаданных с переданными значениями
     */
    public static BslModuleTypesMdBuilder create(BslModuleTypesMd obj) {
        // The maps are copied into maps of this builder. An empty source collection gives an
        // empty map rather than null, unlike setEnums with an empty map. The lock
        // flag is not carried over, so the result is editable until its own build().
        BslModuleTypesMdBuilder newObj = BslModuleTypesMdBuilder.create();
        // A null owner name is copied as is and is rejected only by a later build().
        newObj.ownerName = obj.ownerName();
        newObj.enums = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        newObj.enums.putAll(obj.enums());
        newObj.types = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        newObj.types.putAll(obj.types());
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Формирует неизменяемый набор метаданных.
     */
    @Override
    public BslModuleTypesMd build() {
        // Repeated calls are cheap: once locked, nothing is rechecked or copied again.
        if (_locked) {
            return this;
        }
        // ownerName is the only required field; a module with no enums and no types still builds.
        if (ownerName == null) {
            throw new RtMetadataFieldNotInitializedException("ownerName");
        }
        // Only existing maps are passed to copyMap; null stays null, so accessors keep returning
        // MdMap.empty().
        if (enums != null) {
            enums = MdCollectionsBuilder.copyMap(enums);
        }
        if (types != null) {
            types = MdCollectionsBuilder.copyMap(types);
        }
        // The flag is set only after every check passes, so a failed build() leaves the builder
        // editable and can be retried once the field is set.
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Устанавливает значение поля по его имени.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        // The lock check runs before the name lookup, so on a locked object even an unknown name
        // throws RtMetadataLockedException. A null name throws NullPointerException.
        checkNotLocked();
        if (name.equals("ownerName")) {
            // Unchecked cast: a value of another type throws ClassCastException, while null is
            // stored.
            this.ownerName = (QNames) obj;
        } else if (name.equals("enums")) {
            // Raw MdMap cast: the key and value types are not checked here. An empty map becomes
            // null as in setEnums, and a null obj throws NullPointerException.
            if (((MdMap)obj).isEmpty()) {
                this.enums = null;
                return;
            }
            this.enums = (MdMap)obj;
        } else if (name.equals("types")) {
            if (((MdMap)obj).isEmpty()) {
                this.types = null;
                return;
            }
            this.types = (MdMap)obj;
        } else {
            // Any name other than the three field names is rejected, with no change to the object.
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Only this object is built, not obj. Comparing an unbuilt builder locks it and throws
        // RtMetadataFieldNotInitializedException if ownerName is unset.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BslModuleTypesMd)) {
            return false;
        }

        BslModuleTypesMd o = (BslModuleTypesMd) obj;
        // After build() ownerName is non-null, so the comparison is ownerName.equals against the
        // other side's value.
        if (this.ownerName() == null) {
            if (o.ownerName() != null) {
                return false;
            }
        }
        else if (! this.ownerName.equals(o.ownerName())) {
            return false;
        }
        if (this.enums() == null) {
            if (o.enums() != null) {
                return false;
            }
        }
        else {
            if (o.enums() == null) {
                return false;
            }
            // Sizes are compared first; with equal sizes, finding every key of this map in the
            // other covers all of the other's entries. Entry order is ignored, so {a:x, b:y}
            // equals {b:y, a:x}.
            if (o.enums().size() != this.enums().size()) {
                return false;
            }
            for (Pair<Term, BslModuleTypesMd.EnumMd> entry : this.enums()) {
                // Lookup is by key in the other map. The value is matched with equalsNoContainer
                // rather than equals, and the cast needs IRtMetadataBuilt values in this map.
                Object other = o.enums().get(entry.getFirst());
                if (! RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), other)) {
                    return false;
                }
            }
        }
        if (this.types() == null) {
            if (o.types() != null) {
                return false;
            }
        }
        else {
            if (o.types() == null) {
                return false;
            }
            // Same size-then-lookup scheme as for enums, so type order does not matter either.
            if (o.types().size() != this.types().size()) {
                return false;
            }
            for (Pair<Term, BslModuleTypesMd.TypeMd> entry : this.types()) {
                Object other = o.types().get(entry.getFirst());
                // A mismatch in any one type entry makes the whole comparison false.
                if (! RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), other)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Applies exactly the same checks as equals, with the same side effect of locking this
        // object.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BslModuleTypesMd)) {
            return false;
        }

        // From here the comparison matches equals step for step: owner name, then enums by key,
        // then types by key.
        BslModuleTypesMd o = (BslModuleTypesMd) obj;
        if (this.ownerName() == null) {
            if (o.ownerName() != null) {
                return false;
            }
        }
        else if (! this.ownerName.equals(o.ownerName())) {
            return false;
        }
        if (this.enums() == null) {
            if (o.enums() != null) {
                return false;
            }
        }
        else {
            if (o.enums() == null) {
                return false;
            }
            if (o.enums().size() != this.enums().size()) {
                return false;
            }
            for (Pair<Term, BslModuleTypesMd.EnumMd> entry : this.enums()) {
                Object other = o.enums().get(entry.getFirst());
                if (! RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), other)) {
                    return false;
                }
            }
        }
        if (this.types() == null) {
            if (o.types() != null) {
                return false;
            }
        }
        else {
            if (o.types() == null) {
                return false;
            }
            if (o.types().size() != this.types().size()) {
                return false;
            }
            for (Pair<Term, BslModuleTypesMd.TypeMd> entry : this.types()) {
                Object other = o.types().get(entry.getFirst());
                if (! RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), other)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing also calls build(), with the same locking and the same exception when ownerName
        // is unset. The seed is 58 and ownerName is folded in with factor 31, while map entries
        // are added to the sum so their order does not matter, wrapping on int
        // overflow. With no enums or types the result is 58 * 31 + ownerName.hashCode(), that is
        // 1798 + ownerName.hashCode().
        build();
        int result = 58;
        if (this.ownerName != null) {
            result = result * 31 + this.ownerName.hashCode();
        }
        if (this.enums() != null) {
            for (Pair<Term, BslModuleTypesMd.EnumMd> entry : this.enums()) {
                // Each entry adds keyHash * 31 + valueHash. For example, key hash 2 and value hash
                // 5 add 67. Summing makes the result independent of entry order, which matches the
                // order-free equals.
                result += entry.getFirst().hashCode() * 31
                        + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }
        if (this.types() != null) {
            for (Pair<Term, BslModuleTypesMd.TypeMd> entry : this.types()) {
                // Types are summed into the same result as enums, so an enum and a type with equal
                // key and value hashes add the same amount.
                result += entry.getFirst().hashCode() * 31
                        + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Uses the same formula as hashCode, so both return the same value for the same object.
        build();

        int result = 58;
        if (this.ownerName != null) {
            result = result * 31 + this.ownerName.hashCode();
        }
        if (this.enums() != null) {
            for (Pair<Term, BslModuleTypesMd.EnumMd> entry : this.enums()) {
                result += entry.getFirst().hashCode() * 31
                        + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }
        if (this.types() != null) {
            for (Pair<Term, BslModuleTypesMd.TypeMd> entry : this.types()) {
                result += entry.getFirst().hashCode() * 31
                        + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }
        return result;
    }

    /**
     * Builder and result for one enum entry: visibility scope, environment, an ordered list of
     * item names and the index of the default item.
     */
    @IgnoreInDumpHash
    public static final class EnumMdBuilder implements BslModuleTypesMd.EnumMd, IRtMetadataBuilder, IRtMetadataBuilt {

        /**
         * Required by build(), together with environment.
         */
        private VisibilityScope scope;
        private EnvironmentKind environment;
        /**
         * Null until an item is added or a non-empty list is set; items() reports null as empty.
         */
        private MdList<String> items;
        /**
         * Not required by build(); an int field, so it is 0 unless set.
         */
        private int defaultValueIndex;

        /**
         * Per-entry lock, separate from the module builder's flag, set by this builder's own
         * build().
         */
        private boolean _locked = false;

        private EnumMdBuilder() {
        }

        /**
         * Область видимости.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder setScope(VisibilityScope scope) {
            // Same lock rule as the module builder: after build() this throws and keeps the old
            // scope.
            checkNotLocked();
            this.scope = scope;
            return this;
        }

        @Override
        public VisibilityScope scope() {
            return scope;
        }

        /**
         * Окружение.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder setEnvironment(EnvironmentKind environment) {
            checkNotLocked();
            this.environment = environment;
            return this;
        }

        @Override
        public EnvironmentKind environment() {
            return environment;
        }

        /**
         * Элементы.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder addItems(String items) {
            checkNotLocked();
            // The list is created on first use and shared by all item mutators.
            if (this.items == null) {
                this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            }
            // equals and hashCode walk items in the list's iteration order, so the sequence of
            // adds affects both.
            this.items.add(items);
            return this;
        }

        /**
         * Элементы.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder addAllItems(Iterable<String> items) {
            // The assertion runs before the lock check, so it applies even to a locked builder. A
            // Collection argument selects the Collection overload instead, which skips the
            // assertion.
            MdCollectionsBuilder.assertCollectionIsLinked(items);
            checkNotLocked();
            if (this.items == null) {
                this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            }
            // Items are added one at a time to the end of the existing list, after any items
            // already present.
            for (String item : items) {
                this.items.add(item);
            }
            return this;
        }

        /**
         * Элементы.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder addAllItems(Collection<String> items) {
            checkNotLocked();
            if (this.items == null) {
                this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            }
            // Appends to the existing list; it does not replace it.
            this.items.addAll(items);
            return this;
        }

        /**
         * Элементы.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder clearItems() {
            checkNotLocked();
            // Leaves an empty list rather than null, unlike setItems with an empty list. items(),
            // equals and hashCode treat both states the same, because an empty iteration adds
            // nothing.
            if (this.items == null) {
                this.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            }
            this.items.clear();
            return this;
        }

        /**
         * Элементы.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder setItems(MdList<String> items) {
            checkNotLocked();
            // An empty list is stored as null; a null argument throws NullPointerException.
            if (items.isEmpty()) {
                this.items = null;
                return this;
            }
            // The caller's list is held by reference until build() replaces it with the copyList
            // result.
            this.items = items;
            return this;
        }

        @Override
        public MdList<String> items() {
            if (items == null) {
                // Never returns null.
                return MdList.empty();
            }
            return items;
        }

        /**
         * Индекс элемента, который является значением по умолчанию.
         */
        public BslModuleTypesMdBuilder.EnumMdBuilder setDefaultValueIndex(int defaultValueIndex) {
            checkNotLocked();
            // Stored as given, with no check against the current items.
            this.defaultValueIndex = defaultValueIndex;
            return this;
        }

        @Override
        public int defaultValueIndex() {
            return defaultValueIndex;
        }

        /**
         * Создаёт пустой набор метаданных.
         */
        public static BslModuleTypesMdBuilder.EnumMdBuilder create() {
            // Starts with null scope and environment, so build() fails until both are set.
            return new BslModuleTypesMdBuilder.EnumMdBuilder();
        }

        /**
         * Создаёт набор метаданных с переданными значениями
         */
        public static EnumMdBuilder create(BslModuleTypesMd.EnumMd obj) {
            // The items are copied into a list of this builder, empty when the source has none.
            // The result starts unlocked.
            EnumMdBuilder newObj = EnumMdBuilder.create();
            // Scope, environment and index are taken as returned by the source; a null scope or
            // environment fails only at a later build().
            newObj.scope = obj.scope();
            newObj.environment = obj.environment();
            newObj.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.items()));
            newObj.defaultValueIndex = obj.defaultValueIndex();
            return newObj;
        }

        public void rewrapCollections() {
        }

        /**
         * Формирует неизменяемый набор метаданных.
         */
        @Override
        public BslModuleTypesMd.EnumMd build() {
            // Once locked, returns immediately without revalidating.
            if (_locked) {
                return this;
            }
            // scope is checked before environment, so when both are missing the exception names
            // scope.
            if (scope == null) {
                throw new RtMetadataFieldNotInitializedException("scope");
            }
            if (environment == null) {
                throw new RtMetadataFieldNotInitializedException("environment");
            }
            // A null list stays null; only an existing list is passed to copyList.
            if (items != null) {
                items = MdCollectionsBuilder.copyList(items);
            }
            // Set only after both required fields pass, so a failed build leaves the entry
            // editable.
            this._locked = true;
            return this;
        }

        private void checkNotLocked() {
            if (_locked) {
                throw new RtMetadataLockedException();
            }
        }

        /**
         * Устанавливает значение поля по его имени.
         */
        @Override
        public void setFieldByName(String name, Object obj) {
            // Checked first, so a locked entry rejects every name, known or not.
            checkNotLocked();
            if (name.equals("scope")) {
                this.scope = (VisibilityScope) obj;
            } else if (name.equals("environment")) {
                this.environment = (EnvironmentKind) obj;
            } else if (name.equals("items")) {
                // Raw cast: the element type is not checked. An empty list becomes null, and a
                // null obj throws NullPointerException.
                if (((MdList)obj).isEmpty()) {
                    this.items = null;
                    return;
                }
                this.items = (MdList)obj;
            } else if (name.equals("defaultValueIndex")) {
                // The value must be an Integer; it is unboxed, so null throws NullPointerException
                // and a Long throws ClassCastException.
                this.defaultValueIndex = (Integer) obj;
            } else {
                throw new IllegalArgumentException("Unknown field: " + name);
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Locks this entry as a side effect, and throws if scope or environment is unset.
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof BslModuleTypesMd.EnumMd)) {
                return false;
            }

            BslModuleTypesMd.EnumMd o = (BslModuleTypesMd.EnumMd) obj;
            // Fields are compared in this order: scope, environment, items, defaultValueIndex. The
            // first difference returns false.
            if (this.scope() == null) {
                if (o.scope() != null) {
                    return false;
                }
            }
            else if (! this.scope.equals(o.scope())) {
                return false;
            }
            if (this.environment() == null) {
                if (o.environment() != null) {
                    return false;
                }
            }
            else if (! this.environment.equals(o.environment())) {
                return false;
            }
            if (this.items() == null) {
                if (o.items() != null) {
                    return false;
                }
            }
            else {
                if (o.items() == null) {
                    return false;
                }
                // Lists are walked in parallel and compared element by element with
                // Objects.equals, so nulls compare safely and order matters.
                java.util.Iterator<?> itN1 = this.items().iterator();
                java.util.Iterator<?> itN2 = o.items().iterator();
                while (itN1.hasNext()) {
                    if (!itN2.hasNext()) return false;
                    if (!java.util.Objects.equals(itN1.next(), itN2.next())) return false;
                }
                // Catches a longer other list: [A, B] against [A, B, C] ends the loop with C left
                // over and returns false.
                if (itN2.hasNext()) return false;
            }
            // Index equality is plain int comparison, checked last.
            if (this.defaultValueIndex != o.defaultValueIndex()) {
                return false;
            }
            return true;
        }

        @Override
        public boolean equalsNoContainer(Object obj) {
            // Identical to equals, including the build() side effect.
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof BslModuleTypesMd.EnumMd)) {
                return false;
            }

            BslModuleTypesMd.EnumMd o = (BslModuleTypesMd.EnumMd) obj;
            // Same ordered field comparison as equals.
            if (this.scope() == null) {
                if (o.scope() != null) {
                    return false;
                }
            }
            else if (! this.scope.equals(o.scope())) {
                return false;
            }
            if (this.environment() == null) {
                if (o.environment() != null) {
                    return false;
                }
            }
            else if (! this.environment.equals(o.environment())) {
                return false;
            }
            if (this.items() == null) {
                if (o.items() != null) {
                    return false;
                }
            }
            else {
                if (o.items() == null) {
                    return false;
                }
                // Same parallel walk as in equals: the lists must have equal length and equal
                // elements in order.
                java.util.Iterator<?> itN1 = this.items().iterator();
                java.util.Iterator<?> itN2 = o.items().iterator();
                while (itN1.hasNext()) {
                    if (!itN2.hasNext()) return false;
                    if (!java.util.Objects.equals(itN1.next(), itN2.next())) return false;
                }
                if (itN2.hasNext()) return false;
            }
            if (this.defaultValueIndex != o.defaultValueIndex()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing locks the entry and needs scope and environment set.
            build();
            // Order-sensitive polynomial hash. With no items and index 0 it comes to 1727878 + 961
            // * scopeHash + 31 * environmentHash, wrapping on int overflow.
            int result = 58;
            if (this.scope != null) {
                result = result * 31 + this.scope.hashCode();
            }
            if (this.environment != null) {
                result = result * 31 + this.environment.hashCode();
            }
            if (this.items() != null) {
                java.util.Iterator<?> it = this.items().iterator();
                while (it.hasNext()) {
                    // Each item multiplies the running value by 31 before adding, so [A, B] and
                    // [B, A] usually hash differently, matching the ordered equals; a null item
                    // adds 0.
                    result = result * 31 + java.util.Objects.hashCode(it.next());
                }
            }
            // Integer.hashCode returns the int itself, so the index is added after a final
            // multiply by 31.
            result = result * 31 + Integer.hashCode(this.defaultValueIndex);
            return result;
        }

        @Override
        public int hashCodeNoContainer() {
            // Same formula as hashCode, so both give the same value.
            build();

            int result = 58;
            if (this.scope != null) {
                result = result * 31 + this.scope.hashCode();
            }
            if (this.environment != null) {
                result = result * 31 + this.environment.hashCode();
            }
            if (this.items() != null) {
                java.util.Iterator<?> it = this.items().iterator();
                while (it.hasNext()) {
                    result = result * 31 + java.util.Objects.hashCode(it.next());
                }
            }
            result = result * 31 + Integer.hashCode(this.defaultValueIndex);
            return result;
        }
    }

    /**
     * Builder and result for one non-enum type entry: visibility scope, type class, environment
     * and whether the type has a constructor without parameters.
     */
    @IgnoreInDumpHash
    public static final class TypeMdBuilder implements BslModuleTypesMd.TypeMd, IRtMetadataBuilder, IRtMetadataBuilt {

        /**
         * Required by build(), as are typeClass and environment.
         */
        private VisibilityScope scope;
        private BslModuleTypesMd.BslTypeClass typeClass;
        private EnvironmentKind environment;
        /**
         * Not required by build(); a boolean field, so it is false unless set.
         */
        private boolean hasDefaultCtor;

        /**
         * Per-entry lock set by this builder's own build().
         */
        private boolean _locked = false;

        private TypeMdBuilder() {
        }

        /**
         * Область видимости.
         */
        public BslModuleTypesMdBuilder.TypeMdBuilder setScope(VisibilityScope scope) {
            // Throws after build() and keeps the old scope.
            checkNotLocked();
            this.scope = scope;
            return this;
        }

        @Override
        public VisibilityScope scope() {
            return scope;
        }

        /**
         * Класс типа.
         */
        public BslModuleTypesMdBuilder.TypeMdBuilder setTypeClass(BslModuleTypesMd.BslTypeClass typeClass) {
            // Same lock rule; null is accepted here but rejected by build().
            checkNotLocked();
            this.typeClass = typeClass;
            return this;
        }

        @Override
        public BslModuleTypesMd.BslTypeClass typeClass() {
            return typeClass;
        }

        /**
         * Окружение.
         */
        public BslModuleTypesMdBuilder.TypeMdBuilder setEnvironment(EnvironmentKind environment) {
            checkNotLocked();
            this.environment = environment;
            return this;
        }

        @Override
        public EnvironmentKind environment() {
            return environment;
        }

        /**
         * Имеет ли пустой конструктор.
         */
        public BslModuleTypesMdBuilder.TypeMdBuilder setHasDefaultCtor(boolean hasDefaultCtor) {
            // After build() this throws like every other mutator.
            checkNotLocked();
            this.hasDefaultCtor = hasDefaultCtor;
            return this;
        }

        @Override
        public boolean hasDefaultCtor() {
            return hasDefaultCtor;
        }

        /**
         * Создаёт пустой набор метаданных.
         */
        public static BslModuleTypesMdBuilder.TypeMdBuilder create() {
            // Starts with all three required fields null.
            return new BslModuleTypesMdBuilder.TypeMdBuilder();
        }

        /**
         * Создаёт набор метаданных с переданными значениями
         */
        public static TypeMdBuilder create(BslModuleTypesMd.TypeMd obj) {
            // Copies the four values from any TypeMd; there are no collections to copy, and the
            // result starts unlocked.
            TypeMdBuilder newObj = TypeMdBuilder.create();
            newObj.scope = obj.scope();
            newObj.typeClass = obj.typeClass();
            newObj.environment = obj.environment();
            newObj.hasDefaultCtor = obj.hasDefaultCtor();
            return newObj;
        }

        public void rewrapCollections() {
        }

        /**
         * Формирует неизменяемый набор метаданных.
         */
        @Override
        public BslModuleTypesMd.TypeMd build() {
            // Once locked, returns at once.
            if (_locked) {
                return this;
            }
            // Checks run in the order scope, typeClass, environment, so the first missing field in
            // that order is the one reported.
            if (scope == null) {
                throw new RtMetadataFieldNotInitializedException("scope");
            }
            if (typeClass == null) {
                throw new RtMetadataFieldNotInitializedException("typeClass");
            }
            if (environment == null) {
                throw new RtMetadataFieldNotInitializedException("environment");
            }
            // Reached only when all three required fields are set.
            this._locked = true;
            return this;
        }

        private void checkNotLocked() {
            if (_locked) {
                throw new RtMetadataLockedException();
            }
        }

        /**
         * Устанавливает значение поля по его имени.
         */
        @Override
        public void setFieldByName(String name, Object obj) {
            // Runs before the name lookup, so a locked entry rejects unknown names with the lock
            // exception.
            checkNotLocked();
            if (name.equals("scope")) {
                this.scope = (VisibilityScope) obj;
            } else if (name.equals("typeClass")) {
                this.typeClass = (BslModuleTypesMd.BslTypeClass) obj;
            } else if (name.equals("environment")) {
                this.environment = (EnvironmentKind) obj;
            } else if (name.equals("hasDefaultCtor")) {
                // The value must be a Boolean; null throws NullPointerException when unboxed.
                this.hasDefaultCtor = (Boolean) obj;
            } else {
                throw new IllegalArgumentException("Unknown field: " + name);
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Locks this entry and throws if any required field is unset.
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof BslModuleTypesMd.TypeMd)) {
                return false;
            }

            BslModuleTypesMd.TypeMd o = (BslModuleTypesMd.TypeMd) obj;
            // Compares scope, typeClass, environment, then hasDefaultCtor, returning false at the
            // first difference.
            if (this.scope() == null) {
                if (o.scope() != null) {
                    return false;
                }
            }
            else if (! this.scope.equals(o.scope())) {
                return false;
            }
            if (this.typeClass() == null) {
                if (o.typeClass() != null) {
                    return false;
                }
            }
            else if (! this.typeClass.equals(o.typeClass())) {
                return false;
            }
            if (this.environment() == null) {
                if (o.environment() != null) {
                    return false;
                }
            }
            else if (! this.environment.equals(o.environment())) {
                return false;
            }
            // Plain boolean comparison against the other entry's accessor.
            if (this.hasDefaultCtor != o.hasDefaultCtor()) {
                return false;
            }
            return true;
        }

        @Override
        public boolean equalsNoContainer(Object obj) {
            // Same checks and side effect as equals.
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof BslModuleTypesMd.TypeMd)) {
                return false;
            }

            BslModuleTypesMd.TypeMd o = (BslModuleTypesMd.TypeMd) obj;
            // Same field order as equals.
            if (this.scope() == null) {
                if (o.scope() != null) {
                    return false;
                }
            }
            else if (! this.scope.equals(o.scope())) {
                return false;
            }
            if (this.typeClass() == null) {
                if (o.typeClass() != null) {
                    return false;
                }
            }
            else if (! this.typeClass.equals(o.typeClass())) {
                return false;
            }
            if (this.environment() == null) {
                if (o.environment() != null) {
                    return false;
                }
            }
            else if (! this.environment.equals(o.environment())) {
                return false;
            }
            if (this.hasDefaultCtor != o.hasDefaultCtor()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Builds first, so hashing needs scope, typeClass and environment to be set.
            build();
            // Each field is folded in with factor 31: ((((58 * 31 + scopeHash) * 31 +
            // typeClassHash) * 31 + environmentHash) * 31) + flag, wrapping on int overflow.
            int result = 58;
            if (this.scope != null) {
                result = result * 31 + this.scope.hashCode();
            }
            if (this.typeClass != null) {
                result = result * 31 + this.typeClass.hashCode();
            }
            if (this.environment != null) {
                result = result * 31 + this.environment.hashCode();
            }
            // The flag adds 1 for true and 0 for false, so two entries that differ only in this
            // flag hash one apart.
            result = result * 31 + (this.hasDefaultCtor ? 1 : 0);
            return result;
        }

        @Override
        public int hashCodeNoContainer() {
            // Same formula as hashCode, so both return the same value.
            build();

            int result = 58;
            if (this.scope != null) {
                result = result * 31 + this.scope.hashCode();
            }
            if (this.typeClass != null) {
                result = result * 31 + this.typeClass.hashCode();
            }
            if (this.environment != null) {
                result = result * 31 + this.environment.hashCode();
            }
            result = result * 31 + (this.hasDefaultCtor ? 1 : 0);
            return result;
        }
    }
}
