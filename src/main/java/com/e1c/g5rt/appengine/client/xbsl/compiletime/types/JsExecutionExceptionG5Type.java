/*
 * Defines a simple type named JsExecutionException / ИсключениеВыполненияJs in the HTML-embedding
 * interface namespace. Its base types come from ExceptionG5Type, so it sits in the type hierarchy
 * as an exception type, and @TSTypeMap links it to a TypeScript class and type value.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
		tsValueClass = "JsExecutionG5Exception", //$NON-NLS-1$
		tsTypeValue = "jsExecutionExceptionG5Type", //$NON-NLS-1$
		tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions" //$NON-NLS-1$
		, tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions" //$NON-NLS-1$
		)
public final class JsExecutionExceptionG5Type extends G5SimpleType
{
	public static final JsExecutionExceptionG5Type INSTANCE = new JsExecutionExceptionG5Type();

	/**
	 * Instance field, not static, so each instance holds its own QNames; only INSTANCE is created
	 * here.
	 */
	QNames TYPE_NAME = QNames.create(
		StdInterfaceNs.STD_INTERFACE_HTML_EMBEDDING //
		, "JsExecutionException" //$NON-NLS-1$
		, "ИсключениеВыполненияJs"); //$NON-NLS-1$

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// Fixed identifier string, independent of the localized names in TYPE_NAME.
		return "Std::JsExecutionException"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Delegates to ExceptionG5Type.typeSet() instead of listing bases here, so the base set
		// follows that type.
		return ExceptionG5Type.typeSet();
	}
}
