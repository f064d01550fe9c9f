/*
 * Changes a few Xtext runtime bindings of the base BSL runtime module. The runtime encoding
 * provider becomes UtfEncodingProvider. Both resource-set bindings return
 * SynchronizedXtextResourceSet, and validation goes through StandaloneDiagnostician. Any injection
 * the base module does not override here keeps the base module's binding.
 */
package com.e1c.g5rt.lsp.xbsl;

import com.e1c.g5rt.lsp.commons.builder.StandaloneDiagnostician;
import com.e1c.g5rt.lsp.commons.encoding.UtfEncodingProvider;
import com.e1c.g5rt.xbsl.language.BslRuntimeModule;
import com.google.inject.Binder;
import com.google.inject.Provider;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.xtext.parser.IEncodingProvider;
import org.eclipse.xtext.resource.SynchronizedXtextResourceSet;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.service.DispatchingProvider;

public final class G5BslRuntimeModule extends BslRuntimeModule {

	@Override
	public Class<? extends IEncodingProvider.Runtime> bindRuntimeEncodingProvider() {
		return UtfEncodingProvider.class;
	}
	
	/**
	 * Only delegates to the base implementation, so the dispatching IEncodingProvider provider
	 * stays as the base module defines it.
	 */
	@Override
	public Class<? extends Provider<IEncodingProvider>> provideIEncodingProvider() {
		return super.provideIEncodingProvider();
	}
	/**
	 * Binds the Runtime-annotated IEncodingProvider directly to the same class that
	 * bindRuntimeEncodingProvider returns, so both paths yield UtfEncodingProvider.
	 */
	@Override
	public void configureRuntimeEncodingProvider(Binder binder) {
			binder.bind(IEncodingProvider.class)
            .annotatedWith(DispatchingProvider.Runtime.class)
            .to(UtfEncodingProvider.class);
	}
	
	/**
	 * Both this binding and bindXtextResourceSet return the same class, so code that asks for
	 * either type gets the synchronized resource set.
	 */
	@Override
	public Class<? extends ResourceSet> bindResourceSet() {
		return SynchronizedXtextResourceSet.class;
	}
	
	@Override
	public Class<? extends XtextResourceSet> bindXtextResourceSet() {
		return SynchronizedXtextResourceSet.class;
	}
	
	@Override
	public Class<? extends Diagnostician> bindDiagnostician() {
		return StandaloneDiagnostician.class;
	}
}
