/*
 * Collects the fields of a client reference type description through chained setters, and the same
 * object then serves as the finished read-only value. build() checks the required fields, replaces
 * each list with a copy from MdCollectionsBuilder and sets a lock flag; after that, every setter,
 * adder, clearer and setFieldByName throws RtMetadataLockedException. Instances come only from the
 * two create() factories: one makes an empty builder, the other copies an existing
 * IClientReferenceTypeInfo. The two list fields stay null until something is added, and their
 * getters turn null into MdList.empty(). equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() first, so comparing or hashing an instance locks it, and fails
 * if a required field is missing.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements the read interface and the builder contracts on one object, so build() returns this
 * very instance rather than a separate value.
 */
@IgnoreInDumpHash
public final class ClientReferenceTypeInfoBuilder implements IClientReferenceTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt {

  private ReferenceType type;
  private QName appliedObjectQName;
  private QName objectFormName;
  private QName listFormName;
  /**
   * Null means an empty list. setCreateOnBasisSources and setFieldByName store null for an empty
   * input, while clearCreateOnBasisSources and create(obj) can leave an empty list here instead.
   * Both forms read back as empty and add nothing to equals or hashCode.
   */
  private MdList<IG5Type> createOnBasisSources;
  /**
   * Follows the same null-or-list rule as createOnBasisSources.
   */
  private MdList<IG5Type> createOnBasisTargets;
  private String appliedObjectPresentation;

  /**
   * Set only by a successful build() and never reset; every mutating method checks it through
   * checkNotLocked.
   */
  private boolean _locked = false;

  /**
   * Private, so instances come only from the create() factories.
   */
  private ClientReferenceTypeInfoBuilder() {
  }

  /**
   * Like every setter here, this throws RtMetadataLockedException once build() has succeeded, and
   * it returns this for chaining.
   */
  public ClientReferenceTypeInfoBuilder setType(final ReferenceType type) {
    checkNotLocked();
    this.type = type;
    return this;
  }

  @Override
  public ReferenceType getType() {
    return type;
  }

  /**
   * Required: build() throws RtMetadataFieldNotInitializedException while this is null.
   */
  public ClientReferenceTypeInfoBuilder setAppliedObjectQName(final QName appliedObjectQName) {
    checkNotLocked();
    this.appliedObjectQName = appliedObjectQName;
    return this;
  }

  @Override
  public QName appliedObjectQName() {
    return appliedObjectQName;
  }

  /**
   * Optional: build() accepts a null value here.
   */
  public ClientReferenceTypeInfoBuilder setObjectFormName(@Nullable final QName objectFormName) {
    checkNotLocked();
    this.objectFormName = objectFormName;
    return this;
  }

  @Override
  public QName objectFormName() {
    return objectFormName;
  }

  public ClientReferenceTypeInfoBuilder setListFormName(@Nullable final QName listFormName) {
    checkNotLocked();
    this.listFormName = listFormName;
    return this;
  }

  @Override
  public QName listFormName() {
    return listFormName;
  }

  /**
   * Creates the backing list on first use, so a builder that never receives a source keeps the
   * field null.
   */
  public ClientReferenceTypeInfoBuilder addCreateOnBasisSources(final IG5Type createOnBasisSources) {
    checkNotLocked();
    if (this.createOnBasisSources == null) {
      this.createOnBasisSources = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    this.createOnBasisSources.add(createOnBasisSources);
    return this;
  }
  /**
   * assertCollectionIsLinked runs before the lock check, so its failure is reported even on a
   * locked builder; elements are appended one by one in iteration order.
   */
  public ClientReferenceTypeInfoBuilder addAllCreateOnBasisSources(final Iterable<IG5Type> createOnBasisSources) {
    MdCollectionsBuilder.assertCollectionIsLinked(createOnBasisSources);
    checkNotLocked();
    if (this.createOnBasisSources == null) {
      this.createOnBasisSources = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    for(IG5Type source : createOnBasisSources) {
      this.createOnBasisSources.add(source);
    }
    return this;
  }
  /**
   * Java picks this overload over the Iterable one for any argument whose static type is a
   * Collection, so such calls skip the assertCollectionIsLinked check and append with addAll.
   */
  public ClientReferenceTypeInfoBuilder addAllCreateOnBasisSources(final Collection<IG5Type> createOnBasisSources) {
    checkNotLocked();
    if (this.createOnBasisSources == null) {
      this.createOnBasisSources = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    this.createOnBasisSources.addAll(createOnBasisSources);
    return this;
  }
  /**
   * On a builder that was never filled, this creates an empty list and then clears it, leaving an
   * empty list instead of null; the getter and the comparisons treat both the same.
   */
  public ClientReferenceTypeInfoBuilder clearCreateOnBasisSources() {
    checkNotLocked();
    if (createOnBasisSources == null) {
      createOnBasisSources = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    createOnBasisSources.clear();
    return this;
  }
  /**
   * An empty argument resets the field to null. A non-empty one is kept by reference until build()
   * swaps it for a copy. The argument must not be null, because isEmpty() is called on it.
   */
  public ClientReferenceTypeInfoBuilder setCreateOnBasisSources(final MdList<IG5Type> createOnBasisSources) {
    checkNotLocked();
    if(createOnBasisSources.isEmpty()) {
      this.createOnBasisSources = null;
      return this;
    }
    this.createOnBasisSources = createOnBasisSources;
    return this;
  }
  /**
   * Never returns null: an unset list reads as MdList.empty().
   */
  @Override
  public MdList<IG5Type> createOnBasisSources() {
    if (createOnBasisSources == null) {
      return MdList.empty();
    }
    return createOnBasisSources;
  }

  /**
   * Creates the targets list on first use, the same way addCreateOnBasisSources does for sources.
   */
  public ClientReferenceTypeInfoBuilder addCreateOnBasisTargets(final IG5Type createOnBasisTargets) {
    checkNotLocked();
    if (this.createOnBasisTargets == null) {
      this.createOnBasisTargets = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    this.createOnBasisTargets.add(createOnBasisTargets);
    return this;
  }
  public ClientReferenceTypeInfoBuilder addAllCreateOnBasisTargets(final Iterable<IG5Type> createOnBasisTargets) {
    MdCollectionsBuilder.assertCollectionIsLinked(createOnBasisTargets);
    checkNotLocked();
    if (this.createOnBasisTargets == null) {
      this.createOnBasisTargets = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    for(IG5Type target : createOnBasisTargets) {
      this.createOnBasisTargets.add(target);
    }
    return this;
  }
  public ClientReferenceTypeInfoBuilder addAllCreateOnBasisTargets(final Collection<IG5Type> createOnBasisTargets) {
    checkNotLocked();
    if (this.createOnBasisTargets == null) {
      this.createOnBasisTargets = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    this.createOnBasisTargets.addAll(createOnBasisTargets);
    return this;
  }
  public ClientReferenceTypeInfoBuilder clearCreateOnBasisTargets() {
    checkNotLocked();
    if (createOnBasisTargets == null) {
      createOnBasisTargets = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    }
    createOnBasisTargets.clear();
    return this;
  }
  /**
   * Mirrors setCreateOnBasisSources: an empty list is stored as null and a non-empty one is kept
   * by reference.
   */
  public ClientReferenceTypeInfoBuilder setCreateOnBasisTargets(final MdList<IG5Type> createOnBasisTargets) {
    checkNotLocked();
    if (createOnBasisTargets.isEmpty()) {
      this.createOnBasisTargets = null;
      return this;
    }
    this.createOnBasisTargets = createOnBasisTargets;
    return this;
  }
  @Override
  public MdList<IG5Type> createOnBasisTargets() {
    if (createOnBasisTargets == null) {
      return MdList.empty();
    }
    return createOnBasisTargets;
  }

  /**
   * Required: build() throws RtMetadataFieldNotInitializedException while this is null.
   */
  public ClientReferenceTypeInfoBuilder setAppliedObjectPresentation(final String appliedObjectPresentation) {
    checkNotLocked();
    this.appliedObjectPresentation = appliedObjectPresentation;
    return this;
  }

  @Override
  public String appliedObjectPresentation() {
    return appliedObjectPresentation;
  }

  /**
   * @return Создает пустой ClientReferenceTypeInfoBuilder
   */
  public static ClientReferenceTypeInfoBuilder create() {
    return new ClientReferenceTypeInfoBuilder();
  }

  /**
   * @param obj PODO для которого будет создан билдер
   * @return Билдер с проинициализированными полями по аналогии с {@code obj}
   */
  public static ClientReferenceTypeInfoBuilder create(final IClientReferenceTypeInfo obj) {
    // Fields are assigned directly, bypassing the setters and their empty-to-null normalisation.
    // The lists from obj are copied into new mutable lists, and because obj may return an empty
    // list, these fields can hold an empty list rather than null.
    final ClientReferenceTypeInfoBuilder newObj = create();
    newObj.type = obj.getType();
    newObj.appliedObjectQName = obj.appliedObjectQName();
    newObj.objectFormName = obj.objectFormName();
    newObj.listFormName = obj.listFormName();
    newObj.createOnBasisSources = copyToMutableList(obj.createOnBasisSources());
    newObj.createOnBasisTargets = copyToMutableList(obj.createOnBasisTargets());
    newObj.appliedObjectPresentation = obj.appliedObjectPresentation();
    return newObj;
  }

  public void rewrapCollections() {
  }

  /**
   * Returns null for a null source. Otherwise it returns a new mutable list with the same elements
   * in the same order, so a source of [A, B] gives a fresh [A, B] that later add calls on the
   * builder can change without touching the source.
   */
  private static MdList<IG5Type> copyToMutableList(final MdList<IG5Type> src) {
    if (src == null) {
      return null;
    }
    final MdList<IG5Type> list = MdCollectionsBuilder.<IG5Type> wrapMutableList(new ArrayList<IG5Type>());
    final Iterator<?> it = src.iterator();
    while (it.hasNext()) {
      list.add((IG5Type) it.next());
    }
    return list;
  }

  /**
   * Будет возвращен не PODO, а сам билдер (они совместимы по интерфейсу).
   * @return Метод НЕ создает скомпилированный POJO, а локает билдер.
   */
  @Override
  public IClientReferenceTypeInfo build() {
    // After one successful call, later calls return at once without checking again. type and
    // appliedObjectQName are checked first, then the lists are replaced by copyList results, and
    // appliedObjectPresentation is checked last. If only the presentation is missing, the
    // exception therefore comes after the lists were replaced, and the builder stays unlocked and
    // open to changes. objectFormName and listFormName may stay null.
    if (_locked) {
      return this;
    }
    if (type == null) {
      throw new RtMetadataFieldNotInitializedException("type");
    }
    if (appliedObjectQName == null) {
      throw new RtMetadataFieldNotInitializedException("appliedObjectQName");
    }
    if (createOnBasisSources != null) {
      createOnBasisSources = MdCollectionsBuilder.<IG5Type> copyList(createOnBasisSources);
    }
    if (createOnBasisTargets != null) {
      createOnBasisTargets = MdCollectionsBuilder.<IG5Type> copyList(createOnBasisTargets);
    }
    if (appliedObjectPresentation == null) {
      throw new RtMetadataFieldNotInitializedException("appliedObjectPresentation");
    }
    _locked = true;
    return this;
  }

  /**
   * Shared guard for every mutator; it throws RtMetadataLockedException once _locked is set.
   */
  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setFieldByName(final String name, final Object obj) {
    checkNotLocked();
    if (name.equals("getType")) {
      type = (ReferenceType)obj;
      return;
    }
    if (name.equals("appliedObjectQName")) {
      appliedObjectQName = (QName)obj;
      return;
    }
    if (name.equals("objectFormName")) {
      objectFormName = (QName)obj;
      return;
    }
    if (name.equals("listFormName")) {
      listFormName = (QName)obj;
      return;
    }
    if (name.equals("createOnBasisSources")) {
      if(((MdList<IG5Type>)obj).isEmpty()) {
        createOnBasisSources = null;
        return;
      }
      createOnBasisSources = (MdList<IG5Type>)obj;
      return;
    }
    if (name.equals("createOnBasisTargets")) {
      if(((MdList<IG5Type>)obj).isEmpty()) {
        createOnBasisTargets = null;
        return;
      }
      createOnBasisTargets = (MdList<IG5Type>)obj;
      return;
    }
    if (name.equals("appliedObjectPresentation")) {
      appliedObjectPresentation = (String)obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(final Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IClientReferenceTypeInfo)) {
      return false;
    }
    final IClientReferenceTypeInfo o = (IClientReferenceTypeInfo) obj;
    if (getType() == null) {
      if (o.getType() != null) {
        return false;
      }
    } else if (!type.equals(o.getType())) {
      return false;
    }
    if (appliedObjectQName() == null) {
      if (o.appliedObjectQName() != null) {
        return false;
      }
    } else if (!appliedObjectQName.equals(o.appliedObjectQName())) {
      return false;
    }
    if (objectFormName() == null) {
      if (o.objectFormName() != null) {
        return false;
      }
    } else if (!objectFormName.equals(o.objectFormName())) {
      return false;
    }
    if (listFormName() == null) {
      if (o.listFormName() != null) {
        return false;
      }
    } else if (!listFormName.equals(o.listFormName())) {
      return false;
    }
    if (createOnBasisSources() == null) {
      if (o.createOnBasisSources() != null) {
        return false;
      }
    } else {
      if (o.createOnBasisSources() == null) {
        return false;
      }
      final Iterator i1 = createOnBasisSources().iterator();
      final Iterator i2 = o.createOnBasisSources().iterator();
      while (i1.hasNext()) {
        if (!i2.hasNext()) {
          return false;
        }
        if (!Objects.equals(i1.next(), i2.next())) {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (createOnBasisTargets() == null) {
      if (o.createOnBasisTargets() != null) {
        return false;
      }
    } else {
      if (o.createOnBasisTargets() == null) {
        return false;
      }
      final Iterator i1 = createOnBasisTargets().iterator();
      final Iterator i2 = o.createOnBasisTargets().iterator();
      while (i1.hasNext()) {
        if (!i2.hasNext()) {
          return false;
        }
        if (!Objects.equals(i1.next(), i2.next())) {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (appliedObjectPresentation() == null) {
      if (o.appliedObjectPresentation() != null) {
        return false;
      }
    } else if (!appliedObjectPresentation.equals(o.appliedObjectPresentation())) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equalsNoContainer(final Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IClientReferenceTypeInfo)) {
      return false;
    }
    final IClientReferenceTypeInfo o = (IClientReferenceTypeInfo) obj;
    if (getType() == null) {
      if (o.getType() != null) {
        return false;
      }
    } else if (!type.equals(o.getType())) {
      return false;
    }
    if (appliedObjectQName() == null) {
      if (o.appliedObjectQName() != null) {
        return false;
      }
    } else if (!appliedObjectQName.equals(o.appliedObjectQName())) {
      return false;
    }
    if (objectFormName() == null) {
      if (o.objectFormName() != null) {
        return false;
      }
    } else if (!objectFormName.equals(o.objectFormName())) {
      return false;
    }
    if (listFormName() == null) {
      if (o.listFormName() != null) {
        return false;
      }
    } else if (!listFormName.equals(o.listFormName())) {
      return false;
    }
    if (createOnBasisSources() == null) {
      if (o.createOnBasisSources() != null) {
        return false;
      }
    } else {
      if (o.createOnBasisSources() == null) {
        return false;
      }
      final Iterator i1 = createOnBasisSources().iterator();
      final Iterator i2 = o.createOnBasisSources().iterator();
      while (i1.hasNext()) {
        if (!i2.hasNext()) {
          return false;
        }
        if (!Objects.equals(i1.next(), i2.next())) {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (createOnBasisTargets() == null) {
      if (o.createOnBasisTargets() != null) {
        return false;
      }
    } else {
      if (o.createOnBasisTargets() == null) {
        return false;
      }
      final Iterator i1 = createOnBasisTargets().iterator();
      final Iterator i2 = o.createOnBasisTargets().iterator();
      while (i1.hasNext()) {
        if (!i2.hasNext()) {
          return false;
        }
        if (!Objects.equals(i1.next(), i2.next())) {
          return false;
        }
      }
      if (i2.hasNext()) {
        return false;
      }
    }
    if (appliedObjectPresentation() == null) {
      if (o.appliedObjectPresentation() != null) {
        return false;
      }
    } else if (!appliedObjectPresentation.equals(o.appliedObjectPresentation())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    build();
    int result = 58;
    if (type != null) {
      result = 31 * result + type.hashCode();
    }
    if (appliedObjectQName != null) {
      result = 31 * result + appliedObjectQName.hashCode();
    }
    if (objectFormName != null) {
      result = 31 * result + objectFormName.hashCode();
    }
    if (listFormName != null) {
      result = 31 * result + listFormName.hashCode();
    }
    if (createOnBasisSources() != null) {
      final Iterator i1 = createOnBasisSources().iterator();
      while (i1.hasNext()) {
        result = result * 31 + Objects.hashCode(i1.next());
      }
    }
    if (createOnBasisTargets() != null) {
      final Iterator i1 = createOnBasisTargets().iterator();
      while (i1.hasNext()) {
        result = result * 31 + Objects.hashCode(i1.next());
      }
    }
    if (appliedObjectPresentation != null) {
      result = 31 * result + appliedObjectPresentation.hashCode();
    }
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    if (type != null) {
      result = 31 * result + type.hashCode();
    }
    if (appliedObjectQName != null) {
      result = 31 * result + appliedObjectQName.hashCode();
    }
    if (objectFormName != null) {
      result = 31 * result + objectFormName.hashCode();
    }
    if (listFormName != null) {
      result = 31 * result + listFormName.hashCode();
    }
    if (createOnBasisSources() != null) {
      final Iterator i1 = createOnBasisSources().iterator();
      while (i1.hasNext()) {
        result = result * 31 + Objects.hashCode(i1.next());
      }
    }
    if (createOnBasisTargets() != null) {
      final Iterator i1 = createOnBasisTargets().iterator();
      while (i1.hasNext()) {
        result = result * 31 + Objects.hashCode(i1.next());
      }
    }
    if (appliedObjectPresentation != null) {
      result = 31 * result + appliedObjectPresentation.hashCode();
    }
    return result;
  }
}
