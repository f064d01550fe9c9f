/*
 * Builds runtime property and event maps for an organigram UI component. fillPropertyMap first
 * works out the component's SourceType argument and the ItemDataType and NodesDataType reached
 * through it. For five organigram properties it then uses already-resolved metadata when present,
 * or else produces metadata from the descriptor's value through the services, always for the web
 * client with data bindings allowed. After that it calls the tree-schema producer on the same map
 * and container. validate, implicit-value filling and event filling also pass through to the
 * tree-schema producer, with the events map first getting OnClick.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.OrganigramItemSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OrganigramInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Producer IValueRtMetadata for OrganigramInstance.
 */
@StopInDumpHash
public final class OrganigramInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {
	public static final OrganigramInstanceRtMetadataProducer INSTANCE = new OrganigramInstanceRtMetadataProducer();
	
	/**
	 * The class is final, so this protected constructor acts as package-private, and INSTANCE is
	 * the object other code reaches.
	 */
	protected OrganigramInstanceRtMetadataProducer(){
		
	}

	@Override
	public QNames getProducedTypeName() {
		return OrganigramG5Type.TYPE_QNAMES;
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new OrganigramResolvedValues();
	}
	
	@Override
	public void validate(UiComponentInstance descriptor,
			Collection<? extends IEnvironmentType> environmentTypes,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedInDescriptionValues,
			IResolvedPropertyValues resolvedValues) {
		// These casts only narrow the containers before the same objects go to the tree-schema
		// validation, and they throw ClassCastException for any other container type.
		OrganigramResolvedValues iResolvedValues = (OrganigramResolvedValues)resolvedValues;
		OrganigramResolvedValues iResolvedValuesFromDescr = (OrganigramResolvedValues)resolvedInDescriptionValues;
		TreeSchemaInstanceRtMetadataProducer.INSTANCE.validate(descriptor,
				environmentTypes, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
			UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues) {
		OrganigramInstance iDescriptor = (OrganigramInstance) descriptor;
		OrganigramResolvedValues iResolvedValues = (OrganigramResolvedValues) resolvedValues;

		// Views the descriptor's type as its organigram generic form, so typeArg and the chain
		// resolution below read the descriptor's actual type arguments.
		G5GenType componentType = iDescriptor.getG5Type().getGenericBase(OrganigramG5Type.INSTANCE);
		G5TypeSet genParamSourceType = G5TypeSet.typeSet(componentType.typeArg("SourceType"));
		// Resolves ItemDataType as seen through whatever SourceType is bound to. If SourceType is
		// bound to a type whose ItemDataType is X, this set holds X. The NodesDataType set below
		// is resolved the same way.
		G5TypeSet chainParamSourceType_ItemDataType = G5TypeSet.typeSet(IGeneric.resolve(
				G5TypeVariableChain.typeVariableChain(
						"SourceType",
						"ItemDataType"),
				IGeneric.G5TypeResolveContext.resolveContext(componentType)));
		G5TypeSet chainParamSourceType_NodesDataType = G5TypeSet.typeSet(IGeneric.resolve(
				G5TypeVariableChain.typeVariableChain(
						"SourceType",
						"NodesDataType"),
				IGeneric.G5TypeResolveContext.resolveContext(componentType)));
		
		IValueRtMetadata resolved = iResolvedValues.getResolvedSource();
		Object value = iDescriptor.getSource();
			// For this property and the four that follow, a resolved value takes priority, a raw
			// value is the fallback, and a property with neither is left out of the map.
			if (resolved != null) {
				properties.put(OrganigramConstants.SOURCE_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(
						OrganigramConstants.SOURCE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(
										OrganigramConstants.SOURCE_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(genParamSourceType),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}
		
		resolved = iResolvedValues.getResolvedSourceSettings();
		value = iDescriptor.getSourceSettings();
			if (resolved != null) {
				properties.put(OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM, resolved);
			} else if (value != null) {
				properties.put(
						OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(
										OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										TreeSchemaSourceSettingsG5Type.INSTANCE.specialize(
												G5TypeSet.typeSet(
														chainParamSourceType_ItemDataType, 
														chainParamSourceType_NodesDataType)),
														UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}
		
		resolved = iResolvedValues.getResolvedAlternateLastLevelOrientation();
		value = iDescriptor.getAlternateLastLevelOrientation();
			if (resolved != null) {
				properties.put(OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM, resolved);
			} else if (value != null){
				properties.put(
						OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(
										OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM.en()),
										G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}
		
		resolved = iResolvedValues.getResolvedItemsSize();
		value = iDescriptor.getItemsSize();
			if (resolved != null) {
				properties.put(OrganigramConstants.ITEMSSIZE_PROPERTY_TERM, resolved);
			} else if (value != null){
				properties.put(
						OrganigramConstants.ITEMSSIZE_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(
										OrganigramConstants.ITEMSSIZE_PROPERTY_TERM.en()),
										G5TypeSet.typeSet(OrganigramItemSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}
		
		resolved = iResolvedValues.getResolvedItemCommands();
		value = iDescriptor.getItemCommands();
			if (resolved != null) {
				properties.put(OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM, resolved);
			} else if (value != null){
				properties.put(
						OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM,
						services.produceValueMetadataOrImplicitDefault(
								value,
								iDescriptor,
								iDescriptor.eClass().getEStructuralFeature(
										OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM.en()),
								G5TypeSet.typeSet(
										CommandInterfaceFragmentG5Type.INSTANCE.specialize(
												G5TypeSet.typeSet(
														CommandWithParameterG5Type.INSTANCE.specialize(
																G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)))),
												UndefinedG5Type.INSTANCE),
								Collections.singleton(EnvironmentTypes.WEB_CLIENT),
								DataBindingsPolicy.allowed()));
			}
		
		// The shared tree-schema properties are written into the same map after the
		// organigram-specific entries.
		TreeSchemaInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}
	
	@Override
	public void fillPropertyMapForImplicitValue(
			Map<Term, IValueRtMetadata> properties,	IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Implicit values get only what the tree-schema producer fills, with no
		// organigram-specific entries.
		TreeSchemaInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}
	
	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
		OrganigramInstance iDescriptor = (OrganigramInstance) descriptor;
		
		// The OnClick handler is stored under the term's English name with the handler's string
		// value, and only when a handler is set.
		if (iDescriptor.getOnClick() != null){
			events.put(OrganigramConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
		}
		// The tree-schema events are added after OnClick, into the same map.
		TreeSchemaInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}

}
