/*
 * Simple type ZipReader / ЧтениеZip; it also defines STD_ARCHIVING, the Archiving namespace under
 * StdBaseNs.STD that every zip type uses for its QNames.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

public final class ZipReaderG5Type extends G5SimpleType
{
	public static final ZipReaderG5Type INSTANCE = new ZipReaderG5Type();
	/**
	 * The other zip types read this field, so loading any of them also initialises this class.
	 */
	public static final NamespaceTerm STD_ARCHIVING = StdBaseNs.STD.createInner("Archiving", "Архивация"); //$NON-NLS-1$
	private static final QNames TYPE_NAME = QNames.create(STD_ARCHIVING, "ZipReader",
			"ЧтениеZip");

	private ZipReaderG5Type()
	{
	}

	@Override
	public String getUniqueId()
	{
		return "ZipReader";
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}
}
