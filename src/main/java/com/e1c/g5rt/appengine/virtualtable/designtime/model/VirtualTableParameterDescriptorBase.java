package com.e1c.g5rt.appengine.virtualtable.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.types.G5TypeSet;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object
 * '<em><b>Virtual Table Parameter Descriptor Base</b></em>'. <!--
 * end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage#getVirtualTableParameterDescriptorBase()
 * @model
 * @generated
 */
public interface VirtualTableParameterDescriptorBase extends IRegularStorableAttributeDescriptor, ISingleNamedElement {

    public G5TypeSet getTypeNames();

    public void setTypeNames(G5TypeSet value);

    public EObject getDefaultValue();

    public void setDefaultValue(EObject value);

    public TypeFacets getTypeFacets();

    public void setTypeFacets(TypeFacets value);

    public void unsetUuidInternal();

    public boolean isSetUuidInternal();

    public abstract boolean isReadOnly();

    public abstract Boolean getUseInFullTextSearch();

    public abstract TypeFacets getItemRestrictions();

    public abstract UUID getId();

    public abstract void setUuidInt(UUID uuid);

} // VirtualTableParameterDescriptorBase
