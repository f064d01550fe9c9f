/*
 * Reports which diagnostic codes may stem from compatibility differences and answers rename
 * lookups for types, methods and properties. Each lookup returns null here, so no replacement name
 * is ever proposed. Instances are created only within this package and keep the given
 * compatibility mode, which may be null.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDECompatibilitySupport;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDiagnosticsCollector;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EClass;

public final class IDECompatibilitySupport implements IIDECompatibilitySupport
{

	/**
	 * Constants from two enum types are reduced to their names, so equal names merge: the seven
	 * constants, with UNKNOWN_PROPERTY in both enums, yield six strings.
	 */
	private static final Set<String> POSSIBLE_DIAGNOSTIC_CODES = Set
		.of(DiagnosticCode.UNKNOWN_PROPERTY, DiagnosticCode.UNKNOWN_CONST, DiagnosticCode.UNKNOWN_TYPE,
				DiagnosticCode.UNKNOWN_METHOD, DiagnosticCode.UNKNOWN_ENUM_ITEM,
				XCoreYamlDiagnosticsCollector.Reason.UNKNOWN_PROPERTY,
				XCoreYamlDiagnosticsCollector.Reason.UNKNOWN_POLY_TYPE_VALUE)
		.stream()
		.map(Enum::name).collect(Collectors.toSet());

	@Nullable
	private final G5CompatibilityMode from;

	IDECompatibilitySupport(G5CompatibilityMode from)
	{
		this.from = from;
	}

	@Override
	public Collection<String> getPossibleCompatibilityErrorCodes()
	{
		// Each call returns the same shared set instance.
		return POSSIBLE_DIAGNOSTIC_CODES;
	}

	@Override
	public Term getUpdatedTypeName(String errorTypeName)
	{
		// Null signals that no updated name is known; every lookup overload below answers the same
		// way.
		return null;
	}

	@Override
	public Term getUpdatedMethodName(G5TypeSet sourceTypes, String errorMethodName)
	{
		return null;
	}

	@Override
	public Term getUpdatedPropertyName(G5TypeSet sourceTypes, String errorPropertyName)
	{
		return null;
	}

	@Override
	public Term getUpdatedPropertyName(EClass sourceEClass, String errorPropertyName)
	{
		return null;
	}
}
