/*
 * Room data-access object for the cacheItems table. It creates one insert adapter and two shared
 * delete statements against the given RoomDatabase, and it reuses the delete statements through
 * acquire and release. The stale-row delete runs as a suspending call through
 * CoroutinesRoom.execute, inside an explicit database transaction.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheDao implements setOptionalIconsVisible {
    private final decorFitsSystemWindows converters = new decorFitsSystemWindows();
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteByKeyStatement;
    private final SharedSQLiteStatement deleteOutdatedStatement;
    private final EntityInsertionAdapter<CacheEntity> insertionAdapter;

    public CacheDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<CacheEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row that breaks a table constraint fail the statement rather
                // than replace an existing row.
                return "INSERT OR ABORT INTO `cacheItems` (`key`,`appVersion`,`sdkVersion`,`expireOn`,`data`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CacheEntity cacheEntity) {
                supportSQLiteStatement.bindString(1, cacheEntity.getKey());
                supportSQLiteStatement.bindString(2, cacheEntity.getAppVersion());
                supportSQLiteStatement.bindString(3, cacheEntity.getSdkVersion());
                supportSQLiteStatement.bindLong(4, cacheEntity.getExpireOn());
                // The converted payload may be null, and column 5 then gets SQL NULL instead of a
                // string.
                String fromJsonValue = CacheDao.this.converters.onActivityResized(cacheEntity.getData());
                if (fromJsonValue == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, fromJsonValue);
                }
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from cacheItems where `key` = ?";
            }
        };
        this.deleteOutdatedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // One mismatch is enough. With versions "2" and "5" and cutoff 1000, a row with
                // expireOn 999 is deleted even if both versions match, while a row with expireOn
                // 1000 stays.
                return "delete from cacheItems where appVersion != ? or sdkVersion != ? or expireOn < ?";
            }
        };
    }

    @Override
    public Object onActivityLayout(final String str, final String str2, final long j, Continuation<? super Unit> continuation) {
        // The true argument is CoroutinesRoom's inTransaction flag, and the caller suspends until
        // the callable returns.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = CacheDao.this.deleteOutdatedStatement.acquire();
                acquire.bindString(1, str);
                acquire.bindString(2, str2);
                acquire.bindLong(3, j);
                try {
                    CacheDao.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        CacheDao.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Ends the transaction before the outer finally releases the shared
                        // statement, so the release happens even when the delete throws.
                        CacheDao.this.database.endTransaction();
                    }
                } finally {
                    CacheDao.this.deleteOutdatedStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * No type converters are declared here, and payload conversion uses the converters instance
     * this class holds.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
