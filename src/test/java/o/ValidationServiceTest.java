/*
 * Runs ValidationService against a JDK HttpServer on a loopback port, so real HTTP goes through
 * Retrofit with Gson and RxJava3. Each test sets status and body first, and the handler answers
 * every path with them and logs what was posted. The same Retrofit is given as both of the
 * service's first two arguments, so every call reaches this server.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cydalia.mobiletoken.api.ServiceException;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The validation service posts to the verify server and turns its failures into error codes. */
@RunWith(RobolectricTestRunner.class)
public class ValidationServiceTest {
    private HttpServer server;
    /**
     * Each entry is the request path, a space, then the body as UTF-8 text, so tests can check
     * both with startsWith and contains.
     */
    private final List<String> requests = new ArrayList<>();
    private int status;
    private String body;
    private ValidationService service;

    /**
     * Its toString is the text that the OTP test expects, quoted, in the posted JSON; wipe does
     * nothing.
     */
    private final SignedData signed = new SignedData() {
        @Override
        public String toString() {
            return "signature";
        }

        @Override
        public void wipe() {
        }
    };

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, which tells HttpServer there is no body, as a
            // 204 answer requires; the write then sends nothing.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://localhost:" + server.getAddress().getPort() + "/api/vs/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        service = new ValidationService(retrofit, retrofit,
                new DeviceInfo(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void validatesTheOtpWithTheSignedData() throws ServiceException {
        status = 200;
        body = "{}";
        assertNotNull(service.validateOtp("123456", signed));
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).startsWith("/api/vs/ValidateOTP_v2 "));
        assertTrue(requests.get(0), requests.get(0).contains("\"signature\""));
    }

    @Test
    public void reportsTheServersErrorCode() {
        status = 400;
        body = "{\"code\":\"TOKEN_BLOCKED\"}";
        try {
            service.deleteToken("key");
            fail();
        } catch (ServiceException e) {
            // The code field of the 400 answer's JSON becomes the exception's message.
            assertEquals("TOKEN_BLOCKED", e.getMessage());
        }
    }

    @Test
    public void anEmptyAnswerIsABadResponseExceptWhereNoneIsExpected() throws ServiceException {
        status = 204;
        body = "";
        // deleteToken takes the bodiless 204 without throwing. validateOtp, which must return a
        // result, reports the same answer as error_bad_response.
        service.deleteToken("key");
        try {
            service.validateOtp("123456", signed);
            fail();
        } catch (ServiceException e) {
            assertEquals("error_bad_response", e.getMessage());
        }
    }
}
