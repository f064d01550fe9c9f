/*
 * Implements a property model as an EMF object with a name term and a type string, both stored
 * through reflective eGet and eSet keyed by package literals. getNameTerm never returns null, and
 * eInvoke exposes it to reflective callers under operation ID 0.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Property Model</b></em>'.
 * <!-- end-user-doc -->
 */
public class PropertyModelImpl extends ENamedElementImpl implements PropertyModel {
    /**
     * Protected, so creation goes through the package factory's createPropertyModel.
     */
    protected PropertyModelImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UIComponentPackage.Literals.PROPERTY_MODEL;
    }

    @Override
    public Term getName() {
        return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(Term newName) {
        eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
    }

    @Override
    public String getType() {
        // The type is a plain string here, whereas the property descriptor in this package holds a
        // G5TypeSet.
        return (String)eGet(UIComponentPackage.Literals.PROPERTY_MODEL__TYPE, true);
    }

    @Override
    public void setType(String newType) {
        eSet(UIComponentPackage.Literals.PROPERTY_MODEL__TYPE, newType);
    }

    @Override
    public Term getNameTerm() {
        // A null name becomes Term.EMPTY; otherwise the name is read again and returned.
        final Term name = getName();

        final boolean isNull = name == null;
        if (isNull) {
            return Term.EMPTY;
        }

        return getName();
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // Only operation 0 is handled here, mapped to getNameTerm; any other ID goes to the
        // superclass.
        switch (operationID) {
            case 0:
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }

} // PropertyModelImpl
