/*
 * Compile-time declaration of the dependency resolving error type. It has one ToString method that
 * overrides the base object method and returns a string, plus two read-only properties, Assembly
 * and Message. Both lists are built once in the private constructor of the INSTANCE singleton.
 * Their indices are the numbers DependenciesResolvingErrorRtMetaObject switches on.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingErrorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("nls")
public final class DependenciesResolvingErrorCtMetaObject extends CompileMetaObjectBase {

  /**
   * Declaration order matters: OWNER must be initialized before INSTANCE runs its constructor,
   * since both builder methods read OWNER.
   */
  public static final G5TypeSpec OWNER = DependenciesResolvingErrorG5Type.INSTANCE;
  public static final DependenciesResolvingErrorCtMetaObject INSTANCE = new DependenciesResolvingErrorCtMetaObject();
  private final List<ITypeCtMetaMethod> methods;
  private final List<ITypeCtMetaProperty> properties;

  private DependenciesResolvingErrorCtMetaObject() {
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> methods = ImmutableList.builderWithExpectedSize(1);
    // Unlike the other members, whose two names are identical, ToString is registered with a
    // second name, ВСтроку. It is also marked as an override of ObjectG5Type's method, with a
    // string return type.
    methods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(
        ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
    return methods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> props = ImmutableList.builderWithExpectedSize(2);
    // Index 0 is Assembly and index 1 is Message.
    // DependenciesResolvingErrorRtMetaObject.getPropertyN returns impl.getAssembly for 0 and
    // impl.getMessage for 1, so the two must be reordered together.
    props.add(CtMetaPropBuilder.prop(OWNER, "Assembly", "Assembly", 0).types(G5TypeSet.typeSet(
        AssemblyG5Type.INSTANCE)).readonly().build());
    props.add(CtMetaPropBuilder.prop(OWNER, "Message", "Message", 1).types(StringG5Type.typeSet())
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
