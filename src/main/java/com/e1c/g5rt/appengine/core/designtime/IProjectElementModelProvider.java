package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Предоставляет модель ObjectType-->{@link EClass}
 */
@ProcessScope
public interface IProjectElementModelProvider
{

    /**
     * Возвращает модель элемента проекта, ассоциируемую с указанным ObjectType
     *
     * @param objectType Тип объекта
     * @return модель элемента проекта или {@code null}, если данный ObjectType не
     *         зарегистрирован
     */
    @Nullable
    public ProjectElementModel getProjectElementModel(String objectType);

    /**
     * @return Коллекция известных типов элементов (ObjectType)
     */
    public Collection<Term> getElementKinds();

    /**
     * @return Набор пакетов с типами {@link EClass}, задающими модель поддерживаемых
     *         объектов.
     */
    public Set<EPackage> getPackages();

    /**
     * Модель признака элемента проекта ({@link EClass}) обоих типов:
     * <ul>
     * <li>нативный, с данными из проекта для внутреннего хранения</li>
     * <li>расширение, с пользовательскими данными</li>
     * </ul>
     * Помимо классов содержит поле, представляющее признак предопределённого объекта и парный EClass -
     * partial для нативных объектов.
     *
     */
    public final class ProjectElementModel
    {
        /**
         * partialClass equals nativeClass for every factory except nativeAndPartial, which is the
         * only way to give it a different class.
         */
        private final EClass nativeClass;
        private final EClass extensionClass;
        private final EClass partialClass;
        private final boolean predefined;

        /**
         * Private, so the factories below are the only way to pair classes and the predefined
         * flag.
         */
        private ProjectElementModel(EClass nativeClass, EClass partialClass, @Nullable EClass extensionClass, boolean predefined)
        {
            // check() passes null through, so without this line a null native class would be
            // accepted.
            G5Preconditions.checkArgumentNotNull(nativeClass);
            // Both descriptor classes must be concrete, because getProjectElementType instantiates
            // them.
            this.nativeClass = check(ProjectPackage.Literals.NATIVE_PROJECT_ELEMENT_DESCRIPTOR, nativeClass);
            this.extensionClass = check(ProjectPackage.Literals.PROJECT_ELEMENT_DESCRIPTOR, extensionClass);
            // partialClass is stored as given and is not run through check().
            this.partialClass = partialClass;
            this.predefined = predefined;

            // Each side of this comparison creates a new instance of its class, so building a
            // model with an extension instantiates two objects.
            if (extensionClass != null
                    && !getProjectElementType(nativeClass).equals(getProjectElementType(extensionClass)))
            {
                throw new IllegalArgumentException("Different elementTypes for native and extension");
            }
        }

        /**
         * Создает модель признака части элемента проекта без возможности пользовательского расширения
         * (не предопределённая).
         *
         * @param nativeClass нативная часть дескриптора.
         * @return модель для указанного {@code nativeClass}.
         */
        public static ProjectElementModel nativeDescriptor(EClass nativeClass)
        {
            // The native class also serves as the partial class, and there is no extension.
            return new ProjectElementModel(nativeClass, nativeClass, null, false);
        }

        /**
         * Создает модель признака предопределённого элемента проекта без возможности пользовательского расширения
         * и предоставляемая платформой и не может создаваться пользователем(предопределённая).
         *
         * @param nativeClass нативная часть дескриптора.
         * @return модель для указанного {@code nativeClass}.
         */
        public static ProjectElementModel predefinedNativeDescriptor(EClass nativeClass)
        {
            return new ProjectElementModel(nativeClass, nativeClass, null, true);
        }

        /**
         * Создает модель признака части элемента проекта с возможностью пользовательского расширения
         * не предоставляемая платформой и может создаваться пользователем.
         *
         * @param nativeClass нативная часть дескриптора.
         * @param extensionClass пользовательская часть дескриптора.
         * @return модель для указанных {@code nativeClass} и {@code extensionClass}.
         */
        public static ProjectElementModel nativeAndExtension(EClass nativeClass, EClass extensionClass)
        {
            // The constructor accepts a null extension silently, so this factory rejects it up
            // front to keep its meaning.
            G5Preconditions.checkArgumentNotNull(extensionClass);
            return new ProjectElementModel(nativeClass, nativeClass, extensionClass, false);
        }

        /**
         * Создает модель признака предопределённого элемента проекта с возможностью пользовательского расширения
         * и предоставляется платформой и не может создаваться пользователем.
         *
         * @param nativeClass нативная часть дескриптора.
         * @param extensionClass пользовательская часть дескриптора.
         * @return модель для указанных {@code nativeClass} и {@code extensionClass}.
         */
        public static ProjectElementModel predefinedNativeAndExtension(EClass nativeClass, EClass extensionClass)
        {
            // Same rule as nativeAndExtension; only the predefined flag differs.
            G5Preconditions.checkArgumentNotNull(extensionClass);
            return new ProjectElementModel(nativeClass, nativeClass, extensionClass, true);
        }

        /**
         * Создает модель признака части элемента проекта без пользовательского расширения, с
         * парным partial дескриптором.
         *
         * @param nativeClass нативная часть дескриптора.
         * @param partialClass вспомогательный дескриптор для хранения служебных данных.
         *
         * @return модель для указанных {@code nativeClass} и {@code partialClass}.
         */
        public static ProjectElementModel nativeAndPartial(EClass nativeClass, EClass partialClass)
        {
            // This is the only non-null check on partialClass; the constructor does not validate
            // it.
            G5Preconditions.checkArgumentNotNull(partialClass);
            return new ProjectElementModel(nativeClass, partialClass, null, false);
        }

        /**
         * @return Тип элемента проекта
         */
        public Term getProjectElementType()
        {
            // Проверка в конструкторе фиксирует "нативный.значение==расширение.значение"
            return getProjectElementType(nativeClass);
        }

        /**
         * @return {@link EClass} класса нативной части дескриптора. Не null.
         */
        public EClass getNativeClass()
        {
            return nativeClass;
        }

        /**
         * @return {@link EClass} класса расширения. {@code null}, если отсутствует.
         */
        @Nullable
        public EClass getExtensionClass()
        {
            return extensionClass;
        }

        /**
         * @return {@link EClass} класса partial дескриптора. 
         */
        public EClass getPartialClass()
        {
            return partialClass;
        }

        /**
         * @return {@code true} указывает, что это предопределённый объект и недоступен для пользовательского создания.
         */
        public boolean isPredefined()
        {
            return predefined;
        }

        @Nullable
        private static EClass check(EClass descClass, @Nullable EClass checked)
        {
            if (checked == null)
            {
                return null;
            }

            // Abstract or interface classes are rejected because EMFUtils.createEObject cannot
            // instantiate them.
            if (!descClass.isSuperTypeOf(checked) || checked.isAbstract() || checked.isInterface())
            {
                throw new IllegalStateException("Wrong Descriptor EClass");
            }

            return checked;
        }

        /**
         * Each call creates a throwaway instance, so the element kind must be fixed by the class
         * and not set after creation.
         */
        private static Term getProjectElementType(EClass eClass)
        {
            EObject instance = EMFUtils.createEObject(eClass);
            // The cast fails with ClassCastException for a class that is not a
            // ProjectElementDescriptor.
            return ((ProjectElementDescriptor)instance).getProjectElementKind();
        }
    }

}
