/*
 * Turns the SettingsByType map of a references-input-settings component into runtime dictionary
 * metadata keyed by entity type. validate walks each key/value entry. For an entry that has both a
 * key and a value, it calls validateReferenceSettings, which checks that the key is an
 * object-reference type, validates the query parts through QueryPartsValidator and fills a
 * per-entry resolved-values holder. validate then copies the non-null resolved fields into a
 * structural value and adds it under the key. Entries that lack a key or a value produce
 * diagnostics instead. The finished dictionary goes into the caller's resolved values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.value.DictionaryValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.ComponentValidatorBase;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.QueryPartsValidator;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ResolvedTableNames;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferenceInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ReferenceInputSettingsResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.ReferencesInputSettingsResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferenceInputSettingsPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ReferencesInputSettingsInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Validator for {@link ReferencesInputSettingsInstance}.
 */
public class ReferencesInputSettingsValidator extends ComponentValidatorBase
{
	/**
	 * Returns without setting anything when SettingsByType is absent or written as a binding.
	 * Otherwise it always sets a dictionary, which is empty if no entry had both a key and a
	 * value.
	 */
	public static void validate(
		ReferencesInputSettingsInstance component,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		ReferencesInputSettingsResolvedValues resolvedValues)
	{
		if (component.getSettingsByType() == null || component.getSettingsByType().isBinding())
			return;

		// The dictionary type is a Map from Type-of-EntityKey to ReferenceInputSettings, so each
		// key is an entity type and each value is a settings structure.
		DictionaryValueRtMetadata.Builder settingsByTypeBuilder = DictionaryValueRtMetadata.builder()
			.setType(
				MapG5Type.INSTANCE.specialize(
					TypeG5Type.of(EntityKeyG5Type.INSTANCE).asTypeSet(),
					ReferenceInputSettingsG5Type.INSTANCE.asTypeSet()));

		KeyValueModel settingsByType;
		// getDataBindingValue unwraps the literal map model, whose items are the individual
		// key/value entries.
		Iterator<KeyValueModel> it = getDataBindingValue(component.getSettingsByType()).getItems().iterator();
		while (it.hasNext())
		{
			settingsByType = it.next();

			// A new holder for each entry keeps resolved fields from one entry from leaking into
			// the next.
			final ReferenceInputSettingsResolvedValues referenceInputSettingsResolvedValues =	new ReferenceInputSettingsResolvedValues();
			// Only complete entries are validated and added. A key that is not a reference type
			// still gets an entry, but as an empty structure, because validateReferenceSettings
			// reports the problem and returns before resolving any field.
			if (settingsByType.getValue() != null && settingsByType.getKey() != null)
			{
				validateReferenceSettings(
					settingsByType.getKey(),
					settingsByType.getValue(),
					environments,
					dataBindingsPolicy,
					services,
					referenceInputSettingsResolvedValues);
				StructuralValueRtMetadata.Builder referenceInputSettingsBuilder = StructuralValueRtMetadata.builder()
					.setType(ReferenceInputSettingsG5Type.INSTANCE);
				// Each field is copied only when it resolved to a non-null value, so settings that
				// were not given are left out of the structure.
				if (referenceInputSettingsResolvedValues.getResolvedMainTableAlias() != null)
						referenceInputSettingsBuilder.setFieldValue(
							ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM, referenceInputSettingsResolvedValues.getResolvedMainTableAlias());
				if (referenceInputSettingsResolvedValues.getResolvedFilter() != null)
					referenceInputSettingsBuilder.setFieldValue(
						ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM, referenceInputSettingsResolvedValues.getResolvedFilter());
				if (referenceInputSettingsResolvedValues.getResolvedJoinedTables() != null)
					referenceInputSettingsBuilder.setFieldValue(
						ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM, referenceInputSettingsResolvedValues.getResolvedJoinedTables());
				if (referenceInputSettingsResolvedValues.getResolvedAllowMarkedForDeletionSelection() != null)
					referenceInputSettingsBuilder.setFieldValue(
					ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM, referenceInputSettingsResolvedValues.getResolvedAllowMarkedForDeletionSelection());
				// The key is stored as a scalar of the literal's type value. The cast holds
				// because validateReferenceSettings throws for any key that is not a LiteralValue
				// holding an IG5Type.
				settingsByTypeBuilder.addEntry(ScalarValueRtMetadata.of(((LiteralValue)settingsByType.getKey()).getValue()), referenceInputSettingsBuilder.build());
			}
			else if (settingsByType.getValue() == null
				&& !XCoreYamlErrorFeatures.contains(settingsByType, ProjectPackage.Literals.KEY_VALUE_MODEL__VALUE))
			{
				// A missing value is reported only if XCoreYamlErrorFeatures does not already
				// record a parse error on that feature, so the problem is not reported twice.
				services.diagnosticsReporter()
					.addDiagnostics(settingsByType, IMessageList.Messages.reference_input_settings_not_specified());
			}
			// This check is separate from the value checks above, so an entry missing both its key
			// and its value gets two diagnostics.
			if (settingsByType.getKey() == null
				&& !XCoreYamlErrorFeatures.contains(settingsByType, ProjectPackage.Literals.KEY_VALUE_MODEL__KEY))
			{
				services.diagnosticsReporter()
					.addDiagnostics(settingsByType, IMessageList.Messages.type_not_specified());
			}
		}
		resolvedValues.setResolvedSettingsByType(settingsByTypeBuilder.build());
	}

	/**
	 * Throws IllegalArgumentException when the value is not a ReferenceInputSettingsInstance or
	 * the key is not a LiteralValue holding an IG5Type. It fills resolvedValues only for keys that
	 * are object-reference types.
	 */
	private static void validateReferenceSettings(EObject referenceTypeEObject, EObject referenceInputSettingsEObject,
		Collection<? extends IEnvironmentType> environments,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		ReferenceInputSettingsResolvedValues resolvedValues)
	{
		if (!(referenceInputSettingsEObject instanceof ReferenceInputSettingsInstance))
			throw new IllegalArgumentException();
		if (referenceTypeEObject instanceof LiteralValue
			&& ((LiteralValue) referenceTypeEObject).getValue() instanceof IG5Type)
		{
			final IG5Type type = (IG5Type)((LiteralValue) referenceTypeEObject).getValue();
			if (!(type instanceof G5ObjectReferenceProjectType))
			{
				// The diagnostic is attached to the key's container and containing feature, so it
				// points at the entry key rather than at the settings.
				services.diagnosticsReporter().addDiagnostics(referenceTypeEObject.eContainer(),
					referenceTypeEObject.eContainingFeature(),
					IMessageList.Messages.type__0__is_not_referece_object_type(services.typePres(type)));
				return;
			}
			final G5ObjectReferenceProjectType referenceType = (G5ObjectReferenceProjectType) type;
			final ReferenceInputSettingsInstance referenceInputSettings = (ReferenceInputSettingsInstance) referenceInputSettingsEObject;
			// The main table name comes from the reference type. Together with the alias, it lets
			// QueryPartsValidator check the filter and joins, and the returned ResolvedTableNames
			// are needed later to build the joined-table metadata.
			final String mainTableName = QueryPartsValidator.getTableNameByReferenceType(referenceType, services).toString();
			final String mainTableAlias = getDataBindingValue(referenceInputSettings.getMainTableAlias());
			final FilterItemGroupInstance filter = getDataBindingValue(referenceInputSettings.getFilter());
			final ArrayModel joinedTables = getDataBindingValue(referenceInputSettings.getJoinedTables());

			// The settings object and its MainTableAlias feature are passed so that alias problems
			// can be placed on that property.
			final ResolvedTableNames resolvedTableNames = QueryPartsValidator.validate(referenceTypeEObject, mainTableName,
					mainTableAlias,
					referenceInputSettingsEObject,
					ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__MAIN_TABLE_ALIAS,
					filter, joinedTables, services, environments, dataBindingsPolicy, resolvedValues);
			if (mainTableAlias != null)
				resolvedValues.setResolvedMainTableAlias(ScalarValueRtMetadata.of(mainTableAlias));
			// The filter metadata is built against the settings object and its Filter feature,
			// using the same environments and policy as the rest of the entry.
			if (filter != null)
				resolvedValues.setResolvedFilter(
					QueryPartsValidator.createFilterRtMetadata(filter,
						referenceInputSettingsEObject,
						ReferenceInputSettingsPackage.Literals.REFERENCE_INPUT_SETTINGS_INSTANCE__FILTER,
						environments,
						dataBindingsPolicy,
						services));
			// This step must follow QueryPartsValidator.validate because it depends on
			// resolvedTableNames.
			if (joinedTables != null)
				resolvedValues.setResolvedJoinedTables(
					QueryPartsValidator.createJoinedValueRtMetadata(joinedTables,
						resolvedTableNames,
						environments,
						dataBindingsPolicy,
						services));
			if (referenceInputSettings.getAllowMarkedForDeletionSelection() != null)
			{
				// AllowMarkedForDeletionSelection may be Boolean or Auto. The result is stored
				// even when it is an implicit default.
				final IValueRtMetadata value = services.produceValueMetadataOrImplicitDefault(referenceInputSettings.getAllowMarkedForDeletionSelection(),
					referenceInputSettings,
					referenceInputSettings.eClass().getEStructuralFeature(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					environments,
					dataBindingsPolicy);
				resolvedValues.setResolvedAllowMarkedForDeletionSelection(value);
			}
		}
		else
			throw new IllegalArgumentException();
	}
}
