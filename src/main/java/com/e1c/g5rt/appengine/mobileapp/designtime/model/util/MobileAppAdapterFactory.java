package com.e1c.g5rt.appengine.mobileapp.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor;
import com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages;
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
 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppPackage
 * @generated
 */
public class MobileAppAdapterFactory extends AdapterFactoryImpl {
	protected static MobileAppPackage modelPackage;

	public MobileAppAdapterFactory() {
		if (MobileAppAdapterFactory.modelPackage == null) {
			MobileAppAdapterFactory.modelPackage = MobileAppPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package
	 * or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == MobileAppAdapterFactory.modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == MobileAppAdapterFactory.modelPackage;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MobileAppSwitch<Adapter> modelSwitch = new MobileAppSwitch<Adapter>() {
		@Override
		public Adapter caseAppTitles(AppTitles object) {
			return MobileAppAdapterFactory.this.createAppTitlesAdapter();
		}

		@Override
		public Adapter casePermissionRequestMessages(PermissionRequestMessages object) {
			return MobileAppAdapterFactory.this.createPermissionRequestMessagesAdapter();
		}

		@Override
		public Adapter caseLinkDescription(LinkDescription object) {
			return MobileAppAdapterFactory.this.createLinkDescriptionAdapter();
		}

		@Override
		public Adapter caseExternalLinks(ExternalLinks object) {
			return MobileAppAdapterFactory.this.createExternalLinksAdapter();
		}

		@Override
		public Adapter caseMobileAppBaseDescriptor(MobileAppBaseDescriptor object) {
			return MobileAppAdapterFactory.this.createMobileAppBaseDescriptorAdapter();
		}

		@Override
		public Adapter caseMobileAppDescriptor(MobileAppDescriptor object) {
			return MobileAppAdapterFactory.this.createMobileAppDescriptorAdapter();
		}

		@Override
		public Adapter caseMobileClientDescriptor(MobileClientDescriptor object) {
			return MobileAppAdapterFactory.this.createMobileClientDescriptorAdapter();
		}

		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
			return MobileAppAdapterFactory.this.createIIdentifiedElementAdapter();
		}

		@Override
		public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
			return MobileAppAdapterFactory.this.createEHaveVisibilityScopeAdapter();
		}

		@Override
		public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
			return MobileAppAdapterFactory.this.createIHaveVisibilityPropertyAdapter();
		}

		@Override
		public Adapter caseProjectItem(ProjectItem object) {
			return MobileAppAdapterFactory.this.createProjectItemAdapter();
		}

		@Override
		public Adapter caseENamedElement(INamedElement object) {
			return MobileAppAdapterFactory.this.createENamedElementAdapter();
		}

		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
			return MobileAppAdapterFactory.this.createINamedElementAdapter();
		}

		@Override
		public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
			return MobileAppAdapterFactory.this.createIHaveIdeProjectItemAdapter();
		}

		@Override
		public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
			return MobileAppAdapterFactory.this.createProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
			return MobileAppAdapterFactory.this.createNativeProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return MobileAppAdapterFactory.this.createEObjectAdapter();
		}
	};

	/**
	 * <!-- begin-user-doc -->
	 * Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return this.modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles <em>App Titles</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.AppTitles
	 * @generated
	 */
	public Adapter createAppTitlesAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages <em>Permission Request Messages</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.PermissionRequestMessages
	 * @generated
	 */
	public Adapter createPermissionRequestMessagesAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription <em>Link Description</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.LinkDescription
	 * @generated
	 */
	public Adapter createLinkDescriptionAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks <em>External Links</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.ExternalLinks
	 * @generated
	 */
	public Adapter createExternalLinksAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor <em>Mobile App Base Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppBaseDescriptor
	 * @generated
	 */
	public Adapter createMobileAppBaseDescriptorAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor <em>Mobile App Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileAppDescriptor
	 * @generated
	 */
	public Adapter createMobileAppDescriptorAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor <em>Mobile Client Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.mobileapp.designtime.model.MobileClientDescriptor
	 * @generated
	 */
	public Adapter createMobileClientDescriptorAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 * @generated
	 */
	public Adapter createIIdentifiedElementAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 * @generated
	 */
	public Adapter createEHaveVisibilityScopeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 * @generated
	 */
	public Adapter createIHaveVisibilityPropertyAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Project Item</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 * @generated
	 */
	public Adapter createProjectItemAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>ENamed Element</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 * @generated
	 */
	public Adapter createENamedElementAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>INamed Element</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 * @generated
	 */
	public Adapter createINamedElementAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 * @generated
	 */
	public Adapter createIHaveIdeProjectItemAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Project Element Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 * @generated
	 */
	public Adapter createProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 * @generated
	 */
	public Adapter createNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for the default case.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //MobileAppAdapterFactory
