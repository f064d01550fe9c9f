/*
 * The type parameters bind a configuration model to its entities model, entity and attribute
 * types, and fix the changes model type that compare returns.
 */
package com._1c.dmf.comparator;

import com._1c.dmf.model.BaseEntitiesModel;
import com._1c.dmf.model.configuration.ConfigurationModel;

/**
 * Сравнивает старую и новую модели конфигурации и строит модель изменений.
 */
public interface IComparator<Model extends ConfigurationModel<Entity, Attribute, EntitiesModel>,
    EntitiesModel extends BaseEntitiesModel<Entity, Attribute>, Entity, Attribute, ChangesModel> {

    /**
     * Argument order matters: the old model comes first.
     */
    ChangesModel compare(Model oldModel, Model newModel);
}
