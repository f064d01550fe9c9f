package com.e1c.g5rt.repo.api.resolution;

import com.e1c.g5rt.repo.api.Assembly;

/**
 * Запрос на получение дескриптора сборки зависимости.
 * Cодержит в себе данные о сборке, зависимости которой необходимо получить.
 * 
 * @see AssemblyDescriptor
 * @see AssemblyDescriptorResult
 */
public final class AssemblyDescriptorRequest {
    /**
     * Stays null after the no-argument constructor, since nothing here sets it later; toString
     * then throws NullPointerException.
     */
    private Assembly assembly;

    /**
     * Создаёт запрос.
     */
    public AssemblyDescriptorRequest() {
    }

    /**
     * Создаёт запрос.
     * 
     * @param assembly Сборка, дескриптор которой необходимо получить.
     */
    public AssemblyDescriptorRequest(Assembly assembly) {
        this.assembly = assembly;
    }

    /**
     * Возвращает сборку, дескриптор которой необходимо получить.
     * 
     * @return Сборка, дескриптор которой необходимо получить.
     */
    public Assembly getAssembly() {
        return this.assembly;
    }

    @Override
    public String toString() {
        return this.getAssembly().toString();
    }
}
