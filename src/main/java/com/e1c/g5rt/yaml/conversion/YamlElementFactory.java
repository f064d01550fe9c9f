package com.e1c.g5rt.yaml.conversion;

import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.conversion.ValueConverterException;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.parser.DefaultEcoreElementFactory;

/**
 * Builds the YAML model while parsing and records, for each scalar value, how it was quoted in
 * the source: a double or single quote gives DOUBLE or SINGLE, anything else NONE.
 */
public class YamlElementFactory
	extends DefaultEcoreElementFactory
{
	@Override
	public void set( EObject object, String feature, Object value, String ruleName, INode node )
		throws ValueConverterException
	{
		super.set( object, feature, value, ruleName, node );
		if( object instanceof Scalar && YamlPackage.Literals.SCALAR__VALUE.getName().equals( feature ) )
			( (Scalar)object ).setQuotation( quotationOf( node ) );
	}

	private static QuotationKind quotationOf( INode node )
	{
		String text = node == null ? "" : node.getText().trim(); //$NON-NLS-1$
		if( text.startsWith( "\"" ) ) //$NON-NLS-1$
			return QuotationKind.DOUBLE;
		if( text.startsWith( "'" ) ) //$NON-NLS-1$
			return QuotationKind.SINGLE;
		return QuotationKind.NONE;
	}
}
