/*
 * Describes one named property of a type contract: a name, a set of type names and an unsettable
 * read-only flag, all stored through the inherited reflective eGet and eSet calls. Derived answers
 * build on these values. getNameTerm wraps the name as a Term, toString prints that term's English
 * text with the type set, and isStandard and getVisibilityScope return fixed results. The
 * ID-mapping overrides and eInvoke let reflective calls through ISingleNamedElement reach
 * getNameTerm, and eInvoke answers the local operations directly.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class TypeContractPropertyDescriptorImpl
    extends ENamedElementImpl
    implements TypeContractPropertyDescriptor
{

    /**
     * Protected, so instances come only from subclasses or code in this package.
     */
    protected TypeContractPropertyDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR;
    }

    @Override
    public String getName()
    {
        // Name is inherited from ISingleNamedElement, so its literal comes from ProjectPackage.
        return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(String newName)
    {
        eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    @Override
    public G5TypeSet getTypeNames()
    {
        return (G5TypeSet)eGet(ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames)
    {
        eSet(ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__TYPE_NAMES, newTypeNames);
    }

    @Override
    public boolean isReadOnly()
    {
        // Unboxes the stored Boolean into the primitive result.
        return (Boolean)eGet(ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY, true);
    }

    @Override
    public void setReadOnly(boolean newReadOnly)
    {
        eSet(ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY, newReadOnly);
    }

    @Override
    public void unsetReadOnly()
    {
        // Clears the explicit value so isSetReadOnly reports false and isReadOnly falls back to
        // the feature default.
        eUnset(ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY);
    }

    @Override
    public boolean isSetReadOnly()
    {
        return eIsSet(ContractsPackage.Literals.TYPE_CONTRACT_PROPERTY_DESCRIPTOR__READ_ONLY);
    }

    @Override
    public boolean isStandard()
    {
        // Always false for every contract property.
        return false;
    }

    @Override
    public Term getNameTerm()
    {
        // A null name yields Term.EMPTY rather than a term built from null. Otherwise the name is
        // read again and wrapped with Term.term.
        final String name = getName();
        final boolean isNull = name == null;
        if (isNull) {
            return Term.EMPTY;
        }
        return Term.term(getName());
    }

    @Override
    public VisibilityScope getVisibilityScope()
    {
        // GLOBAL for every property, whatever its other features hold.
        return VisibilityScope.GLOBAL;
    }

    @Override
    public String toString()
    {
        // Going through getNameTerm means a null name still gives a term to print. A null type set
        // shows as the text null through string concatenation.
        final String propName = this.getNameTerm()
            .en();
        final G5TypeSet typeSet = this.getTypeNames();
        return propName + " : " + typeSet; //$NON-NLS-1$
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // No IHaveVisibilityScope feature lives here, so each ID gives -1.
        if (baseClass == IHaveVisibilityScope.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (derivedFeatureID) {
                // Name is feature 0 both here and in ISingleNamedElement, so this mapping and its
                // inverse below are the identity.
                case 0: // name
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (baseFeatureID) {
                case 0: // name
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseOperationID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class) {
            switch (baseOperationID) {
                // getNameTerm, operation 0 of ISingleNamedElement, is operation 5 here, and other
                // IDs give -1.
                case 0: // getNameTerm
                    return 5;
                default:
                    return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        // IDs 3 to 6 are answered locally, including toString at 4, and any other ID goes to the
        // superclass. Example: a reflective getNameTerm through ISingleNamedElement maps 0 to 5
        // above and returns getNameTerm().
        switch (operationID) {
            case 6:
                return isStandard();
            case 5:
                return getNameTerm();
            case 3:
                return getVisibilityScope();
            case 4:
                return toString();
        }
        return super.eInvoke(operationID, arguments);
    }

} //TypeContractPropertyDescriptorImpl
