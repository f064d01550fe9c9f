/*
 * Declares the read data result type as one shared instance in the readable stream namespace, with
 * a fixed unique id string.
 */
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class ReadDataResultG5Type extends G5SimpleType {
	private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "ReadDataResult", "РезультатЧтенияДанных");
	public static final ReadDataResultG5Type INSTANCE = new ReadDataResultG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::ReadDataResult";
	}

	/**
	 * Unlike the reader and options types, this type reports CloseableG5Type.typeSet() as its base
	 * types instead of inheriting the default.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return CloseableG5Type.typeSet();
	}

}
