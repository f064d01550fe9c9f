/*
 * Describes a SOAP fault and its fields as runtime metadata, using mutable builders that are also
 * the read-only result. Callers create a builder and set values with chained setters or by name
 * through setFieldByName. They add field builders with addFieldsMd, then call build, which checks
 * the required values and locks the object. After that, any setter throws
 * RtMetadataLockedException. The nested field builder follows the same set-then-build cycle with
 * its own lock. equals and hashCode call build first, so comparing or hashing an incomplete
 * builder throws RtMetadataFieldNotInitializedException, and a complete one is locked as a side
 * effect.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Serves as both the builder and the built IFaultRtMetadata. build returns this same instance
 * rather than a separate object, so the getters work before and after locking.
 */
@IgnoreInDumpHash
public final class FaultRtMetadataBuilder
    implements
    IFaultRtMetadata,
    IRtMetadataBuilder,
    IRtMetadataBuilt {
  
  /**
   * Set by a successful build and never cleared. Every setter and setFieldByName checks it through
   * checkNotLocked.
   */
  private boolean _locked = false;
  
  private IG5Type g5Type;
  /**
   * Stays null until the first addFieldsMd call or a non-empty setFieldsMd. The fieldsMd getter
   * hides the null from callers.
   */
  private MdList<IFaultRtMetadata.IFaultFieldRtMetadata> fieldsMd;
  private String xmlLocalPart;
  private String xmlNamespaceURI;
  
  private FaultRtMetadataBuilder() {}
  
  /**
   * Like every setter here, it throws RtMetadataLockedException once build has succeeded, and it
   * returns this for chaining.
   */
  public FaultRtMetadataBuilder setG5Type(IG5Type g5Type) {
    checkNotLocked();
    this.g5Type = g5Type;
    return this;
  }
  
  @Override
  public IG5Type g5Type() {
    return g5Type;
  }
  /**
   * Creates an empty field builder, appends it and returns it rather than this, so the caller
   * fills in the field afterwards. The field keeps its own lock, separate from this builder's.
   */
  public FaultFieldRtMetadataBuilder addFieldsMd() {
    checkNotLocked();
    if (fieldsMd == null) {
      // Created on first use as a mutable wrapper, so later adds append to the same list.
      fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    FaultFieldRtMetadataBuilder field = FaultFieldRtMetadataBuilder.create();
    fieldsMd.add(field);
    return field;
  }
  
  /**
   * Appends the given field as it is, in call order, and keeps duplicates. equals and hashCode
   * later cast each element to IRtMetadataBuilt, so an element that does not implement it makes
   * them throw ClassCastException.
   */
  public FaultRtMetadataBuilder addFieldsMd(IFaultRtMetadata.IFaultFieldRtMetadata obj) {
    checkNotLocked();
    if (fieldsMd == null) {
      fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
    }
    fieldsMd.add(obj);
    return this;
  }
  
  /**
   * Stores a non-empty list by reference, not as a copy, until build replaces it. A null argument
   * throws NullPointerException at isEmpty.
   */
  public FaultRtMetadataBuilder setFieldsMd(MdList<IFaultRtMetadata.IFaultFieldRtMetadata> fieldsMd) {
    checkNotLocked();
    // An empty list is kept as null; fieldsMd() then returns an empty list
    if (fieldsMd.isEmpty()) {
      this.fieldsMd = null;
      return this;
    }
    this.fieldsMd = fieldsMd;
    return this;
  }
  
  @Override
  public MdList<IFaultRtMetadata.IFaultFieldRtMetadata> fieldsMd() {
    if (fieldsMd == null) {
      return MdList.empty();
    }
    return fieldsMd;
  }
  
  public FaultRtMetadataBuilder setXmlLocalPart(String xmlLocalPart) {
    checkNotLocked();
    this.xmlLocalPart = xmlLocalPart;
    return this;
  }
  
  @Override
  public String xmlLocalPart() {
    return xmlLocalPart;
  }
  
  /**
   * Optional: build does not check it, and equals and hashCode handle a null value here.
   */
  public FaultRtMetadataBuilder setXmlNamespaceURI(@com.e1c.annotations.Nullable String xmlNamespaceURI) {
    checkNotLocked();
    this.xmlNamespaceURI = xmlNamespaceURI;
    return this;
  }
  
  @Override
  public String xmlNamespaceURI() {
    return xmlNamespaceURI;
  }
  
  /**
   * Starts with every field null and the builder unlocked. Nothing is required until build.
   */
  public static FaultRtMetadataBuilder create() {
    return new FaultRtMetadataBuilder();
  }
  
  /**
   * Copies the values without checking or locking, so the result can still be changed. The fields
   * are added one by one to a list of the copy's own, so an empty list stays null as in setFieldsMd.
   */
  public static FaultRtMetadataBuilder create(IFaultRtMetadata obj) {
    FaultRtMetadataBuilder newObj = FaultRtMetadataBuilder.create();
    newObj.g5Type = obj.g5Type();
    // The element objects are shared with the source rather than copied, and g5Type is taken by
    // reference too.
    for (IFaultRtMetadata.IFaultFieldRtMetadata _item : obj.fieldsMd()) {
      newObj.addFieldsMd(_item);
    }
    newObj.xmlLocalPart = obj.xmlLocalPart();
    newObj.xmlNamespaceURI = obj.xmlNamespaceURI();
    return newObj;
  }
  
  public void rewrapCollections() {}
  
  // Checks the required fields and locks the builder against further changes
  @Override
  public IFaultRtMetadata build() {
    // Returns at once if already locked. Repeated calls, including those from equals and hashCode,
    // therefore skip the checks and keep the list copied by the first call.
    if (_locked) return this;
    
    // Checks run in order, g5Type first and then xmlLocalPart, so only the first missing name is
    // reported.
    if (g5Type == null) {
      throw new RtMetadataFieldNotInitializedException("g5Type");
    }
    
    if (fieldsMd != null) {
      // Replaces the list with the one from copyList before locking. After that, the built object
      // no longer holds the list passed to setFieldsMd.
      fieldsMd = MdCollectionsBuilder.copyList(fieldsMd);
    }
    
    // Checked after the list copy. A failure here leaves the builder unlocked but already holding
    // the copied list, and calling build again after setting xmlLocalPart copies it once more.
    if (xmlLocalPart == null) {
      throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
    }
    
    _locked = true;
    return this;
  }
  
  private void checkNotLocked() {
    if (_locked) {
      throw new RtMetadataLockedException();
    }
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
    if (name.equals("g5Type")) {
      this.g5Type = (IG5Type) obj;
      return;
    }
    if (name.equals("fieldsMd")) {
      // Applies the same empty-to-null rule as setFieldsMd, so both paths leave the same state. A
      // null obj throws NullPointerException here.
      if (((MdList<IFaultRtMetadata.IFaultFieldRtMetadata>) obj).isEmpty()) {
        this.fieldsMd = null;
        return;
      }
      this.fieldsMd = (MdList<IFaultRtMetadata.IFaultFieldRtMetadata>) obj;
      return;
    }
    if (name.equals("xmlLocalPart")) {
      this.xmlLocalPart = (String) obj;
      return;
    }
    if (name.equals("xmlNamespaceURI")) {
      this.xmlNamespaceURI = (String) obj;
      return;
    }
    // A name that matches none of the four, compared case-sensitively, ends here.
    throw new IllegalArgumentException("Unknown field: " + name);
  }
  
  @Override
  public boolean equals(Object obj) {
    // Builds first, so even comparing an instance with itself throws if g5Type or xmlLocalPart is
    // missing. A successful call also locks this builder.
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Accepts any IFaultRtMetadata, not only builders, and reads the other side only through its
    // getters.
    if (!(obj instanceof IFaultRtMetadata)) {
      return false;
    }
    IFaultRtMetadata o = (IFaultRtMetadata) obj;
    if (g5Type() == null) {
      if (o.g5Type() != null) {
        return false;
      }
    } else if (!this.g5Type.equals(o.g5Type())) {
      return false;
    }
    if (fieldsMd() == null) {
      if (o.fieldsMd() != null) {
        return false;
      }
    } else {
      if (o.fieldsMd() == null) {
        return false;
      }
      // Compares the fields in list order with RtMetadataUtils.equalsNoContainer and requires
      // equal lengths. Any element left in the other list after the loop means inequality, so
      // lists [a, b] and [a] differ, as do [a, b] and [b, a].
      Iterator<?> thisIterator = fieldsMd().iterator();
      Iterator<?> otherIterator = o.fieldsMd().iterator();
      while (thisIterator.hasNext()) {
        if (!otherIterator.hasNext()) {
          return false;
        }
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
          return false;
        }
      }
      if (otherIterator.hasNext()) {
        return false;
      }
    }
    if (xmlLocalPart() == null) {
      if (o.xmlLocalPart() != null) {
        return false;
      }
    } else if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
      return false;
    }
    if (xmlNamespaceURI() == null) {
      if (o.xmlNamespaceURI() != null) {
        return false;
      }
    } else if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equalsNoContainer(Object obj) {
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IFaultRtMetadata)) {
      return false;
    }
    IFaultRtMetadata o = (IFaultRtMetadata) obj;
    if (g5Type() == null) {
      if (o.g5Type() != null) {
        return false;
      }
    } else if (!this.g5Type.equals(o.g5Type())) {
      return false;
    }
    if (fieldsMd() == null) {
      if (o.fieldsMd() != null) {
        return false;
      }
    } else {
      if (o.fieldsMd() == null) {
        return false;
      }
      Iterator<?> thisIterator = fieldsMd().iterator();
      Iterator<?> otherIterator = o.fieldsMd().iterator();
      while (thisIterator.hasNext()) {
        if (!otherIterator.hasNext()) {
          return false;
        }
        if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
          return false;
        }
      }
      if (otherIterator.hasNext()) {
        return false;
      }
    }
    if (xmlLocalPart() == null) {
      if (o.xmlLocalPart() != null) {
        return false;
      }
    } else if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
      return false;
    }
    if (xmlNamespaceURI() == null) {
      if (o.xmlNamespaceURI() != null) {
        return false;
      }
    } else if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    build();
    int result = 58;
    
    if (g5Type != null) {
      result = result * 31 + this.g5Type.hashCode();
    }
    
    // Folds in each field element in order through RtMetadataUtils.hashCodeNoContainer, so
    // reordering the fields changes the hash, matching the order-sensitive equals.
    if (fieldsMd() != null) {
      for(Iterator<?> thisIterator = fieldsMd().iterator();thisIterator.hasNext();) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
      }
    }
    
    if (xmlLocalPart != null) {
      result = result * 31 + this.xmlLocalPart.hashCode();
    }
    
    if (xmlNamespaceURI != null) {
      result = result * 31 + this.xmlNamespaceURI.hashCode();
    }
    
    return result;
  }
  
  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    
    if (g5Type != null) {
      result = result * 31 + this.g5Type.hashCode();
    }
    
    if (fieldsMd() != null) {
      for(Iterator<?> thisIterator = fieldsMd().iterator();thisIterator.hasNext();) {
        result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
      }
    }
    
    if (xmlLocalPart != null) {
      result = result * 31 + this.xmlLocalPart.hashCode();
    }
    
    if (xmlNamespaceURI != null) {
      result = result * 31 + this.xmlNamespaceURI.hashCode();
    }
    
    return result;
  }
  
  /**
   * Builder and built form of a single fault field. It follows the same lock-on-build rules as the
   * outer class but keeps its own _locked flag.
   */
  @IgnoreInDumpHash
  public final static class FaultFieldRtMetadataBuilder
      implements
      IFaultRtMetadata.IFaultFieldRtMetadata,
      IRtMetadataBuilder,
      IRtMetadataBuilt {
    
    private boolean _locked = false;
    
    private Term g5Name;
    private IG5Type g5Type;
    /**
     * The boolean flags start false and build never checks them, so an unset flag simply reads as
     * false.
     */
    private boolean required;
    private boolean nillable;
    private boolean array;
    private XmlType xmlType;
    private boolean qualified;
    private String defaultValue;
    private String fixedValue;
    private String xmlLocalPart;
    private String xmlNamespaceURI;
    
    private FaultFieldRtMetadataBuilder() {}
    
    public FaultFieldRtMetadataBuilder setG5Name(Term g5Name) {
      checkNotLocked();
      this.g5Name = g5Name;
      return this;
    }
    
    @Override
    public Term g5Name() {
      return g5Name;
    }
    
    public FaultFieldRtMetadataBuilder setG5Type(IG5Type g5Type) {
      checkNotLocked();
      this.g5Type = g5Type;
      return this;
    }
    
    @Override
    public IG5Type g5Type() {
      return g5Type;
    }
    
    public FaultFieldRtMetadataBuilder setRequired(boolean required) {
      checkNotLocked();
      this.required = required;
      return this;
    }
    
    @Override
    public boolean isRequired() {
      return required;
    }
    
    public FaultFieldRtMetadataBuilder setNillable(boolean nillable) {
      checkNotLocked();
      this.nillable = nillable;
      return this;
    }
    
    @Override
    public boolean isNillable() {
      return nillable;
    }
    
    public FaultFieldRtMetadataBuilder setArray(boolean array) {
      checkNotLocked();
      this.array = array;
      return this;
    }
    
    @Override
    public boolean isArray() {
      return array;
    }
    
    public FaultFieldRtMetadataBuilder setXmlType(XmlType xmlType) {
      checkNotLocked();
      this.xmlType = xmlType;
      return this;
    }
    
    @Override
    public XmlType xmlType() {
      return xmlType;
    }
    
    public FaultFieldRtMetadataBuilder setQualified(boolean qualified) {
      checkNotLocked();
      this.qualified = qualified;
      return this;
    }
    
    @Override
    public boolean isQualified() {
      return qualified;
    }
    
    public FaultFieldRtMetadataBuilder setDefaultValue(@com.e1c.annotations.Nullable String defaultValue) {
      checkNotLocked();
      this.defaultValue = defaultValue;
      return this;
    }
    
    @Override
    public String defaultValue() {
      return defaultValue;
    }
    
    public FaultFieldRtMetadataBuilder setFixedValue(@com.e1c.annotations.Nullable String fixedValue) {
      checkNotLocked();
      this.fixedValue = fixedValue;
      return this;
    }
    
    @Override
    public String fixedValue() {
      return fixedValue;
    }
    
    public FaultFieldRtMetadataBuilder setXmlLocalPart(String xmlLocalPart) {
      checkNotLocked();
      this.xmlLocalPart = xmlLocalPart;
      return this;
    }
    
    @Override
    public String xmlLocalPart() {
      return xmlLocalPart;
    }
    
    public FaultFieldRtMetadataBuilder setXmlNamespaceURI(@com.e1c.annotations.Nullable String xmlNamespaceURI) {
      checkNotLocked();
      this.xmlNamespaceURI = xmlNamespaceURI;
      return this;
    }
    
    @Override
    public String xmlNamespaceURI() {
      return xmlNamespaceURI;
    }
    
    public static FaultFieldRtMetadataBuilder create() {
      return new FaultFieldRtMetadataBuilder();
    }
    
    /**
     * Copies every value by reference into a new unlocked builder without validation, so the copy
     * can still be changed and must be built again.
     */
    public static FaultFieldRtMetadataBuilder create(IFaultRtMetadata.IFaultFieldRtMetadata obj) {
      FaultFieldRtMetadataBuilder newObj = FaultFieldRtMetadataBuilder.create();
      newObj.g5Name = obj.g5Name();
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
    
    public void rewrapCollections() {}
    
    // Checks the required fields and locks the builder against further changes
    @Override
    public IFaultRtMetadata.IFaultFieldRtMetadata build() {
      if (_locked) return this;
      
      if (g5Name == null) {
        throw new RtMetadataFieldNotInitializedException("g5Name");
      }
      
      if (g5Type == null) {
        throw new RtMetadataFieldNotInitializedException("g5Type");
      }
      
      if (xmlType == null) {
        throw new RtMetadataFieldNotInitializedException("xmlType");
      }
      
      if (xmlLocalPart == null) {
        throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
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
     * The boolean values are addressed by their getter names, isRequired, isNillable, isArray and
     * isQualified, not by the field names. Their objects are unboxed from Boolean, so null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public void setFieldByName(String name, Object obj) {
      checkNotLocked();
      if (name.equals("g5Name")) {
        this.g5Name = (Term) obj;
        return;
      }
      if (name.equals("g5Type")) {
        this.g5Type = (IG5Type) obj;
        return;
      }
      if (name.equals("isRequired")) {
        this.required = (Boolean) obj;
        return;
      }
      if (name.equals("isNillable")) {
        this.nillable = (Boolean) obj;
        return;
      }
      if (name.equals("isArray")) {
        this.array = (Boolean) obj;
        return;
      }
      if (name.equals("xmlType")) {
        this.xmlType = (XmlType) obj;
        return;
      }
      if (name.equals("isQualified")) {
        this.qualified = (Boolean) obj;
        return;
      }
      if (name.equals("defaultValue")) {
        this.defaultValue = (String) obj;
        return;
      }
      if (name.equals("fixedValue")) {
        this.fixedValue = (String) obj;
        return;
      }
      if (name.equals("xmlLocalPart")) {
        this.xmlLocalPart = (String) obj;
        return;
      }
      if (name.equals("xmlNamespaceURI")) {
        this.xmlNamespaceURI = (String) obj;
        return;
      }
      throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(Object obj) {
      // Builds first, so an incomplete field throws here and a complete one becomes locked.
      build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof IFaultRtMetadata.IFaultFieldRtMetadata)) {
        return false;
      }
      IFaultRtMetadata.IFaultFieldRtMetadata o = (IFaultRtMetadata.IFaultFieldRtMetadata) obj;
      if (g5Name() == null) {
        if (o.g5Name() != null) {
          return false;
        }
      } else if (!this.g5Name.equals(o.g5Name())) {
        return false;
      }
      if (g5Type() == null) {
        if (o.g5Type() != null) {
          return false;
        }
      } else if (!this.g5Type.equals(o.g5Type())) {
        return false;
      }
      // Primitive flags are compared directly, and all four must match.
      if (this.required != o.isRequired()) {
        return false;
      }
      if (this.nillable != o.isNillable()) {
        return false;
      }
      if (this.array != o.isArray()) {
        return false;
      }
      if (xmlType() == null) {
        if (o.xmlType() != null) {
          return false;
        }
      } else if (!this.xmlType.equals(o.xmlType())) {
        return false;
      }
      if (this.qualified != o.isQualified()) {
        return false;
      }
      if (defaultValue() == null) {
        if (o.defaultValue() != null) {
          return false;
        }
      } else if (!this.defaultValue.equals(o.defaultValue())) {
        return false;
      }
      if (fixedValue() == null) {
        if (o.fixedValue() != null) {
          return false;
        }
      } else if (!this.fixedValue.equals(o.fixedValue())) {
        return false;
      }
      if (xmlLocalPart() == null) {
        if (o.xmlLocalPart() != null) {
          return false;
        }
      } else if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
        return false;
      }
      if (xmlNamespaceURI() == null) {
        if (o.xmlNamespaceURI() != null) {
          return false;
        }
      } else if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
        return false;
      }
      return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
      // Performs the same checks as equals, in the same order.
      build();
      if (obj == this) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof IFaultRtMetadata.IFaultFieldRtMetadata)) {
        return false;
      }
      IFaultRtMetadata.IFaultFieldRtMetadata o = (IFaultRtMetadata.IFaultFieldRtMetadata) obj;
      if (g5Name() == null) {
        if (o.g5Name() != null) {
          return false;
        }
      } else if (!this.g5Name.equals(o.g5Name())) {
        return false;
      }
      if (g5Type() == null) {
        if (o.g5Type() != null) {
          return false;
        }
      } else if (!this.g5Type.equals(o.g5Type())) {
        return false;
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
      if (xmlType() == null) {
        if (o.xmlType() != null) {
          return false;
        }
      } else if (!this.xmlType.equals(o.xmlType())) {
        return false;
      }
      if (this.qualified != o.isQualified()) {
        return false;
      }
      if (defaultValue() == null) {
        if (o.defaultValue() != null) {
          return false;
        }
      } else if (!this.defaultValue.equals(o.defaultValue())) {
        return false;
      }
      if (fixedValue() == null) {
        if (o.fixedValue() != null) {
          return false;
        }
      } else if (!this.fixedValue.equals(o.fixedValue())) {
        return false;
      }
      if (xmlLocalPart() == null) {
        if (o.xmlLocalPart() != null) {
          return false;
        }
      } else if (!this.xmlLocalPart.equals(o.xmlLocalPart())) {
        return false;
      }
      if (xmlNamespaceURI() == null) {
        if (o.xmlNamespaceURI() != null) {
          return false;
        }
      } else if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) {
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {
      build();
      // Uses the same fold as the outer hashCode, except that the four flags always contribute 1
      // or 0, even when false. For example, if required is true and nillable is false, the
      // required step computes result*31+1 and the nillable step result*31+0.
      int result = 58;
      
      if (g5Name != null) {
        result = result * 31 + this.g5Name.hashCode();
      }
      
      if (g5Type != null) {
        result = result * 31 + this.g5Type.hashCode();
      }
      
      result = result * 31 + (required ? 1 : 0);
      
      result = result * 31 + (nillable ? 1 : 0);
      
      result = result * 31 + (array ? 1 : 0);
      
      if (xmlType != null) {
        result = result * 31 + this.xmlType.hashCode();
      }
      
      result = result * 31 + (qualified ? 1 : 0);
      
      if (defaultValue != null) {
        result = result * 31 + this.defaultValue.hashCode();
      }
      
      if (fixedValue != null) {
        result = result * 31 + this.fixedValue.hashCode();
      }
      
      if (xmlLocalPart != null) {
        result = result * 31 + this.xmlLocalPart.hashCode();
      }
      
      if (xmlNamespaceURI != null) {
        result = result * 31 + this.xmlNamespaceURI.hashCode();
      }
      
      return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
      // Computes the same value as hashCode.
      build();
      int result = 58;
      
      if (g5Name != null) {
        result = result * 31 + this.g5Name.hashCode();
      }
      
      if (g5Type != null) {
        result = result * 31 + this.g5Type.hashCode();
      }
      
      result = result * 31 + (required ? 1 : 0);
      
      result = result * 31 + (nillable ? 1 : 0);
      
      result = result * 31 + (array ? 1 : 0);
      
      if (xmlType != null) {
        result = result * 31 + this.xmlType.hashCode();
      }
      
      result = result * 31 + (qualified ? 1 : 0);
      
      if (defaultValue != null) {
        result = result * 31 + this.defaultValue.hashCode();
      }
      
      if (fixedValue != null) {
        result = result * 31 + this.fixedValue.hashCode();
      }
      
      if (xmlLocalPart != null) {
        result = result * 31 + this.xmlLocalPart.hashCode();
      }
      
      if (xmlNamespaceURI != null) {
        result = result * 31 + this.xmlNamespaceURI.hashCode();
      }
      
      return result;
    }
  }
}
