/*
 * An entity-level holder in the new entity model that links in both directions: the model holder
 * owns it, and it owns attribute holders as its column items. It also forms a hierarchy of entity
 * holders with parent and inner entities. It exposes the entity it wraps, and its context's type
 * arguments must match the entity and attribute types.
 */
package com._1c.dmf.comparator.parametersholders.model.newmodel;

import com._1c.dmf.comparator.contexts.IComparisonContext;
import com._1c.dmf.comparator.parametersholders.IParametersHolderWithOwner;
import com._1c.dmf.comparator.parametersholders.model.IColumnOwnerParametersHolder;

public interface INewEntityParametersHolder
    <Entity, Attribute,
        NewEntitiesModelParametersHolder extends INewEntitiesModelParametersHolder<NewEntitiesModelParametersHolder, NewEntityParametersHolder, Context, BaseContext>,
        NewEntityParametersHolder extends INewEntityParametersHolder<Entity, Attribute, NewEntitiesModelParametersHolder,
            NewEntityParametersHolder, NewAttributeParametersHolder, Context, BaseContext>,
        NewAttributeParametersHolder extends INewAttributeParametersHolder<Attribute,
            NewEntitiesModelParametersHolder, NewEntityParametersHolder, NewAttributeParametersHolder, Context,
            BaseContext>, Context extends BaseContext, BaseContext extends IComparisonContext<Entity, Attribute, ?>>
    extends
    IColumnOwnerParametersHolder<NewEntityParametersHolder, NewAttributeParametersHolder, Context, BaseContext>,
    IParametersHolderWithOwner<NewEntitiesModelParametersHolder, Context>
{

    Entity getEntity();
}
