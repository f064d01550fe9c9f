package com.e1c.g5rt.appengine.virtualtable.designtime.model;

import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object
 * '<em><b>Virtual Table Descriptor Base</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getKeyFields <em>Key Fields</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase#getParameters <em>Parameters</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage#getVirtualTableDescriptorBase()
 * @model
 * @generated
 */
public interface VirtualTableDescriptorBase extends VirtualTableContainerDescriptor {

    /**
     * Returns the value of the '<em><b>Key Fields</b></em>' attribute list.
     * The list contents are of type {@link java.lang.String}.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Key Fields</em>' attribute list.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage#getVirtualTableDescriptorBase_KeyFields()
     * @model
     * @generated
     */
    EList<String> getKeyFields();

    /**
     * Returns the value of the '<em><b>Parameters</b></em>' reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor}.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Parameters</em>' reference list.
     * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage#getVirtualTableDescriptorBase_Parameters()
     * @model
     * @generated
     */
    EList<VirtualTableParameterDescriptor> getParameters();

    abstract Term getProjectElementKind();

    abstract EList<String> getKeyFieldList();

    abstract EList<? extends VirtualTableParameterDescriptorBase> getParameterList();

} // VirtualTableDescriptorBase
