// Stand-in for the larger program's com.ur.monitor model: only named by ElbowPosition.
package com.ur.monitor.model;

public class Vector3 {
}
