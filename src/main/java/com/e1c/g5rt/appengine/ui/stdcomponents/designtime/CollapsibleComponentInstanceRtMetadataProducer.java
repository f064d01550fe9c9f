/*
 * Produces runtime metadata for instances of the collapsible component. fillPropertyMap handles
 * seven properties of its own: title, vertical indent, horizontal indent, subtitle, collapsed,
 * commands and content. Each follows one rule: a value already in the resolved container is stored
 * as is; otherwise a non-null descriptor value is turned into metadata by the services, given the
 * property's allowed types and only EnvironmentTypes.WEB_CLIENT as target; if both are null the
 * property is left out. After those seven, the base component producer adds its own properties to
 * the same map. validate, implicit values and events are handled only by
 * ComponentInstanceRtMetadataProducer.INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollapsibleComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CollapsibleComponentInstance;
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
 * Генератор метаданных экземпляров компонента.
 */
@StopInDumpHash
public final class CollapsibleComponentInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{
    /**
     * Экземпляр сервиса
     */
    public static final CollapsibleComponentInstanceRtMetadataProducer INSTANCE =
        new CollapsibleComponentInstanceRtMetadataProducer();

    //##########################################################################
    // КОНСТРУКТОР
    //##########################################################################

    /*
     * Конструктор запрещен
     */
    protected CollapsibleComponentInstanceRtMetadataProducer()
    {
    }

    //##########################################################################
    // РЕАЛИЗАЦИЯ IUiComponentInstanceRtMetadataProducer
    //##########################################################################

    @Override
    public QNames getProducedTypeName()
    {
        // Names the type this producer handles by the qualified names of the collapsible
        // component's G5 type.
        return CollapsibleComponentG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
        // A new, empty container per call; fillPropertyMap and validate expect containers of this
        // class.
        return new CollapsibleComponentResolvedValues();
    }

    @Override
    public void validate(
        UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues, IResolvedPropertyValues resolvedValues)
    {
        // Casts fail with ClassCastException for containers of another class, before the base
        // validation runs.
        CollapsibleComponentResolvedValues iResolvedValues =
            (CollapsibleComponentResolvedValues) resolvedValues;
        CollapsibleComponentResolvedValues iResolvedValuesFromDescr =
            (CollapsibleComponentResolvedValues) resolvedInDescriptionValues;
        // Only the base component's validation runs; nothing here checks the collapsible
        // properties, whose allowed types are given only in fillPropertyMap.
        ComponentInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);

    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, IResolvedPropertyValues resolvedValues)
    {
        // Both casts throw ClassCastException for other classes, so the descriptor must be a
        // CollapsibleComponentInstance and the container a CollapsibleComponentResolvedValues.
        CollapsibleComponentInstance iDescriptor = (CollapsibleComponentInstance) descriptor;
        CollapsibleComponentResolvedValues iResolvedValues =
            (CollapsibleComponentResolvedValues) resolvedValues;

        // Reused for each of the seven properties in turn; each block sets both before testing
        // them.
        IValueRtMetadata resolved;
        Object value;

        // The descriptor's EMF feature is looked up by the English name of the property term, so
        // that name must match the feature name; EMF returns null from getEStructuralFeature for
        // an unknown name.
        resolved = iResolvedValues.getResolvedTitle();
        value = iDescriptor.getTitle();
        // Example: a resolved title is put under TITLE_PROPERTY_TERM and the descriptor's title is
        // ignored even when set; with no resolved title but a descriptor title, the services
        // convert it allowing only strings; with neither, no title entry is made.
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.TITLE_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.TITLE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.TITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                ));

        // Vertical indent allows either an indent size or the Auto value.
        resolved = iResolvedValues.getResolvedVerticalIndent();
        value = iDescriptor.getVerticalIndent();
        // A resolved entry wins even when the descriptor also sets a vertical indent.
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.VERTICALINDENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                ));

        // Horizontal indent takes the same rule and the same two allowed types as the vertical
        // indent.
        resolved = iResolvedValues.getResolvedHorizontalIndent();
        value = iDescriptor.getHorizontalIndent();
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                ));

        // The subtitle, like the title, allows only strings.
        resolved = iResolvedValues.getResolvedSubtitle();
        value = iDescriptor.getSubtitle();
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.SUBTITLE_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                ));

        // Collapsed allows only booleans and is the only one of the seven passed
        // DataBindingsPolicy.allowedBidirectional() rather than DataBindingsPolicy.allowed().
        resolved = iResolvedValues.getResolvedCollapsed();
        // A null from getCollapsed skips the entry unless a resolved value exists.
        value = iDescriptor.getCollapsed();
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.COLLAPSED_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(BooleanG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowedBidirectional()
                ));

        // Commands may be a single command, a command interface group specialised to hold
        // commands, or Undefined.
        resolved = iResolvedValues.getResolvedCommands();
        value = iDescriptor.getCommands();
        // Undefined is among the allowed types, yet a null descriptor value still skips conversion
        // and leaves the entry out.
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.COMMANDS_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(
                        CommandG5Type.INSTANCE,
                        CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)),
                        UndefinedG5Type.INSTANCE
                    ),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                ));

        // Content may be any component or Undefined.
        resolved = iResolvedValues.getResolvedContent();
        value = iDescriptor.getContent();
        if (resolved != null)
            properties.put(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(
                CollapsibleComponentConstants.CONTENT_PROPERTY_TERM,
                services.produceValueMetadataOrImplicitDefault(
                    value,
                    iDescriptor,
                    iDescriptor.eClass().getEStructuralFeature(CollapsibleComponentConstants.CONTENT_PROPERTY_TERM.en()),
                    G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT),
                    DataBindingsPolicy.allowed()
                ));

        // Base component properties go into the same map last, using the original, uncast
        // descriptor and container.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
        // Implicit values come only from the base component producer; none of the seven properties
        // adds one here.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor)
    {
        // Events are the base component's; the collapsible component adds none.
        ComponentInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
}
