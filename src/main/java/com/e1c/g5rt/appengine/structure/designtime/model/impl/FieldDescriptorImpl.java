/*
 * Implements a design-time field descriptor as an EMF object that declares no Java fields: each
 * property is read with eGet and written with eSet, passing feature literals from StructurePackage
 * or ProjectPackage. The properties are name, presentation, type names, default value,
 * annotations, and the required and read-only flags. Derived methods build a name term, a
 * read-only answer and a display string from those properties. The ID-translation overrides
 * convert feature and operation numbers between this class and the interfaces it mixes in, and
 * eInvoke uses the converted operation numbers to call the matching Java method.
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Field Descriptor</b></em>'.
 */
public class FieldDescriptorImpl extends ENamedElementImpl implements FieldDescriptor
{

    protected FieldDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return StructurePackage.Literals.FIELD_DESCRIPTOR;
    }

    @Override
    public Term getName()
    {
        // Passing true to eGet asks EMF to resolve proxies before returning the value, and every
        // getter in this class passes true.
        return (Term)eGet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(Term newName)
    {
        eSet(ProjectPackage.Literals.INAMED_ELEMENT__NAME, newName);
    }

    @Override
    public Localizable getPresentation()
    {
        return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
    }

    @Override
    public void setPresentation(Localizable newPresentation)
    {
        eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
    }

    @Override
    public G5TypeSet getTypeNames()
    {
        return (G5TypeSet)eGet(StructurePackage.Literals.FIELD_DESCRIPTOR__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames)
    {
        eSet(StructurePackage.Literals.FIELD_DESCRIPTOR__TYPE_NAMES, newTypeNames);
    }

    @Override
    public EObject getDefaultValue()
    {
        return (EObject)eGet(StructurePackage.Literals.FIELD_DESCRIPTOR__DEFAULT_VALUE, true);
    }

    @Override
    public void setDefaultValue(EObject newDefaultValue)
    {
        eSet(StructurePackage.Literals.FIELD_DESCRIPTOR__DEFAULT_VALUE, newDefaultValue);
    }

    /**
     * Annotations have no setter, so callers reach them only through the list that eGet returns.
     */
    @SuppressWarnings("unchecked")
    @Override
    public EList<EObject> getAnnotations()
    {
        return (EList<EObject>)eGet(StructurePackage.Literals.FIELD_DESCRIPTOR__ANNOTATIONS, true);
    }

    @Override
    public Boolean getRequired()
    {
        return (Boolean)eGet(StructurePackage.Literals.FIELD_DESCRIPTOR__REQUIRED, true);
    }

    @Override
    public void setRequired(Boolean newRequired)
    {
        eSet(StructurePackage.Literals.FIELD_DESCRIPTOR__REQUIRED, newRequired);
    }

    @Override
    public Boolean getReadOnlyFlag()
    {
        return (Boolean)eGet(StructurePackage.Literals.FIELD_DESCRIPTOR__READ_ONLY_FLAG, true);
    }

    @Override
    public void setReadOnlyFlag(Boolean newReadOnlyFlag)
    {
        eSet(StructurePackage.Literals.FIELD_DESCRIPTOR__READ_ONLY_FLAG, newReadOnlyFlag);
    }

    /**
     * Unboxes the stored Boolean flag, so the flag must hold a value before this is called,
     * because unboxing a null Boolean throws NullPointerException.
     */
    @Override
    public boolean isReadOnly()
    {

        return this.getReadOnlyFlag();
    }

    /**
     * Substitutes Term.EMPTY when no name is stored, so callers such as toString always receive a
     * Term and never null.
     */
    @Override
    public Term getNameTerm()
    {

        return this.getName() == null ? Term.EMPTY : this.getName();
    }

    /**
     * Decided by the runtime type alone: the result is false exactly when this object also
     * implements IRegularAttributeDescriptor, whatever its stored properties are.
     */
    @Override
    public boolean isStandard()
    {

        return !(this instanceof IRegularAttributeDescriptor);
    }

    /**
     * Returns a constant that does not depend on any stored property.
     */
    @Override
    public VisibilityScope getVisibilityScope()
    {

        return VisibilityScope.GLOBAL;
    }

    /**
     * Formats the English text of the name term, then " : ", then the type names. If no name is
     * set, the text comes from Term.EMPTY, so this method does not fail on a missing name.
     */
    @Override
    public String toString()
    {

        return this.getNameTerm().en() + " : " + this.getTypeNames();
    }

    /**
     * Converts a feature ID of this class into the ID of the same feature inside a mixed-in
     * interface, or -1 when that interface has no counterpart. For example, ID 1 with
     * IAttributeUiInfoDescriptor gives 0, but ID 1 with INamedElement gives -1 because only ID 0
     * matches there.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // IHaveVisibilityScope has no features mapped here, so every ID gives -1.
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == INamedElement.class)
        {
            switch (derivedFeatureID)
            {
            case 0:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (derivedFeatureID)
            {
            case 1:
                return 0;
            default:
                return -1;
            }
        }
        // Any other class or interface uses the inherited mapping.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Reverses eBaseStructuralFeatureID: INamedElement feature 0 maps back to 0, and
     * IAttributeUiInfoDescriptor feature 0 maps to 1. Change both methods together if feature
     * numbering changes.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == INamedElement.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 1;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Converts an interface's operation ID into this class's operation ID. INamedElement operation
     * 0 becomes 7, which eInvoke sends to getNameTerm.
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseOperationID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == INamedElement.class)
        {
            switch (baseOperationID)
            {
            case 0:
                return 7;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseOperationID)
            {

            default:
                return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * IDs 2, 3, 4, 7 and 8 run methods defined in this class and ignore the arguments. Every other
     * ID goes to the superclass.
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
        case 2:
            return isStandard();
        case 3:
            return getVisibilityScope();
        case 4:
            return toString();
        case 7:
            return getNameTerm();
        case 8:
            return isReadOnly();
        }
        return super.eInvoke(operationID, arguments);
    }

}
