package com.e1c.g5rt.lsp.application.executor;

import com.e1c.g5rt.lsp.commons.g5.executor.ExecutorLspUtils;
import com.e1c.g5rt.lsp.commons.g5.executor.index.ExecutorReferenceIndexModule;
import com.e1c.g5rt.lsp.commons.server.ServerMain;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.inject.AbstractModule;

import org.apache.log4j.Logger;

/**
 * Main entry point for the LSP.
 */
public final class ExecutorServerMain extends ServerMain {

	private static final Logger LOGGER = Logger.getLogger(ExecutorServerMain.class);

	/** Command line option that selects the script language. */
	private static final String LANGUAGE_ARG = "--script-variant";

	private final AbstractModule[] modules;

	/**
	 * Creates new instance of the server
	 * 
	 * @param modules Guice modules to use.
	 */
	public ExecutorServerMain(AbstractModule... modules) {
		super(modules);
		this.modules = modules;
	}

	/**
	 * Main entry point for the LSP
	 * 
	 * @param args Command line arguments.
	 */
	public static void main(String[] args) {
		// Stays DEFAULT when the option is absent or has no following value.
		var initialAlias = LangAlias.DEFAULT;
		// Every occurrence is checked, so the last "--script-variant value" pair wins.
		for (int i = 0; i < args.length; i++) {
			if (LANGUAGE_ARG.equals(args[i]) && args.length > i + 1) {
				initialAlias = ExecutorLspUtils.convertLanguage(args[i + 1]);
			}
		}

		var currentExecutorServerMain = new ExecutorServerMain(new ExecutorServerModule(initialAlias),
				new ExecutorReferenceIndexModule());
		// The full argument array, including the language option, is passed on unchanged.
		currentExecutorServerMain.runServer(args);
	}

}
