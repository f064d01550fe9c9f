package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

/**
 * A representation of the model object '<em><b>Storage Strategy Last</b></em>'.
 */
public interface StorageStrategyLast extends IStorageStrategy
{

} // StorageStrategyLast
