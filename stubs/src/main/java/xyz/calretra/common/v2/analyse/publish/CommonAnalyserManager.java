// Stand-in for the maker's common library class xyz.calretra.common.v2.analyse.publish.CommonAnalyserManager
// (not served by any registry): one uploader per app id. Events wait in a queue; once the event
// configs are known they are POSTed as {"key":…,"events":[…]} to each matching config's URL, and
// those that fail stay queued for the next scheduled (history) run. Events no config takes are dropped.
package xyz.calretra.common.v2.analyse.publish;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import xyz.calretra.common.v2.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.v2.singleton.IAbstractManager;
import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;

public class CommonAnalyserManager extends IAbstractManager<IEventAnalyser> {
    private static final CommonAnalyserManager INSTANCE = new CommonAnalyserManager();

    public static CommonAnalyserManager getInstance() {
        return INSTANCE;
    }

    @Override
    public IEventAnalyser createNewImpl(Context context, String key) {
        return new EventAnalyser();
    }

    static class EventAnalyser implements IEventAnalyser {
        private static final OkHttpClient CLIENT = new OkHttpClient();
        private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(IBaseThreadPool.DAEMON);
        private final List<IBaseEventReportModel> queue = new ArrayList<>();
        private List<IEventConfigModel> configs;
        private String key;
        private ScheduledFuture<?> history;

        @Override
        public synchronized void initializeQueueLinked(List<IEventConfigModel> configs, String key) {
            this.configs = configs != null ? new ArrayList<>(configs) : new ArrayList<>();
            this.key = key;
            worker.execute(this::upload);
        }

        @Override
        public void reportRealtimeEvent(IBaseEventReportModel event, String tag) {
            synchronized (this) {
                queue.add(event);
            }
            worker.execute(this::upload);
        }

        @Override
        public void reportCrashEvent(List<IBaseEventReportModel> events, String key) {
            synchronized (this) {
                queue.addAll(events);
            }
            worker.execute(this::upload);
        }

        @Override
        public synchronized void scheduleHistoryEvent(long initialDelay, long period, TimeUnit unit) {
            if (history != null) {
                history.cancel(false);
            }
            history = worker.scheduleAtFixedRate(this::upload, initialDelay, period, unit);
        }

        private void upload() {
            List<IBaseEventReportModel> events;
            List<IEventConfigModel> targets;
            String reportKey;
            synchronized (this) {
                if (configs == null || queue.isEmpty()) {
                    return;
                }
                events = new ArrayList<>(queue);
                queue.clear();
                targets = configs;
                reportKey = key;
            }
            Map<String, JSONArray> byUrl = new LinkedHashMap<>();
            Map<String, List<IBaseEventReportModel>> sent = new LinkedHashMap<>();
            for (IBaseEventReportModel event : events) {
                for (IEventConfigModel config : targets) {
                    String url = config.getReportUrl();
                    if (TextUtils.isEmpty(url) || !(TextUtils.isEmpty(config.getEventCode())
                            || config.getEventCode().equals(event.getEventCode()))) {
                        continue;
                    }
                    try {
                        if (!byUrl.containsKey(url)) {
                            byUrl.put(url, new JSONArray());
                            sent.put(url, new ArrayList<>());
                        }
                        byUrl.get(url).put(new JSONObject(event.toJsonString()));
                        sent.get(url).add(event);
                    } catch (JSONException ignored) {
                        // A record that isn't JSON can't be sent.
                    }
                }
            }
            for (Map.Entry<String, JSONArray> entry : byUrl.entrySet()) {
                if (!post(entry.getKey(), reportKey, entry.getValue())) {
                    synchronized (this) {
                        queue.addAll(sent.get(entry.getKey()));
                    }
                }
            }
        }

        private static boolean post(String url, String key, JSONArray events) {
            try {
                String body = new JSONObject().put("key", key == null ? "" : key).put("events", events).toString();
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8"))).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    return response.isSuccessful();
                }
            } catch (IOException | JSONException | IllegalArgumentException e) {
                return false;
            }
        }
    }
}
