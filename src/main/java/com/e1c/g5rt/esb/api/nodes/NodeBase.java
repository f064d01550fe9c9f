package com.e1c.g5rt.esb.api.nodes;

import com.e1c.g5rt.esb.api.ArgumentChecker;
import com.google.common.base.Objects;

import java.util.UUID;

/**
 * Базовый класс для всех точек подключения ESB.
 */
@SchemaNode(NodeBase.class)
public abstract class NodeBase implements INode, Comparable<NodeBase>
{
	private final Schema schema;

	private final UUID id;

	private final String name;

	private final String description;

	/**
	 * Создаёт новый экземпляр базового класса точки подключения.
	 *
	 * @param schema      Связанная схема. Не может быть {@code null}.
	 * @param id          Ключ конфигурации. Не может быть {@code null}.
	 * @param name        Наименование конфигурации. Не может быть {@code null}.
	 * @param description Описание конфигурации. Не может быть {@code null}.
	 */
	protected NodeBase(Schema schema,
	                   UUID id,
	                   String name,
	                   String description)
	{
		// All four arguments are checked before any field is assigned, so a node is never built
		// with a null schema, id, name or description.
		ArgumentChecker.checkNotNull(schema, "schema");
		ArgumentChecker.checkNotNull(id, "id");
		ArgumentChecker.checkNotNull(name, "name");
		ArgumentChecker.checkNotNull(description, "description");

		this.id = id;
		this.schema = schema;
		this.name = name;
		this.description = description;
	}

	/**
	 * Создаёт новый экземпляр базового класса точки подключения. Параметры имени и описания задаются равными идентификатору.
	 *
	 * @param schema Связанная схема. Не может быть {@code null}.
	 * @param id     Ключ конфигурации. Не может быть {@code null}.
	 */
	protected NodeBase(Schema schema, UUID id)
	{
		// Name and description both become the id's string form, so the node still passes the null
		// checks.
		this(schema, id, id.toString(), id.toString());
	}

	@PropertyGetter("name")
	@Override
	public final String getName()
	{
		// Only this getter trims. equals, compareTo, getFullName and toShortString use the raw
		// name, so " a " and "a" compare unequal even though getName returns "a" for both.
		return name.trim();
	}

	@PropertyGetter("description")
	@Override
	public final String getDescription()
	{
		return description;
	}

	@Override
	public final Schema getSchema()
	{
		return schema;
	}

	@PropertyGetter("id")
	@Override
	public final UUID getId()
	{
		return id;
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		NodeBase nodeBase = (NodeBase) o;
		return Objects.equal(id, nodeBase.id) &&
				Objects.equal(name, nodeBase.name) &&
				Objects.equal(description, nodeBase.description);
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(id, name, description);
	}

	protected String toShortString()
	{
		// An empty name falls back to the id-only form, for example "id={<uuid>}".
		return (name != null && !name.isEmpty()) ?
				String.format("name='%s' id='%s'", name, id) :
				String.format("id={%s}", id);
	}

	@Override
	public String toString()
	{
		return String.format("%s[%s]", getClass().getSimpleName(), toShortString());
	}

	/**
	 * Возвращает полное имя точки подключения, включающее в себя имя её схемы.
	 */
	@Override
	public String getFullName()
	{
		// The untrimmed name is used here, for example schema "S" and name " n" give "S. n".
		return schema.getName() + '.' + name;
	}

	@Override
	public int compareTo(NodeBase node)
	{
		if (node == null)
			throw new NullPointerException();

		// Nodes of different classes are ordered by simple class name alone, before any of their
		// fields are looked at.
		if (this.getClass() != node.getClass())
			return this.getClass().getSimpleName().compareTo(node.getClass().getSimpleName());

		if (this.equals(node))
			return 0;

		// Nodes of the same class are ordered by id, then by name, then by description.
		int r = this.id.compareTo(node.id);
		if (r != 0)
			return r;

		r = this.name.compareTo(node.name);
		if (r != 0)
			return r;

		if (this.description != null && node.description != null)
			return this.description.compareTo(node.description);

		// When either description is null, a node whose description is non-null compares as 1 and
		// every other case as -1.
		if (node.description != null)
			return 1;

		return -1;
	}

	/**
	 * Добавляет текущий узел в его схему.
	 */
	protected void addToSchema()
	{
		// Subclasses call this at the end of their own constructor, once all of their fields are
		// assigned.
		schema.addElement(this);
	}
}
