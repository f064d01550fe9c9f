package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

/**
 * A representation of the model object '<em><b>File Resource</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIdeFileResource()
 * 
 */
public interface IdeFileResource
    extends IdeResourceItem
{
} // IdeFileResource
