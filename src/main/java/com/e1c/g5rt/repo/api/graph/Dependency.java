package com.e1c.g5rt.repo.api.graph;

import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.repo.api.AssemblyCoords;

import java.util.Objects;

/**
 * <p>
 * Зависимость.<br>
 * Содержит данные о зависимости.
 * </p>
 */
public final class Dependency {
    /**
     * The assembly is the only state; equals, hashCode and toString all derive from it alone.
     */
    private final Assembly assembly;

    /** 
     * Устанавливает в зависимости {@code assembly} саму сборку. 
     * 
     * @param dep Зависимость. 
     * @param assembly Сборка. 
     * @return Зависимость с установленной сборкой. 
     */
    public static Dependency setAssembly(Dependency dep, Assembly assembly) {
        // Returns the same instance when the assembly is already equal, so no new object is made;
        // dep must not be null.
        return dep.getAssembly().equals(assembly) ? dep : new Dependency(assembly);
    }

    /** 
     * Создаёт зависимость указанной сборки. 
     * 
     * @param assembly Сборка. 
     * @return Зависимость. 
     */
    public static Dependency of(Assembly assembly) {
        return new Dependency(assembly);
    }

    /** 
     * Создаёт зависимость указанной сборки указанных координат. 
     * 
     * @param coords Координаты сборки. 
     * @return Зависимость. 
     */
    public static Dependency of(AssemblyCoords coords) {
        return of(Assembly.of(coords));
    }

    /** 
     * Создаёт зависимость сборки указанных координат. 
     * 
     * @param developerId Идентификатор разработчика. 
     * @param projectId Идентификатор проекта. 
     * @param version Версия. 
     * @return Зависимость. 
     */
    public static Dependency of(String developerId, String projectId, String version) {
        return of(AssemblyCoords.of(developerId, projectId, version));
    }

    private Dependency(Assembly assembly) {
        // Every factory method ends in this constructor, so this is the one null check for all of
        // them.
        this.assembly = Objects.requireNonNull(assembly, "assembly cannot be null");// $NON-NLS-1$
    }

    /** 
     * Возвращает сборку. 
     * 
     * @return Сборка. 
     */
    public Assembly getAssembly() {
        return assembly;
    }

    @Override
    public String toString() {
        return getAssembly().toString();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Matching the exact class is the same as instanceof here because the class is final.
        if(obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        Dependency that = (Dependency) obj;
        return Objects.equals(this.assembly, that.assembly);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.assembly);
    }
}
