/*
 * An attribute-level holder in the new entity model: it is a column owned by its entity holder and
 * exposes the attribute it wraps. The type parameters tie the attribute type to the context's
 * second type argument and keep the model, entity and attribute holder types pointing at each
 * other.
 */
package com._1c.dmf.comparator.parametersholders.model.newmodel;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.model.IColumnParametersHolder;

public interface INewAttributeParametersHolder
    <Attribute, NewEntitiesModelParametersHolder extends INewEntitiesModelParametersHolder<NewEntitiesModelParametersHolder, NewEntityParametersHolder, Context, BaseContext>,
        NewEntityParametersHolder extends INewEntityParametersHolder<?, Attribute, NewEntitiesModelParametersHolder,
            NewEntityParametersHolder, NewAttributeParametersHolder, Context, BaseContext>,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute,
            NewEntitiesModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, Context,
            BaseContext>, Context extends BaseContext, BaseContext extends IComparisonContext<?, Attribute, ?>>
    extends IColumnParametersHolder<NewEntityParametersHolder, Context>
{

    Attribute getAttribute();
}
