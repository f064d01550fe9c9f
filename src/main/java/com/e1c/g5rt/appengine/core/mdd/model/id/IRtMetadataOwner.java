package com.e1c.g5rt.appengine.core.mdd.model.id;

/**
 * Маркер владельцев идентификаторов метаданных.
 */
public interface IRtMetadataOwner {


}
