/*
 * Design-time descriptor of a command interface fragment, whose state lives in inherited EMF
 * storage rather than in fields. Its Items reference is read and written through eGet and eSet. It
 * reports a fixed project element kind term and the fragment project type as the owner of its
 * handlers. Reflective operation calls reach those two methods because eDerivedOperationID
 * renumbers the inherited operation IDs to 7 and 8, and eInvoke answers those two numbers.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.common.CommandInterfaceConstants;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.prj.CommandInterfaceFragmentG5ProjectType;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Fragment Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link CommandInterfaceFragmentDescriptorImpl#getItems <em>Items</em>}</li>
 * </ul>
 */
public class CommandInterfaceFragmentDescriptorImpl extends NativeProjectElementDescriptorImpl implements
        CommandInterfaceFragmentDescriptor
{
    protected CommandInterfaceFragmentDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR;
    }

    @Override
    public EObject getItems()
    {
        // Passing true asks EMF to resolve a proxy reference before returning it.
        return (EObject)eGet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__ITEMS, true);
    }

    @Override
    public void setItems(EObject newItems)
    {
        eSet(CommandInterfacePackage.Literals.COMMAND_INTERFACE_FRAGMENT_DESCRIPTOR__ITEMS, newItems);
    }

    @Override
    public Term getProjectElementKind()
    {
        // Always returns the same constant, whatever the feature values are.
        return CommandInterfaceConstants.FRAGMENT_OBJECT_TYPE_TERM;
    }

    @Override
    public Class<? extends IG5ProjectType> getHandlersOwner()
    {
        // Returns the fragment project type class itself, not an instance, as the owner of this
        // descriptor's handlers.
        return CommandInterfaceFragmentG5ProjectType.class;
    }

    /**
     * Maps inherited operation IDs to this class's own operation IDs:
     * 7 is getProjectElementKind, 8 is getHandlersOwner.
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        // Inherited operation 1 becomes 7, so reflective calls to the base kind operation land in
        // getProjectElementKind here.
        if (baseClass == ProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
                case 1: return 7;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
                // NativeProjectElementDescriptor numbers its kind operation 3, which also maps to
                // 7.
                case 3: return 7;
                default: return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == ProjectElementWithAppointedHandlers.class)
        {
            switch (baseOperationID)
            {
                // Operation 4 of this interface maps to 8. Every other ID from this interface
                // yields -1 without asking the superclass.
                case 4: return 8;
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        // Neither method takes parameters, so the arguments list is ignored for both cases. Any
        // other ID goes to the superclass.
        switch (operationID)
        {
            case 7:
                return getProjectElementKind();
            case 8:
                return getHandlersOwner();
        }
        return super.eInvoke(operationID, arguments);
    }

} //CommandInterfaceFragmentDescriptorImpl
