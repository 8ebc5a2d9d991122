package com.elbedor.manage.data.network;

import android.content.Context;

import com.elbedor.manage.data.user.UserToken;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of one request: the operation the server is to perform ("method"), its
 * parameters as JSON ("params"), and who asks (the signed-in user's uid and token and the
 * current community, empty before sign-in). Built when the data source method runs.
 */
public class RequestParamsWrapper<T> {

    private static final Gson GSON = new Gson();

    private final Map<String, String> requestParams = new LinkedHashMap<>();

    public RequestParamsWrapper(Context context, String method, T params) {
        UserToken user = UserToken.getInstance();
        requestParams.put("method", method);
        requestParams.put("params", params == null ? "{}" : GSON.toJson(params));
        requestParams.put("uid", user.getUid());
        requestParams.put("token", user.getToken());
        requestParams.put("communityid", user.getCommunityId());
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }
}
