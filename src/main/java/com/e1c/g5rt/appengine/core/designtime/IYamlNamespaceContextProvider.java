package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Обеспечивает доступ к реестру пространств имён и контекстам пространств имён.
 */
public interface IYamlNamespaceContextProvider
{
    /** Заглушка, возвращающая {@code null} для всех запросов */
    public static IYamlNamespaceContextProvider EMPTY = new IYamlNamespaceContextProvider()
    {
        
        // EMPTY returns null rather than an empty registry, so code that receives EMPTY must check
        // for null.
        @Override
        public INamespaceRegistry getNamespaceRegistry()
            {return null;}

        // The namespace is ignored, and every lookup yields null.
        @Override
        public INamespaceContext get(Namespace namespace)
            {return null;}
    };

    /**
     * Реестр пространств имён.
     */
    INamespaceRegistry getNamespaceRegistry();

    /**
     * Контекст указанного пространства имён.
     */
    INamespaceContext get(Namespace namespace);
}
