/*
 * Serves as the single access point for ArrivedSalesroomBean rows, using the dao object inherited
 * from BaseOrmLiteDao. Callers get the shared instance through getInstance, then insert, read,
 * update or delete rows. Lookups, updates and deletes are keyed on the out express number. Each
 * method catches SQLException, prints it and returns a fallback (nothing, null or 0). Callers must
 * therefore treat null or 0 as "failed or not found".
 */
package com.meldatia.selfhelpspot.module.db.ormlite;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class ArrivedSalesroomBeanDao extends BaseOrmLiteDao<ArrivedSalesroomBean>{

    /**
     * Holds the lazily created shared instance; it stays null until the first getInstance call.
     */
    private static ArrivedSalesroomBeanDao sINSTANCE = null;

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the outer check from each creating one.
     */
    public static ArrivedSalesroomBeanDao getInstance() {
        if (sINSTANCE == null) {
            synchronized (ArrivedSalesroomBeanDao.class) {
                if (sINSTANCE == null) {
                    sINSTANCE = new ArrivedSalesroomBeanDao();
                }
            }
        }
        return sINSTANCE;
    }

    /**
     * A failed insert only prints the stack trace, so the caller cannot tell whether the row was
     * written.
     */
    public void createArrivedSalesroomBean(ArrivedSalesroomBean arrivedSalesroomBean) {
        try {
            dao.create(arrivedSalesroomBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * queryForFirst yields null both when no row has this number and when the query throws, and
     * only the first of any duplicate rows.
     */
    public ArrivedSalesroomBean getArrivedSalesroomByOutExpressNum(String outExpressNum) {
        try {
            QueryBuilder<ArrivedSalesroomBean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq(ArrivedSalesroomBean.FIELD_NAME_OUT_EXPRESS_NUM, outExpressNum);
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sorting by timestamp descending puts the newest first; with rows stamped 100 and 250 the 250
     * row is returned. An empty table gives null.
     */
    public ArrivedSalesroomBean getLatestItem() {
        try {
            QueryBuilder<ArrivedSalesroomBean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.orderByRaw(ArrivedSalesroomBean.FIELD_NAME_UPDATE_TIMESTAMP + " desc");
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every row unfiltered; an empty table yields an empty list, while a database error
     * yields null.
     */
    public List<ArrivedSalesroomBean> getAllArrivedSalesroomBean() {
        try {
            QueryBuilder<ArrivedSalesroomBean, Integer> queryBuilder = dao.queryBuilder();
            return queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Values bind to the ? placeholders in order (count, number, timestamp, express number), with
     * numbers turned into strings first. The return is the number of rows changed, so 0 means no
     * match or an error.
     */
    public int updateArrivedSalesroomBean(int arrivedOutPackCount,String arrivedOutPackNumber,long updateTimestamp,String outExpressNum) {
        try {
            String sql = "update " + ArrivedSalesroomBean.TABLE_NAME_ARRIVED_SALESROOM +
                    " set " + ArrivedSalesroomBean.FIELD_NAME_ARRIVED_OUT_PACK_COUNT + " = ?, " +
                    ArrivedSalesroomBean.FIELD_NAME_ARRIVED_OUT_PACK_NUMBER + " = ?, " +
                    ArrivedSalesroomBean.FIELD_NAME_UPDATE_TIMESTAMP + " = ? " +
                    "where " + ArrivedSalesroomBean.FIELD_NAME_OUT_EXPRESS_NUM + " = ?" ;
            return dao.updateRaw(sql,
                    String.valueOf(arrivedOutPackCount),
                    arrivedOutPackNumber,
                    String.valueOf(updateTimestamp),
                    outExpressNum);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Deletes every row with this express number and returns how many went; 0 covers both no match
     * and an error.
     */
    public int deleteArrivedSalesroomBean(String outExpressNum) {
        try {
            DeleteBuilder<ArrivedSalesroomBean, Integer> deleteBuilder = dao.deleteBuilder();
            deleteBuilder.where().eq(ArrivedSalesroomBean.FIELD_NAME_OUT_EXPRESS_NUM, outExpressNum);
            return deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
