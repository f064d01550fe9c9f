/*
 * Stores the presentation and image of an entity interface command item through the reflective
 * feature store. Unlike the command interface item, the presentation here is a Localizable value
 * rather than a string, while the image stays a generic EObject. Both getters go through eGet with
 * proxy resolution, and both setters go through eSet.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IEntityInterfaceCommandItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>IEntity Interface Command Item</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IEntityInterfaceCommandItemImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IEntityInterfaceCommandItemImpl#getImage <em>Image</em>}</li>
 * </ul>
 */
public abstract class IEntityInterfaceCommandItemImpl extends BmObject implements IEntityInterfaceCommandItem
{
    protected IEntityInterfaceCommandItemImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM;
    }

    /**
     * No feature is held in a static field; eGet and eSet carry every access.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public Localizable getPresentation()
    {
        // The cast requires that any value stored under this literal is a Localizable, not a plain
        // string.
        return (Localizable) eGet(ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__PRESENTATION, true);
    }

    public void setPresentation(Localizable newPresentation)
    {
        eSet(ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__PRESENTATION, newPresentation);
    }

    public EObject getImage()
    {
        // The true flag resolves a proxy before returning; the image stays untyped beyond EObject.
        return (EObject) eGet(ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__IMAGE, true);
    }

    public void setImage(EObject newImage)
    {
        eSet(ProjectPackage.Literals.IENTITY_INTERFACE_COMMAND_ITEM__IMAGE, newImage);
    }

} // IEntityInterfaceCommandItemImpl
