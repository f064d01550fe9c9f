/*
 * Gives a command interface item two reflectively stored features: a plain string presentation and
 * an image held as a generic EObject. Each getter reads through eGet with proxy resolution, and
 * each setter writes through eSet, with no Java fields involved.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ICommandInterfaceItem;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>ICommand Interface Item</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ICommandInterfaceItemImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ICommandInterfaceItemImpl#getImage <em>Image</em>}</li>
 * </ul>
 */
public abstract class ICommandInterfaceItemImpl extends BmObject implements ICommandInterfaceItem
{
    protected ICommandInterfaceItemImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.ICOMMAND_INTERFACE_ITEM;
    }

    /**
     * Zero static features, so both presentation and image are kept only in the reflective store.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public String getPresentation()
    {
        // The cast requires that any value stored under this literal is a String.
        return (String) eGet(ProjectPackage.Literals.ICOMMAND_INTERFACE_ITEM__PRESENTATION, true);
    }

    public void setPresentation(String newPresentation)
    {
        eSet(ProjectPackage.Literals.ICOMMAND_INTERFACE_ITEM__PRESENTATION, newPresentation);
    }

    public EObject getImage()
    {
        // Image is typed only as EObject, so callers must check its concrete type themselves.
        return (EObject) eGet(ProjectPackage.Literals.ICOMMAND_INTERFACE_ITEM__IMAGE, true);
    }

    public void setImage(EObject newImage)
    {
        eSet(ProjectPackage.Literals.ICOMMAND_INTERFACE_ITEM__IMAGE, newImage);
    }

} // ICommandInterfaceItemImpl
