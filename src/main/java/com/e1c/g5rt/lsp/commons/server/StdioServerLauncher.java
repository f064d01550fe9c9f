/*
 * Runs the language server over the process's standard input and output. launchServer keeps the
 * real streams, replaces System.in, out and err so nothing else can touch the protocol channel,
 * then builds the Guice injector and calls start on an injector-built instance, whose server field
 * is injected. start connects the server to the client proxy, begins listening, watches the parent
 * process and blocks until listening ends.
 */
package com.e1c.g5rt.lsp.commons.server;

import com.e1c.g5rt.lsp.commons.client.IExtendedLanguageClient;
import com.e1c.g5rt.lsp.commons.internal.IMessages;
import com.e1c.g5rt.lsp.commons.server.error.ILspServerErrorController;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Inject;
import com.google.inject.Injector;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;
import org.eclipse.lsp4j.jsonrpc.Launcher;

/**
 * Определяет логику запуска языкового сервера по его подключению к клиенту
 * через потоки ввода/вывода.
 * 
 * Предоставляет возможность запускать Language Server по stdio
 * 
 */
public final class StdioServerLauncher {

	private static final Logger LOG = Logger.getLogger(StdioServerLauncher.class);

	/**
	 * Injected only when Guice builds the instance; an instance made with new, as in ServerMain,
	 * leaves it null, which is why launchServer asks the injector for another instance.
	 */
	@Inject
	private SavableLanguageServerImpl languageServer;

	/**
	 * Запускает Language Server по stdio.
	 * 
	 * @param modules
	 *            модули Guice, используемые в сервере
	 */
	public void launchServer(AbstractModule... modules) {
		InputStream stdin = System.in;
		OutputStream stdout = System.out;

		// После захвата указателей на стандартные потоки
		// Ставим в стандартный ввод ничего, чтобы не было пересечений с LSP протоколом
		// Переводим стандартный вывод в лог
		redirectStandardStreams();

		Injector injector = Guice.createInjector(modules);
		StdioServerLauncher launcher = injector.getInstance(StdioServerLauncher.class);
		ILspServerErrorController lspServerErrorDispatcher = injector.getInstance(ILspServerErrorController.class);
		launcher.start(stdin, stdout, lspServerErrorDispatcher);
	}

	@SuppressWarnings("nls")
	private void start(InputStream in, OutputStream out, final ILspServerErrorController lspServerErrorDispatcher) {
		LOG.info(IMessages.INSTANCE.starting_stdio_language_server());
		// Passing true for validate checks messages against the protocol; the null trace writer
		// turns message tracing off.
		Launcher<IExtendedLanguageClient> launcher = createLauncher(languageServer, IExtendedLanguageClient.class, 
				in, out, true, null, lspServerErrorDispatcher);
		languageServer.connect(launcher.getRemoteProxy());
		Future<?> future = launcher.startListening();
		
		// If the parent process can be found, its exit ends this process with status 1; otherwise
		// no watch is set.
		ProcessHandle.current().parent().ifPresent(
				parent -> parent.onExit().thenAccept(parentHanldle -> {
					LOG.error("Parent process is dead, exiting");
					System.exit(1);
				}));
		
		LOG.info(IMessages.INSTANCE.language_server_started_message());
		// Polls every 10 seconds until the listener's future is done; interrupts are logged and
		// ignored.
		while (!future.isDone()) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				LOG.error(e);
			}
		}
	}

	private Launcher<IExtendedLanguageClient> createLauncher(SavableLanguageServerImpl languageServer, 
			Class<IExtendedLanguageClient> iExtendedLanguageClientClass, InputStream in, OutputStream out, boolean validate,
			PrintWriter trace, final ILspServerErrorController lspServerErrorDispatcher) {

		return new Launcher.Builder<IExtendedLanguageClient>()
				.setLocalService(languageServer)
				.setRemoteInterface(iExtendedLanguageClientClass)
				.setInput(in)
				.setOutput(out)
				.validateMessages(validate)
				.traceMessages(trace)
				.setExceptionHandler(lspServerErrorDispatcher::handleError)

				.create();
	}
	
	@SuppressWarnings("nls")
	private void redirectStandardStreams() {
		// An empty stream makes any later read of System.in see end of input at once, while out
		// and err are wrapped to log at INFO and ERROR level.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		System.setOut(new LoggingOutputStream(System.out, LoggingOutputStream.StreamType.INFO));
		System.setErr(new LoggingOutputStream(System.err, LoggingOutputStream.StreamType.ERROR));
	}
	

}
