/*
 * Guice module that makes every injected UriExtensions resolve to CommonUriExtension instead.
 */
package com.e1c.g5rt.lsp.commons.g5;

import com.e1c.g5rt.lsp.commons.util.CommonUriExtension;
import com.google.inject.AbstractModule;

import org.eclipse.xtext.ide.server.UriExtensions;

public class G5CommonsModule extends AbstractModule {

	@Override
	protected void configure() {
		bind(UriExtensions.class).to(CommonUriExtension.class);
	}

}
