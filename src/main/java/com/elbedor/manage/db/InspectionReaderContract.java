/*
 * Schema and mapping for a local SQLite table of inspection records. SQL_CREATE_INSPECTION defines
 * the table, and InspectionBuilder turns field values into ContentValues for an insert or update.
 * QUERY_ALL reads every row, and MAP turns each cursor row back into an
 * InspectionListResponse.ListBean. The photo list is the one field that changes shape: it is
 * stored as a single joined TEXT value and split on commas when read. All column names come from
 * InspectionEntry, which keeps the create statement, the builder and the reader in step.
 */
package com.elbedor.manage.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.utils.Joiner;

import java.util.Arrays;
import java.util.List;

import rx.functions.Func1;

public final class InspectionReaderContract {

    /**
     * The leading space lets this follow a column name directly, giving for example "nickname
     * TEXT".
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";

    /**
     * Every column except _ID is TEXT. _ID is declared INTEGER PRIMARY KEY, which makes it
     * SQLite's rowid alias, so an insert without an id gets one assigned. A new column has to be
     * added here, in InspectionEntry, in the builder and in MAP. The last column has no separator
     * before the closing parenthesis.
     */
    static final String SQL_CREATE_INSPECTION =
            "CREATE TABLE " + InspectionEntry.TABLE_NAME + " (" +
                    InspectionEntry._ID + " INTEGER PRIMARY KEY," +
                    InspectionEntry.COLUMN_NICKNAME + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_USERPHONE + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_USERPHOTO + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_HOUSEID + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_HOUSENAME + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_SUBMITTIME + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_CONTENT + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_STATUS + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_STATUSVALUE + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_TYPEID + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_TYPENAME + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_TYPEPID + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_TYPEPNAME + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_GODAY + TEXT_TYPE + COMMA_SEP +
                    InspectionEntry.COLUMN_PHOTOS + TEXT_TYPE +
                    " )";

    /* Inner class that defines the table contents */
    public static abstract class InspectionEntry implements BaseColumns {
        /**
         * The table name is public, while the column names are package-private and used only
         * inside this package.
         */
        public static final String TABLE_NAME = "inspection";
        static final String COLUMN_NICKNAME = "nickname";
        static final String COLUMN_USERPHONE = "userphone";
        static final String COLUMN_USERPHOTO = "userphoto";
        static final String COLUMN_HOUSEID = "houseid";
        static final String COLUMN_HOUSENAME = "housename";
        static final String COLUMN_SUBMITTIME = "submittime";
        static final String COLUMN_CONTENT = "content";
        static final String COLUMN_STATUS = "status";
        static final String COLUMN_STATUSVALUE = "statusvalue";
        static final String COLUMN_TYPEID = "typeid";
        static final String COLUMN_TYPENAME = "typename";
        static final String COLUMN_TYPEPID = "typepid";
        static final String COLUMN_TYPEPNAME = "typepname";
        static final String COLUMN_GODAY = "goday";
        static final String COLUMN_PHOTOS = "photos";
    }

    /**
     * Returns every column, which MAP needs, with rows sorted by descending _ID so the largest id
     * comes first.
     */
    public static final String QUERY_ALL = "select * from " + InspectionEntry.TABLE_NAME + " order by " + InspectionEntry._ID + " desc";

    /**
     * Fluent builder over one ContentValues. Each setter overwrites any earlier value for its
     * column, and columns that are never set are left out, so an insert stores NULL in them.
     */
    public static final class InspectionBuilder {
        private final ContentValues values = new ContentValues();

        public InspectionBuilder() {

        }

        /**
         * Setting the id is optional; without it SQLite chooses the id on insert.
         */
        public InspectionBuilder id(long id) {
            values.put(InspectionEntry._ID, id);
            return this;
        }

        public InspectionBuilder nickname(String nickname) {
            values.put(InspectionEntry.COLUMN_NICKNAME, nickname);
            return this;
        }

        public InspectionBuilder userphoto(String userphoto) {
            values.put(InspectionEntry.COLUMN_USERPHOTO, userphoto);
            return this;
        }

        public InspectionBuilder userphone(String userphone) {
            values.put(InspectionEntry.COLUMN_USERPHONE, userphone);
            return this;
        }

        public InspectionBuilder houseid(String houseid) {
            values.put(InspectionEntry.COLUMN_HOUSEID, houseid);
            return this;
        }

        public InspectionBuilder housename(String housename) {
            values.put(InspectionEntry.COLUMN_HOUSENAME, housename);
            return this;
        }

        public InspectionBuilder submittime(String submittime) {
            values.put(InspectionEntry.COLUMN_SUBMITTIME, submittime);
            return this;
        }

        public InspectionBuilder content(String content) {
            values.put(InspectionEntry.COLUMN_CONTENT, content);
            return this;
        }

        public InspectionBuilder status(String status) {
            values.put(InspectionEntry.COLUMN_STATUS, status);
            return this;
        }

        public InspectionBuilder statusvalue(String statusvalue) {
            values.put(InspectionEntry.COLUMN_STATUSVALUE, statusvalue);
            return this;
        }

        public InspectionBuilder typeid(String typeid) {
            values.put(InspectionEntry.COLUMN_TYPEID, typeid);
            return this;
        }

        public InspectionBuilder typename(String typename) {
            values.put(InspectionEntry.COLUMN_TYPENAME, typename);
            return this;
        }

        public InspectionBuilder typepid(String typepid) {
            values.put(InspectionEntry.COLUMN_TYPEPID, typepid);
            return this;
        }

        public InspectionBuilder typepname(String typepname) {
            values.put(InspectionEntry.COLUMN_TYPEPNAME, typepname);
            return this;
        }

        public InspectionBuilder goday(String goday) {
            values.put(InspectionEntry.COLUMN_GODAY, goday);
            return this;
        }

        /**
         * Null and empty lists both store "" rather than NULL, and MAP treats "" as having no
         * photos. Entries must not contain a comma, because MAP also splits on it:
         * ["a.jpg","b.jpg"] is stored as "a.jpg,b.jpg" and read back as two entries.
         */
        public InspectionBuilder photos(List<String> photos) {
            if (photos != null && !photos.isEmpty()) {
                values.put(InspectionEntry.COLUMN_PHOTOS, JOINER.join(photos));
            } else {
                values.put(InspectionEntry.COLUMN_PHOTOS, "");
            }
            return this;
        }

        /**
         * Returns the builder's own ContentValues, not a copy, so setter calls made after build
         * also change the returned values.
         */
        public ContentValues build() {
            return values;
        }
    }

    /**
     * This is a static field of the outer class, and the builder's first access to it initialises
     * that class if needed, so its place after the builder does not matter.
     */
    private static final Joiner JOINER = Joiner.on(",");

    private static String getString(Cursor cursor, String columnName) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from the
        // query, so the cursor must contain every column MAP reads; SELECT * as in QUERY_ALL does.
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    private static long getLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Reads the row at the cursor's current position and never moves the cursor, so the caller
     * steps through the rows. _ID becomes the bean's rid as a decimal string, so 42 becomes "42".
     */
    public static Func1<Cursor, InspectionListResponse.ListBean> MAP = (c) -> {
        long id = getLong(c, InspectionEntry._ID);
        String nickname = getString(c, InspectionEntry.COLUMN_NICKNAME);
        String userphone = getString(c, InspectionEntry.COLUMN_USERPHONE);
        String userphoto = getString(c, InspectionEntry.COLUMN_USERPHOTO);
        String houseid = getString(c, InspectionEntry.COLUMN_HOUSEID);
        String housename = getString(c, InspectionEntry.COLUMN_HOUSENAME);
        String submittime = getString(c, InspectionEntry.COLUMN_SUBMITTIME);
        String content = getString(c, InspectionEntry.COLUMN_CONTENT);
        String status = getString(c, InspectionEntry.COLUMN_STATUS);
        String statusvalue = getString(c, InspectionEntry.COLUMN_STATUSVALUE);
        String typeid = getString(c, InspectionEntry.COLUMN_TYPEID);
        String typename = getString(c, InspectionEntry.COLUMN_TYPENAME);
        String typepid = getString(c, InspectionEntry.COLUMN_TYPEPID);
        String typepname = getString(c, InspectionEntry.COLUMN_TYPEPNAME);
        String goday = getString(c, InspectionEntry.COLUMN_GODAY);
        String photos = getString(c, InspectionEntry.COLUMN_PHOTOS);

        InspectionListResponse.ListBean bean = new InspectionListResponse.ListBean();

        bean.setRid(String.valueOf(id));
        bean.setNickname(nickname);
        bean.setUserphone(userphone);
        bean.setUserphoto(userphoto);
        bean.setHouseid(houseid);
        bean.setHousename(housename);
        bean.setSubmittime(submittime);
        bean.setContent(content);
        bean.setStatus(status);
        bean.setStatusvalue(statusvalue);
        bean.setTypeid(typeid);
        bean.setTypename(typename);
        bean.setTypepid(typepid);
        bean.setTypepname(typepname);
        bean.setGoday(goday);
        // Both NULL and "" skip setPhotos and leave the bean's own default. Otherwise
        // "a.jpg,b.jpg" splits into two entries held in the fixed-size list that Arrays.asList
        // returns.
        if (!TextUtils.isEmpty(photos)) {
            bean.setPhotos(Arrays.asList(photos.split(",")));
        }
        return bean;
    };
}
