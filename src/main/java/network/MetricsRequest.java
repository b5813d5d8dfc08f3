/*
 * Posts analytics events as a single protobuf SDKAnalyticPayload. buildBody groups the events by
 * context, one Metric per distinct context, and buildMetricData turns each event into a MetricData
 * by copying its timestamp, name, dimensions and measures. The base class sends these bytes with a
 * protobuf content type and reports the outcome to its callbacks.
 */
package network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.Event2;

import io.bidmachine.protobuf.analytics.SDKAnalyticPayload;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MetricsRequest extends HttpRequest<MetricsRequest> {

    @NonNull
    public final List<Event2> metrics;

    public MetricsRequest(@NonNull String url,
                          @NonNull List<Event2> metrics) {
        super(HttpMethod.Post, url);
        this.metrics = metrics;
    }

    @Nullable
    public final SDKAnalyticPayload.Metric.MetricData buildMetricData(@NonNull Event2 metrics) {
        try {
            // The timestamp is converted with String.valueOf, so a value of 1234 is sent as
            // "1234".
            final SDKAnalyticPayload.Metric.MetricData.Builder requestBuilder = SDKAnalyticPayload.Metric.MetricData.newBuilder()
                    .setTimestamp(String.valueOf(metrics.getTimestamp()))
                    .setName(metrics.getName());
            final JSONObject dimensions = metrics.getDimensions();
            if (dimensions.length() > 0) {
                final Iterator<String> dimensionIterator = dimensions.keys();
                while (dimensionIterator.hasNext()) {
                    final String key = dimensionIterator.next();
                    // optString turns non-string JSON values into text, so a dimension of 5 is
                    // sent as "5".
                    final String value = dimensions.optString(key);
                    requestBuilder.addDimensions(SDKAnalyticPayload.Metric.MetricData.Dimension.newBuilder()
                            .setName(key)
                            .setValue(value));
                }
            }
            final JSONObject measures = metrics.getMeasures();
            if (measures.length() > 0) {
                final Iterator<String> measureIterator = measures.keys();
                while (measureIterator.hasNext()) {
                    final String key = measureIterator.next();
                    // optDouble gives NaN for a value it cannot read as a number, so "2.5" becomes
                    // 2.5 while "abc" becomes NaN.
                    final double value = measures.optDouble(key);
                    requestBuilder.addMeasures(SDKAnalyticPayload.Metric.MetricData.Measure.newBuilder()
                            .setName(key)
                            .setValue(value));
                }
            }
            return requestBuilder.build();
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    public void prepareConnection(@NonNull URLConnection connection) {
        connection.setRequestProperty("Content-Type", "application/x-protobuf");
    }

    @Nullable
    @Override
    public byte[] buildBody() {
        try {
            // One builder per context, so the Metric order follows hash order while events within
            // a context keep their input order.
            final Map<String, SDKAnalyticPayload.Metric.Builder> builders = new HashMap<>();
            for (Event2 metric : metrics) {
                final String context = metric.getContext();
                SDKAnalyticPayload.Metric.Builder builder = builders.get(context);
                if (builder == null) {
                    builder = SDKAnalyticPayload.Metric.newBuilder()
                            .setContext(context);
                    builders.put(context, builder);
                }
                builder.addData(buildMetricData(metric));
            }
            // With no events the payload has no fields and serializes to zero bytes, which
            // sendToUrl treats as no body.
            final SDKAnalyticPayload.Builder sdkAnalyticPayloadBuilder = SDKAnalyticPayload.newBuilder();
            for (SDKAnalyticPayload.Metric.Builder builder : builders.values()) {
                sdkAnalyticPayloadBuilder.addMetrics(builder);
            }
            final SDKAnalyticPayload sdkAnalyticPayload = sdkAnalyticPayloadBuilder.build();
            return sdkAnalyticPayload.toByteArray();
        } catch (Throwable ignored) {
            // The request is still sent after a failure here, just without a body.
            return null;
        }
    }

    @Override
    public MetricsRequest getSelf() {
        return this;
    }

    @NonNull
    public List<Event2> getMetrics() {
        return metrics;
    }
}
