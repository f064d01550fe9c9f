/*
 * Sequence data model; getItem gives the IDataModelSet describing its items.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

public interface ISequenceModel extends IDataModel {
    IDataModelSet getItem();
}
