/*
 * Collects, in one object, an enum map, structure and exception sets and five scalar values
 * (scope, uuid, cfgObjName, cfgObjectType, namespace) for generating SOAP client types. The same
 * object is first the mutable builder and then, once built, the result. Callers start from
 * create() or create(obj), fill fields through the fluent setters, the add and remove methods or
 * setFieldByName, and then call build(). build() copies the collections, requires every scalar to
 * be non-null and sets the lock flag, after which every method that calls checkNotLocked throws.
 * Empty collections are held as null fields and the getters turn null into an empty map or set.
 * equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build() first.
 */
package com.e1c.g5rt.appengine.soap.client.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Метаданные с информацией о перечислениях, структурах и исключениях для генерации типов клиента SOAP-сервиса
 */
@IgnoreInDumpHash
public final class TypeGenInfoForSoapServiceClientBuilder implements ITypeGenInfoForSoapServiceClient,
        IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Null while no entry is set; an empty map passed to setEnums or setFieldByName is also stored
     * as null, and getEnums maps null to MdMap.empty().
     */
    private MdMap<Term, MdList<Term>> enums;
    /**
     * Null or a set; clearStructures can leave it non-null and empty, which the getter, equals and
     * hashCode treat the same as null.
     */
    private MdSet<Term> structures;
    /**
     * Follows the same null-or-set rules as structures.
     */
    private MdSet<Term> exceptions;
    /**
     * This and the next four fields have no default; build() throws
     * RtMetadataFieldNotInitializedException naming the first of them, in this order, that is
     * still null.
     */
    private VisibilityScope scope;
    private String uuid;
    private Term cfgObjName;
    private String cfgObjectType;
    private NamespaceTerm namespace;
    /**
     * Set only by a build() that passes every check; while true, mutators throw and build()
     * returns at once.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from the two create methods.
     */
    private TypeGenInfoForSoapServiceClientBuilder() {
    }

    /**
     * Добавить элемент в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getEnums()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder addEnums(Term key, MdList<Term> obj) {
        // The lock check comes first, so a rejected call leaves the field exactly as it was, null
        // included.
        checkNotLocked();
        if (enums == null) {
            // Made on first add, so this map belongs to the builder, unlike a map handed to
            // setEnums, which is kept by reference.
            enums = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<>());
        }
        // Entries go straight into the live field; nothing is copied until build().
        enums.put(key, obj);
        return this;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getEnums()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder setEnums(MdMap<Term, MdList<Term>> enums) {
        checkNotLocked();
        // An empty map is stored as null, so getEnums later returns MdMap.empty() and not this
        // object; a non-empty map is kept as the caller's reference until build() copies it.
        if (enums.isEmpty()) {
            this.enums = null;
        } else {
            this.enums = enums;
        }
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getEnums()}<br>
     */
    @Override
    public MdMap<Term, MdList<Term>> getEnums() {
        // Never returns null; before build() the result is the live field, so a caller changing it
        // changes this builder.
        if (enums == null) {
            return MdMap.empty();
        } else {
            return enums;
        }
    }

    /**
     * Добавить элемент в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getStructures()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder addStructures(Term structures) {
        checkNotLocked();
        if (this.structures == null) {
            // The set is created lazily, on the first added element.
            this.structures = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.structures.add(structures);
        return this;
    }

    /**
     * Добавить набор элементов в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getStructures()}<br>
     * @param structures Набор добавляемых значений
     */
    public TypeGenInfoForSoapServiceClientBuilder addAllStructures(Iterable<Term> structures) {
        // Only this Iterable overload checks the source with assertCollectionIsLinked, and it does
        // so before the lock check; a Collection argument binds to the more specific overload
        // below and skips the check.
        MdCollectionsBuilder.assertCollectionIsLinked(structures);
        checkNotLocked();
        if (this.structures == null) {
            this.structures = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        // Elements are added one by one, so a failure partway leaves the earlier ones added.
        for (Term i : structures) {
            this.structures.add(i);
        }
        return this;
    }

    /**
     * Добавить набор элементов в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getStructures()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder addAllStructures(Collection<Term> structures) {
        // Same result as the Iterable form but via addAll, with no linked-collection assertion.
        checkNotLocked();
        if (this.structures == null) {
            this.structures = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.structures.addAll(structures);
        return this;
    }

    /**
     * Метод очищает поле, инициализирующие {@link ITypeGenInfoForSoapServiceClient#getStructures()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder clearStructures() {
        checkNotLocked();
        // Unlike setStructures with an empty set, this leaves a non-null empty set; if the field
        // holds a set given to setStructures or setFieldByName, that caller's set itself is
        // cleared.
        if (this.structures == null) {
            this.structures = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.structures.clear();
        return this;
    }

    /**
     * Удалить элемент из поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getStructures()}
     */
    public TypeGenInfoForSoapServiceClientBuilder removeStructures(Term structures) {
        checkNotLocked();
        // An unset field has nothing to remove, so no set is created.
        if (this.structures == null) {
            return this;
        }
        this.structures.remove(structures);
        return this;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getStructures()}
     */
    public TypeGenInfoForSoapServiceClientBuilder setStructures(MdSet<Term> structures) {
        checkNotLocked();
        // Same empty-to-null rule as setEnums; a non-empty set is shared with the caller until
        // build() copies it.
        if (structures.isEmpty()) {
            this.structures = null;
        } else {
            this.structures = structures;
        }
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getStructures()}<br>
     */
    @Override
    public MdSet<Term> getStructures() {
        // Never returns null; before build() this is the live set.
        if (structures == null) {
            return MdSet.empty();
        } else {
            return structures;
        }
    }

    /**
     * Добавить элемент в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getExceptions()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder addExceptions(Term exceptions) {
        checkNotLocked();
        if (this.exceptions == null) {
            // Created lazily, like the structures set.
            this.exceptions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.exceptions.add(exceptions);
        return this;
    }

    /**
     * Добавить набор элементов в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getExceptions()}<br>
     * @param exceptions Набор добавляемых значений
     */
    public TypeGenInfoForSoapServiceClientBuilder addAllExceptions(Iterable<Term> exceptions) {
        // As with structures, only the Iterable overload asserts the source is linked, and it does
        // so before the lock check.
        MdCollectionsBuilder.assertCollectionIsLinked(exceptions);
        checkNotLocked();
        if (this.exceptions == null) {
            this.exceptions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        // Added one at a time, so a failure partway keeps the earlier elements.
        for (Term i : exceptions) {
            this.exceptions.add(i);
        }
        return this;
    }

    /**
     * Добавить набор элементов в поле, инициализирующее {@link ITypeGenInfoForSoapServiceClient#getExceptions()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder addAllExceptions(Collection<Term> exceptions) {
        checkNotLocked();
        if (this.exceptions == null) {
            // The Collection overload adds through addAll with no linked-collection assertion.
            this.exceptions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.exceptions.addAll(exceptions);
        return this;
    }

    /**
     * Метод очищает поле, инициализирующие {@link ITypeGenInfoForSoapServiceClient#getExceptions()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder clearExceptions() {
        checkNotLocked();
        if (this.exceptions == null) {
            // Leaves a non-null empty set rather than null; a set given by a caller is cleared in
            // place.
            this.exceptions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.exceptions.clear();
        return this;
    }

    /**
     * Удалить элемент из поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getExceptions()}
     */
    public TypeGenInfoForSoapServiceClientBuilder removeExceptions(Term exceptions) {
        checkNotLocked();
        // Returns without creating a set when nothing has been added.
        if (this.exceptions == null) {
            return this;
        }
        this.exceptions.remove(exceptions);
        return this;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getExceptions()}
     */
    public TypeGenInfoForSoapServiceClientBuilder setExceptions(MdSet<Term> exceptions) {
        checkNotLocked();
        // Empty sets are stored as null; a non-empty one is kept by reference until build() copies
        // it.
        if (exceptions.isEmpty()) {
            this.exceptions = null;
        } else {
            this.exceptions = exceptions;
        }
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#getExceptions()}<br>
     */
    @Override
    public MdSet<Term> getExceptions() {
        // Never returns null; unset or emptied exceptions come back as MdSet.empty().
        if (exceptions == null) {
            return MdSet.empty();
        } else {
            return exceptions;
        }
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#scope()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder setScope(VisibilityScope scope) {
        checkNotLocked();
        // No null check here; a null scope is caught only by build().
        this.scope = scope;
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#scope()}<br>
     */
    @Override
    public VisibilityScope scope() {
        return scope;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#uuid()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder setUuid(String uuid) {
        checkNotLocked();
        // Accepts null; build() rejects it.
        this.uuid = uuid;
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#uuid()}<br>
     */
    @Override
    public String uuid() {
        return uuid;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#cfgObjName()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder setCfgObjName(Term cfgObjName) {
        checkNotLocked();
        // Accepts null; build() rejects it.
        this.cfgObjName = cfgObjName;
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#cfgObjName()}<br>
     */
    @Override
    public Term cfgObjName() {
        return cfgObjName;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#cfgObjectType()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder setCfgObjectType(String cfgObjectType) {
        checkNotLocked();
        // Accepts null; build() rejects it.
        this.cfgObjectType = cfgObjectType;
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#cfgObjectType()}<br>
     */
    @Override
    public String cfgObjectType() {
        return cfgObjectType;
    }

    /**
     * Задать значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#namespace()}<br>
     */
    public TypeGenInfoForSoapServiceClientBuilder setNamespace(NamespaceTerm namespace) {
        checkNotLocked();
        // Accepts null; build() rejects it.
        this.namespace = namespace;
        return this;
    }

    /**
     * Возвращает значение поля, инициализирующего {@link ITypeGenInfoForSoapServiceClient#namespace()}<br>
     */
    @Override
    public NamespaceTerm namespace() {
        return namespace;
    }

    /**
     * Returns an empty, unlocked builder; calling build() on it straight away throws for scope,
     * the first required field checked.
     */
    public static TypeGenInfoForSoapServiceClientBuilder create() {
        return new TypeGenInfoForSoapServiceClientBuilder();
    }

    public static TypeGenInfoForSoapServiceClientBuilder create(ITypeGenInfoForSoapServiceClient obj) {
        // The enums are put into a map of this builder's own, so an empty one stays null. The sets
        // obj's getters return are copied into fresh mutable sets, so empty ones arrive as non-null
        // empty values; build() later replaces them with copies.
        TypeGenInfoForSoapServiceClientBuilder newObj = create();
        for (Pair<Term, MdList<Term>> p : obj.getEnums()) {
            newObj.addEnums(p.getFirst(), p.getSecond());
        }
        newObj.structures = obj.getStructures();
        newObj.exceptions = obj.getExceptions();
        // Scalars are copied as references without checks, so a missing one surfaces only when
        // build() runs.
        newObj.scope = obj.scope();
        newObj.uuid = obj.uuid();
        newObj.cfgObjName = obj.cfgObjName();
        newObj.cfgObjectType = obj.cfgObjectType();
        newObj.namespace = obj.namespace();
        newObj.rewrapCollections();
        return newObj;
    }

    /**
     * Copies each non-null set into a new CompactLinkedHashSet, in the source's iteration order
     * via Iterables.addAll, and wraps it as mutable, so later add or remove calls change this
     * builder's own set; the enums map is not touched here.
     */
    public void rewrapCollections() {
        if (this.structures != null) {
            CompactLinkedHashSet<Term> structuresCopy = new CompactLinkedHashSet<>();
            Iterables.addAll(structuresCopy, this.structures);
            this.structures = MdCollectionsBuilder.wrapMutableSet(structuresCopy);
        }
        // The early return only skips the exceptions copy; structures were handled above.
        if (this.exceptions == null) {
            return;
        }
        CompactLinkedHashSet<Term> exceptionsCopy = new CompactLinkedHashSet<>();
        // Same copy-and-wrap step as for structures.
        Iterables.addAll(exceptionsCopy, this.exceptions);
        this.exceptions = MdCollectionsBuilder.wrapMutableSet(exceptionsCopy);
    }

    @Override
    public ITypeGenInfoForSoapServiceClient build() {
        // A second call returns the same object without copying again, so collections are copied
        // only on the first successful build.
        if (_locked) {
            return this;
        }
        // Collections are copied before the required-field checks, so a build() that then throws
        // has still replaced them with copies and leaves the builder unlocked.
        if (enums != null) {
            enums = MdCollectionsBuilder.copyMap(enums);
        }
        if (structures != null) {
            structures = MdCollectionsBuilder.copySet(structures);
        }
        if (exceptions != null) {
            exceptions = MdCollectionsBuilder.copySet(exceptions);
        }
        // Checked in field order; the exception names the first field found null.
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
        // Reached only when all five scalars are non-null.
        _locked = true;
        return this;
    }

    /**
     * Shared guard for every mutator and for setFieldByName.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void setFieldByName(String name, Object obj) {
        // Collection keys are the getter names, while scalars use their accessor names:
        // setFieldByName("scope", s) sets scope, but "getScope" ends in IllegalArgumentException.
        checkNotLocked();
        if (name.equals("getEnums")) {
            // Empty collections become null, as in the setters; a null obj fails here with
            // NullPointerException from isEmpty, and an object of another type with
            // ClassCastException.
            if (((MdMap) obj).isEmpty()) {
                this.enums = null;
                return;
            }
            this.enums = (MdMap<Term, MdList<Term>>) obj;
            return;
        }
        if (name.equals("getStructures")) {
            if (((MdSet) obj).isEmpty()) {
                this.structures = null;
                return;
            }
            this.structures = (MdSet<Term>) obj;
            return;
        }
        if (name.equals("getExceptions")) {
            if (((MdSet) obj).isEmpty()) {
                this.exceptions = null;
                return;
            }
            this.exceptions = (MdSet<Term>) obj;
            return;
        }
        if (name.equals("scope")) {
            // Scalar casts let null through; build() then rejects it.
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
        // Any other name, including a different letter case, ends here.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Because of this call, comparing an unfinished builder can throw
        // RtMetadataFieldNotInitializedException, and comparing a complete one locks it.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ITypeGenInfoForSoapServiceClient)) {
            return false;
        }
        ITypeGenInfoForSoapServiceClient o = (ITypeGenInfoForSoapServiceClient) obj;
        // getEnums() on this object never returns null, so the size-and-entries branch is taken
        // and an unset map compares equal to an empty one.
        if (this.getEnums() == null) {
            if (o.getEnums() != null) {
                return false;
            }
        } else {
            if (o.getEnums() == null) {
                return false;
            }
            if (o.getEnums().size() != this.getEnums().size()) {
                return false;
            }
            // With equal sizes, each of this map's keys is looked up in o; a key missing from o
            // yields null, which fails unless this list is null too.
            for (Pair<Term, MdList<Term>> p : this.getEnums()) {
                Object value;
                value = o.getEnums().get(p.getFirst());
                if (!Objects.equals(p.getSecond(), value)) {
                    return false;
                }
            }
        }
        if (this.getStructures() == null) {
            if (o.getStructures() != null) {
                return false;
            }
        } else {
            if (o.getStructures() == null) {
                return false;
            }
            if (this.getStructures().size() != o.getStructures().size()) {
                return false;
            }
            // Order is ignored: equal size plus containment of each element decides the match.
            for (Object elem : this.getStructures()) {
                if (!o.getStructures().contains((Term) elem)) {
                    return false;
                }
            }
        }
        if (this.getExceptions() == null) {
            if (o.getExceptions() != null) {
                return false;
            }
        } else {
            if (o.getExceptions() == null) {
                return false;
            }
            if (this.getExceptions().size() != o.getExceptions().size()) {
                return false;
            }
            for (Object elem : this.getExceptions()) {
                if (!o.getExceptions().contains((Term) elem)) {
                    return false;
                }
            }
        }
        // Each scalar is compared with equals, and null matches only null.
        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!scope.equals(o.scope())) {
            return false;
        }
        if (this.uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!uuid.equals(o.uuid())) {
            return false;
        }
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Compares the same values in the same order as equals, with the same build() call and its
        // effects.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ITypeGenInfoForSoapServiceClient)) {
            return false;
        }
        ITypeGenInfoForSoapServiceClient o = (ITypeGenInfoForSoapServiceClient) obj;
        if (this.getEnums() == null) {
            if (o.getEnums() != null) {
                return false;
            }
        } else {
            if (o.getEnums() == null) {
                return false;
            }
            if (o.getEnums().size() != this.getEnums().size()) {
                return false;
            }
            // Same key-lookup comparison of enum entries as in equals.
            for (Pair<Term, MdList<Term>> p : this.getEnums()) {
                Object value;
                value = o.getEnums().get(p.getFirst());
                if (!Objects.equals(p.getSecond(), value)) {
                    return false;
                }
            }
        }
        if (this.getStructures() == null) {
            if (o.getStructures() != null) {
                return false;
            }
        } else {
            if (o.getStructures() == null) {
                return false;
            }
            if (this.getStructures().size() != o.getStructures().size()) {
                return false;
            }
            for (Object elem : this.getStructures()) {
                if (!o.getStructures().contains((Term) elem)) {
                    return false;
                }
            }
        }
        if (this.getExceptions() == null) {
            if (o.getExceptions() != null) {
                return false;
            }
        } else {
            if (o.getExceptions() == null) {
                return false;
            }
            if (this.getExceptions().size() != o.getExceptions().size()) {
                return false;
            }
            for (Object elem : this.getExceptions()) {
                if (!o.getExceptions().contains((Term) elem)) {
                    return false;
                }
            }
        }
        // Scalar comparisons mirror those in equals.
        if (this.scope() == null) {
            if (o.scope() != null) {
                return false;
            }
        } else if (!scope.equals(o.scope())) {
            return false;
        }
        if (this.uuid() == null) {
            if (o.uuid() != null) {
                return false;
            }
        } else if (!uuid.equals(o.uuid())) {
            return false;
        }
        if (this.cfgObjName() == null) {
            if (o.cfgObjName() != null) {
                return false;
            }
        } else if (!cfgObjName.equals(o.cfgObjName())) {
            return false;
        }
        if (this.cfgObjectType() == null) {
            if (o.cfgObjectType() != null) {
                return false;
            }
        } else if (!cfgObjectType.equals(o.cfgObjectType())) {
            return false;
        }
        if (this.namespace() == null) {
            if (o.namespace() != null) {
                return false;
            }
        } else if (!namespace.equals(o.namespace())) {
            return false;
        }
        return true;
    }

    /**
     * Also calls build(), with the same locking and exception effects as equals(). The hash starts
     * at 58, adds the hash of each collection element (key hash XOR value hash for an enum entry)
     * so that order does not matter, then folds in each present scalar value as result*31 + hash,
     * with int overflow wrapping. For example, with no enums, one structure whose hash is 7 turns
     * 58 into 58+7 = 65.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (this.getEnums() != null) {
            // Each entry adds its key's hash XOR its list's hash, so the order of entries does
            // not change the result.
            for (Pair<Term, MdList<Term>> p : this.getEnums()) {
                result = result + (p.getFirst().hashCode() ^ Objects.hashCode(p.getSecond()));
            }
        }
        // Tests the field rather than the getter; null and empty sets both add nothing, so
        // structures cleared or never set hash alike.
        if (this.structures != null) {
            for (Object elem : this.getStructures()) {
                result = result + Objects.hashCode(elem);
            }
        }
        if (this.exceptions != null) {
            for (Object elem : this.getExceptions()) {
                result = result + Objects.hashCode(elem);
            }
        }
        // After build() has passed, all five scalars are non-null, so each step runs; with
        // collections summing to S, the result is S*31^5 plus scope*31^4 down to namespace*1, in
        // wrapping int arithmetic.
        if (this.scope != null) {
            result = result*31 + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = result*31 + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = result*31 + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = result*31 + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = result*31 + this.namespace.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, so it agrees with equalsNoContainer as hashCode agrees
        // with equals.
        build();
        int result = 58;
        if (this.getEnums() != null) {
            for (Pair<Term, MdList<Term>> p : this.getEnums()) {
                result = result + (p.getFirst().hashCode() ^ Objects.hashCode(p.getSecond()));
            }
        }
        // As in hashCode, empty and null sets contribute nothing.
        if (this.structures != null) {
            for (Object elem : this.getStructures()) {
                result = result + Objects.hashCode(elem);
            }
        }
        if (this.exceptions != null) {
            for (Object elem : this.getExceptions()) {
                result = result + Objects.hashCode(elem);
            }
        }
        // Same 31-multiplier folding of the five scalars as in hashCode.
        if (this.scope != null) {
            result = result*31 + this.scope.hashCode();
        }
        if (this.uuid != null) {
            result = result*31 + this.uuid.hashCode();
        }
        if (this.cfgObjName != null) {
            result = result*31 + this.cfgObjName.hashCode();
        }
        if (this.cfgObjectType != null) {
            result = result*31 + this.cfgObjectType.hashCode();
        }
        if (this.namespace != null) {
            result = result*31 + this.namespace.hashCode();
        }
        return result;
    }
}
