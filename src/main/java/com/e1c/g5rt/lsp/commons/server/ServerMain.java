package com.e1c.g5rt.lsp.commons.server;

import com.e1c.g5.i18n.ThreadLocaleManager;
import com.google.inject.AbstractModule;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.slf4j.bridge.SLF4JBridgeHandler;

/**
 * Предоставляет базовый функционал для запуска сервера.
 * 
 */
public abstract class ServerMain {

	private static final Logger LOG = Logger.getLogger(ServerMain.class);

	private static final String SERVER_INDENT_ARG = "--use-server-indent"; //$NON-NLS-1$
	private static final String NL_ARG = "--locale"; //$NON-NLS-1$
	private static final String RUN_SOCKET = "--run-socket"; //$NON-NLS-1$
	private static final String DEBUG = "--debug"; //$NON-NLS-1$

	static {
		// Clearing the root handlers before installing the bridge sends java.util.logging records
		// only through SLF4J, so they are not printed twice. This runs once, when the class loads.
		SLF4JBridgeHandler.removeHandlersForRootLogger();
		SLF4JBridgeHandler.install();
	}

	private final AbstractModule[] modules;

	/**
	 * Конструктор сервера.
	 * 
	 * @param modules
	 *            модули Guice, используемые в сервере
	 * 
	 */
	public ServerMain(final AbstractModule... modules) {
		this.modules = modules;
	}

	/**
	 * Запускает сервер.
	 * 
	 * @param args
	 *            аргументы командной строки
	 */
	public void runServer(final String[] args) {
		// The locale is applied before either launcher starts, so messages logged during startup
		// already use it.
		processLocale(args);

		// Запуск языкового сервера по сокету
		boolean runSocket = false;
		boolean debug = false;
		// Host and port are fixed: no argument changes them, so socket mode always listens on
		// localhost:5007.
		String host = "localhost"; //$NON-NLS-1$
		int port = 5007;

		// Flags must match exactly, and their order or repetition does not matter.
		for (String arg : args) {
			if (arg.equals(RUN_SOCKET)) {
				runSocket = true;
			}
			
			if (arg.equals(DEBUG)) {
				debug = true;
			}
		}
		
		LOG.debug("Launching server with arguments: " //$NON-NLS-1$
				+ Arrays.stream(args).collect(Collectors.joining(", "))); //$NON-NLS-1$
		if (runSocket) {
			new SocketServerLauncher().launch(debug, host, port, modules);
		} else {
			new StdioServerLauncher().launchServer(modules);
		}
	}

	/**
	 * Выполняет разбор аргументов на предмет локали и применяет её.
	 * 
	 * @param args
	 *            аргументы командной строки, специфицированные пользователем
	 */
	protected void processLocale(String[] args) {
		String nl = null;
		// Only the last "--locale" that has a following value counts. A trailing "--locale" with
		// no value is ignored.
		for (int i = 0; i < args.length; i++) {
			if (NL_ARG.equals(args[i])) {
				if (args.length > i + 1) {
					nl = args[i + 1];
				}
			}
		}

		if (nl != null) {
			String[] localeParts = nl.split("_"); //$NON-NLS-1$
			// For example, "ru" gives Locale("ru") and "ru_RU" gives Locale("ru", "RU"). Input
			// such as "RU", "ru_ru", "_" or "ru_RU_x" is ignored and leaves the default locale
			// unchanged.
			if (localeParts.length == 0 || localeParts.length > 2) {
				return;
			}

			if (!localeParts[0].matches("[a-z]{2}")) { //$NON-NLS-1$
				return;
			}

			Locale locale;
			if (localeParts.length == 1) {
				locale = new Locale(localeParts[0]);
				ThreadLocaleManager.setAllowableLocale(locale);
				Locale.setDefault(locale);
			}

			if (localeParts.length == 2) {
				if (localeParts[1].matches("[A-Z]{2}")) { //$NON-NLS-1$
					locale = new Locale(localeParts[0], localeParts[1]);
					ThreadLocaleManager.setAllowableLocale(locale);
					Locale.setDefault(locale);
				}
			}
		}
	}
}
