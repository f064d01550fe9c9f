/*
 * Implements a storable structure field descriptor as an EMF object whose properties are all read
 * and written reflectively through eGet and eSet. The properties are a String name, a UUID id,
 * presentation, the referenced-object deletion action, type names, the full-text-search flag, type
 * facets, default value, annotations and the read-only flag. The deletion action is the only
 * feature here with unset and isSet accessors, which tell an unset value apart from an explicitly
 * set one. The name term, read-only state and display string are derived from these properties,
 * while multiplicity and item restrictions are fixed. Translation tables map feature and operation
 * IDs between this class and the interfaces it implements, and eInvoke dispatches the operation
 * IDs that belong to methods written here.
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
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
 * An implementation of the model object '<em><b>Storable Structure Field
 * Descriptor</b></em>'.
 */
public class StorableStructureFieldDescriptorImpl extends ENamedElementImpl implements StorableStructureFieldDescriptor
{

    protected StorableStructureFieldDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR;
    }

    /**
     * The name is stored as a plain String under the ISingleNamedElement feature, and getNameTerm
     * wraps it in a Term when needed.
     */
    @Override
    public String getName()
    {
        return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
    }

    @Override
    public void setName(String newName)
    {
        eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
    }

    /**
     * The id belongs to the IIdentifiedElement feature, so it is read through a ProjectPackage
     * literal rather than a StructurePackage one.
     */
    @Override
    public UUID getId()
    {
        return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
    }

    @Override
    public void setId(UUID newId)
    {
        eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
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

    /**
     * The deletion action comes from the IReferenceIntegrityControl feature, which
     * eBaseStructuralFeatureID maps to this class's feature 3.
     */
    @Override
    public ReferencedObjectDeletionAction getOnReferencedObjectDeletion()
    {
        return (ReferencedObjectDeletionAction)eGet(
                ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION, true);
    }

    @Override
    public void setOnReferencedObjectDeletion(ReferencedObjectDeletionAction newOnReferencedObjectDeletion)
    {
        eSet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION, newOnReferencedObjectDeletion);
    }

    /**
     * eUnset puts the feature back in its unset state, after which isSetOnReferencedObjectDeletion
     * returns false. Calling the setter instead makes eIsSet report the feature as set.
     */
    @Override
    public void unsetOnReferencedObjectDeletion()
    {
        eUnset(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION);
    }

    @Override
    public boolean isSetOnReferencedObjectDeletion()
    {
        return eIsSet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION);
    }

    @Override
    public G5TypeSet getTypeNames()
    {
        return (G5TypeSet)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames)
    {
        eSet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_NAMES, newTypeNames);
    }

    @Override
    public Boolean getUseInFullTextSearch()
    {
        return (Boolean)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
    }

    @Override
    public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
    {
        eSet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
    }

    @Override
    public TypeFacets getTypeFacets()
    {
        return (TypeFacets)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_FACETS, true);
    }

    @Override
    public void setTypeFacets(TypeFacets newTypeFacets)
    {
        eSet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__TYPE_FACETS, newTypeFacets);
    }

    @Override
    public EObject getDefaultValue()
    {
        return (EObject)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__DEFAULT_VALUE, true);
    }

    @Override
    public void setDefaultValue(EObject newDefaultValue)
    {
        eSet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__DEFAULT_VALUE, newDefaultValue);
    }

    /**
     * Annotations have no setter, so callers reach them only through the list that eGet returns.
     */
    @SuppressWarnings("unchecked")
    @Override
    public EList<EObject> getAnnotations()
    {
        return (EList<EObject>)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__ANNOTATIONS, true);
    }

    @Override
    public Boolean getReadOnlyFlag()
    {
        return (Boolean)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__READ_ONLY_FLAG, true);
    }

    @Override
    public void setReadOnlyFlag(Boolean newReadOnlyFlag)
    {
        eSet(StructurePackage.Literals.STORABLE_STRUCTURE_FIELD_DESCRIPTOR__READ_ONLY_FLAG, newReadOnlyFlag);
    }

    /**
     * Unboxes the stored Boolean flag, so the flag must hold a value first, because unboxing a
     * null Boolean throws NullPointerException.
     */
    @Override
    public boolean isReadOnly()
    {

        return this.getReadOnlyFlag();
    }

    /**
     * Returns false for every instance, whatever type names or facets are stored. eInvoke reaches
     * this method through ID 15.
     */
    @Override
    public boolean isMultiple()
    {

        return false;
    }

    /**
     * Returns null for every instance, even when type facets are set, so callers must check for
     * null. ITypeFacetsHolder operation 1 reaches this method through ID 16.
     */
    @Override
    public TypeFacets getItemRestrictions()
    {

        return null;
    }

    /**
     * Wraps the String name with Term.term. A null name gives Term.EMPTY instead, so toString can
     * call en() without a null check.
     */
    @Override
    public Term getNameTerm()
    {

        return this.getName() == null ? Term.EMPTY : Term.term(this.getName());
    }

    /**
     * The result depends only on the runtime type: it is false exactly when this object also
     * implements IRegularAttributeDescriptor.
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
     * Formats the English text of the name term, then " : ", then the type names. For example, a
     * field named "total" shows the English text of Term.term("total"), followed by its type set.
     */
    @Override
    public String toString()
    {

        return this.getNameTerm().en() + " : " + this.getTypeNames();
    }

    /**
     * Features 0 to 3 of this class each map to feature 0 of a different interface: 0 to
     * ISingleNamedElement, 1 to IIdentifiedElement, 2 to IAttributeUiInfoDescriptor and 3 to
     * IReferenceIntegrityControl. For example, ID 3 with IIdentifiedElement gives -1, because only
     * ID 1 matches there.
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // IHaveVisibilityScope, IStorableAttributeDescriptor and ITypeFacetsHolder have no
        // features mapped here, so each one returns -1 for every ID.
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == IStorableAttributeDescriptor.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == ITypeFacetsHolder.class)
        {
            switch (derivedFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class)
        {
            switch (derivedFeatureID)
            {
            case 0:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IIdentifiedElement.class)
        {
            switch (derivedFeatureID)
            {
            case 1:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (derivedFeatureID)
            {
            case 2:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IReferenceIntegrityControl.class)
        {
            switch (derivedFeatureID)
            {
            case 3:
                return 0;
            default:
                return -1;
            }
        }
        // Any other class or interface uses the inherited mapping.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Reverses eBaseStructuralFeatureID: feature 0 of IIdentifiedElement,
     * IAttributeUiInfoDescriptor and IReferenceIntegrityControl maps back to 1, 2 and 3, and
     * ISingleNamedElement 0 maps to 0. Change both tables together.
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
        if (baseClass == IStorableAttributeDescriptor.class)
        {
            switch (baseFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == ITypeFacetsHolder.class)
        {
            switch (baseFeatureID)
            {
            default:
                return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == IIdentifiedElement.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 1;
            default:
                return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 2;
            default:
                return -1;
            }
        }
        if (baseClass == IReferenceIntegrityControl.class)
        {
            switch (baseFeatureID)
            {
            case 0:
                return 3;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * IStorableAttributeDescriptor operations 5 and 6 map to 7 and 8. ITypeFacetsHolder operations
     * 0 and 1 map to 11 and 16. ISingleNamedElement operation 0 maps to 13, which eInvoke runs as
     * getNameTerm.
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
        if (baseClass == IStorableAttributeDescriptor.class)
        {
            switch (baseOperationID)
            {
            case 5:
                return 7;
            case 6:
                return 8;
            default:
                return -1;
            }
        }
        if (baseClass == ITypeFacetsHolder.class)
        {
            switch (baseOperationID)
            {
            case 0:
                return 11;
            case 1:
                return 16;
            default:
                return -1;
            }
        }
        if (baseClass == ISingleNamedElement.class)
        {
            switch (baseOperationID)
            {
            case 0:
                return 13;
            default:
                return -1;
            }
        }
        // IIdentifiedElement, IAttributeUiInfoDescriptor and IReferenceIntegrityControl map no
        // operations, so each one returns -1 for every ID.
        if (baseClass == IIdentifiedElement.class)
        {
            switch (baseOperationID)
            {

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
        if (baseClass == IReferenceIntegrityControl.class)
        {
            switch (baseOperationID)
            {

            default:
                return -1;
            }
        }
        // IDs for any other class or interface come from the inherited mapping.
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * IDs 2, 3, 4 and 13 to 16 run methods defined in this class and ignore the arguments. Every
     * other ID, including 7, 8 and 11 from eDerivedOperationID, is passed to the superclass's
     * eInvoke.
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
        case 13:
            return getNameTerm();
        case 14:
            return isReadOnly();
        case 15:
            return isMultiple();
        case 16:
            return getItemRestrictions();
        }
        return super.eInvoke(operationID, arguments);
    }

}
