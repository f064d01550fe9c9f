/*
 * Builds runtime metadata for an automatic group component from its design-time descriptor and any
 * previously resolved property values. For each of eight group-specific properties,
 * fillPropertyMap takes the resolved value if one exists. Otherwise it asks the produce-time
 * services to convert the descriptor's own value, restricted to an allowed type set and the web
 * client environment. After its own work, each fill method delegates to the general group
 * producer, so automatic-group entries come first in every ordered result. The instance methods
 * are thin wrappers that create an ordered collection and hand it to the matching static fill
 * method, which other producers can also call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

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
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.AutomaticGroupInstance;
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

@StopInDumpHash
public final class AutomaticGroupRtMetadataProducer implements IUiComponentRtMetadataProducer {

    /**
     * Shared singleton; the producer keeps no per-call state, so one instance serves every
     * descriptor.
     */
    public static final AutomaticGroupRtMetadataProducer INSTANCE = new AutomaticGroupRtMetadataProducer();

    protected AutomaticGroupRtMetadataProducer() {
    }

    @Override
    public final G5TypeSpec getInstanceG5Type() {
        return AutomaticGroupG5Type.INSTANCE;
    }

    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
        return AutomaticGroupInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * Supplies the container type that fillPropertyMap later casts to, so resolved values passed
     * back to this producer must come from this method.
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
        return new AutomaticGroupResolvedValues();
    }

    @Override
    public final void validate(UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // The cast throws ClassCastException if a descriptor of another component type reaches
        // this producer.
        validateStatic((AutomaticGroupInstance)descriptor, services, resolvedValues);
    }

    public static void validateStatic(AutomaticGroupInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Automatic groups add no checks of their own; validation is exactly the general group's.
        GroupRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
    }

    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {

        // A LinkedHashMap keeps the insertion order set by fillPropertyMap: the eight
        // group-specific properties first, then whatever the general group adds.
        Map<Term, IValueRtMetadata> properties = new LinkedHashMap<>();
        fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
        return properties;
    }

    /**
     * Each of the eight properties follows one rule: a resolved value wins, else a non-null
     * descriptor value is converted, else the key is left out of the map entirely. Nothing is put
     * for a property that is unset on both sides.
     */
    public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues) {
        // Rejects other descriptor types with IllegalStateException before any map entry is
        // written.
        if (!(componentDescriptor instanceof AutomaticGroupInstance)) {
            throw new IllegalStateException();
        }

        AutomaticGroupInstance descriptor = (AutomaticGroupInstance)componentDescriptor;
        // Unlike the descriptor, this cast is unchecked, so a container from another producer
        // fails here with ClassCastException.
        AutomaticGroupResolvedValues iResolvedValues = (AutomaticGroupResolvedValues)resolvedValues;

        // title
        if (iResolvedValues.getResolvedTitle() != null) {
            // Example: if a title was resolved earlier, that value is stored as-is and
            // descriptor.getTitle() is never consulted, even when it is set.
            properties.put(AutomaticGroupConstants.TITLE_PROPERTY_TERM, iResolvedValues.getResolvedTitle());
        } else if ((null != descriptor.getTitle())) {
            // The structural feature is looked up by the property's English name, so the term's
            // en() must match the model feature name. Title accepts only strings, while the other
            // properties below also accept the Auto type.
            properties.put(AutomaticGroupConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.TITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // contentVerticalAlign
        if (iResolvedValues.getResolvedContentVerticalAlign() != null) {
            properties.put(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, iResolvedValues.getResolvedContentVerticalAlign());
        } else if ((null != descriptor.getContentVerticalAlign())) {
            // Vertical alignment may be a concrete alignment value or Auto; both indent properties
            // below follow the same pattern with the indent size type.
            properties.put(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getContentVerticalAlign(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // orientation
        if (iResolvedValues.getResolvedOrientation() != null) {
            properties.put(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM, iResolvedValues.getResolvedOrientation());
        } else if ((null != descriptor.getOrientation())) {
            properties.put(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getOrientation(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // verticalIndent
        if (iResolvedValues.getResolvedVerticalIndent() != null) {
            properties.put(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedVerticalIndent());
        } else if ((null != descriptor.getVerticalIndent())) {
            properties.put(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // horizontalIndent
        if (iResolvedValues.getResolvedHorizontalIndent() != null) {
            properties.put(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalIndent());
        } else if ((null != descriptor.getHorizontalIndent())) {
            properties.put(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // verticalScroll
        if (iResolvedValues.getResolvedVerticalScroll() != null) {
            properties.put(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM, iResolvedValues.getResolvedVerticalScroll());
        } else if ((null != descriptor.getVerticalScroll())) {
            // Vertical scroll is either a boolean or Auto.
            properties.put(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalScroll(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // titleFont
        if (iResolvedValues.getResolvedTitleFont() != null) {
            properties.put(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM, iResolvedValues.getResolvedTitleFont());
        } else if ((null != descriptor.getTitleFont())) {
            properties.put(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getTitleFont(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // commands
        if (iResolvedValues.getResolvedCommands() != null) {
            properties.put(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM, iResolvedValues.getResolvedCommands());
        } else if ((null != descriptor.getCommands())) {
            // Commands must be a command interface fragment specialized to command elements, or
            // Undefined.
            properties.put(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getCommands(),
                    descriptor,
                    descriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(
                            CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                            UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Runs after the specific properties, so base group entries are appended after them in the
        // ordered map.
        GroupRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    @Override
    public final Set<Term> getPropertiesNames() {
        // The ordered set lists the eight automatic-group names first, then the general group's
        // names.
        Set<Term> properties = new LinkedHashSet<>();
        fillPropertiesNames(properties);
        return properties;
    }

    /**
     * The names added here match the keys fillPropertyMap may fill. A property absent from the
     * resulting map is still listed here, because this method does not depend on any descriptor.
     */
    public static void fillPropertiesNames(Set<Term> names) {
        names.add(AutomaticGroupConstants.TITLE_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM);
        names.add(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM);
        // Appends the general group's property names; the set ignores any duplicates.
        GroupRtMetadataProducer.fillPropertiesNames(names);
    }

    @Override
    public final Set<Term> getEventsNames() {
        Set<Term> events = new LinkedHashSet<>();
        fillEventsNames(events);
        return events;
    }

    /**
     * Automatic groups declare no events of their own, so the names are exactly the general
     * group's.
     */
    public static void fillEventsNames(Set<Term> names) {
        GroupRtMetadataProducer.fillEventsNames(names);
    }

    @Override
    public final Map<String,String> getInheritedSystemEvents(UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        Map<String, String> events = new LinkedHashMap<>();
        // The event map is filled entirely by the general group producer after the type check in
        // fillEventMap.
        fillEventMap(events, componentDescriptor, services);
        return events;
    }

    public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The same type guard as fillPropertyMap, so a wrong descriptor fails before the general
        // group code runs.
        if (!(componentDescriptor instanceof AutomaticGroupInstance)) {
            throw new IllegalStateException();
        }
        AutomaticGroupInstance descriptor = (AutomaticGroupInstance)componentDescriptor;

        GroupRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
        Set<UiComponentContextualProperty> props = new LinkedHashSet<>();
        fillContextualProps(props, componentDescriptor);
        return props;
    }

    public static void fillContextualProps(Set<UiComponentContextualProperty> props, UiComponentInstance componentDescriptor) {
        // Contextual properties are exactly those of the general group; nothing
        // automatic-group-specific is added.
        GroupRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }

}
