/*
 * Declares to the compiler what a schema node exposes: its kind, name, id, the maps of next and
 * previous nodes, the owning schema, and a map of arbitrary properties. All of these are read-only
 * and there are no methods. The private constructor builds the list once into INSTANCE. The
 * runtime node metaobject derives its properties from that list and answers them by the same
 * numbers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessSchemaG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile Time MetaObject для описатель узла схемы интеграционного процесса.
 */
@SuppressWarnings({ "java:S101", "java:S1192" })
public final class IntegrationSchemaNodeCtMetaObject
    extends CompileMetaObjectBase {

  // All seven properties belong to this type, and owner() returns it.
  public static final G5TypeSpec OWNER = IntegrationSchemaNodeG5Type.INSTANCE;

  // Declared after OWNER because the constructor reads OWNER during static initialization.
  public static final IntegrationSchemaNodeCtMetaObject INSTANCE = new IntegrationSchemaNodeCtMetaObject();

  //////////////////////////////////////////////////////////////////////////////

  private final List<ITypeCtMetaProperty> properties;

  //////////////////////////////////////////////////////////////////////////////

  private IntegrationSchemaNodeCtMetaObject() {
    this.properties = createPropertiesList();
  }

  //////////////////////////////////////////////////////////////////////////////

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Each number 0 to 6 assigned below corresponds to a case in the runtime getPropertyN. Adding
    // a property therefore needs both a new number here and a new case there.
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "NodeKind", "ВидУзла", 0)
        .types(G5TypeSet.typeSet(IntegrationSchemaNodeKindG5Type.INSTANCE))
        .readonly()
        .build());
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1)
        .types(StringG5Type.typeSet())
        .readonly()
        .build());
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 2)
        .types(UuidG5Type.typeSet())
        .readonly()
        .build());
    // Next nodes are given as a read-only map with String keys and node values, so code compiled
    // against it looks neighbours up by key rather than by index.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "NextNodes", "СледующиеУзлы", 3)
        .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))))
        .readonly()
        .build());
    // Uses the same map shape as NextNodes, here describing the nodes that lead into this one.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "PreviousNodes", "ПредыдущиеУзлы", 4)
        .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(IntegrationSchemaNodeG5Type.INSTANCE))))
        .readonly()
        .build());
    // Points back to the schema type, so code can move from any node up to the schema that
    // contains it.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Schema", "Схема", 5)
        .types(G5TypeSet.typeSet(IntegrationProcessSchemaG5Type.INSTANCE))
        .readonly()
        .build());
    // Values are typed as Object, so at compile time any value may be stored under a String key.
    properties.add(
        CtMetaPropBuilder.prop(OWNER, "Properties", "Свойства", 6)
        .types(G5TypeSet.typeSet(ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(ObjectG5Type.INSTANCE))))
        .readonly()
        .build());
    return properties.build();
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
