/*
 * Creates the yaml model objects. init prefers the factory already registered for the package's
 * namespace URI and builds a new one otherwise. create maps an EClass to its implementation by
 * classifier id, while createFromString and convertToString turn QuotationKind values into and out
 * of their literals. The Impl constructors are protected, so other packages get instances through
 * this factory unless they subclass.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.Directive;
import com.e1c.g5rt.yaml.yaml.Document;
import com.e1c.g5rt.yaml.yaml.FlowMap;
import com.e1c.g5rt.yaml.yaml.FlowSequence;
import com.e1c.g5rt.yaml.yaml.GlobalTag;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Model;
import com.e1c.g5rt.yaml.yaml.MultilineString;
import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.e1c.g5rt.yaml.yaml.SequenceItem;
import com.e1c.g5rt.yaml.yaml.TagDirective;
import com.e1c.g5rt.yaml.yaml.ValueTag;
import com.e1c.g5rt.yaml.yaml.WrongSequenceItem;
import com.e1c.g5rt.yaml.yaml.YamlDirective;
import com.e1c.g5rt.yaml.yaml.YamlFactory;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class YamlFactoryImpl extends EFactoryImpl implements YamlFactory
{
	/**
	 * Looks the factory up in the global EPackage registry. A registry failure, or a registered
	 * object that is not a YamlFactory and so makes the cast throw, is logged, and the method
	 * falls back to a new instance that is not registered here.
	 */
	public static YamlFactory init()
	{
		try
		{
			YamlFactory theFactory = (YamlFactory)EPackage.Registry.INSTANCE.getEFactory( YamlPackage.eNS_URI );
			if( theFactory != null )
				return theFactory;
		}
		catch( Exception exception )
		{
			EcorePlugin.INSTANCE.log( exception );
		}
		return new YamlFactoryImpl();
	}

	@Override
	public EObject create( EClass eClass )
	{
		// Each known classifier id yields a new, empty object, and an id with no case throws
		// IllegalArgumentException.
		switch( eClass.getClassifierID() )
		{
			case YamlPackage.MODEL: return createModel();
			case YamlPackage.DIRECTIVE: return createDirective();
			case YamlPackage.YAML_DIRECTIVE: return createYamlDirective();
			case YamlPackage.TAG_DIRECTIVE: return createTagDirective();
			case YamlPackage.GLOBAL_TAG: return createGlobalTag();
			case YamlPackage.DOCUMENT: return createDocument();
			case YamlPackage.MAPPING: return createMapping();
			case YamlPackage.KEY_VALUE_PAIR: return createKeyValuePair();
			case YamlPackage.SCALAR: return createScalar();
			case YamlPackage.SEQUENCE: return createSequence();
			case YamlPackage.SEQUENCE_ITEM: return createSequenceItem();
			case YamlPackage.WRONG_SEQUENCE_ITEM: return createWrongSequenceItem();
			case YamlPackage.FLOW_SEQUENCE: return createFlowSequence();
			case YamlPackage.FLOW_MAP: return createFlowMap();
			case YamlPackage.MULTILINE_STRING: return createMultilineString();
			case YamlPackage.VALUE_TAG: return createValueTag();
			default:
				throw new IllegalArgumentException( "The class '" + eClass.getName() + "' is not a valid classifier" );
		}
	}

	@Override
	public Object createFromString( EDataType eDataType, String initialValue )
	{
		// QUOTATION_KIND is the only data type handled. Its literal is matched case-sensitively,
		// so "DOUBLE" gives DOUBLE while "double" or null throws.
		switch( eDataType.getClassifierID() )
		{
			case YamlPackage.QUOTATION_KIND:
			{
				QuotationKind result = QuotationKind.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			default:
				throw new IllegalArgumentException( "The datatype '" + eDataType.getName() + "' is not a valid classifier" );
		}
	}

	@Override
	public String convertToString( EDataType eDataType, Object instanceValue )
	{
		switch( eDataType.getClassifierID() )
		{
			// A null value stays null. Any other value is written through toString, which gives
			// the literal createFromString accepts, so the two round-trip.
			case YamlPackage.QUOTATION_KIND:
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException( "The datatype '" + eDataType.getName() + "' is not a valid classifier" );
		}
	}

	/**
	 * Each create method returns a fresh node; nothing is cached or shared between calls.
	 */
	@Override
	public Model createModel()
	{
		return new ModelImpl();
	}

	@Override
	public Directive createDirective()
	{
		return new DirectiveImpl();
	}

	@Override
	public YamlDirective createYamlDirective()
	{
		return new YamlDirectiveImpl();
	}

	@Override
	public TagDirective createTagDirective()
	{
		return new TagDirectiveImpl();
	}

	@Override
	public GlobalTag createGlobalTag()
	{
		return new GlobalTagImpl();
	}

	@Override
	public Document createDocument()
	{
		return new DocumentImpl();
	}

	@Override
	public Mapping createMapping()
	{
		return new MappingImpl();
	}

	@Override
	public KeyValuePair createKeyValuePair()
	{
		return new KeyValuePairImpl();
	}

	@Override
	public Scalar createScalar()
	{
		return new ScalarImpl();
	}

	@Override
	public Sequence createSequence()
	{
		return new SequenceImpl();
	}

	@Override
	public SequenceItem createSequenceItem()
	{
		return new SequenceItemImpl();
	}

	@Override
	public WrongSequenceItem createWrongSequenceItem()
	{
		return new WrongSequenceItemImpl();
	}

	@Override
	public FlowSequence createFlowSequence()
	{
		return new FlowSequenceImpl();
	}

	@Override
	public FlowMap createFlowMap()
	{
		return new FlowMapImpl();
	}

	@Override
	public MultilineString createMultilineString()
	{
		return new MultilineStringImpl();
	}

	@Override
	public ValueTag createValueTag()
	{
		return new ValueTagImpl();
	}

	/**
	 * Casts the EPackage this factory belongs to.
	 */
	@Override
	public YamlPackage getYamlPackage()
	{
		return (YamlPackage)getEPackage();
	}
}
