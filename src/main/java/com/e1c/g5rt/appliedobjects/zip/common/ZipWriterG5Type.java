/*
 * Simple type ZipWriter / ЗаписьZip in the Archiving namespace, available only as the singleton
 * INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ZipWriterG5Type extends G5SimpleType
{
	public static final ZipWriterG5Type INSTANCE = new ZipWriterG5Type();
	private static final QNames TYPE_NAME = QNames.create(ZipReaderG5Type.STD_ARCHIVING, "ZipWriter",
			"ЗаписьZip");

	/**
	 * Private so that INSTANCE stays the only object.
	 */
	private ZipWriterG5Type()
	{
	}

	@Override
	public String getUniqueId()
	{
		return "ZipWriter";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
