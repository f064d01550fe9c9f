/*
 * Produces runtime metadata for form component instances. fillPropertyMap handles eleven
 * form-specific properties: title, open method, both indents, content, main, creation, usual and
 * additional commands, first-open tooltips and form reuse. For each one, a value already resolved
 * into the FormResolvedValues container wins. Otherwise a non-null model value is converted
 * through the produce-time services for the web client only, with data bindings allowed, and a
 * property with neither value is omitted. The generic component producer then fills the base
 * component properties into the same map. Validation, implicit-value properties and events are
 * handed to that generic producer unchanged.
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
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormOpenMethodG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormInstance;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Поставщик метейданных экземпляра компонента: {@link FormInstance}.
 */
@StopInDumpHash
public final class FormInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

	/**
	 * Синглтон класса
	 */
	public static final FormInstanceRtMetadataProducer INSTANCE = new FormInstanceRtMetadataProducer();

	/**
	 * The class is final and the constructor protected, so only code in this package can create
	 * instances besides INSTANCE.
	 */
	protected FormInstanceRtMetadataProducer() {
	}

	@Override
	public QNames getProducedTypeName() {
		// Reports the form type's qualified names as the type this producer generates.
		return FormG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// The casts in validate and fillPropertyMap require containers made here; any other
		// container type throws ClassCastException.
		return new FormResolvedValues();
	}

	@Override
	public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues) {

		// Both casts run before delegation, so a wrong container type fails here even though the
		// generic validator receives the same objects.
		final FormResolvedValues iResolvedValues = (FormResolvedValues) resolvedValues;
		final FormResolvedValues iResolvedValuesFromDescr = (FormResolvedValues) resolvedInDescriptionValues;

		// The argument order changes at this call: the description-resolved container comes before
		// the resolved one.
		ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
	}

	@Override
	public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {

		final FormInstance iDescriptor = (FormInstance) descriptor;

		final FormResolvedValues iResolvedValues = (FormResolvedValues) resolvedValues;
		final G5GenType componentType = iDescriptor.getG5Type().getGenericBase(FormG5Type.INSTANCE);
		G5TypeSet.typeSet(componentType.typeArg("ResultType"));
		IValueRtMetadata resolved;
		Object value;
		// Each block follows the same steps: read the resolved metadata, then read the
		// descriptor's raw value as the fallback.
		resolved = iResolvedValues.getResolvedTitle();
		value = iDescriptor.getTitle();

		// If a title was resolved, for example from a binding, it is stored even when the
		// descriptor also holds a literal title, and that literal is ignored.
		if (resolved != null) {
			properties.put(FormConstants.TITLE_PROPERTY_TERM, resolved);
		} else if (value != null) {

			// Unlike the caller-supplied environments used elsewhere, conversion here is fixed to
			// a single web-client environment and DataBindingsPolicy.allowed().
			properties.put(FormConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.TITLE_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// The open method accepts a FormOpenMethod value or Auto.
		resolved = iResolvedValues.getResolvedOpenMethod();
		value = iDescriptor.getOpenMethod();

		if (resolved != null) {
			properties.put(FormConstants.OPENMETHOD_PROPERTY_TERM, resolved);
		} else if (value != null) {

			properties.put(FormConstants.OPENMETHOD_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.OPENMETHOD_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(FormOpenMethodG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// The vertical and horizontal indents share the IndentSize-or-Auto type set.
		resolved = iResolvedValues.getResolvedVerticalIndent();
		value = iDescriptor.getVerticalIndent();

		if (resolved != null) {
			properties.put(FormConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
		} else if (value != null) {

			properties.put(FormConstants.VERTICALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.VERTICALINDENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedHorizontalIndent();
		value = iDescriptor.getHorizontalIndent();

		if (resolved != null) {
			properties.put(FormConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
		} else if (value != null) {

			properties.put(FormConstants.HORIZONTALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// Content accepts a form template or Undefined, not Auto.
		resolved = iResolvedValues.getResolvedContent();
		value = iDescriptor.getContent();

		if (resolved != null) {
			properties.put(FormConstants.CONTENT_PROPERTY_TERM, resolved);
		} else if (value != null) {

			properties.put(FormConstants.CONTENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.CONTENT_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(FormTemplateG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// The main command accepts a single command or Undefined.
		resolved = iResolvedValues.getResolvedMainCommand();
		value = iDescriptor.getMainCommand();

		if (resolved != null) {
			properties.put(FormConstants.MAINCOMMAND_PROPERTY_TERM, resolved);
		} else if (value != null) {

			properties.put(FormConstants.MAINCOMMAND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.MAINCOMMAND_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(CommandG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedCreationCommands();
		value = iDescriptor.getCreationCommands();

		if (resolved != null) {
			properties.put(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM, resolved);
		} else if (value != null) {

			// Creation commands may be a single command, a command-interface group specialised to
			// commands, or Undefined.
			properties.put(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedUsualCommands();
		value = iDescriptor.getUsualCommands();

		if (resolved != null) {
			properties.put(FormConstants.USUALCOMMANDS_PROPERTY_TERM, resolved);
		} else if (value != null) {

			// A command-interface fragment specialised to commands, or Undefined; additional
			// commands use the same type set below.
			properties.put(FormConstants.USUALCOMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.USUALCOMMANDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedAdditionalCommands();
		value = iDescriptor.getAdditionalCommands();

		if (resolved != null) {
			properties.put(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM, resolved);
		} else if (value != null) {

			properties.put(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedTooltipsOnFirstOpen();
		value = iDescriptor.getTooltipsOnFirstOpen();

		if (resolved != null) {
			properties.put(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM, resolved);
		} else if (value != null) {

			// First-open tooltips accept a tutorial tooltip sequence or Undefined.
			properties.put(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(TutorialTooltipSequenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedReuseForm();
		value = iDescriptor.getReuseForm();

		if (resolved != null) {
			properties.put(FormConstants.REUSEFORM_PROPERTY_TERM, resolved);
		} else if (value != null) {

			// Form reuse accepts a Boolean value or Auto.
			properties.put(FormConstants.REUSEFORM_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
					iDescriptor.eClass().getEStructuralFeature(FormConstants.REUSEFORM_PROPERTY_TERM.en()),
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
		}
		// Runs after all form-specific entries and uses the same properties map and resolved
		// container, so the base component properties land in the same result.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);

	}

	@Override
	public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// Forms add no implicit-value properties of their own, and the generic component producer
		// supplies all of them.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
	}

	@Override
	public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {

		// Events come entirely from the generic component producer, and this producer adds no
		// form-specific entries.
		ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
