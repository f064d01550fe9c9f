/*
 * Builds runtime metadata for automatic group components, a specialized kind of group. Validation,
 * implicit-value properties and events are passed through entirely to
 * `GroupInstanceRtMetadataProducer`. `fillPropertyMap` first adds the properties specific to
 * automatic groups and then lets the group producer add its own properties to the same map. For
 * each property, a pre-resolved value wins. Otherwise the descriptor's value is converted with a
 * fixed type set, for the web client only and with data bindings allowed. If both are null the
 * property is left out of the map. The resolved-values containers are cast to
 * `AutomaticGroupResolvedValues`, so they must come from `createResolvedValuesContainer`.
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
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

@StopInDumpHash
public final class AutomaticGroupInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Shared instance; the constructor is protected, so other code outside the package and its
     * subclasses uses this field.
     */
    public static final AutomaticGroupInstanceRtMetadataProducer INSTANCE =
            new AutomaticGroupInstanceRtMetadataProducer();

    protected AutomaticGroupInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        // Reports the automatic group type names as the type this producer builds.
        return AutomaticGroupG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        return new AutomaticGroupResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues,
            IResolvedPropertyValues resolvedValues)
    {
        // The casts throw ClassCastException if either container was created by another producer;
        // past that, validation is identical to a plain group.
        AutomaticGroupResolvedValues iResolvedValues = (AutomaticGroupResolvedValues)resolvedValues;
        AutomaticGroupResolvedValues iResolvedValuesFromDescr =
                (AutomaticGroupResolvedValues)resolvedInDescriptionValues;
        GroupInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments,
            dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedValues)
    {
        // The descriptor must be an automatic group instance, otherwise this cast fails before any
        // property is written.
        AutomaticGroupInstance iDescriptor = (AutomaticGroupInstance)descriptor;
        AutomaticGroupResolvedValues iResolvedValues = (AutomaticGroupResolvedValues)resolvedValues;
        IValueRtMetadata resolved;
        Object value;

        resolved = iResolvedValues.getResolvedTitle();
        value = iDescriptor.getTitle();
        // Pattern repeated for every property below: resolved value first, then the descriptor's
        // own value, otherwise no entry.
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.TITLE_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The title accepts only a string. Unlike most properties here, it has no Auto
            // alternative in its type set.
            properties.put(AutomaticGroupConstants.TITLE_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value,
                iDescriptor, iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.TITLE_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(StringG5Type.INSTANCE), Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedContentVerticalAlign();
        value = iDescriptor.getContentVerticalAlign();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Vertical content alignment accepts either an alignment value or Auto.
            properties.put(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedOrientation();
        value = iDescriptor.getOrientation();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Orientation accepts a content orientation value or Auto.
            properties.put(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ContentOrientationG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedVerticalIndent();
        value = iDescriptor.getVerticalIndent();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The vertical indent uses the same indent-size-or-Auto type set as the horizontal
            // indent below.
            properties.put(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedHorizontalIndent();
        value = iDescriptor.getHorizontalIndent();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            properties.put(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(value, iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedVerticalScroll();
        value = iDescriptor.getVerticalScroll();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The vertical scroll flag accepts a boolean or Auto.
            properties.put(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor,
                iDescriptor.eClass()
                        .getEStructuralFeature(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM
                        .en()),
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedTitleFont();
        value = iDescriptor.getTitleFont();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // The title font accepts a style font or Auto.
            properties.put(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(value,
                iDescriptor, iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE),
                Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        resolved = iResolvedValues.getResolvedCommands();
        value = iDescriptor.getCommands();
        if (resolved != null)
        {
            properties.put(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
            // Commands are typed as a command interface fragment specialized to commands, or
            // Undefined when no fragment applies.
            properties.put(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(
                value, iDescriptor,
                iDescriptor.eClass().getEStructuralFeature(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM.en()),
                G5TypeSet.typeSet(CommandInterfaceFragmentG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                    UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));
        }

        // Runs after the automatic group properties, so the group producer writes into a map that
        // already holds them and reads the same resolved-values container.
        GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services,
            resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Automatic groups add nothing to the implicit-value properties of a plain group.
        GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // Event handling is the same as for a plain group.
        GroupInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }

}
