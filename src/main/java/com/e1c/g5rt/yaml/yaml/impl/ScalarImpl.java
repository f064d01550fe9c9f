/*
 * A single text value plus the quotation kind that decides how toString writes it.
 */
package com.e1c.g5rt.yaml.yaml.impl;

import com.e1c.g5rt.yaml.yaml.QuotationKind;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.YamlPackage;

import org.eclipse.emf.ecore.EClass;

public class ScalarImpl extends SequenceItemImpl implements Scalar
{
	protected ScalarImpl()
	{
	}

	@Override
	protected EClass eStaticClass()
	{
		return YamlPackage.Literals.SCALAR;
	}

	@Override
	public String getValue()
	{
		return (String)eGet( YamlPackage.Literals.SCALAR__VALUE, true );
	}

	@Override
	public void setValue( String value )
	{
		eSet( YamlPackage.Literals.SCALAR__VALUE, value );
	}

	@Override
	public QuotationKind getQuotation()
	{
		return (QuotationKind)eGet( YamlPackage.Literals.SCALAR__QUOTATION, true );
	}

	@Override
	public void setQuotation( QuotationKind value )
	{
		eSet( YamlPackage.Literals.SCALAR__QUOTATION, value );
	}

	@Override
	public String toString()
	{
		QuotationKind quotation = getQuotation();
		// Single quotes are escaped by doubling, so it's becomes 'it''s'.
		if( quotation == QuotationKind.SINGLE )
			return '\'' + getValue().replace( "'", "''" ) + '\''; //$NON-NLS-1$ //$NON-NLS-2$
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again: a"b\c becomes "a\"b\\c".
		if( quotation == QuotationKind.DOUBLE )
			return '"' + getValue().replace( "\\", "\\\\" ).replace( "\"", "\\\"" ) + '"'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// AUTO_DOUBLE, AUTO_SINGLE, NONE and an unset kind all write the value unchanged.
		return getValue();
	}
}
