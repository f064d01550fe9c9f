package com.e1c.g5rt.appengine.virtualtable.designtime.model;

/**
 * <!-- begin-user-doc --> A representation of the model object
 * '<em><b>Virtual Table Parameter Descriptor</b></em>'. <!-- end-user-doc -->
 *
 *
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage#getVirtualTableParameterDescriptor()
 * @model
 * @generated
 */
public interface VirtualTableParameterDescriptor extends VirtualTableParameterDescriptorBase {
} // VirtualTableParameterDescriptor
