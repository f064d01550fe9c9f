/*
 * Declares the data reader type as one shared instance whose two qualified names sit in the same
 * namespace as the readable stream type, with a fixed unique id string.
 */
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class DataReaderG5Type extends G5SimpleType {
	private static final QNames TYPE_NAME = QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "DataReader", "ЧтениеДанных");
	public static final DataReaderG5Type INSTANCE = new DataReaderG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::DataReader";
	}

}
