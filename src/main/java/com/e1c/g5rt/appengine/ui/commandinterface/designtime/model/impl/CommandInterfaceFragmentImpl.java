/*
 * Model object for a command interface fragment. Its one own feature, Items, holds a DataBinding
 * of EObject, and it is stored through the EMF reflective storage inherited from
 * EG5TypedValueImpl.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.EG5TypedValueImpl;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragment;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Fragment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link CommandInterfaceFragmentImpl#getItems <em>Items</em>}</li>
 * </ul>
 */
public class CommandInterfaceFragmentImpl extends EG5TypedValueImpl implements CommandInterfaceFragment
{
    protected CommandInterfaceFragmentImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT;
    }

    @Override
    public DataBinding<EObject> getItems()
    {
        // eGet returns Object, so this cast checks only that the value is a DataBinding. Its type
        // argument is unchecked, so a binding of another element type would fail only where its
        // value is used.
        return (DataBinding<EObject>)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT__ITEMS, true);
    }

    @Override
    public void setItems(DataBinding<EObject> newItems)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT__ITEMS, newItems);
    }

} //CommandInterfaceFragmentImpl
