/*
 * Describes the code attribute of a catalog. Its presentation, type, length, uniqueness, full-text
 * search flag, autonumbering and numbering series are stored reflectively through eGet and eSet.
 * Its id, name, visibility and read-only status are fixed values that do not depend on that
 * storage. Type, length and uniqueness also have unset and isSet methods, so callers can tell an
 * explicit value from an absent one. The feature-ID mapping methods and eInvoke at the end let EMF
 * reach these methods by number through the mixed-in interfaces and reflective operation calls.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Code Attribute Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#getCodeTypeName <em>Code Type Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#isUniqueness <em>Uniqueness</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#getAutonumbering <em>Autonumbering</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CodeAttributeDescriptorImpl#getNumberingSeries <em>Numbering Series</em>}</li>
 * </ul>
 */
public class CodeAttributeDescriptorImpl extends ENamedElementImpl implements CodeAttributeDescriptor
{
    protected CodeAttributeDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR;
    }

    @Override
    public Localizable getPresentation()
    {
        // The presentation feature is addressed through the ProjectPackage literal of
        // IAttributeUiInfoDescriptor, not a CatalogPackage literal, because it comes from that
        // mixed-in interface.
        return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
    }

    @Override
    public void setPresentation(Localizable newPresentation)
    {
        eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
    }

    @Override
    public IG5Type getCodeTypeName()
    {
        return (IG5Type)eGet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME, true);
    }

    @Override
    public void setCodeTypeName(IG5Type newCodeTypeName)
    {
        eSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME, newCodeTypeName);
    }

    @Override
    public void unsetCodeTypeName()
    {
        // Clears the code type so that isSetCodeTypeName reports false again; getTypeNames, which
        // derives from this feature, follows the change.
        eUnset(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME);
    }

    @Override
    public boolean isSetCodeTypeName()
    {
        return eIsSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__CODE_TYPE_NAME);
    }

    @Override
    public int getLength()
    {
        // The cast to Integer is auto-unboxed to int, so this needs eGet to hand back a non-null
        // Integer; isSetLength is the way to ask whether a length was given at all.
        return (Integer)eGet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH, true);
    }

    @Override
    public void setLength(int newLength)
    {
        eSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH, newLength);
    }

    @Override
    public void unsetLength()
    {
        eUnset(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH);
    }

    @Override
    public boolean isSetLength()
    {
        return eIsSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__LENGTH);
    }

    @Override
    public boolean isUniqueness()
    {
        // Auto-unboxed like getLength, so it relies on a non-null Boolean; isSetUniqueness tells
        // whether uniqueness was set explicitly.
        return (Boolean)eGet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__UNIQUENESS, true);
    }

    @Override
    public void setUniqueness(boolean newUniqueness)
    {
        eSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__UNIQUENESS, newUniqueness);
    }

    @Override
    public void unsetUniqueness()
    {
        eUnset(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__UNIQUENESS);
    }

    @Override
    public boolean isSetUniqueness()
    {
        return eIsSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__UNIQUENESS);
    }

    @Override
    public Boolean getUseInFullTextSearch()
    {
        // Unlike isUniqueness this keeps the boxed Boolean, and the setter accepts null, so
        // callers must handle a third, null state.
        return (Boolean)eGet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
    }

    @Override
    public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
    {
        eSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
    }

    @Override
    public CodeAutoNumbering getAutonumbering()
    {
        return (CodeAutoNumbering)eGet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING, true);
    }

    @Override
    public void setAutonumbering(CodeAutoNumbering newAutonumbering)
    {
        eSet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__AUTONUMBERING, newAutonumbering);
    }

    @Override
    public EList<CodeNumberingSeries> getNumberingSeries()
    {
        // The cast is unchecked, and there is no setter: numbering series are changed by editing
        // the returned list.
        return (EList<CodeNumberingSeries>)eGet(CatalogPackage.Literals.CODE_ATTRIBUTE_DESCRIPTOR__NUMBERING_SERIES, true);
    }

    @Override
    public G5TypeSet getTypeNames()
    {
        // Derived, not stored: the single code type is wrapped in a set, so setCodeTypeName or
        // unsetCodeTypeName changes what this returns and what toString prints.
        return G5TypeSet.typeSet(getCodeTypeName());
    }

    @Override
    public UUID getId()
    {
        // Every instance reports the same id and the same name term, so two code descriptors
        // cannot be told apart by id or name.
        return CodeAttributeMetadata.CODE_ATTR_UUID;
    }

    @Override
    public Term getNameTerm()
    {
        return CodeAttributeMetadata.CODE_ATTR_NAME;
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    @Override
    public boolean isStandard()
    {
        // Decided by runtime type: the result is false for any instance that also implements
        // IRegularAttributeDescriptor and true otherwise.
        return !(this instanceof IRegularAttributeDescriptor);
    }

    @Override
    public VisibilityScope getVisibilityScope()
    {
        return VisibilityScope.GLOBAL;
    }

    @Override
    public String toString()
    {
        // Builds the English name, then " : ", then the string form of the one-element type set
        // from getTypeNames.
        final String name = getNameTerm().en();
        return name + " : " + getTypeNames();
    }

    // Maps this class's feature IDs to the feature IDs of the mixed-in interfaces.
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // IHaveVisibilityScope shares no structural features with this class, so every ID maps to
        // -1, meaning no counterpart.
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (derivedFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (derivedFeatureID)
            {
                // Only feature 0 is shared with IAttributeUiInfoDescriptor, where it is also
                // feature 0; every other ID has no counterpart there.
                case 0: return 0;
                default: return -1;
            }
        }
        // Base classes not handled above fall through to the superclass mapping.
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // Maps feature IDs of the mixed-in interfaces to this class's feature IDs.
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseFeatureID)
            {
                // Inverse of the mapping in eBaseStructuralFeatureID: interface feature 0 is
                // feature 0 here.
                case 0: return 0;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        // Dispatches reflective operation calls by this class's operation IDs; for example, ID 7
        // returns isReadOnly, which is always false here. IDs not listed, such as 0, 1, 5 and 6,
        // go to the superclass.
        switch (operationID)
        {
            case 7:
                return isReadOnly();
            case 2:
                return isStandard();
            case 3:
                return getVisibilityScope();
            case 4:
                return toString();
            case 8:
                return getTypeNames();
            case 9:
                return getId();
            case 10:
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }

} //CodeAttributeDescriptorImpl
