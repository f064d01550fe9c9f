/*
 * Declares the runtime metadata of a UI component instance value under the key
 * "Value.UiComponentInstance": a component type, an optional name, a modification-tracking flag, a
 * property map keyed by Term and an event map of strings. The default getValueType reports the
 * value's type as componentType turned into a type set, so implementers do not need to supply it.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.value;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@RtMetadata("Value.UiComponentInstance")
public interface IUiComponentInstanceValueRtMetadata
	extends IValueRtMetadata.WithIdentity, IRtMetadata
{
	@RtMetadataField
	public IG5Type componentType();

	@RtMetadataField
	@Nullable
	public Term name();

	@RtMetadataField
	public boolean trackDataModification();

	@RtMetadataField
	public MdMap<Term, IValueRtMetadata> propertiesMap();

	@RtMetadataField
	public MdMap<String, String> eventsMap();

	@Override
	public default Set<IG5Type> getValueType()
	{
		return this.componentType().asTypeSet();
	}
}
