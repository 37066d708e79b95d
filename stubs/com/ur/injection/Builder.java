// Stand-in for the larger program's com.ur.injection library: handed to ServicesBinder.load, which calls nothing on it.
package com.ur.injection;

public interface Builder {
}
