/*
 * Extends the regular attribute descriptor with storage-related settings: an action on deletion of
 * a referenced object, a full-text-search flag, type facets and item restrictions. The deletion
 * action comes from IReferenceIntegrityControl and supports unset and isSet, which distinguish
 * "never set" from an explicitly stored value. The two ID-mapping overrides extend the parent's
 * tables: they place IReferenceIntegrityControl's single feature at index 5 and declare that the
 * other three new interfaces contribute no features. Requests about any other interface go to
 * RegularAttributeDescriptorImpl.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ReferencedObjectDeletionAction;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;

import org.eclipse.emf.ecore.EClass;

/**
 * Non-composition attribute facet with limitation support.
 */
public class RegularStorableAttributeDescriptorImpl extends RegularAttributeDescriptorImpl implements RegularStorableAttributeDescriptor {

    protected RegularStorableAttributeDescriptorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR;
    }

    @Override
    public ReferencedObjectDeletionAction getOnReferencedObjectDeletion() {
        // The feature literal belongs to IReferenceIntegrityControl, not to this class, and the ID
        // tables below make the two views agree.
        return (ReferencedObjectDeletionAction) eGet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION, true);
    }

    @Override
    public void setOnReferencedObjectDeletion(ReferencedObjectDeletionAction newOnReferencedObjectDeletion) {
        eSet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION, newOnReferencedObjectDeletion);
    }

    @Override
    public void unsetOnReferencedObjectDeletion() {
        // Returns the feature to its unset state, after which isSetOnReferencedObjectDeletion
        // reports false.
        eUnset(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION);
    }

    @Override
    public boolean isSetOnReferencedObjectDeletion() {
        // Tells whether a value was explicitly set, which the getter alone cannot show once a
        // default is in place.
        return eIsSet(ProjectPackage.Literals.IREFERENCE_INTEGRITY_CONTROL__ON_REFERENCED_OBJECT_DELETION);
    }

    @Override
    public Boolean getUseInFullTextSearch() {
        // Returned as a boxed Boolean with no unboxing, unlike isReadOnly in the parent.
        return (Boolean) eGet(ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
    }

    @Override
    public void setUseInFullTextSearch(Boolean newUseInFullTextSearch) {
        eSet(ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
    }

    @Override
    public TypeFacets getTypeFacets() {
        return (TypeFacets) eGet(ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__TYPE_FACETS, true);
    }

    @Override
    public void setTypeFacets(TypeFacets newTypeFacets) {
        eSet(ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__TYPE_FACETS, newTypeFacets);
    }

    @Override
    public TypeFacets getItemRestrictions() {
        // Same TypeFacets type as getTypeFacets but a separate feature, so the two are stored and
        // changed independently.
        return (TypeFacets) eGet(ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS, true);
    }

    @Override
    public void setItemRestrictions(TypeFacets newItemRestrictions) {
        eSet(ProjectPackage.Literals.REGULAR_STORABLE_ATTRIBUTE_DESCRIPTOR__ITEM_RESTRICTIONS, newItemRestrictions);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Derived feature 5, the deletion action, is IReferenceIntegrityControl's feature 0; any
        // other derived ID maps to -1 for that interface.
        if (baseClass == IReferenceIntegrityControl.class) {
            switch (derivedFeatureID) {
                case 5: return 0;
                default:
                    return -1;
            }
        }
        // IStorableAttributeDescriptor, ITypeFacetsHolder and IRegularStorableAttributeDescriptor
        // add no structural features here, so each answers -1 without consulting the parent.
        if (baseClass == IStorableAttributeDescriptor.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ITypeFacetsHolder.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == IRegularStorableAttributeDescriptor.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Inverse of the mapping above: IReferenceIntegrityControl feature 0 becomes derived 5.
        // Both tables must change together if feature order changes.
        if (baseClass == IReferenceIntegrityControl.class) {
            switch (baseFeatureID) {
                case 0: return 5;
                default:
                    return -1;
            }
        }
        if (baseClass == IStorableAttributeDescriptor.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ITypeFacetsHolder.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == IRegularStorableAttributeDescriptor.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        // Interfaces not listed here, such as INamedElement and IIdentifiedElement, keep the
        // parent's mappings.
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}
