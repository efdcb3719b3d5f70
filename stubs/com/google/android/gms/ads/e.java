package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain stand-in for the ad SDK's ad request and its builder.
 */
public class e {
    final List<String> testDevices;

    e(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        /** addTestDevice */
        public a_2 b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** build */
        public e a() {
            return new e(testDevices);
        }
    }
}
