/*
 * Holds the type-generation description of an entity contract as one mutable object that is filled
 * through chained setters and then frozen by build(), which returns the same instance as the
 * read-only contract. Instances come only from the two create factories: an empty one, or a copy
 * of any existing contract. Every mutator first checks the lock, so once build() succeeds they all
 * throw RtMetadataLockedException, as does setFieldByName. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build() first, so comparing or hashing an unbuilt object either
 * validates and locks it or throws because a required field is missing.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class TypeGenInfoForEntityContractBuilder implements ITypeGenInfoForEntityContract, IRtMetadataBuilder,
        IRtMetadataBuilt {
    private ImplementationScope implementationScope;
    /**
     * Row descriptions in insertion order. The field stays null until a row is added or a
     * non-empty list is set, while create(obj) always makes it an empty non-null list. Readers
     * cannot tell the two states apart.
     */
    private MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo;
    /**
     * Names in insertion order. The field is null until a name is added or a non-empty list is
     * set, and the getter reads null as MdList.empty(). clearContractTypeNames and create(obj)
     * leave an empty non-null list instead, which equals and hashCode treat the same as null.
     */
    private MdList<String> contractTypeNames;
    private VisibilityScope scope;
    private String uuid;
    private Term cfgObjName;
    private String cfgObjectType;
    private NamespaceTerm namespace;
    /**
     * Only a successful build() sets this, and nothing sets it back to false, so a built instance
     * stays read-only for good.
     */
    private boolean _locked = false;

    private TypeGenInfoForEntityContractBuilder() {
    }

    public TypeGenInfoForEntityContractBuilder setImplementationScope(ImplementationScope implementationScope) {
        checkNotLocked();
        this.implementationScope = implementationScope;
        return this;
    }

    @Override
    public ImplementationScope implementationScope() {
        return implementationScope;
    }

    /**
     * Appends a fresh row builder and returns that row rather than this, so the caller fills the
     * row in after it is already in the list. The list holds that same object, so later edits to
     * the row are seen through this contract.
     */
    public TabularSectionRowTypeGenInfoBuilder addTabularSectionTypeGenInfo() {
        checkNotLocked();
        // The list is created lazily on first add, so an object that never gets rows keeps the
        // field null.
        if (tabularSectionTypeGenInfo == null) {
            tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        final TabularSectionRowTypeGenInfoBuilder row = TabularSectionRowTypeGenInfoBuilder.create();
        tabularSectionTypeGenInfo.add(row);
        return row;
    }

    /**
     * Appends an existing row as is and returns this for chaining, unlike the no-argument
     * overload, which returns the new row.
     */
    public TypeGenInfoForEntityContractBuilder addTabularSectionTypeGenInfo(TabularSectionRowTypeGenInfo obj) {
        checkNotLocked();
        if (tabularSectionTypeGenInfo == null) {
            tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        tabularSectionTypeGenInfo.add(obj);
        return this;
    }

    /**
     * An empty argument stores null instead, matching the lazily created field. A null argument
     * fails on isEmpty with a NullPointerException. A non-empty list is stored by reference, not
     * copied here.
     */
    public TypeGenInfoForEntityContractBuilder setTabularSectionTypeGenInfo(MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo) {
        checkNotLocked();
        if (tabularSectionTypeGenInfo.isEmpty()) {
            this.tabularSectionTypeGenInfo = null;
            return this;
        }
        this.tabularSectionTypeGenInfo = tabularSectionTypeGenInfo;
        return this;
    }

    @Override
    public MdList<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo() {
        // Never exposes the internal null: an unset or emptied list reads as MdList.empty().
        if (tabularSectionTypeGenInfo == null) {
            return MdList.empty();
        }
        return tabularSectionTypeGenInfo;
    }

    public TypeGenInfoForEntityContractBuilder addContractTypeNames(String contractTypeNames) {
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.add(contractTypeNames);
        return this;
    }

    /**
     * Calls MdCollectionsBuilder.assertCollectionIsLinked on the argument before the lock check,
     * then appends each name in iteration order. A caller whose argument is statically a
     * Collection gets the Collection overload below instead, which skips that assertion.
     */
    public TypeGenInfoForEntityContractBuilder addAllContractTypeNames(Iterable<String> contractTypeNames) {
        MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (final String name : contractTypeNames) {
            this.contractTypeNames.add(name);
        }
        return this;
    }

    /**
     * Java overload resolution picks this overload whenever the static argument type is a
     * Collection. It appends all names in one addAll call.
     */
    public TypeGenInfoForEntityContractBuilder addAllContractTypeNames(Collection<String> contractTypeNames) {
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.addAll(contractTypeNames);
        return this;
    }

    /**
     * Unlike setContractTypeNames with an empty list, this leaves an empty non-null list. Readers
     * see no difference, because the getter and the equality and hash loops treat both states as
     * having no names.
     */
    public TypeGenInfoForEntityContractBuilder clearContractTypeNames() {
        checkNotLocked();
        if (contractTypeNames == null) {
            contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        contractTypeNames.clear();
        return this;
    }

    /**
     * Follows the same rule as setTabularSectionTypeGenInfo: empty means null, null throws on
     * isEmpty, and a non-empty list is kept by reference.
     */
    public TypeGenInfoForEntityContractBuilder setContractTypeNames(MdList<String> contractTypeNames) {
        checkNotLocked();
        if (contractTypeNames.isEmpty()) {
            this.contractTypeNames = null;
            return this;
        }
        this.contractTypeNames = contractTypeNames;
        return this;
    }

    @Override
    public MdList<String> contractTypeNames() {
        if (contractTypeNames == null) {
            return MdList.empty();
        }
        return contractTypeNames;
    }

    public TypeGenInfoForEntityContractBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return scope;
    }

    public TypeGenInfoForEntityContractBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return uuid;
    }

    public TypeGenInfoForEntityContractBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return cfgObjName;
    }

    public TypeGenInfoForEntityContractBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return cfgObjectType;
    }

    public TypeGenInfoForEntityContractBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return namespace;
    }

    public static TypeGenInfoForEntityContractBuilder create() {
        return new TypeGenInfoForEntityContractBuilder();
    }

    /**
     * Fields are assigned directly, without the setters. Lists from the source are stored as its
     * getters return them, so an empty list stays non-null here instead of being turned into null.
     * Their elements are copied into new mutable lists, which are not shared with the source.
     */
    public static TypeGenInfoForEntityContractBuilder create(ITypeGenInfoForEntityContract obj) {
        TypeGenInfoForEntityContractBuilder newObj = create();
        // The copy starts unlocked whether or not the source was built, so it can be edited and
        // built again. Its required fields are not checked until its own build().
        newObj.implementationScope = obj.implementationScope();
        newObj.tabularSectionTypeGenInfo = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        // Rows are added as the very objects the source's getter returns, so the new list shares
        // its row objects with the source.
        for (final TabularSectionRowTypeGenInfo row : obj.tabularSectionTypeGenInfo()) {
            newObj.tabularSectionTypeGenInfo.add(row);
        }
        newObj.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        for (final String name : obj.contractTypeNames()) {
            newObj.contractTypeNames.add(name);
        }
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
     * After the first success, every later call returns this without checking again. Otherwise it
     * checks implementationScope, replaces each non-null list with MdCollectionsBuilder.copyList
     * of it, and then checks the remaining required fields in declared order. The first null field
     * raises RtMetadataFieldNotInitializedException carrying its name. A failure leaves the object
     * unlocked, so the field can still be set and build() retried, although by then the lists have
     * already been replaced. Only the two lists may stay unset.
     */
    @Override
    public ITypeGenInfoForEntityContract build() {
        if (_locked) {
            return this;
        }

        if (implementationScope == null) {
            throw new RtMetadataFieldNotInitializedException("implementationScope");
        }
        if (tabularSectionTypeGenInfo != null) {
            tabularSectionTypeGenInfo = MdCollectionsBuilder.copyList(tabularSectionTypeGenInfo);
        }
        if (contractTypeNames != null) {
            contractTypeNames = MdCollectionsBuilder.copyList(contractTypeNames);
        }
        if (scope == null) {
            throw new RtMetadataFieldNotInitializedException("scope");
        }
        if (uuid == null) {
            throw new RtMetadataFieldNotInitializedException("uuid");
        }
        if (cfgObjName == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjName");
        }
        if (cfgObjectType == null) {
            throw new RtMetadataFieldNotInitializedException("cfgObjectType");
        }
        if (namespace == null) {
            throw new RtMetadataFieldNotInitializedException("namespace");
        }
        // The lock is set only after every check passes, which keeps a failed build editable.
        _locked = true;
        return this;
    }

    /**
     * Guard that every mutator calls first. Once build() has set _locked, it throws
     * RtMetadataLockedException.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Generic setter keyed by the exact, case-sensitive field name. A null name throws
     * NullPointerException and an unknown name throws IllegalArgumentException. The value is cast
     * unchecked to the field's type, so a value of the wrong type fails with ClassCastException.
     * List values follow the setters' rule that an empty list is stored as null.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("implementationScope")) {
            implementationScope = (ImplementationScope) obj;
            return;
        }
        if (name.equals("tabularSectionTypeGenInfo")) {
            // A null value for either list field fails here on isEmpty. For the other fields null
            // is stored as is and is only caught by build().
            if (((MdList<TabularSectionRowTypeGenInfo>) obj).isEmpty()) {
                tabularSectionTypeGenInfo = null;
                return;
            }
            tabularSectionTypeGenInfo = (MdList<TabularSectionRowTypeGenInfo>) obj;
            return;
        }
        if (name.equals("contractTypeNames")) {
            if (((MdList<String>) obj).isEmpty()) {
                contractTypeNames = null;
                return;
            }
            contractTypeNames = (MdList<String>) obj;
            return;
        }
        if (name.equals("scope")) {
            scope = (VisibilityScope) obj;
            return;
        }
        if (name.equals("uuid")) {
            uuid = (String) obj;
            return;
        }
        if (name.equals("cfgObjName")) {
            cfgObjName = (Term) obj;
            return;
        }
        if (name.equals("cfgObjectType")) {
            cfgObjectType = (String) obj;
            return;
        }
        if (name.equals("namespace")) {
            namespace = (NamespaceTerm) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Builds first, so comparing an incomplete object throws, and any completed comparison leaves
     * this object locked. It accepts any ITypeGenInfoForEntityContract, not only this class, and
     * compares field by field in the same order that hashCode folds them. Lists must have the same
     * length and pairwise-equal elements in order: for example, names [a, b] and [b, a] are
     * unequal.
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
        if (!(obj instanceof ITypeGenInfoForEntityContract)) {
            return false;
        }
        final ITypeGenInfoForEntityContract o = (ITypeGenInfoForEntityContract) obj;
        if (implementationScope() == null) {
            if (o.implementationScope() != null) {
                return false;
            }
        } else if (!implementationScope.equals(o.implementationScope())) {
            return false;
        }
        if (tabularSectionTypeGenInfo() == null) {
            if (o.tabularSectionTypeGenInfo() != null) {
                return false;
            }
        } else {
            if (o.tabularSectionTypeGenInfo() == null) {
                return false;
            }
            // Each row on this side is cast to IRtMetadataBuilt and compared with
            // RtMetadataUtils.equalsNoContainer, the comparison that hashCode mirrors with
            // hashCodeNoContainer. A row that is not of that type throws ClassCastException.
            final Iterator<?> thisIt = tabularSectionTypeGenInfo().iterator();
            final Iterator<?> otherIt = o.tabularSectionTypeGenInfo().iterator();
            while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIt.next(), otherIt.next())) {
                    return false;
                }
            }
            // Leftover rows on the other side make the lists unequal. Without this check, a
            // shorter list here would match any longer list with the same prefix.
            if (otherIt.hasNext()) {
                return false;
            }
        }
        if (contractTypeNames() == null) {
            if (o.contractTypeNames() != null) {
                return false;
            }
        } else {
            if (o.contractTypeNames() == null) {
                return false;
            }
            final Iterator<?> thisIt = contractTypeNames().iterator();
            final Iterator<?> otherIt = o.contractTypeNames().iterator();
            while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIt.next(), otherIt.next())) {
                    return false;
                }
            }
            if (otherIt.hasNext()) {
                return false;
            }
        }
        if (scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!scope.equals(o.scope())) {
            return false;
        }
        if (uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!uuid.equals(o.uuid())) {
            return false;
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
        return true;
    }

    /**
     * Runs the same steps as equals, including the build() call, so both methods give the same
     * answer for any argument.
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
        if (!(obj instanceof ITypeGenInfoForEntityContract)) {
            return false;
        }
        final ITypeGenInfoForEntityContract o = (ITypeGenInfoForEntityContract) obj;
        if (implementationScope() == null) {
            if (o.implementationScope() != null) {
                return false;
            }
        } else if (!implementationScope.equals(o.implementationScope())) {
            return false;
        }
        if (tabularSectionTypeGenInfo() == null) {
            if (o.tabularSectionTypeGenInfo() != null) {
                return false;
            }
        } else {
            if (o.tabularSectionTypeGenInfo() == null) {
                return false;
            }
            final Iterator<?> thisIt = tabularSectionTypeGenInfo().iterator();
            final Iterator<?> otherIt = o.tabularSectionTypeGenInfo().iterator();
            while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIt.next(), otherIt.next())) {
                    return false;
                }
            }
            if (otherIt.hasNext()) {
                return false;
            }
        }
        if (contractTypeNames() == null) {
            if (o.contractTypeNames() != null) {
                return false;
            }
        } else {
            if (o.contractTypeNames() == null) {
                return false;
            }
            final Iterator<?> thisIt = contractTypeNames().iterator();
            final Iterator<?> otherIt = o.contractTypeNames().iterator();
            while (thisIt.hasNext()) {
                if (!otherIt.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIt.next(), otherIt.next())) {
                    return false;
                }
            }
            if (otherIt.hasNext()) {
                return false;
            }
        }
        if (scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!scope.equals(o.scope())) {
            return false;
        }
        if (uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!uuid.equals(o.uuid())) {
            return false;
        }
        if (cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
        return true;
    }

    /**
     * Builds first, like equals, so hashing also locks the object. It starts from 58 and folds in
     * each non-null field and each list element with a factor of 31, in the order equals compares
     * them. Example: with implementationScope hashing to h and a single contract name "a", the
     * result goes from 58 to 31*58 + h = 1798 + h, then to (1798 + h)*31 + 97 after the name. An
     * empty or unset list adds nothing, matching equals.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (implementationScope != null) {
            result = 31 * result + implementationScope.hashCode();
        }
        if (tabularSectionTypeGenInfo() != null) {
            final Iterator<?> thisIt = tabularSectionTypeGenInfo().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIt.next());
            }
        }
        if (contractTypeNames() != null) {
            final Iterator<?> thisIt = contractTypeNames().iterator();
            while (thisIt.hasNext()) {
                // Objects.hashCode maps a null name to 0, consistent with the Objects.equals check
                // in equals.
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        if (scope != null) {
            result = 31 * result + scope.hashCode();
        }
        if (uuid != null) {
            result = 31 * result + uuid.hashCode();
        }
        if (cfgObjName != null) {
            result = 31 * result + cfgObjName.hashCode();
        }
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        return result;
    }

    /**
     * Repeats the computation of hashCode, so both return the same value for the same object.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (implementationScope != null) {
            result = 31 * result + implementationScope.hashCode();
        }
        if (tabularSectionTypeGenInfo() != null) {
            final Iterator<?> thisIt = tabularSectionTypeGenInfo().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIt.next());
            }
        }
        if (contractTypeNames() != null) {
            final Iterator<?> thisIt = contractTypeNames().iterator();
            while (thisIt.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIt.next());
            }
        }
        if (scope != null) {
            result = 31 * result + scope.hashCode();
        }
        if (uuid != null) {
            result = 31 * result + uuid.hashCode();
        }
        if (cfgObjName != null) {
            result = 31 * result + cfgObjName.hashCode();
        }
        if (cfgObjectType != null) {
            result = 31 * result + cfgObjectType.hashCode();
        }
        if (namespace != null) {
            result = 31 * result + namespace.hashCode();
        }
        return result;
    }
}
