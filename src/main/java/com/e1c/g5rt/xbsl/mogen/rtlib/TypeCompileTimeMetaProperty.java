/*
 * Describes a compile-time property of an owning type, numbered for dispatch through a demux
 * object. Name, types and slot number go to CompileTimeMetaPropertyBase. The writeable and
 * override booleans are packed into one immutable bit field, and annotations are always empty.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class TypeCompileTimeMetaProperty
    extends CompileTimeMetaPropertyBase
    implements ITypeCtMetaProperty {

  /**
   * Two independent bits: WRITABLE is 1 and OVERRIDE is 2, so a writeable override gives flags 3.
   */
  private static final int WRITABLE = 1 << 0;
  private static final int OVERRIDE = 1 << 1;

  private final int flags;

  TypeCompileTimeMetaProperty(
      G5TypeSpec owner,
      Term name,
      Collection<? extends IG5TypeRef> types,
      boolean isWriteable,
      boolean override,
      int propertyNumberInDemux) {

    super(owner, name, types, propertyNumberInDemux);
    // Built in a local variable because the final field can be assigned only once.
    int flags = 0;
    if (isWriteable) {
      flags |= WRITABLE;
    }
    if (override) {
      flags |= OVERRIDE;
    }
    this.flags = flags;
  }

  @Override
  public boolean isWriteable() {
    // True only when bit 1 is set; MetaPropertyInDemux.set does not consult this.
    return (this.flags & WRITABLE) != 0;
  }

  @Override
  public boolean isOverride() {
    return (this.flags & OVERRIDE) != 0;
  }

  @Override
  public Set<G5Annotation> getAnnotations() {
    // This class has no annotation data, so each call returns an empty set.
    return Collections.emptySet();
  }

  @Override
  public String toString() {
    return getNameTerm().en();
  }
}
