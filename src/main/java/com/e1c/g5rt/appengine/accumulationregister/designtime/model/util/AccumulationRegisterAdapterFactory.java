/*
 * Creates EMF adapters for objects of the accumulation register model by dispatching on each
 * object's type. createAdapter passes the target to modelSwitch, whose case methods each call the
 * matching create method. Every create method here returns null, so adapters for a type are
 * supplied by overriding its create method in a subclass. isFactoryForType decides which objects
 * and which type key the factory answers for. It compares against the package instance held in a
 * static field, which the first constructor call sets.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.util;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControl;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAccessControlDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDescriptorBase;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterDimensionDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceFacets;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypesOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.IAccumulationRegisterAttributeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControlDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IClientEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IClientListOnlyEntity;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.RegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.RegularStorableAttributeDescriptor;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class AccumulationRegisterAdapterFactory extends AdapterFactoryImpl
{

	/**
	 * Shared by all instances and set only once, on the first construction while it is still null.
	 * isFactoryForType compares against it by identity.
	 */
	protected static AccumulationRegisterPackage modelPackage;

	public AccumulationRegisterAdapterFactory()
	{
		// Later constructions find the field already set and skip the assignment; any assignment
		// uses the same package singleton.
		if (modelPackage == null)
		{
			modelPackage = AccumulationRegisterPackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object)
	{
		// The package object itself counts as a supported type key.
		if (object == modelPackage)
		{
			return true;
		}
		if (object instanceof EObject)
		{
			// Any EObject whose EClass is defined in this package is supported. An object whose
			// class comes from another package, such as ProjectPackage, gives false even if it
			// implements interfaces the switch has cases for.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		// Anything else, including null, is rejected, because instanceof is false for null.
		return false;
	}

	/**
	 * Each case ignores its argument and returns whatever the matching create method gives. The
	 * adapter made therefore depends only on the type the switch matched, not on the particular
	 * instance.
	 */
	protected AccumulationRegisterSwitch<Adapter> modelSwitch = new AccumulationRegisterSwitch<Adapter>()
	{
		@Override
		public Adapter caseAccumulationRegisterTypeOptionsDescriptor(AccumulationRegisterTypeOptionsDescriptor object)
		{
			return createAccumulationRegisterTypeOptionsDescriptorAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterTypesOptionsDescriptor(AccumulationRegisterTypesOptionsDescriptor object)
		{
			return createAccumulationRegisterTypesOptionsDescriptorAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterDimensionDescriptor(AccumulationRegisterDimensionDescriptor object)
		{
			return createAccumulationRegisterDimensionDescriptorAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterResourceFacets(AccumulationRegisterResourceFacets object)
		{
			return createAccumulationRegisterResourceFacetsAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterResourceDescriptor(AccumulationRegisterResourceDescriptor object)
		{
			return createAccumulationRegisterResourceDescriptorAdapter();
		}

		@Override
		public Adapter caseIAccumulationRegisterAttributeDescriptor(IAccumulationRegisterAttributeDescriptor object)
		{
			return createIAccumulationRegisterAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterAttributeDescriptor(AccumulationRegisterAttributeDescriptor object)
		{
			return createAccumulationRegisterAttributeDescriptorAdapter();
		}

		// Matches recorder attribute objects such as RecorderAttributeDescriptorImpl, whose
		// eStaticClass is this package's RECORDER_ATTRIBUTE_DESCRIPTOR class.
		@Override
		public Adapter caseRecorderAttributeDescriptor(RecorderAttributeDescriptor object)
		{
			return createRecorderAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterDescriptorBase(AccumulationRegisterDescriptorBase object)
		{
			return createAccumulationRegisterDescriptorBaseAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterNativeDescriptor(AccumulationRegisterNativeDescriptor object)
		{
			return createAccumulationRegisterNativeDescriptorAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterAccessControl(AccumulationRegisterAccessControl object)
		{
			return createAccumulationRegisterAccessControlAdapter();
		}

		@Override
		public Adapter caseAccumulationRegisterAccessControlDescriptor(AccumulationRegisterAccessControlDescriptor object)
		{
			return createAccumulationRegisterAccessControlDescriptorAdapter();
		}

		// Takes INamedElement from the utils.common package. That is a different type from the
		// designtime INamedElement handled by caseINamedElement.
		@Override
		public Adapter caseENamedElement(INamedElement object)
		{
			return createENamedElementAdapter();
		}

		// Takes IHaveVisibilityScope from the types.utils package, the same interface
		// RecorderAttributeDescriptorImpl maps feature IDs against.
		@Override
		public Adapter caseEHaveVisibilityScope(IHaveVisibilityScope object)
		{
			return createEHaveVisibilityScopeAdapter();
		}

		@Override
		public Adapter caseIAttributeDescriptor(IAttributeDescriptor object)
		{
			return createIAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object)
		{
			return createIRegularAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIIdentifiedElement(IIdentifiedElement object)
		{
			return createIIdentifiedElementAdapter();
		}

		// Uses the fully qualified designtime INamedElement because the simple name is already
		// imported for the utils.common type.
		@Override
		public Adapter caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object)
		{
			return createINamedElementAdapter();
		}

		@Override
		public Adapter caseRegularAttributeDescriptor(RegularAttributeDescriptor object)
		{
			return createRegularAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIReferenceIntegrityControl(IReferenceIntegrityControl object)
		{
			return createIReferenceIntegrityControlAdapter();
		}

		@Override
		public Adapter caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object)
		{
			return createIStorableAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseITypeFacetsHolder(ITypeFacetsHolder object)
		{
			return createITypeFacetsHolderAdapter();
		}

		@Override
		public Adapter caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object)
		{
			return createIRegularStorableAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseRegularStorableAttributeDescriptor(RegularStorableAttributeDescriptor object)
		{
			return createRegularStorableAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseIAttributeUiInfoDescriptor(IAttributeUiInfoDescriptor object)
		{
			return createIAttributeUiInfoDescriptorAdapter();
		}

		// Fill-on-copy objects are typed by the core designtime IFillOnCopyItem, the interface
		// whose feature 0 is the recorder attribute's fill-on-copy flag.
		@Override
		public Adapter caseIFillOnCopyItem(IFillOnCopyItem object)
		{
			return createIFillOnCopyItemAdapter();
		}

		@Override
		public Adapter caseITypeFacets(ITypeFacets object)
		{
			return createITypeFacetsAdapter();
		}

		@Override
		public Adapter caseISingleNamedElement(ISingleNamedElement object)
		{
			return createISingleNamedElementAdapter();
		}

		// IRecorderAttributeDescriptor comes from the core designtime package and is a separate
		// type from this package's RecorderAttributeDescriptor handled above.
		@Override
		public Adapter caseIRecorderAttributeDescriptor(IRecorderAttributeDescriptor object)
		{
			return createIRecorderAttributeDescriptorAdapter();
		}

		@Override
		public Adapter caseProjectItem(ProjectItem object)
		{
			return createProjectItemAdapter();
		}

		@Override
		public Adapter caseIHaveIdeProjectItem(IHaveIdeProjectItem object)
		{
			return createIHaveIdeProjectItemAdapter();
		}

		@Override
		public Adapter caseProjectElementDescriptor(ProjectElementDescriptor object)
		{
			return createProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseProjectElementWithRedefinableHandlers(ProjectElementWithRedefinableHandlers object)
		{
			return createProjectElementWithRedefinableHandlersAdapter();
		}

		@Override
		public Adapter caseIHaveVisibilityProperty(IHaveVisibilityProperty object)
		{
			return createIHaveVisibilityPropertyAdapter();
		}

		@Override
		public Adapter caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object)
		{
			return createNativeProjectElementDescriptorAdapter();
		}

		@Override
		public Adapter caseIClientEntity(IClientEntity object)
		{
			return createIClientEntityAdapter();
		}

		@Override
		public Adapter caseIClientListOnlyEntity(IClientListOnlyEntity object)
		{
			return createIClientListOnlyEntityAdapter();
		}

		@Override
		public Adapter caseITypeOptionsHolder(ITypeOptionsHolder object)
		{
			return createITypeOptionsHolderAdapter();
		}

		@Override
		public Adapter caseAccessControlDescriptor(AccessControlDescriptor object)
		{
			return createAccessControlDescriptorAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object)
		{
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The cast means a Notifier that is not an EObject throws ClassCastException here, before
		// any case runs.
		return modelSwitch.doSwitch((EObject) target);
	}

	public Adapter createAccumulationRegisterTypeOptionsDescriptorAdapter()
	{
		// Returns null, meaning no adapter is made for this type; overriding this method is how an
		// adapter for AccumulationRegisterTypeOptionsDescriptor objects is supplied.
		return null;
	}

	public Adapter createAccumulationRegisterTypesOptionsDescriptorAdapter()
	{
		return null;
	}

	public Adapter createAccumulationRegisterDimensionDescriptorAdapter()
	{
		// Called only from the dimension descriptor case of modelSwitch; a non-null result here
		// becomes the adapter that createAdapter returns for such an object.
		return null;
	}

	public Adapter createAccumulationRegisterResourceFacetsAdapter()
	{
		return null;
	}

	public Adapter createAccumulationRegisterResourceDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIAccumulationRegisterAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createAccumulationRegisterAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createRecorderAttributeDescriptorAdapter()
	{
		// Called from caseRecorderAttributeDescriptor; returning an adapter here gives recorder
		// attribute objects their own adapter.
		return null;
	}

	public Adapter createAccumulationRegisterDescriptorBaseAdapter()
	{
		return null;
	}

	public Adapter createAccumulationRegisterNativeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createAccumulationRegisterAccessControlAdapter()
	{
		return null;
	}

	public Adapter createAccumulationRegisterAccessControlDescriptorAdapter()
	{
		return null;
	}

	public Adapter createENamedElementAdapter()
	{
		// Serves the utils.common INamedElement case, despite the E prefix in its name.
		return null;
	}

	public Adapter createEHaveVisibilityScopeAdapter()
	{
		return null;
	}

	public Adapter createIAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIRegularAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIIdentifiedElementAdapter()
	{
		return null;
	}

	public Adapter createINamedElementAdapter()
	{
		// Serves the designtime INamedElement case, not the utils.common one handled by
		// createENamedElementAdapter.
		return null;
	}

	public Adapter createRegularAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIReferenceIntegrityControlAdapter()
	{
		return null;
	}

	public Adapter createIStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createITypeFacetsHolderAdapter()
	{
		return null;
	}

	public Adapter createIRegularStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createRegularStorableAttributeDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIAttributeUiInfoDescriptorAdapter()
	{
		return null;
	}

	public Adapter createIFillOnCopyItemAdapter()
	{
		// Serves IFillOnCopyItem from the core designtime package.
		return null;
	}

	public Adapter createITypeFacetsAdapter()
	{
		return null;
	}

	public Adapter createISingleNamedElementAdapter()
	{
		return null;
	}

	public Adapter createIRecorderAttributeDescriptorAdapter()
	{
		// Serves the core IRecorderAttributeDescriptor case, which is separate from
		// createRecorderAttributeDescriptorAdapter.
		return null;
	}

	public Adapter createProjectItemAdapter()
	{
		return null;
	}

	public Adapter createIHaveIdeProjectItemAdapter()
	{
		return null;
	}

	public Adapter createProjectElementDescriptorAdapter()
	{
		return null;
	}

	public Adapter createProjectElementWithRedefinableHandlersAdapter()
	{
		return null;
	}

	public Adapter createIHaveVisibilityPropertyAdapter()
	{
		return null;
	}

	public Adapter createNativeProjectElementDescriptorAdapter()
	{
		// Serves NativeProjectElementDescriptor from the core designtime package; override to
		// adapt objects matched by that case.
		return null;
	}

	public Adapter createIClientEntityAdapter()
	{
		return null;
	}

	public Adapter createIClientListOnlyEntityAdapter()
	{
		return null;
	}

	public Adapter createITypeOptionsHolderAdapter()
	{
		return null;
	}

	public Adapter createAccessControlDescriptorAdapter()
	{
		// Serves the core AccessControlDescriptor case; the register-specific access control types
		// have their own create methods above.
		return null;
	}

	public Adapter createEObjectAdapter()
	{
		// Reached through defaultCase; returns null, so the default path yields no adapter unless
		// this is overridden.
		return null;
	}

}
