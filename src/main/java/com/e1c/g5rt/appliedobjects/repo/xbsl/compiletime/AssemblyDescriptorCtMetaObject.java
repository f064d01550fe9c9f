/*
 * Compile-time description of the assembly descriptor type: a singleton holding two read-only
 * properties and one constructor, each tagged with OWNER. The lists are built once in the private
 * constructor and returned unchanged by the getters. AssemblyDescriptorRtMetaObject derives its
 * runtime tables from INSTANCE, so the indices given here are the numbers its switches dispatch
 * on: 0 and 1 for the properties, and 0 for the constructor.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyCoordinatesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDescriptorG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("nls")
public final class AssemblyDescriptorCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER must stay above INSTANCE because static initializers run in textual order. The
   * constructor reads OWNER through the builders, so swapping the two lines would register every
   * member with a null owner.
   */
  public static final G5TypeSpec OWNER = AssemblyDescriptorG5Type.INSTANCE;
  public static final AssemblyDescriptorCtMetaObject INSTANCE = new AssemblyDescriptorCtMetaObject();
  private final List<ITypeCtMetaProperty> properties;
  private final List<CompileTimeMetaConstructor> ctors;

  private AssemblyDescriptorCtMetaObject() {
    this.properties = createPropertiesList();
    this.ctors = createConstructorList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The expected size is only a capacity hint for the builder. The actual count is the number of
    // add calls below.
    ImmutableList.Builder<ITypeCtMetaProperty> props = ImmutableList.builderWithExpectedSize(2);
    // Index 0, Assembly, holds a single AssemblyG5Type value. It is read-only, which is why the
    // runtime setPropertyN has no case for it.
    props.add(CtMetaPropBuilder.prop(OWNER, "Assembly", "Assembly", 0).types(G5TypeSet.typeSet(
        AssemblyG5Type.INSTANCE)).readonly().build());
    // Index 1, Libraries, is a read-only array whose elements are assembly coordinates.
    props.add(CtMetaPropBuilder.prop(OWNER, "Libraries", "Libraries", 1).types(G5TypeSet.typeSet(
        ReadableArrayG5Type.of(G5TypeSet.typeSet(AssemblyCoordinatesG5Type.INSTANCE)))).readonly()
        .build());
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

  @Override
  public List<? extends IParameterCollection> getMetaConstructors() {
    return ctors;
  }

  private static List<CompileTimeMetaConstructor> createConstructorList() {
    ImmutableList.Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize(1);
    // The single constructor, number 0, takes two parameters in this order. Libraries is declared
    // with typeSetUndef, so it may also hold undefined, and it receives MetaUtilsCt.UNDEF as its
    // extra argument. The runtime create passes that slot through undefToNull.
    ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2).p("Assembly", "Assembly",
        G5TypeSet.typeSet(AssemblyG5Type.INSTANCE)).p("Libraries", "Libraries",
            G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(G5TypeSet.typeSet(
                AssemblyCoordinatesG5Type.INSTANCE))), MetaUtilsCt.UNDEF).build());
    return ctors.build();
  }
}
