/*
 * Holds one required type kind for an annotation and locks it on build(). setTypeKind and
 * setFieldByName set typeKind while unlocked. build() throws
 * RtMetadataFieldNotInitializedException when it is null and otherwise sets the lock, after which
 * both setters throw RtMetadataLockedException. equals, hashCode and their NoContainer versions
 * call build() first and look only at typeKind.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class TypeKindAnnotationRtMetadataBuilder
  implements ITypeKindAnnotationRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
  /**
   * Required by build(); read through getTypeKind, the name the interface and setFieldByName use.
   */
  private TypeKind typeKind;
  
  private boolean _locked;
  
  @Override
  public TypeKind getTypeKind() {
    return typeKind;
  }
  
  public static TypeKindAnnotationRtMetadataBuilder create() {
    return new TypeKindAnnotationRtMetadataBuilder();
  }
  
  public static TypeKindAnnotationRtMetadataBuilder create(ITypeKindAnnotationRtMetadata obj) {
    TypeKindAnnotationRtMetadataBuilder newObj = create();
    // The reference is copied, and the new builder starts unlocked whatever obj's state.
    newObj.typeKind = obj.getTypeKind();
    return newObj;
  }
  
  public void rewrapCollections() {
  }
  
  public ITypeKindAnnotationRtMetadata build() {
    if (_locked)
      return this;
    if (typeKind == null)
      throw new RtMetadataFieldNotInitializedException("typeKind");
    _locked = true;
    return this;
  }
  
  private void checkNotLocked() {
    if (_locked)
      throw new RtMetadataLockedException();
  }

  @Override
  public void setFieldByName(String name, Object obj) {
    checkNotLocked();
    // The key is the accessor name "getTypeKind", not the field name, so passing "typeKind" throws
    // IllegalArgumentException.
    if (name.equals("getTypeKind")) {
      typeKind = (TypeKind)obj;
    } else {
      throw new IllegalArgumentException("Unknown field: " + name);
    }
  }

  public boolean equals(Object obj) {
    // Building first locks an unfinished annotation or throws when typeKind is unset.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    // Any ITypeKindAnnotationRtMetadata implementation can be equal, not only this builder.
    if (!(obj instanceof ITypeKindAnnotationRtMetadata)) 
      return false;
    ITypeKindAnnotationRtMetadata o = (ITypeKindAnnotationRtMetadata)obj;
    if (getTypeKind() == null) {
      if (o.getTypeKind() != null)
        return false;
    } else {
      if (!typeKind.equals(o.getTypeKind()))
        return false;
    }
    return true;
  }

  public boolean equalsNoContainer(Object obj) {
    // Same checks as equals, so both return the same answer.
    build();
    if (obj == this) 
      return true;
    if (obj == null) 
      return false;
    if (!(obj instanceof ITypeKindAnnotationRtMetadata)) 
      return false;
    ITypeKindAnnotationRtMetadata o = (ITypeKindAnnotationRtMetadata)obj;
    if (getTypeKind() == null) {
      if (o.getTypeKind() != null)
        return false;
    } else {
      if (!typeKind.equals(o.getTypeKind()))
        return false;
    }
    return true;
  }

  public int hashCode() {
    build();
    // The result is 31 * 58 + typeKind.hashCode() = 1798 plus that hash.
    int result = 58;
    if (typeKind != null)
        result = 31 * result + typeKind.hashCode();
    return result;
  }

  public int hashCodeNoContainer() {
    build();
    // Same formula as hashCode, so the two numbers match.
    int result = 58;
    if (typeKind != null)
        result = 31 * result + typeKind.hashCode();
    return result;
  }
  
  private TypeKindAnnotationRtMetadataBuilder() {
    _locked = false;
  }
  
  /**
   * Null is accepted here, but build() will then throw.
   */
  public TypeKindAnnotationRtMetadataBuilder setTypeKind(
    TypeKind typeKind) {
    checkNotLocked();
    this.typeKind = typeKind;
    return this;
  }
}
