package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;

import java.util.Collection;

/**
 * Базовый инторфейс для узлов маршрута
 * <p>
 * Маршрут состоит из узлов и ребер.
 */
public interface INode extends ISchemaItem {
    String NAME_PROPERTY = "name";
    String DESCRIPTION_PROPERTY = "description";

    /**
     * @return имя узла
     */
    String getName();

    /**
     * Описание узла
     *
     * @return описание узла
     */
    String getDescription();

    EsbNodeKind getNodeKind();

    /**
     * Для посетителя
     *
     * @param visitor посетитель {@link INodeVisitor}
     * @return дополнительные данные в зависимости от внутренней реализации посетителя
     */
    @Nullable <T> T accept(@Nonnull INodeVisitor<T> visitor);

    /**
     * Узел является первым, если в него не входит ни одно ребро
     *
     * @return признак того, является ли узел начальным или нет
     */
    default boolean isFirst() {
        // A node is first when the schema holds no incoming route for it.
        return getSchema().getIncomingRoutesForElement(this).isEmpty();
    }

    /**
     * Mirror of isFirst: a node with no outgoing route in the schema is last.
     */
    default boolean isLast() {
        return getSchema().getOutgoingRoutesForElement(this).isEmpty();
    }

    /**
     * Есть ли в цепочке вызовов источник сообщения (в смысле, {@link IRedeliveringSource})
     * <p>
     * Рекурсивно проходит по входящим ребрам; входящее ребро-канал тоже считается таким источником
     *
     * @return узел имеет 'предка' в виде источника сообщений, который поддерживает 'переброс'
     */
    default boolean hasRedeliveringSourceInPath() {
        Collection<Route> incoming = getSchema().getIncomingRoutesForElement(this);
        // Only a node with no incoming routes is judged by its own type. A node that has incoming
        // routes is not checked itself, only its ancestors are.
        if (incoming.isEmpty()) {
            return (this instanceof IRedeliveringSource);
        }
        // Any incoming channel route answers true at once. Otherwise every predecessor is checked
        // recursively, so the routes must not form a cycle.
        return incoming.stream().anyMatch(Route::getIsChannel)
                || incoming.stream().map(Route::getFrom).anyMatch(INode::hasRedeliveringSourceInPath);
    }

}
