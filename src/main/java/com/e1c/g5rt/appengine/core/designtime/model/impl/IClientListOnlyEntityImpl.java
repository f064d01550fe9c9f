/*
 * Backs the user-interface feature of a list-only client entity with the reflective feature store,
 * offering get, set, unset and isSet over one feature literal. Unset and isSet make the feature
 * unsettable, so callers can tell an explicitly stored descriptor from one that was never
 * assigned.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ListOnlyEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>IClient List Only Entity</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IClientListOnlyEntityImpl#getUserInterface <em>User Interface</em>}</li>
 * </ul>
 */
public abstract class IClientListOnlyEntityImpl extends BmObject implements IClientListOnlyEntity
{
    protected IClientListOnlyEntityImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY;
    }

    /**
     * Reports zero statically held features, so every feature is reached through eGet and eSet
     * rather than through a Java field.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public ListOnlyEntityInterfaceDescriptor getUserInterface()
    {
        return (ListOnlyEntityInterfaceDescriptor) eGet(
                ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE, true);
    }

    public void setUserInterface(ListOnlyEntityInterfaceDescriptor newUserInterface)
    {
        eSet(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE, newUserInterface);
    }

    /**
     * Returns the feature to its unset state; afterwards isSetUserInterface reports false until a
     * new value is set.
     */
    public void unsetUserInterface()
    {
        eUnset(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE);
    }

    public boolean isSetUserInterface()
    {
        return eIsSet(ProjectPackage.Literals.ICLIENT_LIST_ONLY_ENTITY__USER_INTERFACE);
    }

} // IClientListOnlyEntityImpl
