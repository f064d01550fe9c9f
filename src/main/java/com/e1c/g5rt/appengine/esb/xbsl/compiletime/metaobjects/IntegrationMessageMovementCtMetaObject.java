/*
 * Declares, for compile time, the five read-only properties of the integration message movement
 * type, numbered 0 to 4, and reports them together with their owning type. The list is built once
 * while the singleton is constructed and is returned unchanged by the getter. The runtime
 * meta-object builds its own property list from this INSTANCE and dispatches on the same numbers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationMessageMovementG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationSchemaNodeKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IntegrationMessageMovementCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER =
        IntegrationMessageMovementG5Type.INSTANCE;

    public static final IntegrationMessageMovementCtMetaObject INSTANCE =
      new IntegrationMessageMovementCtMetaObject();

    /**
     * Filled while INSTANCE is constructed; OWNER is declared first so that it is already set when
     * createPropertiesList reads it.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private IntegrationMessageMovementCtMetaObject() {
        super();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);

        // These numbers are the keys that getPropertyN in the runtime meta-object switches on, so
        // any renumbering or reordering here must be matched there.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Instant", "Момент", 0)
          .types(InstantG5Type.typeSet())
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "NodeName", "ИмяУзла", 1)
          .types(StringG5Type.typeSet())
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "NodeId", "ИдУзла", 2)
          .types(UuidG5Type.typeSet())
          .readonly()
          .build());

        properties.add(CtMetaPropBuilder.prop(OWNER, "NodeKind", "ВидУзла", 3)
          .types(G5TypeSet.typeSet(IntegrationSchemaNodeKindG5Type.INSTANCE))
          .readonly()
          .build());

        // Only ParticipantCode uses typeSetUndef; the other four use plain type sets.
        properties.add(CtMetaPropBuilder.prop(OWNER, "ParticipantCode", "КодУчастника", 4)
          .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE))
          .readonly()
          .build());

        return properties.build();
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
