/*
 * Describes the validation exception type in the standard namespace as a simple type. Its base
 * types come from ExceptionG5Type.typeSet(), which places it under the exception hierarchy. A
 * single INSTANCE is exposed, and its identity is given by the fixed names and unique id below.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
		tsValueClass = "ValidationG5Exception",
		tsTypeValue = "validationExceptionG5Type",
		tsValueClassPackage = "Runtime/Contexts/StdLib/ValidationG5Exception",
		tsTypeValuePackage = "Runtime/Contexts/StdLib/ValidationG5Exception")
public final class ValidationExceptionG5Type extends G5SimpleType {
	public static final ValidationExceptionG5Type INSTANCE = new ValidationExceptionG5Type();
	public static final QNames NAMES = QNames.create(StdBaseNs.STD, "ValidationException", "ИсключениеВалидации");

	private ValidationExceptionG5Type() {

	}

	@Override
	public String getUniqueId() {
		// The stable id is a literal here rather than a constant, as it is in the structure types.
		return "Std::ValidationException";
	}

	@Override
	public QNames getQNames() {
		return NAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
