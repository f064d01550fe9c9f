package com.e1c.g5rt.appengine.dataschema.common.model.build;

/** Скалярные поля. */
public interface IScalarModelBuilder extends IDataModelBuilder {
}
