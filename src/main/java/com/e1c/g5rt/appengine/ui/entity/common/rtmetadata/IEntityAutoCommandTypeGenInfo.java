/*
 * Runtime metadata for generating an entity's automatic commands, holding the command kind and its
 * localized names. getPath overrides the inherited path so that each kind gets its own sibling
 * path under the same parent.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

/**
 * Метадата для генерации автоматических команд
 */
@RtMetadata("ITypeGenInfoForEntityAutoCommand")
public interface IEntityAutoCommandTypeGenInfo extends ITypeGenInfoForProjectElement
{
	/**
	 * Each constant serializes under a name equal to its own constant name.
	 */
	public enum Kind implements ISerializableEnum
	{
		OPEN_LIST("OPEN_LIST"),
		CREATE_ITEM("CREATE_ITEM");
		
		private final String serializationName;

		Kind(String serializationName)
		{
			this.serializationName = serializationName;
		}

		@Override
		public String getSerializationName() {
			return serializationName;
		}
	}

	/**
	 * Тип автоматической команды
	 */
	@RtMetadataField
	public Kind kind();
	
	@RtMetadataField public Term commandNames();

	@Override
	default public RtMetadataPath getPath() {
		RtMetadataPath defaultPath = ITypeGenInfoForProjectElement.super.getPath();
		String lastSegment = defaultPath.getLastSegment();
		// The path uses the ordinal, so reordering the constants changes the generated paths; for
		// a last segment "Orders", CREATE_ITEM yields "Orders_AutoCommands_1".
		return defaultPath.getParent().createChildPath(lastSegment + "_AutoCommands_" + kind().ordinal());
	}
}
