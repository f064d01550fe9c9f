/*
 * A pluggable builder for value models of metadata kind MD. Its supports check accepts any value
 * metadata, and its build method also receives the overall factory.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;

@ApplicationScope
public interface IValueModelFactoryPart<MD extends IValueRtMetadata, VALUE>
{
	
	boolean supports(
			IValueRtMetadata value);
	
	ModelWithDependencies<VALUE> getValueModel(
			MD value,
			IValueModelFactory factory,
			IValueModelFactory.IValueModelFactoryServices services);

}
