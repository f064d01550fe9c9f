/*
 * Builds runtime metadata for a standard table column instance from its design-time descriptor,
 * and hands the inherited table column properties and events to
 * TableColumnInstanceRtMetadataProducer.INSTANCE. validate runs the column-specific validator
 * first and then the base producer's validation. fillPropertyMap takes each column property from
 * the container made by createResolvedValuesContainer. When that container holds nothing for a
 * property, it converts the raw descriptor value through the produce-time services instead.
 * fillEventMap copies the click handler. The casts in these methods require the descriptor to be a
 * StandardTableColumnInstance and the value containers to be StandardTableColumnResolvedValues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseUiComponentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableColumnKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation.StandardTableColumnValidator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.StandardTableColumnInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.StopInDumpHash;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Метаданные для экземпляров компоненов
 */
@StopInDumpHash
public final class StandardTableColumnInstanceRtMetadataProducer
		extends BaseUiComponentInstanceRtMetadataProducer 
{

    /**
     * Единственный экземпляр
     */
    public static final StandardTableColumnInstanceRtMetadataProducer INSTANCE = new StandardTableColumnInstanceRtMetadataProducer();

    /**
     * Конструктор
     */
    protected StandardTableColumnInstanceRtMetadataProducer()
    {
    }

    @Override
    public QNames getProducedTypeName()
    {
        return StandardTableColumnG5Type.TYPE_QNAMES;
    }

    /**
     * Returns a new, empty container on each call. fillPropertyMap reads it through its typed
     * getters, and validate and fillPropertyMap cast to this class, so a container of any other
     * class fails there with ClassCastException.
     */
    @Override
    public IResolvedPropertyValues createResolvedValuesContainer()
    {
    	return new StandardTableColumnResolvedValues();
    }

    @Override
    public void validate(
            UiComponentInstance descriptor,
            Collection<? extends IEnvironmentType> environments,
            DataBindingsPolicy dataBindingsPolicy,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
            IResolvedPropertyValues resolvedInDescriptionValues,
            IResolvedPropertyValues resolvedValues)
    {
        // Each of these casts throws ClassCastException for any other class; a null reference
        // passes the cast unchanged.
        final StandardTableColumnInstance iDescriptor = (StandardTableColumnInstance)descriptor;
        StandardTableColumnResolvedValues iResolvedValues = (StandardTableColumnResolvedValues)resolvedValues;
        StandardTableColumnResolvedValues iResolvedValuesFromDescr = (StandardTableColumnResolvedValues)resolvedInDescriptionValues;

        // Валидация возможных свойств текущего класса
        StandardTableColumnValidator.validate(iDescriptor, environments, dataBindingsPolicy, services, iResolvedValues, false);

        // Валидация возможных свойств базового класса
        TableColumnInstanceRtMetadataProducer.INSTANCE.validate(descriptor, environments, dataBindingsPolicy, services, iResolvedValuesFromDescr, iResolvedValues);
    }

	/**
	 * Each column property follows one rule. A value already in the resolved container is put as
	 * is. Otherwise a non-null descriptor value is converted by
	 * produceValueMetadataOrImplicitDefault, restricted to the web client environment with data
	 * bindings allowed and a fixed set of accepted types. When both are null the key is left out
	 * of the map. For example, a column with only a Presentation string set gets that string
	 * converted against String or Auto.
	 */
	@Override
	public void fillPropertyMap(
			Map<Term, IValueRtMetadata> properties,
			final UiComponentInstance descriptor,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			final IResolvedPropertyValues resolvedValues)
	{
		final StandardTableColumnInstance iDescriptor = (StandardTableColumnInstance)descriptor;
		final StandardTableColumnResolvedValues iResolvedValues = (StandardTableColumnResolvedValues)resolvedValues;

        // получаем сами себя
	    final G5GenType componentType = iDescriptor.getG5Type().getGenericBase(StandardTableColumnG5Type.INSTANCE);

	    // The Value property accepts whatever the column's generic ValueType argument is bound to,
	    // read from the descriptor's type viewed as a StandardTableColumnG5Type.
	    final G5TypeSet genParamValueType = G5TypeSet.typeSet(componentType.typeArg("ValueType"));
	    
	    G5TypeSet.typeSet(componentType.typeArg("DataType"));
	    
		IValueRtMetadata resolved;
		Object value;
		
		// Every block below reassigns both resolved and value before testing them, so nothing
		// carries over from one property to the next.
		resolved = iResolvedValues.getResolvedLink();
		value = iDescriptor.getLink();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.LINK_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The model feature is looked up by the term's English name, so the descriptor's
			// feature must carry that exact name. Link accepts a string, an entity key or
			// Undefined.
			properties.put(
					StandardTableColumnConstants.LINK_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.LINK_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									StringG5Type.INSTANCE, 
									EntityKeyG5Type.INSTANCE, 
									UndefinedG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		// Kind, HandleClick, MaxHeightInRows, PictureShape, InformationConnotation, Presentation
		// and Color each accept Auto besides their own type, while Link and Image accept Undefined
		// instead.
		resolved = iResolvedValues.getResolvedKind();
		value = iDescriptor.getKind();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.KIND_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.KIND_PROPERTY_TERM, 
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.KIND_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									TableColumnKindG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedHandleClick();
		value = iDescriptor.getHandleClick();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.HANDLECLICK_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									BooleanG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedMaxHeightInRows();
		value = iDescriptor.getMaxHeightInRows();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.MAXHEIGHTINROWS_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									NumberG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedImage();
		value = iDescriptor.getImage();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.IMAGE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// Image accepts a binary object reference or Undefined.
			properties.put(
					StandardTableColumnConstants.IMAGE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.IMAGE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									BinaryObjectReferenceG5Type.INSTANCE, 
									UndefinedG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedPictureShape();
		value = iDescriptor.getPictureShape();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.PICTURESHAPE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									ShapeG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedInformationConnotation();
		value = iDescriptor.getInformationConnotation();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									InformationConnotationG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedPresentation();
		value = iDescriptor.getPresentation();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.PRESENTATION_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									StringG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}

		resolved = iResolvedValues.getResolvedColor();
		value = iDescriptor.getColor();
		if (resolved != null)
		{
			properties.put(StandardTableColumnConstants.COLOR_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			properties.put(
					StandardTableColumnConstants.COLOR_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.COLOR_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(
									ColorG5Type.INSTANCE, 
									AutoG5Type.INSTANCE
							),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
		}
		
		
        resolved = iResolvedValues.getResolvedValue();
        value = iDescriptor.getValue();
        if (resolved != null)
        {
        	properties.put(StandardTableColumnConstants.VALUE_PROPERTY_TERM, resolved);
        }
        else if (value != null)
        {
			// Unlike the other properties, the accepted type set here is not fixed. It is derived
			// from the column's ValueType argument computed at the start of the method.
			properties.put(
					StandardTableColumnConstants.VALUE_PROPERTY_TERM,
					services.produceValueMetadataOrImplicitDefault(
							value, 
							iDescriptor, 
							iDescriptor.eClass().getEStructuralFeature(StandardTableColumnConstants.VALUE_PROPERTY_TERM.en()),
							G5TypeSet.typeSet(genParamValueType),
							Collections.singleton(EnvironmentTypes.WEB_CLIENT),
							DataBindingsPolicy.allowed()
					)	
			);
        }
        
        // Inherited table column properties are filled last, into the same map and from the same
        // resolved container.
        TableColumnInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(properties, descriptor, services, resolvedValues);
	}

    /**
     * Implicit values come entirely from the base table column producer; no column-specific
     * property is added here.
     */
    @Override
    public void fillPropertyMapForImplicitValue(
    		Map<Term, IValueRtMetadata> properties,
    		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
    {
    	TableColumnInstanceRtMetadataProducer.INSTANCE.fillPropertyMapForImplicitValue(properties, services);
    }

    
    @Override
    public void fillEventMap(
        Map<String, String> events,
        UiComponentInstance descriptor)
    {
        final StandardTableColumnInstance iDescriptor = (StandardTableColumnInstance)descriptor;

	    // The event is keyed by the English name of the OnClick term and maps to the handler value
	    // held by the descriptor. With no handler set, no key is added.
	    if (iDescriptor.getOnClick() != null)
        {
            events.put(StandardTableColumnConstants.ONCLICK_EVENT_TERM.en(), iDescriptor.getOnClick().getValue());
        }
        // Inherited table column events are then added to the same map.
        TableColumnInstanceRtMetadataProducer.INSTANCE.fillEventMap(events, descriptor);
    }
    
}
