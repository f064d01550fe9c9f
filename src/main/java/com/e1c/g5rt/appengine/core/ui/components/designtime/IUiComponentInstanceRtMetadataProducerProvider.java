/*
 * Looks up the instance-metadata producer for a component by qualified name, with a separate
 * lookup for system components.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.types.utils.QName;

@ProcessScope
public interface IUiComponentInstanceRtMetadataProducerProvider {
	IUiComponentInstanceRtMetadataProducer getProducer(QName name);
	IUiComponentInstanceRtMetadataProducer getSystemComponentProducer(QName name);
}
