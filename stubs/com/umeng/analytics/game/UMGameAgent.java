/*
 * Offers the analytics game agent's static event calls, but unlike the real agent, which records
 * and reports these events to the service, nothing is stored or sent.
 */
package com.umeng.analytics.game;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the analytics service's game agent, which is not served here: each call only logs
 * its name and values under the tag "UMGameAgent".
 */
public class UMGameAgent {
    private static void log(String name, Object... values) {
        Log.i("UMGameAgent", name + " " + Arrays.toString(values));
    }

    public static void bonus(double coins, int source) {
        log("bonus", coins, source);
    }

    public static void buy(String item, int count, double price) {
        log("buy", item, count, price);
    }

    public static void pay(double cash, double coins, int source) {
        log("pay", cash, coins, source);
    }

    public static void pay(double cash, String item, int count, double price, int source) {
        log("pay", cash, item, count, price, source);
    }

    public static void use(String item, int count, double price) {
        log("use", item, count, price);
    }

    public static void setTraceSleepTime(boolean enable) {
        log("setTraceSleepTime", enable);
    }

    public static void startLevel(String level) {
        log("startLevel", level);
    }

    public static void finishLevel(String level) {
        log("finishLevel", level);
    }

    public static void failLevel(String level) {
        log("failLevel", level);
    }
}
