/*
 * Adds a tree of holders of the same type to a parameters holder: each node may have a parent and
 * a stream of inner nodes, all resolved through a context. Inner nodes are searched by a marker
 * parameter or by a parameter's value. The findInner defaults wrap the nullable tryFindInner
 * results and turn a miss into NoSuchElementException.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.annotations.Nullable;

import java.util.NoSuchElementException;

import java8.util.stream.Stream;

public interface IParametersHolderWithHierarchy
    <HierarchyType extends IParametersHolderWithHierarchy<HierarchyType, Context, BaseContext>, Context extends BaseContext,
        BaseContext extends IComparisonContext<?, ?, ?>>
    extends IParametersHolder
{

    @Nullable
    HierarchyType getParent(BaseContext context);

    default boolean hasParent(BaseContext context)
    {

        return getParent(context) != null;
    }

    Stream<HierarchyType> getInners(BaseContext context);

    @Nullable
    <V> HierarchyType tryFindInner(Context context, NamedParameterPointer<? super Context, V> parameterPointer, V value);

    @Nullable
    HierarchyType tryFindInner(Context context, NamedParameterPointer<? super Context, Void> markerParameter);

    /**
     * Delegates to tryFindInner and throws NoSuchElementException with a localized message naming
     * the marker when it returns null, so the result is never null.
     */
    default HierarchyType findInner(Context context, NamedParameterPointer<? super Context, Void> markerParameter)
    {
        HierarchyType result = tryFindInner(context, markerParameter);
        if (result == null)
            throw new NoSuchElementException(IMessagesList.Messages.parameters_holder_has_no_item_with_parameter(markerParameter));

        return result;
    }

    /**
     * Works like the marker form, except that the exception message also names the value that was
     * searched for.
     */
    default <V> HierarchyType findInner(Context context, NamedParameterPointer<? super Context, V> parameterPointer,
            V value)
    {
        HierarchyType result = tryFindInner(context, parameterPointer, value);
        if (result == null)
        {
            throw new NoSuchElementException(
                IMessagesList.Messages.parameters_holder_has_no_item_with_parameter_value(parameterPointer, value));
        }

        return result;
    }
}
