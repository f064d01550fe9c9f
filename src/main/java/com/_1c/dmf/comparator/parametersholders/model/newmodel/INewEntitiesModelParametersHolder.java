/*
 * The root holder of the new entity model, whose searchable items are entity holders; its type
 * parameters require those entities to name this model type as their owner type, and it adds no
 * members.
 */
package com._1c.dmf.comparator.parametersholders.model.newmodel;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithItems;

@SuppressWarnings("rawtypes")
public interface INewEntitiesModelParametersHolder
    <NewEntitiesModelParametersHolder extends INewEntitiesModelParametersHolder<NewEntitiesModelParametersHolder, NewEntityParametersHolder, Context, BaseContext>,
        NewEntityParametersHolder extends INewEntityParametersHolder<?, ?, NewEntitiesModelParametersHolder,
            NewEntityParametersHolder, ?, Context, BaseContext>,
        Context extends BaseContext, BaseContext extends IComparisonContext<?, ?, ?>>
    extends IParametersHolderWithItems<NewEntityParametersHolder, Context>
{

}
