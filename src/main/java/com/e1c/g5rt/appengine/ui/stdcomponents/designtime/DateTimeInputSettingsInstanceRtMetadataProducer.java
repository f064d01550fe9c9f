/*
 * Builds structural runtime metadata for a date-time input settings model instance, typed as the
 * settings G5 type, with two fields: the with-seconds flag and the change step. Each field is
 * filled the same way: a value already present in a resolved-values holder is used first;
 * otherwise a non-null model value is converted by the subsystem services; otherwise the field
 * gets the auto value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DateTimeInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Injectable producer for settings values; it keeps no state, so one instance can serve any number
 * of calls.
 */
public final class DateTimeInputSettingsInstanceRtMetadataProducer implements
		IValueRtMetadataProducer<DateTimeInputSettingsInstance>
{
	@Inject
	public DateTimeInputSettingsInstanceRtMetadataProducer()
	{}

	@Override
	public boolean supports(Object value)
	{
		// Only settings instances are accepted, which matches the type produceValueMetadata
		// expects.
		return value instanceof DateTimeInputSettingsInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(DateTimeInputSettingsInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{		
		// Lookups below go through property terms in this holder, and each getter returns null for
		// a property that was never set.
		DateTimeInputSettingsResolvedValues resolvedValues = new DateTimeInputSettingsResolvedValues();
		
		// Fields are added to this builder one block at a time, and the built value carries the
		// settings G5 type.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(
					DateTimeInputSettingsG5Type.INSTANCE);;
		
		{
			// A resolved entry wins over the instance's own value, so the model value is read but
			// then ignored in that case.
			IValueRtMetadata resolved = resolvedValues.getResolvedWithSeconds();
			Object value = instance.getWithSeconds();
	
			if (resolved != null)
			{
				builder.setFieldValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM, resolved);
			}
			else
			{
				if (value != null)
				{
					// The model feature is found by the English form of the property term, so the
					// term must match the EMF feature name for the service to know where the value
					// came from.
					EStructuralFeature fieldFeature = instance.eClass()
							.getEStructuralFeature(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM.en());
					// The value may be either a Boolean or the auto type; the service may also
					// return an implicit default instead of converting the value.
					IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
							fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments,
							dataBindingsPolicy);
					
					builder.setFieldValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM, valueMd);
				}
				else
				{
					// When neither a resolved nor a model value exists, the field is still
					// written, as the auto value, so the result always has both fields.
					IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
					builder.setFieldValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM, defaultValueMd);
				}
			}
		}

		{
			IValueRtMetadata resolved = resolvedValues.getResolvedChangeStep();
			Object value = instance.getChangeStep();

			if (resolved != null)
			{
				builder.setFieldValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, resolved);
			}
			else
			{
				if (value != null)
				{
					// Same lookup as for the with-seconds flag, keyed by the change-step term.
					EStructuralFeature fieldFeature = instance.eClass()
							.getEStructuralFeature(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM.en());
					// The change step allows a number or the auto type, unlike the Boolean of the
					// first field.
					IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,
							fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), environments,
							dataBindingsPolicy);
					
					builder.setFieldValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, valueMd);
				}
				else
				{
					IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
					builder.setFieldValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, defaultValueMd);
				}
			}
		}

		// The result holds exactly the two fields set above.
		return builder.build();
	}

}
