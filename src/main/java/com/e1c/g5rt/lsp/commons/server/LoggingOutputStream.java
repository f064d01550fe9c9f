package com.e1c.g5rt.lsp.commons.server;

import java.io.PrintStream;

import org.apache.log4j.Logger;

/**
 * Класс, обеспечивающий возможность логирования сообщений, выводимых в {@link System#out} и {@link System#err}.
 * А также их одновременный вывод в terminal
 */
public final class LoggingOutputStream extends PrintStream {

    public enum StreamType {
        ERROR, WARNING, INFO
    }

    private static final Logger LOG = Logger.getLogger(LoggingOutputStream.class);

    private final PrintStream realPrintStream;

    private final StreamType streamType;

    /**
     * @param realPrintStream     "настоящий" вывод для отображения в консоли
     * @param streamType          тип вывода (error, warning, info)
     */
    public LoggingOutputStream(PrintStream realPrintStream, StreamType streamType){
        // Only print(String) and println(String) are overridden. Other print, println and write
        // overloads are handled by PrintStream itself on the same stream.
        super(realPrintStream);
        this.realPrintStream = realPrintStream;
        this.streamType = streamType;
    }

    @Override
    public void print(String string) {
        // Output goes to the console first, then to the log. Each print call is a separate log
        // entry, so a line printed in pieces is logged in pieces.
        realPrintStream.print(string);
        logToLogger(string);
    }

    @Override
    public void println(String string) {
        realPrintStream.println(string);
        logToLogger(string);
    }

    private void logToLogger(String string) {
        switch (this.streamType){
            case ERROR:
                LOG.error(string);
                break;
            case WARNING:
                LOG.warn(string);
                break;
            case INFO:
                LOG.info(string);
                break;
            // The three current constants never reach this branch. A constant added later logs at
            // trace level.
            default:
                LOG.trace(string);
        }
    }
}
