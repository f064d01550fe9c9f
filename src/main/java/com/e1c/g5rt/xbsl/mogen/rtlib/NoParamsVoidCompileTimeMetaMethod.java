/*
 * Describes a compile-time method with no parameters and no return value, numbered for dispatch
 * through a demux object. Fields are set once in the constructor and returned by the getters. The
 * constant answers are visibility GLOBAL, no return value, an empty return-type list and zero
 * parameters.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class NoParamsVoidCompileTimeMetaMethod
    implements
        ITypeCtMetaMethod,
        IMetaInDemux {

  private final G5TypeSpec owner;
  private final Term name;
  private final boolean override;
  private final Set<G5Annotation> annotations;
  private final Set<String> metaMarkers;

  private final int methodNumberInDemux;

  NoParamsVoidCompileTimeMetaMethod(
      G5TypeSpec owner,
      Term name,
      boolean override,
      Set<G5Annotation> annotations,
      Set<String> metaMarkers,
      int methodNumberInDemux) {

    this.owner = owner;
    this.name = name;
    this.override = override;
    this.annotations = annotations;
    this.metaMarkers = metaMarkers;
    this.methodNumberInDemux = methodNumberInDemux;
  }

  @Override
  public Set<String> getMetaMarkers() {
    return metaMarkers;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public VisibilityScope getVisibilityScope() {
    return VisibilityScope.GLOBAL;
  }

  @Override
  public boolean hasReturnValue() {
    // Always false, so unlike the class with return types no null sentinel is needed.
    return false;
  }

  @Override
  public Collection<IG5Type> getReturnTypes() {
    // Empty list for a void method, consistent with hasReturnValue.
    return Collections.emptyList();
  }

  @Override
  public int getParametersCount() {
    return 0;
  }

  @Override
  public boolean parameterHasDefaultValue(int index) {
    // Each index is out of range for a method without parameters, so these per-index queries throw
    // IllegalArgumentException.
    throw new IllegalArgumentException();
  }

  @Override
  public Object getParameterDefaultValue(int index) {
    throw new IllegalArgumentException();
  }

  @Override
  public List<IG5Type> getParameterTypes(int index) {
    throw new IllegalArgumentException();
  }

  @Override
  public Set<G5Annotation> getParameterAnnotations(int index) {
    // Returns an empty set for any index instead of throwing, the one lenient parameter query.
    return Collections.emptySet();
  }

  @Override
  public Term getParameterNameTerm(int index) {
    throw new IllegalArgumentException();
  }

  @Override
  public boolean isOverride() {
    return override;
  }

  @Override
  public Set<G5Annotation> getAnnotations() {
    return annotations;
  }

  /**
   * Prints the English form of the name; the namespace subclass overrides this with the full
   * qualified name.
   */
  @Override
  public String toString() {
    return name.en();
  }

  @Override
  public G5TypeSpec owner() {
    return owner;
  }

  @Override
  public int getNumberInDemux() {
    return this.methodNumberInDemux;
  }
}
