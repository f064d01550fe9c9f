/*
 * Builder that is also the finished, read-only record of type generation info for a type contract,
 * since it implements the contract, builder and built interfaces at once. Callers get an instance
 * from create(), fill it through the chained setters or setFieldByName, and then call build().
 * build() checks that every required field is present, copies the name list and sets the lock
 * flag. Once locked, every mutator throws through checkNotLocked, while getters keep working.
 * equals, hashCode and their NoContainer variants call build() first, so they throw on an
 * incomplete object and lock a complete one.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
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
public final class TypeGenInfoForTypeContractBuilder
        implements com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Private, so instances come only from the two create factories.
     */
    private TypeGenInfoForTypeContractBuilder() {}

    private ImplementationScope implementationScope;

    private EnvironmentKind environmentKind;

    /**
     * Optional field where null means "no names": the getter then reports MdList.empty(), and
     * setContractTypeNames and setFieldByName turn an empty list back into null.
     */
    private MdList<String> contractTypeNames;

    private VisibilityScope scope;

    private String uuid;

    private Term cfgObjName;

    private String cfgObjectType;

    private NamespaceTerm namespace;

    /**
     * Set only by a successful build() and never cleared; checkNotLocked reads it before each
     * mutation.
     */
    private boolean _locked = false;

    public TypeGenInfoForTypeContractBuilder setImplementationScope(ImplementationScope implementationScope) {
        // Throws RtMetadataLockedException once build() has succeeded; the same guard opens every
        // other mutator.
        checkNotLocked();
        this.implementationScope = implementationScope;
        return this;
    }

    @Override
    public ImplementationScope implementationScope() {
        return implementationScope;
    }

    public TypeGenInfoForTypeContractBuilder setEnvironmentKind(EnvironmentKind environmentKind) {
        checkNotLocked();
        this.environmentKind = environmentKind;
        return this;
    }

    @Override
    public EnvironmentKind environmentKind() {
        return environmentKind;
    }

    /**
     * Creates the backing list on the first add; names keep their call order, and that order
     * matters to equals and hashCode.
     */
    public TypeGenInfoForTypeContractBuilder addContractTypeNames(String contractTypeNames) {
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.add(contractTypeNames);
        return this;

    }

    public TypeGenInfoForTypeContractBuilder addAllContractTypeNames(Iterable<String> contractTypeNames) {
        // The iterable assertion runs before the lock check, so it is reached even on a locked
        // builder.
        MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        for (String item : contractTypeNames) {
            this.contractTypeNames.add(item);
        }
        return this;
    }

    /**
     * With a Collection argument, overload resolution picks this method, which skips the iterable
     * assertion above and adds everything in one addAll call.
     */
    public TypeGenInfoForTypeContractBuilder addAllContractTypeNames(Collection<String> contractTypeNames) {
        checkNotLocked();
        if (this.contractTypeNames == null) {
            this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.contractTypeNames.addAll(contractTypeNames);
        return this;
    }

    public TypeGenInfoForTypeContractBuilder clearContractTypeNames() {
        checkNotLocked();
        // Creating a list here means that after clear() the field is non-null but empty, unlike
        // setContractTypeNames, which stores null for an empty input; both read back as an empty
        // list.
        if (contractTypeNames == null) {
            contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        contractTypeNames.clear();
        return this;
    }

    public TypeGenInfoForTypeContractBuilder setContractTypeNames(MdList<String> contractTypeNames) {
        checkNotLocked();
        // A null argument fails here on isEmpty; a non-empty list is kept by reference until
        // build() replaces it with a copy.
        if (contractTypeNames.isEmpty()) {
            this.contractTypeNames = null;
            return this;
        }
        this.contractTypeNames = contractTypeNames;
        return this;
    }

    @Override
    public MdList<String> contractTypeNames() {
        // Never returns null, so callers and the equality code see an absent list as empty.
        if (contractTypeNames == null) {
            return MdList.empty();
        }
        return contractTypeNames;
    }

    public TypeGenInfoForTypeContractBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        this.scope = scope;
        return this;
    }

    @Override
    public VisibilityScope scope() {
        return scope;
    }

    /**
     * Any non-null string passes build(); no format check is made on the uuid.
     */
    public TypeGenInfoForTypeContractBuilder setUuid(String uuid) {
        checkNotLocked();
        this.uuid = uuid;
        return this;
    }

    @Override
    public String uuid() {
        return uuid;
    }

    public TypeGenInfoForTypeContractBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        this.cfgObjName = cfgObjName;
        return this;
    }

    @Override
    public Term cfgObjName() {
        return cfgObjName;
    }

    public TypeGenInfoForTypeContractBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    @Override
    public String cfgObjectType() {
        return cfgObjectType;
    }

    public TypeGenInfoForTypeContractBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        this.namespace = namespace;
        return this;
    }

    @Override
    public NamespaceTerm namespace() {
        return namespace;
    }

    /**
     * Returns a blank, unlocked builder with every field null.
     */
    public static TypeGenInfoForTypeContractBuilder create() {
        return new TypeGenInfoForTypeContractBuilder();
    }

    /**
     * Values are written straight into the fields without the lock check, so the result is
     * unlocked even if obj was built. contractTypeNames receives a copy of obj's list in a list
     * of this builder, which may be empty instead of null.
     */
    public static TypeGenInfoForTypeContractBuilder create(
            com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract obj) {
        TypeGenInfoForTypeContractBuilder newObj = create();
        // Scalar values are taken from obj's getters by reference; only the name list gets a new
        // container.
        newObj.implementationScope = obj.implementationScope();
        newObj.environmentKind = obj.environmentKind();
        newObj.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(obj.contractTypeNames()));
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public ITypeGenInfoForTypeContract build() {
        // A second build() on a locked instance returns at once, so repeated calls from equals or
        // hashCode do no work and never throw.
        if (_locked) {
            return this;
        }
        // Required fields are checked in declaration order, so the first missing one names the
        // exception; with scope and uuid both null, the message names "scope".
        if (implementationScope == null) {
            throw new RtMetadataFieldNotInitializedException("implementationScope");
        }
        if (environmentKind == null) {
            throw new RtMetadataFieldNotInitializedException("environmentKind");
        }
        if (contractTypeNames != null) {
            // The list is replaced by a copy before the remaining checks, so a build that later
            // fails on scope still leaves this copy in place on an unlocked builder.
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
        // The lock is set only after every check passes; a failed build leaves the builder
        // editable for another attempt.
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("implementationScope")) {
            implementationScope = (ImplementationScope) obj;
            return;
        }
        if (name.equals("environmentKind")) {
            environmentKind = (EnvironmentKind) obj;
            return;
        }
        if (name.equals("contractTypeNames")) {
            // Same normalisation as setContractTypeNames: an empty list is stored as null.
            if (((MdList<String>) obj).isEmpty()) {
                contractTypeNames = null;
                return;
            }
            this.contractTypeNames = (MdList<String>) obj;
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

    @Override
    public boolean equals(Object obj) {
        // Calls build() before comparing, so equality on a builder with a missing required field
        // throws RtMetadataFieldNotInitializedException, and on a complete one locks it.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        // Any implementation of the contract interface can be equal to this one, since the other
        // side is read only through its getters.
        if (!(obj instanceof com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract))
            return false;
        com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract o = (com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract) obj;
        if (this.implementationScope() == null) {
            if (o.implementationScope() != null)
                return false;
        } else if (!implementationScope.equals(o.implementationScope()))
            return false;
        if (this.environmentKind() == null) {
            if (o.environmentKind() != null)
                return false;
        } else if (!environmentKind.equals(o.environmentKind()))
            return false;
        if (this.contractTypeNames() == null) {
            if (o.contractTypeNames() != null)
                return false;
        } else {
            if (o.contractTypeNames() == null)
                return false;
            // Names are compared pairwise in order with Objects.equals, so ["A","B"] and ["B","A"]
            // differ and two null elements match.
            Iterator<?> thisIterator = this.contractTypeNames().iterator();
            Iterator<?> otherIterator = o.contractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            // Elements left in the other list mean it is longer, so the lists differ.
            if (otherIterator.hasNext())
                return false;
        }
        if (this.scope() == null) {
            if (o.scope() != null)
                return false;
        } else if (!scope.equals(o.scope()))
            return false;
        if (this.uuid() == null) {
            if (o.uuid() != null)
                return false;
        } else if (!uuid.equals(o.uuid()))
            return false;
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null)
                return false;
        } else if (!cfgObjName.equals(o.cfgObjName()))
            return false;
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null)
                return false;
        } else if (!cfgObjectType.equals(o.cfgObjectType()))
            return false;
        if (this.namespace() == null) {
            if (o.namespace() != null)
                return false;
        } else if (!namespace.equals(o.namespace()))
            return false;
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Runs exactly the same field-by-field comparison as equals, including the build() call
        // first.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract))
            return false;
        com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract o = (com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeGenInfoForTypeContract) obj;
        if (this.implementationScope() == null) {
            if (o.implementationScope() != null)
                return false;
        } else if (!implementationScope.equals(o.implementationScope()))
            return false;
        if (this.environmentKind() == null) {
            if (o.environmentKind() != null)
                return false;
        } else if (!environmentKind.equals(o.environmentKind()))
            return false;
        if (this.contractTypeNames() == null) {
            if (o.contractTypeNames() != null)
                return false;
        } else {
            if (o.contractTypeNames() == null)
                return false;
            Iterator<?> thisIterator = this.contractTypeNames().iterator();
            Iterator<?> otherIterator = o.contractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (this.scope() == null) {
            if (o.scope() != null)
                return false;
        } else if (!scope.equals(o.scope()))
            return false;
        if (this.uuid() == null) {
            if (o.uuid() != null)
                return false;
        } else if (!uuid.equals(o.uuid()))
            return false;
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null)
                return false;
        } else if (!cfgObjName.equals(o.cfgObjName()))
            return false;
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null)
                return false;
        } else if (!cfgObjectType.equals(o.cfgObjectType()))
            return false;
        if (this.namespace() == null) {
            if (o.namespace() != null)
                return false;
        } else if (!namespace.equals(o.namespace()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Starts at 58 and folds in each non-null field as 31 * result + hash, in declaration
        // order, skipping null fields; one field with hash h gives 58 * 31 + h = 1798 + h.
        int result = 58;
        if (this.implementationScope != null)
            result = 31 * result + this.implementationScope.hashCode();
        if (this.environmentKind != null)
            result = 31 * result + this.environmentKind.hashCode();
        // Each name is folded in the same way, so an empty list adds nothing and matches an absent
        // one, consistent with contractTypeNames() reporting both as empty.
        if (this.contractTypeNames() != null) {
            Iterator<?> thisIterator = this.contractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator.next());
            }
        }
        if (this.scope != null)
            result = 31 * result + this.scope.hashCode();
        if (this.uuid != null)
            result = 31 * result + this.uuid.hashCode();
        if (this.cfgObjName != null)
            result = 31 * result + this.cfgObjName.hashCode();
        if (this.cfgObjectType != null)
            result = 31 * result + this.cfgObjectType.hashCode();
        if (this.namespace != null)
            result = 31 * result + this.namespace.hashCode();
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, which keeps it in step with equalsNoContainer.
        build();
        int result = 58;
        if (this.implementationScope != null)
            result = 31 * result + this.implementationScope.hashCode();
        if (this.environmentKind != null)
            result = 31 * result + this.environmentKind.hashCode();
        if (this.contractTypeNames() != null) {
            Iterator<?> thisIterator = this.contractTypeNames().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator.next());
            }
        }
        if (this.scope != null)
            result = 31 * result + this.scope.hashCode();
        if (this.uuid != null)
            result = 31 * result + this.uuid.hashCode();
        if (this.cfgObjName != null)
            result = 31 * result + this.cfgObjName.hashCode();
        if (this.cfgObjectType != null)
            result = 31 * result + this.cfgObjectType.hashCode();
        if (this.namespace != null)
            result = 31 * result + this.namespace.hashCode();
        return result;
    }
}
