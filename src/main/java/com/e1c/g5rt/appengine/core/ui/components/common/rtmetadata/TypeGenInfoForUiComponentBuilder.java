/*
 * Collects the fields of an ITypeGenInfoForUiComponent through chained setters and then serves as
 * that object itself: build() checks that every field except contractTypeNames is set, locks the
 * instance and returns it. Once locked, every setter, every add and clear method, and
 * setFieldByName fail with RtMetadataLockedException, while the getters keep working. A missing
 * contract-name list is stored as null and read back as an empty MdList, so readers see empty and
 * absent the same way. equals, hashCode and their NoContainer variants call build() first, so
 * comparing or hashing an unfinished builder either locks it or throws for a missing field.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Builder for {@link ITypeGenInfoForUiComponent}.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForUiComponentBuilder
        implements ITypeGenInfoForUiComponent, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Required together with scope, uuid, cfgObjName, cfgObjectType and namespace: build() throws
     * RtMetadataFieldNotInitializedException naming the first of these it finds null, checking in
     * declaration order.
     */
    private String baseTypeName;
    /**
     * Optional, and null stands for an empty list; it is created lazily by the add and clear
     * methods, while setContractTypeNames and setFieldByName store null instead of an empty list.
     */
    private MdList<String> contractTypeNames;
    private VisibilityScope scope;
    private String uuid;
    private Term cfgObjName;
    private String cfgObjectType;
    private NamespaceTerm namespace;

    /**
     * Set to true by the first build() that passes validation and never reset, so the instance
     * stays read-only from then on.
     */
    private boolean _locked;

    /**
     * Private so that instances come only from create() or create(obj).
     */
    private TypeGenInfoForUiComponentBuilder() {
        _locked = false;
    }

    /**
     * Like the other setters, rejects calls after build() and returns this for chaining; null is
     * accepted here but makes build() fail later.
     */
    public TypeGenInfoForUiComponentBuilder setBaseTypeName(String baseTypeName) {
        checkNotLocked();
        this.baseTypeName = baseTypeName;
        return this;
    }

    @Override
    public String baseTypeName() {
        return baseTypeName;
    }

    @SuppressWarnings("unchecked")
    public TypeGenInfoForUiComponentBuilder addContractTypeNames(String contractTypeNames) {
        checkNotLocked();
        // Lazily creates the backing list on the first addition; later names are appended in call
        // order, which matters because equals and hashCode walk the list element by element.
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.add(contractTypeNames);
        return this;
    }

    public TypeGenInfoForUiComponentBuilder addAllContractTypeNames(Iterable<String> contractTypeNames) {
        // Runs before checkNotLocked, so a failure of this assertion takes precedence over
        // RtMetadataLockedException on a locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (String contractTypeName : contractTypeNames) {
            this.contractTypeNames.add(contractTypeName);
        }
        return this;
    }

    /**
     * Java picks this overload over the Iterable one for any Collection argument, so Collection
     * arguments are appended in one addAll call without the linkage assertion.
     */
    public TypeGenInfoForUiComponentBuilder addAllContractTypeNames(Collection<String> contractTypeNames) {
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.addAll(contractTypeNames);
        return this;
    }

    @SuppressWarnings("unchecked")
    public TypeGenInfoForUiComponentBuilder clearContractTypeNames() {
        checkNotLocked();
        // Creating the list before clearing means the field afterwards holds an empty list rather
        // than null; contractTypeNames() reports an empty list in both cases.
        if (contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.clear();
        return this;
    }

    @SuppressWarnings("unchecked")
    public TypeGenInfoForUiComponentBuilder setContractTypeNames(MdList<String> contractTypeNames) {
        checkNotLocked();
        // An empty argument is stored as null so that empty and absent lists stay alike; a
        // non-empty list is kept by reference until build() replaces it. The argument must not be
        // null, since isEmpty is called on it.
        if (contractTypeNames.isEmpty()) {
            this.contractTypeNames = null;
            return this;
        }
        this.contractTypeNames = contractTypeNames;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MdList<String> contractTypeNames() {
        // Never returns null: an absent list is reported as MdList.empty().
        if (contractTypeNames == null) {
            return MdList.empty();
        }
        return contractTypeNames;
    }

    public TypeGenInfoForUiComponentBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return scope;
    }

    public TypeGenInfoForUiComponentBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return uuid;
    }

    public TypeGenInfoForUiComponentBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return cfgObjName;
    }

    public TypeGenInfoForUiComponentBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return cfgObjectType;
    }

    public TypeGenInfoForUiComponentBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return namespace;
    }

    /**
     * Creates {@link ITypeGenInfoForUiComponent} builder.
     * @return Builder for {@link ITypeGenInfoForUiComponent}
     */
    public static TypeGenInfoForUiComponentBuilder create() {
        return new TypeGenInfoForUiComponentBuilder();
    }

    /**
     * Creates {@link ITypeGenInfoForUiComponent} builder for modifying the specified object.
     * @param obj Object to edit with the builder
     * @return Builder for {@link ITypeGenInfoForUiComponent}
     */
    public static TypeGenInfoForUiComponentBuilder create(ITypeGenInfoForUiComponent obj) {
        // Field values are copied as references, except contractTypeNames, which is copied into a
        // list of this builder; an empty list is stored as null, as the setter does. The new
        // builder is unlocked even if obj was built.
        TypeGenInfoForUiComponentBuilder newObj = create();

        newObj.baseTypeName = obj.baseTypeName();
        newObj.contractTypeNames = obj.contractTypeNames().isEmpty() ? null
                : MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.contractTypeNames()));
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
     * Creates {@link ITypeGenInfoForUiComponent} object.
     * @return {@link ITypeGenInfoForUiComponent} object that represents this builder
     */
    @Override
    public ITypeGenInfoForUiComponent build() {
        // A later build() skips validation and returns the same locked instance.
        if (_locked) {
            return this;
        }

        if (baseTypeName == null) {
            throw new RtMetadataFieldNotInitializedException("baseTypeName");
        }
        // The list is swapped for the result of MdCollectionsBuilder.copyList before the remaining
        // checks run, so if one of them throws, the builder stays unlocked but already holds the
        // replacement list.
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

        // Ensure that the builder object can't be modified.
        _locked = true;

        return this;
    }

    /**
     * Called first by every mutator; throws RtMetadataLockedException once build() has succeeded.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();

        // Assigns the field whose exact name matches, using an unchecked cast, so a value of the
        // wrong type fails with ClassCastException; the lock is checked before the name, so a
        // locked builder rejects even unknown names.
        if (name.equals("baseTypeName")) {
            this.baseTypeName = (String) obj;
            return;
        }
        if (name.equals("contractTypeNames")) {
            // Mirrors setContractTypeNames: an empty list becomes null and a non-empty one is kept
            // by reference; a null value fails on isEmpty.
            if (((MdList<String>) obj).isEmpty()) {
                this.contractTypeNames = null;
                return;
            }
            this.contractTypeNames = (MdList<String>) obj;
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

        // Reached for any name other than the seven field names above, including names that differ
        // only in case.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object obj) {
    	// Locks this builder, or throws RtMetadataFieldNotInitializedException for a missing
    	// required field, before any comparison; the other object is only read through its
    	// getters, not built.
    	build();
    	
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any ITypeGenInfoForUiComponent implementation can be equal to this builder, since every
        // field of o is read through the interface getters.
        if (!(obj instanceof ITypeGenInfoForUiComponent)) {
            return false;
        }

        ITypeGenInfoForUiComponent o = (ITypeGenInfoForUiComponent) obj;
        // Each scalar field follows the same pattern: two nulls match, otherwise the equals of
        // this object's value decides against o's getter result.
        if (this.baseTypeName() == null) {
            if (o.baseTypeName() != null) {
                return false;
            }
        } else {
            if (!this.baseTypeName.equals(o.baseTypeName())) {
                return false;
            }
        }
        if (this.contractTypeNames() == null) {
            if (o.contractTypeNames() != null) {
                return false;
            }
        } else {
            if (o.contractTypeNames() == null) {
                return false;
            }

            // Lists match only with the same length and Objects.equals holding for each pair in
            // order; for example [A, B] against [A, B, C] fails because otherIt still has an
            // element when thisIt is exhausted.
            Iterator thisIt = this.contractTypeNames().iterator();
            Iterator otherIt = o.contractTypeNames().iterator();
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
        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else {
            if (!this.scope.equals(o.scope())) {
                return false;
            }
        }
        if (this.uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else {
            if (!this.uuid.equals(o.uuid())) {
                return false;
            }
        }
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else {
            if (!this.cfgObjName.equals(o.cfgObjName())) {
                return false;
            }
        }
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else {
            if (!this.cfgObjectType.equals(o.cfgObjectType())) {
                return false;
            }
        }
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else {
            if (!this.namespace.equals(o.namespace())) {
                return false;
            }
        }
        
        return true;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equalsNoContainer(Object obj) {
    	// Compares the same seven fields in the same way as equals, including the initial build()
    	// that may lock this builder or throw.
    	build();
    	
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ITypeGenInfoForUiComponent)) {
            return false;
        }

        ITypeGenInfoForUiComponent o = (ITypeGenInfoForUiComponent) obj;
        if (this.baseTypeName() == null) {
            if (o.baseTypeName() != null) {
                return false;
            }
        } else {
            if (!this.baseTypeName.equals(o.baseTypeName())) {
                return false;
            }
        }
        if (this.contractTypeNames() == null) {
            if (o.contractTypeNames() != null) {
                return false;
            }
        } else {
            if (o.contractTypeNames() == null) {
                return false;
            }

            Iterator thisIt = this.contractTypeNames().iterator();
            Iterator otherIt = o.contractTypeNames().iterator();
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
        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else {
            if (!this.scope.equals(o.scope())) {
                return false;
            }
        }
        if (this.uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else {
            if (!this.uuid.equals(o.uuid())) {
                return false;
            }
        }
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else {
            if (!this.cfgObjName.equals(o.cfgObjName())) {
                return false;
            }
        }
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else {
            if (!this.cfgObjectType.equals(o.cfgObjectType())) {
                return false;
            }
        }
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else {
            if (!this.namespace.equals(o.namespace())) {
                return false;
            }
        }
        
        return true;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public int hashCode() {
    	// Like equals, builds first, so the hash is taken over a validated, locked instance whose
    	// fields can no longer be set through this builder.
    	build();
    	
        // Starts at 58 and folds each non-null field with multiplier 31 in declaration order, each
        // contract name separately; for example, with baseTypeName hashing to h and no contract
        // names, the first step gives 31 * 58 + h = 1798 + h, then scope, uuid, cfgObjName,
        // cfgObjectType and namespace are folded the same way.
        int result = 58;
        if (baseTypeName != null) {
            result = 31 * result + baseTypeName.hashCode();
        }
        // An empty or absent list adds no terms, so both hash alike, consistent with equals
        // treating them as equal.
        if (contractTypeNames() != null) {
            Iterator thisIt = this.contractTypeNames().iterator();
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

    @SuppressWarnings("rawtypes")
    @Override
    public int hashCodeNoContainer() {
    	// Computes the same value as hashCode step for step, including the initial build() call.
    	build();
    	
        int result = 58;
        if (baseTypeName != null) {
            result = 31 * result + baseTypeName.hashCode();
        }
        if (contractTypeNames() != null) {
            Iterator thisIt = this.contractTypeNames().iterator();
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
