/*
 * Builds a Volley POST string request to a fixed report endpoint and supplies its form body from
 * fields that are set once in the constructor. The caller fills the fields, hands over a success
 * listener and an error listener, and adds the request to a queue, where Volley calls getParams to
 * encode the body.
 */
package com.galmenia.dreamteam;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * Carries the device report fields. getParams sends every stored value as a named parameter
 * exactly as given.
 */
public final class DeviceReportRequest extends StringRequest {

    public final String deviceId;
    public final String model;
    public final String buildId;
    public final String manufacturer;
    public final String brand;
    public final String type;
    public final String buildUser;
    public final String base;
    public final String fingerPrint;
    public final String appVersion;
    public final String releaseVersion;
    public final String date;
    public final String time;

    public DeviceReportRequest(StringResponseListener listener, NoOpResponseListener errorListener, String deviceId, String model, String buildId, String manufacturer, String brand, String type, String buildUser, String base, String fingerPrint, String appVersion, String releaseVersion, String date, String time) {
        // POST makes Volley send the map from getParams as the request body. Both listeners are
        // passed straight to the base request.
        super(Method.POST, "https://reports.example/dreamteam/insertReport.php", listener, errorListener);
        this.deviceId = deviceId;
        this.model = model;
        // The caller passes Build.ID as buildId and Build.TYPE as type.
        this.buildId = buildId;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.type = type;
        this.buildUser = buildUser;
        this.base = base;
        this.fingerPrint = fingerPrint;
        this.appVersion = appVersion;
        this.releaseVersion = releaseVersion;
        this.date = date;
        this.time = time;
    }

    @Override
    public final Map<String, String> getParams() {
        // A new map is built on each call, so every encoding of the body carries the same values.
        // "id" carries deviceId, and "serial" gets the literal text "Null" instead of a field. A
        // null field value goes into the map as it is.
        Map<String, String> params = new HashMap<>();
        params.put("id", deviceId);
        params.put("serial", "Null");
        params.put("model", model);
        params.put("buildId", buildId);
        params.put("manufacturer", manufacturer);
        params.put("brand", brand);
        params.put("type", type);
        params.put("buildUser", buildUser);
        params.put("base", this.base);
        params.put("fingerPrint", fingerPrint);
        params.put("appVersion", appVersion);
        params.put("releaseVersion", releaseVersion);
        params.put("date", date);
        params.put("time", time);
        return params;
    }
}
