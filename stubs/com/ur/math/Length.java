// Stand-in for the larger program's com.ur.math library: only named by ElbowPosition.
package com.ur.math;

public class Length {
}
