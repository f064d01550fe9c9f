/*
 * Describes the deliverable notification action type to the compiler for a given compatibility
 * mode. Each call to get builds a new instance, and its constructor fills two immutable lists:
 * five properties numbered 0 to 4, and two constructors. Only the property numbered 3 depends on
 * the mode: its Russian name comes from a term with history, while every other name is fixed.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationActionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

public final class DeliverableNotificationActionCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = DeliverableNotificationActionG5Type.INSTANCE;

    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    /**
     * Private, so get is the only way to obtain an instance.
     */
    private DeliverableNotificationActionCtMetaObject(G5CompatibilityMode cmptMode) {
        properties = createPropertiesList(cmptMode);
        ctors = createConstructorList(cmptMode);
    }

    /**
     * Returns a fresh object on every call with nothing cached. A caller that needs one shared
     * instance per mode must keep it itself.
     */
    public static final DeliverableNotificationActionCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new DeliverableNotificationActionCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
        // Unlike the APNs data properties, none of the five added here calls readonly.
        final Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize( 5 );

        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            "Id",
            "Ид",
            0 )
           .types(StringG5Type.typeSet())
                    .build() );

        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            "Title",
            "Заголовок",
            1 )
           .types(StringG5Type.typeSet())
                    .build() );

        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            "Destructive",
            "Деструктивное",
            2 )
           .types(BooleanG5Type.typeSet())
                    .build() );

        // The Russian name of this property depends on the compatibility mode
        Term elementTermHistory = Term.TermWithHistory.builder()
                        .add("ActivateApplication", "АктивизироватьПриложение", G5CompatibilityMode.CMODE_6_0)
                        .add( "ActivateApplication", "АктивироватьПриложение", G5CompatibilityMode.CMODE_7_0 )
                        .build( cmptMode );
        // Number 3 takes the term built above. Its English name stays ActivateApplication in both
        // entries, while its Russian name is whichever entry build picked for cmptMode.
        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            elementTermHistory,
            3 )
           .types(BooleanG5Type.typeSet())
                    .build() );

        // Numbers are given explicitly and run 0 to 4 without gaps, so a new property needs the
        // next free number.
        properties.add( CtMetaPropBuilder.prop(
            OWNER,
            "UnlockRequired",
            "ТребуетсяРазблокировка",
            4 )
           .types(BooleanG5Type.typeSet())
                    .build() );

        return properties.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList(G5CompatibilityMode cmptMode) {
        final Builder<CompileTimeMetaConstructor> ctors = ImmutableList.builderWithExpectedSize( 2 );
        // Constructor 0 takes no parameters.
        ctors.add( CtMetaCtorBuilder.ctor( OWNER, 0 )
                           .build() );
        // Constructor 1 takes only Id, Title and Destructive, in that order. ActivateApplication
        // and UnlockRequired have no constructor parameter and are reachable only as properties.
        ctors.add( CtMetaCtorBuilder.ctor( OWNER, 1 )
                           .params( 3 )
                           .p( "Id", "Ид", StringG5Type.typeSet() )
                           .p( "Title", "Заголовок", StringG5Type.typeSet() )
                           .p( "Destructive", "Деструктивное", BooleanG5Type.typeSet() )
                           .build() );
        return ctors.build();
    }

}
