/*
 * Immutable streamed model holding one flag, fixed at construction, for whether the three-position
 * device is triggered.
 */
package com.ur.polyscope.safety.threepositiondevice;

import com.ur.monitor.StreamedModel;

import java.io.IOException;

public class ThreePositionDevice implements StreamedModel {

    private final boolean isTriggered;
    public ThreePositionDevice(final boolean isTriggered) throws IOException {
        this.isTriggered = isTriggered;
    }

    public boolean isTriggered() {
        return isTriggered;
    }
}
