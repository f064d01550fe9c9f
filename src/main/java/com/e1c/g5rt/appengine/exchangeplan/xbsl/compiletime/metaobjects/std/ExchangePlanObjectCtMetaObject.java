/*
 * Declares the compile-time shape of ExchangePlanObjectG5Type. It has two readonly properties:
 * VersionStamp of the Uuid type set, and Reference holding an ExchangePlanReferenceG5Type. It has
 * two methods: IsNew returning the Boolean set and ToString returning the String set.
 * CtMetaPropBuilder and CtMetaMethodBuilder build the members, which are gathered into immutable
 * lists when the single INSTANCE is created. ExchangePlanObjectRtMetaObject reads these lists and
 * dispatches by the same indices given here.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanObjectG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

public final class ExchangePlanObjectCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec
        OWNER = ExchangePlanObjectG5Type.INSTANCE;

    /**
     * Kept as public constants so other code can refer to each property directly. Their indices 0
     * and 1 are the numbers getPropertyN in the runtime class switches on. Reference also passes
     * EntityObjectG5Type to override. Both are readonly, which is why setPropertyN in the runtime
     * class always throws.
     */
    public static final ITypeCtMetaProperty
        VERSIONSTAMP_PROP = CtMetaPropBuilder.prop(OWNER, "VersionStamp", "\u041c\u0435\u0442\u043a\u0430\u0412\u0435\u0440\u0441\u0438\u0438", 0).types(UuidG5Type.typeSet()).readonly().build(),
        REFERENCE_PROP = CtMetaPropBuilder.prop(OWNER, "Reference", "\u0421\u0441\u044b\u043b\u043a\u0430", 1).override(EntityObjectG5Type.INSTANCE).types(G5TypeSet.typeSet(ExchangePlanReferenceG5Type.INSTANCE)).readonly().build();

    /**
     * Declared after OWNER and both property constants, because creating INSTANCE runs
     * createPropertiesList, which adds VERSIONSTAMP_PROP and REFERENCE_PROP. If they were still
     * null, Guava's builder would reject them and class initialization would fail.
     */
    public static final ExchangePlanObjectCtMetaObject
        INSTANCE = new ExchangePlanObjectCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private ExchangePlanObjectCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsNew", "\u042d\u0442\u043e\u041d\u043e\u0432\u044b\u0439", 0).returns(BooleanG5Type.typeSet()).build());
        // ToString passes ObjectG5Type to override and takes index 1, matching case 1 in the
        // runtime dispatcher. IsNew takes index 0.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 1).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
        properties.add(VERSIONSTAMP_PROP);
        properties.add(REFERENCE_PROP);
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
