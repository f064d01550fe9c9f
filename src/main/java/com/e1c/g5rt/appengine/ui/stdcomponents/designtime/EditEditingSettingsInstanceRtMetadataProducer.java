/*
 * Turns an edit-field editing-settings design-time object into runtime value metadata by
 * registering its properties and event handlers on an ObjectValueRtMetadataBuilder.
 * produceValueMetadata is the entry point: it creates an empty EditEditingSettingsResolvedValues
 * container and passes it, with the EditEditingSettingsG5Type, to the inherited createInstanceMd.
 * fillPropertyMap handles each of fourteen properties the same way: a value already resolved in
 * the container wins; otherwise a raw value set on the instance is turned into metadata through
 * the subsystem services, checked against that property's allowed type set. fillEventsMap copies
 * each handler that is set under its English event name.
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
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.DataValidationResultG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.EditEditingSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.NumberInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReferencesInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StringInputSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.DisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.EditClearModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ListChoiceModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.EditEditingSettingsPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Producer for EditEditingSettingsInstance objects. It keeps no per-call state, so the shared
 * INSTANCE and injected instances behave the same way. All data flows through the arguments and
 * the resolved-values container created for each produceValueMetadata call.
 */
public final class EditEditingSettingsInstanceRtMetadataProducer
    extends BaseObjectComponentRtMetadataProducer
    implements IValueRtMetadataProducer<EditEditingSettingsInstance>
{

    /**
     * Shared ready-made instance for callers that do not use injection; it is interchangeable with
     * any injected instance because the class has no fields of its own.
     */
    public static final EditEditingSettingsInstanceRtMetadataProducer INSTANCE =
        new EditEditingSettingsInstanceRtMetadataProducer();

    /**
     * No-argument constructor marked for injection; all setup is done by the base producer.
     */
    @Inject
    public EditEditingSettingsInstanceRtMetadataProducer()
    {
        super();
    }

    /**
     * Accepts an object only when its EMF class is exactly the EditEditingSettingsInstance class
     * from EditEditingSettingsPackage.
     */
    @Override
    public boolean supports(Object obj)
    {
        // Handles null as well as foreign types, because instanceof is false for null, so the cast
        // below never fails.
        if (!(obj instanceof EditEditingSettingsInstance))
        {
            return false;
        }

        EditEditingSettingsInstance objInstance = (EditEditingSettingsInstance)obj;
        // Compares EClass objects with equals rather than using isSuperTypeOf, so an instance of a
        // model subclass of EditEditingSettingsInstance is rejected even though it passed the Java
        // instanceof test.
        return objInstance.eClass().equals(EditEditingSettingsPackage.eINSTANCE.getEditEditingSettingsInstance());
    }

    /**
     * Gives each metadata run its own container for values that were resolved ahead of time.
     * fillPropertyMap casts its resolvedValuesContainer argument back to this concrete type.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new EditEditingSettingsResolvedValues();
    }

    /**
     * Adds one property entry per setting to the builder. Each setting goes through the same
     * two-way choice: a non-null resolved value is added unchanged, and the raw instance value is
     * then ignored; otherwise a non-null raw value is converted by
     * services.produceValueMetadataOrImplicitDefault; if both are null, no entry is added. The
     * container and the eventual metadata argument are not read here.
     */
    @Override
    public void fillPropertyMap(
        final BaseObjectInstance objInstance,
        final EObject container,
        final ObjectValueRtMetadataBuilder builder,
        final IResolvedPropertyValues resolvedValuesContainer,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Both casts throw ClassCastException if a caller passes a different instance or container
        // type, so objInstance must be one that supports accepts, and the container must come from
        // createResolvedValuesContainer.
        EditEditingSettingsInstance instance = (EditEditingSettingsInstance)objInstance;
        EditEditingSettingsResolvedValues resolvedValues =
            (EditEditingSettingsResolvedValues)resolvedValuesContainer;

        // Each property reads both sources before choosing. For example, if the resolved
        // AllowedTypes value is present and the instance also holds a raw value, only the resolved
        // one reaches the builder.
        final IValueRtMetadata resolvedAllowedTypes = resolvedValues.getResolvedAllowedTypes();
        final Object allowedTypes = instance.getAllowedTypes();
        // The resolved value has priority, so a raw value left on the instance cannot override
        // metadata that was already resolved.
        if (resolvedAllowedTypes != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.ALLOWEDTYPES_PROPERTY_TERM, resolvedAllowedTypes);
        }
        else if (allowedTypes != null)
        {
            // The EMF feature is looked up by the English form of the property term, so that term
            // must match the feature name in the instance's EClass. The same lookup is repeated
            // for every property below.
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.ALLOWEDTYPES_PROPERTY_TERM.en());
            // AllowedTypes must be a Set whose elements are Type values specialised over Object or
            // Undefined. This nested type set is what the raw value is checked against, or
            // defaulted to, when it is converted.
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                allowedTypes, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(
                    SetG5Type.INSTANCE
                            .specialize(
                                G5TypeSet.typeSet(TypeG5Type.INSTANCE
                                    .specialize(
                                        G5TypeSet.typeSet(
                                            ObjectG5Type.INSTANCE,
                                            UndefinedG5Type.INSTANCE
                                            ))))),
                environments,
                dataBindingsPolicy);
            // The converted metadata is stored under the same term as in the resolved branch, so
            // later readers see one key whichever branch ran.
            builder.addPropertiesMap(EditEditingSettingsConstants.ALLOWEDTYPES_PROPERTY_TERM, valueMd);
        }

        // Date-time input settings accept only DateTimeInputSettingsG5Type; no Auto alternative is
        // offered for this nested settings object.
        final IValueRtMetadata resolvedDateTimeInputSettings = resolvedValues.getResolvedDateTimeInputSettings();
        final Object dateTimeInputSettings = instance.getDateTimeInputSettings();
        if (resolvedDateTimeInputSettings != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM, resolvedDateTimeInputSettings);
        }
        else if (dateTimeInputSettings != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                dateTimeInputSettings, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(DateTimeInputSettingsG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.DATETIMEINPUTSETTINGS_PROPERTY_TERM, valueMd);
        }

        // Duration input settings follow the same pattern, with a single-type set of
        // DurationInputSettingsG5Type.
        final IValueRtMetadata resolvedDurationInputSettings = resolvedValues.getResolvedDurationInputSettings();
        final Object durationInputSettings = instance.getDurationInputSettings();
        if (resolvedDurationInputSettings != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM, resolvedDurationInputSettings);
        }
        else if (durationInputSettings != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                durationInputSettings, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(DurationInputSettingsG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.DURATIONINPUTSETTINGS_PROPERTY_TERM, valueMd);
        }

        // Reference input settings accept only ReferencesInputSettingsG5Type.
        final IValueRtMetadata resolvedReferencesInputSettings = resolvedValues.getResolvedReferencesInputSettings();
        final Object referencesInputSettings = instance.getReferencesInputSettings();
        if (resolvedReferencesInputSettings != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM, resolvedReferencesInputSettings);
        }
        else if (referencesInputSettings != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                referencesInputSettings, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(ReferencesInputSettingsG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.REFERENCESINPUTSETTINGS_PROPERTY_TERM, valueMd);
        }

        // Number input settings accept only NumberInputSettingsG5Type.
        final IValueRtMetadata resolvedNumberInputSettings = resolvedValues.getResolvedNumberInputSettings();
        final Object numberInputSettings = instance.getNumberInputSettings();
        if (resolvedNumberInputSettings != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM, resolvedNumberInputSettings);
        }
        else if (numberInputSettings != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                numberInputSettings, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(NumberInputSettingsG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.NUMBERINPUTSETTINGS_PROPERTY_TERM, valueMd);
        }

        // String input settings accept only StringInputSettingsG5Type. This is the last of the
        // nested settings objects; the properties after it are scalar values that may also be
        // Auto.
        final IValueRtMetadata resolvedStringInputSettings = resolvedValues.getResolvedStringInputSettings();
        final Object stringInputSettings = instance.getStringInputSettings();
        if (resolvedStringInputSettings != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.STRINGINPUTSETTINGS_PROPERTY_TERM, resolvedStringInputSettings);
        }
        else if (stringInputSettings != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.STRINGINPUTSETTINGS_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                stringInputSettings, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(StringInputSettingsG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.STRINGINPUTSETTINGS_PROPERTY_TERM, valueMd);
        }

        // From here on, most type sets pair a concrete type with AutoG5Type, so the property may
        // hold either an explicit value or Auto.
        final IValueRtMetadata resolvedContentHorizontalAlign = resolvedValues.getResolvedContentHorizontalAlign();
        final Object contentHorizontalAlign = instance.getContentHorizontalAlign();
        if (resolvedContentHorizontalAlign != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, resolvedContentHorizontalAlign);
        }
        else if (contentHorizontalAlign != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en());
            // Horizontal alignment of the content accepts a HorizontalAlign value or Auto.
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                contentHorizontalAlign, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, valueMd);
        }

        // The data-validation result accepts a DataValidationResult value or Auto.
        final IValueRtMetadata resolvedDataValidationResult = resolvedValues.getResolvedDataValidationResult();
        final Object dataValidationResult = instance.getDataValidationResult();
        if (resolvedDataValidationResult != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.DATAVALIDATIONRESULT_PROPERTY_TERM, resolvedDataValidationResult);
        }
        else if (dataValidationResult != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.DATAVALIDATIONRESULT_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                dataValidationResult, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(DataValidationResultG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.DATAVALIDATIONRESULT_PROPERTY_TERM, valueMd);
        }

        // Placeholder text accepts a String or Auto. For example, a raw value of "Enter name" with
        // no resolved entry is converted against {String, Auto} and stored under
        // PLACEHOLDERTEXT_PROPERTY_TERM.
        final IValueRtMetadata resolvedPlaceholderText = resolvedValues.getResolvedPlaceholderText();
        final Object placeholderText = instance.getPlaceholderText();
        if (resolvedPlaceholderText != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.PLACEHOLDERTEXT_PROPERTY_TERM, resolvedPlaceholderText);
        }
        else if (placeholderText != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.PLACEHOLDERTEXT_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                placeholderText, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.PLACEHOLDERTEXT_PROPERTY_TERM, valueMd);
        }

        // The list choice mode accepts a ListChoiceMode value or Auto.
        final IValueRtMetadata resolvedListChoiceMode = resolvedValues.getResolvedListChoiceMode();
        final Object listChoiceMode = instance.getListChoiceMode();
        if (resolvedListChoiceMode != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.LISTCHOICEMODE_PROPERTY_TERM, resolvedListChoiceMode);
        }
        else if (listChoiceMode != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.LISTCHOICEMODE_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                listChoiceMode, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(ListChoiceModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.LISTCHOICEMODE_PROPERTY_TERM, valueMd);
        }

        // Password mode accepts a Boolean or Auto.
        final IValueRtMetadata resolvedPasswordMode = resolvedValues.getResolvedPasswordMode();
        final Object passwordMode = instance.getPasswordMode();
        if (resolvedPasswordMode != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.PASSWORDMODE_PROPERTY_TERM, resolvedPasswordMode);
        }
        else if (passwordMode != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.PASSWORDMODE_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                passwordMode, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.PASSWORDMODE_PROPERTY_TERM, valueMd);
        }

        // The choice list has no Auto alternative; it must be an Array of ValueListItem values,
        // each specialised over Object or Undefined.
        final IValueRtMetadata resolvedChoiceList = resolvedValues.getResolvedChoiceList();
        final Object choiceList = instance.getChoiceList();
        if (resolvedChoiceList != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.CHOICELIST_PROPERTY_TERM, resolvedChoiceList);
        }
        else if (choiceList != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.CHOICELIST_PROPERTY_TERM.en());
            // The nesting mirrors the AllowedTypes set above, but with Array in place of Set and
            // ValueListItem in place of Type, so the list keeps its order and may contain
            // duplicates.
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                choiceList, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(
                    ArrayG5Type.INSTANCE
                            .specialize(
                                G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE
                                    .specialize(
                                        G5TypeSet.typeSet(
                                            ObjectG5Type.INSTANCE,
                                            UndefinedG5Type.INSTANCE
                                            ))))),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.CHOICELIST_PROPERTY_TERM, valueMd);
        }

        // The clear mode accepts an EditClearMode value or Auto.
        final IValueRtMetadata resolvedClearMode = resolvedValues.getResolvedClearMode();
        final Object clearMode = instance.getClearMode();
        if (resolvedClearMode != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.CLEARMODE_PROPERTY_TERM, resolvedClearMode);
        }
        else if (clearMode != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.CLEARMODE_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                clearMode, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(EditClearModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.CLEARMODE_PROPERTY_TERM, valueMd);
        }

        // How the clear button is displayed accepts a DisplayKind value or Auto.
        final IValueRtMetadata resolvedClearButtonDisplayKind = resolvedValues.getResolvedClearButtonDisplayKind();
        final Object clearButtonDisplayKind = instance.getClearButtonDisplayKind();
        if (resolvedClearButtonDisplayKind != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM, resolvedClearButtonDisplayKind);
        }
        else if (clearButtonDisplayKind != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                clearButtonDisplayKind, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(DisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.CLEARBUTTONDISPLAYKIND_PROPERTY_TERM, valueMd);
        }

        // Whether the change-value buttons are shown accepts a Boolean or Auto. This is the last
        // property, so properties are added in the fixed order of this method.
        final IValueRtMetadata resolvedDisplayChangeValueButtons = resolvedValues.getResolvedDisplayChangeValueButtons();
        final Object displayChangeValueButtons = instance.getDisplayChangeValueButtons();
        if (resolvedDisplayChangeValueButtons != null)
        {
            builder.addPropertiesMap(EditEditingSettingsConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM, resolvedDisplayChangeValueButtons);
        }
        else if (displayChangeValueButtons != null)
        {
            final EStructuralFeature fieldFeature =
                instance.eClass().getEStructuralFeature(
                    EditEditingSettingsConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM.en());
            final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
                displayChangeValueButtons, 
                instance,
                fieldFeature,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                environments,
                dataBindingsPolicy);
            builder.addPropertiesMap(EditEditingSettingsConstants.DISPLAYCHANGEVALUEBUTTONS_PROPERTY_TERM, valueMd);
        }
    }

    /**
     * Registers every event handler set on the instance under the English string of its event
     * term. Unlike properties, events have no resolved-value branch, and each handler's getValue
     * result is passed on as is.
     */
    @Override
    public void fillEventsMap(final BaseObjectInstance objInstance, final ObjectValueRtMetadataBuilder builder)
    {
        // This cast has the same precondition as in fillPropertyMap: the object must be an
        // EditEditingSettingsInstance.
        final EditEditingSettingsInstance instance = (EditEditingSettingsInstance)objInstance;

        // An unset handler is skipped entirely, so the events map only gains keys for handlers
        // that exist; getValue itself is not checked for null here.
        if (instance.getOnChange() != null)
        {
            // Events are keyed by the plain English string from en(), whereas properties pass the
            // whole term object to addPropertiesMap.
            builder.addEventsMap(EditEditingSettingsConstants.ONCHANGE_EVENT_TERM.en(),
                instance.getOnChange().getValue());
        }

        if (instance.getOnPressEnter() != null)
        {
            builder.addEventsMap(EditEditingSettingsConstants.ONPRESSENTER_EVENT_TERM.en(),
                instance.getOnPressEnter().getValue());
        }

        // The auto-complete handler is handled like the others: it is added only when present.
        if (instance.getOnAutoComplete() != null)
        {
            builder.addEventsMap(EditEditingSettingsConstants.ONAUTOCOMPLETE_EVENT_TERM.en(),
                instance.getOnAutoComplete().getValue());
        }

        // The edit-text-change handler is the last event checked; the four checks are independent,
        // so any subset may be registered.
        if (instance.getOnEditTextChange() != null)
        {
            builder.addEventsMap(EditEditingSettingsConstants.ONEDITTEXTCHANGE_EVENT_TERM.en(),
                instance.getOnEditTextChange().getValue());
        }

    }

    /**
     * Builds the runtime metadata for one instance that is used as a value of some container's
     * feature. valueType carries the types the caller allows for that feature and is passed
     * through unchanged to createInstanceMd.
     */
    @Override
    public IValueRtMetadata produceValueMetadata(
        final EditEditingSettingsInstance instance,
        final EObject container,
        final EStructuralFeature feature,
        final Set<IG5Type> valueType,
        final Collection<? extends IEnvironmentType> environments,
        final DataBindingsPolicy dataBindingsPolicy,
        final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // A fresh container is created on every call, so values resolved for one instance cannot
        // leak into another or into a later call on the shared INSTANCE.
        final EditEditingSettingsResolvedValues resolvedValues =
            (EditEditingSettingsResolvedValues)createResolvedValuesContainer();

        // Passes EditEditingSettingsG5Type as the concrete object type, together with the new
        // container, which is of the type fillPropertyMap casts its resolvedValuesContainer
        // argument to.
        final IValueRtMetadata md = createInstanceMd(
            instance,
            EditEditingSettingsG5Type.INSTANCE,
            container,
            feature,
            valueType,
            environments,
            dataBindingsPolicy,
            resolvedValues,
            services);

        return md;
    }

}
