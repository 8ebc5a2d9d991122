package com.xitaiinfo.commons;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;

/**
 * Uploads a local file to the file server and hands back the stored file's path, which the app
 * shows through its image host (AlbumDisplayUtils.getRemoteUrl).
 * <p>
 * Request: POST multipart/form-data to {@code <server>/upload} with the part "file" (the file's
 * bytes under its name) and the field "type". Reply: JSON {"code":"000","msg":"","url":"/files/..."};
 * any other code is a failure carrying msg. {@code <server>} is the system property
 * {@value #SERVER_SETTING} when set, else {@value #DEFAULT_SERVER}.
 */
public class OSSFileHelper {

    private static final String SERVER_SETTING = "manage.server";
    private static final String DEFAULT_SERVER = "http://api.property.example";

    private static final String SUCCESS_CODE = "000";

    private final OkHttpClient client;

    /**
     * The context is what the callers hand over; the upload itself needs none.
     */
    public OSSFileHelper(Context context) {
        client = new OkHttpClient();
    }

    /**
     * Uploads the file when subscribed, on the subscribing thread, and emits its path once. A
     * missing file, an I/O failure or a refused upload goes to onError.
     *
     * @param type     the kind of file, sent as the "type" field (0 images, 4 voice recordings)
     * @param filePath local path of the file
     */
    public Observable<String> asyncUpload(int type, String filePath) {
        return Observable.fromCallable(() -> upload(type, filePath));
    }

    private String upload(int type, String filePath) throws Exception {
        if (filePath == null) {
            throw new FileNotFoundException("no file path given");
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            throw new FileNotFoundException(filePath);
        }
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(contentType), file))
                .build();
        Request request = new Request.Builder().url(uploadUrl()).post(body).build();
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            JSONObject reply = new JSONObject(response.body().string());
            if (!SUCCESS_CODE.equals(reply.optString("code"))) {
                throw new IOException(reply.optString("msg", "upload failed"));
            }
            return reply.getString("url");
        } finally {
            response.close();
        }
    }

    private static String uploadUrl() {
        String server = System.getProperty(SERVER_SETTING, "");
        if (server.isEmpty()) {
            server = DEFAULT_SERVER;
        }
        return server.replaceAll("/+$", "") + "/upload";
    }
}
