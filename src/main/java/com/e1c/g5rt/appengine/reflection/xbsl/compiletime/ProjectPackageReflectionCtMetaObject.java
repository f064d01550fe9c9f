/*
 * Describes the project-package reflection type to the compiler through a single shared
 * `INSTANCE`. The description holds two static methods that look a package up by type or by name,
 * and five read-only properties: elements, sub-packages, short and full name, and resources. The
 * number passed as the last builder argument is the slot that
 * `ProjectPackageReflectionRtMetaObject` switches on when dispatching. Reordering or renumbering
 * entries here therefore changes which implementation method runs.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.prjresources.ResourcesPackageG5Type;
import com.e1c.g5rt.appengine.reflection.common.ProjectElementsReflectionCollectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.ProjectPackageReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.reflection.BilingualStringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProjectPackageReflectionCtMetaObject extends CompileMetaObjectBase {
  /**
   * Every method and property below is registered under this owner type, and the runtime class
   * returns it from its own `owner()`.
   */
  public final static G5TypeSpec OWNER = ProjectPackageReflectionG5Type.INSTANCE;
  
  /**
   * The private constructor leaves `INSTANCE` as the only descriptor, and the runtime class reads
   * its lists from it.
   */
  private ProjectPackageReflectionCtMetaObject() {}
  
  /**
   * `INSTANCE` must stay below `OWNER`. Static fields initialize in textual order, and
   * constructing `INSTANCE` runs the field initializers that read `OWNER`; if the two were
   * swapped, `OWNER` would still be null at that point.
   */
  public final static ProjectPackageReflectionCtMetaObject INSTANCE = new ProjectPackageReflectionCtMetaObject();
  
  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    // The expected size is only a capacity hint; adding a third method still works.
    ImmutableList.Builder<ITypeCtMetaMethod> builder = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
    
    // Slot 0 is dispatched at runtime to `impl.byType`, with the argument cast to `IG5Type`.
    builder.add(
      CtMetaMethodBuilder.meth(
        OWNER
        , "ByType"
        , "\u041f\u043e\u0422\u0438\u043f\u0443"
        , 0
      )
      .returns(G5TypeSet.typeSet(ProjectPackageReflectionG5Type.INSTANCE))
      .params(1)
        .p("Type", "\u0422\u0438\u043f", G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))))
        .build()
    );
    
    // Slot 1 is dispatched to `impl.byName`, with the argument cast to `String`.
    builder.add(
      CtMetaMethodBuilder.meth(
        OWNER
        , "ByName"
        , "\u041f\u043e\u0418\u043c\u0435\u043d\u0438"
        , 1
      )
      .returns(G5TypeSet.typeSet(ProjectPackageReflectionG5Type.INSTANCE))
      .params(1)
        .p("Name", "\u0418\u043c\u044f", StringG5Type.typeSet())
        .build()
    );
    
    return builder.build();
  }
  
  /**
   * Built when `INSTANCE` is constructed. Because only that one instance exists, the list is
   * created once.
   */
  private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();
  
  @Override public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() { return staticMethods; }
  
  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Property slots 0 to 4 below match, in order, the cases of `getPropertyN` in the runtime
    // class.
    ImmutableList.Builder<ITypeCtMetaProperty> builder = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(5);
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Elements"
        , "\u042d\u043b\u0435\u043c\u0435\u043d\u0442\u044b"
        , 0
      )
      .types(G5TypeSet.typeSet(ProjectElementsReflectionCollectionG5Type.INSTANCE))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Packages"
        , "\u041f\u0430\u043a\u0435\u0442\u044b"
        , 1
      )
      .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ProjectPackageReflectionG5Type.INSTANCE))))
      .readonly()
      .build()
    );
    
    // Name and FullName share the same bilingual string type; at runtime they are read without the
    // process argument.
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Name"
        , "\u0418\u043c\u044f"
        , 2
      )
      .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "FullName"
        , "\u041f\u043e\u043b\u043d\u043e\u0435\u0418\u043c\u044f"
        , 3
      )
      .types(G5TypeSet.typeSet(BilingualStringG5Type.INSTANCE))
      .readonly()
      .build()
    );
    
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Resources"
        , "\u0420\u0435\u0441\u0443\u0440\u0441\u044b"
        , 4
      )
      .types(G5TypeSet.typeSet(ResourcesPackageG5Type.INSTANCE))
      .readonly()
      .build()
    );
    
    return builder.build();
  }
  
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();
  
  @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }
  
  @Override public G5TypeSpec owner() { return OWNER; }
  
}
