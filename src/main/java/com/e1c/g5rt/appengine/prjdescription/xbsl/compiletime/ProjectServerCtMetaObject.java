/*
 * Builds, once and as a singleton, the compile-time description of the Проект type on the server:
 * one method, GetSubsystems, which returns a readable array of project subsystem reflections, and
 * six read-only properties, each with an English name, a Russian name, a number and a type set.
 * The property numbers given here are the ones ProjectServerRtMetaObject switches on when it
 * dispatches reads, so any renumbering or reordering must be matched there. Both lists are
 * immutable Guava lists built in the private constructor.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.CompatibilityModeG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectG5Type;
import com.e1c.g5rt.appengine.reflection.common.ProjectSubsystemReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Компилируемая метаинформация для языка 1С. Описание типа {@code Проект}
 *
 */
public final class ProjectServerCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = ProjectG5Type.INSTANCE;

    /**
     * INSTANCE must stay declared after OWNER. Static fields initialize in textual order, and the
     * constructor's builders read OWNER, which would still be null if the two declarations were
     * swapped.
     */
    public static final ProjectServerCtMetaObject INSTANCE = new ProjectServerCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private ProjectServerCtMetaObject() {
        super();
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // The return type nests type sets: the outer set holds a readable array, and that array's
        // element set holds only the subsystem reflection type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetSubsystems", "ПолучитьПодсистемы", 0)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(ProjectSubsystemReflectionG5Type.INSTANCE))))
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 6 matches the six entries added below. Each entry is marked
        // readonly, which agrees with the runtime objects rejecting every property write.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
        // The trailing numbers 0 to 5 are the same values ProjectServerRtMetaObject.getPropertyN
        // switches on; for example, 1 reads Version through impl.getVersion.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 0)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Version", "Версия", 1)
            .types(G5TypeSet.typeSet(VersionG5Type.INSTANCE))
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "VendorPresentation", "ПредставлениеПоставщика", 2)
            .types(StringG5Type.typeSet())
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "LocalizationLanguages", "ЯзыкиЛокализации", 3)
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(LanguageG5Enum.EN.getG5Type()))))
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "DefaultLanguage", "ЯзыкПоУмолчанию", 4)
            .types(G5TypeSet.typeSet(LanguageG5Enum.EN.getG5Type()))
            .readonly()
            .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "CompatibilityMode", "РежимСовместимости", 5)
            .types(G5TypeSet.typeSet(CompatibilityModeG5Enum.VER6_0.getG5Type()))
            .readonly()
            .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return ProjectServerCtMetaObject.OWNER;
    }
}
