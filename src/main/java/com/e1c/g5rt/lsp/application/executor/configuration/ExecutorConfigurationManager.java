/*
 * Keeps one language alias for all files and answers locale queries from the JVM default locale,
 * while setting a locale changes nothing.
 */
package com.e1c.g5rt.lsp.application.executor.configuration;

import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Locale;

import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;

@Singleton
public class ExecutorConfigurationManager implements IConfigurationManager {
	
	private LangAlias langAlias;
	
	@Override
	public LangAlias getLangAlias(URI fileUri) {
		// The URI is ignored, so every file gets the alias last given to setLangAlias, or null
		// before the first call.
		return langAlias;
	}

	@Override
	public LangAlias getLangAlias(String fileUri) {
		return langAlias;
	}

	@Override
	public void setLangAlias(LangAlias langAlias) {
		this.langAlias = langAlias;
	}
	
	@Override
	public String getLocale() {
		// Only the language part is returned, for example "en" for a default locale of en_US.
		return Locale.getDefault().getLanguage();
	}

	@Override
	public void setLocale(String nl) {
		
		// The implementation is not required in the executor mode
	}
}
