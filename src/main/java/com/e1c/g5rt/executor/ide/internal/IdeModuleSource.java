/*
 * Module source for the IDE whose AST is supplied at construction, so the parser is not run again,
 * while the text is read from disk on each getSource call.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * {@link IModuleSource} для IDE.
 */
public final class IdeModuleSource implements IModuleSource {

    private final ModulePath modulePath;
    private final Module moduleAst;

    IdeModuleSource(final ModulePath modulePath, final Module moduleAst) {
        this.modulePath = modulePath;
        this.moduleAst = moduleAst;
    }

    @Override
    public ModulePath getModulePath() {
        return modulePath;
    }

    @Override
    public InputStream getSource() {
        // A read failure yields an empty stream instead of an exception.
        try {
            String content = IOUtils.readAsString(modulePath.toPath());
            return IOUtils.toInputStream(content);
        } catch (UncheckedIOException e) {
            return InputStream.nullInputStream();
        }
    }

    @Override
    public Module getModuleAst() {
        return moduleAst;
    }

    @Override
    public List<SyntaxError> getErrors() {
        // No syntax errors are reported here, whatever the supplied AST holds.
        return Collections.emptyList();
    }

}
