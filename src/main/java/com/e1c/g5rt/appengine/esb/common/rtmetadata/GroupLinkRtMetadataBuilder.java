package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.esb.api.nodes.GroupLink;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.UUID;

/**
 * Построитель
 */
@IgnoreInDumpHash
public final class GroupLinkRtMetadataBuilder implements IGroupLinkRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	///////////////////////////////////////////////////////
	// 	Поля
	///////////////////////////////////////////////////////
	private UUID id;
	private GroupLink.LinkDirection direction;
	private INodeRtMetadata node;
	private IParticipantsGroupRtMetadata group;
	
	/**
	 * Set by build(). After that every setter and setFieldByName throws RtMetadataLockedException,
	 * and the builder itself serves as the built object.
	 */
	private boolean _locked = false;
	
	///////////////////////////////////////////////////////
	// 	Конструктор
	///////////////////////////////////////////////////////
	private GroupLinkRtMetadataBuilder()
	{
	}
	
	/**
	 * @param id
	 * @return {@link GroupLinkRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupLinkRtMetadataBuilder setId(@Nullable UUID id)
	{
		checkNotLocked();
		this.id = id;
		return this;
	}
	
	/**
	 * Getters never lock or check anything, so they can be read before build().
	 */
	@Override
	public UUID getId()
	{
		return id;
	}
	
	/**
	 * @param direction
	 * @return {@link GroupLinkRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupLinkRtMetadataBuilder setDirection(@Nullable GroupLink.LinkDirection direction)
	{
		checkNotLocked();
		this.direction = direction;
		return this;
	}
	
	@Override
	public GroupLink.LinkDirection getDirection()
	{
		return direction;
	}
	
	/**
	 * Создаёт построитель узла и устанавливает его в поле node
	 * @return {@link NodeRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если ранее был вызван метод {@link IRtMetadataBuilder#build()}
	 */
	public NodeRtMetadataBuilder buildNode()
	{
		checkNotLocked();
		// Replaces any node set earlier. The new node builder is returned so the caller can fill
		// it in.
		NodeRtMetadataBuilder builder = NodeRtMetadataBuilder.create();
		node = builder;
		return builder;
	}
	
	/**
	 * @param node
	 * @return {@link GroupLinkRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupLinkRtMetadataBuilder setNode(@Nullable INodeRtMetadata node)
	{
		checkNotLocked();
		this.node = node;
		return this;
	}
	
	@Override
	public INodeRtMetadata getNode()
	{
		return node;
	}
	
	/**
	 * Создаёт построитель группы участников и устанавливает его в поле group
	 * @return {@link ParticipantsGroupRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если ранее был вызван метод {@link IRtMetadataBuilder#build()}
	 */
	public ParticipantsGroupRtMetadataBuilder buildGroup()
	{
		checkNotLocked();
		ParticipantsGroupRtMetadataBuilder builder = ParticipantsGroupRtMetadataBuilder.create();
		group = builder;
		return builder;
	}
	
	/**
	 * @param group
	 * @return {@link GroupLinkRtMetadataBuilder}
 	 * @throws RtMetadataLockedException Если вызывается после метода {@link IRtMetadataBuilder#build()}
	 */
	public GroupLinkRtMetadataBuilder setGroup(@Nullable IParticipantsGroupRtMetadata group)
	{
		checkNotLocked();
		this.group = group;
		return this;
	}
	
	@Override
	public IParticipantsGroupRtMetadata getGroup()
	{
		return group;
	}
	
	///////////////////////////////////////////////////////
	// 	Фабричные методы
	///////////////////////////////////////////////////////
	/**
	 * Создаёт пустой построитель
	 */
	public static GroupLinkRtMetadataBuilder create()
	{
		return new GroupLinkRtMetadataBuilder();
	}
	
	/**
	 * Создаёт построитель, инициализированный значениями обьекта
	 */
	public static GroupLinkRtMetadataBuilder create(IGroupLinkRtMetadata obj)
	{
		// Fields are assigned directly. The node and group references are taken as they are, not
		// rebuilt.
		GroupLinkRtMetadataBuilder newObj = create();
		newObj.id = obj.getId();
		newObj.direction = obj.getDirection();
		newObj.node = obj.getNode();
		newObj.group = obj.getGroup();
		return newObj;
	}
	
	///////////////////////////////////////////////////////
	// 	Вспомогательные методы
	///////////////////////////////////////////////////////
	public void rewrapCollections()
	{
	}
	
	@Override
	public IGroupLinkRtMetadata build()
	{
		// Repeated calls do nothing. Unlike other builders, no field is required here, so every
		// field may stay null.
		if (_locked)
			return this;
			
		_locked = true;
		return this;
	}
	
	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}
	
	/**
	 * Устанавливает значение поля по имени его геттера.
	 * Если обьект заблокирован - выбрасывает исключение.
	 * Может выбросить исключение, если значение неверного типа, или если поле с таким именем неизвестно.
	 * @param name
	 * @param obj
	 * @throw IllegalArgumentException
	 * @throw RtMetadataLockedException
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		
		// Keys are getter names, not field names. A null obj clears the field, a value of the
		// wrong type fails at the cast with ClassCastException, and a null name throws
		// NullPointerException.
		if (name.equals("getId"))
		{
			id = (UUID)obj;
			return;
		}
		if (name.equals("getDirection"))
		{
			direction = (GroupLink.LinkDirection)obj;
			return;
		}
		if (name.equals("getNode"))
		{
			node = (INodeRtMetadata)obj;
			return;
		}
		if (name.equals("getGroup"))
		{
			group = (IParticipantsGroupRtMetadata)obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	///////////////////////////////////////////////////////
	// 	equals, hashCode
	///////////////////////////////////////////////////////
	/**
	 * Сравнение по значению
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Comparing or hashing locks this builder. Once it has been used as a map key or passed to
		// equals, any later setter throws RtMetadataLockedException.
		build();
	
		if (obj == this)
			return true;
	
		if (obj == null)
			return false;
	
		// Any IGroupLinkRtMetadata implementation can be equal to this one, because the comparison
		// goes only through its getters.
		if (!(obj instanceof IGroupLinkRtMetadata))
			return false;
	
		IGroupLinkRtMetadata o = (IGroupLinkRtMetadata) obj;
	
		if (this.getId() == null)
		{
			if (o.getId() != null)
				return false;
		}
		else if (!id.equals(o.getId()))
		{
			return false;
		}
	
		if (this.getDirection() == null)
		{
			if (o.getDirection() != null)
				return false;
		}
		else if (!direction.equals(o.getDirection()))
		{
			return false;
		}
	
		if (this.getNode() == null)
		{
			if (o.getNode() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt)node).equalsNoContainer(o.getNode()))
		{
			return false;
		}
	
		if (this.getGroup() == null)
		{
			if (o.getGroup() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt)group).equalsNoContainer(o.getGroup()))
		{
			return false;
		}
	
		return true;
	}
	
	/**
	 * Сравнение по значению, без учёта обьекта-контейнера
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
	
		// This class holds no container reference, so this check matches equals field for field.
		if (obj == this)
			return true;
	
		if (obj == null)
			return false;
	
		if (!(obj instanceof IGroupLinkRtMetadata))
			return false;
	
		IGroupLinkRtMetadata o = (IGroupLinkRtMetadata) obj;
	
		if (this.getId() == null)
		{
			if (o.getId() != null)
				return false;
		}
		else if (!id.equals(o.getId()))
		{
			return false;
		}
	
		if (this.getDirection() == null)
		{
			if (o.getDirection() != null)
				return false;
		}
		else if (!direction.equals(o.getDirection()))
		{
			return false;
		}
	
		if (this.getNode() == null)
		{
			if (o.getNode() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt)node).equalsNoContainer(o.getNode()))
		{
			return false;
		}
	
		if (this.getGroup() == null)
		{
			if (o.getGroup() != null)
				return false;
		}
		else if (!((IRtMetadataBuilt)group).equalsNoContainer(o.getGroup()))
		{
			return false;
		}
	
		return true;
	}
	
	/**
	 * Хеш-код по значению
	 */
	@Override
	public int hashCode()
	{
		build();
	
		// A null field is skipped, not counted as 0. For example, with all fields null the result
		// is 58, and with only id set it is 31 * 58 + id.hashCode() = 1798 + id.hashCode().
		int result = 58;
		if (id != null)
		{
			result = 31 * result + id.hashCode();
		}
	
		if (direction != null)
		{
			result = 31 * result + direction.hashCode();
		}
	
		if (node != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)node).hashCodeNoContainer();
		}
	
		if (group != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)group).hashCodeNoContainer();
		}
	
		return result;
	}
	
	/**
	 * Хеш-код по значению, без учёта обьекта-контейнера
	 */
	@Override
	public int hashCodeNoContainer()
	{
		// Same result as hashCode, because there is no container field to leave out.
		build();
	
		int result = 58;
		if (id != null)
		{
			result = 31 * result + id.hashCode();
		}
	
		if (direction != null)
		{
			result = 31 * result + direction.hashCode();
		}
	
		if (node != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)node).hashCodeNoContainer();
		}
	
		if (group != null)
		{
			result = 31 * result + ((IRtMetadataBuilt)group).hashCodeNoContainer();
		}
	
		return result;
	}
	
}
