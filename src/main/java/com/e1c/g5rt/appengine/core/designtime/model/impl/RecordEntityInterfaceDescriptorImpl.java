/*
 * Describes a record type by holding one EntityInterfaceObjectDescriptor in its record feature.
 * The generic getEntityDescriptor from the parent descriptor simply returns that record.
 * Reflective operation calls reach it through eInvoke, which handles one operation ID and passes
 * all others to EntityInterfaceDescriptorImpl.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityInterfaceObjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RecordEntityInterfaceDescriptor;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Represents reference to record type.
 */
public class RecordEntityInterfaceDescriptorImpl extends EntityInterfaceDescriptorImpl implements RecordEntityInterfaceDescriptor {

    protected RecordEntityInterfaceDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.RECORD_ENTITY_INTERFACE_DESCRIPTOR;
    }

    @Override
    public EntityInterfaceObjectDescriptor getRecord() {
        return (EntityInterfaceObjectDescriptor) eGet(ProjectPackage.Literals.RECORD_ENTITY_INTERFACE_DESCRIPTOR__RECORD, true);
    }

    @Override
    public void setRecord(EntityInterfaceObjectDescriptor newRecord) {
        eSet(ProjectPackage.Literals.RECORD_ENTITY_INTERFACE_DESCRIPTOR__RECORD, newRecord);
    }

    @Override
    public EntityInterfaceObjectDescriptor getEntityDescriptor() {
        // Alias of getRecord, so whatever setRecord stored, including null, comes back here.
        return getRecord();
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch(operationID) {
            // Operation ID 4 is routed to getEntityDescriptor, so reflective callers get the same
            // record as direct Java callers.
            case 4: {
                return getEntityDescriptor();
            }
            default:
                return super.eInvoke( operationID, arguments);
        }
    }

}
