/*
 * Defines the language's built-in type list and its one function registry, both built once when
 * the object is first initialized. G5_TYPES appends a fixed set of simple types to BUILTIN_TYPES.
 * The private registry is fed BUILTIN_FUNCTIONS, a list of single function objects, and the
 * definitions lists of the date-time and duration expression families. createG5FunctionRegistry
 * hands out that shared registry. typesFromViews merges a base type collection with every type
 * named by the fields of the given views, and typesFromViewsG5 does the same with G5_TYPES as the
 * base.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.treesql.internal.lang.functions.BUILTIN_FUNCTIONS
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.functions.SimpleFunctionRegistry
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.types.BUILTIN_TYPES
import com.e1c.g5.treesql.lang.functions.AssertFunction
import com.e1c.g5.treesql.lang.functions.ByteSizeFunction
import com.e1c.g5.treesql.lang.functions.ContainsFunction
import com.e1c.g5.treesql.lang.functions.CreateUuidFunction
import com.e1c.g5.treesql.lang.functions.EndsWithFunction
import com.e1c.g5.treesql.lang.functions.GetTypeFunction
import com.e1c.g5.treesql.lang.functions.GuardedValueFunction
import com.e1c.g5.treesql.lang.functions.IntPartFunction
import com.e1c.g5.treesql.lang.functions.MatchesFunction
import com.e1c.g5.treesql.lang.functions.PresentationFunction
import com.e1c.g5.treesql.lang.functions.ReplaceNullFunction
import com.e1c.g5.treesql.lang.functions.RoundFunction
import com.e1c.g5.treesql.lang.functions.Sha256Function
import com.e1c.g5.treesql.lang.functions.StartsWithFunction
import com.e1c.g5.treesql.lang.functions.StringLengthFunction
import com.e1c.g5.treesql.lang.functions.StringToBinaryFunction
import com.e1c.g5.treesql.lang.functions.SubstringFunction
import com.e1c.g5.treesql.lang.functions.ToStringFunction
import com.e1c.g5.treesql.lang.functions.TruncFunction
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeConstructionFunction
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeFunction
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePartChangeFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodEndFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimePeriodStartFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToDateFunction
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToInstantFunction
import com.e1c.g5.treesql.lang.functions.datetime.DateTimeToTimeFunction
import com.e1c.g5.treesql.lang.functions.datetime.DayOfWeekFunction
import com.e1c.g5.treesql.lang.functions.datetime.DayOfYearFunction
import com.e1c.g5.treesql.lang.functions.datetime.DurationAddFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DurationConvertFunctionExpression
import com.e1c.g5.treesql.lang.functions.datetime.DurationIsNegativeFunction
import com.e1c.g5.treesql.lang.functions.datetime.DurationIsPositiveFunction
import com.e1c.g5.treesql.lang.functions.datetime.DurationIsZeroFunction
import com.e1c.g5.treesql.lang.functions.datetime.InstantToDateTimeFunction
import com.e1c.g5.treesql.lang.functions.datetime.WithDayOfWeekFunction
import com.e1c.g5.treesql.lang.functions.numeric.AcosFunction
import com.e1c.g5.treesql.lang.functions.numeric.AsinFunction
import com.e1c.g5.treesql.lang.functions.numeric.AtanFunction
import com.e1c.g5.treesql.lang.functions.numeric.CosFunction
import com.e1c.g5.treesql.lang.functions.numeric.ExpFunction
import com.e1c.g5.treesql.lang.functions.numeric.Log10Function
import com.e1c.g5.treesql.lang.functions.numeric.LogFunction
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunction
import com.e1c.g5.treesql.lang.functions.numeric.SinFunction
import com.e1c.g5.treesql.lang.functions.numeric.SqrtFunction
import com.e1c.g5.treesql.lang.functions.numeric.TanFunction
import com.e1c.g5rt.types.G5SimpleType
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.DurationG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.PatternG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.enums.DayOfWeekG5Type
import kotlin.jvm.JvmField

/**
 * The G5 language as the query engine sees it: its built-in types and functions.
 */
object Facade {
    /**
     * Exposed as a plain static field to Java callers. It is built by list concatenation, so
     * BUILTIN_TYPES come first and the listed types follow. A type present in both would appear
     * twice here; typesFromViews collapses such repeats when it builds its set.
     */
    @JvmField
    val G5_TYPES: List<IG5Type> = BUILTIN_TYPES.let {
        it + listOf<G5SimpleType>(
            BytesG5Type.INSTANCE,
            InstantG5Type.INSTANCE,
            UuidG5Type.INSTANCE,
            DurationG5Type.INSTANCE,
            DateG5Type.INSTANCE,
            TimeG5Type.INSTANCE,
            DateTimeG5Type.INSTANCE,
            DayOfWeekG5Type.INSTANCE,
            TimeZoneG5Type.INSTANCE,
            PatternG5Type.INSTANCE,
        )
    }

    /**
     * Built once and shared by every caller of createG5FunctionRegistry. The source list is the
     * plain concatenation, in this order, of BUILTIN_FUNCTIONS, the single function objects below
     * and each expression family's definitions list. How repeated names are resolved is left to
     * SimpleFunctionRegistry.
     */
    private val G5_MAIN_FUNCTION_REGISTRY = SimpleFunctionRegistry(
        sourceFunctions = BUILTIN_FUNCTIONS + listOf<TreeSqlFunction>(
            InstantToDateTimeFunction,
            DateTimeConstructionFunction,
            DateTimeToDateFunction,
            DateTimeToTimeFunction,
            DateTimeToInstantFunction,
            GetTypeFunction,
            SubstringFunction,
            ReplaceNullFunction,
            ContainsFunction,
            MatchesFunction,
            StartsWithFunction,
            EndsWithFunction,
            IntPartFunction,
            RoundFunction,
            DurationIsZeroFunction,
            DurationIsNegativeFunction,
            DurationIsPositiveFunction,
            DayOfWeekFunction,
            DayOfYearFunction,
            WithDayOfWeekFunction,
            DateTimeFunction,
            AssertFunction,
            StringLengthFunction,
            ByteSizeFunction,
            ToStringFunction,
            PresentationFunction,
            CreateUuidFunction,
            GuardedValueFunction,
            TruncFunction,
            Log10Function,
            StringToBinaryFunction,
            Sha256Function,
            AcosFunction,
            AsinFunction,
            AtanFunction,
            CosFunction,
            SinFunction,
            TanFunction,
            ExpFunction,
            LogFunction,
            PowerFunction,
            SqrtFunction
        ) +
                DateTimePeriodStartFunctionExpression.definitions +
                DateTimePeriodEndFunctionExpression.definitions +
                DateTimeAddFunctionExpression.definitions +
                DateTimePartChangeFunctionExpression.definitions +
                DurationConvertFunctionExpression.definitions +
                DurationAddFunctionExpression.definitions
    )

    /**
     * Despite the name, each call returns the same registry instance built at initialization
     * rather than a new one, so all callers share it.
     */
    @JvmStatic
    fun createG5FunctionRegistry(): IFunctionRegistry = G5_MAIN_FUNCTION_REGISTRY

    /**
     * Gives the types usable in a query over these views: G5_TYPES plus every type in the views'
     * field type domains.
     */
    @JvmStatic
    fun typesFromViewsG5(views: Collection<IView>): Set<IG5Type> = typesFromViews(G5_TYPES, views)

    /**
     * Lazily chains the base types with each field's type domain types, view by view, then
     * collects everything into a set, which drops duplicates and keeps first-seen order. For
     * example, base {A, B} and one view whose fields have domains {B, C} and {C} give {A, B, C}.
     * With no views, or only fieldless views, the result is just the distinct base types.
     */
    @JvmStatic
    fun typesFromViews(baseTypes: Collection<IG5Type>, views: Collection<IView>): Set<IG5Type> =
        (baseTypes.asSequence() + views.asSequence().flatMap { v ->
            v.fields.asSequence().flatMap { f ->
                f.typeDomain.types
            }
        }).toSet()
}
