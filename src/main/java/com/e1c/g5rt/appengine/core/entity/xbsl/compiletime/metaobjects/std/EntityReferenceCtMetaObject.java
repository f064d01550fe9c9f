/*
 * Describes to the compiler the entity reference type owned by EntityReferenceG5Type. It exposes a
 * single read-only Id property typed as a UUID. The property is a public constant so other code
 * can use it directly. The immutable list built from it is returned on every call.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EntityReferenceCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = EntityReferenceG5Type.INSTANCE;
    /**
     * Must be declared before INSTANCE, because constructing INSTANCE runs createPropertiesList,
     * which adds ID_PROP; if declared after, the field would still be null, and the Guava builder
     * throws NullPointerException on a null element.
     */
    public static final ITypeCtMetaProperty ID_PROP = CtMetaPropBuilder
            .prop(OWNER, "Id", "Ид", 0)
            .types(UuidG5Type.typeSet())
            .readonly()
            .build();
    public static final EntityReferenceCtMetaObject INSTANCE = new EntityReferenceCtMetaObject();

    private EntityReferenceCtMetaObject() {
    }

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        properties.add(ID_PROP);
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
