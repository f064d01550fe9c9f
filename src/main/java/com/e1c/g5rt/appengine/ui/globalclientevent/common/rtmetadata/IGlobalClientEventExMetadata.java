package com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Gives parameters() the narrower element type IParameterInfoEx, so callers can read default
 * values without casting.
 */
@RtMetadata(IGlobalClientEventExMetadata.MD_CLASS_KEY)
public interface IGlobalClientEventExMetadata
		extends
		IGlobalClientEventMetadata
{

	/**
	 * Differs from the parent's MD_CLASS_KEY, so the two metadata kinds carry separate keys.
	 */
	final String MD_CLASS_KEY = "IGlobalClientEventExMetadata";

	/**
	 * This methods is overrided in order to have overtyped extended parameter info, which contains
	 * information about parameters' default values.
	 */
	@RtMetadataField
	@Override
	public MdList<? extends IParameterInfoEx> parameters();

}
