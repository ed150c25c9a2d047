/*
 * Routes callbacks from Volley, the Firebase data-transport event store, Tasks, deferred
 * dependency injection and messaging RPC through one class, where the constructor's kind and
 * target fix what runs. The Volley handler copies a referral link from a JSON reply into one of
 * three fragments. apply either POSTs a gzip-compressed JSON batch and turns the outcome into an
 * HttpResponse, or groups cursor rows into a map of sets. The other handlers forward results: they
 * complete a bind request, store an auth provider, pass an App Check token on, and map an RPC
 * reply Bundle to a string or an IOException. Checked exceptions leave apply and then unchecked
 * through sneakyThrow.
 */
package com.galmenia.dreamteam.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.ExecutorTokenCompletionListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.WithinAppServiceConnection;

/** Shared callback; {@code kind} selects which target and behaviour are used. */
public final class TransportCallback implements com.android.volley.Response.Listener, SQLiteEventStore.Function, OnSuccessListener, Deferred.DeferredHandler, Continuation, OnCompleteListener {
	
	/**
	 * Each interface method reads kind and casts target itself, so kind and target must match or a
	 * ClassCastException follows. In onResponse, 0 and 1 select the two image fragments and any
	 * other value selects TeamFragment. In apply, 3 sends a request and any other value reads a
	 * cursor into a map.
	 */
	public final int kind;
	/**
	 * onComplete, handle, onSuccess and then ignore kind and cast target directly.
	 */
	public final Object target;
	
	public TransportCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onResponse(Object result) {
		// The three branches differ only in which fragment class gets its referralLink set.
		switch (this.kind) {
			case 0 :
				{
					CricketDreamImageFragment fragment = (CricketDreamImageFragment)this.target;
					String response = (String)result;
					try {
						JSONObject jsonObject = new JSONObject(response);
						// getString throws JSONException when status or referralLink is missing,
						// which is caught below and leaves referralLink unchanged. Example:
						// {"status":"Failed"} parses but changes nothing.
						if (jsonObject.getString("status").equals("Success")) {
							fragment.referralLink = jsonObject.getString("referralLink");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					return;
				}
			case 1 :
				{
					DreamImageFragment fragment = (DreamImageFragment)this.target;
					String response = (String)result;
					try {
						JSONObject jsonObject = new JSONObject(response);
						if (jsonObject.getString("status").equals("Success")) {
							fragment.referralLink = jsonObject.getString("referralLink");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					return;
				}
			default :
				{
					TeamFragment fragment = (TeamFragment)this.target;
					String response = (String)result;
					try {
						JSONObject jsonObject = new JSONObject(response);
						if (jsonObject.getString("status").equals("Success")) {
							fragment.referralLink = jsonObject.getString("referralLink");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					return;
				}
		}
	}

	@Override
	public final Object apply(Object input) {
		try {
			switch (this.kind) {
				case 3 :
					{
						CctTransportBackend backend = (CctTransportBackend)this.target;
						CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest)input;
						// getClass() throws NullPointerException when target is null, before any
						// connection is opened.
						backend.getClass();
						URL url = request.url;
						String tag = Logging.getTag("CctTransportBackend");
						if (Log.isLoggable(tag, Log.INFO)) {
							Log.i(tag, String.format("Making request to: %s", url));
						}

						// openConnection only creates the connection object; the network is first
						// reached at getOutputStream below, which is why connection failures are
						// caught around the write.
						HttpURLConnection urlConnection = (HttpURLConnection) request.url.openConnection();
						// The connect timeout is 30,000 ms (30 s); the read timeout comes from the
						// backend's readTimeout.
						urlConnection.setConnectTimeout(30000);
						urlConnection.setReadTimeout(backend.readTimeout);
						urlConnection.setDoOutput(true);
						// Redirects are not followed; a 301, 302 or 307 is returned below together
						// with its Location URL.
						urlConnection.setInstanceFollowRedirects(false);
						urlConnection.setRequestMethod("POST");
						urlConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
						// The request body is gzip-compressed JSON and a gzip reply is accepted;
						// the reply's Content-Encoding is checked again when reading.
						urlConnection.setRequestProperty("Content-Encoding", "gzip");
						urlConnection.setRequestProperty("Content-Type", "application/json");
						urlConnection.setRequestProperty("Accept-Encoding", "gzip");

						String apiKey = request.apiKey;
						// The key header is sent only when the request carries a key.
						if (apiKey != null) {
							urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
						}

						try {
							OutputStream outputStream = urlConnection.getOutputStream();
							try {
								// Closing the gzip stream writes its trailer, so it must close
								// before the underlying stream. The nested blocks close in that
								// reverse order and attach any close failure to the first error as
								// suppressed, as try-with-resources would.
								GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
								try {
									DataEncoder encoder = backend.dataEncoder;
									BatchedLogRequest event = request.requestBody;
									BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
									// Encodes the batch with the backend encoder's registered
									// object and value encoders, fallback encoder and
									// null-skipping setting, writing straight into the compressed
									// stream.
									JsonValueObjectEncoderContext eventWriter = new JsonValueObjectEncoderContext(
										writer,
										encoder.builder.objectEncoders,
										encoder.builder.valueEncoders,
										encoder.builder.fallbackEncoder,
										encoder.builder.ignoreNullValues
									);
									eventWriter.add(event);
									eventWriter.maybeUnNest();
									// Flushing pushes the buffered JSON through the writers into
									// the gzip stream before that stream is closed.
									eventWriter.jsonWriter.flush();
								} catch (Throwable throwable) {
									try {
										gzipOutputStream.close();
									} catch (Throwable closeError) {
										throwable.addSuppressed(closeError);
									}
									throw throwable;
								}
								gzipOutputStream.close();
							} catch (Throwable throwable) {
								if (outputStream != null) {
									try {
										outputStream.close();
									} catch (Throwable closeError) {
										throwable.addSuppressed(closeError);
									}
								}
								throw throwable;
							}
							if (outputStream != null) {
								outputStream.close();
							}
						} catch (ConnectException | UnknownHostException e) {
							Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
							return new CctTransportBackend.HttpResponse(500, null, 0L);
						} catch (EncodingException | IOException e) {
							Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
							return new CctTransportBackend.HttpResponse(400, null, 0L);
						}

						// Failures from here on, such as reading the status, are not mapped to a
						// code; they reach the outer catch and are rethrown unchecked.
						int responseCode = urlConnection.getResponseCode();
						String statusTag = Logging.getTag("CctTransportBackend");
						if (Log.isLoggable(statusTag, Log.INFO)) {
							Log.i(statusTag, String.format("Status Code: %d", responseCode));
						}

						Logging.d(urlConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
						Logging.d(urlConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");

						// Example: a 307 whose Location header holds a URL yields
						// HttpResponse(307, that URL, 0).
						if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
							String location = urlConnection.getHeaderField("Location");
							return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
						}

						// Any other non-200 code, such as 503, is returned as is and the body is
						// not read.
						if (responseCode != 200) {
							return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
						}
						// Stays 0 unless a 200 body is parsed.
						long nextRequestWaitMillis = 0;

						InputStream inputStream = urlConnection.getInputStream();
						try {
							InputStream responseStream;
							// The body is gunzipped only when the server labels it gzip; otherwise
							// it is read as it arrives.
							if ("gzip".equals(urlConnection.getHeaderField("Content-Encoding"))) {
								responseStream = new GZIPInputStream(inputStream);
							} else {
								responseStream = inputStream;
							}

							try {
								BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
								// nextRequestWaitMillis is the only value taken from a successful
								// reply.
								nextRequestWaitMillis = LogResponse.fromJson(reader).nextRequestWaitMillis;
							}
							catch (Throwable throwable) {
								if (responseStream != null) {
									try {
										responseStream.close();
									} catch (Throwable closeError) {
										throwable.addSuppressed(closeError);
									}
								}
								throw throwable;
							}
							if (responseStream != null) {
								responseStream.close();
							}
						}
						catch (Throwable throwable) {
							if (inputStream != null) {
								try {
									inputStream.close();
								} catch (Throwable closeError) {
									throwable.addSuppressed(closeError);
								}
							}
							throw throwable;
						}
						if (inputStream != null) {
							inputStream.close();
						}
						return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
					}
				default :
					{
						// target must be a Map and input a Cursor; the map's keys are boxed Long
						// ids.
						Map map = (Map)this.target;
						Cursor cursor = (Cursor)input;
						// Rows are grouped by column 0, and each id maps to a set of column 1/2
						// pairs. An empty cursor leaves the map unchanged.
						while (cursor.moveToNext()) {
							long id = cursor.getLong(0);
							Set set = (Set)map.get(id);
							if (set == null) {
								set = new HashSet();
								map.put(id, set);
							}
							set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
						}
						// Returns null; the result is the filled-in target map.
						return null;
					}
			}
		} catch (Throwable thrown) {
			// Every Throwable, checked or unchecked, is rethrown as is without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void onComplete(Task task) {
		WithinAppServiceConnection.BindRequest bindRequest = (WithinAppServiceConnection.BindRequest)this.target;
		// trySetResult does nothing if the task source is already complete, so a repeated call
		// leaves the first result in place.
		bindRequest.taskCompletionSource.trySetResult(null);
	}

	@Override
	public final void handle(Provider provider) {
		AndroidAuthTokenProvider authTokenProvider = (AndroidAuthTokenProvider)this.target;
		// Stores the auth provider once the deferred dependency becomes available, casting
		// provider.get() to InternalAuthProvider.
		authTokenProvider.internalAuth.set((InternalAuthProvider) provider.get());
	}

	@Override
	public final void onSuccess(Object result) {
		TokenProvider.GetTokenCompletionListener listener = (TokenProvider.GetTokenCompletionListener)this.target;
		// Only the token string is passed on, and the listener must be an
		// ExecutorTokenCompletionListener.
		String token = ((AppCheckTokenResult)result).getToken();
		((ExecutorTokenCompletionListener)listener).onSuccess(token);
	}

	@Override
	public final Object then(Task task) {
		try {
			((GmsRpc)this.target).getClass();
			// getResult(IOException.class) rethrows an IOException from a failed task directly;
			// other failures arrive wrapped in a RuntimeExecutionException.
			Bundle response = (Bundle) task.getResult(IOException.class);

			// Keys are checked in order: registration_id, then unregistered, then error. Example:
			// a Bundle holding only error="RST" throws IOException("INSTANCE_ID_RESET"), and an
			// empty Bundle logs a warning and throws SERVICE_NOT_AVAILABLE.
			if (response != null) {
				String registrationId = response.getString("registration_id");
				if (registrationId != null) {
					return registrationId;
				}

				String unregistered = response.getString("unregistered");
				if (unregistered != null) {
					return unregistered;
				}

				String error = response.getString("error");
				if ("RST".equals(error)) {
					throw new IOException("INSTANCE_ID_RESET");
				} else {
					if (error != null) {
						throw new IOException(error);
					} else {
						Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
						throw new IOException("SERVICE_NOT_AVAILABLE");
					}
				}
			} else {
				// A null reply is treated the same as an unavailable service.
				throw new IOException("SERVICE_NOT_AVAILABLE");
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from interface methods that do not declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable passes through
		// unchanged; the RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
