/*
 * Abstract base for singleton project types that stores a qualified name, a visibility scope and a
 * unique id, following the same pattern as G5ProjectType. Each constructor checks the concrete
 * subclass's Java class name, then the name and id, using the default G5Preconditions messages.
 * The id is either passed in or built by IG5ProjectType.createTypeId from a type class and an
 * element id; there is no form with a UUID suffix. getUniqueId and getVisibilityScope are final,
 * while getQNames can be overridden.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

/**
 * Базовая реализация одиночных типов проектных элементов.
 */
public abstract class G5SingletonProjectType extends G5SingletonType implements IG5SingletonProjectType {
    private final String uniqueId;

    private final QNames name;

    private final VisibilityScope scope;

    protected G5SingletonProjectType(
            Namespace namespace,
            String typeName,
            VisibilityScope scope,
            String typeId) {

        // getClass gives the runtime subclass, so the class name checked is the concrete type's
        // name.
        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkIsNotNullOrEmpty(typeName);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5SingletonProjectType(
            Namespace namespace,
            String typeName,
            VisibilityScope scope,
            TypeClass<?> typeClass,
            String prjElementId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkIsNotNullOrEmpty(typeName);
        // The id is the element id with its dashes removed, followed by the type class id.
        String typeId = IG5ProjectType.createTypeId(typeClass, prjElementId);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5SingletonProjectType(
            Namespace namespace,
            Term typeName,
            VisibilityScope scope,
            TypeClass<?> typeClass,
            String prjElementId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkArgumentNotNull(typeName);
        String typeId = IG5ProjectType.createTypeId(typeClass, prjElementId);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5SingletonProjectType(
        Namespace namespace,
        Term typeName,
        VisibilityScope scope,
        String uniqueId) {
        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkArgumentNotNull(typeName);
        // A null or empty id is rejected before checkUniqueId inspects its format.
        G5Preconditions.checkIsNotNullOrEmpty(uniqueId);
        G5TypeSpec.checkUniqueId(uniqueId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = uniqueId;
        this.scope = scope;
    }

    protected G5SingletonProjectType(
            NamespaceTerm namespace,
            Term typeName,
            VisibilityScope scope,
            String typeId) {

        // Neither the namespace nor the name is checked here; only the id is validated.
        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5SingletonProjectType(
            NamespaceTerm namespace,
            Term typeName,
            VisibilityScope scope,
            TypeClass<?> typeClass,
            String prjElementId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        String typeId = IG5ProjectType.createTypeId(typeClass,  prjElementId);
        G5TypeSpec.checkUniqueId(typeId);
        this.name = QNames.create(namespace, typeName);
        this.uniqueId = typeId;
        this.scope = scope;
    }

    protected G5SingletonProjectType(
            QNames typeName,
            VisibilityScope scope,
            String uniqueId) {

        IG5ProjectTypeUtil.checkG5ProjectTypeJavaClassNameIsCorrectlyNamed(getClass().getName());
        G5Preconditions.checkArgumentNotNull(typeName);
        G5Preconditions.checkIsNotNullOrEmpty(uniqueId);
        G5TypeSpec.checkUniqueId(uniqueId);
        // The qualified name is stored as given, without being composed from a namespace.
        this.name = typeName;
        this.uniqueId = uniqueId;
        this.scope = scope;
    }

    /**
     * Not final, unlike the other getters, so a subclass can report a qualified name other than
     * the stored one.
     */
    @Override
    public QNames getQNames() {
        return name;
    }

    @Override
    public final String getUniqueId() {
        return uniqueId;
    }

    @Override
    public final VisibilityScope getVisibilityScope() {
        return scope;
    }
}
