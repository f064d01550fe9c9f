package com.e1c.g5rt.appengine.httpservice.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpMethod;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.MethodDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControlDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage
 * @generated
 */
public class HttpServiceAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static HttpServicePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public HttpServiceAdapterFactory()
	{
		if ( modelPackage == null )
		{
			modelPackage = HttpServicePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType( Object object )
	{
		if ( object == this.modelPackage )
		{
			return true;
		}
		if ( object instanceof EObject )
		{
			return(((EObject)object).eClass().getEPackage() == this.modelPackage);
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected HttpServiceSwitch<Adapter> modelSwitch = new HttpServiceSwitch<Adapter>()
	{
		@Override
		public Adapter caseHttpMethod(HttpMethod object) {
			return HttpServiceAdapterFactory.this.createHttpMethodAdapter();
		}
		
		@Override
		public Adapter caseHttpServiceDescriptor(HttpServiceDescriptor object) {
			return HttpServiceAdapterFactory.this.createHttpServiceDescriptorAdapter();
		}
		
		@Override
		public Adapter caseMethodDescriptor(MethodDescriptor object) {
			return HttpServiceAdapterFactory.this.createMethodDescriptorAdapter();
		}
		
		@Override
		public Adapter caseUrlTemplateDescriptor(UrlTemplateDescriptor object) {
			return HttpServiceAdapterFactory.this.createUrlTemplateDescriptorAdapter();
		}
		
		@Override
		public Adapter caseHttpServiceAccessControl(HttpServiceAccessControl object) {
			return HttpServiceAdapterFactory.this.createHttpServiceAccessControlAdapter();
		}
		
		@Override
		public Adapter caseHttpServiceAccessControlDescriptor(HttpServiceAccessControlDescriptor object) {
			return HttpServiceAdapterFactory.this.createHttpServiceAccessControlDescriptorAdapter();
		}
		
		@Override
		public Adapter caseUrlTemplateOrHttpMethodAccessControl(UrlTemplateOrHttpMethodAccessControl object) {
			return HttpServiceAdapterFactory.this.createUrlTemplateOrHttpMethodAccessControlAdapter();
		}
		
		@Override
		public Adapter caseUrlTemplateOrHttpMethodAccessControlDescriptor(UrlTemplateOrHttpMethodAccessControlDescriptor object) {
			return HttpServiceAdapterFactory.this.createUrlTemplateOrHttpMethodAccessControlDescriptorAdapter();
		}
		
		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
			return HttpServiceAdapterFactory.this.createIIdentifiedElementAdapter();
		}
		
		@Override
		public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
			return HttpServiceAdapterFactory.this.createEHaveVisibilityScopeAdapter();
		}
		
		@Override
		public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
			return HttpServiceAdapterFactory.this.createIHaveVisibilityPropertyAdapter();
		}
		
		@Override
		public Adapter caseProjectItem(ProjectItem object) {
			return HttpServiceAdapterFactory.this.createProjectItemAdapter();
		}
		
		@Override
		public Adapter caseENamedElement(INamedElement object) {
			return HttpServiceAdapterFactory.this.createENamedElementAdapter();
		}
		
		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
			return HttpServiceAdapterFactory.this.createINamedElementAdapter();
		}
		
		@Override
		public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
			return HttpServiceAdapterFactory.this.createIHaveIdeProjectItemAdapter();
		}
		
		@Override
		public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
			return HttpServiceAdapterFactory.this.createProjectElementDescriptorAdapter();
		}
		
		@Override
		public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
			return HttpServiceAdapterFactory.this.createNativeProjectElementDescriptorAdapter();
		}
		
		@Override
		public Adapter caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
			return HttpServiceAdapterFactory.this.createProjectElementWithAppointedHandlersAdapter();
		}
		
		@Override
		public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object) {
			return HttpServiceAdapterFactory.this.createProjectElementWithRedefinableHandlersAdapter();
		}
		
		@Override
		public Adapter caseISingleNamedElement(ISingleNamedElement object) {
			return HttpServiceAdapterFactory.this.createISingleNamedElementAdapter();
		}
		
		@Override
		public Adapter caseAccessControlDescriptor(AccessControlDescriptor object) {
			return HttpServiceAdapterFactory.this.createAccessControlDescriptorAdapter();
		}
		
		@Override
		public Adapter defaultCase(EObject object) {
			return HttpServiceAdapterFactory.this.createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter( Notifier target )
	{
		return modelSwitch.doSwitch( (EObject)target );
	}


	/**
	 * Creates a new adapter for an object of class '{@link HttpMethod <em>Http Method</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see HttpMethod
	 * @generated
	 */
	public Adapter createHttpMethodAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link HttpServiceDescriptor <em>Http Service Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see HttpServiceDescriptor
	 * @generated
	 */
	public Adapter createHttpServiceDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MethodDescriptor <em>Method Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see MethodDescriptor
	 * @generated
	 */
	public Adapter createMethodDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link UrlTemplateDescriptor <em>Url Template Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see UrlTemplateDescriptor
	 * @generated
	 */
	public Adapter createUrlTemplateDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link HttpServiceAccessControl <em>Http Service Access Control</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see HttpServiceAccessControl
	 * @generated
	 */
	public Adapter createHttpServiceAccessControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link HttpServiceAccessControlDescriptor <em>Http Service Access Control Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see HttpServiceAccessControlDescriptor
	 * @generated
	 */
	public Adapter createHttpServiceAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link UrlTemplateOrHttpMethodAccessControl <em>Url Template Or Http Method Access Control</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see UrlTemplateOrHttpMethodAccessControl
	 * @generated
	 */
	public Adapter createUrlTemplateOrHttpMethodAccessControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link UrlTemplateOrHttpMethodAccessControlDescriptor <em>Url Template Or Http Method Access Control Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see UrlTemplateOrHttpMethodAccessControlDescriptor
	 * @generated
	 */
	public Adapter createUrlTemplateOrHttpMethodAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IIdentifiedElement <em>IIdentified Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectItem <em>Project Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link INamedElement <em>ENamed Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectElementWithAppointedHandlers <em>Project Element With Appointed Handlers</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see ProjectElementWithAppointedHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithAppointedHandlersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ProjectElementWithRedefinableHandlers <em>Project Element With Redefinable Handlers</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see ProjectElementWithRedefinableHandlers
	 * @generated
	 */
	public Adapter createProjectElementWithRedefinableHandlersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ISingleNamedElement <em>ISingle Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see ISingleNamedElement
	 * @generated
	 */
	public Adapter createISingleNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link AccessControlDescriptor <em>Access Control Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see AccessControlDescriptor
	 * @generated
	 */
	public Adapter createAccessControlDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
