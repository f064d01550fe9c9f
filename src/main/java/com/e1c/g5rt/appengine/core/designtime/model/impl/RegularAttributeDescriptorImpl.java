/*
 * An attribute descriptor that keeps an id, a localized name, a type set, a default value and a
 * read-only flag as reflective features. It adds derived answers for standard status, visibility
 * and display text. Its ID-mapping methods translate between the numbering of the mixed-in
 * interfaces IIdentifiedElement, INamedElement and IHaveVisibilityScope and this class's own
 * numbering. eInvoke maps operation IDs to the Java methods, so reflective and direct calls stay
 * in step. A subclass that adds features must keep these tables consistent.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Non-composition attribute.
 */
public class RegularAttributeDescriptorImpl extends ENamedElementImpl implements RegularAttributeDescriptor {

    protected RegularAttributeDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR;
    }

    @Override
    public UUID getId() {
        return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
    }

    @Override
    public void setId(UUID newId) {
        eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
    }

    @Override
    public Term getName() {
        return (Term) eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(Term newName) {
        eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
    }

    @Override
    public G5TypeSet getTypeNames() {
        return (G5TypeSet) eGet(ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames) {
        eSet(ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES, newTypeNames);
    }

    @Override
    public EObject getDefaultValue() {
        return (EObject) eGet(ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE, true);
    }

    @Override
    public void setDefaultValue(EObject newDefaultValue) {
        eSet(ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__DEFAULT_VALUE, newDefaultValue);
    }

    @Override
    public boolean isReadOnly() {
        // The stored value is cast to Boolean and unboxed into the primitive result.
        return (Boolean) eGet(ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__READ_ONLY, true);
    }

    @Override
    public void setReadOnly(boolean newReadOnly) {
        eSet(ProjectPackage.Literals.REGULAR_ATTRIBUTE_DESCRIPTOR__READ_ONLY, newReadOnly);
    }

    @Override
    public Term getNameTerm() {
        // Substitutes Term.EMPTY for a missing name, so toString can call en() without a null
        // check.
        final Term name = getName();
        if (null == name) {
            return Term.EMPTY;
        }
        return getName();
    }

    @Override
    public boolean isStandard() {
        // True only when the runtime object does not also implement IRegularAttributeDescriptor,
        // so the answer depends on the concrete subclass, not on stored data.
        return !(this instanceof IRegularAttributeDescriptor);
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        // A constant: every descriptor of this class reports global visibility, whatever is
        // stored.
        return VisibilityScope.GLOBAL;
    }

    /**
     * English name and type names, separated by " : ".
     */
    @Override
    public String toString() {
        // getNameTerm is used instead of getName, so an unnamed attribute still produces a label.
        final String en = getNameTerm().en();
        String label = en + " : ";
        final G5TypeSet typeNames = getTypeNames();
        // The type set is joined by string concatenation, so a null type set prints as "null"; for
        // example, en() giving Price with a set printing Number yields "Price : Number".
        return label + typeNames;
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // IHaveVisibilityScope has no structural features, so every ID it is asked about maps to
        // -1.
        if (baseClass == IHaveVisibilityScope.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        // The id feature keeps index 0 in both numberings.
        if (baseClass == IIdentifiedElement.class) {
            switch (derivedFeatureID) {
                case 0: return 0;
                default:
                    return -1;
            }
        }
        // Derived feature 1, the name, is INamedElement's feature 0, so
        // eBaseStructuralFeatureID(1, INamedElement.class) gives 0.
        if (baseClass == INamedElement.class) {
            switch (derivedFeatureID) {
                case 1: return 0;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == IIdentifiedElement.class) {
            switch (baseFeatureID) {
                case 0: return 0;
                default:
                    return -1;
            }
        }
        // Reverse of the name mapping: INamedElement feature 0 becomes this class's feature 1. The
        // two tables must stay exact inverses, or reflective access to name hits the wrong
        // feature.
        if (baseClass == INamedElement.class) {
            switch (baseFeatureID) {
                case 0: return 1;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseOperationID) {
                default:
                    return -1;
            }
        }
        if (baseClass == IIdentifiedElement.class) {
            switch (baseOperationID) {
                default:
                    return -1;
            }
        }
        if (baseClass == INamedElement.class) {
            // INamedElement operation 0 becomes operation 7, which eInvoke below dispatches to
            // getNameTerm.
            switch (baseOperationID) {
                case 0: return 7;
                default:
                    return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // Operations 2, 3 and 4 go to isStandard, getVisibilityScope and toString, and 7 comes
        // from the INamedElement mapping above; any other ID falls through to ENamedElementImpl.
        switch(operationID) {
            case 2: {
                return isStandard();
            }
            case 3: {
                return getVisibilityScope();
            }
            case 4: {
                return toString();
            }
            case 7: {
                return getNameTerm();
            }
            default:
                return super.eInvoke( operationID, arguments);
        }
    }

}
