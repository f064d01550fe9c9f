/*
 * Gives a frame the command words to run by address. The normal proxy works on a private clone of
 * the module image's commands, so a debugger can overwrite single entries and later restore them
 * from the image. The native proxy reads the image directly and refuses changes, and its null
 * array makes both reset methods do nothing.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.xbsl.api.IDebugInfoProvider;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * The commands a frame runs: those of the module image, or, under a debugger, a copy in which
 * commands may be altered (a breakpoint replaces the first command of a line) and reset.
 */
class CommandsProxy {

    private final ModuleImage image;
    private final IDebugInfoProvider debugInfoProvider;
    private final int[] commands;

    CommandsProxy(ModuleImage image, IDebugInfoProvider debugInfoProvider) {
        this(image, debugInfoProvider, image.cloneCommands());
    }

    private CommandsProxy(ModuleImage image, IDebugInfoProvider debugInfoProvider, int[] commands) {
        this.image = image;
        this.debugInfoProvider = debugInfoProvider;
        this.commands = commands;
    }

    /**
     * The module's own commands, which are never altered.
     */
    static CommandsProxy nativeProxy(IModule module) {
        // The null array is never read: getCommand and alterCommand are overridden, and the reset
        // methods test for null.
        return new CommandsProxy(module.getModuleImage(), module.getDebugInfoProvider(), null) {
            @Override
            int getCommand(int addr) {
                return getOriginalCommand(addr);
            }

            @Override
            void alterCommand(int addr, int command) {
                throw new UnsupportedOperationException();
            }
        };
    }

    IDebugInfoProvider getDebugInfoProvider() {
        return debugInfoProvider;
    }

    int getCommand(int addr) {
        return commands[addr];
    }

    int getOriginalCommand(int addr) {
        return image.getCommand(addr);
    }

    void alterCommand(int addr, int command) {
        commands[addr] = command;
    }

    void resetAlteredCommand(int addr) {
        // A negative address is ignored; any other address restores that single entry from the
        // image.
        if (addr >= 0 && commands != null) {
            commands[addr] = image.getCommand(addr);
        }
    }

    void resetAllAlteredCommands() {
        // Restores every entry, dropping all breakpoints at once.
        for (int i = 0; commands != null && i < commands.length; i++) {
            commands[i] = image.getCommand(i);
        }
    }
}
