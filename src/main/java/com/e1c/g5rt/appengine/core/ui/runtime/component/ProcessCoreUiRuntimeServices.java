/*
 * Dagger module that adds ClientServerProtocolSerializationSupport, under the process scope, as
 * one element of the multibound set of IProcessClientServerSupportPart, the same set
 * ApplicationSerializationService receives as its shared support parts.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.runtime.ClientServerProtocolSerializationSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/** Сервисы процесса, необходимые ядру UI. */
@dagger.Module
public interface ProcessCoreUiRuntimeServices
{
	@ProcessScope
	@Binds
	@IntoSet
	IProcessClientServerSupportPart clientServerProtocolSerializationSupport(
			ClientServerProtocolSerializationSupport support);
}
