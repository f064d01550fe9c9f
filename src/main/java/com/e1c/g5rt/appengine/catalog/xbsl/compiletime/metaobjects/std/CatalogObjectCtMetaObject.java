/*
 * Compile-time description of the catalog object type: two read-only properties and two methods.
 * VersionStamp is a UUID and Reference a catalog reference; IsNew returns Boolean and ToString
 * returns String. Each member gets a zero-based index within its kind, and
 * CatalogObjectRtMetaObject derives its runtime lists from INSTANCE and switches on those indexes
 * to reach ICatalogObjectBslInterface. Static fields initialize in declaration order, so the
 * property constants exist before INSTANCE and its constructor-time lists are built.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogObjectG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectG5Type;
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

/**
 * Создание метаданных стандартного реквизита (объект), заданных средствами модели,
 * на этапе компиляции для БСЛ сущности Справочник.
 * <p/>
 * CatalogObjectCtMetaObject
 *
 */
public final class CatalogObjectCtMetaObject
        extends CompileMetaObjectBase {

    /**
     * Владелец методов и свойств.
     */
    public final static G5TypeSpec OWNER = CatalogObjectG5Type.INSTANCE;

    /**
     * Ссылка на свойство "VersionStamp".
     */
    public final static ITypeCtMetaProperty VERSIONSTAMP_PROP = CtMetaPropBuilder.prop(OWNER, "VersionStamp", "\u041c\u0435\u0442\u043a\u0430\u0412\u0435\u0440\u0441\u0438\u0438", 0)
            .types(UuidG5Type.typeSet())
            .readonly()
            .build();

    /**
     * Ссылка на свойство "Reference".
     */
    public final static ITypeCtMetaProperty REFERENCE_PROP = CtMetaPropBuilder.prop(OWNER, "Reference", "\u0421\u0441\u044b\u043b\u043a\u0430", 1)
            .override(EntityObjectG5Type.INSTANCE)
            .types(G5TypeSet.typeSet(CatalogReferenceG5Type.INSTANCE))
            .readonly()
            .build();

    /**
     * Экземпляр метаописания.
     */
    public static final CatalogObjectCtMetaObject INSTANCE = new CatalogObjectCtMetaObject();

    /**
     * Indexes 0 and 1 in this list correspond to cases 0 and 1 in
     * CatalogObjectRtMetaObject.callMethodN, which call isNew and toString.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * Holds the same objects as VERSIONSTAMP_PROP and REFERENCE_PROP, which are also exposed
     * directly as public constants.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private CatalogObjectCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(2);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsNew", "\u042d\u0442\u043e\u041d\u043e\u0432\u044b\u0439", 0)
                .returns(BooleanG5Type.typeSet())
                .build());
        // ToString is marked with override against ObjectG5Type and returns a String; its index 1
        // selects impl.toString at run time.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 1)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(2);
        // The two properties carry indexes 0 and 1, which getPropertyN in
        // CatalogObjectRtMetaObject maps to getVersionStamp and getReference.
        properties.add(VERSIONSTAMP_PROP);
        properties.add(REFERENCE_PROP);
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Returns the Guava immutable list built once per instance, so callers cannot add to or
        // remove from it.
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
