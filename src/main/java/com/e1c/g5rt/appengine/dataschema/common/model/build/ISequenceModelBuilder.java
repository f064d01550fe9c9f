/*
 * Sequence builder whose item is described by a nested data model set.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

public interface ISequenceModelBuilder extends IDataModelBuilder {

	IDataModelSetBuilder getItem();
}
