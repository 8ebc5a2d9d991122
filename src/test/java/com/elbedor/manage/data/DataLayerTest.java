/*
 * Runs sign-in and related calls through the app's data layer against the test backend, and checks
 * how failures are sorted. `login` drives `LoginUseCase` with an MD5-hashed password and stores
 * whichever of `onNext` or `onError` arrives in the shared `result` field, then pumps the main
 * looper until that field is set. The tests then check four things: the signed-in user, a business
 * failure carrying the server's message, a broadcast when a token is rejected, and how
 * `MyCallAdapter` tells server errors, other HTTP errors and connection failures apart. `failure`
 * turns an observable's error into a plain value by materializing it.
 */
package com.elbedor.manage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elbedor.manage.AppTestCase;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;
import com.elbedor.manage.data.network.MyCallAdapter;
import com.elbedor.manage.data.network.NetworkApi;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.elbedor.manage.domain.LoginUseCase;
import com.sun.net.httpserver.HttpServer;
import com.xitaiinfo.library.utils.EncryptUtils;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Subscriber;

/**
 * Sign-in through the app's data layer (use case -> DataRepository -> RestDataSource -> Retrofit
 * -> the backend stand-in) and the kinds of failure MyCallAdapter tells apart.
 */
public class DataLayerTest extends AppTestCase {

    /**
     * Written by the subscriber in `login` and polled by `await`. JUnit makes a new test instance
     * for every test method, so this starts as null each time and a value left over from another
     * test can never end the wait.
     */
    private Object result;

    /**
     * Builds the use case on the app's own repository, so the call goes through the same network
     * stack and server URL that `AppTestCase` points at the backend.
     */
    private void login(String phone, String password) {
        LoginUseCase useCase = new LoginUseCase(app.getGlobalComponent().dataRepository());
        useCase.setPhone(phone);
        // The password is hashed before it is sent, the same way `signIn` in `AppTestCase` hashes
        // "123456"; the backend compares hashes, so a plain text password would be rejected.
        useCase.setPwd(EncryptUtils.md5(password));
        useCase.setCidentifier("test-device");
        useCase.setAlias("1");
        // Only one of `onNext` or `onError` matters here. `onCompleted` stays empty because either
        // of the other two sets `result` and ends the wait.
        useCase.execute(new Subscriber<UserResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                result = e;
            }

            @Override
            public void onNext(UserResponse user) {
                result = user;
            }
        });
        // Pumps the main looper so the result can be delivered. If nothing arrives within ten
        // seconds, `await` throws an `AssertionError` instead of hanging.
        await(() -> result != null);
    }

    @Test
    public void signInReturnsTheUserWithATokenThatLaterCallsCarry() {
        login("13800000001", "123456");
        UserResponse user = (UserResponse) result;
        assertEquals("u1", user.getUid());
        assertEquals("staff", user.getIdentity());
        assertEquals(2, user.getCommunitylist().size());
        // The server's base URL changes in every test, because `BackendServer.start(0)` picks a
        // free port; so the expected home page is built from `server.url()` and not written as a
        // fixed string.
        assertEquals(server.url() + "/html/home.html", user.getHtmlhome());
        // the first sign-in of the day earns credit points, queued for the main screen
        assertEquals(Collections.singletonList("2"), GainPointsQueue.getDefault().getAndClean());

        // `modulelistapi` carries the current user's token, so it only succeeds after this step.
        // The unknown-token test below makes the same call without it.
        app.setCurrentUser(user);
        assertEquals(13, app.getGlobalComponent().dataRepository().modulelistapi()
                .toBlocking().first().getList().size());
    }

    @Test
    public void wrongPasswordIsABusinessFailureWithTheServersMessage() {
        // The wrong password gets an answer from the server rather than a transport error. It
        // surfaces as a `BizException`, and `ErrorHandler` shows the server's own message for it.
        login("13800000001", "654321");
        assertTrue(result instanceof BizException);
        assertEquals("用户名或密码错误", ErrorHandler.getErrorMsgFromException((Throwable) result));
    }

    @Test
    public void unknownTokenFailsAndTellsTheTokenFailureReceiver() {
        // No user has signed in, and setup released `UserToken`, so the call carries no valid
        // token. `MyCallAdapter` is expected both to fail the call and to broadcast
        // `ACTION_TOKEN_FAILURE`.
        Throwable error = failure(app.getGlobalComponent().dataRepository().modulelistapi());
        assertTrue(error instanceof BizException);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, because earlier ones in the same test may exist.
        assertEquals(MyCallAdapter.ACTION_TOKEN_FAILURE, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void serverAndNetworkFailuresAreToldApart() throws Exception {
        // A separate throwaway server on a free loopback port. Every path gets the body "not
        // json", with a status chosen by path suffix: 500 for serviceuser, 404 for servicesetting,
        // and 200 for anything else.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = path.endsWith("serviceuser") ? 500 : path.endsWith("servicesetting") ? 404 : 200;
            byte[] body = "not json".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            // The same converter and call adapter as the app, but aimed at the throwaway server,
            // so only `MyCallAdapter`'s sorting of failures is being tested.
            NetworkApi api = new Retrofit.Builder().baseUrl(base)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(MyCallAdapter.create()).build().create(NetworkApi.class);
            // The test expects a 500 and a 200 whose body cannot be parsed to both become
            // `ServerError`, while a 404 stays a plain retrofit `HttpException` that is not a
            // `ServerError`.
            assertTrue(failure(api.loginapi(Collections.emptyMap())) instanceof ServerError);
            Throwable notFound = failure(api.settingversioneapi(Collections.emptyMap()));
            assertTrue(notFound instanceof HttpException);
            assertFalse(notFound instanceof ServerError);
            assertTrue(failure(api.noticelistapi(Collections.emptyMap())) instanceof ServerError);
        } finally {
            // `stop(0)` shuts the throwaway server down at once, without waiting for open
            // exchanges.
            http.stop(0);
        }
        // The client is built on the main backend's port before that backend stops, so its next
        // call finds nothing listening and fails with `ConnectException`.
        NetworkApi nowhere = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(MyCallAdapter.create()).build().create(NetworkApi.class);
        server.stop();
        Throwable offline = failure(nowhere.loginapi(Collections.emptyMap()));
        assertTrue(offline instanceof ConnectException);
        assertEquals("网络请求失败,请检查您的手机是否联网", ErrorHandler.getErrorMsgFromException(offline));
        // Starts a fresh backend so that `stopBackend` in `AppTestCase` still has a running server
        // to stop; the new server gets a new free port.
        server = backend.BackendServer.start(0);
    }

    private static Throwable failure(rx.Observable<?> call) {
        // `materialize` turns an `onError` into a `Notification`, so `toBlocking().first()`
        // returns it instead of throwing. If the call succeeded, `getThrowable` is null and the
        // caller's `instanceof` checks fail.
        return call.materialize().toBlocking().first().getThrowable();
    }
}
