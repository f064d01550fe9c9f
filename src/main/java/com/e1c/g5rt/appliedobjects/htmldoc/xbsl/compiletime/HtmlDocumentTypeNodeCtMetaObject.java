/*
 * Describes, for compile time, what scripts can use on the HtmlDocumentTypeNode type: a ToString
 * method that overrides the Object one and returns a string, three read-only string properties
 * (Name, PublicId, SystemId, each with a Russian alias), and one constructor taking those three
 * strings. The single shared instance builds three immutable lists once, and the getters return
 * those same lists. The runtime meta-object takes its lists from this instance and switches on the
 * numbers assigned here, so those numbers must stay in step with its case labels.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentTypeNodeG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Представляет собой мета-объект для compile-time типа <i>HtmlDocumentTypeNode</i>
 */
public final class HtmlDocumentTypeNodeCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Declared before INSTANCE on purpose: the INSTANCE constructor runs the field initialisers
     * that pass OWNER to the builders, so moving this line below INSTANCE would hand them null.
     */
    public static final G5TypeSpec OWNER = HtmlDocumentTypeNodeG5Type.INSTANCE;

    public static final HtmlDocumentTypeNodeCtMetaObject INSTANCE = new HtmlDocumentTypeNodeCtMetaObject();

    /**
     * Filled once while INSTANCE is constructed; the list is immutable, so callers cannot change
     * it.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private HtmlDocumentTypeNodeCtMetaObject() //NOPMD
    {
    }

    /**
     * Создаёт список compile-time методов
     * @return Список compile-time методов
     */
    @SuppressWarnings("MagicNumber")
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // The number 0 is the method index that the runtime callMethodN maps to bslToString.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
            .override(ObjectG5Type.INSTANCE)
            .returns(StringG5Type.typeSet()).build());

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod>  getPermanentMetaMethods()
    {
        return methods;
    }
    /**
     * Создаёт список compile-time свойств
     * @return Список compile-time свойств
     */
    @SuppressWarnings("MagicNumber")
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
        // Indices 0, 1 and 2 match the getPropertyN cases for Name, PublicId and SystemId. Because
        // every property is read-only, the runtime setPropertyN has no valid case.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "PublicId", "ОткрытыйИд", 1)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "SystemId", "СистемныйИд", 2)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());

        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty>  getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return ctors;
    }

    /**
     * Создаёт список compile-time конструкторов
     * @return Список compile-time конструкторов
     */
    @SuppressWarnings("MagicNumber")
    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0 lists its three string parameters in the order Name, PublicId,
        // SystemId. The runtime create casts params[0..2] to String in that same order.
        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(3)
                .p("Name", "Имя", StringG5Type.typeSet())
                .p("PublicId", "ОткрытыйИд", StringG5Type.typeSet())
                .p("SystemId", "СистемныйИд", StringG5Type.typeSet())
                .build()
        );
        return constructors.build();
    }
}
