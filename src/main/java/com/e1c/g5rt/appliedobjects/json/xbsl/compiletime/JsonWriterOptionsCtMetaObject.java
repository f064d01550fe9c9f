/*
 * Describes the JSON writer options type to the compiler as a singleton meta-object. It lists
 * eight properties, each with an English name, a Russian name, a member number and a type set,
 * plus one parameterless constructor. Both lists are built once, when the singleton is created,
 * and the getters return them unchanged.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.JsonWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonCharactersEscapeModeG5Enum;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonInstantFormatG5Enum;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonLineBreakG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the JsonWriterOptions type: the line break, instant format and character escaping settings that G5CharacterEscapes and the writer read, and the parameterless constructor.
 */
public final class JsonWriterOptionsCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = JsonWriterOptionsG5Type.INSTANCE;

    /**
     * Created during class initialization, so the property and constructor lists already exist by
     * the time any caller can reach the singleton.
     */
    public static final JsonWriterOptionsCtMetaObject INSTANCE = new JsonWriterOptionsCtMetaObject();

    /**
     * Field initializers run before the empty constructor body, and ImmutableList makes both lists
     * read-only for every caller of the getters.
     */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private JsonWriterOptionsCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 8 matches the eight properties added below, and the last argument
        // of each prop call is its member number, 0 to 7 in order.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
        // Each enum-typed property takes the type set of the enum type that its NONE or ISO item
        // belongs to.
        properties.add(CtMetaPropBuilder.prop(OWNER, "LineBreak", "ПереносСтрок", 0).types(G5TypeSet.typeSet(JsonLineBreakG5Enum.NONE.getG5Type())).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "InstantFormat", "ФорматМоментаВремени", 1).types(G5TypeSet.typeSet(JsonInstantFormatG5Enum.ISO.getG5Type())).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeCharacters", "ЭкранированиеСимволов", 2).types(G5TypeSet.typeSet(JsonCharactersEscapeModeG5Enum.NONE.getG5Type())).build());
        // The five escaping switches each accept only Boolean.
        properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeAngleBrackets", "ЭкранироватьУгловыеСкобки", 3).types(BooleanG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeLineAndParagraphSeparators", "ЭкранироватьРазделителиСтрок", 4).types(BooleanG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeAmpersand", "ЭкранироватьАмперсанд", 5).types(BooleanG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeSingleQuotes", "ЭкранироватьОдинарныеКавычки", 6).types(BooleanG5Type.typeSet()).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "EscapeSlash", "ЭкранироватьСлеш", 7).types(BooleanG5Type.typeSet()).build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0 declares no parameters.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .build());
        return constructors.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
