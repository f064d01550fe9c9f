/*
 * Declares, once per JVM, the compile-time shape of the lock script type: five read-only
 * properties numbered 0 to 4, each with two names and a single allowed type. The
 * V8LockRtMetaObject switch relies on these numbers, since it builds its runtime properties from
 * this singleton.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.lock;

import com.e1c.g5rt.appliedobjects.v8admin.common.lock.V8LockG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class V8LockCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER has to stay above INSTANCE. The constructor reads OWNER through createPropertiesList,
     * and static fields initialize in textual order, so swapping the two would build every
     * property with a null owner.
     */
    public static final G5TypeSpec OWNER = V8LockG5Type.INSTANCE;
    public static final V8LockCtMetaObject INSTANCE = new V8LockCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private V8LockCtMetaObject() {
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 5 matches the five add calls. The last argument to prop is each
        // entry's dispatch number: for example ObjectId is 1, and getPropertyN case 1 calls
        // getObjectId.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(5);
        properties.add(CtMetaPropBuilder
                .prop(V8LockCtMetaObject.OWNER, "LockBeginTime", "ВремяНачалаБлокировки", 0)
                .types(InstantG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(V8LockCtMetaObject.OWNER, "ObjectId", "ИдОбъекта", 1)
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(V8LockCtMetaObject.OWNER, "SessionId", "ИдСеанса", 2)
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(V8LockCtMetaObject.OWNER, "ConnectionId", "ИдСоединения", 3)
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(V8LockCtMetaObject.OWNER, "Description", "Описание", 4)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        // build yields an immutable list, so getPermanentMetaProperties can return this one
        // instance to every caller without copying it.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return V8LockCtMetaObject.OWNER;
    }

}
