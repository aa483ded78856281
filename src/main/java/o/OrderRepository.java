/*
 * Singleton MtaApi implementation that wraps a Retrofit-created MtaApi proxy and adds in-flight
 * deduplication to the four order calls. cancelOrder, bindOrder, assignOrder and confirmOrder each
 * return their stored AsyncCall while one is pending. Otherwise they build a call subscribed on
 * the io scheduler and observed on the main thread, subscribe consumers that reset the stored
 * field through a static setter on success or failure, and store the call. bindOrder also fetches
 * a signature from the injected signer by reflection and keeps it in a field that assignOrder
 * sends. That field is null until bindOrder has run, or after clearCache. The three suspend
 * methods pass straight through to the proxy, and toServiceError turns HTTP failures into
 * ServiceError bodies.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import com.cydalia.mobiletoken.confirm.service.MtaApi;
import com.cydalia.mobiletoken.inapp.model.ServiceError;

import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.HttpException;

/**
 * Order repository for handling MTA orders.
 */
@Singleton
public final class OrderRepository implements MtaApi {
    public static final Marker DEFAULT = new Marker(null);

    public static final int DEFAULT_SIZE = 8;

    /**
     * Last assign result, kept for callers through setProgress and getProgress; clearCache resets
     * it to null.
     */
    private AssignOrderResponse progress;


    private final ServiceFactory retrofit;
    /**
     * Held as a plain Object and reached only by reflection in bindOrder.
     */
    private final Object signer;
    private final MtaApi api;

    /**
     * Written by bindOrder, read by assignOrder when it builds its request, and reset to null by
     * clearCache.
     */
    private String signature;

    // Each call is kept while in flight and reused by repeated requests.
    private AsyncCall<AssignOrderResponse> assignOrderCache;
    private AsyncCall<ConfirmOrderResponse> confirmOrderCache;
    private AsyncCall<CancelOrderResponse> cancelOrderCache;
    private AsyncCall<Void> bindOrderCache;

    /**
     * To discard (cancel) an MTA order.
     *
     * @param id      the order identifier
     * @param request the body parameter
     */
    public AsyncCall<CancelOrderResponse> cancelOrder(String id, CancelOrderRequest request) {
        NullChecks.checkNotNullParameter(id, "");
        NullChecks.checkNotNullParameter(request, "");
        // A pending call is returned as is, even if id or request differ, so repeated requests
        // join the first one until it finishes.
        if (cancelOrderCache != null) return cancelOrderCache;
        AsyncCall<CancelOrderResponse> call = api.cancelOrder(id, request)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .cached()
                .cached();
        NullChecks.checkNotNullExpressionValue(call, "");
        // Both consumers clear cancelOrderCache, so a failed call is not handed out again and the
        // next request starts a new one.
        call.subscribe(new ValueConsumer() {
            public final void onSuccess(CancelOrderResponse data) {
                NullChecks.checkNotNullParameter(data, "");
                OrderRepository.setCancelOrderCache(OrderRepository.this, null);
            }

            @Override
            public void accept(Object value) {
                onSuccess((CancelOrderResponse) value);
            }
        }, new ValueConsumer() {
            public final void onFailure(Throwable error) {
                NullChecks.checkNotNullParameter(error, "");
                OrderRepository.setCancelOrderCache(OrderRepository.this, null);
            }

            @Override
            public void accept(Object value) {
                onFailure((Throwable) value);
            }
        });
        // Stored after subscribing; the consumers run when the call completes and set this field
        // back to null.
        cancelOrderCache = call;
        return call;
    }

    /**
     * Binds an MTA order, sending the body together with a signature from the signer.
     *
     * @param id        the order identifier
     * @param body      the body parameter
     */
    @Override
    public AsyncCall<Void> bindOrder(String id, String body) {
        // Any throwable from reflection or the call chain leaves through rethrow, so checked
        // exceptions escape without a throws clause.
        try {
            NullChecks.checkNotNullParameter(id, "");
            NullChecks.checkNotNullParameter(body, "");
            // While a bind is pending, the signer is not asked again and the new body is ignored.
            if (bindOrderCache != null) return bindOrderCache;
            // The signer's method is resolved reflectively once and then cached.
            try {
                // Boxed argument for the signer method; reflection unboxes it to the int
                // parameter.
                Object[] args = {32};
                // Resolved methods live in the shared ReflectionRegistry map under an integer key,
                // so only the first bind pays for class lookup.
                Object method = ReflectionRegistry.methodCache.get(1090464308);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Each class lookup argument folds a runtime value into a sign or a shift: the
                    // sign of the thread CPU time, the sign of a coordinate conversion of 0, and
                    // the pressed-state duration shifted right by 16.
                    method = ((Class) ReflectionRegistry.resolveClass(183
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("onActivityLayout", int.class);
                    ReflectionRegistry.methodCache.put(1090464308, method);
                }
                // The String returned by invoking onActivityLayout on the signer with 32 becomes
                // the stored signature, which assignOrder also reads.
                this.signature = (String) ((Method) method).invoke(signer, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // throwing the cause surfaces the signer's own error instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stops before any request is sent if the signer returned null.
            NullChecks.checkNotNull(this.signature);
            // The body and the signature travel together in one request object.
            BindOrderRequest request = new BindOrderRequest(body, this.signature);
            AsyncCall<Void> call = api.bindOrder(id, request)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .cached()
                    .cached();
            NullChecks.checkNotNullExpressionValue(call, "");
            // As in cancelOrder, success and failure both clear bindOrderCache so the next bind
            // builds a fresh call and signs again.
            call.subscribe(new ValueConsumer() {
                public final void onSuccess(Void data) {
                    NullChecks.checkNotNullParameter(data, "");
                    OrderRepository.setBindOrderCache(OrderRepository.this, null);
                }

                @Override
                public void accept(Object value) {
                    onSuccess((Void) value);
                }
            }, new ValueConsumer() {
                public final void onFailure(Throwable error) {
                    NullChecks.checkNotNullParameter(error, "");
                    OrderRepository.setBindOrderCache(OrderRepository.this, null);
                }

                @Override
                public void accept(Object value) {
                    onFailure((Throwable) value);
                }
            });
            bindOrderCache = call;
            return call;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns an MTA order.
     *
     * @param id        the order identifier
     */
    public AsyncCall<AssignOrderResponse> assignOrder(
            String id,
            String otp,
            String pin) {
        NullChecks.checkNotNullParameter(id, "");
        NullChecks.checkNotNullParameter(otp, "");
        NullChecks.checkNotNullParameter(pin, "");
        // A pending call is reused whatever otp and pin are passed.
        if (assignOrderCache != null) return assignOrderCache;
        // Uses whatever signature is stored now, which is null if bindOrder has not run since
        // construction or since clearCache.
        AssignOrderRequest body = new AssignOrderRequest(otp, pin, signature);
        AsyncCall<AssignOrderResponse> call = api.assignOrder(id, body)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .cached()
                .cached();
        NullChecks.checkNotNullExpressionValue(call, "");
        // Either outcome clears assignOrderCache so a retry after failure sends a new request.
        call.subscribe(new ValueConsumer() {
            public final void onSuccess(AssignOrderResponse data) {
                NullChecks.checkNotNullParameter(data, "");
                OrderRepository.setAssignOrderCache(OrderRepository.this, null);
            }

            @Override
            public void accept(Object value) {
                onSuccess((AssignOrderResponse) value);
            }
        }, new ValueConsumer() {
            public final void onFailure(Throwable error) {
                NullChecks.checkNotNullParameter(error, "");
                OrderRepository.setAssignOrderCache(OrderRepository.this, null);
            }

            @Override
            public void accept(Object value) {
                onFailure((Throwable) value);
            }
        });
        assignOrderCache = call;
        return call;
    }

    /**
     * Confirms an MTA order.
     *
     * @param id       the order identifier
     */
    public AsyncCall<ConfirmOrderResponse> confirmOrder(final String id, final ConfirmOrderRequest body) {
        NullChecks.checkNotNullParameter(id, "");
        NullChecks.checkNotNullParameter(body, "");
        // Same in-flight reuse as the other order calls; a pending confirm is returned even for a
        // different id or body.
        if (confirmOrderCache != null) return confirmOrderCache;
        AsyncCall<ConfirmOrderResponse> call = api.confirmOrder(id, body)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .cached()
                .cached();
        NullChecks.checkNotNullExpressionValue(call, "");
        // Success and failure consumers both reset confirmOrderCache, ending reuse once the call
        // completes.
        call.subscribe(new ValueConsumer() {
            @Override
            public void accept(Object value) {
                onSuccess((ConfirmOrderResponse) value);
            }

            public final void onSuccess(ConfirmOrderResponse it) {
                NullChecks.checkNotNullParameter(it, "");
                OrderRepository.setConfirmOrderCache(OrderRepository.this, null);
            }
        }, new ValueConsumer() {
            public final void onFailure(Throwable it) {
                NullChecks.checkNotNullParameter(it, "");
                OrderRepository.setConfirmOrderCache(OrderRepository.this, null);
            }

            @Override
            public void accept(Object value) {
                onFailure((Throwable) value);
            }
        });
        confirmOrderCache = call;
        return call;
    }

    /**
     * Suspend-style calls pass the continuation to the proxy and return its result directly, with
     * no caching or scheduling here.
     */
    @Override
    public Object cancelMtaAuthenticationOrder(String id, final SuspendContinuation<? super MtaSessionResponse> continuation) {
        return api.cancelMtaAuthenticationOrder(id, continuation);
    }

    @Override
    public Object startAuthentication(String applicationForegroundedAt, StartAuthenticationRequest request, SuspendContinuation<? super StartAuthenticationResponse> continuation) {
        return api.startAuthentication(applicationForegroundedAt, request, continuation);
    }

    @Override
    public Object verifySigningSession(String id, final SuspendContinuation<? super MtaSessionResponse> continuation) {
        return api.verifySigningSession(id, continuation);
    }

    @Inject
    public OrderRepository(ServiceFactory retrofit, Object signer) {
        NullChecks.checkNotNullParameter(retrofit, "");
        NullChecks.checkNotNullParameter(signer, "");
        this.retrofit = retrofit;
        this.signer = signer;

        // Retrofit builds the MtaApi implementation once per repository; every order and session
        // call goes through this proxy.
        Object val = retrofit.create(MtaApi.class);
        NullChecks.checkNotNullExpressionValue(val, "");
        this.api = (MtaApi) val;
    }

    /**
     * Set the value of {@link #progress} field.
     * @param progress {@link #progress}
     */
    public final void setProgress(AssignOrderResponse progress) {this.progress = progress;}

    public final AssignOrderResponse getProgress() {return this.progress;}

    /**
     * Pending calls are left untouched; only the stored progress and signature are dropped, so the
     * next assignOrder sends a null signature unless bindOrder runs first.
     */
    public final void clearCache() {
        this.progress = null;
        this.signature = null;
    }

    /**
     * Parses an error response from an API request.
     *
     * @param t the {@link Throwable}
     * @return the parsed response as a {@link ServiceError}, or null if {@code t} is not an {@link HttpException}
     */
    public final ServiceError toServiceError(Throwable t) {
        NullChecks.checkNotNullParameter(t, "");
        // Only HTTP errors carry a response body to parse; any other throwable yields null, so
        // callers must handle both results.
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            // The error body is decoded with the repository's own ServiceFactory into a
            // ServiceError.
            return ErrorBodyParser.parse(this.retrofit, e.extraCallback(), ServiceError.class);
        }
        return null;
    }

    /**
     * Static setters let the anonymous consumers reset a pending call; passing null makes the next
     * request start a new call.
     */
    public static final void setAssignOrderCache(OrderRepository orderRepository, AsyncCall cache) {
        orderRepository.assignOrderCache = cache;
    }

    public static final void setBindOrderCache(OrderRepository orderRepository, AsyncCall cache) {
        orderRepository.bindOrderCache = cache;
    }

    public static final void setCancelOrderCache(OrderRepository orderRepository, AsyncCall cache) {
        orderRepository.cancelOrderCache = cache;
    }

    public static final void setConfirmOrderCache(OrderRepository orderRepository, AsyncCall cache) {
        orderRepository.confirmOrderCache = cache;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The public constructor ignores its ConstructorMarker and delegates to the private one;
     * DEFAULT is built this way with null.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }
}
