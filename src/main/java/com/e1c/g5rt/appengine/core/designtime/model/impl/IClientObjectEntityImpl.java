/*
 * Holds the user-interface descriptor of an object-kind client entity, reading and writing it only
 * through eGet, eSet, eUnset and eIsSet on one feature literal. Because the feature is unsettable,
 * code can separate a descriptor that was never assigned from one that was.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ObjectEntityInterfaceDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>IClient Object Entity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IClientObjectEntityImpl#getUserInterface <em>User Interface</em>}</li>
 * </ul>
 */
public abstract class IClientObjectEntityImpl extends BmObject implements IClientObjectEntity
{
    protected IClientObjectEntityImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY;
    }

    /**
     * Zero static features: nothing is kept in Java fields, so the reflective calls serve every
     * access.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public ObjectEntityInterfaceDescriptor getUserInterface()
    {
        // The true flag resolves a proxy before the cast to ObjectEntityInterfaceDescriptor.
        return (ObjectEntityInterfaceDescriptor) eGet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE,
                true);
    }

    public void setUserInterface(ObjectEntityInterfaceDescriptor newUserInterface)
    {
        eSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE, newUserInterface);
    }

    public void unsetUserInterface()
    {
        eUnset(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
    }

    /**
     * Reports whether the feature holds an explicitly stored value, as tracked by eSet and eUnset.
     */
    public boolean isSetUserInterface()
    {
        return eIsSet(ProjectPackage.Literals.ICLIENT_OBJECT_ENTITY__USER_INTERFACE);
    }

} // IClientObjectEntityImpl
