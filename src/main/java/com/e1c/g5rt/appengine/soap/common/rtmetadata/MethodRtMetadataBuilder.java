package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collection;
import java.util.Iterator;

/**
 * The class is both the mutable builder and the built IMethodRtMetadata. build returns this, so no
 * separate copy is made, and the only barrier against later change is the lock flag tested by
 * checkNotLocked.
 */
@IgnoreInDumpHash
public final class MethodRtMetadataBuilder implements IMethodRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

  // Field descriptors.

  private java.lang.String name;

  /**
   * Mandatory: while this is null, build throws
   * RtMetadataFieldNotInitializedException("soapAction"), as it does for name.
   */
  private java.lang.String soapAction;

  /**
   * Optional. It may hold a WsdlStructureRtMetadataBuilder created by buildReturnsStructure, which
   * the caller keeps filling by reference, or any value passed to setReturnsStructure. equals and
   * hashCode cast it to IRtMetadataBuilt, so a value that does not implement that interface makes
   * them throw ClassCastException.
   */
  private IWsdlStructureRtMetadata returnsStructure;

  /**
   * Optional return-value descriptor, compared and hashed through IRtMetadataBuilt like
   * returnsStructure. When it is a MethodParamRtMetadataBuilder, that comparison builds and locks
   * it.
   */
  private IMethodParamRtMetadata returns;

  /**
   * Optional; set through buildParamsStructure or setParamsStructure and treated the same way as
   * returnsStructure.
   */
  private IWsdlStructureRtMetadata paramsStructure;

  /**
   * Null stands for "no parameters". setParams and setFieldByName store null for an empty list,
   * addParams creates the list on first use, and params() turns null into MdList.empty(), so
   * readers never see null.
   */
  private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IMethodParamRtMetadata> params;

  /**
   * Mandatory; build throws if it is still null.
   */
  private com.e1c.g5rt.appengine.soap.common.SoapOperationStyle operationStyle;

  /**
   * Defaults to false and is never checked by build, but it always takes part in equals and
   * hashCode.
   */
  private boolean oneWay;

  /**
   * Null stands for "no faults", as with params; faults() returns MdSet.empty() in that case. The
   * set is created lazily as a CompactLinkedHashSet passed to MdCollectionsBuilder.wrapMutableSet.
   */
  private com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.IG5Type> faults;

  /**
   * Mandatory; it is the last field build checks.
   */
  private java.lang.String xmlLocalPart;

  private java.lang.String xmlNamespaceURI;

  // Construction and locking.

  private boolean _locked = false;

  /**
   * Private, so instances come only from the two create factories.
   */
  private MethodRtMetadataBuilder() {
  }

  // Fluent setters for fields.

  public MethodRtMetadataBuilder setName(final java.lang.String name) {
    // Every setter runs checkNotLocked before writing. Once build has succeeded, directly or
    // through equals or hashCode, any setter throws RtMetadataLockedException and the field keeps
    // its value. Each setter returns this for chaining.
    this.checkNotLocked();
    this.name = name;
    return this;
  }

  public java.lang.String name() {
    return this.name;
  }

  public MethodRtMetadataBuilder setSoapAction(final java.lang.String soapAction) {
    this.checkNotLocked();
    this.soapAction = soapAction;
    return this;
  }

  public java.lang.String soapAction() {
    return this.soapAction;
  }

  public WsdlStructureRtMetadataBuilder buildReturnsStructure() {
    this.checkNotLocked();
    // Stores the new empty nested builder at once and hands it back. Whatever the caller later
    // sets on it is seen through returnsStructure(), and a second call replaces the earlier
    // builder.
    final WsdlStructureRtMetadataBuilder builder = WsdlStructureRtMetadataBuilder.create();
    this.returnsStructure = builder;
    return builder;
  }

  public MethodRtMetadataBuilder setReturnsStructure(final @Nullable IWsdlStructureRtMetadata returnsStructure) {
    this.checkNotLocked();
    this.returnsStructure = returnsStructure;
    return this;
  }

  /**
   * Returns the stored value as is, which may be a nested builder that is still being filled.
   */
  public IWsdlStructureRtMetadata returnsStructure() {
    return this.returnsStructure;
  }

  public MethodParamRtMetadataBuilder buildReturns() {
    this.checkNotLocked();
    // Same pattern as buildReturnsStructure: the stored builder is the returned one. The outer
    // build does not build it, so its own mandatory fields are checked only when it is built
    // elsewhere or when equals or hashCode reach it.
    final MethodParamRtMetadataBuilder builder = MethodParamRtMetadataBuilder.create();
    this.returns = builder;
    return builder;
  }

  public MethodRtMetadataBuilder setReturns(final @Nullable IMethodParamRtMetadata returns) {
    this.checkNotLocked();
    this.returns = returns;
    return this;
  }

  public IMethodParamRtMetadata returns() {
    return this.returns;
  }

  public WsdlStructureRtMetadataBuilder buildParamsStructure() {
    this.checkNotLocked();
    // As with buildReturnsStructure, a repeated call discards the builder stored before.
    final WsdlStructureRtMetadataBuilder builder = WsdlStructureRtMetadataBuilder.create();
    this.paramsStructure = builder;
    return builder;
  }

  public MethodRtMetadataBuilder setParamsStructure(final @Nullable IWsdlStructureRtMetadata paramsStructure) {
    this.checkNotLocked();
    this.paramsStructure = paramsStructure;
    return this;
  }

  public IWsdlStructureRtMetadata paramsStructure() {
    return this.paramsStructure;
  }

  public MethodParamRtMetadataBuilder addParams() {
    this.checkNotLocked();
    // The list is created only on the first add, which keeps the rule that a null params field
    // means "no parameters".
    if (this.params == null) {
      this.params = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
          .wrapMutableList(new java.util.ArrayList<IMethodParamRtMetadata>());
    }
    // The new parameter builder is appended before the caller fills it, so parameters keep the
    // order of the addParams calls. That order matters to equals and hashCode.
    final MethodParamRtMetadataBuilder param = MethodParamRtMetadataBuilder.create();
    this.params.add(param);
    return param;
  }

  public MethodRtMetadataBuilder addParams(final IMethodParamRtMetadata obj) {
    this.checkNotLocked();
    if (this.params == null) {
      this.params = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
          .wrapMutableList(new java.util.ArrayList<IMethodParamRtMetadata>());
    }
    // The object is appended as given, without building or checking it.
    this.params.add(obj);
    return this;
  }

  public MethodRtMetadataBuilder setParams(
      final com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IMethodParamRtMetadata> params) {
    this.checkNotLocked();
    // A null argument throws NullPointerException here. An empty list is stored as null so
    // params() falls back to MdList.empty(). A non-empty list is stored by reference and shared
    // with the caller until build replaces it with a MdCollectionsBuilder.copyList copy.
    if (params.isEmpty()) {
      this.params = null;
      return this;
    }
    this.params = params;
    return this;
  }

  public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IMethodParamRtMetadata> params() {
    // Never returns null: an absent list is reported as MdList.empty().
    if (this.params == null) {
      return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
    }
    return this.params;
  }

  public MethodRtMetadataBuilder setOperationStyle(
      final com.e1c.g5rt.appengine.soap.common.SoapOperationStyle operationStyle) {
    this.checkNotLocked();
    this.operationStyle = operationStyle;
    return this;
  }

  public com.e1c.g5rt.appengine.soap.common.SoapOperationStyle operationStyle() {
    return this.operationStyle;
  }

  public MethodRtMetadataBuilder setOneWay(final boolean oneWay) {
    this.checkNotLocked();
    this.oneWay = oneWay;
    return this;
  }

  public boolean isOneWay() {
    return this.oneWay;
  }

  public MethodRtMetadataBuilder addFaults(final com.e1c.g5rt.types.IG5Type faults) {
    this.checkNotLocked();
    // The fault set is created on the first add, like the params list.
    if (this.faults == null) {
      this.faults = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
          .wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
    }
    this.faults.add(faults);
    return this;
  }

  public MethodRtMetadataBuilder addAllFaults(final Iterable<com.e1c.g5rt.types.IG5Type> faults) {
    // The linked-collection assertion runs before checkNotLocked, so the argument is checked even
    // when the builder is already locked. An argument whose static type is a Collection resolves
    // at compile time to the more specific Collection overload, which skips this assertion.
    com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(faults);
    this.checkNotLocked();
    if (this.faults == null) {
      this.faults = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
          .wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
    }
    for (final com.e1c.g5rt.types.IG5Type v : faults) {
      this.faults.add(v);
    }
    return this;
  }

  public MethodRtMetadataBuilder addAllFaults(final Collection<com.e1c.g5rt.types.IG5Type> faults) {
    this.checkNotLocked();
    if (this.faults == null) {
      this.faults = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
          .wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
    }
    // Adds all elements in one addAll call; no linked-collection assertion is made on this path.
    this.faults.addAll(faults);
    return this;
  }

  public MethodRtMetadataBuilder clearFaults() {
    this.checkNotLocked();
    // Unlike setFaults with an empty set, clearing leaves a non-null empty set behind, and
    // faults() then returns that set instead of MdSet.empty(). equals and hashCode treat both
    // alike, because an empty set adds nothing to the hash and compares by size and membership.
    if (this.faults == null) {
      this.faults = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
          .wrapMutableSet(new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>());
    }
    this.faults.clear();
    return this;
  }

  public MethodRtMetadataBuilder removeFaults(final com.e1c.g5rt.types.IG5Type faults) {
    this.checkNotLocked();
    // Removing from a builder that has no faults does nothing rather than creating the set.
    if (this.faults == null) {
      return this;
    }
    this.faults.remove(faults);
    return this;
  }

  public MethodRtMetadataBuilder setFaults(
      final com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.IG5Type> faults) {
    this.checkNotLocked();
    // Same rule as setParams. A null argument throws NullPointerException, an empty set is stored
    // as null, and anything else is shared by reference until build copies it with copySet.
    if (faults.isEmpty()) {
      this.faults = null;
      return this;
    }
    this.faults = faults;
    return this;
  }

  public com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.IG5Type> faults() {
    // Never returns null: absent faults read as MdSet.empty().
    if (this.faults == null) {
      return com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet.empty();
    }
    return this.faults;
  }

  public MethodRtMetadataBuilder setXmlLocalPart(final java.lang.String xmlLocalPart) {
    // The setter accepts null, but xmlLocalPart is mandatory, so a null left here makes build
    // throw.
    this.checkNotLocked();
    this.xmlLocalPart = xmlLocalPart;
    return this;
  }

  public java.lang.String xmlLocalPart() {
    return this.xmlLocalPart;
  }

  public MethodRtMetadataBuilder setXmlNamespaceURI(final @Nullable java.lang.String xmlNamespaceURI) {
    this.checkNotLocked();
    this.xmlNamespaceURI = xmlNamespaceURI;
    return this;
  }

  public java.lang.String xmlNamespaceURI() {
    return this.xmlNamespaceURI;
  }

  // DSL constructor.

  public static MethodRtMetadataBuilder create() {
    // Every reference starts null, oneWay starts false, and the builder starts unlocked.
    return new MethodRtMetadataBuilder();
  }

  // Copy constructor.

  public static MethodRtMetadataBuilder create(final IMethodRtMetadata obj) {
    // Field values are copied by reference, so nested structures, parameter objects and the params
    // and faults collections are shared with obj. When obj is of this class, its params() and
    // faults() never return null, so the copy stores MdList.empty() or MdSet.empty() in place of
    // an absent collection. The copy starts unlocked even if obj is locked. rewrapCollections
    // moves it onto collections of its own.
    final MethodRtMetadataBuilder newObj = create();
    newObj.name = obj.name();
    newObj.soapAction = obj.soapAction();
    newObj.returnsStructure = obj.returnsStructure();
    newObj.returns = obj.returns();
    newObj.paramsStructure = obj.paramsStructure();
    newObj.params = obj.params();
    newObj.operationStyle = obj.operationStyle();
    newObj.oneWay = obj.isOneWay();
    newObj.faults = obj.faults();
    newObj.xmlLocalPart = obj.xmlLocalPart();
    newObj.xmlNamespaceURI = obj.xmlNamespaceURI();
    return newObj;
  }

  /**
   * Re-wraps the params list and the faults set into new mutable collections.
   */
  public void rewrapCollections() {
    // Both collections are rewrapped, and absent ones stay null.
    if (this.params != null) {
      // Elements go into a new ArrayList before wrapping, so later addParams calls change only
      // this builder's list. The parameter objects themselves stay shared.
      final java.util.ArrayList<IMethodParamRtMetadata> locParams = new java.util.ArrayList<>();
      com.google.common.collect.Iterators.addAll(locParams, this.params.iterator());
      this.params = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(locParams);
    }
    if (this.faults == null) {
      return;
    }
    // Same for faults: a new CompactLinkedHashSet receives the elements in iteration order and
    // replaces the shared set.
    final com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<com.e1c.g5rt.types.IG5Type> locFaults = new com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet<>();
    com.google.common.collect.Iterables.addAll(locFaults, this.faults);
    this.faults = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(locFaults);
  }

  /**
   * Returns this in both outcomes. Mandatory fields are checked in the order name, soapAction,
   * operationStyle, xmlLocalPart, so the exception names the first one missing in that order. For
   * example, with soapAction and xmlLocalPart both unset it reports soapAction.
   */
  @Override
  public IMethodRtMetadata build() {
    // Check if already locked and return the current object if it is.
    if (this._locked) {
      // A locked object has already passed every check, so nothing is rechecked or copied again.
      return this;
    }
    // Checking mandatory fields.
    if (this.name == null) {
      throw new RtMetadataFieldNotInitializedException("name");
    }
    if (this.soapAction == null) {
      throw new RtMetadataFieldNotInitializedException("soapAction");
    }
    if (this.params != null) {
      // This runs before operationStyle and xmlLocalPart are checked. A build that then throws has
      // already replaced params with this copy while leaving the object unlocked, and a repeated
      // build copies it again.
      this.params = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(this.params);
    }
    if (this.operationStyle == null) {
      throw new RtMetadataFieldNotInitializedException("operationStyle");
    }
    if (this.faults != null) {
      // Faults are replaced by a copySet copy before xmlLocalPart is checked, with the same effect
      // on a failed build as for params.
      this.faults = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copySet(this.faults);
    }
    if (this.xmlLocalPart == null) {
      throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
    }
    // The lock is set only after every check passes, so a failed build leaves the builder
    // editable.
    this._locked = true;
    return this;
  }

  /**
   * Shared guard for every mutator. build and the read accessors do not call it, so reads work
   * both before and after locking.
   */
  private void checkNotLocked() {
    if (this._locked) {
      throw new RtMetadataLockedException();
    }
  }

  /**
   * Keys follow the accessor names, so the flag is addressed as "isOneWay", not "oneWay". Each
   * branch casts obj to the field's type. A wrong type throws ClassCastException, a null for
   * "isOneWay" throws NullPointerException on unboxing, and an unknown key throws
   * IllegalArgumentException after the lock check.
   */
  @Override
  public void setFieldByName(final java.lang.String name, final Object obj) {
    checkNotLocked();
    if (name.equals("name")) {
      this.name = (java.lang.String) obj;
      return;
    }
    if (name.equals("soapAction")) {
      this.soapAction = (java.lang.String) obj;
      return;
    }
    if (name.equals("returnsStructure")) {
      this.returnsStructure = (IWsdlStructureRtMetadata) obj;
      return;
    }
    if (name.equals("returns")) {
      this.returns = (IMethodParamRtMetadata) obj;
      return;
    }
    if (name.equals("paramsStructure")) {
      this.paramsStructure = (IWsdlStructureRtMetadata) obj;
      return;
    }
    if (name.equals("params")) {
      // Mirrors setParams: an empty list is stored as null, and a null obj throws
      // NullPointerException at isEmpty.
      if (((com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IMethodParamRtMetadata>) obj).isEmpty()) {
        this.params = null;
      } else {
        this.params = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<IMethodParamRtMetadata>) obj;
      }
      return;
    }
    if (name.equals("operationStyle")) {
      this.operationStyle = (com.e1c.g5rt.appengine.soap.common.SoapOperationStyle) obj;
      return;
    }
    if (name.equals("isOneWay")) {
      this.oneWay = (java.lang.Boolean) obj;
      return;
    }
    if (name.equals("faults")) {
      // Mirrors setFaults for the empty and null cases.
      if (((com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.IG5Type>) obj).isEmpty()) {
        this.faults = null;
      } else {
        this.faults = (com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.IG5Type>) obj;
      }
      return;
    }
    if (name.equals("xmlLocalPart")) {
      this.xmlLocalPart = (java.lang.String) obj;
      return;
    }
    if (name.equals("xmlNamespaceURI")) {
      this.xmlNamespaceURI = (java.lang.String) obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  // Auxiliary methods.

  @Override
  public boolean equals(final Object obj) {
    // build runs before the identity check, so even x.equals(x) throws when a mandatory field is
    // missing, and every successful call locks this object. obj is read only through its
    // IMethodRtMetadata accessors, so an instance of another implementation can compare equal.
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IMethodRtMetadata)) {
      return false;
    }
    final IMethodRtMetadata o = (IMethodRtMetadata) obj;
    if (this.name() == null) {
      if (o.name() != null) {
        return false;
      }
    } else {
      if (!this.name.equals(o.name())) {
        return false;
      }
    }
    if (this.soapAction() == null) {
      if (o.soapAction() != null) {
        return false;
      }
    } else {
      if (!this.soapAction.equals(o.soapAction())) {
        return false;
      }
    }
    if (this.returnsStructure() == null) {
      if (o.returnsStructure() != null) {
        return false;
      }
    } else {
      if (!((IRtMetadataBuilt) this.returnsStructure).equalsNoContainer(o.returnsStructure())) {
        return false;
      }
    }
    if (this.returns() == null) {
      if (o.returns() != null) {
        return false;
      }
    } else {
      // When the stored value is a MethodParamRtMetadataBuilder, its equalsNoContainer builds it
      // first, so an incomplete return descriptor makes this equals throw.
      if (!((IRtMetadataBuilt) this.returns).equalsNoContainer(o.returns())) {
        return false;
      }
    }
    if (this.paramsStructure() == null) {
      if (o.paramsStructure() != null) {
        return false;
      }
    } else {
      if (!((IRtMetadataBuilt) this.paramsStructure).equalsNoContainer(o.paramsStructure())) {
        return false;
      }
    }
    if (this.params() == null) {
      if (o.params() != null) {
        return false;
      }
    } else {
      if (o.params() == null) {
        return false;
      }
      // Parameters are compared pairwise in order, so the same parameters in another order are
      // unequal. With [a, b] here and [a] in obj, the second pass finds no outer element and
      // returns false. With [a] here and [a, b] there, the check after the loop returns false.
      final Iterator<IMethodParamRtMetadata> $iterator = this.params().iterator();
      final Iterator<IMethodParamRtMetadata> $outer_iterator = o.params().iterator();
      while ($iterator.hasNext()) {
        if (!$outer_iterator.hasNext()) {
          return false;
        }
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) $iterator.next(), $outer_iterator.next())) {
          return false;
        }
      }
      if ($outer_iterator.hasNext()) {
        return false;
      }
    }
    if (this.operationStyle() == null) {
      if (o.operationStyle() != null) {
        return false;
      }
    } else {
      if (!this.operationStyle.equals(o.operationStyle())) {
        return false;
      }
    }
    // The flag always takes part in the comparison, even though build never requires it to be set.
    if (this.oneWay != o.isOneWay()) {
      return false;
    }
    if (this.faults() == null) {
      if (o.faults() != null) {
        return false;
      }
    } else {
      if (o.faults() == null) {
        return false;
      }
      // Faults are compared as a set, regardless of order: the sizes must be equal and every
      // element here must be contained in obj's set. For example, {X, Y} and {Y, X} are equal.
      if (this.faults().size() != o.faults().size()) {
        return false;
      }
      final Iterator<com.e1c.g5rt.types.IG5Type> $iterator = this.faults().iterator();
      while ($iterator.hasNext()) {
        if (!o.faults().contains($iterator.next())) {
          return false;
        }
      }
    }
    if (this.xmlLocalPart() == null) {
      if (o.xmlLocalPart() != null) {
        return false;
      }
    } else {
      if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
        return false;
      }
    }
    if (this.xmlNamespaceURI() == null) {
      if (o.xmlNamespaceURI() != null) {
        return false;
      }
    } else {
      if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean equalsNoContainer(final Object obj) {
    // Runs the same field-by-field comparison as equals, nested values included via
    // equalsNoContainer, and likewise builds and locks this object first.
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IMethodRtMetadata)) {
      return false;
    }
    final IMethodRtMetadata o = (IMethodRtMetadata) obj;
    if (this.name() == null) {
      if (o.name() != null) {
        return false;
      }
    } else {
      if (!this.name.equals(o.name())) {
        return false;
      }
    }
    if (this.soapAction() == null) {
      if (o.soapAction() != null) {
        return false;
      }
    } else {
      if (!this.soapAction.equals(o.soapAction())) {
        return false;
      }
    }
    if (this.returnsStructure() == null) {
      if (o.returnsStructure() != null) {
        return false;
      }
    } else {
      if (!((IRtMetadataBuilt) this.returnsStructure).equalsNoContainer(o.returnsStructure())) {
        return false;
      }
    }
    if (this.returns() == null) {
      if (o.returns() != null) {
        return false;
      }
    } else {
      if (!((IRtMetadataBuilt) this.returns).equalsNoContainer(o.returns())) {
        return false;
      }
    }
    if (this.paramsStructure() == null) {
      if (o.paramsStructure() != null) {
        return false;
      }
    } else {
      if (!((IRtMetadataBuilt) this.paramsStructure).equalsNoContainer(o.paramsStructure())) {
        return false;
      }
    }
    if (this.params() == null) {
      if (o.params() != null) {
        return false;
      }
    } else {
      if (o.params() == null) {
        return false;
      }
      final Iterator<IMethodParamRtMetadata> $iterator = this.params().iterator();
      final Iterator<IMethodParamRtMetadata> $outer_iterator = o.params().iterator();
      while ($iterator.hasNext()) {
        if (!$outer_iterator.hasNext()) {
          return false;
        }
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) $iterator.next(), $outer_iterator.next())) {
          return false;
        }
      }
      if ($outer_iterator.hasNext()) {
        return false;
      }
    }
    if (this.operationStyle() == null) {
      if (o.operationStyle() != null) {
        return false;
      }
    } else {
      if (!this.operationStyle.equals(o.operationStyle())) {
        return false;
      }
    }
    if (this.oneWay != o.isOneWay()) {
      return false;
    }
    if (this.faults() == null) {
      if (o.faults() != null) {
        return false;
      }
    } else {
      if (o.faults() == null) {
        return false;
      }
      if (this.faults().size() != o.faults().size()) {
        return false;
      }
      final Iterator<com.e1c.g5rt.types.IG5Type> $iterator = this.faults().iterator();
      while ($iterator.hasNext()) {
        if (!o.faults().contains($iterator.next())) {
          return false;
        }
      }
    }
    if (this.xmlLocalPart() == null) {
      if (o.xmlLocalPart() != null) {
        return false;
      }
    } else {
      if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
        return false;
      }
    }
    if (this.xmlNamespaceURI() == null) {
      if (o.xmlNamespaceURI() != null) {
        return false;
      }
    } else {
      if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The build call makes hashing an incomplete builder throw and locks a complete one, so a
    // builder used as a hash key can no longer change.
    build();
    // Each present field except faults is folded in as result = 31 * result + hash, and a null field is skipped
    // rather than counted as 0. For example, with name present the first step gives 31 * 58 + h =
    // 1798 + h, where h is the name's hash. The arithmetic wraps on int overflow.
    int result = 58;
    if (this.name != null) {
      result = 31 * result + this.name.hashCode();
    }
    if (this.soapAction != null) {
      result = 31 * result + this.soapAction.hashCode();
    }
    if (this.returnsStructure != null) {
      result = 31 * result + ((IRtMetadataBuilt) this.returnsStructure).hashCodeNoContainer();
    }
    if (this.returns != null) {
      result = 31 * result + ((IRtMetadataBuilt) this.returns).hashCodeNoContainer();
    }
    if (this.paramsStructure != null) {
      result = 31 * result + ((IRtMetadataBuilt) this.paramsStructure).hashCodeNoContainer();
    }
    if (this.params() != null) {
      final Iterator<IMethodParamRtMetadata> $iterator = this.params().iterator();
      while ($iterator.hasNext()) {
        // Parameters are folded in order, one step each, matching the ordered comparison in
        // equals. An absent list reads as MdList.empty() and adds nothing.
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) $iterator.next());
      }
    }
    if (this.operationStyle != null) {
      result = 31 * result + this.operationStyle.hashCode();
    }
    // The flag is always folded, as 1 or 0. For example, a running value r becomes 31 * r + 1 when
    // oneWay is true and 31 * r when it is false.
    result = 31 * result + (this.oneWay ? 1 : 0);
    if (this.faults != null) {
      final Iterator<com.e1c.g5rt.types.IG5Type> $iterator = this.faults().iterator();
      while ($iterator.hasNext()) {
        // Fault hashes are added without folding, so their order does not matter. Objects.hashCode
        // counts a null element as 0.
        result += java.util.Objects.hashCode($iterator.next());
      }
    }
    if (this.xmlLocalPart != null) {
      result = 31 * result + this.xmlLocalPart.hashCode();
    }
    if (this.xmlNamespaceURI != null) {
      result = 31 * result + this.xmlNamespaceURI.hashCode();
    }
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    // Computes the same value with the same formula as hashCode, and also calls build first.
    build();
    int result = 58;
    if (this.name != null) {
      result = 31 * result + this.name.hashCode();
    }
    if (this.soapAction != null) {
      result = 31 * result + this.soapAction.hashCode();
    }
    if (this.returnsStructure != null) {
      result = 31 * result + ((IRtMetadataBuilt) this.returnsStructure).hashCodeNoContainer();
    }
    if (this.returns != null) {
      result = 31 * result + ((IRtMetadataBuilt) this.returns).hashCodeNoContainer();
    }
    if (this.paramsStructure != null) {
      result = 31 * result + ((IRtMetadataBuilt) this.paramsStructure).hashCodeNoContainer();
    }
    if (this.params() != null) {
      final Iterator<IMethodParamRtMetadata> $iterator = this.params().iterator();
      while ($iterator.hasNext()) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) $iterator.next());
      }
    }
    if (this.operationStyle != null) {
      result = 31 * result + this.operationStyle.hashCode();
    }
    result = 31 * result + (this.oneWay ? 1 : 0);
    if (this.faults != null) {
      final Iterator<com.e1c.g5rt.types.IG5Type> $iterator = this.faults().iterator();
      while ($iterator.hasNext()) {
        result += java.util.Objects.hashCode($iterator.next());
      }
    }
    if (this.xmlLocalPart != null) {
      result = 31 * result + this.xmlLocalPart.hashCode();
    }
    if (this.xmlNamespaceURI != null) {
      result = 31 * result + this.xmlNamespaceURI.hashCode();
    }
    return result;
  }

  /**
   * Parameter or return-value descriptor built the same way as the outer class. Its fluent setters
   * are guarded by a lock flag, and build checks name, g5Type, xmlType and xmlLocalPart and then
   * locks. equals and hashCode build first. Instances come from the outer addParams and
   * buildReturns or from the create factories. It holds no collections, so build copies nothing.
   */
  @IgnoreInDumpHash
  public static final class MethodParamRtMetadataBuilder implements IMethodParamRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    // Field descriptors.

    private java.lang.String partName;

    /**
     * Mandatory, as are g5Type, xmlType and xmlLocalPart. partName, defaultValue, fixedValue and
     * xmlNamespaceURI may stay null.
     */
    private java.lang.String name;

    /**
     * Compared with its own equals and hashed with hashCode, not through IRtMetadataBuilt.
     */
    private com.e1c.g5rt.types.IG5Type g5Type;

    /**
     * The four boolean flags default to false and are never checked by build, but they always take
     * part in equals and hashCode.
     */
    private boolean required;

    private boolean nillable;

    private boolean array;

    private XmlType xmlType;

    private boolean qualified;

    private java.lang.String defaultValue;

    private java.lang.String fixedValue;

    private java.lang.String xmlLocalPart;

    private java.lang.String xmlNamespaceURI;

    // Construction and locking.

    private boolean _locked = false;

    /**
     * Private; instances come from create().
     */
    private MethodParamRtMetadataBuilder() {
    }

    // Fluent setters for fields.

    public MethodParamRtMetadataBuilder setPartName(final @Nullable java.lang.String partName) {
      // As in the outer builder, each setter checks the lock first and returns this. Once this
      // parameter is built, for instance as a side effect of comparing or hashing the outer
      // method, further setters throw RtMetadataLockedException.
      this.checkNotLocked();
      this.partName = partName;
      return this;
    }

    public java.lang.String partName() {
      return this.partName;
    }

    public MethodParamRtMetadataBuilder setName(final java.lang.String name) {
      this.checkNotLocked();
      this.name = name;
      return this;
    }

    public java.lang.String name() {
      return this.name;
    }

    public MethodParamRtMetadataBuilder setG5Type(final com.e1c.g5rt.types.IG5Type g5Type) {
      this.checkNotLocked();
      this.g5Type = g5Type;
      return this;
    }

    public com.e1c.g5rt.types.IG5Type g5Type() {
      return this.g5Type;
    }

    public MethodParamRtMetadataBuilder setRequired(final boolean required) {
      this.checkNotLocked();
      this.required = required;
      return this;
    }

    public boolean isRequired() {
      return this.required;
    }

    public MethodParamRtMetadataBuilder setNillable(final boolean nillable) {
      this.checkNotLocked();
      this.nillable = nillable;
      return this;
    }

    public boolean isNillable() {
      return this.nillable;
    }

    public MethodParamRtMetadataBuilder setArray(final boolean array) {
      this.checkNotLocked();
      this.array = array;
      return this;
    }

    public boolean isArray() {
      return this.array;
    }

    public MethodParamRtMetadataBuilder setXmlType(
        final XmlType xmlType) {
      this.checkNotLocked();
      this.xmlType = xmlType;
      return this;
    }

    public XmlType xmlType() {
      return this.xmlType;
    }

    public MethodParamRtMetadataBuilder setQualified(final boolean qualified) {
      this.checkNotLocked();
      this.qualified = qualified;
      return this;
    }

    public boolean isQualified() {
      return this.qualified;
    }

    public MethodParamRtMetadataBuilder setDefaultValue(final @Nullable java.lang.String defaultValue) {
      this.checkNotLocked();
      this.defaultValue = defaultValue;
      return this;
    }

    public java.lang.String defaultValue() {
      return this.defaultValue;
    }

    public MethodParamRtMetadataBuilder setFixedValue(final @Nullable java.lang.String fixedValue) {
      this.checkNotLocked();
      this.fixedValue = fixedValue;
      return this;
    }

    public java.lang.String fixedValue() {
      return this.fixedValue;
    }

    public MethodParamRtMetadataBuilder setXmlLocalPart(final java.lang.String xmlLocalPart) {
      this.checkNotLocked();
      this.xmlLocalPart = xmlLocalPart;
      return this;
    }

    public java.lang.String xmlLocalPart() {
      return this.xmlLocalPart;
    }

    public MethodParamRtMetadataBuilder setXmlNamespaceURI(final @Nullable java.lang.String xmlNamespaceURI) {
      this.checkNotLocked();
      this.xmlNamespaceURI = xmlNamespaceURI;
      return this;
    }

    public java.lang.String xmlNamespaceURI() {
      return this.xmlNamespaceURI;
    }

    // DSL constructor.

    public static MethodParamRtMetadataBuilder create() {
      // Every reference starts null, every flag false, and the builder starts unlocked.
      return new MethodParamRtMetadataBuilder();
    }

    // Copy constructor.

    public static MethodParamRtMetadataBuilder create(final IMethodParamRtMetadata obj) {
      // Copies all twelve values from obj. The strings, g5Type and xmlType are shared references,
      // and the copy starts unlocked whatever obj's state.
      final MethodParamRtMetadataBuilder newObj = create();
      newObj.partName = obj.partName();
      newObj.name = obj.name();
      newObj.g5Type = obj.g5Type();
      newObj.required = obj.isRequired();
      newObj.nillable = obj.isNillable();
      newObj.array = obj.isArray();
      newObj.xmlType = obj.xmlType();
      newObj.qualified = obj.isQualified();
      newObj.defaultValue = obj.defaultValue();
      newObj.fixedValue = obj.fixedValue();
      newObj.xmlLocalPart = obj.xmlLocalPart();
      newObj.xmlNamespaceURI = obj.xmlNamespaceURI();
      return newObj;
    }

    /**
     * Does nothing: this object holds no collections.
     */
    public void rewrapCollections() {
    }

    /**
     * Checks name, g5Type, xmlType and xmlLocalPart in that order and reports the first one
     * missing. The lock is set only after all pass, and any later call returns at once.
     */
    @Override
    public IMethodParamRtMetadata build() {
      // Check if already locked and return the current object if it is.
      if (this._locked) {
        return this;
      }
      // Checking mandatory fields.
      if (this.name == null) {
        throw new RtMetadataFieldNotInitializedException("name");
      }
      if (this.g5Type == null) {
        throw new RtMetadataFieldNotInitializedException("g5Type");
      }
      if (this.xmlType == null) {
        throw new RtMetadataFieldNotInitializedException("xmlType");
      }
      if (this.xmlLocalPart == null) {
        throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
      }
      this._locked = true;
      return this;
    }

    /**
     * Same guard as in the outer class; the accessors skip it, so reads work after locking.
     */
    private void checkNotLocked() {
      if (this._locked) {
        throw new RtMetadataLockedException();
      }
    }

    /**
     * Flag keys use the accessor form "isRequired", "isNillable", "isArray" and "isQualified". A
     * null for one of them throws NullPointerException on unboxing, a wrong type throws
     * ClassCastException, and an unknown key throws IllegalArgumentException.
     */
    @Override
    public void setFieldByName(final java.lang.String name, final Object obj) {
      this.checkNotLocked();
      if (name.equals("partName")) {
        this.partName = (java.lang.String) obj;
        return;
      }
      if (name.equals("name")) {
        this.name = (java.lang.String) obj;
        return;
      }
      if (name.equals("g5Type")) {
        this.g5Type = (com.e1c.g5rt.types.IG5Type) obj;
        return;
      }
      if (name.equals("isRequired")) {
        this.required = (java.lang.Boolean) obj;
        return;
      }
      if (name.equals("isNillable")) {
        this.nillable = (java.lang.Boolean) obj;
        return;
      }
      if (name.equals("isArray")) {
        this.array = (java.lang.Boolean) obj;
        return;
      }
      if (name.equals("xmlType")) {
        this.xmlType = (XmlType) obj;
        return;
      }
      if (name.equals("isQualified")) {
        this.qualified = (java.lang.Boolean) obj;
        return;
      }
      if (name.equals("defaultValue")) {
        this.defaultValue = (java.lang.String) obj;
        return;
      }
      if (name.equals("fixedValue")) {
        this.fixedValue = (java.lang.String) obj;
        return;
      }
      if (name.equals("xmlLocalPart")) {
        this.xmlLocalPart = (java.lang.String) obj;
        return;
      }
      if (name.equals("xmlNamespaceURI")) {
        this.xmlNamespaceURI = (java.lang.String) obj;
        return;
      }
      throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Auxiliary methods.

    @Override
    public boolean equals(final Object obj) {
      // Builds first like the outer equals, then compares all twelve values through the
      // IMethodParamRtMetadata accessors, so another implementation can compare equal. g5Type and
      // xmlType use their own equals.
      this.build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof IMethodParamRtMetadata)) {
        return false;
      }
      final IMethodParamRtMetadata o = (IMethodParamRtMetadata) obj;
      if (this.partName() == null) {
        if (o.partName() != null) {
          return false;
        }
      } else {
        if (!this.partName.equals(o.partName())) {
          return false;
        }
      }
      if (this.name() == null) {
        if (o.name() != null) {
          return false;
        }
      } else {
        if (!this.name.equals(o.name())) {
          return false;
        }
      }
      if (this.g5Type() == null) {
        if (o.g5Type() != null) {
          return false;
        }
      } else {
        if (!this.g5Type.equals(o.g5Type())) {
          return false;
        }
      }
      if (this.required != o.isRequired()) {
        return false;
      }
      if (this.nillable != o.isNillable()) {
        return false;
      }
      if (this.array != o.isArray()) {
        return false;
      }
      if (this.xmlType() == null) {
        if (o.xmlType() != null) {
          return false;
        }
      } else {
        if (!this.xmlType.equals(o.xmlType())) {
          return false;
        }
      }
      if (this.qualified != o.isQualified()) {
        return false;
      }
      if (this.defaultValue() == null) {
        if (o.defaultValue() != null) {
          return false;
        }
      } else {
        if (!this.defaultValue.equals(o.defaultValue())) {
          return false;
        }
      }
      if (this.fixedValue() == null) {
        if (o.fixedValue() != null) {
          return false;
        }
      } else {
        if (!this.fixedValue.equals(o.fixedValue())) {
          return false;
        }
      }
      if (this.xmlLocalPart() == null) {
        if (o.xmlLocalPart() != null) {
          return false;
        }
      } else {
        if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
          return false;
        }
      }
      if (this.xmlNamespaceURI() == null) {
        if (o.xmlNamespaceURI() != null) {
          return false;
        }
      } else {
        if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
          return false;
        }
      }
      return true;
    }

    /**
     * Same comparison as equals, including the build call. The outer builder calls this variant
     * directly when comparing its return descriptor.
     */
    @Override
    public boolean equalsNoContainer(final Object obj) {
      this.build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof IMethodParamRtMetadata)) {
        return false;
      }
      final IMethodParamRtMetadata o = (IMethodParamRtMetadata) obj;
      if (this.partName() == null) {
        if (o.partName() != null) {
          return false;
        }
      } else {
        if (!this.partName.equals(o.partName())) {
          return false;
        }
      }
      if (this.name() == null) {
        if (o.name() != null) {
          return false;
        }
      } else {
        if (!this.name.equals(o.name())) {
          return false;
        }
      }
      if (this.g5Type() == null) {
        if (o.g5Type() != null) {
          return false;
        }
      } else {
        if (!this.g5Type.equals(o.g5Type())) {
          return false;
        }
      }
      if (this.required != o.isRequired()) {
        return false;
      }
      if (this.nillable != o.isNillable()) {
        return false;
      }
      if (this.array != o.isArray()) {
        return false;
      }
      if (this.xmlType() == null) {
        if (o.xmlType() != null) {
          return false;
        }
      } else {
        if (!this.xmlType.equals(o.xmlType())) {
          return false;
        }
      }
      if (this.qualified != o.isQualified()) {
        return false;
      }
      if (this.defaultValue() == null) {
        if (o.defaultValue() != null) {
          return false;
        }
      } else {
        if (!this.defaultValue.equals(o.defaultValue())) {
          return false;
        }
      }
      if (this.fixedValue() == null) {
        if (o.fixedValue() != null) {
          return false;
        }
      } else {
        if (!this.fixedValue.equals(o.fixedValue())) {
          return false;
        }
      }
      if (this.xmlLocalPart() == null) {
        if (o.xmlLocalPart() != null) {
          return false;
        }
      } else {
        if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
          return false;
        }
      }
      if (this.xmlNamespaceURI() == null) {
        if (o.xmlNamespaceURI() != null) {
          return false;
        }
      } else {
        if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
          return false;
        }
      }
      return true;
    }

    /**
     * Starts at 58 and folds each non-null reference field as 31 * result + hash, skipping null
     * ones, while the four flags are always folded. The int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
      this.build();
      int result = 58;
      if (this.partName != null) {
        result = 31 * result + this.partName.hashCode();
      }
      if (this.name != null) {
        result = 31 * result + this.name.hashCode();
      }
      if (this.g5Type != null) {
        result = 31 * result + this.g5Type.hashCode();
      }
      // A false flag still multiplies the running value. If required, nillable and array are all
      // false, r becomes 31 * 31 * 31 * r = 29791 * r. If only required is true, the first step
      // gives 31 * r + 1.
      result = 31 * result + (this.required ? 1 : 0);
      result = 31 * result + (this.nillable ? 1 : 0);
      result = 31 * result + (this.array ? 1 : 0);
      if (this.xmlType != null) {
        result = 31 * result + this.xmlType.hashCode();
      }
      result = 31 * result + (this.qualified ? 1 : 0);
      if (this.defaultValue != null) {
        result = 31 * result + this.defaultValue.hashCode();
      }
      if (this.fixedValue != null) {
        result = 31 * result + this.fixedValue.hashCode();
      }
      if (this.xmlLocalPart != null) {
        result = 31 * result + this.xmlLocalPart.hashCode();
      }
      if (this.xmlNamespaceURI != null) {
        result = 31 * result + this.xmlNamespaceURI.hashCode();
      }
      return result;
    }

    /**
     * Same value and formula as hashCode. The outer hashCode reaches it through
     * hashCodeNoContainer on the return descriptor.
     */
    @Override
    public int hashCodeNoContainer() {
      this.build();
      int result = 58;
      if (this.partName != null) {
        result = 31 * result + this.partName.hashCode();
      }
      if (this.name != null) {
        result = 31 * result + this.name.hashCode();
      }
      if (this.g5Type != null) {
        result = 31 * result + this.g5Type.hashCode();
      }
      result = 31 * result + (this.required ? 1 : 0);
      result = 31 * result + (this.nillable ? 1 : 0);
      result = 31 * result + (this.array ? 1 : 0);
      if (this.xmlType != null) {
        result = 31 * result + this.xmlType.hashCode();
      }
      result = 31 * result + (this.qualified ? 1 : 0);
      if (this.defaultValue != null) {
        result = 31 * result + this.defaultValue.hashCode();
      }
      if (this.fixedValue != null) {
        result = 31 * result + this.fixedValue.hashCode();
      }
      if (this.xmlLocalPart != null) {
        result = 31 * result + this.xmlLocalPart.hashCode();
      }
      if (this.xmlNamespaceURI != null) {
        result = 31 * result + this.xmlNamespaceURI.hashCode();
      }
      return result;
    }

  }

}
