/*
 * Stand-in for the Fragmentation library's EventBusActivityScope (not served by a registry here):
 * one EventBus per activity, so events reach only the fragments of that activity.
 */
package me.yokeyword.eventbusactivityscope;

import android.app.Activity;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import java.util.WeakHashMap;

public class EventBusActivityScope {
    private static final WeakHashMap<Context, EventBus> BUSES = new WeakHashMap<>();

    public static synchronized EventBus getDefault(Context activity) {
        if (!(activity instanceof Activity)) {
            return EventBus.getDefault();
        }
        EventBus bus = BUSES.get(activity);
        if (bus == null) {
            bus = new EventBus();
            BUSES.put(activity, bus);
        }
        return bus;
    }
}
