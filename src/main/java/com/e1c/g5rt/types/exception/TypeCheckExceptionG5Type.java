/*
 * Describes the language's type-check exception type as one shared instance with a two-language
 * qualified name and a fixed unique id. It returns ExceptionG5Type's type set as its base types,
 * so it counts as a kind of the general exception type.
 */
package com.e1c.g5rt.types.exception;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;
import java.util.Set;

/**
 * The type of the exceptions that TypeCheckG5Exception stands for.
 */
public final class TypeCheckExceptionG5Type extends G5SimpleType {
	private static final long serialVersionUID = 1L;

	public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD, "TypeCheckException", "ИсключениеПроверкиТипа"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final TypeCheckExceptionG5Type INSTANCE = new TypeCheckExceptionG5Type();

	private TypeCheckExceptionG5Type() {
	}

	/**
	 * Exposes this type as a set through the shared instance's asTypeSet().
	 */
	public static G5TypeSet typeSet() {
		return INSTANCE.asTypeSet();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::TypeCheckException"; //$NON-NLS-1$
	}

	/**
	 * The base is the general exception type, so this type is accepted wherever that type is
	 * expected.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
