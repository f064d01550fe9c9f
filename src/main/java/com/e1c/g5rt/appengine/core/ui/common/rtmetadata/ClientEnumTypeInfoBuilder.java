/*
 * Builder that is also the finished IClientEnumTypeInfo: a Term name, an ordered list of enum
 * items, an optional default item index and a typeClass string. Its nested
 * ClientEnumItemInfoBuilder does the same for each item's name and optional presentation. Callers
 * fill fields through setters, addItems or setFieldByName, then build() checks the required fields
 * and locks, after which setters throw RtMetadataLockedException. The outer build() does not build
 * the items it holds. equals and the hash methods call build() first, so they throw on an
 * incomplete object and lock a complete one.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class ClientEnumTypeInfoBuilder implements IClientEnumTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Required: build() throws RtMetadataFieldNotInitializedException("name") while this is null.
     */
    private Term name;

    /**
     * Order matters to equals and both hashes. Null stands for no items, and items() reports it as
     * MdList.empty().
     */
    private MdList<IClientEnumTypeInfo.IClientEnumItemInfo> items;

    /**
     * Nullable and left null unless set; equals and the hashes treat null as its own value.
     */
    private @Nullable Integer defaultItemIndex;

    /**
     * Required like name: build() refuses to lock while it is null.
     */
    private java.lang.String typeClass;

    private boolean _locked = false;

    private ClientEnumTypeInfoBuilder() {
    }

    public ClientEnumTypeInfoBuilder setName(Term obj) {
        checkNotLocked();
        this.name = obj;
        return this;
    }

    @Override
    public Term name() {
        return this.name;
    }

    /**
     * Appends a new empty ClientEnumItemInfoBuilder and returns it, not this, so the caller fills
     * the item in afterwards. The list holds that same object, so those edits show in the list.
     * The item needs a name before anything builds it.
     */
    public ClientEnumItemInfoBuilder addItems() {
        checkNotLocked();
        MdList<IClientEnumTypeInfo.IClientEnumItemInfo> list = this.items;
        if (list == null) {
            list = MdCollectionsBuilder.wrapMutableList(new ArrayList<IClientEnumTypeInfo.IClientEnumItemInfo>());
            this.items = list;
        }
        ClientEnumItemInfoBuilder item = ClientEnumItemInfoBuilder.create();
        list.add(item);
        return item;
    }

    /**
     * Appends the given item object itself; the list keeps a reference, not a copy.
     */
    public ClientEnumTypeInfoBuilder addItems(IClientEnumTypeInfo.IClientEnumItemInfo obj) {
        checkNotLocked();
        MdList<IClientEnumTypeInfo.IClientEnumItemInfo> list = this.items;
        if (list == null) {
            list = MdCollectionsBuilder.wrapMutableList(new ArrayList<IClientEnumTypeInfo.IClientEnumItemInfo>());
            this.items = list;
        }
        list.add(obj);
        return this;
    }

    /**
     * Keeps the caller's list object. An empty list becomes null, and a null argument fails on
     * isEmpty.
     */
    public ClientEnumTypeInfoBuilder setItems(MdList<IClientEnumTypeInfo.IClientEnumItemInfo> list) {
        checkNotLocked();
        if (list.isEmpty()) {
            this.items = null;
            return this;
        }
        this.items = list;
        return this;
    }

    @Override
    public MdList<IClientEnumTypeInfo.IClientEnumItemInfo> items() {
        if (this.items == null) {
            return MdList.empty();
        } else {
            return this.items;
        }
    }

    public ClientEnumTypeInfoBuilder setDefaultItemIndex(@Nullable Integer obj) {
        checkNotLocked();
        this.defaultItemIndex = obj;
        return this;
    }

    @Override
    public @Nullable Integer defaultItemIndex() {
        return this.defaultItemIndex;
    }

    public ClientEnumTypeInfoBuilder setTypeClass(java.lang.String obj) {
        checkNotLocked();
        this.typeClass = obj;
        return this;
    }

    @Override
    public java.lang.String typeClass() {
        return this.typeClass;
    }

    public static ClientEnumTypeInfoBuilder create() {
        return new ClientEnumTypeInfoBuilder();
    }

    /**
     * Copies field values. The items are copied into a new mutable list, while the item objects
     * themselves are shared with the source.
     */
    public static ClientEnumTypeInfoBuilder create(IClientEnumTypeInfo objToCopy) {
        ClientEnumTypeInfoBuilder newObjBuilder = create();
        newObjBuilder.name = objToCopy.name();
        MdList<IClientEnumTypeInfo.IClientEnumItemInfo> srcItems = objToCopy.items();
        // A null or empty source list leaves items null, matching how setItems stores an empty
        // list.
        if (srcItems != null && !srcItems.isEmpty()) {
            newObjBuilder.items = MdCollectionsBuilder.wrapMutableList(new ArrayList<IClientEnumTypeInfo.IClientEnumItemInfo>());
            Iterator<?> srcIterator = srcItems.iterator();
            while (srcIterator.hasNext()) {
                newObjBuilder.items.add((IClientEnumTypeInfo.IClientEnumItemInfo) srcIterator.next());
            }
        }
        newObjBuilder.defaultItemIndex = objToCopy.defaultItemIndex();
        newObjBuilder.typeClass = objToCopy.typeClass();
        return newObjBuilder;
    }

    /**
     * Does nothing for this type, unlike the AdditionalTypeModelDependencyBuilder version, which
     * copies its set.
     */
    public void rewrapCollections() {
    }

    /**
     * Checks name before handling items and typeClass after, so with both missing the exception
     * names "name" and nothing is locked. Items are replaced with MdCollectionsBuilder.copyList,
     * so a list given to setItems is no longer the one held, but the item objects are not built
     * here. Returns this as the built value, and repeat calls return at once.
     */
    @Override
    public IClientEnumTypeInfo build() {
        if (_locked) {
            return this;
        }
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (items != null) {
            items = MdCollectionsBuilder.copyList(items);
        }
        if (typeClass == null) {
            throw new RtMetadataFieldNotInitializedException("typeClass");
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
     * Name-based setter for the four fields. Values are cast, so a wrong value type throws
     * ClassCastException. Only "items" maps an empty list to null; the others store the value as
     * given, and an unknown name throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("name")) {
            this.name = (Term) value;
            return;
        }
        if (name.equals("items")) {
            MdList<IClientEnumTypeInfo.IClientEnumItemInfo> list = (MdList<IClientEnumTypeInfo.IClientEnumItemInfo>) value;
            if (list.isEmpty()) {
                this.items = null;
                return;
            }
            this.items = (MdList<IClientEnumTypeInfo.IClientEnumItemInfo>) value;
            return;
        }
        if (name.equals("defaultItemIndex")) {
            this.defaultItemIndex = (Integer) value;
            return;
        }
        if (name.equals("typeClass")) {
            this.typeClass = (java.lang.String) value;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Compares field by field: name and typeClass with equals, defaultItemIndex by value, and
     * items pairwise in order through RtMetadataUtils.equalsNoContainer. The same items in another
     * order therefore differ. Each item in this list must be an IRtMetadataBuilt, or the cast
     * throws ClassCastException.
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
        if (!(other instanceof IClientEnumTypeInfo)) {
            return false;
        }
        IClientEnumTypeInfo other1 = (IClientEnumTypeInfo) other;
        if (this.name() == null) {
            if (other1.name() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(other1.name())) {
                return false;
            }
        }
        if (this.items() == null) {
            if (other1.items() != null) {
                return false;
            }
        } else {
            if (other1.items() == null) {
                return false;
            }
            // Walks both lists together: if the other list runs out first, or still has items at
            // the end, the lengths differ.
            Iterator<?> iterator2 = this.items().iterator();
            Iterator<?> iterator3 = other1.items().iterator();
            while (iterator2.hasNext()) {
                if (!iterator3.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator2.next(), iterator3.next())) {
                    return false;
                }
            }
            if (iterator3.hasNext()) {
                return false;
            }
        }
        if (this.defaultItemIndex() == null) {
            if (other1.defaultItemIndex() != null) {
                return false;
            }
        } else {
            if (!this.defaultItemIndex.equals(other1.defaultItemIndex())) {
                return false;
            }
        }
        if (this.typeClass() == null) {
            if (other1.typeClass() != null) {
                return false;
            }
        } else {
            if (!this.typeClass.equals(other1.typeClass())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the same steps as equals, so the two agree for this type.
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
        if (!(someObject instanceof IClientEnumTypeInfo)) {
            return false;
        }
        IClientEnumTypeInfo other1 = (IClientEnumTypeInfo) someObject;
        if (this.name() == null) {
            if (other1.name() != null) {
                return false;
            }
        } else {
            if (!this.name.equals(other1.name())) {
                return false;
            }
        }
        if (this.items() == null) {
            if (other1.items() != null) {
                return false;
            }
        } else {
            if (other1.items() == null) {
                return false;
            }
            Iterator<?> iterator2 = this.items().iterator();
            Iterator<?> iterator3 = other1.items().iterator();
            while (iterator2.hasNext()) {
                if (!iterator3.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) iterator2.next(), iterator3.next())) {
                    return false;
                }
            }
            if (iterator3.hasNext()) {
                return false;
            }
        }
        if (this.defaultItemIndex() == null) {
            if (other1.defaultItemIndex() != null) {
                return false;
            }
        } else {
            if (!this.defaultItemIndex.equals(other1.defaultItemIndex())) {
                return false;
            }
        }
        if (this.typeClass() == null) {
            if (other1.typeClass() != null) {
                return false;
            }
        } else {
            if (!this.typeClass.equals(other1.typeClass())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts at 58 and folds in each non-null field as 31 * hash + fieldHash, with items hashed in
     * order through RtMetadataUtils.hashCodeNoContainer. An empty items list adds nothing, the
     * same as none. With no items and no default index the result is 31 * (31 * 58 +
     * name.hashCode()) + typeClass.hashCode().
     */
    @Override
    public int hashCode() {
        this.build();
        int hash = 58;
        if (this.name != null) {
            hash = 31 * hash + name.hashCode();
        }
        if (this.items() != null) {
            Iterator<?> iterator1 = this.items().iterator();
            while (iterator1.hasNext()) {
                IClientEnumTypeInfo.IClientEnumItemInfo item = (IClientEnumTypeInfo.IClientEnumItemInfo) iterator1.next();
                // hash * 31 here and 31 * hash elsewhere give the same product.
                hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) item);
            }
        }
        if (this.defaultItemIndex != null) {
            hash = 31 * hash + defaultItemIndex.hashCode();
        }
        if (this.typeClass != null) {
            hash = 31 * hash + typeClass.hashCode();
        }
        return hash;
    }

    /**
     * Same formula as hashCode, so both hashes agree.
     */
    @Override
    public int hashCodeNoContainer() {
        this.build();
        int hash = 58;
        if (this.name != null) {
            hash = 31 * hash + name.hashCode();
        }
        if (this.items() != null) {
            Iterator<?> iterator1 = this.items().iterator();
            while (iterator1.hasNext()) {
                IClientEnumTypeInfo.IClientEnumItemInfo item = (IClientEnumTypeInfo.IClientEnumItemInfo) iterator1.next();
                hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) item);
            }
        }
        if (this.defaultItemIndex != null) {
            hash = 31 * hash + defaultItemIndex.hashCode();
        }
        if (this.typeClass != null) {
            hash = 31 * hash + typeClass.hashCode();
        }
        return hash;
    }

    /**
     * One enum item: a required name string and an optional presentation value. It follows the
     * outer builder's lock-on-build rules, and its build() checks only that name is set.
     */
    @IgnoreInDumpHash
    @SuppressWarnings("all")
    public static final class ClientEnumItemInfoBuilder implements IClientEnumTypeInfo.IClientEnumItemInfo, IRtMetadataBuilder, IRtMetadataBuilt {

        /**
         * Required: build() throws RtMetadataFieldNotInitializedException("name") while this is
         * null.
         */
        private java.lang.String name;

        /**
         * Nullable; compared through its own equals and hashed through its own hashCode.
         */
        private @Nullable IValueRtMetadata presentation;

        private boolean _locked = false;

        private ClientEnumItemInfoBuilder() {
        }

        public ClientEnumItemInfoBuilder setName(java.lang.String obj) {
            checkNotLocked();
            this.name = obj;
            return this;
        }

        @Override
        public java.lang.String name() {
            return this.name;
        }

        public ClientEnumItemInfoBuilder setPresentation(@Nullable IValueRtMetadata obj) {
            checkNotLocked();
            this.presentation = obj;
            return this;
        }

        @Override
        public @Nullable IValueRtMetadata presentation() {
            return this.presentation;
        }

        public static ClientEnumItemInfoBuilder create() {
            return new ClientEnumItemInfoBuilder();
        }

        /**
         * Copies both field references, so the presentation object is shared with the source. The
         * copy starts unlocked even when the source was built.
         */
        public static ClientEnumItemInfoBuilder create(IClientEnumTypeInfo.IClientEnumItemInfo objToCopy) {
            ClientEnumItemInfoBuilder newObjBuilder = create();
            newObjBuilder.name = objToCopy.name();
            newObjBuilder.presentation = objToCopy.presentation();
            return newObjBuilder;
        }

        public void rewrapCollections() {
        }

        /**
         * A missing name throws before locking, so the item stays editable. After the first
         * success, repeat calls return this at once.
         */
        @Override
        public IClientEnumTypeInfo.IClientEnumItemInfo build() {
            if (_locked) {
                return this;
            }
            if (name == null) {
                throw new RtMetadataFieldNotInitializedException("name");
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
         * Accepts only "name" and "presentation". Values are cast, so a wrong type throws
         * ClassCastException, and any other name throws IllegalArgumentException.
         */
        @Override
        public void setFieldByName(String name, Object value) {
            checkNotLocked();
            if (name.equals("name")) {
                this.name = (java.lang.String) value;
                return;
            }
            if (name.equals("presentation")) {
                this.presentation = (IValueRtMetadata) value;
                return;
            }
            throw new IllegalArgumentException("Unknown field: " + name);
        }

        /**
         * Compares name and presentation by value after build(), so calling this on an item
         * without a name throws rather than returning false.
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
            if (!(other instanceof IClientEnumTypeInfo.IClientEnumItemInfo)) {
                return false;
            }
            IClientEnumTypeInfo.IClientEnumItemInfo other1 = (IClientEnumTypeInfo.IClientEnumItemInfo) other;
            if (this.name() == null) {
                if (other1.name() != null) {
                    return false;
                }
            } else {
                if (!this.name.equals(other1.name())) {
                    return false;
                }
            }
            if (this.presentation() == null) {
                if (other1.presentation() != null) {
                    return false;
                }
            } else {
                if (!this.presentation.equals(other1.presentation())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Runs the same steps as equals.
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
            if (!(someObject instanceof IClientEnumTypeInfo.IClientEnumItemInfo)) {
                return false;
            }
            IClientEnumTypeInfo.IClientEnumItemInfo other1 = (IClientEnumTypeInfo.IClientEnumItemInfo) someObject;
            if (this.name() == null) {
                if (other1.name() != null) {
                    return false;
                }
            } else {
                if (!this.name.equals(other1.name())) {
                    return false;
                }
            }
            if (this.presentation() == null) {
                if (other1.presentation() != null) {
                    return false;
                }
            } else {
                if (!this.presentation.equals(other1.presentation())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Example: name "a" with no presentation gives 31 * 58 + 97 = 1895; a presentation then
         * makes it 31 * 1895 plus that value's hash.
         */
        @Override
        public int hashCode() {
            this.build();
            int hash = 58;
            if (this.name != null) {
                hash = 31 * hash + name.hashCode();
            }
            if (this.presentation != null) {
                hash = 31 * hash + presentation.hashCode();
            }
            return hash;
        }

        /**
         * Same formula as hashCode.
         */
        @Override
        public int hashCodeNoContainer() {
            this.build();
            int hash = 58;
            if (this.name != null) {
                hash = 31 * hash + name.hashCode();
            }
            if (this.presentation != null) {
                hash = 31 * hash + presentation.hashCode();
            }
            return hash;
        }

    }
}
