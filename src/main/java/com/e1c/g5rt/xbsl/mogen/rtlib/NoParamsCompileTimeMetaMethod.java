/*
 * Describes a compile-time method that takes no parameters, with a fixed slot number in a demux
 * object. Every field is set once in the package-private constructor and returned unchanged by the
 * getters. A null return-type collection marks a method with no return value, and visibility is
 * always GLOBAL.
 */
package com.e1c.g5rt.xbsl.mogen.rtlib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoParamsCompileTimeMetaMethod
    implements
        ITypeCtMetaMethod,
        IMetaInDemux {

  private final G5TypeSpec owner;
  private final Term name;
  private final boolean override;
  /**
   * Null means no return value, and hasReturnValue and getReturnTypes both depend on that.
   */
  private final Collection<? extends IG5TypeRef> returnTypes; // maybe null
  private final Set<G5Annotation> annotations;
  private final Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition;
  private final Set<String> metaMarkers;

  /**
   * Slot index read through IMetaInDemux, for example when MetaMethodInDemux builds its runtime
   * adapter and dispatches callMethodN.
   */
  private final int methodNumberInDemux;

  NoParamsCompileTimeMetaMethod(
      G5TypeSpec owner,
      Term name,
      boolean override,
      Collection<? extends IG5TypeRef> returnTypes,
      Set<G5Annotation> annotations,
      Map<G5TypeVariable, Collection<? extends IG5TypeRef>> condition,
      Set<String> metaMarkers,
      int methodNumberInDemux) {

    this.owner = owner;
    this.name = name;
    this.override = override;
    this.returnTypes = returnTypes;
    this.annotations = annotations;
    this.condition = condition;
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
    // A non-null collection means the method returns a value, even when that collection is empty.
    return returnTypes != null;
  }

  @Override
  public Collection<? extends IG5TypeRef> getReturnTypes() {
    // Null is turned into an empty list so callers can iterate without a null check.
    return returnTypes == null ? Collections.emptyList() : returnTypes;
  }

  @Override
  public int getParametersCount() {
    return 0;
  }

  @Override
  public boolean parameterHasDefaultValue(int index) {
    // With zero parameters every index is out of range, so each per-index parameter query throws,
    // except the annotation query.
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
    // Returns an empty set for any index instead of throwing, unlike the other parameter getters.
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

  @Override
  public Map<G5TypeVariable, Collection<? extends IG5TypeRef>> genTypeCondition() {
    // Map of type variables to the type refs they are bounded by, stored as given and not copied.
    return condition;
  }

  @Override
  public String toString() {
    // Uses the English form of the name term.
    return name.en();
  }

  @Override
  public G5TypeSpec owner() {
    return owner;
  }

  @Override
  public int getNumberInDemux() {
    // Slot number of this method inside its demux object.
    return this.methodNumberInDemux;
  }
}
