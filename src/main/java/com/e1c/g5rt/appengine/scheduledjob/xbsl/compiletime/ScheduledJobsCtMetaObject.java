/*
 * Describes the methods that can be called on the ScheduledJobsG5Type owner, for use at compile
 * time. Each method is built once with CtMetaMethodBuilder, which is given an English and a
 * Russian name, a number, the parameter type sets and, for some methods, a return type set or
 * generic type variables. Eight of these methods are public constants that other code can name
 * directly, and the rest are built inline. All sixteen are gathered into one immutable list, which
 * the single INSTANCE returns from getPermanentMetaMethods, while owner reports OWNER.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.scheduledjob.common.types.CreatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobDescriptionG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobsG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.UpdatingScheduledJobG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/**
 * The class is final and its constructor is private, so INSTANCE is the only object of this type
 * and its methods list is built only once.
 */
public final class ScheduledJobsCtMetaObject extends CompileMetaObjectBase {

    /**
     * Every method in this file is built with this same owner spec, and owner() returns it, so the
     * methods and the object agree on their owner. OWNER must stay above the method constants,
     * because static fields are initialized in textual order and each constant reads it.
     */
    public static final G5TypeSpec OWNER = ScheduledJobsG5Type.INSTANCE;

    /**
     * Takes one string Key. Unlike GetResultsByKey, its return set is built with typeSetUndef
     * rather than typeSet.
     */
    public static final ITypeCtMetaMethod GETBYKEY_METH =
            CtMetaMethodBuilder.meth(OWNER, "GetByKey", "ПолучитьПоКлючу", 6)
                    .returns(G5TypeSet.typeSetUndef(JobDescriptionG5Type.INSTANCE))
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * Cancel has no returns call, so no return type set is declared for it. Delete is built the
     * same way.
     */
    public static final ITypeCtMetaMethod CANCEL_METH =
            CtMetaMethodBuilder.meth(OWNER, "Cancel", "Отменить", 7)
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * Returns a readable array whose element type set holds only JobResultG5Type.
     * GetResultsByInterval declares the same return shape.
     */
    public static final ITypeCtMetaMethod GETRESULTSBYKEY_METH =
            CtMetaMethodBuilder.meth(OWNER, "GetResultsByKey", "ПолучитьРезультатыПоКлючу", 8)
                    .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(JobResultG5Type.INSTANCE))))
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * This is the single-result counterpart of GetResultsByKey. It takes the same string Key but
     * returns a JobResultG5Type set built with typeSetUndef instead of an array.
     */
    public static final ITypeCtMetaMethod GETLASTRESULTBYKEY_METH =
            CtMetaMethodBuilder.meth(OWNER, "GetLastResultByKey", "ПолучитьПоследнийРезультатПоКлючу", 9)
                    .returns(G5TypeSet.typeSetUndef(JobResultG5Type.INSTANCE))
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * Update returns the UpdatingScheduledJobG5Type set, while the Create overloads return
     * CreatingScheduledJobG5Type.
     */
    public static final ITypeCtMetaMethod UPDATE_METH =
            CtMetaMethodBuilder.meth(OWNER, "Update", "Изменить", 11)
                    .returns(G5TypeSet.typeSetUndef(UpdatingScheduledJobG5Type.INSTANCE))
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * Suspend and Resume below share one shape: a single string Key and a JobDescriptionG5Type
     * return set built with typeSetUndef, as in GetByKey.
     */
    public static final ITypeCtMetaMethod SUSPEND_METH =
            CtMetaMethodBuilder.meth(OWNER, "Suspend", "Приостановить", 12)
                    .returns(G5TypeSet.typeSetUndef(JobDescriptionG5Type.INSTANCE))
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    public static final ITypeCtMetaMethod RESUME_METH =
            CtMetaMethodBuilder.meth(OWNER, "Resume", "Возобновить", 13)
                    .returns(G5TypeSet.typeSetUndef(JobDescriptionG5Type.INSTANCE))
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * Delete carries the highest number, 15, and it is also the last method added to the list.
     */
    public static final ITypeCtMetaMethod DELETE_METH =
            CtMetaMethodBuilder.meth(OWNER, "Delete", "Удалить", 15)
                    .params(1)
                    .p("Key", "Ключ", StringG5Type.typeSet())
                    .build();

    /**
     * INSTANCE must come after every method constant above. Building it runs the methods
     * initializer, and that initializer reads those constants. If INSTANCE were moved higher, the
     * constants would still be null at that moment, and the Guava builder's add would throw
     * NullPointerException.
     */
    public static final ScheduledJobsCtMetaObject INSTANCE = new ScheduledJobsCtMetaObject();

    /**
     * This field is filled during construction and is never reassigned. Because it holds an
     * ImmutableList, callers of getPermanentMetaMethods cannot change it.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * The constructor is empty because all state comes from the methods field initializer.
     */
    private ScheduledJobsCtMetaObject() {
        // Use INSTANCE
    }

    /**
     * Adds the sixteen methods in ascending order of their numbers, 0 through 15, with no gaps.
     * The result mixes methods built inline with the public constants.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {

        // The expected size of 16 matches the sixteen add calls that follow. It only presizes the
        // builder and does not limit how many methods can be added.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(16);

        // Create with number 0 takes only a handler, typed as funcSpec(0) specialized with just
        // the Void set. This is the zero-argument member of the six Create overloads, and each
        // later overload adds one argument.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 0)
                .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                .params(1)
                .p("Handler", "Обработчик", G5TypeSet.typeSet(FuncG5Type.funcSpec(0)
                        .specialize(G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
                .build());

        // This overload adds one generic variable, Type, which is shared by the handler's argument
        // and Parameter. That link ties the type of the value passed to the type the handler
        // accepts. params(2) matches the two p calls, and the Term array and GenBounds array each
        // hold one entry for Type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 1)
                .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                .params(2)
                .p("Handler", "Обработчик",
                        MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1),
                                Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type")),
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter", "Параметр", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type")))
                .genParams(
                        new Term[]{Term.term("Type", "Тип")},
                        new IGenericSpec.GenBounds[]{new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .build());

        // The pattern continues for two arguments. The list passed with funcSpec(2) holds Type1
        // and Type2 followed by the Void return set, which makes three entries. Parameter1 and
        // Parameter2 use the same two variables, and params(3) counts the handler plus both
        // parameters.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 2)
                .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                .params(3)
                .p("Handler", "Обработчик",
                        MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
                                Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .genParams(
                        new Term[]{
                                Term.term("Type1", "Тип1"),
                                Term.term("Type2", "Тип2")},
                        new IGenericSpec.GenBounds[]{
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .build());

        // For three arguments, params(4) covers the handler and Parameter1 to Parameter3. Both the
        // Term array and the GenBounds array grow to three entries, each bound being an empty type
        // set with false.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 3)
                .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                .params(4)
                .p("Handler", "Обработчик",
                        MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(3),
                                Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")),
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .p("Parameter3", "Параметр3", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")))
                .genParams(
                        new Term[]{
                                Term.term("Type1", "Тип1"),
                                Term.term("Type2", "Тип2"),
                                Term.term("Type3", "Тип3")},
                        new IGenericSpec.GenBounds[]{
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .build());

        // The four-argument overload follows the same rule as the others: funcSpec(k) is given k
        // type variables and then Void, there are k parameters named after those variables, and
        // params equals k plus one. Here k is 4, so params is 5.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 4)
                .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                .params(5)
                .p("Handler", "Обработчик",
                        MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(4),
                                Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")),
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .p("Parameter3", "Параметр3", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")))
                .p("Parameter4", "Параметр4", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")))
                .genParams(
                        new Term[]{
                                Term.term("Type1", "Тип1"),
                                Term.term("Type2", "Тип2"),
                                Term.term("Type3", "Тип3"),
                                Term.term("Type4", "Тип4")},
                        new IGenericSpec.GenBounds[]{
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .build());

        // Five arguments is the largest Create overload, so it is the last one. Its funcSpec(5)
        // list has six entries, and the Term and GenBounds arrays have five each.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Create", "Создать", 5)
                .returns(G5TypeSet.typeSet(CreatingScheduledJobG5Type.INSTANCE))
                .params(6)
                .p("Handler", "Обработчик",
                        MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(5),
                                Arrays.asList(
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")),
                                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type5")),
                                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .p("Parameter3", "Параметр3", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")))
                .p("Parameter4", "Параметр4", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")))
                .p("Parameter5", "Параметр5", MetaUtilsCt.set(G5TypeVariable.typeVariable("Type5")))
                .genParams(
                        new Term[]{
                                Term.term("Type1", "Тип1"),
                                Term.term("Type2", "Тип2"),
                                Term.term("Type3", "Тип3"),
                                Term.term("Type4", "Тип4"),
                                Term.term("Type5", "Тип5")},
                        new IGenericSpec.GenBounds[]{
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false),
                                new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false)})
                .build());

        // The constants from here on are added by reference, so the list holds the same objects
        // that other code reaches through the public fields.
        nonStaticMethods.add(GETBYKEY_METH);

        nonStaticMethods.add(CANCEL_METH);

        nonStaticMethods.add(GETRESULTSBYKEY_METH);

        nonStaticMethods.add(GETLASTRESULTBYKEY_METH);

        // GetResultsByInterval is built inline, so it can be reached only through the list. From
        // and To are the only parameters in this file given a fourth argument, MetaUtilsCt.UNDEF,
        // and both accept InstantG5Type through typeSetUndef.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetResultsByInterval", "ПолучитьРезультатыПоИнтервалу", 10)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(JobResultG5Type.INSTANCE))))
                .params(2)
                .p("From", "От", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("To", "До", G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .build());

        // Update, Suspend and Resume keep numbers 11 to 13, which places them between the interval
        // query and GetJobs.
        nonStaticMethods.add(UPDATE_METH);

        nonStaticMethods.add(SUSPEND_METH);

        nonStaticMethods.add(RESUME_METH);

        // GetJobs makes no params call, so it is declared with no parameters. It returns a
        // readable map from StringG5Type to JobDescriptionG5Type.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetJobs", "ПолучитьЗадания", 14)
                .returns(G5TypeSet.typeSet(ReadableMapG5Type.of(
                        StringG5Type.typeSet(),
                        G5TypeSet.typeSet(JobDescriptionG5Type.INSTANCE))))
                .build());

        // This is the final add, so the list ends at number 15.
        nonStaticMethods.add(DELETE_METH);

        // build() produces the immutable list that the methods field stores.
        return nonStaticMethods.build();
    }

    /**
     * The same list instance is returned on every call. It holds only the methods added in
     * createMethodsList, including the overloads that share the name Create.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Returns the static OWNER rather than a per-instance value, because the single INSTANCE and
     * all its methods share it.
     */
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
