/*
 * Implements a property descriptor as an EMF model object whose name, type set, default value and
 * stored-data and contextual flags are read and written through the reflective eGet, eSet, eUnset
 * and eIsSet calls, keyed by package literals rather than Java fields. On top of those features it
 * adds derived answers: a name term that is never null, a fixed visibility scope, a read-only flag
 * that is always false, and a standard flag decided by the runtime type. The ID mapping methods
 * translate interface-level feature and operation IDs into this class's numbering, and eInvoke
 * routes those IDs back to the Java methods, so reflective and direct callers run the same code.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Property Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public class PropertyDescriptorImpl extends ENamedElementImpl implements PropertyDescriptor {
    /**
     * Protected, so instances are made by the package factory's createPropertyDescriptor in the
     * same package.
     */
    protected PropertyDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the metaclass that every reflective feature lookup in this class resolves against.
        return UIComponentPackage.Literals.PROPERTY_DESCRIPTOR;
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
    public G5TypeSet getTypeNames() {
        return (G5TypeSet)eGet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames) {
        eSet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__TYPE_NAMES, newTypeNames);
    }

    @Override
    public EObject getDefaultValue() {
        // Passing true asks EMF to resolve a proxy default value, so callers get the loaded object
        // rather than a placeholder.
        return (EObject)eGet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__DEFAULT_VALUE, true);
    }

    @Override
    public void setDefaultValue(EObject newDefaultValue) {
        eSet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__DEFAULT_VALUE, newDefaultValue);
    }

    @Override
    public boolean isStoredData() {
        return (Boolean)eGet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__STORED_DATA, true);
    }

    @Override
    public void setStoredData(boolean newStoredData) {
        eSet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__STORED_DATA, newStoredData);
    }

    @Override
    public void unsetStoredData() {
        // After unsetting, isSetStoredData reports false and isStoredData reads the feature's
        // default again.
        eUnset(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__STORED_DATA);
    }

    @Override
    public boolean isSetStoredData() {
        return eIsSet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__STORED_DATA);
    }

    @Override
    public boolean isContextual() {
        return (Boolean)eGet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__CONTEXTUAL, true);
    }

    @Override
    public void setContextual(boolean newContextual) {
        eSet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__CONTEXTUAL, newContextual);
    }

    @Override
    public void unsetContextual() {
        eUnset(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__CONTEXTUAL);
    }

    @Override
    public boolean isSetContextual() {
        return eIsSet(UIComponentPackage.Literals.PROPERTY_DESCRIPTOR__CONTEXTUAL);
    }

    @Override
    public boolean isReadOnly() {
        // Fixed answer: no descriptor of this class reports itself read-only, whatever its
        // features hold.
        return false;
    }

    @Override
    public Term getNameTerm() {
        // A missing name becomes Term.EMPTY so callers such as toString can call en() without a
        // null check; a set name is returned by a second getName call.
        final Term name = getName();

        final boolean isNull = name == null;
        if (isNull) {
            return Term.EMPTY;
        }

        return getName();
    }

    @Override
    public boolean isStandard() {
        // True for plain descriptors; false only when the runtime object also implements
        // IRegularAttributeDescriptor, as a subclass may.
        return !(this instanceof IRegularAttributeDescriptor);
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        // Not backed by any feature; every instance reports the global scope.
        return VisibilityScope.GLOBAL;
    }

    @Override
    public String toString() {
        // Example: an English name Width with a type set that prints as String gives "Width :
        // String"; with no type set, string concatenation makes the text end in "null".
        final String en = getNameTerm().en();
        final String result = en + " : ";
        final G5TypeSet typeNames = getTypeNames();

        return result + typeNames;
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // IHaveVisibilityScope contributes no structural features, so any ID maps to -1; the
        // INamedElement name feature has ID 0 in both numberings.
        if (baseClass == IHaveVisibilityScope.class) {
            switch (derivedFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            switch (derivedFeatureID) {
                case 0: return 0;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            switch (baseFeatureID) {
                case 0: return 0;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        // INamedElement operation 0 becomes 7, the ID that eInvoke sends to getNameTerm;
        // IHaveVisibilityScope operations all give -1, and other interfaces fall through to the
        // superclass.
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseOperationID) {
                default: return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            switch (baseOperationID) {
                case 0: return 7;
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // Each case calls the Java method, so a subclass override also changes the reflective
        // result; IDs not listed go to super.eInvoke.
        switch (operationID) {
            case 7:
                return getNameTerm();
            case 8:
                return isReadOnly();
            case 2:
                return isStandard();
            case 3:
                return getVisibilityScope();
            case 4:
                return toString();
        }
        return super.eInvoke(operationID, arguments);
    }

} // PropertyDescriptorImpl
