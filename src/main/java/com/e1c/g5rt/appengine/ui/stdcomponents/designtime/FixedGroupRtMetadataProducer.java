/*
 * Supplies design-time runtime metadata for fixed group UI components: the instance type, the
 * instance producer, a resolved-values container, validation, and the maps and name sets of
 * properties, events and contextual properties. Each public interface method creates an
 * insertion-ordered collection and hands it to a matching static fill method. That method adds
 * this component's own entries and then passes the same collection to GroupRtMetadataProducer, so
 * the group entries follow. Only properties get entries of their own here; events, contextual
 * properties and validation go straight to the group producer. The property map expects the
 * resolved-values object made by createResolvedValuesContainer, because fillPropertyMap casts it
 * to FixedGroupResolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.UiComponentContextualProperty;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;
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
 * {@link IUiComponentRtMetadataProducer} for {@link FixedGroupG5Type}.
 */
@StopInDumpHash
public final class FixedGroupRtMetadataProducer implements
	IUiComponentRtMetadataProducer {

    // ~ Static fields/initializers
    // =========================================================================

    public static final FixedGroupRtMetadataProducer INSTANCE = new FixedGroupRtMetadataProducer();

    // ~ Constructors
    // =========================================================================

    protected FixedGroupRtMetadataProducer() {
	// The class is final, so this protected constructor can be called only from within this
	// package; the INSTANCE field holds the one shared instance for everyone else.
	super();
    }

    // ~ Methods
    // ===================================================================

    /** {@inheritDoc} */
    @Override
    public final G5TypeSpec getInstanceG5Type() {
	// Reports FixedGroupG5Type as the runtime type of the components this producer describes.
	return FixedGroupG5Type.INSTANCE;
    }

    /** {@inheritDoc} */
    @Override
    public IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
	// Per-instance metadata is handed to the shared instance of the separate fixed group instance
	// producer, not built here.
	return FixedGroupInstanceRtMetadataProducer.INSTANCE;
    }

    /**
     * {@inheritDoc}
     *
     * @return instance of {@link FixedGroupResolvedValues}
     */
    @Override
    public final IResolvedPropertyValues createResolvedValuesContainer() {
	// Each call gets its own new container. fillPropertyMap casts its resolvedValues argument to
	// exactly this class, so callers should pass the container made here.
	return new FixedGroupResolvedValues();
    }

    /**
     * Invokes validation for passed {@code descriptor} by
     * {@link #validateStatic(FixedGroupInstance, ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}.
     */
    @Override
    public final void validate(UiComponentInstance descriptor,
	    ProduceTimeServicesInSubsystem services,
	    IResolvedPropertyValues resolvedValues) {
	// The cast throws ClassCastException for a descriptor that is not a FixedGroupInstance; unlike
	// fillPropertyMap, there is no explicit type check before it.
	validateStatic((FixedGroupInstance) descriptor, services,
		resolvedValues);
    }

    /**
     * Validates {@code descriptor} and passed {@code resolvedValues} and
     * inherited values. Clients should call just
     * {@link #validate(UiComponentInstance, ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}
     * method.
     *
     * @param descriptor
     * @param services
     * @param resolvedValues
     */
    public static void validateStatic(FixedGroupInstance descriptor,
	    ProduceTimeServicesInSubsystem services,
	    IResolvedPropertyValues resolvedValues) {
	// validate just itself and super type
	GroupRtMetadataProducer.validateStatic(descriptor, services,
		resolvedValues);
    }

    /**
     * {@inheritDoc}
     *
     * @return result of
     *         {@link #fillPropertyMap(Map, UiComponentInstance, ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}
     */
    @Override
    public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(
	    UiComponentInstance componentDescriptor,
	    ProduceTimeServicesInSubsystem services,
	    IResolvedPropertyValues resolvedValues) {
	// LinkedHashMap keeps insertion order, so the fixed group's own properties come out first, in
	// the order fillPropertyMap puts them, followed by whatever the group producer adds.
	Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
	// Does all of the work, including the call into the group producer, so this method and the
	// static fill method always give the same entries for the same input.
	fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	// A new map is returned on every call, so changing it does not affect later calls.
	return properties;
    }

    /**
     * Fills {@code properties} map by values from {@code descriptor},
     * {@code resolvedValues} and inherited values. Clients should call just
     * {@link #getInheritedSystemProperties(UiComponentInstance, ProduceTimeServicesInSubsystem, IResolvedPropertyValues)}
     * method.
     *
     * @param properties
     *            will be filled
     * @param componentDescriptor
     * @param services
     * @param resolvedValues
     */
    public static void fillPropertyMap(
	    Map<Term, IValueRtMetadata> properties,
	    UiComponentInstance componentDescriptor,
	    ProduceTimeServicesInSubsystem services,
	    IResolvedPropertyValues resolvedValues) {
	// Rejects a descriptor of any other type with IllegalStateException before either cast, so
	// such a descriptor fails here rather than with a ClassCastException; resolvedValues gets no
	// such check.
	if (!(componentDescriptor instanceof FixedGroupInstance)) {
	    throw new IllegalStateException();
	}
	final FixedGroupInstance descriptor = (FixedGroupInstance) componentDescriptor;
	// Throws ClassCastException if resolvedValues is some other IResolvedPropertyValues
	// implementation; a null resolvedValues passes the cast but fails at the first getter call
	// below.
	final FixedGroupResolvedValues iResolvedValues = (FixedGroupResolvedValues) resolvedValues;
	// Every property follows the same rule: a non-null resolved value is put as it is; otherwise a
	// non-null descriptor value is turned into value metadata by services; if both are null the
	// key is left out. For example, a null resolved title and a descriptor title set to some
	// string give a TITLE entry built by the services call, while a non-null resolved title wins
	// even when the descriptor also has a title.
	if (iResolvedValues.getResolvedTitle() != null) {
	    properties.put(FixedGroupConstants.TITLE_PROPERTY_TERM,
		    iResolvedValues.getResolvedTitle());
	} else if (descriptor.getTitle() != null) {
	    // The call gets the raw value, the descriptor, the EMF structural feature found by the
	    // term's English name, the allowed types, the single WEB_CLIENT environment and a policy
	    // that allows data bindings. Every later branch passes the same kinds of arguments and
	    // differs only in the feature and the type set. For the title the type set is String only,
	    // with no Auto alternative.
	    properties.put(
		    FixedGroupConstants.TITLE_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor.getTitle(),
			    descriptor,
			    descriptor.eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.TITLE_PROPERTY_TERM.en()),
			    G5TypeSet
				    .typeSet(StringG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Content vertical alignment is checked against the same resolved-first, descriptor-second
	// order as the title.
	if (iResolvedValues.getResolvedContentVerticalAlign() != null) {
	    properties.put(FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM,
		    iResolvedValues.getResolvedContentVerticalAlign());
	} else if (descriptor.getContentVerticalAlign() != null) {
	    // Allowed types are a vertical align value or Auto.
	    properties.put(
		    FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getContentVerticalAlign(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    VerticalAlignG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Horizontal content alignment mirrors the vertical case, with HorizontalAlignG5Type in place
	// of the vertical type.
	if (iResolvedValues.getResolvedContentHorizontalAlign() != null) {
	    properties.put(FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM,
		    iResolvedValues.getResolvedContentHorizontalAlign());
	} else if (descriptor.getContentHorizontalAlign() != null) {
	    // Allowed types are a horizontal align value or Auto.
	    properties.put(
		    FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getContentHorizontalAlign(),
			    descriptor,
			    descriptor
				    .eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM
						    .en()),
			    G5TypeSet.typeSet(
				    HorizontalAlignG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Item spacing takes an indent size or Auto, the same type set that the two indents use
	// further down.
	if (iResolvedValues.getResolvedVerticalItemsSpacing() != null) {
	    properties.put(FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM,
		    iResolvedValues.getResolvedVerticalItemsSpacing());
	} else if (descriptor.getVerticalItemsSpacing() != null) {
	    // The vertical spacing value is produced with the IndentSize and Auto type set.
	    properties.put(
		    FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getVerticalItemsSpacing(),
			    descriptor,
			    descriptor
				    .eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM
						    .en()),
			    G5TypeSet.typeSet(
				    IndentSizeG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Horizontal spacing repeats the vertical spacing rule with its own term and feature.
	if (iResolvedValues.getResolvedHorizontalItemsSpacing() != null) {
	    properties.put(FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM,
		    iResolvedValues.getResolvedHorizontalItemsSpacing());
	} else if (descriptor.getHorizontalItemsSpacing() != null) {
	    properties.put(
		    FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getHorizontalItemsSpacing(),
			    descriptor,
			    descriptor
				    .eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM
						    .en()),
			    G5TypeSet.typeSet(
				    IndentSizeG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Orientation is resolved in the same order, resolved value first and then the descriptor
	// value.
	if (iResolvedValues.getResolvedOrientation() != null) {
	    properties.put(FixedGroupConstants.ORIENTATION_PROPERTY_TERM,
		    iResolvedValues.getResolvedOrientation());
	} else if (descriptor.getOrientation() != null) {
	    // Allowed types are a content orientation value or Auto.
	    properties.put(
		    FixedGroupConstants.ORIENTATION_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor.getOrientation(),
			    descriptor,
			    descriptor.eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.ORIENTATION_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(
				    ContentOrientationG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// The vertical and horizontal indents both take IndentSize or Auto.
	if (iResolvedValues.getResolvedVerticalIndent() != null) {
	    properties.put(FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM,
		    iResolvedValues.getResolvedVerticalIndent());
	} else if (descriptor.getVerticalIndent() != null) {
	    properties.put(
		    FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getVerticalIndent(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    IndentSizeG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	if (iResolvedValues.getResolvedHorizontalIndent() != null) {
	    properties.put(FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM,
		    iResolvedValues.getResolvedHorizontalIndent());
	} else if (descriptor.getHorizontalIndent() != null) {
	    properties.put(
		    FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getHorizontalIndent(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    IndentSizeG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// The two scroll flags, the separator flag and the border flag all accept Boolean or Auto.
	if (iResolvedValues.getResolvedVerticalScroll() != null) {
	    properties.put(FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM,
		    iResolvedValues.getResolvedVerticalScroll());
	} else if (descriptor.getVerticalScroll() != null) {
	    // The vertical scroll value is produced with the Boolean and Auto type set.
	    properties.put(
		    FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getVerticalScroll(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    BooleanG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Horizontal scroll follows the same rule as vertical scroll, with its own term and feature.
	if (iResolvedValues.getResolvedHorizontalScroll() != null) {
	    properties.put(FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM,
		    iResolvedValues.getResolvedHorizontalScroll());
	} else if (descriptor.getHorizontalScroll() != null) {
	    properties.put(
		    FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getHorizontalScroll(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    BooleanG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// The separator flag is handled like the scroll flags.
	if (iResolvedValues.getResolvedUseSeparator() != null) {
	    properties.put(FixedGroupConstants.USESEPARATOR_PROPERTY_TERM,
		    iResolvedValues.getResolvedUseSeparator());
	} else if (descriptor.getUseSeparator() != null) {
	    properties.put(
		    FixedGroupConstants.USESEPARATOR_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getUseSeparator(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.USESEPARATOR_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    BooleanG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// The border and background colors both accept Color or Auto.
	if (iResolvedValues.getResolvedBorderColor() != null) {
	    properties.put(FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM,
		    iResolvedValues.getResolvedBorderColor());
	} else if (descriptor.getBorderColor() != null) {
	    properties.put(
		    FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getBorderColor(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// The background color follows the same rule as the border color, with its own term and
	// feature.
	if (iResolvedValues.getResolvedBackgroundColor() != null) {
	    properties.put(FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM,
		    iResolvedValues.getResolvedBackgroundColor());
	} else if (descriptor.getBackgroundColor() != null) {
	    properties.put(
		    FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor
			    .getBackgroundColor(),
			    descriptor,
			    descriptor.eClass().getEStructuralFeature(
				    FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM
					    .en()),
			    G5TypeSet.typeSet(
				    ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Title font accepts a style font or Auto.
	if (iResolvedValues.getResolvedTitleFont() != null) {
	    properties.put(FixedGroupConstants.TITLEFONT_PROPERTY_TERM,
		    iResolvedValues.getResolvedTitleFont());
	} else if (descriptor.getTitleFont() != null) {
	    properties.put(
		    FixedGroupConstants.TITLEFONT_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor.getTitleFont(),
			    descriptor,
			    descriptor.eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.TITLEFONT_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(
				    StyleFontG5Type.INSTANCE,
				    AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Border is a Boolean-or-Auto flag; it is separate from the border color handled above.
	if (iResolvedValues.getResolvedBorder() != null) {
	    properties.put(FixedGroupConstants.BORDER_PROPERTY_TERM,
		    iResolvedValues.getResolvedBorder());
	} else if (descriptor.getBorder() != null) {
	    properties.put(
		    FixedGroupConstants.BORDER_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor.getBorder(),
			    descriptor,
			    descriptor.eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.BORDER_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(
				    BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Commands are the only property here whose alternative type is Undefined rather than Auto.
	if (iResolvedValues.getResolvedCommands() != null) {
	    properties.put(FixedGroupConstants.COMMANDS_PROPERTY_TERM,
		    iResolvedValues.getResolvedCommands());
	} else if (descriptor.getCommands() != null) {
	    // The allowed type is a command interface fragment specialised to CommandG5Type elements,
	    // or UndefinedG5Type.
	    properties.put(
		    FixedGroupConstants.COMMANDS_PROPERTY_TERM,
		    services.produceValueMetadataOrImplicitDefault(descriptor.getCommands(),
			    descriptor,
			    descriptor.eClass()
				    .getEStructuralFeature(
					    FixedGroupConstants.COMMANDS_PROPERTY_TERM.en()),
			    G5TypeSet.typeSet(
				    CommandInterfaceFragmentG5Type.INSTANCE
					    .specialize(G5TypeSet
						    .typeSet(CommandG5Type.INSTANCE)),
				    UndefinedG5Type.INSTANCE),
			    Collections
				    .singleton(EnvironmentTypes.WEB_CLIENT),
			    DataBindingsPolicy.allowed()));
	}

	// Group properties are added last, into the same map. Because Map.put keeps the latest value,
	// any key the group producer also puts replaces the value set above, while keys it does not
	// touch keep theirs.
	GroupRtMetadataProducer
		.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
    }

    /**
     * {@inheritDoc}
     *
     * @return result of {@link #fillPropertiesNames(Set)}
     */
    @Override
    public final Set<Term> getPropertiesNames() {
	// LinkedHashSet gives a stable order, with the fixed group's own names first and the group
	// names after them.
	Set<Term> properties = new LinkedHashSet<Term>();
	// Passes a new set, so the static method's additions are the whole content.
	fillPropertiesNames(properties);
	// A new set is returned on every call.
	return properties;
    }

    /**
     * Fills {@code names} set by names of component's own properties and super
     * type properties. Clients should call just {@link #getPropertiesNames()}
     * method.
     *
     * @param names
     *            will be filled
     */
    public static void fillPropertiesNames(Set<Term> names) {
	// Lists the sixteen names that fillPropertyMap may put. A name appears here even when that
	// property ends up absent from the map because both its resolved and descriptor values are
	// null.
	names.add(FixedGroupConstants.TITLE_PROPERTY_TERM);
	names.add(FixedGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM);
	names.add(FixedGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM);
	names.add(FixedGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM);
	names.add(FixedGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM);
	names.add(FixedGroupConstants.ORIENTATION_PROPERTY_TERM);
	names.add(FixedGroupConstants.VERTICALINDENT_PROPERTY_TERM);
	names.add(FixedGroupConstants.HORIZONTALINDENT_PROPERTY_TERM);
	names.add(FixedGroupConstants.VERTICALSCROLL_PROPERTY_TERM);
	names.add(FixedGroupConstants.HORIZONTALSCROLL_PROPERTY_TERM);
	names.add(FixedGroupConstants.USESEPARATOR_PROPERTY_TERM);
	names.add(FixedGroupConstants.BORDERCOLOR_PROPERTY_TERM);
	names.add(FixedGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM);
	names.add(FixedGroupConstants.TITLEFONT_PROPERTY_TERM);
	names.add(FixedGroupConstants.BORDER_PROPERTY_TERM);
	names.add(FixedGroupConstants.COMMANDS_PROPERTY_TERM);

	// Group names come after the names above; the Set ignores any name the group producer adds
	// again, so that name keeps its first position.
	GroupRtMetadataProducer.fillPropertiesNames(names);
    }

    /**
     * {@inheritDoc}
     *
     * @return result of {@link #fillEventsNames(Set)}
     */
    @Override
    public final Set<Term> getEventsNames() {
	// Fixed groups declare no events of their own, so this set holds only what the group producer
	// adds.
	Set<Term> events = new LinkedHashSet<Term>();
	// The fill call adds only group event names.
	fillEventsNames(events);
	return events;
    }

    /**
     * Fills {@code names} set by names of component's own events and super type
     * events. Clients should call just {@link #getEventsNames()} method.
     *
     * @param names
     *            will be filled
     */
    public static void fillEventsNames(Set<Term> names) {
	// Passes the caller's set on without adding anything to it.
	GroupRtMetadataProducer.fillEventsNames(names);
    }

    /**
     * {@inheritDoc}
     *
     * @return result of {@link #fillEventMap(Map, UiComponentInstance, ProduceTimeServicesInSubsystem)}
     */
    @Override
    public final Map<String, String> getInheritedSystemEvents(
	    UiComponentInstance componentDescriptor,
	    ProduceTimeServicesInSubsystem services) {
	// This map is keyed by String, not by Term as the property map is, and it keeps insertion
	// order.
	Map<String, String> events = new LinkedHashMap<String, String>();
	fillEventMap(events, componentDescriptor, services);
	return events;
    }

    /**
     * Fills {@code events} map values from {@code componentDescriptor} and
     * inherited values. Clients should call just
     * {@link #getInheritedSystemEvents(UiComponentInstance, ProduceTimeServicesInSubsystem)}
     * method.
     *
     * @param events
     *            will be filled
     * @param componentDescriptor
     * @param services
     */
    public static void fillEventMap(Map<String, String> events,
	    UiComponentInstance componentDescriptor,
	    ProduceTimeServicesInSubsystem services) {
	// Uses the same type check as fillPropertyMap, so a descriptor of the wrong type fails with
	// IllegalStateException before it reaches the group producer.
	if (!(componentDescriptor instanceof FixedGroupInstance)) {
	    throw new IllegalStateException();
	}
	final FixedGroupInstance descriptor = (FixedGroupInstance) componentDescriptor;

	// All entries come from the group producer, which receives the original descriptor rather than
	// the cast one.
	GroupRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
    }

    /**
     * {@inheritDoc}
     *
     * @return result of {@link #fillContextualProps(Set, UiComponentInstance)}
     */
    @Override
    public final Set<UiComponentContextualProperty> getContextualProps(
	    UiComponentInstance componentDescriptor) {
	// Each call gets a new insertion-ordered set, filled only through fillContextualProps.
	Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
	fillContextualProps(props, componentDescriptor);
	return props;
    }

    /**
     * Fills {@code props} set by contextual properties of
     * {@code componentDescriptor} and it's super types. Clients should call
     * just {@link #getContextualProps(UiComponentInstance)} method.
     *
     * @param props
     *            will be filled
     * @param componentDescriptor
     */
    public static void fillContextualProps(
	    Set<UiComponentContextualProperty> props,
	    UiComponentInstance componentDescriptor) {
	// There are no contextual properties of its own and no descriptor type check here, unlike
	// fillEventMap; the descriptor goes straight to the group producer.
	GroupRtMetadataProducer.fillContextualProps(props, componentDescriptor);
    }
}
