package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("IDataBindingRtMetadata")
public interface IDataBindingRtMetadata extends IRtMetadata
{

	// <editor-fold desc="<object> field (without deatailed markup)" defaultstate="collapsed">

	@RtMetadataField
	public @Nullable Object getValue();

	// endregion

	// <editor-fold desc="<object> field (without deatailed markup)" defaultstate="collapsed">

	@RtMetadataField
	public @Nullable String getBinding();

	// endregion

	// <editor-fold desc="<object collection> field (without deatailed markup)" defaultstate="collapsed">

	@RtMetadataField
	public @Nullable MdList<IExpressionPartRtMetadata> getExpression();

	// endregion

	public default boolean isExpression()
	{
		// Only the binding decides this: any non-null binding, even an empty one, counts as an
		// expression, whatever getValue or getExpression hold.
		return getBinding() != null;
	}
}
