/*
 * Holds the stable string codes attached to validation errors, so that callers can match a problem
 * by its code rather than by its message.
 */
package com.e1c.g5rt.xbsl.language.validation;

/**
 * Codes of the syntax errors the XBSL validator reports.
 */
public enum BslSyntaxErrorCode
{
	/** A keyword written in capitals; keywords are written in lower case. */
	UPPERCASE_KW_CODE( "bsl.syntax.uppercaseKeyword" ); //$NON-NLS-1$

	private final String code;

	BslSyntaxErrorCode( String code )
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}
}
