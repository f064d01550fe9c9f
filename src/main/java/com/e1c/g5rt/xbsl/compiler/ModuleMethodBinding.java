/*
 * Compile-time description of one module method, built from a language-model Method. The
 * constructor copies the method's flags, name term, annotations, return types and parameter
 * metadata, and the ITypeCtMetaMethod accessors serve them by parameter index. Only the override
 * flag and the annotation set change after construction, both through setOverride.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Parameter indices used by the accessors refer to the filtered parameter list built in the
 * constructor, not to the method's declared parameters.
 */
final class ModuleMethodBinding
  implements ITypeCtMetaMethod
{

  private final Term                           name;
  private final Set<IG5Type>                   types;
  private final boolean                        isFunction;
  private final boolean                        isAbstract;
  private final boolean                        isImpl;
  private final boolean                        hasOverrideAnnot;
  private final List<BslMetaParameter>         params;
  /**
   * Both this field and annotations are non-final because setOverride updates them after
   * construction.
   */
  private boolean                              isOverride;
  private Set<G5Annotation>                    annotations;
  private final VisibilityScope                scope;
  private final ModuleName                     moduleName;
  private final G5TypeSpec                     owner;

  public ModuleMethodBinding(ModuleName moduleName, Method method,
    Set<IG5Type> types)
  {
    owner = BslBinderUtils.getMethodOwnerSpec(method);
    // The return types are stored through G5TypeSet.typeSet rather than as the caller's set.
    this.types = G5TypeSet.typeSet(types);
    this.isFunction = method.isFunction();
    this.isAbstract = method.isAbstract();
    this.isImpl = method.hasImplementation();
    this.hasOverrideAnnot = method.hasOverrideAnnotation();
    this.annotations = method.getBindedAnnotations();
    this.name = BslBinderUtils.getNameTerm(method.getName(),
      method.getAnnotations());

    // A method with no parameters uses the shared immutable empty list instead of allocating one.
    if (method.getParameters().size() == 0)
    {
      this.params = Collections.emptyList();
    }
    else
    {
      this.params = new ArrayList<BslMetaParameter>(method.getParameters().size());
      for (Parameter param : method.getParameters())
      {
        // A parameter without a property is skipped. For declared parameters (a, b, c) where b has
        // no property, getParametersCount returns 2 and index 1 refers to c.
        if (param.getProperty() == null)
          continue;

        this.params.add(createMetaParam(param));
      }
    }

    // An abstract method takes the visibility scope of its owner type, while any other method
    // keeps its declared scope.
    this.scope = this.isAbstract ? this.owner.getVisibilityScope() :
      method.getScope();
    this.moduleName = moduleName;
  }

  private static BslMetaParameter createMetaParam(Parameter param)
  {
    boolean hasDefValue = param.hasDefaultValue();
    // The default value is read once and captured; the supplier returns that same object on every
    // call, and a null supplier marks a parameter without a default.
    Object defVal = param.getInitValue();
    return BslMetaParameter.param(
      BslBinderUtils.getNameTerm(param.getName(), param.getAnnotations()),
      hasDefValue ? () -> defVal : null,
      param.getProperty().getTypes(),
      param.getBindedAnnotations());
  }

  /**
   * Marks the method as an override and merges in only those base-method annotations whose type is
   * inherited. When at least one passes the filter, the annotations field becomes a Guava union
   * view over the previous set and the filtered set, and that view cannot be modified.
   */
  public void setOverride(Set<G5Annotation> baseAnnotations)
  {
    this.isOverride = true;

    baseAnnotations = baseAnnotations
      .stream()
      .filter(annotation -> annotation.getG5Type().isInherited())
      .collect(Collectors.toSet());
    if (!baseAnnotations.isEmpty())
      this.annotations = Sets.union(this.annotations, baseAnnotations);
  }

  public boolean isImplementation()
  {
    return isImpl;
  }

  public boolean hasOverrideAnnotation()
  {
    return hasOverrideAnnot;
  }

  @Override
  public int getParametersCount()
  {
    return params.size();
  }

  @Override
  public boolean parameterHasDefaultValue(int i)
  {
    // An index outside the filtered parameter list causes List.get to throw
    // IndexOutOfBoundsException; the same holds for the other index-based accessors.
    return params.get(i).hasDefaultValue();
  }

  @Override
  public Object getParameterDefaultValue(int i)
  {
    return params.get(i).getDefaultValue();
  }

  @Override
  public Collection<? extends IG5TypeRef> getParameterTypes(int i)
  {
    return params.get(i).getTypes();
  }

  @Override
  public Set<G5Annotation> getParameterAnnotations(int i)
  {
    return params.get(i).getAnnotations();
  }

  @Override
  public Term getNameTerm()
  {
    return name;
  }

  @Override
  public VisibilityScope getVisibilityScope()
  {
    return scope;
  }

  @Override
  public boolean hasReturnValue()
  {
    return isFunction;
  }

  @Override
  public Collection<IG5Type> getReturnTypes()
  {
    return types;
  }

  @Override
  public boolean isAbstract()
  {
    return isAbstract;
  }

  @Override
  public boolean isOverride()
  {
    return isOverride;
  }

  @Override
  public Term getParameterNameTerm(int i)
  {
    return params.get(i).getName();
  }

  public ModuleName getModuleName()
  {
    return moduleName;
  }

  @Override
  public String toString()
  {
    // Uses the English form of the name term.
    return name.en();
  }

  @Override
  public G5TypeSpec owner()
  {
    return owner;
  }

  @Override
  public Set<G5Annotation> getAnnotations()
  {
    return annotations;
  }

}
