/*
 * Builds runtime metadata for tree schema source settings objects described in the design-time
 * model. fillPropertyMap writes parentField and then item. Each one comes from a resolved value
 * when one exists, is otherwise converted from the instance's own value, and is left out when
 * neither is set. produceValueMetadata creates a fresh resolved-values container and passes it,
 * with the instance's generic base type, to the inherited createInstanceMd. The events map
 * receives no entries.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaSourceSettingsPackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class TreeSchemaSourceSettingsInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
		implements IValueRtMetadataProducer<TreeSchemaSourceSettingsInstance>
{

	/**
	 * Shared instance; the injectable public constructor still allows the DI container to create
	 * separate instances.
	 */
	public static final TreeSchemaSourceSettingsInstanceRtMetadataProducer INSTANCE = new TreeSchemaSourceSettingsInstanceRtMetadataProducer();

	@Inject
	public TreeSchemaSourceSettingsInstanceRtMetadataProducer()
	{
	}

	@Override
	public boolean supports(Object value)
	{
		// Accepts a value only if its EClass equals the source settings class exactly. An EMF
		// subclass reports its own EClass, so it returns false here.
		if (!(value instanceof TreeSchemaSourceSettingsInstance))
		{
			return false;
		}
		TreeSchemaSourceSettingsInstance instance = (TreeSchemaSourceSettingsInstance) value;
		return instance.eClass().equals(TreeSchemaSourceSettingsPackage.eINSTANCE.getTreeSchemaSourceSettingsInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer()
	{
		// Returns the class that fillPropertyMap and produceValueMetadata cast the container to;
		// the two must stay in step.
		return new TreeSchemaSourceSettingsResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		TreeSchemaSourceSettingsInstance instance = (TreeSchemaSourceSettingsInstance) objInstance;
		// A container of any other IResolvedPropertyValues class fails here with
		// ClassCastException.
		TreeSchemaSourceSettingsResolvedValues resolvedValues = (TreeSchemaSourceSettingsResolvedValues) resolvedValuesContainer;
		// getGenericBase views the instance's type as the source settings generic type, which
		// exposes its DataType argument.
		G5GenType componentType = instance.getG5Type().getGenericBase(TreeSchemaSourceSettingsG5Type.INSTANCE);

		G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// parentField
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedParentField();
			Object value = instance.getParentField();
			// A resolved value takes precedence over the stored field, the same rule the tree
			// schema layout kind follows.
			if (resolved != null)
			{
				builder.addPropertiesMap(TreeSchemaSourceSettingsConstants.PARENTFIELD_PROPERTY_TERM, resolved);
			}
			else if (value != null)
			{
				EStructuralFeature fieldFeature = instance.eClass()
						.getEStructuralFeature(TreeSchemaSourceSettingsConstants.PARENTFIELD_PROPERTY_TERM.en());
				// The parentField value is converted with string as its only allowed type, under
				// the caller's environments and data-binding policy.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
						fieldFeature,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						environments, dataBindingsPolicy);
				builder.addPropertiesMap(TreeSchemaSourceSettingsConstants.PARENTFIELD_PROPERTY_TERM, valueMd);
			}
		}

		// item
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedItem();
			Object value = instance.getItem();
			if (resolved != null)
			{
				builder.addPropertiesMap(TreeSchemaSourceSettingsConstants.ITEM_PROPERTY_TERM, resolved);
			}
			else if (value != null)
			{
				EStructuralFeature fieldFeature = instance.eClass()
						.getEStructuralFeature(TreeSchemaSourceSettingsConstants.ITEM_PROPERTY_TERM.en());
				// The item value may be either an organigram item or undefined.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
						fieldFeature,
						G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
						environments, dataBindingsPolicy);
				builder.addPropertiesMap(TreeSchemaSourceSettingsConstants.ITEM_PROPERTY_TERM, valueMd);
			}
		}
	}

	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder)
	{
		@SuppressWarnings("unused")
		TreeSchemaSourceSettingsInstance instance = (TreeSchemaSourceSettingsInstance) objInstance;

	}

	@Override
	public IValueRtMetadata produceValueMetadata(TreeSchemaSourceSettingsInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		G5GenType componentType = instance.getG5Type().getGenericBase(TreeSchemaSourceSettingsG5Type.INSTANCE);
		// A new container is made on every call, so resolved values from earlier calls are never
		// carried into this one.
		TreeSchemaSourceSettingsResolvedValues resolvedValues = (TreeSchemaSourceSettingsResolvedValues) createResolvedValuesContainer();
		return createInstanceMd(instance, componentType, container, feature, valueType, environments,
				dataBindingsPolicy, resolvedValues, services);
	}

}
