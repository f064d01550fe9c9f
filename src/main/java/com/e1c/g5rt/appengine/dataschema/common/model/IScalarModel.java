package com.e1c.g5rt.appengine.dataschema.common.model;

// Маркерный интерфейс
public interface IScalarModel extends IDataModel {}
