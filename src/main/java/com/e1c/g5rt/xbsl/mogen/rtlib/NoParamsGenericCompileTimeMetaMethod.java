/*
 * Adds generic type parameters to a parameterless compile-time method. The names and their bounds
 * are kept in two arrays read by index, and all other data is handled by the superclass.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class NoParamsGenericCompileTimeMetaMethod extends NoParamsCompileTimeMetaMethod {

  /**
   * Parallel to genParamBounds: entry i of each array describes the same type parameter, so the
   * two arrays must have the same length.
   */
  private final Term[] genParamNames;
  private final IGenericSpec.GenBounds[] genParamBounds;

  NoParamsGenericCompileTimeMetaMethod(
      G5TypeSpec owner,
      Term name,
      boolean override,
      Collection<? extends IG5TypeRef> returnTypes,
      Term[] genParamNames,
      IGenericSpec.GenBounds[] genParamBounds,
      Set<G5Annotation> annotations,
      Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition,
      Set<String> metaMarkers,
      int methodNumberInDemux) {

    super(owner, name, override, returnTypes, annotations, condition, metaMarkers, methodNumberInDemux);
    this.genParamBounds = genParamBounds;
    this.genParamNames = genParamNames;
  }

  @Override
  public int genParamsCount() {
    // The count comes from the names array only; if the bounds array is shorter, genParamBounds
    // throws for the extra indexes.
    return genParamNames.length;
  }

  @Override
  public Term genParamName(int index) {
    // An index outside 0 to genParamsCount()-1 throws ArrayIndexOutOfBoundsException.
    return genParamNames[index];
  }

  @Override
  public IGenericSpec.GenBounds genParamBounds(int index) {
    return genParamBounds[index];
  }
}
