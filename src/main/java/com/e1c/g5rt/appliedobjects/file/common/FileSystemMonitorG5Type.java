/*
 * Describes the FileSystemMonitor type (МониторФайловойСистемы) in the Files namespace, with the
 * unique id "Std::Files::FileSystemMonitor". Its base types come from CloseableG5Type, which
 * places the monitor among the closeable types.
 */
package com.e1c.g5rt.appliedobjects.file.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Монитор Файловой Системы
 */
public final class FileSystemMonitorG5Type extends G5SimpleType
{

	public static final FileSystemMonitorG5Type INSTANCE = new FileSystemMonitorG5Type();;

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::Files::FileSystemMonitor";
	}

	private static final QNames TYPE_NAME =
		QNames.create(FileG5Type.STD_INPUTOUTPUT_FILES, "FileSystemMonitor", "МониторФайловойСистемы");

	private FileSystemMonitorG5Type()
	{
	}

	/**
	 * The base set is CloseableG5Type's, not an exception base like the two exception types here.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.typeSet();
	}

}
