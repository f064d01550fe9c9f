/*
 * Stores the user-interface descriptor of a record-kind client entity as one unsettable feature,
 * reached through get, set, unset and isSet wrappers around the reflective EMF calls. A caller can
 * use isSetUserInterface to learn whether a descriptor was ever assigned before it relies on the
 * getter.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.IClientRecordEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>IClient Record Entity</b></em>
 * '. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.IClientRecordEntityImpl#getUserInterface <em>User Interface</em>}</li>
 * </ul>
 */
public abstract class IClientRecordEntityImpl extends BmObject implements IClientRecordEntity
{
    protected IClientRecordEntityImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.ICLIENT_RECORD_ENTITY;
    }

    /**
     * Declares no static features, so the single feature lives in the reflective store rather than
     * in a field.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public RecordEntityInterfaceDescriptor getUserInterface()
    {
        // Resolves a proxy first, then casts to RecordEntityInterfaceDescriptor.
        return (RecordEntityInterfaceDescriptor) eGet(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE,
                true);
    }

    public void setUserInterface(RecordEntityInterfaceDescriptor newUserInterface)
    {
        eSet(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE, newUserInterface);
    }

    /**
     * Clears the stored descriptor so that isSetUserInterface reports false again.
     */
    public void unsetUserInterface()
    {
        eUnset(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE);
    }

    public boolean isSetUserInterface()
    {
        return eIsSet(ProjectPackage.Literals.ICLIENT_RECORD_ENTITY__USER_INTERFACE);
    }

} // IClientRecordEntityImpl
