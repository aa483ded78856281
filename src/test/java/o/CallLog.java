/*
 * Test double shared by the presenter tests. view() gives a proxy of any view interface that logs
 * each call into calls. retrofit() starts a loopback HTTP server that logs requests and answers
 * with the current status and body, and it routes Rx and OkHttp work onto the calling thread.
 * status and body are read per request, so a test can change them between clicks. close() must run
 * after each test, because it resets the global Rx hooks and stops the server.
 */
package o;

import com.google.common.util.concurrent.MoreExecutors;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helper: a screen of any view interface that notes each call as "name arg arg", a local
 * server that notes each request and gives the set answer, and Rx and OkHttp's calls run in place
 * of the io, main and network threads.
 */
public final class CallLog {
    /**
     * Kept in call order, so a test can compare the whole list or search it with called().
     */
    public final List<String> calls = new ArrayList<>();
    public final List<String> requests = new ArrayList<>();
    /**
     * Read when each request arrives, so changing it mid-test affects only later requests.
     */
    public int status = 200;
    public String body = "{}";
    private HttpServer server;

    public <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            // Object's methods are answered without logging: equals by identity, hashCode by
            // identity hash, and any other, such as toString, with "view".
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0]
                        : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
            }
            StringBuilder call = new StringBuilder(m.getName());
            // args is null for a method without parameters, which logs just the name.
            for (Object arg : args == null ? new Object[0] : args) {
                call.append(' ').append(arg);
            }
            calls.add(call.toString());
            Class<?> r = m.getReturnType();
            // Only boolean and int have defaults here; a view method returning another primitive,
            // such as long, gets null and the proxy throws NullPointerException.
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : null;
        }));
    }

    /** Whether the screen got a call that starts so. */
    public boolean called(String start) {
        // A prefix match, so "showTriesLeftError 5 2" also matches a call that has more arguments
        // after them.
        return calls.stream().anyMatch(c -> c.startsWith(start));
    }

    /** A Retrofit on a local server, as the app's network module builds it for its services. */
    public Retrofit retrofit() throws IOException {
        // Set here, before any service call, so Retrofit's Rx results are delivered on the test
        // thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Port 0 lets the system pick a free loopback port, which is read back below for the base
        // URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // TreeMap sorts header names, so the recorded string has a stable order; each value
            // prints as a list, e.g. "[en-FI]".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new TreeMap<>(exchange.getRequestHeaders())
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpServer there is no body; an empty body string would otherwise send
            // length 0, which it takes as chunked.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return new Retrofit.Builder()
                .client(new OkHttpClient.Builder().dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService())).build())
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Resets Rx hooks whether or not retrofit() ran; server is null when no server was started.
     */
    public void close() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        if (server != null) {
            server.stop(0);
        }
    }
}
