/*
 * Simple type ZipEntry / ЭлементZip in the Archiving namespace, available only as the singleton
 * INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class ZipEntryG5Type extends G5SimpleType
{
	public static final ZipEntryG5Type INSTANCE = new ZipEntryG5Type();
	private static final QNames TYPE_NAME = QNames.create(ZipReaderG5Type.STD_ARCHIVING, "ZipEntry",
			"ЭлементZip");

	/**
	 * Private so that INSTANCE stays the only object.
	 */
	private ZipEntryG5Type()
	{
	}

	@Override
	public String getUniqueId()
	{
		return "ZipEntry";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
