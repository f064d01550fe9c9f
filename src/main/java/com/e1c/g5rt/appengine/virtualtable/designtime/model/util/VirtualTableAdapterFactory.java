package com.e1c.g5rt.appengine.virtualtable.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage
 * @generated
 */
public class VirtualTableAdapterFactory
  extends AdapterFactoryImpl
{
  protected static VirtualTablePackage modelPackage;

  /**
   * <!-- begin-user-doc --> Creates an instance of the adapter factory. <!-- end-user-doc -->
   *
   * @generated
   */
  public VirtualTableAdapterFactory( )
  {
    if (modelPackage == null)
    {
      modelPackage = VirtualTablePackage.eINSTANCE;
    }
  }

  /**
   * <!-- begin-user-doc --> Returns whether this factory is applicable for the type of the
   * object. <!-- end-user-doc -->
   * 
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
  @Override
  public boolean isFactoryForType( Object object )
  {
    if (object == modelPackage)
    {
      return true;
    }
    if (object instanceof EObject)
    {
      return ((EObject)object).eClass( )
        .getEPackage( ) == modelPackage;
    }
    return false;
  }

  /**
   * <!-- begin-user-doc --> The switch that delegates to the
   * <code>createXXX</code> methods. <!-- end-user-doc -->
   *
   * @generated
   */
  protected VirtualTableSwitch<Adapter> modelSwitch = new VirtualTableSwitch<Adapter>( )
  {
    @Override
    public Adapter caseVirtualTableParameterDescriptorBase( VirtualTableParameterDescriptorBase object )
    {
      return createVirtualTableParameterDescriptorBaseAdapter( );
    }

    @Override
    public Adapter caseVirtualTableParameterDescriptor( VirtualTableParameterDescriptor object )
    {
      return createVirtualTableParameterDescriptorAdapter( );
    }

    @Override
    public Adapter caseVirtualTableContainerDescriptor( VirtualTableContainerDescriptor object )
    {
      return createVirtualTableContainerDescriptorAdapter( );
    }

    @Override
    public Adapter caseVirtualTableDescriptorBase( VirtualTableDescriptorBase object )
    {
      return createVirtualTableDescriptorBaseAdapter( );
    }

    @Override
    public Adapter caseENamedElement( INamedElement object )
    {
      return createENamedElementAdapter( );
    }

    @Override
    public Adapter caseEHaveVisibilityScope( IHaveVisibilityScope object )
    {
      return createEHaveVisibilityScopeAdapter( );
    }

    @Override
    public Adapter caseIAttributeDescriptor( IAttributeDescriptor object )
    {
      return createIAttributeDescriptorAdapter( );
    }

    @Override
    public Adapter caseIRegularAttributeDescriptor( IRegularAttributeDescriptor object )
    {
      return createIRegularAttributeDescriptorAdapter( );
    }

    @Override
    public Adapter caseIStorableAttributeDescriptor( IStorableAttributeDescriptor object )
    {
      return createIStorableAttributeDescriptorAdapter( );
    }

    @Override
    public Adapter caseITypeFacetsHolder( ITypeFacetsHolder object )
    {
      return createITypeFacetsHolderAdapter( );
    }

    @Override
    public Adapter caseIRegularStorableAttributeDescriptor( IRegularStorableAttributeDescriptor object )
    {
      return createIRegularStorableAttributeDescriptorAdapter( );
    }

    @Override
    public Adapter caseISingleNamedElement( ISingleNamedElement object )
    {
      return createISingleNamedElementAdapter( );
    }

    @Override
    public Adapter caseIIdentifiedElement( IIdentifiedElement object )
    {
      return createIIdentifiedElementAdapter( );
    }

    @Override
    public Adapter caseIHaveVisibilityProperty( IHaveVisibilityProperty object )
    {
      return createIHaveVisibilityPropertyAdapter( );
    }

    @Override
    public Adapter caseProjectItem( ProjectItem object )
    {
      return createProjectItemAdapter( );
    }

    @Override
    public Adapter caseINamedElement( com.e1c.g5rt.appengine.core.designtime.model.INamedElement object )
    {
      return createINamedElementAdapter( );
    }

    @Override
    public Adapter caseIHaveIdeProjectItem( IHaveIdeProjectItem object )
    {
      return createIHaveIdeProjectItemAdapter( );
    }

    @Override
    public Adapter caseProjectElementDescriptor( ProjectElementDescriptor object )
    {
      return createProjectElementDescriptorAdapter( );
    }

    @Override
    public Adapter caseNativeProjectElementDescriptor( NativeProjectElementDescriptor object )
    {
      return createNativeProjectElementDescriptorAdapter( );
    }

    @Override
    public Adapter defaultCase( EObject object )
    {
      return createEObjectAdapter( );
    }
  };

  /**
   * <!-- begin-user-doc --> Creates an adapter for the <code>target</code>. <!--
   * end-user-doc -->
   * 
   * @param target
   *          the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter( Notifier target )
  {
    return modelSwitch.doSwitch( (EObject)target );
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase
   * <em>Parameter Descriptor Base</em>}'. <!-- begin-user-doc --> This default implementation
   * returns null so that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase
   * @generated
   */
  public Adapter createVirtualTableParameterDescriptorBaseAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor
   * <em>Parameter Descriptor</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor
   * @generated
   */
  public Adapter createVirtualTableParameterDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor
   * <em>Container Descriptor</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor
   * @generated
   */
  public Adapter createVirtualTableContainerDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase
   * <em>Descriptor Base</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase
   * @generated
   */
  public Adapter createVirtualTableDescriptorBaseAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.utils.common.INamedElement <em>Named Element</em>}'. <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases; it's useful to
   * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.utils.common.INamedElement
   * @generated
   */
  public Adapter createENamedElementAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>Have Visibility Scope</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
   * @generated
   */
  public Adapter createEHaveVisibilityScopeAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
   * <em>IAttribute Descriptor</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
   * @generated
   */
  public Adapter createIAttributeDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
   * <em>IRegular Attribute Descriptor</em>}'. <!-- begin-user-doc --> This default implementation
   * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
   * @generated
   */
  public Adapter createIRegularAttributeDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
   * <em>IStorable Attribute Descriptor</em>}'. <!-- begin-user-doc --> This default implementation
   * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
   * @generated
   */
  public Adapter createIStorableAttributeDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder <em>IType Facets Holder</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
   * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
   * @generated
   */
  public Adapter createITypeFacetsHolderAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
   * <em>IRegular Storable Attribute Descriptor</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
   * inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
   * @generated
   */
  public Adapter createIRegularStorableAttributeDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement <em>ISingle Named
   * Element</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
   * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
   * @generated
   */
  public Adapter createISingleNamedElementAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
   * <em>IIdentified Element</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
   * @generated
   */
  public Adapter createIIdentifiedElementAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
   * <em>IHave Visibility Property</em>}'. <!-- begin-user-doc --> This default implementation
   * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
   * @generated
   */
  public Adapter createIHaveVisibilityPropertyAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Item</em>}'. <!--
   * begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
   * @generated
   */
  public Adapter createProjectItemAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
   * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
   * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
   * end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
   * @generated
   */
  public Adapter createINamedElementAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project
   * Item</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
   * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
   * @generated
   */
  public Adapter createIHaveIdeProjectItemAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Element
   * Descriptor</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
   * @generated
   */
  public Adapter createProjectElementDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for an object of class '
   * {@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
   * <em>Native Element Descriptor</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
   * @generated
   */
  public Adapter createNativeProjectElementDescriptorAdapter( )
  {
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new adapter for the default case. <!-- begin-user-doc
   * --> This default implementation returns null. <!-- end-user-doc -->
   * 
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter( )
  {
    return null;
  }

} // VirtualTableAdapterFactory
