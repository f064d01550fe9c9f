/*
 * Produces runtime metadata for a custom list instance on top of the generic list producer.
 * validate runs the custom list checks, reports a missing row component type as a diagnostic, and
 * then runs list validation. fillPropertyMap adds the row component type and rows container,
 * preferring values already resolved into the container over the descriptor's raw attributes, then
 * appends the list properties. Implicit-value properties and events come only from
 * ListInstanceRtMetadataProducer. The resolved-values containers passed in must be
 * CustomListResolvedValues, as created by createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.designtime.IMessageList;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomListRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.CustomListValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CustomListPackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

@StopInDumpHash
public final class CustomListInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Shared singleton; the class is final and its constructor protected, so other instances can
	 * come only from this package.
	 */
	public static final CustomListInstanceRtMetadataProducer INSTANCE = new CustomListInstanceRtMetadataProducer();

	protected CustomListInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		return CustomListG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new CustomListResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {

		// These casts fail with ClassCastException on other types. The description-time container
		// may be null, since casting null succeeds, and the required-property check below allows
		// for that.
		CustomListInstance iDescriptor = (CustomListInstance)descriptor;
		CustomListResolvedValues iResolvedValues = (CustomListResolvedValues)resolvedValues;
		CustomListResolvedValues iResolvedValuesFromDescr = (CustomListResolvedValues)resolvedInDescriptionValues;

		// Custom list checks run on the values resolved for this instance before the
		// required-property check.
		CustomListValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);

		{//check required props init
			// Row component type counts as given when the descriptor has a value, or when the YAML
			// source recorded an error for that feature, so a malformed value is not also reported
			// as missing.
			final boolean isRowComponentType = iDescriptor.getRowComponentType() != null || XCoreYamlErrorFeatures.contains(iDescriptor, CustomListPackage.Literals.CUSTOM_LIST_INSTANCE__ROW_COMPONENT_TYPE);
			// It is missing only when it is not given in the descriptor and not resolved in the
			// description container; a null container resolves nothing.
			final boolean missedRequiredProps = !isRowComponentType && 
					(iResolvedValuesFromDescr == null || iResolvedValuesFromDescr.getResolvedRowComponentType() == null);

			// Created lazily, so when nothing is missing it stays null and no diagnostic is added.
			// Each missing name is stored in the services' language.
			List<String> missedRequiredProps_set = null;
			if (missedRequiredProps){
				if (missedRequiredProps_set == null)
					missedRequiredProps_set = new ArrayList<>(1);

				missedRequiredProps_set.add(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM.inLang(services.langAlias()));
			}

			if (missedRequiredProps_set != null){
				// Each name is quoted and the names are joined with commas, e.g. names A and B
				// give 'A','B'.
				final String props = StreamSupport.stream(missedRequiredProps_set)
						.map(n -> "'" + n + "'")
						.collect(Collectors.joining(","));
				// A missing property is recorded as a diagnostic on the descriptor rather than
				// thrown, so list validation below still runs.
				services.diagnosticsReporter().addDiagnostics(
						iDescriptor, 
						IMessageList.Messages.no_required_properties_values(props));
			}
		}

		// Generic list validation follows on the same descriptor, receiving the description
		// container and the instance container in the same order as this method.
		ListInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
				environments, dataBindingsPolicy, services,
				iResolvedValuesFromDescr, iResolvedValues);			
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		// Both casts require the custom list types; the container is read without a null check.
		CustomListInstance iDescriptor = (CustomListInstance)descriptor;
		CustomListResolvedValues iResolvedValues = (CustomListResolvedValues)resolvedValues;

		//type resolve
		final G5GenType componentType = iDescriptor.getG5Type().getGenericBase(CustomListG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("SourceType"));
		// Resolves NodesDataType reached through the SourceType variable of componentType; the
		// next line does the same for ItemDataType. Both sets parameterize the row type that
		// rowComponentType may hold.
		final G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "NodesDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));
		final G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(IGeneric.resolve(G5TypeVariableChain.typeVariableChain("SourceType", "ItemDataType"), IGeneric.G5TypeResolveContext.resolveContext(componentType)));

		{
			IValueRtMetadata resolvedRowComponentType = iResolvedValues.getResolvedRowComponentType();
			final Object attrValue = iDescriptor.getRowComponentType();
			// A resolved row component type takes precedence; the raw attribute is converted only
			// when none was resolved, and with neither no entry is added.
			if (resolvedRowComponentType != null){
				properties.put(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM, resolvedRowComponentType);
			}else if (attrValue != null){
				// The raw value may be a Type of CustomListRow specialized with the item and node
				// data types, or undefined. It is produced for the web client only, with data
				// bindings allowed.
				properties.put(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM, 
						services.produceValueMetadataOrImplicitDefault(
								attrValue, iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(CustomListConstants.ROWCOMPONENTTYPE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
												CustomListRowG5Type.INSTANCE.specialize(G5TypeSet.typeSet(chainParamSourceType_ItemDataType, chainParamSourceType_NodesDataType))
								)),
									UndefinedG5Type.INSTANCE
								),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));			
			}
		}

		{
			// Rows container follows the same precedence: the resolved value first, then the raw
			// attribute, otherwise no entry.
			IValueRtMetadata resolvedRowsContainer = iResolvedValues.getResolvedRowsContainer();
			final Object attrValue = iDescriptor.getRowsContainer();
			if (resolvedRowsContainer != null){
				properties.put(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM, resolvedRowsContainer);
			}else if (attrValue != null){
				// The raw rows container may be a Group or Auto value, produced for the web client
				// with data bindings allowed.
				properties.put(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM, 
						services.produceValueMetadataOrImplicitDefault(
								attrValue, iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(CustomListConstants.ROWSCONTAINER_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(GroupG5Type.INSTANCE, AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}
		}
		// List properties are put after the two custom list ones, so in an insertion-ordered map
		// those two come first.
		ListInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
				properties, descriptor, services, resolvedValues);
	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Implicit-value properties come only from the list producer; no custom list entries are
		// added here.
		ListInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);		
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		// Events are exactly those of the list; a custom list adds none.
		ListInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
