package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * A representation of the model object '<em><b>Project Item</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeProjectElement()
 * 
 */
public interface IdeProjectItem
    extends IBmObject
{
} // IdeProjectItem
