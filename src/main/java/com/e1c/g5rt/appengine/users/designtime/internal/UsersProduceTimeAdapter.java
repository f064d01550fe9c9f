/*
 * Presents a users native descriptor to the services that need an entity model. Most values come
 * from the wrapped descriptor or the users object type. The users object has no tabular sections
 * and no indexes here.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.designtime.model.EntityModelAdapterBase;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.users.designtime.model.UsersNativeDescriptor;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Адаптер дескриптора объекта пользователей для использования в сервисах времени производства.
 */
public final class UsersProduceTimeAdapter extends EntityModelAdapterBase<UsersNativeDescriptor>
{
    /**
     * Создает адаптер.
     *
     * @param projectElement дескриптор объекта пользователей, для которого создается адаптер
     */
    public UsersProduceTimeAdapter(
        @NotNull UsersNativeDescriptor projectElement)
    {
        super(projectElement);
    }

    @Override
    public boolean getUseInFullTextSearch()
    {
        // The descriptor stores the flag as a nullable Boolean. An unset (null) flag gives false
        // instead of failing on unboxing.
        return getProjectElement().getUseInFullTextSearch() == Boolean.TRUE;
    }

    @Override
    @NotNull
    public List<? extends IStorableAttributeDescriptor> getAttributeDescriptors()
    {
        // The descriptor holds UserRegularAttributeDescriptor items, which are storable attribute
        // descriptors, so its list fits the wildcard return type.
        return getProjectElement().getAttributes();
    }

    @Override
    @NotNull
    public List<ITabularSectionDescriptor> getTabularPartDescriptors()
    {
        // The returned empty list is immutable, so callers cannot add sections to it.
        return Collections.emptyList();
    }

    @Override
    @NotNull
    public List<IndexDescriptor> getIndexDescriptors()
    {
        return Collections.emptyList();
    }

    @Override
    @NotNull
    public IEntityTypePackBase getTypePack()
    {
        // Comes from the shared UsersObjectG5ProjectType instance, so it is the same for every
        // wrapped descriptor.
        return UsersObjectG5ProjectType.INSTANCE.getTypePack();
    }
}
