/*
 * Simple type ZipFile / ФайлZip in the Archiving namespace, available only as the singleton
 * INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ZipFileG5Type extends G5SimpleType
{
	public static final ZipFileG5Type INSTANCE = new ZipFileG5Type();
	private static final QNames TYPE_NAME = QNames.create(ZipReaderG5Type.STD_ARCHIVING, "ZipFile",
			"ФайлZip");

	/**
	 * Private so that INSTANCE stays the only object.
	 */
	private ZipFileG5Type()
	{
	}

	@Override
	public String getUniqueId()
	{
		return "ZipFile";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
