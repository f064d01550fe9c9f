/*
 * Builds the design-time runtime metadata for the edit component. It reports the component's G5
 * type, its instance producer and a new resolved-values container, validates a descriptor, and
 * fills the property, event and contextual-property collections. Each public instance method is a
 * thin wrapper over a public static fill or validate method. That static method writes the
 * edit-specific entries first and then calls the matching ComponentRtMetadataProducer method, so
 * other code can reuse the edit logic on its own collections. The resolvedValues argument must be
 * an EditResolvedValues and the descriptor an EditInstance, since both are downcast.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.DataValidationResultG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.AutofillContentKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.EditClearModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListChoiceModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.EditValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditInstance;
import com.e1c.g5rt.types.G5ConditionalType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stateless producer used through the shared INSTANCE. Every override either returns a constant or
 * a fresh object, or fills a fresh LinkedHashMap or LinkedHashSet through its static fill method.
 * As a result, entries keep the order in which edit-specific and then base entries were added.
 */
@StopInDumpHash
public final class EditRtMetadataProducer implements IUiComponentRtMetadataProducer
{
	/**
	 * Safe to share because the class has no instance fields, so every caller sees the same
	 * behaviour.
	 */
	public static final EditRtMetadataProducer INSTANCE = new EditRtMetadataProducer();

	/**
	 * Being protected in a final class, the constructor is reachable only from this package;
	 * elsewhere INSTANCE is the only way to obtain the producer.
	 */
	protected EditRtMetadataProducer()
	{
	}

	/**
	 * This same EditG5Type.INSTANCE is the generic base that fillPropertyMap and
	 * fillContextualProps look up in a descriptor's type to read its DataType argument.
	 */
	@Override
	public final G5TypeSpec getInstanceG5Type()
	{
		return EditG5Type.INSTANCE;
	}

	@Override
	public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer()
	{
		return EditInstanceRtMetadataProducer.INSTANCE;
	}

	/**
	 * A new, empty container on each call; it has to be an EditResolvedValues because
	 * validateStatic and fillPropertyMap cast the container they receive to that class.
	 */
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer()
	{
		return new EditResolvedValues();
	}

	/**
	 * The descriptor is cast without a check, so a descriptor of another kind fails here with
	 * ClassCastException rather than the IllegalStateException that fillPropertyMap throws.
	 */
	@Override
	public final void validate(UiComponentInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		validateStatic((EditInstance)descriptor, services, resolvedValues);
	}

	/**
	 * Runs the generic component checks first and then the edit-specific ones, both against the
	 * same resolvedValues object. Passing anything other than an EditResolvedValues fails at the
	 * cast before EditValidator is reached.
	 */
	public static void validateStatic(EditInstance descriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);

		// Validation is scoped to the web client environment only and to the default binding
		// policy, matching what fillPropertyMap passes for most properties.
		EditValidator.validate(
			descriptor,
			Collections.singleton(EnvironmentTypes.WEB_CLIENT),
			DataBindingsPolicy.allowed(),
			services,
			(EditResolvedValues)resolvedValues,
			true);
	}

	/**
	 * Builds the map in insertion order: edit-specific properties first, then whatever the base
	 * component producer adds.
	 */
	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}

	/**
	 * Adds one entry per edit property to the caller's map. For each property, a value already
	 * held in the resolved container wins; otherwise the raw descriptor value is turned into
	 * metadata by services. If both are null, no key is written at all, rather than a null value.
	 * Each descriptor value is checked against its own allowed type set, for the web client only.
	 * Every property except Value uses DataBindingsPolicy.allowed(). Base component properties are
	 * added last.
	 */
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues)
	{
		final EditInstance descriptor;
		// An explicit instanceof check, so a wrong descriptor kind gives IllegalStateException
		// (with no message) before any entry is written.
		if (componentDescriptor instanceof EditInstance)
		{
			descriptor = (EditInstance)componentDescriptor;
		}
		else
			throw new IllegalStateException();

		// Views the descriptor's actual type as an EditG5Type specialization, so the DataType type
		// argument of this particular component can be read below.
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(EditG5Type.INSTANCE);

		// <p> Область определения типа значения свойства
		final G5TypeSet genParamDataType =
				G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// The resolved container and the descriptor refer to the same component. The cast fails
		// for any container not created by createResolvedValuesContainer.
		final EditResolvedValues iResolvedValues = (EditResolvedValues)resolvedValues;

		// For example, if the resolved title is null and the descriptor title is set, the title
		// comes from services and must be a String or Auto. If both are null, the title key stays
		// absent.
		if (iResolvedValues.getResolvedTitle() != null)
		{
			properties.put(EditConstants.TITLE_PROPERTY_TERM,
				iResolvedValues.getResolvedTitle());
		}
		else if (descriptor.getTitle() != null)
		{
			properties.put(EditConstants.TITLE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getTitle(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.TITLE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Allowed types must be a Set whose elements are Type values specialized to Object or
		// Undefined.
		if (iResolvedValues.getResolvedAllowedTypes() != null)
		{
			properties.put(EditConstants.ALLOWEDTYPES_PROPERTY_TERM,
				iResolvedValues.getResolvedAllowedTypes());
		}
		else if (descriptor.getAllowedTypes() != null)
		{
			properties.put(EditConstants.ALLOWEDTYPES_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getAllowedTypes(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.ALLOWEDTYPES_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(SetG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(
									G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Value is the only property here whose binding policy is allowedBidirectional. Its type
		// set is this component's own DataType argument, so an edit specialized to a different
		// data type accepts a different value type.
		if (iResolvedValues.getResolvedValue() != null)
		{
			properties.put(EditConstants.VALUE_PROPERTY_TERM,
				iResolvedValues.getResolvedValue());
		}
		else if (descriptor.getValue() != null)
		{
			properties.put(EditConstants.VALUE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getValue(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.VALUE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(genParamDataType),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowedBidirectional()));
		}
		// Commands accept three types: a command interface fragment specialized to Command, a
		// single Command, or Auto.
		if (iResolvedValues.getResolvedCommands() != null)
		{
			properties.put(EditConstants.COMMANDS_PROPERTY_TERM,
				iResolvedValues.getResolvedCommands());
		}
		else if (descriptor.getCommands() != null)
		{
			properties.put(EditConstants.COMMANDS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getCommands(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.COMMANDS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE
								.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
								CommandG5Type.INSTANCE,
								AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Each of the five input-settings properties, from here through NumberInputSettings,
		// accepts exactly one settings type with no Auto alternative.
		if (iResolvedValues.getResolvedDateTimeInputSettings() != null)
		{
			properties.put(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM,
				iResolvedValues.getResolvedDateTimeInputSettings());
		}
		else if (descriptor.getDateTimeInputSettings() != null)
		{
			properties.put(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getDateTimeInputSettings(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(DateTimeInputSettingsG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedDurationInputSettings() != null)
		{
			properties.put(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM,
				iResolvedValues.getResolvedDurationInputSettings());
		}
		else if (descriptor.getDurationInputSettings() != null)
		{
			properties.put(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getDurationInputSettings(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(DurationInputSettingsG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedReferencesInputSettings() != null)
		{
			properties.put(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM,
				iResolvedValues.getResolvedReferencesInputSettings());
		}
		else if (descriptor.getReferencesInputSettings() != null)
		{
			properties.put(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getReferencesInputSettings(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(ReferencesInputSettingsG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedStringInputSettings() != null)
		{
			properties.put(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM,
				iResolvedValues.getResolvedStringInputSettings());
		}
		else if (descriptor.getStringInputSettings() != null)
		{
			properties.put(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getStringInputSettings(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringInputSettingsG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedNumberInputSettings() != null)
		{
			properties.put(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM,
				iResolvedValues.getResolvedNumberInputSettings());
		}
		else if (descriptor.getNumberInputSettings() != null)
		{
			properties.put(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getNumberInputSettings(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(NumberInputSettingsG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Alignment accepts either a HorizontalAlign value or Auto.
		if (iResolvedValues.getResolvedContentHorizontalAlign() != null)
		{
			properties.put(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM,
				iResolvedValues.getResolvedContentHorizontalAlign());
		}
		else if (descriptor.getContentHorizontalAlign() != null)
		{
			properties.put(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getContentHorizontalAlign(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Boolean-or-Auto, the same pair used by DisplayChangeValueButtons, Required and
		// PasswordMode.
		if (iResolvedValues.getResolvedReservePlaceForMessage() != null)
		{
			properties.put(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM,
				iResolvedValues.getResolvedReservePlaceForMessage());
		}
		else if (descriptor.getReservePlaceForMessage() != null)
		{
			properties.put(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getReservePlaceForMessage(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Picture accepts only PictureG5Type, with no Auto alternative.
		if (iResolvedValues.getResolvedPicture() != null)
		{
			properties.put(EditConstants.PICTURE_PROPERTY_TERM,
				iResolvedValues.getResolvedPicture());
		}
		else if (descriptor.getPicture() != null)
		{
			properties.put(EditConstants.PICTURE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getPicture(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.PICTURE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(PictureG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Image accepts a binary object reference or Undefined, rather than Auto as most other
		// properties do.
		if (iResolvedValues.getResolvedImage() != null)
		{
			properties.put(EditConstants.IMAGE_PROPERTY_TERM,
				iResolvedValues.getResolvedImage());
		}
		else if (descriptor.getImage() != null)
		{
			properties.put(EditConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getImage(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.IMAGE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Accepts a DataValidationResult value or Auto.
		if (iResolvedValues.getResolvedDataValidationResult() != null)
		{
			properties.put(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM,
				iResolvedValues.getResolvedDataValidationResult());
		}
		else if (descriptor.getDataValidationResult() != null)
		{
			properties.put(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getDataValidationResult(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(DataValidationResultG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// HelpTooltip, PlaceholderText and the four message properties all share the
		// String-or-Auto type set.
		if (iResolvedValues.getResolvedHelpTooltip() != null)
		{
			properties.put(EditConstants.HELPTOOLTIP_PROPERTY_TERM,
				iResolvedValues.getResolvedHelpTooltip());
		}
		else if (descriptor.getHelpTooltip() != null)
		{
			properties.put(EditConstants.HELPTOOLTIP_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getHelpTooltip(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.HELPTOOLTIP_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedPlaceholderText() != null)
		{
			properties.put(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM,
				iResolvedValues.getResolvedPlaceholderText());
		}
		else if (descriptor.getPlaceholderText() != null)
		{
			properties.put(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getPlaceholderText(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// The clear button's display kind accepts a DisplayKind value or Auto.
		if (iResolvedValues.getResolvedClearButtonDisplayKind() != null)
		{
			properties.put(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM,
				iResolvedValues.getResolvedClearButtonDisplayKind());
		}
		else if (descriptor.getClearButtonDisplayKind() != null)
		{
			properties.put(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getClearButtonDisplayKind(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedDisplayChangeValueButtons() != null)
		{
			properties.put(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM,
				iResolvedValues.getResolvedDisplayChangeValueButtons());
		}
		else if (descriptor.getDisplayChangeValueButtons() != null)
		{
			properties.put(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getDisplayChangeValueButtons(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedRequired() != null)
		{
			properties.put(EditConstants.REQUIRED_PROPERTY_TERM,
				iResolvedValues.getResolvedRequired());
		}
		else if (descriptor.getRequired() != null)
		{
			properties.put(EditConstants.REQUIRED_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getRequired(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.REQUIRED_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// List choice mode accepts a ListChoiceMode value or Auto.
		if (iResolvedValues.getResolvedListChoiceMode() != null)
		{
			properties.put(EditConstants.LISTCHOICEMODE_PROPERTY_TERM,
				iResolvedValues.getResolvedListChoiceMode());
		}
		else if (descriptor.getListChoiceMode() != null)
		{
			properties.put(EditConstants.LISTCHOICEMODE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getListChoiceMode(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.LISTCHOICEMODE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(ListChoiceModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedPasswordMode() != null)
		{
			properties.put(EditConstants.PASSWORDMODE_PROPERTY_TERM,
				iResolvedValues.getResolvedPasswordMode());
		}
		else if (descriptor.getPasswordMode() != null)
		{
			properties.put(EditConstants.PASSWORDMODE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getPasswordMode(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.PASSWORDMODE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// The four message properties from here to MessageSuccess are filled independently, so any
		// combination of them may be present.
		if (iResolvedValues.getResolvedMessageInformation() != null)
		{
			properties.put(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM,
				iResolvedValues.getResolvedMessageInformation());
		}
		else if (descriptor.getMessageInformation() != null)
		{
			properties.put(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getMessageInformation(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedMessageWarning() != null)
		{
			properties.put(EditConstants.MESSAGEWARNING_PROPERTY_TERM,
				iResolvedValues.getResolvedMessageWarning());
		}
		else if (descriptor.getMessageWarning() != null)
		{
			properties.put(EditConstants.MESSAGEWARNING_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getMessageWarning(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.MESSAGEWARNING_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedMessageError() != null)
		{
			properties.put(EditConstants.MESSAGEERROR_PROPERTY_TERM,
				iResolvedValues.getResolvedMessageError());
		}
		else if (descriptor.getMessageError() != null)
		{
			properties.put(EditConstants.MESSAGEERROR_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getMessageError(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.MESSAGEERROR_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		if (iResolvedValues.getResolvedMessageSuccess() != null)
		{
			properties.put(EditConstants.MESSAGESUCCESS_PROPERTY_TERM,
				iResolvedValues.getResolvedMessageSuccess());
		}
		else if (descriptor.getMessageSuccess() != null)
		{
			properties.put(EditConstants.MESSAGESUCCESS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getMessageSuccess(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.MESSAGESUCCESS_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// The choice list is an Array of value list items. The item type argument is a conditional
		// type built from four parts: the DataType variable, an Array with an empty argument set,
		// the DataType.ItemType chain, and DataType itself. It is resolved in the context of
		// componentType, so the variables take this component's actual type arguments before the
		// type set is used.
		if (iResolvedValues.getResolvedChoiceList() != null)
		{
			properties.put(EditConstants.CHOICELIST_PROPERTY_TERM,
				iResolvedValues.getResolvedChoiceList());
		}
		else if (descriptor.getChoiceList() != null)
		{
			properties.put(EditConstants.CHOICELIST_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getChoiceList(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.CHOICELIST_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(ArrayG5Type.INSTANCE
								.specialize(G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE
										.specialize(G5TypeSet.typeSet(G5ConditionalType.conditionalType(ImmutableSet
												.of(G5TypeVariable.typeVariable("DataType")),
												G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
														G5TypeSet.typeSet())),
												ImmutableSet.of(
														G5TypeVariableChain.typeVariableChain(
																"DataType",
																"ItemType")),
												ImmutableSet.of(
														G5TypeVariable.typeVariable(
																"DataType")))
												.resolveBy(IGeneric.G5TypeResolveContext
														.resolveContext(componentType))))))),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Autofill content kind accepts an AutofillContentKind value or Auto.
		if (iResolvedValues.getResolvedAutofillContentKind() != null)
		{
			properties.put(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM,
				iResolvedValues.getResolvedAutofillContentKind());
		}
		else if (descriptor.getAutofillContentKind() != null)
		{
			properties.put(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getAutofillContentKind(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(AutofillContentKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}
		// Clear mode accepts an EditClearMode value or Auto.
		if (iResolvedValues.getResolvedClearMode() != null)
		{
			properties.put(EditConstants.CLEARMODE_PROPERTY_TERM,
				iResolvedValues.getResolvedClearMode());
		}
		else if (descriptor.getClearMode() != null)
		{
			properties.put(EditConstants.CLEARMODE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
						descriptor.getClearMode(),
						descriptor,
						descriptor.eClass().getEStructuralFeature(EditConstants.CLEARMODE_PROPERTY_TERM.en()),
						G5TypeSet.typeSet(EditClearModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
						Collections.singleton(EnvironmentTypes.WEB_CLIENT),
						DataBindingsPolicy.allowed()));
		}

		// Runs after all edit entries. Because Map.put replaces, any key the base method also
		// writes ends up holding the base value.
		ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}

	/**
	 * The set of names collapses duplicates, and its order follows fillPropertiesNames: edit names
	 * first, then base names.
	 */
	@Override
	public final Set<Term> getPropertiesNames()
	{
		final Set<Term> properties = new LinkedHashSet<>();
		fillPropertiesNames(properties);
		return properties;
	}

	/**
	 * Declares 31 edit property names. Three of them, OpenValue, EditText and SelectionRange, are
	 * listed here but are never written by fillPropertyMap, so the names set is wider than the
	 * property map.
	 */
	public static void fillPropertiesNames(Set<Term> names)
	{
		names.add(EditConstants.TITLE_PROPERTY_TERM);
		names.add(EditConstants.ALLOWEDTYPES_PROPERTY_TERM);
		names.add(EditConstants.VALUE_PROPERTY_TERM);
		names.add(EditConstants.COMMANDS_PROPERTY_TERM);
		names.add(EditConstants.OPENVALUE_PROPERTY_TERM);
		names.add(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM);
		names.add(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM);
		names.add(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM);
		names.add(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM);
		names.add(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM);
		names.add(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM);
		names.add(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM);
		names.add(EditConstants.PICTURE_PROPERTY_TERM);
		names.add(EditConstants.IMAGE_PROPERTY_TERM);
		names.add(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM);
		names.add(EditConstants.HELPTOOLTIP_PROPERTY_TERM);
		names.add(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM);
		names.add(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM);
		names.add(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM);
		names.add(EditConstants.REQUIRED_PROPERTY_TERM);
		names.add(EditConstants.LISTCHOICEMODE_PROPERTY_TERM);
		names.add(EditConstants.PASSWORDMODE_PROPERTY_TERM);
		names.add(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM);
		names.add(EditConstants.MESSAGEWARNING_PROPERTY_TERM);
		names.add(EditConstants.MESSAGEERROR_PROPERTY_TERM);
		names.add(EditConstants.MESSAGESUCCESS_PROPERTY_TERM);
		names.add(EditConstants.CHOICELIST_PROPERTY_TERM);
		names.add(EditConstants.EDITTEXT_PROPERTY_TERM);
		names.add(EditConstants.SELECTIONRANGE_PROPERTY_TERM);
		names.add(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM);
		names.add(EditConstants.CLEARMODE_PROPERTY_TERM);

		ComponentRtMetadataProducer.fillPropertiesNames(names);
	}

	/**
	 * Event names in insertion order: the four edit events, then the base component's events.
	 */
	@Override
	public final Set<Term> getEventsNames()
	{
		final Set<Term> events = new LinkedHashSet<>();
		fillEventsNames(events);
		return events;
	}

	/**
	 * The names added here correspond to the four handlers that fillEventMap reads from the
	 * descriptor.
	 */
	public static void fillEventsNames(Set<Term> names)
	{
		names.add(EditConstants.ONCHANGE_EVENT_TERM);
		names.add(EditConstants.ONPRESSENTER_EVENT_TERM);
		names.add(EditConstants.ONAUTOCOMPLETE_EVENT_TERM);
		names.add(EditConstants.ONEDITTEXTCHANGE_EVENT_TERM);

		ComponentRtMetadataProducer.fillEventsNames(names);
	}

	/**
	 * Maps each bound event's en() name to the handler name taken from the descriptor; events with
	 * no handler get no entry.
	 */
	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final Map<String, String> events = new LinkedHashMap<>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}

	/**
	 * Same type guard as fillPropertyMap. Edit handlers are written before the base handlers, so a
	 * base entry with the same key would replace the edit one.
	 */
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		final EditInstance descriptor;
		if (componentDescriptor instanceof EditInstance)
		{
			descriptor = (EditInstance)componentDescriptor;
		}
		else
			throw new IllegalStateException();

		// Only a handler that is set is copied; its getValue() string becomes the map value under
		// the event term's en() name.
		if (descriptor.getOnChange() != null)
		{
			events.put(EditConstants.ONCHANGE_EVENT_TERM.en(), descriptor.getOnChange().getValue());
		}
		if (descriptor.getOnPressEnter() != null)
		{
			events.put(EditConstants.ONPRESSENTER_EVENT_TERM.en(), descriptor.getOnPressEnter().getValue());
		}
		if (descriptor.getOnAutoComplete() != null)
		{
			events.put(EditConstants.ONAUTOCOMPLETE_EVENT_TERM.en(), descriptor.getOnAutoComplete().getValue());
		}
		if (descriptor.getOnEditTextChange() != null)
		{
			events.put(EditConstants.ONEDITTEXTCHANGE_EVENT_TERM.en(), descriptor.getOnEditTextChange().getValue());
		}

		ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}

	/**
	 * Returns a fresh ordered set filled by fillContextualProps.
	 */
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor)
	{
		final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}

	/**
	 * Unlike fillPropertyMap and fillEventMap, this method does no instanceof check on the
	 * descriptor before reading its type.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
			UiComponentInstance componentDescriptor)
	{
		final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(EditG5Type.INSTANCE);

		// <p> Область определения типа значения свойства
		final G5TypeSet genParamDataType =
				G5TypeSet.typeSet(componentType.typeArg("DataType"));

		// Every entry in props comes from this base call; no edit-specific contextual property is
		// added before it.
		ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
}
