/*
 * Keeps a PublishSettings copy current by fetching it from one URL. A GET is sent at construction
 * and on dispatch while the settings have no source. Once they have one, a dispatch after the
 * refresh interval sends a HEAD with If-Modified-Since, and a 200 reply forces a new GET.
 * fetchState lets only one request be in flight; each outcome (response, error, non-200 HEAD,
 * skipped forced GET) sets it back to online. Replies are handled on taskRunner: an HTML body goes
 * through SettingsScriptParser, any other body is parsed as JSON. Changed settings replace the
 * field and start a notifier task.
 */
package o;

import android.os.SystemClock;

import com.tealium.internal.Logger;
import com.tealium.internal.NetworkRequestBuilder;
import com.tealium.internal.data.Dispatch;
import com.tealium.internal.data.PublishSettings;
import com.tealium.internal.listeners.DispatchReadyListener;
import com.tealium.library.R;
import com.tealium.library.Tealium;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class PublishSettingsFetcher implements DispatchReadyListener, NetworkRequestBuilder.HttpResponseListener {
	private static final int STATE_ONLINE = 0;
	private static final int STATE_REFRESHING = 1;

	private final String url;
	private final String instanceName;
	/**
	 * Read in dispatch callbacks and replaced by applySettings in tasks posted to taskRunner.
	 */
	private volatile PublishSettings publishSettings;

	private final AtomicInteger fetchState;
	/**
	 * Elapsed-realtime stamp of the last GET reply; it starts at 0, so the first refresh check
	 * measures from boot.
	 */
	private volatile long lastFetchElapsed;

	private final TaskRunner taskRunner;
	private final NetworkChecker networkChecker;
	private final Logger logger;
	/**
	 * Wall-clock stamp of the last GET reply, sent as If-Modified-Since; it starts at 0, the
	 * epoch.
	 */
	private volatile long lastModifiedMillis;
	/**
	 * Uses Locale.ROOT and GMT so the header does not follow the device locale or zone.
	 */
	private final SimpleDateFormat httpDateFormat;

	public PublishSettingsFetcher(String instanceName, Tealium.Config config, TaskRunner taskRunner) {
		this(instanceName,config,taskRunner, NetworkChecker.create(config.getApplication().getApplicationContext()));
	}

	private PublishSettingsFetcher(String instanceName, Tealium.Config config, TaskRunner taskRunner, NetworkChecker networkChecker) {
		// A non-null override URL takes precedence over the default one.
		this.url = config.getOverridePublishSettingsUrl() == null ? config.getDefaultTagManagementUrl() : config.getOverridePublishSettingsUrl();
		this.instanceName = instanceName;
		this.publishSettings = config.getPublishSettings();
		this.taskRunner = taskRunner;
		this.networkChecker = networkChecker;
		this.logger = config.getLogger();
		this.fetchState = new AtomicInteger(STATE_ONLINE);
		this.httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ROOT);
		this.httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));


		// Settings without a source have not been fetched yet, so a GET starts at once.
		if (publishSettings.getSource() == null) {
			fetch(false);
		}
	}

	@Override
	public void onDispatchReady(Dispatch dispatch) {
		boolean publishSettingsFromSourceRequired = publishSettings.getSource() == null;
		// A missing source always forces a full GET; otherwise a refresh only starts once the
		// interval has elapsed.
		boolean checkForSettingsUpdateRequired = isRefreshDue() || publishSettingsFromSourceRequired;
		if (!checkForSettingsUpdateRequired) {
			return;
		}
		if (publishSettingsFromSourceRequired) {
			fetch(false);
		} else {
			sendHeadRequest();
		}
	}

	@Override
	public void onHttpError(String requestUrl, Throwable error) {
		fetchState.set(STATE_ONLINE);
	}

	@Override
	public void onHttpResponse(final String requestUrl, final String method, final int responseCode, final Map<String, List<String>> headers, final byte[] rawResponse) {
		// The header's value list is matched via its toString, so ["text/html; charset=UTF-8"]
		// counts as HTML; the map key lookup is case-sensitive.
		final boolean isHTML = headers != null && headers.containsKey("Content-Type") && headers.get("Content-Type").toString().toLowerCase(Locale.ROOT).contains("html");
		// Moves parsing onto taskRunner; any Throwable thrown while parsing is logged and not
		// rethrown.
		taskRunner.post(new Runnable() {
			@Override
			public void run() {
				try {
					if ("GET".equals(method)) {
						// These stamps and the state reset come before parsing, so a malformed
						// body still counts as a fetch and waits a full interval.
						lastFetchElapsed = SystemClock.elapsedRealtime();
						lastModifiedMillis = System.currentTimeMillis();
						fetchState.set(STATE_ONLINE);
						String bodyRaw = null;
						try {
							bodyRaw = new String(rawResponse, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							throw new RuntimeException(e);
						}
						if (isHTML) {
							handleScript(bodyRaw);
						} else {
							handleBody(bodyRaw);
						}
					} else if ("HEAD".equals(method)) {
						// A HEAD reply leaves the state refreshing until handleStatus decides.
						handleStatus(responseCode);
					}
				} catch (Throwable t) {
					logger.logException(t);
				}
			}
		});
	}

	private boolean isRefreshDue() {
		long minutesBetweenRefresh = publishSettings.getMinutesBetweenRefresh();
		// The product is taken in long. With 15 minutes the limit is 900000 ms; a last fetch at
		// 1000000 and a current time of 1950000 differ by 950000, so a refresh is due.
		return SystemClock.elapsedRealtime() - lastFetchElapsed > minutesBetweenRefresh * 60000;
	}

	/**
	 * refresh is true only when a 200 HEAD reply has left the state refreshing. That path must
	 * release the state when it bails out, while the plain path never claimed it.
	 */
	private void fetch(boolean refresh) {
		//effectively we don't have network at the moment
		if (publishSettings.isWifiOnlySending() && !networkChecker.isWifiConnected()) {
			if (refresh) {
				fetchState.set(STATE_ONLINE);
			}
			return;
		}
		//effectively we don't have network at the moment
		if (!networkChecker.isConnected()) {
			if (refresh) {
				fetchState.set(STATE_ONLINE);
			}
			return;
		}
		// if we're not in force refresh mode, and we're already loading
		if (!refresh && STATE_REFRESHING == fetchState.getAndSet(STATE_REFRESHING)) {
			return;
		}

		if (logger.isLoggable()) {
			logger.logInfo(R.string.publish_settings_retriever_fetching, url);
		}
		// The reply or failure comes back through onHttpResponse or onHttpError.
		taskRunner.execute(NetworkRequestBuilder.createGetRequest(url).setListener(this).createRunnable());
	}

	private void handleBody(String body) {
		try {
			applySettings(new JSONObject(body));
		} catch (JSONException malformed) {
			// Bad JSON is only logged, and the current settings stay in place.
			logger.logWarning(R.string.publish_settings_retriever_malformed_json, body);
		}
	}

	private void sendHeadRequest() {
		//effectively we don't have network at the moment
		if (publishSettings.isWifiOnlySending() && !networkChecker.isWifiConnected()) {
			return;
		}
		//effectively we don't have network at the moment
		if (!networkChecker.isConnected()) {
			return;
		}
		// Abandon if a request is already in flight
		if (STATE_REFRESHING == fetchState.getAndSet(STATE_REFRESHING)) {
			return;
		}
		taskRunner.execute(NetworkRequestBuilder.createHeadRequest(url).setListener(this).addHeader("If-Modified-Since", httpDateFormat.format(new Date(lastModifiedMillis))).createRunnable());
	}

	private void handleStatus(int status) {
		// Only 200 means the settings changed; any other code, such as 304, releases the state.
		if (status == HttpURLConnection.HTTP_OK) {
			// Settings changed since the last retrieval, fetch them again
			fetch(true);
		} else {
			fetchState.set(STATE_ONLINE);
		}
	}

	private void handleScript(String script) {
		if (script == null) {
			return;
		}
		try {
			// Pulls the settings text out of an inline script; null means none was found.
			String settings = SettingsScriptParser.findSettings(script);
			if (settings != null) {
				applySettings(new JSONObject(settings));
			} else {
				logger.logDebug(R.string.publish_settings_retriever_no_mps);
			}
		} catch (JSONException unexpected) {
			// This is rethrown, then caught and logged by the task in onHttpResponse.
			throw new RuntimeException(unexpected);
		}
	}

	private void applySettings(JSONObject json) {
		try {
			PublishSettings newSettings = PublishSettings.from(json.optJSONObject("5"));
			// Equal settings are kept, so no notifier runs for an unchanged fetch.
			if (!publishSettings.equals(newSettings)) {
				publishSettings = newSettings;
				taskRunner.execute(new app.PublishSettingsNotifier(publishSettings));
			} else if (logger.isLoggable()) {
				logger.logInfo(R.string.publish_settings_retriever_no_change);
			}
		} catch (PublishSettings.DisabledLibraryException x) {
			if (logger.isErrorLoggable()) {
				logger.logError(R.string.publish_settings_retriever_disabled, instanceName);
			}
			// A disabled library tears down the whole named instance instead of storing the
			// settings.
			Tealium.destroyInstance(instanceName);
		} catch (JSONException jsonError) {
			throw new RuntimeException(jsonError);
		}
	}
}
