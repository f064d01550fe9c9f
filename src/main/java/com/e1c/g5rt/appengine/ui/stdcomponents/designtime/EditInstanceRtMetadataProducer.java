/*
 * Turns a design-time Edit component instance into runtime metadata: it validates the instance,
 * builds the map of property metadata, and builds the map of event handler names. Each step
 * handles the Edit-specific part first and then passes the same inputs to
 * ComponentInstanceRtMetadataProducer.INSTANCE for the properties shared by all components. The
 * resolved-values container that validate and fillPropertyMap cast back to EditResolvedValues is
 * the one created by createResolvedValuesContainer, so callers must obtain it from this producer.
 * Property metadata takes a value that was already resolved in preference to the raw descriptor
 * value, and raw values are produced only for the web client environment.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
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
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Stateless final producer used through the single shared INSTANCE; every method works only on its
 * arguments.
 */
@StopInDumpHash
public final class EditInstanceRtMetadataProducer extends BaseUiComponentInstanceRtMetadataProducer {

    /**
     * Shared instance used by callers; the class holds no fields of its own, so one instance can
     * serve all Edit descriptors.
     */
    public static final EditInstanceRtMetadataProducer INSTANCE = new EditInstanceRtMetadataProducer();

    /**
     * Protected rather than private, yet the class is final, so INSTANCE is the only way to obtain
     * a producer outside this package.
     */
    protected EditInstanceRtMetadataProducer() {
    }

    /**
     * Names the runtime type this producer emits metadata for; the QNames come from EditG5Type,
     * the same generic base whose DataType argument fillPropertyMap reads.
     */
    @Override
    public QNames getProducedTypeName() {
        return EditG5Type.TYPE_QNAMES;
    }

    /**
     * Creates the container that later calls receive as resolvedValues; validate and
     * fillPropertyMap cast it to EditResolvedValues, so a container from another producer would
     * fail with a ClassCastException there.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        return new EditResolvedValues();
    }

    /**
     * Validates an Edit instance in two passes: Edit-specific rules against the resolved values,
     * then the common component rules against both the description-resolved values and the
     * resolved values.
     */
    @Override
    public void validate(UiComponentInstance descriptor, Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues,
            IResolvedPropertyValues resolvedValues) {
        // Casts assume the descriptor is an EditInstance and both containers came from
        // createResolvedValuesContainer; any other type fails here before validation starts.
        EditInstance iDescriptor = (EditInstance) descriptor;
        EditResolvedValues iResolvedValues = (EditResolvedValues) resolvedValues;
        EditResolvedValues iResolvedValuesFromDescr = (EditResolvedValues) resolvedInDescriptionValues;
        // Edit-specific validation sees only the fully resolved values; the final false argument
        // is passed to EditValidator unchanged and its meaning lies there.
        EditValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);
        // Common component validation runs second and gets the original descriptor plus both
        // containers, so Edit errors are reported before the shared ones.
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services,
                iResolvedValuesFromDescr, iResolvedValues);
    }

    /**
     * Builds the Term-keyed property metadata for one Edit instance by walking each Edit property
     * in a fixed order and then adding the common component properties.
     */
    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues) {
        EditInstance iDescriptor = (EditInstance) descriptor;
        EditResolvedValues iResolvedValues = (EditResolvedValues) resolvedValues;

        // Finds this instance's type as a specialization of the generic EditG5Type base; both the
        // Value type and the ChoiceList item type are derived from its type arguments.
        G5GenType componentType = iDescriptor.getG5Type().getGenericBase(EditG5Type.INSTANCE);
        // Wraps the component's DataType argument as a type set, so the Value property accepts
        // exactly the data type the Edit was declared with, for example a String-typed Edit allows
        // only String values.
        G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));

        // Reused by every property block below: resolved holds metadata already computed for the
        // property, value holds the raw descriptor setting.
        IValueRtMetadata resolved;
        Object value;

        // Each block follows the same rule: resolved metadata wins; otherwise a non-null raw value
        // is turned into metadata by the services, limited to the listed types, to the web client
        // environment and to the given binding policy; with neither, the term is left out of the
        // map. For example, a resolved title means the descriptor's own title is ignored.
        resolved = iResolvedValues.getResolvedTitle();
        value = iDescriptor.getTitle();
        if (resolved != null) {
            properties.put(EditConstants.TITLE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The EMF feature is looked up by the term's English name, so the model feature must
            // be named the same as the term; the title accepts a String or the Auto marker.
            properties.put(EditConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.TITLE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE, AutoG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // AllowedTypes takes a set of type values, each naming an object type or Undefined.
        resolved = iResolvedValues.getResolvedAllowedTypes();
        value = iDescriptor.getAllowedTypes();
        if (resolved != null) {
            properties.put(EditConstants.ALLOWEDTYPES_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Allowed type is a Set whose elements are Type values specialized over Object and
            // Undefined.
            properties.put(EditConstants.ALLOWEDTYPES_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.ALLOWEDTYPES_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            SetG5Type.INSTANCE.specialize(
                                    G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                                            ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)))
                            )), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Value is the only property produced with a bidirectional binding policy, so a binding on
        // it can write changes back to its source as well as read from it.
        resolved = iResolvedValues.getResolvedValue();
        value = iDescriptor.getValue();
        if (resolved != null) {
            properties.put(EditConstants.VALUE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Restricted to genParamDataType, the declared DataType of this Edit, rather than a
            // fixed type list like the other properties.
            properties.put(EditConstants.VALUE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.VALUE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            genParamDataType
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowedBidirectional()));
        }

        // Commands accepts a command interface fragment of commands, a single command, or Auto.
        resolved = iResolvedValues.getResolvedCommands();
        value = iDescriptor.getCommands();
        if (resolved != null) {
            properties.put(EditConstants.COMMANDS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // Three alternatives are allowed: a fragment specialized to CommandG5Type, a bare
            // CommandG5Type, or AutoG5Type.
            properties.put(EditConstants.COMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.COMMANDS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                            CommandG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // The four input-settings properties below (date-time, duration, references, string,
        // number) each accept only their own settings type, with no Auto alternative.
        resolved = iResolvedValues.getResolvedDateTimeInputSettings();
        value = iDescriptor.getDateTimeInputSettings();
        if (resolved != null) {
            properties.put(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            DateTimeInputSettingsG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedDurationInputSettings();
        value = iDescriptor.getDurationInputSettings();
        if (resolved != null) {
            properties.put(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            DurationInputSettingsG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedReferencesInputSettings();
        value = iDescriptor.getReferencesInputSettings();
        if (resolved != null) {
            properties.put(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            ReferencesInputSettingsG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedStringInputSettings();
        value = iDescriptor.getStringInputSettings();
        if (resolved != null) {
            properties.put(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringInputSettingsG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedNumberInputSettings();
        value = iDescriptor.getNumberInputSettings();
        if (resolved != null) {
            properties.put(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            NumberInputSettingsG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Content alignment accepts a horizontal-align value or Auto.
        resolved = iResolvedValues.getResolvedContentHorizontalAlign();
        value = iDescriptor.getContentHorizontalAlign();
        if (resolved != null) {
            properties.put(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            HorizontalAlignG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // The boolean flags in this method (reserve place for message, change-value buttons,
        // required, password mode) all accept either a Boolean or Auto.
        resolved = iResolvedValues.getResolvedReservePlaceForMessage();
        value = iDescriptor.getReservePlaceForMessage();
        if (resolved != null) {
            properties.put(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.RESERVEPLACEFORMESSAGE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            BooleanG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Picture accepts only PictureG5Type, with no Auto or Undefined alternative.
        resolved = iResolvedValues.getResolvedPicture();
        value = iDescriptor.getPicture();
        if (resolved != null) {
            properties.put(EditConstants.PICTURE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.PICTURE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.PICTURE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            PictureG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Image accepts a binary object reference or Undefined, so an image can be explicitly
        // cleared rather than only left unset.
        resolved = iResolvedValues.getResolvedImage();
        value = iDescriptor.getImage();
        if (resolved != null) {
            properties.put(EditConstants.IMAGE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.IMAGE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.IMAGE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Data validation result accepts a DataValidationResult value or Auto.
        resolved = iResolvedValues.getResolvedDataValidationResult();
        value = iDescriptor.getDataValidationResult();
        if (resolved != null) {
            properties.put(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.DATAVALIDATIONRESULT_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            DataValidationResultG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Help tooltip and placeholder text accept a String or Auto, like the title.
        resolved = iResolvedValues.getResolvedHelpTooltip();
        value = iDescriptor.getHelpTooltip();
        if (resolved != null) {
            properties.put(EditConstants.HELPTOOLTIP_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.HELPTOOLTIP_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.HELPTOOLTIP_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedPlaceholderText();
        value = iDescriptor.getPlaceholderText();
        if (resolved != null) {
            properties.put(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.PLACEHOLDERTEXT_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Clear button display kind accepts a display-kind value or Auto.
        resolved = iResolvedValues.getResolvedClearButtonDisplayKind();
        value = iDescriptor.getClearButtonDisplayKind();
        if (resolved != null) {
            properties.put(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            DisplayKindG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedDisplayChangeValueButtons();
        value = iDescriptor.getDisplayChangeValueButtons();
        if (resolved != null) {
            properties.put(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            BooleanG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedRequired();
        value = iDescriptor.getRequired();
        if (resolved != null) {
            properties.put(EditConstants.REQUIRED_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.REQUIRED_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.REQUIRED_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            BooleanG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // List choice mode accepts a list-choice-mode value or Auto.
        resolved = iResolvedValues.getResolvedListChoiceMode();
        value = iDescriptor.getListChoiceMode();
        if (resolved != null) {
            properties.put(EditConstants.LISTCHOICEMODE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.LISTCHOICEMODE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.LISTCHOICEMODE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            ListChoiceModeG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedPasswordMode();
        value = iDescriptor.getPasswordMode();
        if (resolved != null) {
            properties.put(EditConstants.PASSWORDMODE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.PASSWORDMODE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.PASSWORDMODE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            BooleanG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // The four message texts (information, warning, error, success) are handled the same way,
        // each as a String or Auto.
        resolved = iResolvedValues.getResolvedMessageInformation();
        value = iDescriptor.getMessageInformation();
        if (resolved != null) {
            properties.put(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.MESSAGEINFORMATION_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedMessageWarning();
        value = iDescriptor.getMessageWarning();
        if (resolved != null) {
            properties.put(EditConstants.MESSAGEWARNING_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.MESSAGEWARNING_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.MESSAGEWARNING_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedMessageError();
        value = iDescriptor.getMessageError();
        if (resolved != null) {
            properties.put(EditConstants.MESSAGEERROR_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.MESSAGEERROR_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.MESSAGEERROR_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedMessageSuccess();
        value = iDescriptor.getMessageSuccess();
        if (resolved != null) {
            properties.put(EditConstants.MESSAGESUCCESS_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.MESSAGESUCCESS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.MESSAGESUCCESS_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            StringG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // ChoiceList is an array of value-list items whose value type follows this Edit's
        // DataType.
        resolved = iResolvedValues.getResolvedChoiceList();
        value = iDescriptor.getChoiceList();
        if (resolved != null) {
            properties.put(EditConstants.CHOICELIST_PROPERTY_TERM, resolved);
        } else if (value != null) {
            // The item value type is a conditional type over the DataType variable, built with an
            // empty-argument Array type and the DataType.ItemType chain, then resolved against
            // componentType. The item type is therefore fixed by this instance's own type
            // arguments, not left generic.
            properties.put(EditConstants.CHOICELIST_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.CHOICELIST_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            ArrayG5Type.INSTANCE.specialize(
                                    G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE.specialize(
                                            G5TypeSet.typeSet(G5ConditionalType.conditionalType(
                                                            ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                                            G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet())),
                                                            ImmutableSet.of(G5TypeVariableChain.typeVariableChain("DataType", "ItemType")),
                                                            ImmutableSet.of(G5TypeVariable.typeVariable("DataType"))
                                                    )
                                                            .resolveBy(IGeneric.G5TypeResolveContext.resolveContext(componentType))
                                            )
                                    ))
                            )), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Autofill content kind accepts an autofill-kind value or Auto.
        resolved = iResolvedValues.getResolvedAutofillContentKind();
        value = iDescriptor.getAutofillContentKind();
        if (resolved != null) {
            properties.put(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.AUTOFILLCONTENTKIND_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            AutofillContentKindG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Clear mode accepts an Edit clear-mode value or Auto.
        resolved = iResolvedValues.getResolvedClearMode();
        value = iDescriptor.getClearMode();
        if (resolved != null) {
            properties.put(EditConstants.CLEARMODE_PROPERTY_TERM, resolved);
        } else if (value != null) {
            properties.put(EditConstants.CLEARMODE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(EditConstants.CLEARMODE_PROPERTY_TERM.en()), G5TypeSet.typeSet(
                            EditClearModeG5Type.INSTANCE,
                            AutoG5Type.INSTANCE
                    ), Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Common component properties are added last into the same map, so any entry the base
        // producer puts under a term already used here replaces the Edit entry.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    /**
     * Edit adds no implicit-value properties of its own; the implicit map is exactly what the
     * common component producer fills in.
     */
    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    /**
     * Records handler names for the four Edit events, keyed by each event term's English name,
     * then adds the common component events.
     */
    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        EditInstance iDescriptor = (EditInstance) descriptor;
        // An event is added only when a handler is set; getValue gives the handler name stored in
        // the map, and unset events leave no key.
        if (iDescriptor.getOnChange() != null) {
            events.put(EditConstants.ONCHANGE_EVENT_TERM.en(), iDescriptor.getOnChange().getValue());
        }
        if (iDescriptor.getOnPressEnter() != null) {
            events.put(EditConstants.ONPRESSENTER_EVENT_TERM.en(), iDescriptor.getOnPressEnter().getValue());
        }
        if (iDescriptor.getOnAutoComplete() != null) {
            events.put(EditConstants.ONAUTOCOMPLETE_EVENT_TERM.en(), iDescriptor.getOnAutoComplete().getValue());
        }
        if (iDescriptor.getOnEditTextChange() != null) {
            events.put(EditConstants.ONEDITTEXTCHANGE_EVENT_TERM.en(), iDescriptor.getOnEditTextChange().getValue());
        }
        // Common component events are added after the Edit ones into the same map, so a matching
        // key from the base producer would overwrite an Edit entry.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
