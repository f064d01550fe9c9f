/*
 * Supplies Guice with SynchronizedXtextResourceSet instances wherever an XtextResourceSet is
 * injected, building a new set on every request.
 */
package com.e1c.g5rt.lsp.commons.resource;

import com.google.inject.Provider;

import javax.inject.Singleton;

import org.eclipse.xtext.resource.SynchronizedXtextResourceSet;
import org.eclipse.xtext.resource.XtextResourceSet;

/**
 * Заменяет {@link org.eclipse.xtext.resource.XtextResourceSet} на потокобезопасную альтернативу
 */
@Singleton
public final class SynchronizedXtextResourceSetProvider implements Provider<XtextResourceSet> {

    @Override
    public XtextResourceSet get() {
        // @Singleton covers only this provider; each call still returns a separate new set.
        return new SynchronizedXtextResourceSet();
    }

}
