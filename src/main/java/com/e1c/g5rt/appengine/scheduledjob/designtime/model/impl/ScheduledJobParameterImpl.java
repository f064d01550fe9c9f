/*
 * Stores one scheduled-job parameter in an EMF model: its name, identifier, allowed type set and
 * value, each read and written through reflective eGet and eSet calls keyed by a package literal
 * rather than Java fields. The name feature comes from the shared named-element package, while the
 * other three come from the scheduled-job package. getNameTerm wraps the name so callers never get
 * null, and eInvoke exposes that same operation to reflective callers.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobPackage;
import com.e1c.g5rt.appengine.scheduledjob.designtime.model.ScheduledJobParameter;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ScheduledJobParameterImpl extends ENamedElementImpl implements ScheduledJobParameter {

    protected ScheduledJobParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER;
    }

    @Override
    public Term getName() {
        // The true flag asks EMF to resolve a proxy value before it is returned and cast.
        return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(Term newName) {
        eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
    }

    @Override
    public UUID getId() {
        return (UUID)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__ID, true);
    }

    @Override
    public void setId(UUID newId) {
        eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__ID, newId);
    }

    @Override
    public G5TypeSet getTypeNames() {
        return (G5TypeSet)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames) {
        eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__TYPE_NAMES, newTypeNames);
    }

    @Override
    public EObject getValue() {
        return (EObject)eGet(ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__VALUE, true);
    }

    @Override
    public void setValue(EObject newValue) {
        eSet(ScheduledJobPackage.Literals.SCHEDULED_JOB_PARAMETER__VALUE, newValue);
    }

    @Override
    public Term getNameTerm() {
        // A missing name becomes Term.EMPTY, so a parameter created without setName yields EMPTY
        // rather than null; getName runs twice when a name is set.
        return getName() == null ? Term.EMPTY : getName();
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments)
            throws InvocationTargetException {
        // Operation id 0 is dispatched to getNameTerm; any other id is passed on unchanged to the
        // superclass.
        switch (operationID) {
            // getNameTerm operation
            case 0:
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }

}
