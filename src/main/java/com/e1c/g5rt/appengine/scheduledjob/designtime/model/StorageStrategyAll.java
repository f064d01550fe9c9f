package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

/**
 * A representation of the model object '<em><b>Storage Strategy All</b></em>'.
 */
public interface StorageStrategyAll extends IStorageStrategy
{

} // StorageStrategyAll
