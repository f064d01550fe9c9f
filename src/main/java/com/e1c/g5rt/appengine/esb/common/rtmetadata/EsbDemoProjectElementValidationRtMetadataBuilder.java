/*
 * Builds a record of a validation target with two required values, elementKind and sourcePath,
 * where the builder object itself becomes the built result. Values are set through fluent setters,
 * by name through setFieldByName, or copied from another instance by create(obj). The setters and
 * setFieldByName go through checkNotLocked. build() checks that both fields are non-null and then
 * locks. equals, equalsNoContainer and both hash methods call build() first, so comparing or
 * hashing an incomplete builder throws RtMetadataFieldNotInitializedException, and comparing a
 * complete one locks it.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Информация об валидации объекта метаданных в Т8 (real-time).
 * 
 */
@IgnoreInDumpHash
public final class EsbDemoProjectElementValidationRtMetadataBuilder implements IEsbDemoProjectElementValidationRtMetadata,
    IRtMetadataBuilder, IRtMetadataBuilt {
  /**
   * Set once in build(); when true, every setter and setFieldByName throw
   * RtMetadataLockedException.
   */
  private boolean _locked = false;

  private Term elementKind;
  private String sourcePath;

  private EsbDemoProjectElementValidationRtMetadataBuilder() {
  }

  public EsbDemoProjectElementValidationRtMetadataBuilder setElementKind(Term elementKind) {
    checkNotLocked();
    this.elementKind = elementKind;
    return this;
  }

  @Override
  public Term elementKind() {
    return elementKind;
  }

  public EsbDemoProjectElementValidationRtMetadataBuilder setSourcePath(String sourcePath) {
    checkNotLocked();
    this.sourcePath = sourcePath;
    return this;
  }

  @Override
  public String sourcePath() {
    return sourcePath;
  }

  public static EsbDemoProjectElementValidationRtMetadataBuilder create() {
    return new EsbDemoProjectElementValidationRtMetadataBuilder();
  }

  /**
   * Assigns fields directly, bypassing the setters. The result is unlocked even if obj is locked,
   * and null values taken from obj are only caught at build().
   */
  public static EsbDemoProjectElementValidationRtMetadataBuilder create(IEsbDemoProjectElementValidationRtMetadata obj) {
    EsbDemoProjectElementValidationRtMetadataBuilder newObj = create();

    newObj.elementKind = obj.elementKind();
    newObj.sourcePath = obj.sourcePath();

    return newObj;
  }

  public void rewrapCollections() {
  }
  
  @Override
  public IEsbDemoProjectElementValidationRtMetadata build() {
    // Already locked means the checks passed earlier, so nothing is validated again.
    if (_locked) {
      return this;
    }
    // elementKind is checked before sourcePath, so when both are missing the exception names
    // elementKind.
    if (elementKind == null) {
      throw new RtMetadataFieldNotInitializedException("elementKind");
    }
    if (sourcePath == null) {
      throw new RtMetadataFieldNotInitializedException("sourcePath");
    }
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
    // Keys are the field names. obj is cast without a check, so a value of the wrong type throws
    // ClassCastException, and a null name throws NullPointerException.
    if (name.equals("elementKind")) {
      this.elementKind = (Term) obj;
      return;
    }
    if (name.equals("sourcePath")) {
      this.sourcePath = (String) obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj) {
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IEsbDemoProjectElementValidationRtMetadata))
      return false;
    IEsbDemoProjectElementValidationRtMetadata o = (IEsbDemoProjectElementValidationRtMetadata) obj;
    // After build() both fields are non-null, so the else branches decide. Values compare with
    // equals; for example, an equal Term and an equal path string give true.
    if (elementKind() == null) {
      if (o.elementKind() != null)
        return false;
    } else if (!(elementKind.equals(o.elementKind())))
      return false;
    if (sourcePath() == null) {
      if (o.sourcePath() != null)
        return false;
    } else if (!(sourcePath.equals(o.sourcePath())))
      return false;
    return true;
  }

  /**
   * Performs the same field checks as equals, since neither field holds nested metadata.
   */
  @Override
  public boolean equalsNoContainer(Object obj) {
    build();
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (!(obj instanceof IEsbDemoProjectElementValidationRtMetadata))
      return false;
    IEsbDemoProjectElementValidationRtMetadata o = (IEsbDemoProjectElementValidationRtMetadata) obj;
    if (elementKind() == null) {
      if (o.elementKind() != null)
        return false;
    } else if (!(elementKind.equals(o.elementKind())))
      return false;
    if (sourcePath() == null) {
      if (o.sourcePath() != null)
        return false;
    } else if (!(sourcePath.equals(o.sourcePath())))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    build();
    int result = 58;
    // Starts from seed 58 with factor 31. With field hashes h1 and h2 the result is 31*(1798 + h1)
    // + h2, with int overflow wrapping around.
    if (elementKind != null)
      result = 31 * result + elementKind.hashCode();
    if (sourcePath != null)
      result = 31 * result + sourcePath.hashCode();
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    build();
    int result = 58;
    if (elementKind != null)
      result = 31 * result + elementKind.hashCode();
    if (sourcePath != null)
      result = 31 * result + sourcePath.hashCode();
    return result;
  }

}
