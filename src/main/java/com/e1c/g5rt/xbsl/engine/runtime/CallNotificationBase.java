/*
 * Base for debugger call notifications. It holds the target type, the called member's metadata,
 * the call kind and the process, and it turns QNames-based names into the QNamesInfo and TermInfo
 * values the notification exposes. Subclasses supply findMeta to locate the same member in a
 * type's meta object. getInheritsFrom uses findMeta to walk the target's base types recursively
 * and report each type that declares the member. The metadata object itself serves as the
 * notification key.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.core.debug.ICallNotification;
import com.e1c.g5rt.core.lang.QNamesInfo;
import com.e1c.g5rt.core.lang.TermInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.INamedElement;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import java8.util.Lists;

/**
 * Базовый класс для всех записей событии {@link ICallNotification}.
 *
 * @param <TMeta> Метаданные объекта
 */
public abstract class CallNotificationBase<TMeta extends IMeta> implements ICallNotification {

    /**
     * Тип, на котором произошло событие.
     */
    protected final IG5Type targetType;

    /**
     * Метаданные выполняемого метода.
     */
    protected final TMeta callMetadata;

    /**
     * Тип вызова {@link #getCallType()}
     */
    protected final CallType callType;

    /**
     * Текущий процесс, в котором произошел вызов.
     */
    protected final BslProcess currentProcess;

    public CallNotificationBase(IG5Type targetType, TMeta callMetadata, CallType callType, BslProcess currentProcess) {
        this.targetType = targetType;
        this.callMetadata = callMetadata;
        this.callType = callType;
        this.currentProcess = currentProcess;
    }

    /**
     * Copies the English and Russian namespaces and the English and Russian names into one
     * QNamesInfo.
     */
    protected static QNamesInfo fromQNames(QNames source) {
        return QNamesInfo.of(
                source.enNamespace().asString(),
                source.ruNamespace().asString(),
                TermInfo.of(source.enName(), source.ruName())
        );
    }

    /**
     * Должен вернуть список типов, откуда имя вызываемого метода пришло в текущий тип.
     */
    @Override
    public final Collection<QNamesInfo> getInheritsFrom() {
        // With no owner on the metadata or no target type there is nothing to trace, so an empty
        // list is returned.
        if (callMetadata.owner() == null || targetType == null) {
            return Lists.of();
        }

        return findDeclaringTypeByMetaObjects();
    }

    @Override
    public QNamesInfo getOwner() {
        // A notification without a target type has no owner, and null is returned.
        if (targetType == null) {
            return null;
        }

        var ownerNames = targetType.getSpec().getQNames();
        return fromQNames(ownerNames);
    }

    @Override
    @Nullable
    public QNamesInfo getQualifiedNames() {
        if (callMetadata instanceof IQNamed) {
            return fromQNames(((IQNamed) callMetadata).getQNames());
        }
        return null;
    }

    @Override
    public TermInfo getNames() {
        // The metadata is cast to INamedElement, so TMeta must implement it. A single-language
        // term yields only its English form.
        var term = ((INamedElement) callMetadata).getNameTerm();
        return term.isSingleLanguage() ? TermInfo.of(term.en()) : TermInfo.of(term.en(), term.ru());
    }

    /**
     * Тип вызова
     */
    @Override
    public CallType getCallType() {
        return callType;
    }

    @Override
    public boolean hasQualifiedName() {
        return callMetadata instanceof IQNamed;
    }

    @Override
    public Object getKey() {
        return callMetadata;
    }

    /**
     * Ищет метаданные вызова в метаобъекте типа. Если не найдены, возвращает null.
     */
    @Nullable
    protected abstract TMeta findMeta(IMetaObject meta);

    protected abstract boolean isOverride(TMeta meta);

    /**
     * Пытается определить тип и метод, откуда имя текущего метода пришло в наш текущий тип.
     */
    private Set<QNamesInfo> findDeclaringTypeByMetaObjects() {
        // The walk starts from the direct base types rather than the target itself. Using a set
        // collapses a type reached along several inheritance paths into one entry.
        var parentNames = new HashSet<QNamesInfo>();
        for (var baseType : targetType.getBaseTypes()) {
            collectOverrides(baseType.getSpec(), parentNames);
        }

        // Убираем тип-владелец из списка наследников.
        parentNames.remove(fromQNames(targetType.getSpec().getQNames()));
        return parentNames;
    }

    /**
     * A type is recorded only when findMeta finds the member in its meta object, and the recursion
     * stops at that type otherwise. For example, with C extends B extends A, if findMeta finds
     * nothing in B's meta object then A is never checked.
     */
    protected void collectOverrides(G5TypeSpec type, Set<QNamesInfo> parentNames) {
        var typeMo = BslOperations.getMetaObjectForType(currentProcess, type);
        var meta = findMeta(typeMo);
        if (meta == null) {
            return;
        }
        parentNames.add(fromQNames(type.getQNames()));

        for (var baseType : type.getBaseSpecs()) {
            collectOverrides(baseType.getSpec(), parentNames);
        }
    }


}
