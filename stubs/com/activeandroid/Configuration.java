/*
 * Small replacement, written for this project, for Configuration of the ActiveAndroid library
 * (com.activeandroid), which no registry serves. Only the members that the app calls.
 */
package com.activeandroid;

import android.content.Context;

/**
 * Names the SQLite database file that {@link ActiveAndroid} stores the models in.
 */
public class Configuration {
    private final Context context;
    private final String databaseName;

    private Configuration(Context context, String databaseName) {
        this.context = context;
        this.databaseName = databaseName;
    }

    Context getContext() {
        return context;
    }

    String getDatabaseName() {
        return databaseName;
    }

    /**
     * Builds a {@link Configuration} for the given context.
     */
    public static class Builder {
        private final Context context;
        private String databaseName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        public Configuration create() {
            return new Configuration(context, databaseName);
        }
    }
}
