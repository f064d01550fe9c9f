/*
 * Converts a design-time component instance into runtime metadata: it names the produced type,
 * supplies the resolved-values container, fills the property map and fills the event map. For each
 * of fifteen standard properties, fillPropertyMap uses the pre-resolved value from that container
 * if one is present. Otherwise it builds metadata from the descriptor's raw value, and if neither
 * exists it leaves the property out. The descriptor must be a ComponentInstance and the container
 * must be the ComponentResolvedValues that createResolvedValuesContainer returns, because both are
 * cast without checks. fillEventMap copies up to three event handler values, keyed by the event's
 * English term name.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ComponentConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.WidthInColumnsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Holds no per-call state; every method works only on its arguments, so the single shared INSTANCE
 * can serve all component instances.
 */
@StopInDumpHash
public final class ComponentInstanceRtMetadataProducer
    extends BaseUiComponentInstanceRtMetadataProducer
{

    /**
     * Shared instance that callers use instead of constructing their own producer.
     */
    public static final ComponentInstanceRtMetadataProducer INSTANCE = new ComponentInstanceRtMetadataProducer();

    protected ComponentInstanceRtMetadataProducer() {
    }

    @Override
    public QNames getProducedTypeName() {
        // Type name the produced metadata is registered under; it comes from the component type,
        // not from this producer.
        return ComponentG5Type.TYPE_QNAMES;
    }

    @Override
    public IResolvedPropertyValues createResolvedValuesContainer() {
        // Returns a new, empty container on each call. fillPropertyMap and validate cast their
        // resolved-values argument to ComponentResolvedValues, so a container created by a
        // different producer fails there with ClassCastException.
        return new ComponentResolvedValues();
    }

    @Override
    public void validate(UiComponentInstance descriptor,
        Collection<? extends IEnvironmentType> environments,
        DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedInDescriptionValues,
        IResolvedPropertyValues resolvedValues)
    {

        ComponentResolvedValues iResolvedValues = (ComponentResolvedValues) resolvedValues;
        ComponentResolvedValues iResolvedValuesFromDescr = (ComponentResolvedValues) resolvedInDescriptionValues;
    }

    @Override
    public void fillPropertyMap(Map<Term, IValueRtMetadata> properties,
        UiComponentInstance descriptor,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
        IResolvedPropertyValues resolvedValues)
    {
        // Unchecked casts: a descriptor that is not a ComponentInstance, or a resolved container
        // of another class, throws ClassCastException before any property is written.
        ComponentInstance iDescriptor = (ComponentInstance) descriptor;
        ComponentResolvedValues iResolvedValues = (ComponentResolvedValues) resolvedValues;

        // Both locals are reused by every property block below. Each block assigns both before
        // reading them, so nothing carries over from one property to the next.
        IValueRtMetadata resolved;
        Object value;

        // visible
        resolved = iResolvedValues.getResolvedVisible();
        // Precedence for each property: a resolved value wins outright, the raw descriptor value
        // is used only when nothing was resolved, and when both are null the key is left out of
        // the map rather than given a default. Example: resolved visible is null and getVisible()
        // returns a value, so the else-branch produces metadata from that value.
        value = iDescriptor.getVisible();
        if (resolved != null)
            properties.put(ComponentConstants.VISIBLE_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.VISIBLE_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.VISIBLE_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // enabled
        resolved = iResolvedValues.getResolvedEnabled();
        value = iDescriptor.getEnabled();
        // Same pattern as visible, with Boolean or Auto allowed. Map.put replaces any entry that
        // the map already held under this term.
        if (resolved != null)
            properties.put(ComponentConstants.ENABLED_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.ENABLED_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.ENABLED_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // readOnly
        resolved = iResolvedValues.getResolvedReadOnly();
        value = iDescriptor.getReadOnly();
        // Read-only follows the same Boolean-or-Auto rule; a resolved value is stored as is,
        // without the type set or environment being applied to it.
        if (resolved != null)
            properties.put(ComponentConstants.READONLY_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.READONLY_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.READONLY_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // verticalAlignInGroup
        resolved = iResolvedValues.getResolvedVerticalAlignInGroup();
        value = iDescriptor.getVerticalAlignInGroup();
        // Alignment properties take their own alignment type plus Auto instead of Boolean, so a
        // raw value is checked against a different allowed set.
        if (resolved != null)
            properties.put(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // horizontalAlignInGroup
        resolved = iResolvedValues.getResolvedHorizontalAlignInGroup();
        value = iDescriptor.getHorizontalAlignInGroup();
        // Horizontal alignment mirrors the vertical case but uses the horizontal alignment type.
        if (resolved != null)
            properties.put(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // weightOnStretch
        resolved = iResolvedValues.getResolvedWeightOnStretch();
        value = iDescriptor.getWeightOnStretch();
        // Weight on stretch and the size properties below (height, width and the max and min
        // bounds) accept Number or Auto.
        if (resolved != null)
            properties.put(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // height
        resolved = iResolvedValues.getResolvedHeight();
        value = iDescriptor.getHeight();
        // Height is produced only from its own term; no relation between height and maxHeight or
        // minHeight is checked here.
        if (resolved != null)
            properties.put(ComponentConstants.HEIGHT_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.HEIGHT_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.HEIGHT_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // width
        resolved = iResolvedValues.getResolvedWidth();
        value = iDescriptor.getWidth();
        // Width follows the Number-or-Auto rule, independently of widthInColumns.
        if (resolved != null)
            properties.put(ComponentConstants.WIDTH_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.WIDTH_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.WIDTH_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // widthInColumns
        resolved = iResolvedValues.getResolvedWidthInColumns();
        value = iDescriptor.getWidthInColumns();
        // Width in columns has its own type rather than Number, so a plain number is judged
        // against that type, not NumberG5Type.
        if (resolved != null)
            properties.put(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(WidthInColumnsG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // maxHeight
        resolved = iResolvedValues.getResolvedMaxHeight();
        value = iDescriptor.getMaxHeight();
        // The max and min bounds are produced one by one; nothing here compares them, so a minimum
        // larger than the maximum passes through unchanged.
        if (resolved != null)
            properties.put(ComponentConstants.MAXHEIGHT_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.MAXHEIGHT_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.MAXHEIGHT_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // maxWidth
        resolved = iResolvedValues.getResolvedMaxWidth();
        value = iDescriptor.getMaxWidth();
        if (resolved != null)
            properties.put(ComponentConstants.MAXWIDTH_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.MAXWIDTH_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.MAXWIDTH_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // minHeight
        resolved = iResolvedValues.getResolvedMinHeight();
        value = iDescriptor.getMinHeight();
        if (resolved != null)
            properties.put(ComponentConstants.MINHEIGHT_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.MINHEIGHT_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.MINHEIGHT_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // minWidth
        resolved = iResolvedValues.getResolvedMinWidth();
        value = iDescriptor.getMinWidth();
        if (resolved != null)
            properties.put(ComponentConstants.MINWIDTH_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.MINWIDTH_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.MINWIDTH_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // verticalStretch
        resolved = iResolvedValues.getResolvedVerticalStretch();
        value = iDescriptor.getVerticalStretch();
        // Stretch flags go back to Boolean or Auto, like visible and enabled.
        if (resolved != null)
            properties.put(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

        // horizontalStretch
        resolved = iResolvedValues.getResolvedHorizontalStretch();
        value = iDescriptor.getHorizontalStretch();
        // Last property. The map gains between zero and fifteen entries from this method,
        // depending on which values were resolved or set.
        if (resolved != null)
            properties.put(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM, resolved);
        else if (value != null)
            properties.put(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM, services
                .produceValueMetadataOrImplicitDefault(value, iDescriptor, iDescriptor.eClass()
                    .getEStructuralFeature(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en()), G5TypeSet
                    .typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
                    Collections.singleton(EnvironmentTypes.WEB_CLIENT), DataBindingsPolicy.allowed()));

    }

    @Override
    public void fillPropertyMapForImplicitValue(Map<Term, IValueRtMetadata> properties,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
    }

    @Override
    public void fillEventMap(Map<String, String> events, UiComponentInstance descriptor) {
        // Same unchecked cast as in fillPropertyMap; events are keyed by plain String names,
        // unlike properties, which are keyed by Term.
        ComponentInstance iDescriptor = (ComponentInstance) descriptor;

        // onDrop
        if (iDescriptor.getOnDrop() != null) {
            events.put(ComponentConstants.ONDROP_EVENT_TERM.en(), iDescriptor.getOnDrop().getValue());
        }
        // onHover
        if (iDescriptor.getOnHover() != null) {
            // Hover handling follows the same rule, each event checked on its own, so any subset
            // of the three may appear.
            events.put(ComponentConstants.ONHOVER_EVENT_TERM.en(), iDescriptor.getOnHover().getValue());
        }
        // onHoverLost
        if (iDescriptor.getOnHoverLost() != null) {
            // The map is only added to, never cleared, so entries already in it under other names
            // are kept.
            events.put(ComponentConstants.ONHOVERLOST_EVENT_TERM.en(), iDescriptor.getOnHoverLost().getValue());
        }
    }

}
