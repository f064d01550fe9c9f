package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;

/**
 * A representation of the model object '<em><b>IHave Project Item</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getIHaveProjectItem()
 * 
 */
public interface IHaveProjectItem
    extends IBmObject
{

    /**
     * Returns the project item of this model object.
     * 
     * @return project item
     * 
     */
    public ProjectItem getProjectItem();

    /**
     * Sets the actual project item that is bound to this model object.
     * 
     * @param value
     *            project item
     * 
     */
    public void setProjectItem(
        ProjectItem value);

} // IHaveProjectItem
