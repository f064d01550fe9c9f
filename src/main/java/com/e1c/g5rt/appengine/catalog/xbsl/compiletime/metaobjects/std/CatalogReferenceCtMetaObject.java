/*
 * Compile-time description of the catalog reference type: one read-only Id property of UUID type
 * and three methods indexed 0 to 2. The methods are LoadObject, Presentation and ToString.
 * LoadObject declares one Boolean parameter, Lock, defaulting to false, and its return type set is
 * built by typeSetUndef from the catalog object type. Presentation and ToString are marked with
 * override against PresentableG5Type and ObjectG5Type. CatalogReferenceRtMetaObject derives its
 * runtime lists from INSTANCE and dispatches on these indexes.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogObjectG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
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
 * Создание метаданных стандартного реквизита (ссылка), заданных средствами модели,
 * на этапе компиляции для БСЛ сущности Справочник.
 * <p/>
 * CatalogReferenceCtMetaObject
 *
 */
public final class CatalogReferenceCtMetaObject
        extends CompileMetaObjectBase {

    /**
     * Владелец методов и свойств.
     */
    public final static G5TypeSpec OWNER = CatalogReferenceG5Type.INSTANCE;

    /**
     * Ссылка на свойство "Id".
     */
    public final static ITypeCtMetaProperty ID_PROP = CtMetaPropBuilder.prop(OWNER, "Id", "\u0418\u0434", 0)
            .override(EntityReferenceG5Type.INSTANCE)
            .types(UuidG5Type.typeSet())
            .readonly()
            .build();

    /**
     * Ссылка на метод LoadObject().
     */
    public final static ITypeCtMetaMethod LOADOBJECT_METH = CtMetaMethodBuilder.meth(OWNER, "LoadObject", "\u0417\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c\u041e\u0431\u044a\u0435\u043a\u0442", 0)
            .returns(G5TypeSet.typeSetUndef(CatalogObjectG5Type.INSTANCE))
            .params(1)
            .p("Lock", "\u0417\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u0442\u044c", BooleanG5Type.typeSet(), Boolean.valueOf(false))
            .build();

    /**
     * Экземпляр метаописания.
     */
    public static final CatalogReferenceCtMetaObject INSTANCE = new CatalogReferenceCtMetaObject();

    /**
     * Built while INSTANCE is constructed, after LOADOBJECT_METH and ID_PROP are set; moving
     * INSTANCE above them would hand nulls to the Guava builders, which throw
     * NullPointerException.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private CatalogReferenceCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size 3 only presizes the builder; the list holds exactly what is added
        // below.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
                ImmutableList.builderWithExpectedSize(3);
        // LoadObject keeps index 0, which the runtime dispatcher answers by reading params[0] as
        // the Lock flag.
        nonStaticMethods.add(LOADOBJECT_METH);
        // Index 1 maps to impl.presentation, and index 2 below to impl.toString, in
        // CatalogReferenceRtMetaObject.callMethodN.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435", 1)
                .override(PresentableG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "\u0412\u0421\u0442\u0440\u043e\u043a\u0443", 2)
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
                ImmutableList.builderWithExpectedSize(1);
        // Id is the only property, at index 0, which getPropertyN answers with impl.getId.
        properties.add(ID_PROP);
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Returns the immutable list built at construction, containing only ID_PROP.
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
