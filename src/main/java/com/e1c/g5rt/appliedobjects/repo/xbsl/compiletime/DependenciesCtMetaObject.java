/*
 * Compile-time declaration of the dependencies type, with one method, Resolve, at index 0. Resolve
 * takes the coordinates to resolve, an array of locally known assembly descriptors, and a
 * one-argument function that maps coordinates to a descriptor or undefined. It returns a resolving
 * result. The method list is built once in the singleton's private constructor and returned
 * unchanged by getPermanentMetaMethods.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyCoordinatesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDescriptorG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.DependenciesResolvingResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

@SuppressWarnings("nls")
public final class DependenciesCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER has to precede INSTANCE because static fields initialize in textual order. The
   * constructor's builder call reads OWNER and would otherwise see null.
   */
  public static final G5TypeSpec OWNER = DependenciesG5Type.INSTANCE;
  public static final DependenciesCtMetaObject INSTANCE = new DependenciesCtMetaObject();
  private final List<ITypeCtMetaMethod> methods;

  private DependenciesCtMetaObject() {
    this.methods = createMethodsList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> methods = ImmutableList.builderWithExpectedSize(1);
    // The three parameters are fixed in this order: AssemblyCoordinates, LocalAssemblyDescriptors,
    // then AssemblyDescriptorsSupplier. The supplier is typed as funcSpec(1) specialized with an
    // AssemblyCoordinatesG5Type argument and a result built with typeSetUndef, so it may return
    // undefined for coordinates it has no descriptor for. Resolve returns a
    // DependenciesResolvingResultG5Type.
    methods.add(CtMetaMethodBuilder.meth(OWNER, "Resolve", "Resolve", 0).returns(G5TypeSet.typeSet(
        DependenciesResolvingResultG5Type.INSTANCE)).params(3).p("AssemblyCoordinates",
            "AssemblyCoordinates", G5TypeSet.typeSet(AssemblyCoordinatesG5Type.INSTANCE)).p(
                "LocalAssemblyDescriptors", "LocalAssemblyDescriptors", G5TypeSet.typeSet(
                    ReadableArrayG5Type.of(G5TypeSet.typeSet(AssemblyDescriptorG5Type.INSTANCE))))
        .p("AssemblyDescriptorsSupplier", "AssemblyDescriptorsSupplier",
            G5TypeSet.typeSet(FuncG5Type.funcSpec(1).specialize(G5TypeSet.typeSet(
                AssemblyCoordinatesG5Type.INSTANCE), G5TypeSet.typeSetUndef(
                    AssemblyDescriptorG5Type.INSTANCE)))).build());
    return methods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
