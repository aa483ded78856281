/*
 * Reads the launch URI of each resumed activity and acts on its query parameters. If QR tracing is
 * enabled and tealium_trace_id is present, it kills the visitor session, leaves the trace or joins
 * it, checked in that order. If deep-link tracking is enabled, it rewrites the deep-link entries
 * in the shared parameter map. Trace changes go to the callback, kill requests go out as a
 * dispatch, and deep-link values are written into the map taken from the volatile data sources.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.ActivityResumeListener;
import com.tealium.library.DataSources;
import com.tealium.library.Tealium;

import java.util.Iterator;
import java.util.Map;

public final class TraceDeepLinkListener implements ActivityResumeListener {
   private final Tealium.Config config;
   private final TraceStateListener callback;
   private final Map<String, Object> deepLinkParams;
   private final DispatchSender dispatcher;

   public TraceDeepLinkListener(Tealium.Config config, TraceStateListener callback, DataSources dataSources, DispatchSender dispatcher) {
      // Writes deep-link values straight into the volatile data sources map.
      this(config, callback, dataSources.getVolatileDataSources(), dispatcher);
   }

   public void killVisitorSession(String traceId) {
      Dispatch dispatch = new Dispatch();
      dispatch.put("call_type", "kill_visitor_session");
      dispatch.put("event", "kill_visitor_session");
      // The trace id is added only when it is given; call_type and event are always set.
      if (traceId != null) {
         dispatch.put("tealium_trace_id", traceId);
      }

      this.dispatcher.send(dispatch);
   }

   public void joinTrace(String traceId) {
      this.callback.onTraceChanged(new TraceState(traceId, false));
   }

   @Override
   public void onActivityResume(Activity activity) {
      if (activity != null) {
         Intent intent = activity.getIntent();
         if (intent != null) {
            Uri data = intent.getData();
            // Android's Uri query methods throw on opaque URIs such as mailto:, so those URIs are
            // skipped entirely.
            if (data != null && !data.isOpaque()) {
               if (this.config.isQrTraceEnabled()) {
                  String traceId = data.getQueryParameter("tealium_trace_id");
                  if (traceId != null) {
                     String killVisitorSession = data.getQueryParameter("kill_visitor_session");
                     String leaveTrace = data.getQueryParameter("leave_trace");
                     // A non-empty kill_visitor_session takes priority over leave_trace, so
                     // ?tealium_trace_id=a&kill_visitor_session=1&leave_trace=1 only kills the
                     // session.
                     if (!TextUtils.isEmpty(killVisitorSession)) {
                        this.killVisitorSession(traceId);
                     } else if (!TextUtils.isEmpty(leaveTrace)) {
                        this.leaveTrace();
                     } else {
                        this.joinTrace(traceId);
                     }
                  }
               }

               // Deep-link handling runs independently of the trace branch, so one URI can both
               // join a trace and be recorded.
               if (this.config.isDeepLinkTrackingEnabled()) {
                  this.handleDeepLink(data);
               }

            }
         }
      }
   }

   public TraceDeepLinkListener(Tealium.Config config, TraceStateListener callback, Map<String, Object> deepLinkParams, DispatchSender dispatcher) {
      this.config = config;
      this.callback = callback;
      this.deepLinkParams = deepLinkParams;
      this.dispatcher = dispatcher;
   }

   public void leaveTrace() {
      // Leaving is signalled by a state whose trace id is null.
      this.callback.onTraceChanged(new TraceState(null, false));
   }

   public void handleDeepLink(Uri uri) {
      if (!uri.isOpaque()) {
         // Old parameters are cleared first so that keys from an earlier link do not remain;
         // deep_link_url is simply overwritten.
         this.clearDeepLinkParams();
         this.deepLinkParams.put("deep_link_url", uri.toString());
         Iterator iterator = uri.getQueryParameterNames().iterator();

         while(iterator.hasNext()) {
            Object name = iterator.next();
            String value = uri.getQueryParameter((String)name);
            if (value != null) {
               // Each query name becomes a prefixed key, so ?a=1 stores deep_link_param_a with the
               // value 1.
               this.deepLinkParams.put("deep_link_param_" + name, value);
            }
         }

      }
   }

   public void clearDeepLinkParams() {
      Iterator iterator = this.deepLinkParams.keySet().iterator();

      while(iterator.hasNext()) {
         String s = (String)iterator.next();
         // Only keys with the deep_link_param prefix are removed, so deep_link_url and unrelated
         // entries stay in the map.
         if (s.startsWith("deep_link_param")) {
            this.deepLinkParams.remove(s);
         }
      }

   }
}
