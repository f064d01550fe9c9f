/*
 * A pluggable factory that builds an extended user UI component description from a base model and
 * the component's interface runtime metadata, for the type specs it supports.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.spi;

import com.e1c.g5rt.appengine.core.ui.components.common.model.UserUiComponentDescription;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

public interface IUserUIComponentExtendedDescriptionFactory
{
	boolean supports(G5TypeSpec type);

	UserUiComponentDescription createExtendedTypeModel(UserUiComponentDescription baseModel,
			IUiComponentInterfaceRtMetadata metadata);
}
