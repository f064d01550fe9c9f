package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.repository.IAssemblyRepository;

import java.io.File;
import java.util.Objects;

/**
 * A repository rooted at a local directory; two instances are equal when their base directories
 * are equal.
 */
public final class LocalRepository implements IAssemblyRepository {

	private final File basedir;

	/**
	 * Конструктор класса
	 * 
	 * @param basedir ссылка на базовую директорию локального репозитория
	 */
	public LocalRepository(String basedir) {
		this(new File(basedir));
	}

	/**
	 * Конструктор класса
	 * 
	 * @param basedir ссылка на базовую директорию локального репозитория
	 */
	public LocalRepository(File basedir) {
		this.basedir = basedir;
	}

	@Override
	public String getId() {
		// Every local repository reports this same id, whatever its base directory.
		return "local";
	}

	/**
	 * @return ссылку на базовую директорию локального репозитория
	 */
	public File getBasedir() {
		return basedir;
	}

	@Override
	public String toString() {
		return getBasedir().toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// Exact class match, so an object of any other repository type is never equal to this one.
		if (obj == null || !getClass().equals(obj.getClass()))
			return false;

		LocalRepository that = (LocalRepository) obj;

		return Objects.equals(basedir, that.basedir);
	}

	@Override
	public int hashCode() {
		return Objects.hash(basedir);
	}

}
