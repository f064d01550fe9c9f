/*
 * Adds a stream of child items to a parameters holder; the items can be searched by a marker
 * parameter or by a parameter's value. The tryFind methods return null on a miss. The find
 * defaults call them and throw NoSuchElementException with a localized message instead.
 */
package com._1c.dmf.comparator.parametersholders;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com.e1c.annotations.Nullable;

import java.util.NoSuchElementException;

import java8.util.stream.Stream;

public interface IParametersHolderWithItems
    <ItemType extends IParametersHolder, Context extends IComparisonContext<?, ?, ?>>
    extends IParametersHolder
{

    Stream<? extends ItemType> getItems();

    @Nullable
    <V> ItemType tryFind(Context context, NamedParameterPointer<? super Context, V> parameterPointer, V value);

    @Nullable
    ItemType tryFind(Context context, NamedParameterPointer<? super Context, Void> markerParameter);

    /**
     * Never returns null: a null from tryFind becomes an exception that names the marker
     * parameter.
     */
    default ItemType find(Context context, NamedParameterPointer<? super Context, Void> markerParameter)
    {
        ItemType result = tryFind(context, markerParameter);
        if (result == null)
            throw new NoSuchElementException(IMessagesList.Messages.parameters_holder_has_no_item_with_parameter(markerParameter));

        return result;
    }

    /**
     * The exception message here names both the parameter pointer and the value that was searched
     * for.
     */
    default <V> ItemType find(Context context, NamedParameterPointer<? super Context, V> parameterPointer, V value)
    {
        ItemType result = tryFind(context, parameterPointer, value);
        if (result == null)
        {
            throw new NoSuchElementException(
                IMessagesList.Messages.parameters_holder_has_no_item_with_parameter_value(parameterPointer, value));
        }

        return result;
    }
}
