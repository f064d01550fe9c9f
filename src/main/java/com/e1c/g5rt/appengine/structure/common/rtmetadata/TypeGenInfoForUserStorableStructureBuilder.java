/*
 * Holds type-generation metadata for a storable user structure in one mutable object that serves
 * as both the builder and the finished value. Callers start with create() or copy another
 * instance, fill it through chained setters, add methods or setFieldByName, then call build. build
 * checks that the five scalar fields are set and locks the object, after which every mutator
 * throws RtMetadataLockedException. The contract type name list is optional: a null field means
 * empty, and the accessor then returns MdList.empty(). equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer each call build first, so they work only on a complete object and lock it as
 * a side effect.
 */
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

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
 * The class implements the read interface, the builder interface and the built interface, so build
 * can return this object itself.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForUserStorableStructureBuilder implements ITypeGenInfoForUserStorableStructure, IRtMetadataBuilder, IRtMetadataBuilt {
  /**
   * Null stands for an empty list: the add and clear methods create the list on first use, while
   * the setters store null for an empty argument.
   */
  private MdList<String> contractTypeNames;

  private VisibilityScope scope;

  private String uuid;

  private Term cfgObjName;

  private String cfgObjectType;

  private NamespaceTerm namespace;

  /**
   * Only build sets this flag, and nothing clears it; once it is true, build returns at once and
   * every mutator throws.
   */
  private boolean _locked = false;

  /**
   * Construction goes through create() or create(obj); a fresh builder has every field null and is
   * unlocked.
   */
  private TypeGenInfoForUserStorableStructureBuilder() {
  }

  /**
   * Appends one name at the end, creating the list on the first call; no duplicate check is made
   * here.
   */
  public TypeGenInfoForUserStorableStructureBuilder addContractTypeNames(String contractTypeNames) {
    checkNotLocked();

    if (this.contractTypeNames == null) {
      this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }

    this.contractTypeNames.add(contractTypeNames);

    return this;
  }

  /**
   * The linked-collection assertion runs before the lock check, so it applies even to a locked
   * builder; the names are then appended one at a time in iteration order.
   */
  public TypeGenInfoForUserStorableStructureBuilder addAllContractTypeNames(Iterable<String> contractTypeNames) {
    MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
    checkNotLocked();

    if (this.contractTypeNames == null) {
      this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }

    for (String contractTypeNamesTmp : contractTypeNames) {
      this.contractTypeNames.add(contractTypeNamesTmp);
    }

    return this;
  }

  /**
   * Java picks this overload over the Iterable one when the argument's static type is a
   * Collection, and this path makes no linked-collection assertion.
   */
  public TypeGenInfoForUserStorableStructureBuilder addAllContractTypeNames(Collection<String> contractTypeNames) {
    checkNotLocked();

    if (this.contractTypeNames == null) {
      this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }

    this.contractTypeNames.addAll(contractTypeNames);

    return this;
  }

  /**
   * Leaves a non-null empty list, unlike setContractTypeNames with an empty argument, which stores
   * null; the accessor yields no names either way, but build copies only the non-null list.
   */
  public TypeGenInfoForUserStorableStructureBuilder clearContractTypeNames() {
    checkNotLocked();

    if (contractTypeNames == null) {
      contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }

    contractTypeNames.clear();

    return this;
  }

  /**
   * The argument is kept by reference until build replaces it through copyList. An empty argument
   * resets the field to null, and a null argument throws NullPointerException at isEmpty.
   */
  public TypeGenInfoForUserStorableStructureBuilder setContractTypeNames(MdList<String> contractTypeNames) {
    checkNotLocked();

    if (contractTypeNames.isEmpty()) {
      this.contractTypeNames = null;
      return this;
    }

    this.contractTypeNames = contractTypeNames;

    return this;
  }

  /**
   * Never returns null, because an unset list reads as MdList.empty().
   */
  @Override
  public MdList<String> contractTypeNames() {
    if (contractTypeNames == null) {
      return MdList.empty();
    }
    return contractTypeNames;
  }

  /**
   * Like the other single-field setters, this stores the value without a null check; build is
   * where a null scope is rejected.
   */
  public TypeGenInfoForUserStorableStructureBuilder setScope(VisibilityScope scope) {
    checkNotLocked();

    this.scope = scope;

    return this;
  }

  @Override
  public VisibilityScope scope() {
    return scope;
  }

  /**
   * Any string is accepted here, and build only requires that it is non-null.
   */
  public TypeGenInfoForUserStorableStructureBuilder setUuid(String uuid) {
    checkNotLocked();

    this.uuid = uuid;

    return this;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  public TypeGenInfoForUserStorableStructureBuilder setCfgObjName(Term cfgObjName) {
    checkNotLocked();

    this.cfgObjName = cfgObjName;

    return this;
  }

  @Override
  public Term cfgObjName() {
    return cfgObjName;
  }

  public TypeGenInfoForUserStorableStructureBuilder setCfgObjectType(String cfgObjectType) {
    checkNotLocked();

    this.cfgObjectType = cfgObjectType;

    return this;
  }

  @Override
  public String cfgObjectType() {
    return cfgObjectType;
  }

  /**
   * namespace is the last field build checks, so a missing namespace is reported only when the
   * other four fields are set.
   */
  public TypeGenInfoForUserStorableStructureBuilder setNamespace(NamespaceTerm namespace) {
    checkNotLocked();

    this.namespace = namespace;

    return this;
  }

  @Override
  public NamespaceTerm namespace() {
    return namespace;
  }

  /**
   * StructureCommonMdFactoryProvider hands out this method as the supplier for the name
   * TypeGenInfoForUserStorableStructure.
   */
  public static TypeGenInfoForUserStorableStructureBuilder create() {
    return new TypeGenInfoForUserStorableStructureBuilder();
  }

  /**
   * Field references are taken from obj as they are, and nothing is checked until build; the
   * contract type names go into a list of the builder's own, and an empty one stays null. The new
   * builder is unlocked even when obj was built.
   */
  public static TypeGenInfoForUserStorableStructureBuilder create(ITypeGenInfoForUserStorableStructure obj) {
    TypeGenInfoForUserStorableStructureBuilder newObj = create();

    // Copying names through addContractTypeNames gives newObj a list of its own, so later adds to
    // newObj leave obj's list untouched.
    for (String contractTypeName : obj.contractTypeNames()) {
      newObj.addContractTypeNames(contractTypeName);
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
   * The builder returns itself as the built value; a second call returns at once without copying
   * or checking again.
   */
  @Override
  public ITypeGenInfoForUserStorableStructure build() {
    if (_locked) {
      return this;
    }

    // The list is replaced by copyList's result before any field check, so a build that then
    // throws still leaves the copied list in place and the builder unlocked.
    if (contractTypeNames != null) {
      contractTypeNames = MdCollectionsBuilder.copyList(contractTypeNames);
    }
    // The required fields are checked in this order, and the exception names the first null one;
    // for example, with only uuid unset, scope passes and the exception is built with "uuid".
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
    // Locking comes last, so only a builder whose five required fields are all set ever becomes
    // locked.
    _locked = true;
    return this;
  }

  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  /**
   * Sets a field from its name string. The name must match a field name exactly, case included,
   * any other name throws IllegalArgumentException, and a value of the wrong type throws
   * ClassCastException at its cast.
   */
  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
    if (name.equals("contractTypeNames")) {
      // Applies the same empty-to-null rule as setContractTypeNames, and a null value throws
      // NullPointerException here.
      if (((MdList) obj).isEmpty()) {
        contractTypeNames = null;
        return;
      }
      contractTypeNames = (MdList) obj;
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
   * Calls build first, so comparing a builder with an unset required field throws, and any
   * comparison that gets past build locks it. obj may be any ITypeGenInfoForUserStorableStructure,
   * not only this class.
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
    if (!(obj instanceof ITypeGenInfoForUserStorableStructure)) {
      return false;
    }
    ITypeGenInfoForUserStorableStructure o = (ITypeGenInfoForUserStorableStructure) obj;

    if (this.contractTypeNames() == null) {
      if (o.contractTypeNames() != null) {
        return false;
      }
    }
    else {
      if (o.contractTypeNames() == null) {
        return false;
      }
      // Names are compared pairwise in order, so ["A","B"] and ["B","A"] differ, and extra names
      // on either side make the objects unequal.
      Iterator<?> thisIterator = this.contractTypeNames().iterator();
      Iterator<?> otherIterator = o.contractTypeNames().iterator();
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
    // Each scalar field is compared with its own equals against the value from the other object's
    // accessor.
    if (this.scope() == null) {
      if (o.scope() != null) {
        return false;
      }
    }
    else if (!this.scope.equals(o.scope())) {
      return false;
    }
    if (this.uuid() == null) {
      if (o.uuid() != null) {
        return false;
      }
    }
    else if (!this.uuid.equals(o.uuid())) {
      return false;
    }
    if (this.cfgObjName() == null) {
      if (o.cfgObjName() != null) {
        return false;
      }
    }
    else if (!this.cfgObjName.equals(o.cfgObjName())) {
      return false;
    }
    if (this.cfgObjectType() == null) {
      if (o.cfgObjectType() != null) {
        return false;
      }
    }
    else if (!this.cfgObjectType.equals(o.cfgObjectType())) {
      return false;
    }
    if (this.namespace() == null) {
      if (o.namespace() != null) {
        return false;
      }
    }
    else if (!this.namespace.equals(o.namespace())) {
      return false;
    }
    return true;
  }

  /**
   * Runs the same checks as equals, field for field, and also calls build first.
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
    if (!(obj instanceof ITypeGenInfoForUserStorableStructure)) {
      return false;
    }
    ITypeGenInfoForUserStorableStructure o = (ITypeGenInfoForUserStorableStructure) obj;

    if (this.contractTypeNames() == null) {
      if (o.contractTypeNames() != null) {
        return false;
      }
    }
    else {
      if (o.contractTypeNames() == null) {
        return false;
      }
      Iterator<?> thisIterator = this.contractTypeNames().iterator();
      Iterator<?> otherIterator = o.contractTypeNames().iterator();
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
    if (this.scope() == null) {
      if (o.scope() != null) {
        return false;
      }
    }
    else if (!this.scope.equals(o.scope())) {
      return false;
    }
    if (this.uuid() == null) {
      if (o.uuid() != null) {
        return false;
      }
    }
    else if (!this.uuid.equals(o.uuid())) {
      return false;
    }
    if (this.cfgObjName() == null) {
      if (o.cfgObjName() != null) {
        return false;
      }
    }
    else if (!this.cfgObjName.equals(o.cfgObjName())) {
      return false;
    }
    if (this.cfgObjectType() == null) {
      if (o.cfgObjectType() != null) {
        return false;
      }
    }
    else if (!this.cfgObjectType.equals(o.cfgObjectType())) {
      return false;
    }
    if (this.namespace() == null) {
      if (o.namespace() != null) {
        return false;
      }
    }
    else if (!this.namespace.equals(o.namespace())) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 58 and folds each name in as result*31 + hash, then each non-null field as 31*result
   * + hash. For one name "A" (hash 65), that gives 58*31 + 65 = 1863 before scope is folded in.
   * Name order changes the result, matching the ordered comparison in equals.
   */
  @Override
  public int hashCode() {
    build();
    int result = 58;
    if (this.contractTypeNames() != null) {
      Iterator<?> iterator = this.contractTypeNames().iterator();
      while (iterator.hasNext()) {
        result = result*31 + Objects.hashCode(iterator.next());
      }
    }
    if (scope != null) {
      result = 31*result + scope.hashCode();
    }
    if (uuid != null) {
      result = 31*result + uuid.hashCode();
    }
    if (cfgObjName != null) {
      result = 31*result + cfgObjName.hashCode();
    }
    if (cfgObjectType != null) {
      result = 31*result + cfgObjectType.hashCode();
    }
    if (namespace != null) {
      result = 31*result + namespace.hashCode();
    }
    return result;
  }

  /**
   * Gives the same value as hashCode, so it agrees with equalsNoContainer the way hashCode agrees
   * with equals.
   */
  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    if (this.contractTypeNames() != null) {
      Iterator<?> iterator = this.contractTypeNames().iterator();
      while (iterator.hasNext()) {
        result = result*31 + Objects.hashCode(iterator.next());
      }
    }
    if (scope != null) {
      result = 31*result + scope.hashCode();
    }
    if (uuid != null) {
      result = 31*result + uuid.hashCode();
    }
    if (cfgObjName != null) {
      result = 31*result + cfgObjName.hashCode();
    }
    if (cfgObjectType != null) {
      result = 31*result + cfgObjectType.hashCode();
    }
    if (namespace != null) {
      result = 31*result + namespace.hashCode();
    }
    return result;
  }
}
