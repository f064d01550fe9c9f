/*
 * Builds runtime metadata for fixed-group UI component instances by turning design-time property
 * values into entries of a map keyed by property term. Work is done through the shared INSTANCE.
 * Validation, implicit-value filling and event mapping are passed to
 * GroupInstanceRtMetadataProducer.INSTANCE. fillPropertyMap first writes the fixed-group
 * properties and then lets the group producer add its own. For each property, a value already held
 * in the resolved-values container wins over the raw descriptor value, and the raw value is
 * converted only when it is present.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FixedGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FixedGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FixedGroupInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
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
 * Holds no fields, so one instance can serve any number of calls. Callers must pass a
 * FixedGroupInstance descriptor and a FixedGroupResolvedValues container, because the methods
 * below cast both without checking and would throw ClassCastException on any other type.
 */
@StopInDumpHash
public final class FixedGroupInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{

    /**
     * Shared instance used by callers in place of constructing new producers.
     */
    public static final FixedGroupInstanceRtMetadataProducer INSTANCE = new FixedGroupInstanceRtMetadataProducer();

    /**
     * The class is final, so this protected constructor is reachable only from this package; code
     * elsewhere has to go through INSTANCE.
     */
    protected FixedGroupInstanceRtMetadataProducer()
    {
    }

    /**
     * Reports the type name that the produced metadata describes, taken straight from
     * FixedGroupG5Type.
     */
    @Override
    public QNames getProducedTypeName()
    {
        return FixedGroupG5Type.TYPE_QNAMES;
    }

    /**
     * Supplies a new, empty container for each component instance. validate and fillPropertyMap
     * later cast their resolved-values arguments to FixedGroupResolvedValues, so the containers
     * handed back to them should come from here.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new FixedGroupResolvedValues();
    }

    /**
     * Adds no fixed-group rules of its own; all checks happen in the group producer, which
     * receives the same environments, policy and services.
     */
    @Override
    public void validate(
        UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues,
        IResolvedPropertyValues resolvedValues
        )
    {
        // These casts act only as type guards: a container of another type fails here with
        // ClassCastException before delegation, and the delegate receives the very same objects.
        final FixedGroupResolvedValues iResolvedValues = (FixedGroupResolvedValues)resolvedValues;
        final FixedGroupResolvedValues iResolvedValuesFromDescr =
            (FixedGroupResolvedValues)resolvedInDescriptionValues;
        GroupInstanceRtMetadataProducer.INSTANCE.validate(
            descriptor,
            environments,
            dataBindingsPolicy,
            services,
            iResolvedValuesFromDescr,
            iResolvedValues);

    }

    /**
     * Fills the map one property at a time, each following the same rule. A resolved value is
     * stored as is. Otherwise a non-null descriptor value is converted through services for the
     * web client environment only, with data bindings allowed. When both are null no put happens,
     * so the map keeps whatever it held for that term, possibly nothing.
     */
    @Override
    public void fillPropertyMap(
        Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues
        )
    {
        // Unchecked casts: the descriptor must be a FixedGroupInstance and the container a
        // FixedGroupResolvedValues, or ClassCastException is thrown before anything is written.
        final FixedGroupInstance iDescriptor = (FixedGroupInstance)descriptor;
        final FixedGroupResolvedValues iResolvedValues = (FixedGroupResolvedValues)resolvedValues;

        // resolved and value are reused for every property below, so each pair must be reassigned
        // together before its own check. Example: if the resolved title is null and the descriptor
        // title is a string, the string is converted. If both are null, TITLE gets no entry.
        IValueRtMetadata resolved = iResolvedValues.getResolvedTitle();
        Object value = iDescriptor.getTitle();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.TITLE_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The EMF feature is looked up by the term's English name, so that name must match a
            // feature of the descriptor's EClass. The title accepts only String; unlike most
            // properties below, it does not offer Auto as an alternative type.
            properties.put(FixedGroupConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(FixedGroupConstants.TITLE_PROPERTY_TERM.en()),
                typeSet(StringG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));

        }
        // Content vertical alignment may be either a vertical-align value or Auto; that two-type
        // set is what the conversion checks the value against.
        resolved = iResolvedValues.getResolvedContentVerticalAlign();
        value = iDescriptor.getContentVerticalAlign();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()),
                typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));

        }
        // Horizontal alignment mirrors the vertical case but uses the horizontal-align type with
        // Auto.
        resolved = iResolvedValues.getResolvedContentHorizontalAlign();
        value = iDescriptor.getContentHorizontalAlign();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()),
                typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));

        }
        // Vertical item spacing uses the indent-size type with Auto. The horizontal spacing and
        // both indents below reuse the same pair.
        resolved = iResolvedValues.getResolvedVerticalItemsSpacing();
        value = iDescriptor.getVerticalItemsSpacing();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en()),
                typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Same indent-size-or-Auto handling as vertical spacing, keyed by the horizontal spacing
        // term.
        resolved = iResolvedValues.getResolvedHorizontalItemsSpacing();
        value = iDescriptor.getHorizontalItemsSpacing();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en()),
                typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Orientation accepts a content-orientation value or Auto.
        resolved = iResolvedValues.getResolvedOrientation();
        value = iDescriptor.getOrientation();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.ORIENTATION_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.ORIENTATION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.ORIENTATION_PROPERTY_TERM.en()),
                typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Vertical indent shares the indent-size-or-Auto type set with the spacings.
        resolved = iResolvedValues.getResolvedVerticalIndent();
        value = iDescriptor.getVerticalIndent();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Horizontal indent, handled exactly like the vertical indent above.
        resolved = iResolvedValues.getResolvedHorizontalIndent();
        value = iDescriptor.getHorizontalIndent();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Scroll flags are Boolean or Auto, so a design-time value may be a plain flag or the Auto
        // marker.
        resolved = iResolvedValues.getResolvedVerticalScroll();
        value = iDescriptor.getVerticalScroll();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM.en()),
                typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Horizontal scroll follows the same Boolean-or-Auto rule as vertical scroll.
        resolved = iResolvedValues.getResolvedHorizontalScroll();
        value = iDescriptor.getHorizontalScroll();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM.en()),
                typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Separator use is also Boolean or Auto.
        resolved = iResolvedValues.getResolvedUseSeparator();
        value = iDescriptor.getUseSeparator();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.USESEPARATOR_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.USESEPARATOR_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.USESEPARATOR_PROPERTY_TERM.en()),
                typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Border color accepts a color value or Auto. Background color below uses the same pair.
        resolved = iResolvedValues.getResolvedBorderColor();
        value = iDescriptor.getBorderColor();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM.en()),
                typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Background color, converted with the same color-or-Auto type set as the border color.
        resolved = iResolvedValues.getResolvedBackgroundColor();
        value = iDescriptor.getBackgroundColor();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en()),
                typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));

        }

        // Title font accepts a style font or Auto.
        resolved = iResolvedValues.getResolvedTitleFont();
        value = iDescriptor.getTitleFont();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.TITLEFONT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.TITLEFONT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.TITLEFONT_PROPERTY_TERM.en()),
                typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Border is Boolean or Auto, unlike the color-typed border color above.
        resolved = iResolvedValues.getResolvedBorder();
        value = iDescriptor.getBorder();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.BORDER_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(FixedGroupConstants.BORDER_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                value,
                iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(
                    FixedGroupConstants.BORDER_PROPERTY_TERM.en()),
                typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        // Commands differ from the other properties: the allowed types are a command interface
        // fragment specialized to commands, or Undefined instead of Auto. A descriptor value must
        // therefore convert to a fragment of commands.
        resolved = iResolvedValues.getResolvedCommands();
        value = iDescriptor.getCommands();
        if (resolved != null)
        {
            properties.put(FixedGroupConstants.COMMANDS_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(
                FixedGroupConstants.COMMANDS_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(FixedGroupConstants.COMMANDS_PROPERTY_TERM.en()),
                    typeSet(
                        CommandInterfaceFragmentG5Type.INSTANCE.specialize(
                            typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()));
        }

        // Runs after all fixed-group entries, with the original uncast descriptor and resolved
        // values. Any term the group producer also puts replaces the entry written above for that
        // term.
        GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(
            properties,
            descriptor,
            services,
            resolvedValues);

    }

    /**
     * Adds no fixed-group implicit values; the map is filled only by the group producer.
     */
    @Override
    public void fillPropertyMapForImplicitValue(
        Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services
        )
    {
        // Receives the same map and services unchanged, so whatever implicit entries the group
        // producer writes are the entire result.
        GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    /**
     * Events come wholly from the group producer; the fixed group contributes no event names of
     * its own.
     */
    @Override
    public void fillEventMap(
        Map<String, String> events,
        UiComponentInstance descriptor
        )
    {
        // Receives the descriptor uncast, so no fixed-group type check happens on this path.
        GroupInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
