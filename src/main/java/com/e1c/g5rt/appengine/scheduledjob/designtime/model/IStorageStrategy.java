package com.e1c.g5rt.appengine.scheduledjob.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * A representation of the model object '<em><b>IStorage Strategy</b></em>'.
 */
public interface IStorageStrategy extends IBmObject
{

} // IStorageStrategy
