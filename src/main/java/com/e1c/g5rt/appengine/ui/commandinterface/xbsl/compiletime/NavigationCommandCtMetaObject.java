/*
 * Describes the navigation command type to the compiler: one instance method, GetForm, that
 * returns a form, and one constructor with seven parameters. OWNER and GETFORM_METH are
 * initialised before INSTANCE, and the private constructor reads both while it builds its lists,
 * so the order of these static fields matters. The method and constructor lists are immutable and
 * built once. NavigationCommandRtMetaObject takes them from INSTANCE, and the numbers given here
 * become the case labels of its dispatch switches.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.NavigationCommandG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс мета-объекта времени компиляции для типа {@link NavigationCommandG5Type}.
 */
public final class NavigationCommandCtMetaObject
    extends CompileMetaObjectBase
{
    /** Мета-сущность типа. */
    public static final G5TypeSpec OWNER = NavigationCommandG5Type.INSTANCE;

    /**
     * Method number 0, with an English and a Russian name and no parameters. It returns the form
     * type specialised with an empty type set. It is public so that
     * ProjectNavigationCommandCtMetaObject can override its return type with a concrete form type.
     * At run time, number 0 is routed to impl.getForm.
     */
    public static final ITypeCtMetaMethod GETFORM_METH =
        CtMetaMethodBuilder.meth( OWNER, "GetForm", "ПолучитьФорму", 0 )
            .returns( G5TypeSet.typeSet( FormG5Type.INSTANCE.specialize( G5TypeSet.emptyTypeSet() ) ) ).build();

    /** Экземпляр этого мета-объекта. */
    public static final NavigationCommandCtMetaObject INSTANCE = new NavigationCommandCtMetaObject();

    /**
     * Holds only GETFORM_METH. Its position and method number must stay in step with callMethodN
     * in the runtime object.
     */
    private final List< ITypeCtMetaMethod > methods;
    private final List< CompileTimeMetaConstructor > ctors;

    /**
     * Called only once, to create INSTANCE. If INSTANCE were declared above OWNER or GETFORM_METH,
     * the builders would see those fields still null.
     */
    private NavigationCommandCtMetaObject()
    {
        methods = createMethodsList();
        ctors = createConstructorList();
    }

    private static List< ITypeCtMetaMethod > createMethodsList()
    {
        // The expected size of 1 matches the single method added below.
        final ImmutableList.Builder< ITypeCtMetaMethod > nonStaticMethods = ImmutableList.builderWithExpectedSize( 1 );

        nonStaticMethods.add( GETFORM_METH );

        return nonStaticMethods.build();
    }

    /**
     * Returns the same immutable list on every call. The runtime meta object also copies its
     * method list from here.
     */
    @Override
    public List< ? extends ITypeCtMetaMethod > getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    @Override
    public List< ? extends IParameterCollection > getMetaConstructors()
    {
        return ctors;
    }

    /**
     * Builds constructor number 0. The value passed to params(7) equals the number of p calls, and
     * the runtime create reads params[0] to params[6] in this order. A p call with a fourth
     * argument supplies a default: Image defaults to UNDEF, Importance to NORMAL, Enabled and
     * Visible to TRUE, and ActionSeverity to NONE. Presentation and FormType have no default.
     * FormType takes a Type value specialised with the form type set, which is the type of a form
     * rather than a form instance.
     */
    private static List< CompileTimeMetaConstructor > createConstructorList()
    {
        final ImmutableList.Builder< CompileTimeMetaConstructor > constructors =
            ImmutableList.builderWithExpectedSize( 1 );

        constructors.add(
            CtMetaCtorBuilder.ctor( OWNER, 0 ).params( 7 )
                .p( "Presentation", "Представление", StringG5Type.typeSet() )
                .p( "Image", "Изображение", G5TypeSet.typeSetUndef( BinaryObjectReferenceG5Type.INSTANCE ),
                    MetaUtilsCt.UNDEF )
                .p( "FormType", "ТипФормы",
                    G5TypeSet.typeSet( TypeG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet( FormG5Type.INSTANCE.specialize( G5TypeSet.emptyTypeSet() ) ) ) ) )
                .p( "Importance", "Важность", G5TypeSet.typeSet( CommandImportanceG5Type.INSTANCE ),
                    CommandImportanceG5Enum.NORMAL )
                .p( "Enabled", "Доступность", BooleanG5Type.typeSet(), Boolean.TRUE )
                .p( "Visible", "Видимость", BooleanG5Type.typeSet(), Boolean.TRUE )
                .p( "ActionSeverity", "ОпасностьДействия", G5TypeSet.typeSet( ActionSeverityG5Type.INSTANCE ),
                    ActionSeverityG5Enum.NONE )
                .build() );

        return constructors.build();
    }
}
