/*
 * Declares the data reading options type as one shared instance, naming it with two names in the
 * readable stream's namespace and identifying it by a fixed id string that differs from the
 * reader's.
 */
package com.e1c.g5rt.appliedobjects.datareader.common;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * An applied object "Settings of data reading".
 *
 */
public final class DataReaderOptionsG5Type extends G5SimpleType{
	private static final QNames TYPE_NAME =
		QNames.create(ReadableStreamG5Type.STD_INPUTOUTPUT, "DataReaderOptions", "НастройкиЧтенияДанных"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final DataReaderOptionsG5Type INSTANCE = new DataReaderOptionsG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::DataReaderOptions";
	}

}
