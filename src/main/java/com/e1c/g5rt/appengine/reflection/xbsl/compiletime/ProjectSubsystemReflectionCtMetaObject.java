/*
 * Describes the project-subsystem reflection type to the compiler through a single shared
 * `INSTANCE`. It declares one static method that returns every subsystem as a readable collection,
 * and one read-only string property, Presentation. Each entry's number is the slot that
 * `ProjectSubsystemReflectionRtMetaObject` dispatches on.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.ProjectSubsystemReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProjectSubsystemReflectionCtMetaObject extends CompileMetaObjectBase {
  public final static G5TypeSpec OWNER = ProjectSubsystemReflectionG5Type.INSTANCE;
  
  private ProjectSubsystemReflectionCtMetaObject() {}
  
  /**
   * Declared after `OWNER` on purpose: the field initializers that run while `INSTANCE` is
   * constructed read `OWNER`, which would still be null if the order were reversed.
   */
  public final static ProjectSubsystemReflectionCtMetaObject INSTANCE = new ProjectSubsystemReflectionCtMetaObject();
  
  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> builder = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
    
    // Slot 0 takes no parameters, so no `params` call is made. At runtime it maps to
    // `impl.getAll`, which receives only the process.
    builder.add(
      CtMetaMethodBuilder.meth(
        OWNER
        , "GetAll"
        , "\u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c\u0412\u0441\u0435"
        , 0
      )
      .returns(G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(ProjectSubsystemReflectionG5Type.INSTANCE))))
      .build()
    );
    
    return builder.build();
  }
  
  private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();
  
  @Override public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() { return staticMethods; }
  
  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> builder = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
    
    // Presentation takes slot 0 and is a plain string. It is read-only, so the runtime rejects any
    // write to it.
    builder.add(
      CtMetaPropBuilder.prop(
        OWNER
        , "Presentation"
        , "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435"
        , 0
      )
      .types(StringG5Type.typeSet())
      .readonly()
      .build()
    );
    
    return builder.build();
  }
  
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();
  
  @Override public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }
  
  @Override public G5TypeSpec owner() { return OWNER; }
  
}
