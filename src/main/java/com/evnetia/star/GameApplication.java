/*
 * Process-wide singleton: getInstance returns null until onCreate has run and the Application
 * after that. The config is parsed once, and the ad classes read the app list through
 * getDistinctAppDataList for the life of the process.
 */
package com.evnetia.star;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ad.networks.AdConfig;
import ad.networks.AdUtil;
import ad.networks.AppAdData;

/**
 * Reads evnetia_config.json from the assets into AdConfig and the app list, then caches every
 * app's icon on a background thread.
 */
public class GameApplication extends Application {
    private static GameApplication instance = null;
    /**
     * Filled in onCreate before the icon thread starts, so that thread sees the complete list.
     */
    private final List<AppAdData> appDataList = new ArrayList<AppAdData>();

    public static GameApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            InputStream in = getAssets().open("evnetia_config.json");
            JSONObject config = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
            in.close();
            AdConfig.load(config);
            // AdConfig is loaded before apps is read, so a config without apps still applies its
            // settings.
            JSONArray apps = config.getJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                AppAdData data = new AppAdData();
                // getString throws on a missing field, which ends the loop; earlier entries are
                // kept.
                data.title = app.getString("title");
                data.description = app.getString("description");
                data.iconUrl = app.getString("iconUrl");
                data.targetUrl = app.getString("targetUrl");
                data.targetType = app.getInt("targetType");
                appDataList.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Started even when parsing failed; with an empty list it ends at once.
        new Thread(new Runnable() {
            public void run() {
                for (AppAdData data : appDataList) {
                    AdUtil.cacheBitmap(GameApplication.this, data.iconUrl);
                }
            }
        }).start();
    }

    /**
     * The apps in their order, the first of each targetUrl only.
     */
    public List<AppAdData> getDistinctAppDataList() {
        List<AppAdData> list = new ArrayList<AppAdData>();
        Set<String> targets = new HashSet<String>();
        for (AppAdData data : appDataList) {
            // Example: targetUrls A, B, A give the first A and B.
            if (targets.add(data.targetUrl)) {
                list.add(data);
            }
        }
        return list;
    }
}
