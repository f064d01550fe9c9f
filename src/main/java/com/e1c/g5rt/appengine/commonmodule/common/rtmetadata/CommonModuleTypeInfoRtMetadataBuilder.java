/*
 * Mutable builder that also serves as the built value for common module type info run-time
 * metadata, which holds a single name term. The name is set through setName or setFieldByName
 * until build, which requires a non-null name and then locks the object so later setters throw
 * RtMetadataLockedException. equals, hashCode and their no-container variants call build first, so
 * comparing or hashing an unlocked instance locks it, or throws if the name is missing.
 */
package com.e1c.g5rt.appengine.commonmodule.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class CommonModuleTypeInfoRtMetadataBuilder
    implements ICommonModuleTypeInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

  private Term name;

  /**
   * Once build sets this, it never goes back to false.
   */
  private boolean _locked = false;

  private CommonModuleTypeInfoRtMetadataBuilder() {
    super();
  }

  @Override
  public Term name() {
    return name;
  }

  public CommonModuleTypeInfoRtMetadataBuilder setName(Term name) {
    checkNotLocked();
    this.name = name;
    return this;
  }

  public static CommonModuleTypeInfoRtMetadataBuilder create() {
    return new CommonModuleTypeInfoRtMetadataBuilder();
  }

  /**
   * The name is copied straight into the field, bypassing setName, and the copy stays unlocked
   * even if the source was built.
   */
  public static CommonModuleTypeInfoRtMetadataBuilder create(
      ICommonModuleTypeInfoRtMetadata obj) {
    CommonModuleTypeInfoRtMetadataBuilder newObj =
        CommonModuleTypeInfoRtMetadataBuilder.create();
    newObj.name = obj.name();
    return newObj;
  }

  /**
   * Empty, since the only field is a single term.
   */
  public void rewrapCollections() {}

  @Override
  public ICommonModuleTypeInfoRtMetadata build() {
    // Repeated calls return the same instance without checking the name again.
    if (_locked) {
      return this;
    }
    if (this.name == null) {
      throw new RtMetadataFieldNotInitializedException("name");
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
    // Only the field name "name" is accepted; a value that is not a Term fails the cast with
    // ClassCastException.
    if (name.equals("name")) {
      this.name = (Term) obj;
      return;
    }
    throw new IllegalArgumentException("Unknown field: " + name);
  }

  @Override
  public boolean equals(Object obj) {
    // hack: force fields is not null
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ICommonModuleTypeInfoRtMetadata)) {
      return false;
    }
    ICommonModuleTypeInfoRtMetadata o =
        (ICommonModuleTypeInfoRtMetadata) obj;
    if (this.name() == null) {
      if (o.name() != null) {
        return false;
      }
    } else if (!this.name.equals(o.name())) {
      return false;
    }
    return true;
  }

  /**
   * Compares exactly as equals does, because the name is the only field.
   */
  @Override
  public boolean equalsNoContainer(Object obj) {
    // hack: force fields is not null
    build();
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof ICommonModuleTypeInfoRtMetadata)) {
      return false;
    }
    ICommonModuleTypeInfoRtMetadata o =
        (ICommonModuleTypeInfoRtMetadata) obj;
    if (this.name() == null) {
      if (o.name() != null) {
        return false;
      }
    } else if (!this.name.equals(o.name())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hack: force fields is not null
    build();
    // Starts at 58; with a name, the result is 31 * 58 + name.hashCode(), that is 1798 plus the
    // term's hash.
    int result = 58;
    if (name != null) {
      result = 31 * result + name.hashCode();
    }
    ;
    return result;
  }

  @Override
  public int hashCodeNoContainer() {
    // hack: force fields is not null
    build();
    int result = 58;
    if (name != null) {
      result = 31 * result + name.hashCode();
    }
    ;
    return result;
  }

}
