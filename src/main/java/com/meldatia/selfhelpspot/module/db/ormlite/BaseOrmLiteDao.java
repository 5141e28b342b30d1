/*
 * Gives every subclass an OrmLite dao for its bean type. The constructor reads the bean class from
 * the subclass's generic superclass, makes sure its table exists, and asks the database helper for
 * the dao. One helper is created lazily and shared by all subclasses.
 */
package com.meldatia.selfhelpspot.module.db.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.meldatia.selfhelpspot.MyApplication;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;

/**
 * Gives a subclass the OrmLite dao of its bean type T, in the app's database, whose table is
 * made when first needed.
 */
public abstract class BaseOrmLiteDao<T> {

    private static DatabaseHelper helper;

    protected Dao<T, Integer> dao;

    @SuppressWarnings("unchecked")
    protected BaseOrmLiteDao() {
        // This works only when the concrete subclass directly extends BaseOrmLiteDao with a real
        // class as its type argument. For example, a dao extending BaseOrmLiteDao of
        // ArrivedSalesroomBean yields ArrivedSalesroomBean.class; any other shape makes one of
        // these casts throw.
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            DatabaseHelper databaseHelper = helper(MyApplication.getInstance());
            TableUtils.createTableIfNotExists(databaseHelper.getConnectionSource(), type);
            dao = databaseHelper.getDao(type);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * synchronized so that two daos built at once on different threads still share a single
     * helper.
     */
    private static synchronized DatabaseHelper helper(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context);
        }
        return helper;
    }

    private static class DatabaseHelper extends OrmLiteSqliteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "selfhelpspot.db", null, 1);
        }

        /**
         * Both callbacks are empty because tables are made per bean type in the dao constructor,
         * not here.
         */
        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        }
    }
}
