/*
 * Builds the runtime metadata for form components. It supplies the form type, the instance
 * producer and the resolved-values container, and it builds the maps and sets of properties,
 * events and contextual properties. Each public getter creates an ordered collection and passes it
 * to a static fill method. That method adds the form-specific entries, then calls the static
 * method of the same name on ComponentRtMetadataProducer, so base-component entries come after
 * them. Because the fill methods are static, derived producers can chain them. Property filling
 * needs a FormInstance descriptor and a FormResolvedValues container, such as the one
 * createResolvedValuesContainer returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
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
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Generator for native metadata for the type {@link FormG5Type}.
 * Also see {@link IProjectElementNativeRtMetadataProducer}.
 */
@StopInDumpHash
public class BaseFormRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Singleton.
     */
    public static final BaseFormRtMetadataProducer INSTANCE = new BaseFormRtMetadataProducer();

    /**
     * Singleton. Use {@link #INSTANCE}.
     */
    protected BaseFormRtMetadataProducer() {
    }

    /**
     * Final, so subclasses cannot change the component type that this producer reports as
     * FormG5Type.
     */
    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return FormG5Type.INSTANCE;
    }

    /**
     * Not final, unlike most members here, so a subclass can supply its own instance producer
     * instead of FormInstanceRtMetadataProducer.
     */
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return FormInstanceRtMetadataProducer.INSTANCE;
    }

    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        // Each call returns a fresh FormResolvedValues. fillPropertyMap casts its container
        // argument to this class, so callers must pass a container created here or a subclass of
        // it.
        return new FormResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor, ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // The cast throws ClassCastException for any descriptor that is not a FormInstance.
        // Validation then goes through the static entry point, which derived producers can also
        // call directly.
        validateStatic((FormInstance)descriptor, services, resolvedValues);
    }

    /**
     * Выполняет валидацию описателя компонента ({@link FormInstance}) производными генераторами.
     * 
     * @param descriptor описатель компонента
     * @param services сервис генерации
     * @param resolvedValues контейнер для вычисленных значений свойств
     * @see {@link #validate(UiComponentInstance, ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}
     */
    public static void validateStatic(FormInstance descriptor, ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Forms add no validation rules of their own, so only the base component checks run.
        ComponentRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
            final ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues) {        
        // LinkedHashMap keeps the order in which fillPropertyMap adds entries, so form properties
        // come before base-component properties in the returned map.
        final Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        // A new map is built on every call, so the caller owns the result and may modify it.
        return properties;
    }

    /**
     * Заполняет структуру данных, в которой содержатся свойства класса,
     * являющиеся наследуемыми от базовой сущности. Свойства, определенные
     * в классе наполнителем структуры не становятся.
     * 
     * @param properties структура данных
     * @param componentDescriptor описатель компонента
     * @param services сервис генерации
     * @param resolvedValues контейнер для вычисленных значений свойств
     * @see {@link #getInheritedSystemProperties(com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance, ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}
     */
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor, 
            final ProduceTimeServicesInSubsystem services, final IResolvedPropertyValues resolvedValues) {
        // check static support type
        if (!(componentDescriptor instanceof FormInstance)) {
            // Rejects non-form descriptors before the cast below, with an exception that carries
            // no message.
            throw new IllegalStateException();
        }
        final FormInstance descriptor = (FormInstance)componentDescriptor;
        // determine type arg
        final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(FormG5Type.INSTANCE);
        @SuppressWarnings("unused")
        final G5TypeSet resultTypeArg = G5TypeSet.typeSet(componentType.typeArg("ResultType"));
        // The container must be a FormResolvedValues, otherwise this cast throws
        // ClassCastException before any property is added.
        final FormResolvedValues iResolvedValues = (FormResolvedValues)resolvedValues;
        
        // Every property block below follows the same rule. A value already in the resolved
        // container wins. Otherwise a non-null descriptor value is converted to metadata. If both
        // are null, the key is left out of the map. For example, with a resolved title present and
        // a descriptor title of "A", the resolved one is stored and "A" is never converted.
        if (iResolvedValues.getResolvedTitle() != null) {
            properties.put(FormConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
        } else if (descriptor.getTitle() != null) {
            // The conversion gets the raw value and its owning descriptor. It also gets the model
            // feature, looked up by the term's English name, so that name must match the feature
            // name. Finally it gets the allowed types (String or Auto here), the web client as the
            // only environment, and a policy that allows data bindings.
            properties.put(FormConstants.TITLE_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.TITLE_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(StringG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }
    
        
        // Open method accepts either a FormOpenMethod value or Auto.
        if (iResolvedValues.getResolvedOpenMethod() != null) {
            properties.put(FormConstants.OPENMETHOD_PROPERTY_TERM, iResolvedValues.getResolvedOpenMethod());
        } else if (descriptor.getOpenMethod() != null) {
            properties.put(FormConstants.OPENMETHOD_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getOpenMethod(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.OPENMETHOD_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(FormOpenMethodG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Both indent properties share the same allowed types: an IndentSize value or Auto.
        if (iResolvedValues.getResolvedVerticalIndent() != null) {
            properties.put(FormConstants.VERTICALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedVerticalIndent());
        } else if (descriptor.getVerticalIndent() != null) {
            properties.put(FormConstants.VERTICALINDENT_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.VERTICALINDENT_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Same conversion as the vertical indent, keyed by the horizontal term.
        if (iResolvedValues.getResolvedHorizontalIndent() != null) {
            properties.put(FormConstants.HORIZONTALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalIndent());
        } else if (descriptor.getHorizontalIndent() != null) {
            properties.put(FormConstants.HORIZONTALINDENT_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.HORIZONTALINDENT_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Content accepts a form template or Undefined, so Auto is not allowed here, unlike the
        // blocks above.
        if (iResolvedValues.getResolvedContent() != null) {
            properties.put(FormConstants.CONTENT_PROPERTY_TERM, iResolvedValues.getResolvedContent());
        } else if (descriptor.getContent() != null) {
            properties.put(FormConstants.CONTENT_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getContent(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.CONTENT_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(FormTemplateG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // The main command is a single Command or Undefined.
        if (iResolvedValues.getResolvedMainCommand() != null) {
            properties.put(FormConstants.MAINCOMMAND_PROPERTY_TERM, iResolvedValues.getResolvedMainCommand());
        } else if (descriptor.getMainCommand() != null) {
            properties.put(FormConstants.MAINCOMMAND_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getMainCommand(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.MAINCOMMAND_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(CommandG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Creation commands accept a single Command, a command-interface group specialized to
        // commands, or Undefined.
        if (iResolvedValues.getResolvedCreationCommands() != null) {
            properties.put(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedCreationCommands());
        } else if (descriptor.getCreationCommands() != null) {
            properties.put(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getCreationCommands(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Usual commands accept only a command-interface fragment specialized to commands, or
        // Undefined. A bare Command is not allowed here, unlike creation commands.
        if (iResolvedValues.getResolvedUsualCommands() != null) {
            properties.put(FormConstants.USUALCOMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedUsualCommands());
        } else if (descriptor.getUsualCommands() != null) {
            properties.put(FormConstants.USUALCOMMANDS_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getUsualCommands(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.USUALCOMMANDS_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Uses the same allowed types as usual commands.
        if (iResolvedValues.getResolvedAdditionalCommands() != null) {
            properties.put(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedAdditionalCommands());
        } else if (descriptor.getAdditionalCommands() != null) {
            properties.put(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getAdditionalCommands(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                        G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Tooltips shown on first open accept a tutorial tooltip sequence or Undefined.
        if (iResolvedValues.getResolvedTooltipsOnFirstOpen() != null) {
            properties.put(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM, iResolvedValues.getResolvedTooltipsOnFirstOpen());
        } else if (descriptor.getTooltipsOnFirstOpen() != null) {
            properties.put(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getTooltipsOnFirstOpen(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(TutorialTooltipSequenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        
        // Form reuse accepts a Boolean or Auto.
        if (iResolvedValues.getResolvedReuseForm() != null) {
            properties.put(FormConstants.REUSEFORM_PROPERTY_TERM, iResolvedValues.getResolvedReuseForm());
        } else if (descriptor.getReuseForm() != null) {
            properties.put(FormConstants.REUSEFORM_PROPERTY_TERM, 
                services.produceValueMetadataOrImplicitDefault(descriptor.getReuseForm(), descriptor, 
                    descriptor.eClass().getEStructuralFeature(FormConstants.REUSEFORM_PROPERTY_TERM.en()), 
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
         }
    
        // Base properties are added after the form ones. If the base puts a key that is already
        // present, Map.put replaces the form value, but the LinkedHashMap keeps that key's
        // original position.
        ComponentRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // Insertion order is kept, so form property names come before base names.
        final Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * Заполняет структуру данных, содержащую имена свойств класса {@link FormInstance}.
     * 
     * @param names структура данных
     * @see {@link #getPropertiesNames()}
     */
    public static void fillPropertiesNames(Set<Term> names) {
        // Thirteen form terms are listed. CLOSE and REFRESH appear here, but fillPropertyMap never
        // assigns them a value.
        names.add(FormConstants.TITLE_PROPERTY_TERM); 
        names.add(FormConstants.OPENMETHOD_PROPERTY_TERM); 
        names.add(FormConstants.VERTICALINDENT_PROPERTY_TERM); 
        names.add(FormConstants.HORIZONTALINDENT_PROPERTY_TERM); 
        names.add(FormConstants.CONTENT_PROPERTY_TERM); 
        names.add(FormConstants.CLOSE_PROPERTY_TERM); 
        names.add(FormConstants.REFRESH_PROPERTY_TERM); 
        names.add(FormConstants.MAINCOMMAND_PROPERTY_TERM); 
        names.add(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM); 
        names.add(FormConstants.USUALCOMMANDS_PROPERTY_TERM); 
        names.add(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM); 
        names.add(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM); 
        names.add(FormConstants.REUSEFORM_PROPERTY_TERM); 
        // Base names are appended last. The Set ignores any term that is already present.
        ComponentRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        final Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * Заполняет структуру данных, содержащую имена событий класса.
     * 
     * @param names структура данных
     * @see {@link #getEventsNames()}
     */
    public static void fillEventsNames(Set<Term> names) {
        // Forms declare no events of their own, so the set holds only base-component event names.
        ComponentRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
            ProduceTimeServicesInSubsystem services) { 
        // The map keeps insertion order and is newly created for each call.
        final Map<String, String> events = new LinkedHashMap<>();
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    /**
     * Заполняет структуру данных, в которой содержатся события класса,
     * являющиеся наследуемыми от базовой сущности. События, определенные
     * в классе наполнителем структуры не становятся.
     *
     * @param events структура данных
     * @param componentDescriptor описатель компонента
     * @param services сервис генерации
     * @see {@link #getInheritedSystemEvents(com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance, ProduceTimeServicesInSubsystem)}
     */
    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
            ProduceTimeServicesInSubsystem services) {
        // Uses the same type check as fillPropertyMap, so a non-form descriptor is rejected here
        // even though only base events are added.
        if (!(componentDescriptor instanceof FormInstance)) {
            throw new IllegalStateException();
        }
        final FormInstance descriptor = (FormInstance)componentDescriptor;
        // The event map comes entirely from the base component. Nothing form-specific is added.
        ComponentRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        // The set keeps insertion order and is newly created for each call.
        final Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    /**
     * Заполняет структуру данных, содержащую контекстные свойства описателей.
     * 
     * @param props структура данных
     * @param componentDescriptor описатель компонента
     * @see {@link #getContextualProps(UiComponentInstance)}
     */
    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
        // determine type arg
        final G5GenType componentType = componentDescriptor.getG5Type().getGenericBase(FormG5Type.INSTANCE);
        @SuppressWarnings("unused")
        final G5TypeSet resultTypeArg = G5TypeSet.typeSet(componentType.typeArg("ResultType"));

        // Contextual properties come only from the base component. Unlike the property and event
        // fills, this method does no FormInstance check of its own.
        ComponentRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
