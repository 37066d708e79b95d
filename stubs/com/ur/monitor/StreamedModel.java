// Stand-in for the larger program's com.ur.monitor library: marks models streamed from the controller.
package com.ur.monitor;

public interface StreamedModel {
}
