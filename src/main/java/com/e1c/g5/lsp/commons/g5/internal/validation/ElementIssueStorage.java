/*
 * Keeps issue documents in a Lucene index, on disk under an index subfolder of the storage
 * directory, or in memory when no directory is given. Calls go initialize, then open, before any
 * read or write, and close releases the writer, searcher manager and directory. Writes go straight
 * to the shared IndexWriter, while getDocuments reads through the SearcherManager, so added or
 * removed documents show up only after commit refreshes it. Each write or commit failure rolls the
 * writer back and reopens storage before rethrowing.
 */
package com.e1c.g5.lsp.commons.g5.internal.validation;

import com.e1c.annotations.Nullable;
import com.e1c.g5.lsp.commons.g5.validation.ElementIssueServiceException;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.RAMDirectory;

@Singleton
public class ElementIssueStorage implements AutoCloseable
{
	private static final Logger LOGGER = Logger.getLogger(ElementIssueStorage.class);
	private static final String INDEX_DIR = "index";

	/**
	 * Held by commit and rollback so that a commit never runs while rollback is closing and
	 * reopening the writer and searcher manager.
	 */
	private final Object generalLock = new Object();
	private final Analyzer analyzer = new StandardAnalyzer();

	private Path dataPath;

	/**
	 * In the in-memory case this survives close, so open reuses the same RAMDirectory and
	 * committed documents stay available after a rollback reopens storage.
	 */
	private volatile Directory directory;
	private IndexWriter indexWriter;
	private SearcherManager searcherManager;

	/**
	 * Only records the path; a null value makes open use an in-memory index instead of disk.
	 */
	public void initialize(@Nullable Path storageDir) throws IOException
	{
		dataPath = storageDir;
	}

	@Override
	public void close() throws IOException
	{
		searcherManager.close();
		indexWriter.close();
		if (!(directory instanceof RAMDirectory))
		{
			directory.close();
		}
	}

	public ElementIssueStorage open() throws IOException
	{
		if (dataPath != null)
		{
			// Creates <storageDir>/index if it is absent; each open call opens a fresh FSDirectory
			// over it.
			Path indexDir = Files.createDirectories(getIndexDir(dataPath));
			directory = FSDirectory.open(indexDir);
		}
		else if (directory == null)
		{
			directory = new RAMDirectory();
		}
		indexWriter = new IndexWriter(directory, new IndexWriterConfig(analyzer));
		// With a null factory the manager gives plain IndexSearcher instances that see the
		// writer's state as of the last refresh, which commit triggers.
		searcherManager = new SearcherManager(indexWriter, null);

		return this;
	}

	public List<Document> getDocuments(Query query) throws IOException
	{
		Preconditions.checkArgument(query != null, "query must not be null");

		IndexSearcher searcher = searcherManager.acquire();
		try
		{
			// Integer.MAX_VALUE asks for every hit, so the list holds all matches in score order.
			TopDocs topDocs = searcher.search(query, Integer.MAX_VALUE);
			List<Document> documents = new ArrayList<>();

			for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
				documents.add(searcher.doc(scoreDoc.doc));
			}
			return documents;
		}
		finally
		{
			searcherManager.release(searcher);
		}
	}

	public void addDocument(Document document) throws IOException
	{
		Preconditions.checkArgument(document != null, "document must not be null");

		try
		{
			indexWriter.addDocument(document);
		}
		catch (Throwable e)
		{
			// Rollback discards every change made since the last commit, not only this document,
			// and reopens the writer before the IOException is thrown.
			rollback(indexWriter, e);
			throw new IOException("Failed to write marker document: " + document, e);
		}
	}

	public void removeDocuments(Query query) throws IOException
	{
		Preconditions.checkArgument(query != null, "query must not be null");

		try
		{
			indexWriter.deleteDocuments(query);
		}
		catch (Throwable e)
		{
			rollback(indexWriter, e);
			throw new IOException("Failed to remove documents for query: " + query, e);
		}
	}

	public void removeAll() throws IOException
	{
		try
		{
			indexWriter.deleteAll();
		}
		catch (Throwable e)
		{
			rollback(indexWriter, e);
			throw new IOException("Failed to remove all documents", e);
		}
	}

	public void commit() throws IOException
	{
		synchronized (generalLock)
		{
			try
			{
				indexWriter.commit();
				// Blocks until the searcher manager has reopened, so a getDocuments call made
				// after commit already sees the committed changes.
				searcherManager.maybeRefreshBlocking();
			}
			catch (Throwable e)
			{
				rollback(indexWriter, e);
				throw new IOException("Failed to commit issues", e);
			}
		}
	}

	private Path getIndexDir(Path root) {
		return root.resolve(INDEX_DIR);
	}

	/**
	 * Rolls the writer back, then calls close and open to build a new writer and searcher manager;
	 * if that restore fails, an unchecked ElementIssueServiceException is thrown with the original
	 * failure added as suppressed.
	 */
	private void rollback(IndexWriter writerToRollback, Throwable causingException)
	{
		synchronized (generalLock)
		{
			/* other thread has already rollback and initialized with the new writer */
			if (writerToRollback != indexWriter)
			{
				return;
			}
			if (indexWriter != null)
			{
				try
				{
					indexWriter.rollback();
				}
				catch (Throwable e)
				{
					LOGGER.error(e.getMessage(), e);
				}
			}
			try
			{
				close();
				open();
			}
			catch (Throwable e)
			{
				ElementIssueServiceException exception = new ElementIssueServiceException("Failed to restore index writer after rollback", e);
				exception.addSuppressed(causingException);
				throw exception;
			}
		}
	}
}
