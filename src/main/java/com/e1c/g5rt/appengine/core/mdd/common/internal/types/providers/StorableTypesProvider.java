/*
 * Decides whether a type or a value can be saved to data by asking each injected part; one part
 * saying yes is enough. A type implementing INotStorableG5Type is rejected before any part is
 * asked, so no part can override that marker. With an empty parts set, every type and every value
 * is reported as not storable.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.INotStorableG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Set;

import javax.inject.Inject;

/**
 * Предоставляет доступ к типам которые можно сохраниить в данные.
 *
 */
@ProcessScope
public final class StorableTypesProvider implements IStorableTypesProvider
{
    private final Set<IStorableTypesProviderPart> parts;

    /**
     * Создает {@link StorableTypesProvider}.
     *
     * @param parts части провайдера сохраняемых типов
     */
    @Inject
    public StorableTypesProvider(Set<IStorableTypesProviderPart> parts)
    {
        this.parts = parts;
    }

    @Override
    public boolean isStorableType(G5TypeSpec type, G5CompatibilityMode cmptMode)
    {
        if (type instanceof INotStorableG5Type)
        {
            return false;
        }

        // Streams the parts and stops at the first part that accepts the type in this
        // compatibility mode.
        return parts.stream().anyMatch(part -> part.isStorableType(type, cmptMode));
    }

    @Override
    public boolean isStorableValue(Object value)
    {
        // Values get no marker check; the answer depends on the parts alone.
        return parts.stream().anyMatch(part -> part.isStorableValue(value));
    }

}
