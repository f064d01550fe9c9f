/*
 * Declares the compile-time shape of the dialog type OWNER: two overloads of Question/Вопрос.
 * Index 0 is generic over a type variable, ValueType, and index 1 is fixed to standard buttons.
 * Both take Text and Buttons, plus an optional Explanation defaulting to the empty string and an
 * optional Icon defaulting to MetaUtilsCt.UNDEF. The singleton INSTANCE builds the list once, and
 * DialogRtMetaObject dispatches on the same indexes.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.DialogG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.StandardDialogButtonG5Enum;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.StandardDialogButtonG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;

// мета-объект описывает Диалог
public final class DialogCtMetaObject extends CompileMetaObjectBase {

    // Тип
    public static final G5TypeSpec OWNER = DialogG5Type.INSTANCE;
    /**
     * Must follow OWNER, since construction runs createMethodsList, which reads OWNER for both
     * overloads.
     */
    public static final DialogCtMetaObject INSTANCE = new DialogCtMetaObject();

    /**
     * Holds both Question overloads in index order. In overload 0, Buttons is a readable
     * collection whose elements may be standard buttons or DialogButton parameterized by
     * ValueType, and the result is ValueType or a standard button. For example, with ValueType
     * bound to Number, the result set is Number or a standard button. ValueType is declared
     * through genParams with the Russian term ТипЗначения and an empty bound set. Overload 1 uses
     * the type taken from StandardDialogButtonG5Enum.ABORT both for its result and for the
     * collection elements.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private DialogCtMetaObject() {
    }

    // возвращает список методов
    private static List<ITypeCtMetaMethod> createMethodsList() {

        // сколько методов нужно
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);

        // Вопрос с обобщённым типом значения ValueType
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Question", "Вопрос", 0) // Question
                        .returns(MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"),
                            StandardDialogButtonG5Type.INSTANCE))
                        .params(4)
                        .p("Text", "Текст", StringG5Type.typeSet())
                        .p("Buttons", "Кнопки",
                            MetaUtilsCt.set(G5ParameterizedType.parameterized(ReadableCollectionG5Type.INSTANCE,
                                Arrays.asList(new ImmutableSet[]{MetaUtilsCt.set(StandardDialogButtonG5Type.INSTANCE,
                                    G5ParameterizedType.parameterized(DialogButtonG5Type.INSTANCE,
                                        Arrays.asList(new ImmutableSet[]{
                                            MetaUtilsCt.set(G5TypeVariable.typeVariable("ValueType"))})))}))))
                        .p("Explanation", "Пояснение", StringG5Type.typeSet(), "")
                        .p("Icon", "Иконка",
                            G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                        .genParams(new Term[]{Term.term("ValueType", "ТипЗначения")},
                            new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true)})
                        .build());

        // Вопрос со стандартными кнопками
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Question", "Вопрос", 1) // Question
                        .returns(G5TypeSet.typeSet(StandardDialogButtonG5Enum.ABORT.getG5Type()))
                        .params(4)
                        .p("Text", "Текст", StringG5Type.typeSet())
                        .p("Buttons", "Кнопки",
                            G5TypeSet.typeSet(ReadableCollectionG5Type.of(
                                G5TypeSet.typeSet(StandardDialogButtonG5Enum.ABORT.getG5Type()))))
                        .p("Explanation", "Пояснение", StringG5Type.typeSet(), "")
                        .p("Icon", "Иконка",
                            G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                        .build());


        // Guava's builder yields an immutable list, so the method set cannot change after INSTANCE
        // is created.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
