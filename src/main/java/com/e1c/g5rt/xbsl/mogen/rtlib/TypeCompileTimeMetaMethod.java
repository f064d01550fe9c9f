/*
 * Describes a compile-time method with parameters, bound to an owning type. Parameter, return and
 * annotation data go to CompileTimeMetaMethodBase. This class adds the generic type condition and
 * stores the override flag as a bit in the flags field inherited from the base.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class TypeCompileTimeMetaMethod
    extends CompileTimeMetaMethodBase
    implements ITypeCtMetaMethod {

  /**
   * Bit value 2 in the inherited flags field.
   */
  private static final int OVERRIDE = 1 << 1;

  private final Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition;

  TypeCompileTimeMetaMethod(
      G5TypeSpec owner,
      Term name,
      boolean override,
      @Nullable Collection<? extends IG5TypeRef> returnType,
      Collection<? extends IG5TypeRef>[] paramTypes,
      Term[] paramNames,
      Object[] paramDefaults,
      Set<G5Annotation>[] paramAnnotations,
      Set<G5Annotation> annotations,
      Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition,
      Set<String> metaMarkers,
      int methodNumberInDemux) {

    super(
        owner,
        name,
        returnType,
        paramTypes,
        paramNames,
        paramDefaults,
        paramAnnotations,
        annotations,
        metaMarkers,
        methodNumberInDemux);
    this.condition = condition;
    // ORs the bit into flags after the super call, keeping whatever bits the base constructor set;
    // false leaves flags unchanged.
    if (override) {
      this.flags |= OVERRIDE;
    }
  }

  @Override
  public boolean isOverride() {
    // Tests only bit 2; for example flags 3 gives true and flags 1 gives false.
    return (this.flags & OVERRIDE) != 0;
  }

  @Override
  public Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition() {
    return this.condition;
  }
}
