/*
 * Wraps a SupportSQLiteOpenHelper so that opening a readable or writable database is retried after
 * failures, with deletion of the database file as an optional last resort. Both getters go through
 * one private lock and create the database's parent directory first. The other calls pass straight
 * to the delegate. RetryingFactory wraps every helper made by another factory in the same way.
 */
package o;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public class RetryingOpenHelper implements SupportSQLiteOpenHelper
{
    /**
     * Serializes open attempts, so concurrent callers never interleave their retries, closes and
     * file deletion.
     */
    private final Object lock;
    private final SupportSQLiteOpenHelper delegate;
    /**
     * Allows the database file to be deleted after the final failed attempt.
     */
    private final boolean deleteOnError;
    
    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }
    
    @Override
    public void setWriteAheadLoggingEnabled(final boolean writeAheadLoggingEnabled) {
        this.delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
    }
    
    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        synchronized (this.lock) {
            return this.openWithRetry(true);
        }
    }
    
    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        synchronized (this.lock) {
            return this.openWithRetry(false);
        }
    }
    
    @Override
    public void close() {
        this.delegate.close();
    }
    
    /**
     * Runs up to five attempts: four in the loop, each followed by closing the delegate and
     * sleeping 350 ms, then a fifth whose failure counts. After that, if deletion is enabled and
     * the helper has a name, the file is deleted only for cannot-open or locked errors. A sixth
     * attempt then runs whether or not a file was deleted, and its exceptions propagate unwrapped.
     * Otherwise the failure is wrapped in RuntimeException.
     */
    private SupportSQLiteDatabase openWithRetry(final boolean b) {
        synchronized (this.lock) {
            final String databaseName = this.getDatabaseName();
            if (databaseName != null) {
                // Creates missing parent directories so that opening does not fail on the path; a
                // bare file name has no parent and is skipped.
                final File parentFile = new File(this.getDatabaseName()).getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
            }
            for (int i = 0; i < 4; ++i) {
                try {
                    return this.openDatabase(b);
                }
                catch (Exception ex) {
                    this.closeQuietly();
                    SystemClock.sleep(350L);
                }
            }
            try {
                return this.openDatabase(b);
            }
            catch (Exception ex) {
                this.closeQuietly();
                if (databaseName != null && this.deleteOnError) {
                    if (findOpenFailure(ex) != null) {
                        this.deleteDatabaseFile();
                    }
                    return this.openDatabase(b);
                }
                throw new RuntimeException(ex);
            }
        }
    }
    
    /**
     * Looks at the exception and its direct cause for a cannot-open or locked error, checking the
     * cause first. Any other failure returns null and never leads to deletion.
     */
    private static SQLiteException findOpenFailure(final Exception ex) {
        if (ex.getCause() instanceof SQLiteCantOpenDatabaseException) {
            return (SQLiteException)ex.getCause();
        }
        if (ex instanceof SQLiteCantOpenDatabaseException) {
            return (SQLiteException)ex;
        }
        if (ex.getCause() instanceof SQLiteDatabaseLockedException) {
            return (SQLiteException)ex.getCause();
        }
        if (ex instanceof SQLiteDatabaseLockedException) {
            return (SQLiteException)ex;
        }
        return null;
    }
    
    private SupportSQLiteDatabase openDatabase(final boolean b) {
        if (b) {
            return this.delegate.getWritableDatabase();
        }
        return this.delegate.getReadableDatabase();
    }
    
    /**
     * Closing the delegate between attempts discards a half-opened state; errors from closing are
     * ignored so that the retry loop continues.
     */
    private void closeQuietly() {
        try {
            this.close();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Deletes only the file at the database path and ignores the result.
     */
    private void deleteDatabaseFile() {
        final String databaseName = this.getDatabaseName();
        if (databaseName == null) {
            return;
        }
        final File file = new File(databaseName);
        try {
            file.delete();
        }
        catch (Exception ex) {}
    }
    
    public RetryingOpenHelper(final SupportSQLiteOpenHelper delegate, final boolean deleteOnError) {
        this.lock = new Object();
        this.delegate = delegate;
        this.deleteOnError = deleteOnError;
    }
    
    public static class RetryingFactory implements Factory
    {
        private final Factory delegate;
        private final boolean deleteOnError;
        
        @Override
        public SupportSQLiteOpenHelper create(final Configuration configuration) {
            return new RetryingOpenHelper(this.delegate.create(configuration), this.deleteOnError);
        }
        
        public RetryingFactory(final Factory delegate, final boolean deleteOnError) {
            this.delegate = delegate;
            this.deleteOnError = deleteOnError;
        }
    }
}
