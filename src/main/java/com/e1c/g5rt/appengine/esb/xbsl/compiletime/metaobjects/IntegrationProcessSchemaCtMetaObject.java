/*
 * Describes the integration process schema type to the compiler as a read-only Name, Id and Nodes
 * collection, plus a ToString method that overrides the Object one. The private constructor builds
 * both member lists once into the shared INSTANCE, and every later call returns those same
 * immutable lists. The runtime metaobject in this package reads the lists from INSTANCE. Its
 * numbered switch cases therefore have to match the numbers assigned here.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile Time MetaObject для схемы интеграционного процесса.
 */
@SuppressWarnings({ "java:S101", "java:S1192" })
public final class IntegrationProcessSchemaCtMetaObject
    extends CompileMetaObjectBase {

  // Every member declared below is attached to this type, and owner() returns it too.
  public static final G5TypeSpec OWNER = IntegrationProcessSchemaG5Type.INSTANCE;

  // This field is public so other metaobjects can reuse it. The schema metaobject in this package
  // wraps it in an OverriddenBslCtMetaProperty that carries a project-specific type set. Number 2
  // is the case that the runtime getPropertyN maps to getSchemaNodes.
  public static final ITypeCtMetaProperty NODES_PROP =
      CtMetaPropBuilder.prop(OWNER, "Nodes", "Узлы", 2)
          .types(G5TypeSet.typeSet(IntegrationSchemaNodesG5Type.INSTANCE))
          .readonly()
          .build();

  // Keep this declaration after OWNER and NODES_PROP. Static fields initialize in text order and
  // the constructor reads both, so moving it up would build members with a null owner and a null
  // Nodes entry.
  public static final IntegrationProcessSchemaCtMetaObject INSTANCE = new IntegrationProcessSchemaCtMetaObject();

  //////////////////////////////////////////////////////////////////////////////

  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  //////////////////////////////////////////////////////////////////////////////

  private IntegrationProcessSchemaCtMetaObject() {
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
  }

  //////////////////////////////////////////////////////////////////////////////

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // The runtime callMethodN sends number 0 to impl.toString, so renumbering this method means
    // changing that switch as well.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
        .override(ObjectG5Type.INSTANCE)
        .returns(StringG5Type.typeSet())
        .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  //////////////////////////////////////////////////////////////////////////////

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Each number passed to prop below must have a matching case in the runtime getPropertyN,
    // where 0, 1 and 2 map to getName, getId and getSchemaNodes.
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 1)
        .types(UuidG5Type.typeSet())
        .readonly()
        .build());
    // This adds the shared instance rather than a fresh one, so Nodes is described by the same
    // object that other metaobjects reference.
    properties.add(NODES_PROP);
    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
