/*
 * Describes, at compile time, what script code sees on the usual command type: two properties,
 * Presentation at index 0 and Image at index 1, and one constructor at index 0 with seven
 * parameters. Both lists are built once, while the INSTANCE singleton is being constructed, and
 * the getters return the same immutable lists on every call. UsualCommandRtMetaObject builds its
 * runtime lists from this singleton and dispatches on these same indices, so any reordering or
 * renumbering here must be mirrored in its switch statements.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.UsualCommandG5Type;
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

public final class UsualCommandCtMetaObject extends CompileMetaObjectBase {

    // Владелец
    public static final G5TypeSpec OWNER = UsualCommandG5Type.INSTANCE;

    // Синглтон
    public static final UsualCommandCtMetaObject INSTANCE = new UsualCommandCtMetaObject();

    /**
     * The constructor is private so that INSTANCE stays the only descriptor; its field
     * initializers below do all the work.
     */
    private UsualCommandCtMetaObject() {
    }

    /**
     * This initializer runs while INSTANCE is being constructed during class initialization, and
     * it reads OWNER. It works only because OWNER is declared, and so initialized, above INSTANCE;
     * swapping those two declarations would build properties with a null owner.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    /**
     * The last argument of each prop call is the property number that getPropertyN and
     * setPropertyN switch on. Presentation is 0 and Image is 1; the expected size of 2 matches
     * these two entries.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // Представление
        properties.add(CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 0)
                .types(StringG5Type.typeSet())
                .build());
        // Изображение
        properties.add(CtMetaPropBuilder.prop(OWNER, "Image", "Изображение", 1)
                .types(G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE))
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

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    /**
     * The single constructor is number 0, the ctornum that create switches on at runtime. The
     * order of the p calls fixes the positions params[0] to params[6] passed to it. Handler and
     * Presentation are declared without a default. The last five default to UNDEF, NORMAL, true,
     * true and NONE, in that order.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // The count passed to params must equal the number of p calls that follow, seven here.
        // Handler is a one-argument function type, specialized with the usual command type as its
        // argument and void as its result.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(7) // Обработчик, Представление, Изображение, Важность, Доступность, Видимость, ОпасностьДействия
                .p("Handler", "Обработчик",
                        G5TypeSet.typeSet(FuncG5Type.funcSpec(1).specialize(
                                G5TypeSet.typeSet(UsualCommandG5Type.INSTANCE),
                                VoidG5Type.typeSet())))
                .p("Presentation", "Представление", StringG5Type.typeSet())
                .p("Image", "Изображение", G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Importance", "Важность", G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE), CommandImportanceG5Enum.NORMAL)
                .p("Enabled", "Доступность", BooleanG5Type.typeSet(), true)
                .p("Visible", "Видимость", BooleanG5Type.typeSet(), true)
                .p("ActionSeverity", "ОпасностьДействия", G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE), ActionSeverityG5Enum.NONE)
                .build());
        return constructors.build();
    }

}
