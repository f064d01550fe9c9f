/*
 * Builds runtime metadata for a references input settings value: a structural value of the
 * references input settings type with one field, SettingsByType. That field is a map from a type
 * specialized to entity keys onto reference input settings. produceValueMetadata first passes the
 * instance and an empty ReferencesInputSettingsResolvedValues holder to
 * ReferencesInputSettingsValidator. It then fills the field from the holder if it has a value,
 * else from the instance's stored value, else from the implicit default for the map type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.ReferencesInputSettingsValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Реализация генератора мета-данных времени выполнения для элемента
 * проекта {@link ReferencesInputSettingsInstance}.
 *
 */
public final class ReferencesInputSettingsInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<ReferencesInputSettingsInstance>
{
	/**
	 * Конструктор.
	 */
	@Inject
	public ReferencesInputSettingsInstanceRtMetadataProducer()
	{
		// Do nothing
	}

	/**
	 * Accepts only ReferencesInputSettingsInstance objects, subclasses included, which matches
	 * produceValueMetadata's typed parameter.
	 */
	@Override
	public boolean supports(Object value)
	{
		return value instanceof ReferencesInputSettingsInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			ReferencesInputSettingsInstance instance, EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		ReferencesInputSettingsResolvedValues resolvedValues = new ReferencesInputSettingsResolvedValues();
		// Runs before getResolvedSettingsByType so that anything the validator stores in the
		// holder is seen. The holder throws IllegalStateException on a second value for the same
		// property name.
		ReferencesInputSettingsValidator.validate(instance, environments, dataBindingsPolicy, services,
				resolvedValues);

		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(ReferencesInputSettingsG5Type.INSTANCE);

		// A resolved value overrides the one stored on the instance.
		IValueRtMetadata resolved = resolvedValues.getResolvedSettingsByType();
		Object value = instance.getSettingsByType();
		if (resolved != null)
		{
			builder.setFieldValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Finds the feature by the term's English name, so the model attribute must carry
			// exactly that name; EMF returns null otherwise.
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM.en());
			// The expected type is a map keyed by a type specialized to entity keys, with
			// reference input settings as values. The default branch rebuilds the same nested type
			// set, and the two must stay identical.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					G5TypeSet.typeSet(
							MapG5Type.INSTANCE.specialize(
									G5TypeSet.typeSet(
											TypeG5Type.INSTANCE.specialize(
													G5TypeSet.typeSet(
															EntityKeyG5Type.INSTANCE))),
									G5TypeSet.typeSet(
											ReferenceInputSettingsG5Type.INSTANCE))),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM, valueMd);
		}
		else
		{
			// Diagnostics from the default lookup go to a NullDiagnosticRegistrar, not to the
			// services' reporter.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(MapG5Type.INSTANCE.specialize(
							G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(
									G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))),
							G5TypeSet.typeSet(ReferenceInputSettingsG5Type.INSTANCE))),
					environments, NullDiagnosticRegistrar.create());

			// With no default, SettingsByType stays unset, and a missing-default message naming
			// the property in the services' language alias is reported against the container.
			if (implicitValueMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(
						ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM, implicitValueMd);
			}
		}

		// Returns the structure even when SettingsByType was left unset after a diagnostic.
		return builder.build();

	}

}
