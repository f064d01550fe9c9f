package com.e1c.g5rt.appengine.virtualtable.designtime.model.impl;

import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Virtual Table Parameter Descriptor</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public class VirtualTableParameterDescriptorImpl
  extends VirtualTableParameterDescriptorBaseImpl
  implements VirtualTableParameterDescriptor
{
  protected VirtualTableParameterDescriptorImpl( )
  {
    super( );
  }

  @Override
  protected EClass eStaticClass( )
  {
    return VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR;
  }

} //VirtualTableParameterDescriptorImpl
