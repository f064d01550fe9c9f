/*
 * Static design-time checks for accumulation registers. One tells whether a type spec may serve as
 * a recorder type, and one tells whether a register descriptor is of balance kind.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterKind;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;

public class AccumulationRegisterDesigntimeUtil {

	public static final int AGGREGATE_LENGTH_INCREMENT = 6;

	/**
	 * Accepts only the Undefined singleton, compared by identity, or any document reference type.
	 * Every other type spec yields false, and so does null, since both tests fail for it.
	 */
	public static boolean isValidRecorderType(G5TypeSpec type) {
		return type == UndefinedG5Type.INSTANCE || type instanceof DocumentReferenceG5ProjectType;
	}

	/**
	 * The kind is compared by identity with the enum constant. A null descriptor throws
	 * NullPointerException here.
	 */
	public static boolean isBalanceRegister(AccumulationRegisterNativeDescriptor descriptor) {
		return descriptor.getRegisterKind() == AccumulationRegisterKind.BALANCE;
	}

}
