/*
 * Builds the design-time runtime metadata for a matrix group UI component: its property names, its
 * property values, its events and its contextual properties, each layered on top of
 * GroupRtMetadataProducer. Each public instance method creates an insertion-ordered collection and
 * passes it to a matching static fill method. That method adds matrix-group entries first and then
 * calls the group producer's static method of the same name, so group entries follow. For each of
 * the twelve matrix-specific properties, a value already resolved in MatrixGroupResolvedValues
 * wins over the descriptor's declared value, which is converted through the produce-time services.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MatrixGroupAutoFillG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

@StopInDumpHash
public final class MatrixGroupRtMetadataProducer implements IUiComponentRtMetadataProducer {

	/**
	 * Shared instance; the class declares no instance fields, so every call works only from its
	 * arguments.
	 */
	public static final MatrixGroupRtMetadataProducer INSTANCE = new MatrixGroupRtMetadataProducer();
	
	protected MatrixGroupRtMetadataProducer(){
		super();
	}
	
	
		/**
		 * Type spec of the matrix group component itself, as opposed to the per-instance producer
		 * returned below.
		 */
		@Override
		public final G5TypeSpec getInstanceG5Type() {
		return MatrixGroupG5Type.INSTANCE;
	}
	
	@Override
	public  IUiComponentInstanceRtMetadataProducer getInstanceMdProducer() {
		// Instance-level metadata comes from a separate singleton producer rather than from this
		// class.
		return MatrixGroupInstanceRtMetadataProducer.INSTANCE;
	}
	
	@Override
	public final IResolvedPropertyValues createResolvedValuesContainer() {
		// fillPropertyMap casts its resolved values to MatrixGroupResolvedValues, so a container
		// passed there must come from this method; any other container type fails with
		// ClassCastException.
		return new MatrixGroupResolvedValues();
	}
	
	@Override
	public final void validate(UiComponentInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues) {
		// The cast means a UiComponentInstance of another type fails here with ClassCastException,
		// whereas fillPropertyMap reports the same mismatch as IllegalStateException.
		MatrixGroupRtMetadataProducer.validateStatic((MatrixGroupInstance) descriptor, services, resolvedValues);
	}

	/**
	 * Adds no matrix-specific checks: validation is exactly the group validation run on the same
	 * descriptor.
	 */
	public static void validateStatic(MatrixGroupInstance descriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
		IResolvedPropertyValues resolvedValues) {
		
		/* Validate supertype */
		GroupRtMetadataProducer.validateStatic(descriptor, services, resolvedValues);
	}

	@Override
	public final Map<Term, IValueRtMetadata> getInheritedSystemProperties(UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues
			) {
		// LinkedHashMap keeps insertion order, so callers see the twelve matrix properties in
		// source order, followed by whatever the group producer adds.
		Map<Term, IValueRtMetadata> properties = new LinkedHashMap<Term, IValueRtMetadata>();
		fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
		return properties;
	}
	
	public static void fillPropertyMap(Map<Term, IValueRtMetadata> properties, UiComponentInstance componentDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IResolvedPropertyValues resolvedValues
			) {
		
		// A null descriptor is also rejected here, because instanceof is false for null; the
		// exception carries no message.
		if (!(componentDescriptor instanceof MatrixGroupInstance)) {
			throw new IllegalStateException();
		}
		
		MatrixGroupInstance descriptor = (MatrixGroupInstance) componentDescriptor;
		// Unchecked cast: a container not created by createResolvedValuesContainer throws
		// ClassCastException, and a null container throws NullPointerException at the first
		// resolved getter below.
		MatrixGroupResolvedValues iResolvedValues = (MatrixGroupResolvedValues) resolvedValues;
		
		// A resolved value takes precedence over the value declared in the descriptor
				if (iResolvedValues.getResolvedContentVerticalAlign() != null) {
					// The resolved value is stored as is, without the conversion or type set
					// applied to declared values. If both values exist, only the resolved one
					// enters the map; if neither exists, the term is left out of the map entirely,
					// and no implicit default is produced for it.
					properties.put(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, iResolvedValues.getResolvedContentVerticalAlign());
				} else if (descriptor.getContentVerticalAlign() != null) {
			
			// The service receives the declared value and its owning descriptor, plus the EMF
			// feature looked up by the term's English name. It also gets the allowed types
			// (vertical alignment or auto), the web client as the sole environment, and a policy
			// that permits data bindings. EMF's getEStructuralFeature returns null when no feature
			// has that name.
			properties.put(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getContentVerticalAlign(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedContentHorizontalAlign() != null) {
					properties.put(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, iResolvedValues.getResolvedContentHorizontalAlign());
				} else if (descriptor.getContentHorizontalAlign() != null) {
			
			// Same pattern as vertical alignment, with the horizontal alignment type in place of
			// the vertical one.
			properties.put(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getContentHorizontalAlign(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedVerticalItemsSpacing() != null) {
					properties.put(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM, iResolvedValues.getResolvedVerticalItemsSpacing());
				} else if (descriptor.getVerticalItemsSpacing() != null) {
			
			// Spacing accepts an indent size or auto; the same type pair is used for horizontal
			// spacing and for both indents below.
			properties.put(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalItemsSpacing(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedHorizontalItemsSpacing() != null) {
					properties.put(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalItemsSpacing());
				} else if (descriptor.getHorizontalItemsSpacing() != null) {
			
			// Mirrors vertical item spacing with the horizontal term and getter.
			properties.put(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalItemsSpacing(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedAutoFill() != null) {
					properties.put(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM, iResolvedValues.getResolvedAutoFill());
				} else if (descriptor.getAutoFill() != null) {
			
			// Auto-fill accepts the matrix-group auto-fill type or the generic auto type.
			properties.put(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getAutoFill(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(MatrixGroupAutoFillG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedAutoColumnsDescription() != null) {
					properties.put(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM, iResolvedValues.getResolvedAutoColumnsDescription());
				} else if (descriptor.getAutoColumnsDescription() != null) {
			
			// Unlike the alignment, spacing, indent, auto-fill and color properties, the allowed
			// type set here has no AutoG5Type, so only a single column description type is listed.
			properties.put(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getAutoColumnsDescription(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(MatrixGroupColumnG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedAutoRowsDescription() != null) {
					properties.put(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM, iResolvedValues.getResolvedAutoRowsDescription());
				} else if (descriptor.getAutoRowsDescription() != null) {
			
			// Counterpart of the column description: only the row type is allowed, with no auto
			// alternative.
			properties.put(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getAutoRowsDescription(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(MatrixGroupRowG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedVerticalIndent() != null) {
					properties.put(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedVerticalIndent());
				} else if (descriptor.getVerticalIndent() != null) {
			
			// Vertical indent shares the indent-size-or-auto type set used by the spacing
			// properties.
			properties.put(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getVerticalIndent(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedHorizontalIndent() != null) {
					properties.put(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, iResolvedValues.getResolvedHorizontalIndent());
				} else if (descriptor.getHorizontalIndent() != null) {
			
			// Mirrors the vertical indent with the horizontal term and getter.
			properties.put(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getHorizontalIndent(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedBackgroundColor() != null) {
					properties.put(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM, iResolvedValues.getResolvedBackgroundColor());
				} else if (descriptor.getBackgroundColor() != null) {
			
			// The background color may be a color value or auto.
			properties.put(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getBackgroundColor(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedColumns() != null) {
					properties.put(MatrixGroupConstants.COLUMNS_PROPERTY_TERM, iResolvedValues.getResolvedColumns());
				} else if (descriptor.getColumns() != null) {
			
			// Columns are an array whose elements are column descriptions, in contrast to the
			// single column description accepted by the auto-columns property.
			properties.put(MatrixGroupConstants.COLUMNS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getColumns(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.COLUMNS_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MatrixGroupColumnG5Type.INSTANCE))),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
				if (iResolvedValues.getResolvedRows() != null) {
					properties.put(MatrixGroupConstants.ROWS_PROPERTY_TERM, iResolvedValues.getResolvedRows());
				} else if (descriptor.getRows() != null) {
			
			// Rows are an array of row descriptions, matching the columns property above.
			properties.put(MatrixGroupConstants.ROWS_PROPERTY_TERM, services.produceValueMetadataOrImplicitDefault(descriptor.getRows(),
				descriptor,
 				descriptor.eClass().getEStructuralFeature(MatrixGroupConstants.ROWS_PROPERTY_TERM.en()), 
 				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(MatrixGroupRowG5Type.INSTANCE))),
 				Collections.singleton(EnvironmentTypes.WEB_CLIENT),
 				DataBindingsPolicy.allowed()));
		}
		
		
			// Group properties are added after the matrix ones. If the group producer puts a term
			// that is already present, Map.put replaces its value but keeps its original position.
			GroupRtMetadataProducer.fillPropertyMap(properties, componentDescriptor, services, resolvedValues);
	}
	
	@Override
	public final Set<Term> getPropertiesNames() {
		// Insertion-ordered set, so the names come out in the order fillPropertiesNames adds them.
		Set<Term> properties = new LinkedHashSet<Term>();
		fillPropertiesNames(properties);
		return properties;
	}
	
	/**
	 * Lists the same twelve terms, in the same order, that fillPropertyMap may put, whether or not
	 * a given component has a value for them.
	 */
	public static void fillPropertiesNames(Set<Term> names) {
		names.add(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM);
		names.add(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM);
		names.add(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM);
		names.add(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM);
		names.add(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM);
		names.add(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM);
		names.add(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM);
		names.add(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM);
		names.add(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM);
		names.add(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM);
		names.add(MatrixGroupConstants.COLUMNS_PROPERTY_TERM);
		names.add(MatrixGroupConstants.ROWS_PROPERTY_TERM);
		
		// Group names are appended last; a LinkedHashSet ignores duplicates, so a term added above
		// keeps its earlier position.
		GroupRtMetadataProducer.fillPropertiesNames(names);
	}
	
	@Override
	public final Set<Term> getEventsNames() {
		Set<Term> events = new LinkedHashSet<Term>();
		fillEventsNames(events);
		return events;
	}
	
	/**
	 * No matrix-specific events are added; the set is filled entirely by the group producer.
	 */
	public static void fillEventsNames(Set<Term> names) {
		
		GroupRtMetadataProducer.fillEventsNames(names);
	}
	
	@Override
	public final Map<String, String> getInheritedSystemEvents(UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Keys and values are plain strings here, unlike the Term-keyed property map.
		Map<String, String> events = new LinkedHashMap<String, String>();
		fillEventMap(events, componentDescriptor, services);
		return events;
	}
	
	public static void fillEventMap(Map<String, String> events, UiComponentInstance componentDescriptor,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		
		// Same descriptor type check as fillPropertyMap, with IllegalStateException and no
		// message, and null rejected too.
		if (!(componentDescriptor instanceof MatrixGroupInstance)) {
			throw new IllegalStateException();
		}
		
		MatrixGroupInstance descriptor = (MatrixGroupInstance) componentDescriptor;
		
			
			// The original, uncast descriptor is passed on, and the group producer fills the whole
			// event map.
			GroupRtMetadataProducer.fillEventMap(events, componentDescriptor, services);
	}
	
	@Override
	public final Set<UiComponentContextualProperty> getContextualProps(UiComponentInstance componentDescriptor) {
		// Insertion-ordered set, filled solely through the group producer.
		Set<UiComponentContextualProperty> props = new LinkedHashSet<UiComponentContextualProperty>();
		fillContextualProps(props, componentDescriptor);
		return props;
	}
	
	/**
	 * Unlike the property and event fill methods, this one performs no descriptor type check
	 * before delegating.
	 */
	public static void fillContextualProps(Set<UiComponentContextualProperty> props,
		UiComponentInstance componentDescriptor) {
		
			// Whatever contextual properties the group producer contributes are the complete
			// result for a matrix group.
			GroupRtMetadataProducer.fillContextualProps(props, componentDescriptor);
	}
	

}
