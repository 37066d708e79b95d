/*
 * Read-only view of an elbow position as a 3D vector and a radius length, with a nested qualifier
 * for injection.
 */
package com.ur.polyscope.safety.position;

import com.ur.math.Length;
import com.ur.monitor.model.Vector3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ElbowPosition {
    Vector3 getPosition();
    Length getRadius();

    @javax.inject.Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Qualifier {}
}
