package com.elbedor.manage.data.cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A disk cache of strings, one file a key in one directory. Each entry keeps the time it expires
 * on its first line; an expired entry reads as null and is deleted.
 */
final class CacheHelper {

    private final File dir;

    private CacheHelper(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    static CacheHelper get(File dir) {
        return new CacheHelper(dir);
    }

    File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    boolean exists(File file) {
        return file != null && file.exists();
    }

    void put(String key, String value, int seconds) {
        long expires = System.currentTimeMillis() + seconds * 1000L;
        try {
            Files.write(file(key).toPath(), (expires + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file(key).delete();
        }
    }

    String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int newline = content.indexOf('\n');
            if (newline > 0 && Long.parseLong(content.substring(0, newline)) > System.currentTimeMillis()) {
                return content.substring(newline + 1);
            }
        } catch (IOException | NumberFormatException ignored) {
            // unreadable: dropped below like an expired entry
        }
        file.delete();
        return null;
    }
}
