package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

/**
 * A representation of the model object '<em><b>Storage Strategy None</b></em>'.
 */
public interface StorageStrategyNone extends IStorageStrategy
{

} // StorageStrategyNone
