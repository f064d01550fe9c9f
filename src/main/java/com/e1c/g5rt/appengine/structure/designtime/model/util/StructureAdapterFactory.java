package com.e1c.g5rt.appengine.structure.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage
 */
public class StructureAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static StructurePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public StructureAdapterFactory() {
		// The package is cached in a static field shared by every instance and filled by the first
		// constructor that runs. isFactoryForType compares against this field, so it must be set
		// before any check.
		if (modelPackage == null) {
			modelPackage = StructurePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// Matching is by identity. The package object itself, or any EObject whose EClass belongs
		// to exactly this package, qualifies; EObjects of other packages, non-EObjects and null
		// all give false.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected StructureSwitch<Adapter> modelSwitch =
		new StructureSwitch<Adapter>() {
			// Each case only forwards to its createXXX hook. Subclasses customise the hooks, not
			// this switch, and the hook names must stay as they are for that.
			@Override
			public Adapter caseStructureTypeOptionsDescriptor(StructureTypeOptionsDescriptor object) {
				return createStructureTypeOptionsDescriptorAdapter();
			}
			@Override
			public Adapter caseStructureDescriptor(StructureDescriptor object) {
				return createStructureDescriptorAdapter();
			}
			@Override
			public Adapter caseFieldDescriptor(FieldDescriptor object) {
				return createFieldDescriptorAdapter();
			}
			@Override
			public Adapter caseStorableStructureDescriptor(StorableStructureDescriptor object) {
				return createStorableStructureDescriptorAdapter();
			}
			@Override
			public Adapter caseStorableStructureFieldDescriptor(StorableStructureFieldDescriptor object) {
				return createStorableStructureFieldDescriptorAdapter();
			}
			@Override
			public Adapter caseIIdentifiedElement(IIdentifiedElement object) {
				return createIIdentifiedElementAdapter();
			}
			// The case and hook keep the EHaveVisibilityScope name while the parameter type is
			// IHaveVisibilityScope. @Override ties the case name to the switch, so it cannot be
			// renamed on this side alone.
			@Override
			public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object) {
				return createEHaveVisibilityScopeAdapter();
			}
			@Override
			public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
				return createIHaveVisibilityPropertyAdapter();
			}
			@Override
			public Adapter caseProjectItem(ProjectItem object) {
				return createProjectItemAdapter();
			}
			// This case takes INamedElement from the utils.common package.
			@Override
			public Adapter caseENamedElement(INamedElement object) {
				return createENamedElementAdapter();
			}
			// This case takes INamedElement from the core model package; the type is fully
			// qualified because the import already binds the simple name to the utils.common type.
			@Override
			public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
				return createINamedElementAdapter();
			}
			@Override
			public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
				return createIHaveIdeProjectItemAdapter();
			}
			@Override
			public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object) {
				return createProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
				return createNativeProjectElementDescriptorAdapter();
			}
			@Override
			public Adapter caseProjectElementWithAppointedHandlers(ProjectElementWithAppointedHandlers object) {
				return createProjectElementWithAppointedHandlersAdapter();
			}
			@Override
			public Adapter caseIHaveEnvironment(IHaveEnvironment object) {
				return createIHaveEnvironmentAdapter();
			}
			@Override
			public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object) {
				return createITypeOptionsHolderAdapter();
			}
			@Override
			public Adapter caseIAttributeDescriptor(IAttributeDescriptor object) {
				return createIAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
				return createIRegularAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object) {
				return createIAttributeUiInfoDescriptorAdapter();
			}
			@Override
			public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
				return createIStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object) {
				return createITypeFacetsHolderAdapter();
			}
			@Override
			public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
				return createIRegularStorableAttributeDescriptorAdapter();
			}
			@Override
			public Adapter caseISingleNamedElement(ISingleNamedElement object) {
				return createISingleNamedElementAdapter();
			}
			@Override
			public Adapter caseIReferenceIntegrityControl(IReferenceIntegrityControl object) {
				return createIReferenceIntegrityControlAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The target is cast to EObject without a check, so a Notifier that is not an EObject
		// throws ClassCastException here. Whatever the switch returns, including null, is returned
		// as the adapter.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor <em>Options Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor
	 */
	public Adapter createStructureTypeOptionsDescriptorAdapter() {
		// Overriding this hook affects only objects that reach the options-descriptor case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor <em>Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.structure.designtime.model.StructureDescriptor
	 */
	public Adapter createStructureDescriptorAdapter() {
		// Overriding this hook affects only objects that reach the structure descriptor case.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor <em>Field Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.structure.designtime.model.FieldDescriptor
	 */
	public Adapter createFieldDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor <em>Storable Structure Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor
	 */
	public Adapter createStorableStructureDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor <em>Storable Structure Field Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor
	 */
	public Adapter createStorableStructureFieldDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement <em>IIdentified Element</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement
	 */
	public Adapter createIIdentifiedElementAdapter() {
		// From here on the hooks cover interfaces of the core and utils packages that model
		// classes inherit. A subclass overriding one of them gets adapters for every model class
		// of that kind, not just one class.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.types.utils.IHaveVisibilityScope <em>EHave Visibility Scope</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.types.utils.IHaveVisibilityScope
	 */
	public Adapter createEHaveVisibilityScopeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty <em>IHave Visibility Property</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty
	 */
	public Adapter createIHaveVisibilityPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectItem <em>Item</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectItem
	 */
	public Adapter createProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.utils.common.INamedElement <em>EN Named Element</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.utils.common.INamedElement
	 */
	public Adapter createENamedElementAdapter() {
		// Hook for the utils.common INamedElement. It is a separate hook from
		// createINamedElementAdapter, so an override must pick by the interface's package, not its
		// simple name.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.INamedElement <em>IN Named Element</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.INamedElement
	 */
	public Adapter createINamedElementAdapter() {
		// Hook for the core model INamedElement, distinct from createENamedElementAdapter despite
		// the shared simple name.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem <em>IHave Ide Project Item</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem
	 */
	public Adapter createIHaveIdeProjectItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor <em>Element Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor
	 */
	public Adapter createProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor <em>Native Project Element Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor
	 */
	public Adapter createNativeProjectElementDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers <em>Project Element With Appointed Handlers</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers
	 */
	public Adapter createProjectElementWithAppointedHandlersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment <em>IHave Environment</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment
	 */
	public Adapter createIHaveEnvironmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder <em>IType Options Holder</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder
	 */
	public Adapter createITypeOptionsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor <em>IAttribute Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor
	 */
	public Adapter createIAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor <em>IRegular Attribute Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor
	 */
	public Adapter createIRegularAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor <em>IAttribute Ui Info Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor
	 */
	public Adapter createIAttributeUiInfoDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor <em>IStorable Attribute Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor
	 */
	public Adapter createIStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder <em>IType Facets Holder</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder
	 */
	public Adapter createITypeFacetsHolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor <em>IRegular Storable Attribute Descriptor</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor
	 */
	public Adapter createIRegularStorableAttributeDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement <em>ISingle Named Element</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement
	 */
	public Adapter createISingleNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl <em>IReference Integrity Control</em>}'.
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * @return the new adapter.
	 * @see com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl
	 */
	public Adapter createIReferenceIntegrityControlAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// While every hook returns null, createAdapter returns null for every target; a subclass
		// must override at least one hook before this factory produces any adapter.
		return null;
	}

} //StructureAdapterFactory
