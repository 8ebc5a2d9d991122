package com.elbedor.manage.data.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single process-wide instance that buffers point strings and holds a flag that mainActivityInit
 * and mainActivityUnInit switch on and off. Callers add points with addPoint. A consumer later
 * takes them all at once with getAndClean, which also empties the buffer.
 */
public final class GainPointsQueue {
    private AtomicBoolean mainActivityHasInit = new AtomicBoolean(false);
    private ArrayList<String> points = new ArrayList<>();

    public static GainPointsQueue getDefault() {
        return GainPointsQueueHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getDefault call, so the JVM's class-initialization
     * rules create the instance lazily and only once.
     */
    private static class GainPointsQueueHolder {
        private static final GainPointsQueue INSTANCE = new GainPointsQueue();
    }

    private GainPointsQueue() {
    }

    public boolean mainActivityHasInit() {
        return mainActivityHasInit.get();
    }

    public void mainActivityInit() {
        mainActivityHasInit.set(true);
    }

    public void mainActivityUnInit() {
        mainActivityHasInit.set(false);
    }

    public void addPoint(String point) {
        points.add(point);
    }

    public List<String> getAndClean() {
        // The points are copied before the clear, so the caller's list keeps them. An empty buffer
        // yields an empty list, and the points keep their insertion order.
        ArrayList<String> dataList = new ArrayList<>(points);
        points.clear();
        return dataList;
    }
}
