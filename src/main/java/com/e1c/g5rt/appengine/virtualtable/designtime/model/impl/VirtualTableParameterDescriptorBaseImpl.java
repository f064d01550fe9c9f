package com.e1c.g5rt.appengine.virtualtable.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Virtual Table Parameter Descriptor Base</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl#getName
 * <em>Name</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl#getTypeNames
 * <em>Type Names</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl#getDefaultValue
 * <em>Default Value</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl#getTypeFacets
 * <em>Type Facets</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.impl.VirtualTableParameterDescriptorBaseImpl#getUuidInternal
 * <em>Uuid Internal</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VirtualTableParameterDescriptorBaseImpl
  extends ENamedElementImpl
  implements VirtualTableParameterDescriptorBase
{
  protected VirtualTableParameterDescriptorBaseImpl( )
  {
    super( );
  }

  @Override
  protected EClass eStaticClass( )
  {
    return VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE;
  }

  @Override
  public String getName( )
  {
    return (String)eGet(
      ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
      true );
  }

  @Override
  public void setName( String newName )
  {
    eSet(
      ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
      newName );
  }

  @Override
  public G5TypeSet getTypeNames( )
  {
    return (G5TypeSet)eGet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_NAMES,
      true );
  }

  @Override
  public void setTypeNames( G5TypeSet newTypeNames )
  {
    eSet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_NAMES,
      newTypeNames );
  }

  @Override
  public EObject getDefaultValue( )
  {
    return (EObject)eGet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE,
      true );
  }

  @Override
  public void setDefaultValue( EObject newDefaultValue )
  {
    eSet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__DEFAULT_VALUE,
      newDefaultValue );
  }

  @Override
  public TypeFacets getTypeFacets( )
  {
    return (TypeFacets)eGet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_FACETS,
      true );
  }

  @Override
  public void setTypeFacets( TypeFacets newTypeFacets )
  {
    eSet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__TYPE_FACETS,
      newTypeFacets );
  }

  public UUID getUuidInternal( )
  {
    return (UUID)eGet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL,
      true );
  }

  public void setUuidInternal( UUID newUuidInternal )
  {
    eSet(
      VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL,
      newUuidInternal );
  }

  @Override
  public void unsetUuidInternal( )
  {
    eUnset( VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL );
  }

  @Override
  public boolean isSetUuidInternal( )
  {
    return eIsSet( VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL );
  }

  @Override
  public boolean isReadOnly( )
  {
    return false;
  }

  @Override
  public Boolean getUseInFullTextSearch( )
  {
    return false;
  }

  @Override
  public TypeFacets getItemRestrictions( )
  {
    return null;
  }

  @Override
  public UUID getId( )
  {
    final Object __id = eGet( VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL );
    return (UUID)__id;
  }

  @Override
  public void setUuidInt( UUID param )
  {
    eSet( VirtualTablePackage.Literals.VIRTUAL_TABLE_PARAMETER_DESCRIPTOR_BASE__UUID_INTERNAL, param );
  }

  @Override
  public Term getNameTerm( )
  {
    final String name = getName( );
    final boolean isNull = name == null;
    if (isNull)
    {
      return Term.EMPTY;
    }
    return Term.term( getName( ) );
  }

  @Override
  public boolean isStandard( )
  {
    return !( this instanceof IRegularAttributeDescriptor );
  }

  @Override
  public VisibilityScope getVisibilityScope( )
  {
    return VisibilityScope.GLOBAL;
  }

  @Override
  public String toString( )
  {
    final String englishName = getNameTerm( )
      .en( );
    final String prefix = englishName + " : ";
    final G5TypeSet typeNames = getTypeNames( );
    return prefix + typeNames;
  }

  @Override
  public int eBaseStructuralFeatureID( int derivedFeatureID, Class<?> baseClass )
  {
    if ( baseClass == IHaveVisibilityScope.class )
    {
      switch( derivedFeatureID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == IStorableAttributeDescriptor.class )
    {
      switch( derivedFeatureID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == ITypeFacetsHolder.class )
    {
      switch( derivedFeatureID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == ISingleNamedElement.class )
    {
      switch( derivedFeatureID )
      {
        case 0:
          return 0;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID( derivedFeatureID, baseClass );
  }

  @Override
  public int eDerivedStructuralFeatureID( int baseFeatureID, Class<?> baseClass )
  {
    if ( baseClass == IHaveVisibilityScope.class )
    {
      switch( baseFeatureID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == IStorableAttributeDescriptor.class )
    {
      switch( baseFeatureID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == ITypeFacetsHolder.class )
    {
      switch( baseFeatureID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == ISingleNamedElement.class )
    {
      switch( baseFeatureID )
      {
        case 0:
          return 0;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID( baseFeatureID, baseClass );
  }

  // Maps operation IDs of the implemented interfaces to the operation IDs of this class.
  @Override
  public int eDerivedOperationID( int baseOperationID, Class<?> baseClass )
  {
    if ( baseClass == IHaveVisibilityScope.class )
    {
      switch( baseOperationID )
      {
        default:
          return -1;
      }
    }
    if ( baseClass == IStorableAttributeDescriptor.class )
    {
      switch( baseOperationID )
      {
        case 5:
          return 15;
        case 6:
          return 17;
        default:
          return -1;
      }
    }
    if ( baseClass == ITypeFacetsHolder.class )
    {
      switch( baseOperationID )
      {
        case 0:
          return 11;
        case 1:
          return 16;
        default:
          return -1;
      }
    }
    if ( baseClass == ISingleNamedElement.class )
    {
      switch( baseOperationID )
      {
        case 0:
          return 13;
        default:
          return -1;
      }
    }
    return super.eDerivedOperationID( baseOperationID, baseClass );
  }

  @Override
  public Object eInvoke( int operationID, EList<?> arguments )
    throws InvocationTargetException
  {
    switch( operationID )
    {
      case 2:
        return isStandard( );
      case 3:
        return getVisibilityScope( );
      case 4:
        return toString( );
      case 13:
        return getNameTerm( );
      case 14:
        return isReadOnly( );
      case 15:
        return getUseInFullTextSearch( );
      case 16:
        return getItemRestrictions( );
      case 17:
        return getId( );
      case 18:
        setUuidInt( (UUID)arguments.get( 0 ) );
        return null;
    }
    return super.eInvoke( operationID, arguments );
  }

} //VirtualTableParameterDescriptorBaseImpl
