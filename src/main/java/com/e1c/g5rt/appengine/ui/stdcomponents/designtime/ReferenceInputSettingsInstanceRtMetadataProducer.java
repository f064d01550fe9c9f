/*
 * Builds the runtime metadata for a reference input settings value as a structural value of the
 * reference input settings type, with four fields: Filter, JoinedTables, MainTableAlias and
 * AllowMarkedForDeletionSelection. For each field, produceValueMetadata tries three sources in
 * order. First comes a value already held in a ReferenceInputSettingsResolvedValues holder, then
 * the value stored on the model instance, converted through the subsystem services with the
 * field's expected type set, and last an implicit default for that type. The constructor keeps no
 * state, so one producer can serve any number of instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Реализация генератора мета-данных времени выполнения для
 * элемента проекта {@link ReferenceInputSettingsInstance}.
 *
 */
public final class ReferenceInputSettingsInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<ReferenceInputSettingsInstance>
{
	/**
	 * Конструктор.
	 */
	@Inject
	public ReferenceInputSettingsInstanceRtMetadataProducer()
	{
		// Do nothing
	}

	/**
	 * Accepts only ReferenceInputSettingsInstance objects, subclasses included, which matches the
	 * type that produceValueMetadata is declared with.
	 */
	@Override
	public boolean supports(Object value)
	{
		return value instanceof ReferenceInputSettingsInstance;
	}

	/**
	 * All fields go into one builder in a fixed order, and each property block reads and reassigns
	 * the same two locals. A missing default does not throw here: it produces a diagnostic on the
	 * container and leaves that field out.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(
			ReferenceInputSettingsInstance instance, EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Lookups in this holder take precedence over the instance's own property values, and each
		// getter reads by the English name of the property term.
		ReferenceInputSettingsResolvedValues resolvedValues = new ReferenceInputSettingsResolvedValues();

		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(ReferenceInputSettingsG5Type.INSTANCE);

		// For Filter, a resolved value wins, then the stored value, then the implicit default.
		IValueRtMetadata resolved = resolvedValues.getResolvedFilter();
		Object value = instance.getFilter();
		if (resolved != null)
		{
			builder.setFieldValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Finds the model feature by the term's English name, so the EMF attribute must carry
			// exactly that name; EMF returns null for an unknown name.
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM.en());
			// The expected type is a filter item group, and the service either converts the stored
			// value or falls back to the implicit default for that type.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), environments,
					dataBindingsPolicy);
			builder.setFieldValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM, valueMd);
		}
		else
		{
			// With no stored value, the default for the filter type is requested, and diagnostics
			// from this lookup go to a NullDiagnosticRegistrar rather than the services' reporter.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), environments,
					NullDiagnosticRegistrar.create());

			// A null default leaves Filter unset and reports against the container that the
			// property has no default, naming the term in the services' language alias.
			if (implicitValueMd == null)
			{
				services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM
								.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM, implicitValueMd);
			}
		}
		// Reuses both locals for the next property, so each block must reassign both before
		// testing them.
		resolved = resolvedValues.getResolvedJoinedTables();
		value = instance.getJoinedTables();
		if (resolved != null)
		{
			builder.setFieldValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM.en());
			// JoinedTables expects an array whose elements are joined tables; the default branch
			// below rebuilds the same nested type set, and the two must stay identical.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
							G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM, valueMd);
		}
		else
		{
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
							G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))),
					environments, NullDiagnosticRegistrar.create());

			if (implicitValueMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(
						ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM, implicitValueMd);
			}
		}
		resolved = resolvedValues.getResolvedMainTableAlias();
		value = instance.getMainTableAlias();
		if (resolved != null)
		{
			builder.setFieldValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM.en());
			// MainTableAlias is typed as a plain string, with the same three-step precedence as
			// the fields above.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments,
					dataBindingsPolicy);
			builder.setFieldValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM, valueMd);
		}
		else
		{
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments,
					NullDiagnosticRegistrar.create());

			if (implicitValueMd == null)
			{
				services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM
								.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM, implicitValueMd);
			}
		}
		// Unlike the other three properties, AllowMarkedForDeletionSelection never reports a
		// missing default.
		resolved = resolvedValues.getResolvedAllowMarkedForDeletionSelection();
		value = instance.getAllowMarkedForDeletionSelection();
		if (resolved != null)
		{
			builder.setFieldValue(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM,
					resolved);
		}
		else if (value != null)
		{
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(
					ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM
							.en());
			// Accepts either a boolean or the Auto marker, so a stored value of either kind fits
			// the expected type set.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE,
							AutoG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM,
					valueMd);
		}
		else
		{
			// With no stored value, the field is fixed to the Auto scalar value without asking the
			// services for a default.
			IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
			builder.setFieldValue(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM,
					defaultValueMd);
		}
		// Fields left unset after a diagnostic are simply absent from the built structure.
		return builder.build();
	}

}
