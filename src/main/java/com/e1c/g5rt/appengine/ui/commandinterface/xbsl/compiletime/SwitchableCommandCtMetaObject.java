/*
 * Describes the switchable command type to the compiler: five properties numbered 0 to 4 and one
 * constructor with ten parameters. No methods are declared. As with the navigation command, OWNER
 * must be initialised before INSTANCE because the private constructor reads it.
 * SwitchableCommandRtMetaObject builds its property and constructor lists from INSTANCE and maps
 * each number to an impl getter, setter or constructor call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.SwitchableCommandG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс мета-объекта времени компиляции для типа {@link SwitchableCommandG5Type}.
 */
public final class SwitchableCommandCtMetaObject
    extends CompileMetaObjectBase
{
    /** Мета-сущность типа. */
    public static final G5TypeSpec OWNER = SwitchableCommandG5Type.INSTANCE;

    /** Экземпляр этого мета-объекта. */
    public static final SwitchableCommandCtMetaObject INSTANCE = new SwitchableCommandCtMetaObject();

    /**
     * The list order and the property numbers 0 to 4 are the keys used by getPropertyN and
     * setPropertyN in the runtime object.
     */
    private final List< ITypeCtMetaProperty > properties;
    private final List< CompileTimeMetaConstructor > ctors;

    /**
     * Called only to create INSTANCE. It depends on OWNER already being set.
     */
    private SwitchableCommandCtMetaObject()
    {
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List< ITypeCtMetaProperty > createPropertiesList()
    {
        // The expected size of 5 matches the five properties added below.
        final ImmutableList.Builder< ITypeCtMetaProperty > properties = ImmutableList.builderWithExpectedSize( 5 );

        // The number argument (0 here, up to 4 for InactiveImage) has to match the case labels in
        // the runtime switches. Renumbering one side alone would route a property to the wrong
        // getter or setter.
        properties.add( CtMetaPropBuilder.prop( OWNER, "Active", "Активна", 0 ).types( BooleanG5Type.typeSet() )
            .build() );
        properties.add( CtMetaPropBuilder.prop( OWNER, "ActivePresentation", "ПредставлениеАктивного", 1 )
            .types( StringG5Type.typeSet() ).build() );
        // typeSetUndef lets the image properties hold Undefined as well as a binary object
        // reference. This is why the runtime setter passes these values without a cast.
        properties.add( CtMetaPropBuilder.prop( OWNER, "ActiveImage", "ИзображениеАктивного", 2 )
            .types( G5TypeSet.typeSetUndef( BinaryObjectReferenceG5Type.INSTANCE ) ).build() );
        properties.add( CtMetaPropBuilder.prop( OWNER, "InactivePresentation", "ПредставлениеНеактивного", 3 )
            .types( StringG5Type.typeSet() ).build() );
        properties.add( CtMetaPropBuilder.prop( OWNER, "InactiveImage", "ИзображениеНеактивного", 4 )
            .types( G5TypeSet.typeSetUndef( BinaryObjectReferenceG5Type.INSTANCE ) ).build() );
        return properties.build();
    }

    @Override
    public List< ? extends ITypeCtMetaProperty > getPermanentMetaProperties()
    {
        return properties;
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
     * Builds constructor number 0 with ten parameters, and params(10) equals the number of p
     * calls. Handler is a one-argument function that takes the switchable command and returns
     * nothing. Handler, ActivePresentation, InactivePresentation and Active have no default. Both
     * images default to UNDEF, Importance to NORMAL, Enabled and Visible to TRUE, and
     * ActionSeverity to NONE. Unlike Enabled and Visible, Active has no default and so is
     * required.
     */
    private static List< CompileTimeMetaConstructor > createConstructorList()
    {
        final ImmutableList.Builder< CompileTimeMetaConstructor > constructors =
            ImmutableList.builderWithExpectedSize( 1 );

        constructors.add(
            CtMetaCtorBuilder.ctor( OWNER, 0 ).params( 10 )
                .p( "Handler", "Обработчик",
                    G5TypeSet.typeSet( FuncG5Type.funcSpec( 1 )
                        .specialize( G5TypeSet.typeSet( SwitchableCommandG5Type.INSTANCE ),
                            VoidG5Type.typeSet() ) ) )
                .p( "ActivePresentation", "ПредставлениеАктивного", StringG5Type.typeSet() )
                .p( "ActiveImage", "ИзображениеАктивного",
                    G5TypeSet.typeSetUndef( BinaryObjectReferenceG5Type.INSTANCE ), MetaUtilsCt.UNDEF )
                .p( "InactivePresentation", "ПредставлениеНеактивного", StringG5Type.typeSet() )
                .p( "InactiveImage", "ИзображениеНеактивного",
                    G5TypeSet.typeSetUndef( BinaryObjectReferenceG5Type.INSTANCE ), MetaUtilsCt.UNDEF )
                .p( "Active", "Активна", BooleanG5Type.typeSet() )
                .p( "Importance", "Важность", G5TypeSet.typeSet( CommandImportanceG5Type.INSTANCE ),
                    CommandImportanceG5Enum.NORMAL )
                .p( "Enabled", "Доступность", BooleanG5Type.typeSet(), Boolean.TRUE )
                .p( "Visible", "Видимость", BooleanG5Type.typeSet(), Boolean.TRUE )
                .p( "ActionSeverity", "ОпасностьДействия", G5TypeSet.typeSet( ActionSeverityG5Type.INSTANCE ),
                    ActionSeverityG5Enum.NONE )
                .build() );

        // The result is an immutable list with exactly one constructor, at index 0.
        return constructors.build();
    }
}
