/*
 * Models the kinds of runtime metadata owner as nested subclasses of one abstract base: project,
 * project element, localization, module, resource and subsystem. Each kind is identified by a
 * single namespace, qualified name or id. Each kind writes itself as a "#"-separated string whose
 * first part is a kind tag, and deserializeFromString splits such a string and rebuilds the
 * matching kind, so the two sides must change together. Equality, hashing and natural order of
 * each kind rest only on its identifying field. MD_OWNER_COMPARATOR sorts mixed kinds first by a
 * fixed kind rank, then by that natural order. An owner counts as platform-related when its
 * namespace is nested in the std namespace.
 */
package com.e1c.g5rt.appengine.core.mdd.generator;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.IRtMetadataOwner;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.base.Preconditions;

import java.util.Comparator;
import java.util.Objects;

import java8.util.Comparators;
import java8.util.J8Arrays;
import java8.util.stream.Collectors;

public abstract class RtMetadataOwner implements IRtMetadataOwner
{
    /**
     * Separator between the kind tag and the parts of a serialized owner, and also the regex given
     * to String.split when reading back; a name part containing it would be split into extra parts
     * and fail the part-count checks.
     */
    private static final String DELIMITER = "#";

    /**
     * Сравнение владельцев: сначала по виду владельца, затем по их естественному порядку
     */
    public static final Comparator<? super IRtMetadataOwner> MD_OWNER_COMPARATOR =
        Comparators.thenComparing(
            Comparators.comparing((IRtMetadataOwner o) -> getOwnerKindCompareNum(o.getClass())),
            (o1, o2) -> ((Comparable) o1).compareTo(o2));

    /**
     * Private, so direct subclasses of the base can only be declared inside this class.
     */
    private RtMetadataOwner()
    {
    }

    /**
     * Final so that every kind prints as its serialized form, which deserializeFromString can read
     * back.
     */
    @Override
    public final String toString()
    {
        return serializeToString();
    }

    /**
     * Сериализация владельца в строку.
     *
     * @return сериализованный в строку объект владелец
     */
    public abstract String serializeToString();

    /**
     * Имеет ли отношение к платформенным типам
     *
     * @return true, если имеет отношение к платформенным типам
     */
    public abstract boolean isStd();

    /**
     * Groups the owner kinds that report a qualified element name: ProjectElement returns its own
     * name and Localization the name held in its LocalizedId.
     */
    public abstract static class TypedElement extends RtMetadataOwner
    {
        /**
         * Полное имя элемента, с которым связан владелец
         */
        public abstract QName getElementName();
    }

    /**
     * Проект. Расширяет {@link RtMetadataOwner}
     */
    public static final class Project extends RtMetadataOwner implements Comparable<Project>
    {
        /**
         * Универсальный экземпляр
         */
        static final Project INSTANCE = new Project(Namespace.EMPTY);

        /**
         * Фабричный метод с проверками
         *
         * @param projectNamespace ns проекта, не должен быть ns сабсистемы
         * @return экземпляр
         */
        public static Project create(Namespace projectNamespace)
        {
            // Throws IllegalArgumentException for a subsystem namespace; INSTANCE and
            // deserializeFromString call the private constructor directly and do not run this
            // check.
            Preconditions.checkArgument(!projectNamespace.isSubsystem(), "namespace must not be subsystem namespace");
            return new Project(projectNamespace);
        }

        /**
         * The only state of a Project; equals, hashCode, compareTo and serialization all use it.
         */
        private final Namespace projectNamespace;

        private Project(Namespace projectNamespace)
        {
            this.projectNamespace = projectNamespace;
        }

        /**
         * Получить namespace проекта
         *
         * @return namespace проекта
         */
        public Namespace getProjectNamespace()
        {
            return projectNamespace;
        }

        @Override
        public String serializeToString()
        {
            // Produces the tag Cfg, the delimiter and the namespace string, which the Cfg case of
            // deserializeFromString turns back into a namespace with Namespace.create.
            return "Cfg" + DELIMITER + projectNamespace.asString();
        }

        @Override
        public boolean isStd()
        {
            // Platform-related when the project namespace is nested in the std namespace, as
            // decided by NamespaceUtils.
            return NamespaceUtils.isNestedInStd(projectNamespace);
        }

        // region Equals/HashCode
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            Project that = (Project)o;
            return projectNamespace.equals(that.projectNamespace);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(projectNamespace);
        }
        // endregion

        @Override
        public int compareTo(Project o)
        {
            // Natural order is namespace order; MD_OWNER_COMPARATOR reaches it only after both
            // owners got the same kind rank.
            return this.projectNamespace.compareTo(o.projectNamespace);
        }
    }

    /**
     * Элемент {@link Project проекта}. Расширяет {@link TypedElement}.
     * Любой владелец, у которого в {@link QName полном имени} заполнено имя
     */
    public static class ProjectElement extends TypedElement implements Comparable<ProjectElement>
    {
        /**
         * Full name of the element; its namespace drives isStd and serialization, and the whole
         * name drives equality and order.
         */
        private final QName elementName;

        public ProjectElement(QName elementName)
        {
            // Requires the simple name to be non-null and non-empty, so a qualified name holding
            // only a namespace cannot make an element owner.
            G5Preconditions.checkIsNotNullOrEmpty(elementName.getName());
            this.elementName = elementName;
        }

        /**
         * Элемент, которым является владелец
         */
        @Override
        public QName getElementName()
        {
            return elementName;
        }

        @Override
        public boolean isStd()
        {
            return NamespaceUtils.isNestedInStd(elementName.getNamespace());
        }

        @Override
        public String serializeToString()
        {
            // Example: namespace string ns and name Catalog give CfgObj#ns#Catalog, which the
            // CfgObj case splits into exactly three parts.
            return "CfgObj" + DELIMITER + elementName.getNamespace().asString() + DELIMITER + elementName.getName();
        }

        // region Equals/HashCode
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            // Compares exact runtime classes, so an instance of a subclass never equals a plain
            // ProjectElement with the same name.
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            ProjectElement that = (ProjectElement)o;
            return elementName.equals(that.elementName);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(elementName);
        }
        // endregion

        @Override
        public int compareTo(ProjectElement o)
        {
            return this.elementName.compareTo(o.elementName);
        }
    }

    /**
     * Локализация
     */
    public static class Localization extends TypedElement implements Comparable<Localization>
    {
        /**
         * Must be non-null, since getElementName, isStd, serialization, equals, hashCode and
         * compareTo all use it without a check.
         */
        private final LocalizedId localizationId;

        public Localization(LocalizedId id)
        {
            this.localizationId = id;
        }

        /**
         * Элемент, для которого указана локализация
         */
        @Override
        public QName getElementName()
        {
            return localizationId.getElementName();
        }

        public LocalizedId getLocalizedId()
        {
            return localizationId;
        }

        /**
         * Является ли локализация платформенной
         *
         * @return {@code TRUE}, если локализация является платформенной, иначе - {@code FALSE}
         */
        @Override
        public boolean isStd()
        {
            // Локализация платформенная, если её ns платформенный
            return NamespaceUtils.isNestedInStd(this.localizationId.getNamespace());
        }

        @Override
        public String serializeToString()
        {
            // String concatenation writes a null language code as the text null, which
            // deserializeFromString turns back into null; example: Localization#ns#null#Title.
            return "Localization" + DELIMITER + localizationId.getNamespace().asString() + DELIMITER + localizationId
                .getLanguageCode() + DELIMITER + localizationId.getLocalizationElementName();
        }

        // region Equals/HashCode
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            Localization that = (Localization)o;
            return localizationId.equals(that.localizationId);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(localizationId);
        }
        // endregion

        @Override
        public int compareTo(Localization o)
        {
            return this.localizationId.compareTo(o.localizationId);
        }
    }

    /**
     * Модуль
     */
    public static final class Module extends RtMetadataOwner implements Comparable<Module>
    {
        private final QName name;

        /**
         * Names the module by the given namespace and the English form of the type's qualified
         * names, so two types with the same English name in one namespace give equal modules.
         */
        public static Module of(Namespace ns, IG5ExtendableType type)
        {
            final String typeName = type.getQNames().enName();
            final QName typeQName = QName.create(ns, typeName);
            return new Module(typeQName);
        }

        /**
         * Same as the other factory, but takes the namespace as a term and uses the English forms
         * of both the term and the names.
         */
        public static Module of(NamespaceTerm ns, QNames names)
        {
            final String typeName = names.enName();
            final QName typeQName = QName.create(ns.en(), typeName);
            return new Module(typeQName);
        }

        public Module(QName name)
        {
            this.name = name;
        }

        public QName getName()
        {
            return name;
        }

        @Override
        public String serializeToString()
        {
            // Writes the delimiter as a literal; example: Module#ns#Object, which the Module case
            // reads back only when it has exactly three parts.
            return "Module#" + name.getNamespace().asString() + "#" + name.getName();
        }

        @Override
        public boolean isStd()
        {
            return NamespaceUtils.isNestedInStd(name.getNamespace());
        }

        // region Equals/HashCode
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            Module that = (Module)o;
            return name.equals(that.name);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(name);
        }
        // endregion

        @Override
        public int compareTo(Module o)
        {
            return name.compareTo(o.name);
        }
    }

    /**
     * Ресурс
     */
    public static final class Resource extends RtMetadataOwner implements Comparable<Resource>
    {
        private final ResourceId id;

        public Resource(ResourceId id)
        {
            this.id = id;
        }

        public ResourceId getId()
        {
            return id;
        }

        @Override
        public boolean isStd()
        {
            return NamespaceUtils.isNestedInStd(id.getNamespace());
        }

        @Override
        public String serializeToString()
        {
            // Splits the local id on / and joins the pieces with the delimiter; example: local id
            // forms/main gives Resource#ns#forms#main, and deserializeFromString rejoins every
            // part after the second with /.
            return "Resource" + DELIMITER + id.getNamespace().asString() + DELIMITER + J8Arrays
                .stream(id.getLocalId().split("/"))
                .collect(Collectors.joining(DELIMITER));
        }

        // region Equals/HashCode
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            Resource that = (Resource)o;
            return id.equals(that.id);
        }

        @Override
        public int hashCode()
        {
            // Uses the id's own hash, which stays consistent with equals because both rest only on
            // id.
            return id.hashCode();
        }
        // endregion

        @Override
        public int compareTo(Resource o)
        {
            return this.id.compareTo(o.id);
        }
    }

    /**
     * Сабсистема
     */
    public static final class Subsystem extends RtMetadataOwner implements Comparable<Subsystem>
    {
        private final Namespace ns;

        public Subsystem(Namespace ns)
        {
            this.ns = ns;
        }

        /**
         * Keeps only the English form of the term, so subsystems built from a term and from its
         * English namespace are equal.
         */
        public Subsystem(NamespaceTerm ns)
        {
            this.ns = ns.en();
        }

        public Namespace getNamespace()
        {
            return ns;
        }

        @Override
        public String serializeToString()
        {
            return "Subsystem" + DELIMITER + ns.asString();
        }

        @Override
        public boolean isStd()
        {
            return NamespaceUtils.isNestedInStd(ns);
        }

        // region Equals/HashCode
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (o == null || getClass() != o.getClass())
            {
                return false;
            }

            Subsystem subsystem = (Subsystem)o;
            return ns.equals(subsystem.ns);
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(ns);
        }
        // endregion

        @Override
        public int compareTo(@Nonnull Subsystem o)
        {
            return this.ns.compareTo(o.ns);
        }
    }

    /**
     * Сервис десериализации {@link IRtMetadataOwner},
     * см. {@link #serializeToString()}
     */
    public static RtMetadataOwner deserializeFromString(String src)
    {
        // Bare Cfg is handled before splitting and maps to the shared INSTANCE with the empty
        // namespace.
        if (src.equals("Cfg"))
        {
            return Project.INSTANCE;
        }

        // String.split treats the delimiter as a regex and drops trailing empty parts, so a string
        // ending in the delimiter yields fewer parts; for example Cfg# gives only Cfg and so also
        // maps to INSTANCE.
        final String[] parts = src.split(DELIMITER);

        // The first part is the tag written by the matching serializeToString; an unknown tag
        // reaches default and throws IllegalArgumentException.
        switch (parts[0])
        {
            case "Cfg":
            {
                if (parts.length == 1)
                {
                    return Project.INSTANCE;
                }
                // Any other part count throws IllegalStateException from Guava's checkState.
                Preconditions.checkState(parts.length == 2);
                final Namespace projectNs = Namespace.create(parts[1]);
                return new Project(projectNs);
            }
            case "CfgObj":
            {
                Preconditions.checkState(parts.length == 3);
                final Namespace elementNs = Namespace.create(parts[1]);
                final String elementName = parts[2];
                final QName elementQName = QName.create(elementNs, elementName);
                return new ProjectElement(elementQName);
            }
            case "Localization":
            {
                Preconditions.checkState(parts.length == 4);
                final Namespace localizationNs = Namespace.create(parts[1]);
                // Reverses Localization.serializeToString, where a null language code was written
                // as the text null.
                final String languageCode = "null".equals(parts[2]) ? null : parts[2];
                final String localizationName = parts[3];
                final LocalizedId id = new LocalizedId(localizationNs, languageCode, localizationName);
                return new Localization(id);
            }
            case "Module":
            {
                Preconditions.checkState(parts.length == 3);
                final Namespace moduleNs = Namespace.create(parts[1]);
                final String moduleName = parts[2];
                final QName moduleQName = QName.create(moduleNs, moduleName);
                return new Module(moduleQName);
            }
            case "Resource":
            {
                // No part-count check here: a string with only the tag throws
                // ArrayIndexOutOfBoundsException, and the local id may span any number of parts.
                final Namespace resourceNs = Namespace.create(parts[1]);
                // остаток строки - локальный идентификатор ресурса, части которого разделены "/"
                final String resourceLocalId =
                    J8Arrays.stream(parts).skip(2).collect(Collectors.joining("/"));
                final ResourceId resourceId = new ResourceId(resourceNs, resourceLocalId);
                return new Resource(resourceId);
            }
            case "Subsystem":
            {
                Preconditions.checkState(parts.length == 2);
                final Namespace subsystemNs = Namespace.create(parts[1]);
                return new Subsystem(subsystemNs);
            }
            default:
                throw new IllegalArgumentException("Wrong md owner " + src);
        }
    }

    /**
     * Fixed kind ranks for MD_OWNER_COMPARATOR: ProjectElement 0, Module 1, Subsystem 2,
     * Localization 3, Resource 4, Project 5. For example, a Module and a Project compare as 1
     * against 5, so the Module sorts first whatever their names. Only equal ranks lead to the cast
     * compareTo, and then both owners have the same class. Matching uses exact classes, so any
     * other IRtMetadataOwner, including a subclass of ProjectElement or Localization, throws
     * IllegalStateException.
     */
    private static int getOwnerKindCompareNum(Class<? extends IRtMetadataOwner> clazz)
    {
        if (clazz == ProjectElement.class)
            return 0;
        if (clazz == Module.class)
            return 1;
        if (clazz == Subsystem.class)
            return 2;
        if (clazz == Localization.class)
            return 3;
        if (clazz == Resource.class)
            return 4;
        if (clazz == Project.class)
            return 5;

        // Reached for any class not listed above; the message carries that class.
        throw new IllegalStateException(clazz.toString());
    }
}
