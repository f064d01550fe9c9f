/*
 * Builds runtime metadata for a matrix group component. A shared instance supplies a
 * matrix-specific resolved-values container, and that same container comes back into validate and
 * fillPropertyMap, which cast to it. fillPropertyMap writes twelve matrix properties into the
 * property map. For each one it prefers a value already resolved in the container and otherwise
 * produces metadata from the descriptor's own value for the web client. Validation, implicit-value
 * filling, event filling and the common group properties are handed to the shared group producer,
 * so matrix groups follow group behaviour for everything outside these twelve properties.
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
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Создает метамодель для {@link MatrixGroupInstance}.
 *
 */

@StopInDumpHash
public final class MatrixGroupInstanceRtMetadataProducer
		extends BaseUiComponentInstanceRtMetadataProducer
{

	/**
	 * Shared instance used in place of new objects; the class declares no instance fields of its
	 * own, so one object can serve every descriptor.
	 */
	public static final MatrixGroupInstanceRtMetadataProducer INSTANCE =
			new MatrixGroupInstanceRtMetadataProducer();

	/**
	 * Since the class is final, protected access only lets code in this package create instances
	 * beyond INSTANCE.
	 */
	protected MatrixGroupInstanceRtMetadataProducer()
	{
		super();
    }

	@Override
	public QNames getProducedTypeName() {
		// Reports the matrix group type name rather than the group type, even though validation,
		// events and common properties are delegated to the group producer.
		return MatrixGroupG5Type.TYPE_QNAMES;
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// validate and fillPropertyMap cast the containers they receive to this class, so a
		// container of any other class reaching them raises ClassCastException there.
		return new MatrixGroupResolvedValues();
	}

	/**
	 * Adds no matrix-specific checks; it only narrows the container types before handing
	 * everything to the group validator.
	 */
	@Override
	public void validate(final UiComponentInstance descriptor,
			final Collection<? extends IEnvironmentType> environments,
			final DataBindingsPolicy dataBindingsPolicy,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, 
			final IResolvedPropertyValues resolvedInDescriptionValues, 
			final IResolvedPropertyValues resolvedValues)
	{
		// Проверка делегируется GroupInstanceRtMetadataProducer.
		// В данном случае используется специфический контейнер для
		// вычисленных значений.
		final MatrixGroupResolvedValues iResolvedValues = 
				(MatrixGroupResolvedValues) resolvedValues;
		// Both casts run before delegation, so a container of another class fails here rather than
		// inside the group validator; a null container passes the cast unchanged.
		final MatrixGroupResolvedValues iResolvedValuesFromDescr = 
				(MatrixGroupResolvedValues) resolvedInDescriptionValues;
		
		// Arguments keep the group producer's order, with description-level values before resolved
		// values. MatrixGroupResolvedValues extends GroupResolvedValues, so the group validator
		// can work on the matrix container directly.
		GroupInstanceRtMetadataProducer.INSTANCE.validate(descriptor, 
				environments, dataBindingsPolicy, services, 
				iResolvedValuesFromDescr, iResolvedValues);
		
	}

	/**
	 * Writes only entries that have a value, so the map may end up with fewer than the twelve
	 * matrix keys.
	 */
	@Override
	public void fillPropertyMap(final Map<Term, IValueRtMetadata> properties,
			final UiComponentInstance descriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, 
			final IResolvedPropertyValues resolvedValues)
	{
		// Cast needed to reach the matrix getters; a descriptor that is not a MatrixGroupInstance
		// raises ClassCastException before anything is written to the map.
		final MatrixGroupInstance iDescriptor = (MatrixGroupInstance)descriptor;
		// В данном случае используется специфический контейнер для вычисленных 
		// значений.
		final MatrixGroupResolvedValues iResolvedValues = 
				(MatrixGroupResolvedValues) resolvedValues;  
		// Every property block below follows one rule. A resolved value from the container wins;
		// otherwise a non-null descriptor value is converted; if both are null no entry is written
		// and the key stays absent. Example: with the resolved alignment null and the descriptor
		// alignment set, the entry is produced for the web client only, with data bindings
		// allowed.
		IValueRtMetadata resolved = iResolvedValues.getResolvedContentVerticalAlign();
		Object value = iDescriptor.getContentVerticalAlign();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The structural feature is looked up by the term's English name, so the model feature
			// must carry exactly that name. The type set admits a vertical alignment or the
			// automatic value.
			properties.put(MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedContentHorizontalAlign();
		value = iDescriptor.getContentHorizontalAlign();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.CONTENTHORIZONTALALIGN_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		// Both item spacings and both indents below share the indent-size type, with the automatic
		// value as the alternative.
		resolved = iResolvedValues.getResolvedVerticalItemsSpacing();
		value = iDescriptor.getVerticalItemsSpacing();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.VERTICALITEMSSPACING_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedHorizontalItemsSpacing();
		value = iDescriptor.getHorizontalItemsSpacing();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.HORIZONTALITEMSSPACING_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedAutoFill();
		value = iDescriptor.getAutoFill();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.AUTOFILL_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.AUTOFILL_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(MatrixGroupAutoFillG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		// Unlike the neighbouring properties, the two auto descriptions accept only a single
		// column or row description type, with no automatic alternative.
		resolved = iResolvedValues.getResolvedAutoColumnsDescription();
		value = iDescriptor.getAutoColumnsDescription();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(MatrixGroupColumnG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedAutoRowsDescription();
		value = iDescriptor.getAutoRowsDescription();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.AUTOROWSDESCRIPTION_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(MatrixGroupRowG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedVerticalIndent();
		value = iDescriptor.getVerticalIndent();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.VERTICALINDENT_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedHorizontalIndent();
		value = iDescriptor.getHorizontalIndent();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE,
									AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		// Background color accepts either a color value or the automatic value.
		resolved = iResolvedValues.getResolvedBackgroundColor();
		value = iDescriptor.getBackgroundColor();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM, resolved);
		} else if (value != null) {
			properties.put(MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.BACKGROUNDCOLOR_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		resolved = iResolvedValues.getResolvedColumns();
		value = iDescriptor.getColumns();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.COLUMNS_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Columns are typed as an array specialised to column descriptions. The element type
			// set is built first and then wrapped in the array type, again with no automatic
			// value.
			properties.put(MatrixGroupConstants.COLUMNS_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.COLUMNS_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
									G5TypeSet.typeSet(MatrixGroupColumnG5Type.INSTANCE))), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		// After this rows block, the same map, descriptor and container go to the group producer
		// for the shared group properties; it runs last, so the matrix entries are already in the
		// map when it starts.
		resolved = iResolvedValues.getResolvedRows();
		value = iDescriptor.getRows();
		if (resolved != null) {
			properties.put(MatrixGroupConstants.ROWS_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// Rows mirror columns, with the array element type set to row descriptions.
			properties.put(MatrixGroupConstants.ROWS_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(value, iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(
									MatrixGroupConstants.ROWS_PROPERTY_TERM.en()), 
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
									G5TypeSet.typeSet(MatrixGroupRowG5Type.INSTANCE))), 
							Collections.singleton(EnvironmentTypes.WEB_CLIENT), 
							DataBindingsPolicy.allowed()));
		}
		// Общие свойства группы
		GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, 
				services, resolvedValues);
	}
	
	/**
	 * No matrix-specific implicit values are added; the map is filled only by the group producer.
	 */
	@Override
	public void fillPropertyMapForImplicitValue(
			final Map<Term, IValueRtMetadata> properties,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		GroupInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(
				properties, services);
	}
	
	@Override
	public void fillEventMap(final Map<String, String> events, 
			final UiComponentInstance descriptor) 
	{
		// Events are exactly those of a plain group; the matrix group adds none here.
		GroupInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
	}
}
