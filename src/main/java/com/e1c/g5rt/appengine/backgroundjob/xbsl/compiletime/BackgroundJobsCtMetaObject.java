/*
 * Describes, for the compiler, the methods that script code may call on the background jobs
 * manager type: six Execute overloads that take a handler plus zero to five arguments, and
 * WaitForCompletion over an array of jobs. The single shared INSTANCE builds its method list once,
 * in the private constructor, and getPermanentMetaMethods returns it. CTEnvironment hands out that
 * instance when the compiler asks about the background jobs type. Each method carries an index,
 * and BackgroundJobsRtMetaObject builds its runtime methods from this list and switches on the
 * same indexes to forward calls, so the two files must stay in step.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobG5Type;
import com.e1c.g5rt.appengine.backgroundjob.common.BackgroundJobsG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class BackgroundJobsCtMetaObject
    extends CompileMetaObjectBase
{
    /**
     * Every meta method here is registered under this type spec. It must stay declared above
     * INSTANCE: static fields initialise in order, and the constructor reads OWNER through
     * createMethodsList, so moving it below would leave it null while the methods are built.
     */
    public static final G5TypeSpec OWNER = BackgroundJobsG5Type.INSTANCE;

    public static final BackgroundJobsCtMetaObject INSTANCE = new BackgroundJobsCtMetaObject();

//----------------------------------------------------------------------------------------------------------------------
// Constructor
//----------------------------------------------------------------------------------------------------------------------

    private BackgroundJobsCtMetaObject()
    {
        methods = createMethodsList();
    }

//----------------------------------------------------------------------------------------------------------------------
// Pool of meta methods
//----------------------------------------------------------------------------------------------------------------------

    private final List<ITypeCtMetaMethod> methods; // non-null

    /**
     * Builds the list in index order 0 to 6. Each meth call takes the owner, an English and a
     * Russian name, and the index that callMethodN on the runtime side switches on. params(n) must
     * equal the number of p(...) entries that follow it.
     */
    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 7 matches the seven add calls below. If a method is added without
        // raising it, the Guava builder still grows, so the number only presizes the list.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);

        // Index 0 has no generic parameters, so the handler is a zero-argument function type
        // specialised only with Void. At runtime args[0] holds just the handler.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0)
                .returns(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))
                .params(1)
                .p("Handler", "Обработчик", G5TypeSet.typeSet(
                    FuncG5Type.funcSpec(0)
                        .specialize(G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
                .build());

        // Index 1 declares one unbounded generic parameter, Type, with an empty type set as its
        // bound, and uses it for both the handler's single argument and Parameter. At runtime the
        // resolved type set arrives first, so the argument array is Type, Handler, Parameter:
        // three slots for params(2).
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 1)
                .returns(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))
                .params(2)
                .p("Handler", "Обработчик", MetaUtilsCt.set(
                    G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1), Arrays.asList(
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type")),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter", "Параметр",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type")))
                .genParams(
                    new Term[] { Term.term("Type", "Тип") },
                    new IGenericSpec.GenBounds[] { new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false) })
                .build());

        // Same pattern with Type1 and Type2. The runtime array length is the generic count plus
        // the declared parameters, here 2 + 3 = 5: args[0..1] are type sets, args[2] is the
        // handler and args[3..4] are the values.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 2)
                .returns(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))
                .params(3)
                .p("Handler", "Обработчик", MetaUtilsCt.set(
                    G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .genParams(
                    new Term[] { Term.term("Type1", "Тип1"), Term.term("Type2", "Тип2") },
                    new IGenericSpec.GenBounds[] { new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false) })
                .build());

        // Index 3 has three generics and four declared parameters, giving seven runtime slots with
        // the handler at args[3].
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 3)
                .returns(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))
                .params(4)
                .p("Handler", "Обработчик", MetaUtilsCt.set(
                    G5ParameterizedType.parameterized(FuncG5Type.funcSpec(3), Arrays.asList(
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .p("Parameter3", "Параметр3",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")))
                .genParams(
                    new Term[] { Term.term("Type1", "Тип1"), Term.term("Type2", "Тип2"), Term.term("Type3", "Тип3") },
                    new IGenericSpec.GenBounds[] { new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false) })
                .build());

        // Index 4 has four generics and five declared parameters, giving nine runtime slots with
        // the handler at args[4].
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 4)
                .returns(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))
                .params(5)
                .p("Handler", "Обработчик", MetaUtilsCt.set(
                    G5ParameterizedType.parameterized(FuncG5Type.funcSpec(4), Arrays.asList(
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .p("Parameter3", "Параметр3",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")))
                .p("Parameter4", "Параметр4",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")))
                .genParams(
                    new Term[] { Term.term("Type1", "Тип1"), Term.term("Type2", "Тип2"), Term.term("Type3", "Тип3"), Term.term("Type4", "Тип4") },
                    new IGenericSpec.GenBounds[] { new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false) })
                .build());

        // Index 5, the largest arity, has five generics and six parameters, giving eleven runtime
        // slots with the handler at args[5]. Supporting a sixth argument would need a new overload
        // here, a new case in callMethodN and a new execute method in IBackgroundJobsBslInterface.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 5)
                .returns(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))
                .params(6)
                .p("Handler", "Обработчик", MetaUtilsCt.set(
                    G5ParameterizedType.parameterized(FuncG5Type.funcSpec(5), Arrays.asList(
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")),
                        MetaUtilsCt.set(G5TypeVariable.typeVariable("Type5")),
                        G5TypeSet.typeSet(VoidG5Type.INSTANCE)))))
                .p("Parameter1", "Параметр1",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type1")))
                .p("Parameter2", "Параметр2",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type2")))
                .p("Parameter3", "Параметр3",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type3")))
                .p("Parameter4", "Параметр4",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type4")))
                .p("Parameter5", "Параметр5",
                    MetaUtilsCt.set(G5TypeVariable.typeVariable("Type5")))
                .genParams(
                    new Term[] { Term.term("Type1", "Тип1"), Term.term("Type2", "Тип2"), Term.term("Type3", "Тип3"), Term.term("Type4", "Тип4"), Term.term("Type5", "Тип5") },
                    new IGenericSpec.GenBounds[] { new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false), new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), false) })
                .build());

        // Index 6 takes a readable array of background jobs and declares a Number result. The
        // runtime side gets an int from waitForCompletion and converts it with MetaUtilsRt.asNum.
        // With no generic parameters, its only runtime argument is the array.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "WaitForCompletion", "ОжидатьЗавершения", 6)
                .returns(NumberG5Type.typeSet())
                .params(1)
                .p("Jobs", "Задания", G5TypeSet.typeSet(
                    ReadableArrayG5Type.of(G5TypeSet.typeSet(BackgroundJobG5Type.INSTANCE))))
                .build());

        return nonStaticMethods.build();
    }

    /**
     * Returns the same ImmutableList on every call, so all callers share one list and none can
     * modify it.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
