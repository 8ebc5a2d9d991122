package com.xitaiinfo.library.utils;

/**
 * Constants shared by the library's utilities.
 */
public final class SysConstants {

    private SysConstants() {
    }

    /**
     * Kinds of files the app creates; each is the prefix of the names that
     * {@link CommonUtils#generateFileName(String)} makes for it.
     */
    public static final class FileType {

        /** A temporary image, such as a camera capture or a crop waiting for upload. */
        public static final String FILE_TYPE_TMP = "tmp";

        private FileType() {
        }
    }
}
