/*
 * Describes a catalog's owner attribute as an EMF model object. Presentation, fill-on-copy, owner
 * types and the full-text search flag are stored reflectively through eGet and eSet. Presentation
 * and fill-on-copy are addressed by ProjectPackage literals because they come from mixed-in
 * interfaces. The id and name are fixed owner property constants, and the attribute is never
 * read-only. The mapping methods translate feature and operation numbers between this class and
 * four interfaces, and eInvoke dispatches the resulting operation IDs.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Owner Attribute Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.OwnerAttributeDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.OwnerAttributeDescriptorImpl#isFillOnCopy <em>Fill On Copy</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.OwnerAttributeDescriptorImpl#getTypeNames <em>Type Names</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.OwnerAttributeDescriptorImpl#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 * </ul>
 */
public class OwnerAttributeDescriptorImpl extends ENamedElementImpl implements OwnerAttributeDescriptor
{
    protected OwnerAttributeDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR;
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
    public boolean isFillOnCopy()
    {
        // Fill-on-copy comes from IFillOnCopyItem, where it is feature 0; in this class it is
        // feature 1. The cast is auto-unboxed, so it needs a non-null Boolean.
        return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
    }

    @Override
    public void setFillOnCopy(boolean newFillOnCopy)
    {
        eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
    }

    @Override
    public G5TypeSet getTypeNames()
    {
        // Unlike the code attribute, the type set is stored rather than derived from a single
        // type, so it can be replaced as a whole through setTypeNames.
        return (G5TypeSet)eGet(CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES, true);
    }

    @Override
    public void setTypeNames(G5TypeSet newTypeNames)
    {
        eSet(CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__TYPE_NAMES, newTypeNames);
    }

    @Override
    public Boolean getUseInFullTextSearch()
    {
        // Kept as a boxed Boolean, and the setter accepts null, so callers must handle a null
        // result as well as true and false.
        return (Boolean)eGet(CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
    }

    @Override
    public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
    {
        eSet(CatalogPackage.Literals.OWNER_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
    }

    @Override
    public boolean isReadOnly()
    {
        // Constant, so eInvoke's operation 11, and operation 7 of ICatalogAttributeDescriptor that
        // maps to it, always answer false.
        return false;
    }

    @Override
    public UUID getId()
    {
        // Every instance shares the owner property id and name term from ProjectConstants, so
        // owner descriptors cannot be told apart by id or name.
        return ProjectConstants.OWNER_PROPERTY_UUID;
    }

    @Override
    public Term getNameTerm()
    {
        return ProjectConstants.OWNER_PROPERTY_NAME;
    }

    @Override
    public boolean isStandard()
    {
        // Depends only on runtime type: any instance that also implements
        // IRegularAttributeDescriptor reports false.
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
        final String name = getNameTerm().en();
        // Prints the English name, " : ", then the stored type set's string form, which is
        // whatever G5TypeSet.toString gives for its current value.
        return name + " : " + getTypeNames();
    }

    // Maps this class's feature IDs to the feature IDs of the mixed-in interfaces.
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // IHaveVisibilityScope shares no structural features, so every ID maps to -1, meaning no
        // counterpart.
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
                case 0: return 0;
                default: return -1;
            }
        }
        // ICatalogAttributeDescriptor adds operations here but no structural features, so every
        // feature ID maps to -1.
        if (baseClass == ICatalogAttributeDescriptor.class)
        {
            switch (derivedFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IFillOnCopyItem.class)
        {
            switch (derivedFeatureID)
            {
                // Feature 1 here, fill-on-copy, is feature 0 of IFillOnCopyItem;
                // eDerivedStructuralFeatureID holds the inverse pair.
                case 1: return 0;
                default: return -1;
            }
        }
        // Any other base class is resolved by the superclass mapping.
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
                case 0: return 0;
                default: return -1;
            }
        }
        if (baseClass == ICatalogAttributeDescriptor.class)
        {
            switch (baseFeatureID)
            {
                default: return -1;
            }
        }
        if (baseClass == IFillOnCopyItem.class)
        {
            switch (baseFeatureID)
            {
                // Inverse of the pair in eBaseStructuralFeatureID: IFillOnCopyItem feature 0 is
                // feature 1 here.
                case 0: return 1;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    // Maps operation IDs of the mixed-in interfaces to this class's operation IDs.
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        // Only ICatalogAttributeDescriptor contributes an operation this class renumbers; the
        // other three interfaces map every ID to -1.
        if (baseClass == IHaveVisibilityScope.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        if (baseClass == IAttributeUiInfoDescriptor.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        if (baseClass == ICatalogAttributeDescriptor.class)
        {
            switch (baseOperationID)
            {
                // Operation 7 of ICatalogAttributeDescriptor becomes operation 11 here, and
                // eInvoke answers 11 with isReadOnly, so a call made by the interface's number
                // returns false.
                case 7: return 11;
                default: return -1;
            }
        }
        if (baseClass == IFillOnCopyItem.class)
        {
            switch (baseOperationID)
            {
                default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        // Dispatches by this class's operation IDs; 11 is the renumbered isReadOnly, and IDs not
        // listed, such as 0, 1, 5 and 6, go to the superclass.
        switch (operationID)
        {
            case 11:
                return isReadOnly();
            case 2:
                return isStandard();
            case 3:
                return getVisibilityScope();
            case 4:
                return toString();
            case 9:
                return getId();
            case 10:
                return getNameTerm();
        }
        return super.eInvoke(operationID, arguments);
    }

} //OwnerAttributeDescriptorImpl
