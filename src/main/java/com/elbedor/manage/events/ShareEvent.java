/*
 * Parses a JSON string into a Result holding an id and a url once, at construction, and keeps that
 * same Result for the event's life.
 */
package com.elbedor.manage.events;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareEvent {
    private final Result result;

    public ShareEvent(String result) {
        this.result = fromJSON(result);
    }

    public Result getResult() {
        return result;
    }

    /**
     * Never returns null. A key absent from the object becomes an empty string, so {"id":"7"}
     * yields id "7" and url "". If parsing fails, the stack trace is printed and fields keep what
     * was set so far, both null when the text is not JSON at all.
     */
    private static Result fromJSON(String result){
        Result aResult = new Result();
        try {
            JSONObject json = new JSONObject(result);
            aResult.setId(json.has("id") ? json.getString("id") : "");
            aResult.setUrl(json.has("url") ? json.getString("url") : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return aResult;
    }

    public static class Result{
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "id='" + id + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
