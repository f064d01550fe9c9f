/*
 * Gives comparison code access to both configuration models, old and new, each paired with an
 * index typed over the same entity and attribute types.
 */
package com._1c.dmf.comparator.contexts;

import com._1c.dmf.comparator.IConfigurationModelIndex;
import com._1c.dmf.model.configuration.ConfigurationModel;

public interface IComparisonContext<Entity, Attribute, Model extends ConfigurationModel<Entity, Attribute, ?>> {

    Model getOldConfigurationModel();

    IConfigurationModelIndex<Entity, Attribute> getOldConfigurationModelIndex();

    Model getNewConfigurationModel();

    IConfigurationModelIndex<Entity, Attribute> getNewConfigurationModelIndex();

}
