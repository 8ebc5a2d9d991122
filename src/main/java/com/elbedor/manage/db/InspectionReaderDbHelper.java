/*
 * Opens inspection.db at schema version 1 and, when the file is first created, builds the
 * inspection table from InspectionReaderContract.
 */
package com.elbedor.manage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InspectionReaderDbHelper extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "inspection.db";

    public InspectionReaderDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(InspectionReaderContract.SQL_CREATE_INSPECTION);
    }

    /**
     * Called when DATABASE_VERSION is raised above the version stored on the device. With this
     * empty body, an existing table keeps its old columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
