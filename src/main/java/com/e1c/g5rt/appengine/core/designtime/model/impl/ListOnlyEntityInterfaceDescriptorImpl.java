/*
 * Describes the interface of a list-only entity: an optional Boolean flag for inclusion in the
 * automatic interface, and a list descriptor, both reflectively stored. The flag is unsettable, so
 * callers can tell an explicit true or false from no choice at all. getListDescriptor returns the
 * same object as getList and is reachable reflectively through eInvoke as operation 2.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceListDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>List Only Entity Interface
 * Descriptor</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ListOnlyEntityInterfaceDescriptorImpl#getIncludeInAutoInterface <em>Include In Auto Interface</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.ListOnlyEntityInterfaceDescriptorImpl#getList <em>List</em>}</li>
 * </ul>
 */
public class ListOnlyEntityInterfaceDescriptorImpl extends BmObject implements ListOnlyEntityInterfaceDescriptor
{
    protected ListOnlyEntityInterfaceDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR;
    }

    /**
     * Declares no static features, so both the flag and the list sit in the reflective store.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    /**
     * The value is a boxed Boolean, so check isSetIncludeInAutoInterface or test for null before
     * unboxing.
     */
    public Boolean getIncludeInAutoInterface()
    {
        return (Boolean) eGet(ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE,
                true);
    }

    public void setIncludeInAutoInterface(Boolean newIncludeInAutoInterface)
    {
        eSet(ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE,
                newIncludeInAutoInterface);
    }

    /**
     * After this call, isSetIncludeInAutoInterface reports false, meaning no explicit inclusion
     * choice is stored.
     */
    public void unsetIncludeInAutoInterface()
    {
        eUnset(ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
    }

    public boolean isSetIncludeInAutoInterface()
    {
        return eIsSet(ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__INCLUDE_IN_AUTO_INTERFACE);
    }

    public EntityInterfaceListDescriptor getList()
    {
        return (EntityInterfaceListDescriptor) eGet(ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__LIST,
                true);
    }

    public void setList(EntityInterfaceListDescriptor newList)
    {
        eSet(ProjectPackage.Literals.LIST_ONLY_ENTITY_INTERFACE_DESCRIPTOR__LIST, newList);
    }

    /**
     * Plain alias of getList with no copy or extra logic, so changes to the descriptor are visible
     * through either method.
     */
    public EntityInterfaceListDescriptor getListDescriptor()
    {
        return getList();
    }

    /**
     * Only operation ID 2 is handled here; it returns the list descriptor and ignores the
     * arguments, and every other ID falls through to the superclass.
     */
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
            case 2:
                return getListDescriptor();
        }
        return super.eInvoke(operationID, arguments);
    }

} // ListOnlyEntityInterfaceDescriptorImpl
