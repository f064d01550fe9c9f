/*
 * Contract a BSL implementation fulfils for its own external navigation link value type. The
 * enterprise8 and element factories create a link, from an infobase string plus reference id or
 * from an entity id plus reference id, and the other methods read back its parts, its kind and its
 * text form.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.ExternalNavigationLinkKindG5Enum;

import java.util.UUID;

/**
 * BSL-интерфейс внешней навигационной ссылки.
 *
 * @param <TExternalNavigationLink> тип значения внешней навигационной ссылки в BSL-реализации
 */
public interface IExternalNavigationLinkBslInterface<TExternalNavigationLink>
{
    TExternalNavigationLink enterprise8(String infobase, UUID referenceId);

    TExternalNavigationLink element(UUID entityId, UUID referenceId);

    /**
     * The entity id comes back typed as Object, although element takes it as a UUID.
     */
    Object getEntityId(TExternalNavigationLink externalNavigationLink);

    UUID getReferenceId(TExternalNavigationLink externalNavigationLink);

    ExternalNavigationLinkKindG5Enum getKind(TExternalNavigationLink externalNavigationLink);

    String toString(TExternalNavigationLink meta);
}
