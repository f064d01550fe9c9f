package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.UUID;

/**
 * Точка интеграции для группы систем/участников.
 */
@SchemaNode(ParticipantsGroup.class)
public final class ParticipantsGroup extends NodeBase
{
	/**
	 * Создаёт новый экземпляр группы систем/участников.
	 *
	 * @param schema      Связанная схема. Не может быть {@code null}.
	 * @param id          Ключ конфигурации. Не может быть {@code null}.
	 * @param name        Наименование конфигурации. Не может быть {@code null}.
	 * @param description Описание конфигурации. Не может быть {@code null}.
	 */
	public ParticipantsGroup(Schema schema,
	                         UUID id,
	                         String name,
	                         String description)
	{
		super(schema, id, name, description);
		// Groups are registered through addGroup, not addToSchema. This runs inside the
		// constructor, which is why it comes after super has validated and stored every field.
		schema.addGroup(this);
	}

	@Override
	public EsbNodeKind getNodeKind()
	{
		return EsbNodeKind.PARTICIPANTS_GROUP;
	}

	@Nullable
	@Override
	public <T> T accept(final INodeVisitor<T> visitor)
	{
		return visitor.visit(this);
	}
}
