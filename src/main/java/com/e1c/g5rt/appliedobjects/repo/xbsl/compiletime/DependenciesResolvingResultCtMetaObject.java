/*
 * Compile-time declaration of the dependency resolving result type. It has two read-only array
 * properties: Assemblies, with AssemblyG5Type elements, and Errors, with
 * DependenciesResolvingErrorG5Type elements. The list is built once by the INSTANCE singleton's
 * private constructor, and getPermanentMetaProperties returns that same list on every call.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingErrorG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("nls")
public final class DependenciesResolvingResultCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER must be declared before INSTANCE because static initializers run top to bottom. The
   * constructor's builder calls read OWNER, and in the other order they would see null.
   */
  public static final G5TypeSpec OWNER = DependenciesResolvingResultG5Type.INSTANCE;
  public static final DependenciesResolvingResultCtMetaObject INSTANCE = new DependenciesResolvingResultCtMetaObject();
  private final List<ITypeCtMetaProperty> properties;

  private DependenciesResolvingResultCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // A size of 2 is only a capacity hint. The property count comes from the two add calls.
    ImmutableList.Builder<ITypeCtMetaProperty> props = ImmutableList.builderWithExpectedSize(2);
    // The trailing 0 and 1 fix each property's number. Swapping them changes which number any
    // runtime dispatch must map to Assemblies and to Errors.
    props.add(CtMetaPropBuilder.prop(OWNER, "Assemblies", "Assemblies", 0).types(G5TypeSet.typeSet(
        ReadableArrayG5Type.of(G5TypeSet.typeSet(AssemblyG5Type.INSTANCE)))).readonly().build());
    props.add(CtMetaPropBuilder.prop(OWNER, "Errors", "Errors", 1).types(G5TypeSet.typeSet(
        ReadableArrayG5Type.of(G5TypeSet.typeSet(DependenciesResolvingErrorG5Type.INSTANCE))))
        .readonly().build());
    return props.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
