// Stand-in for the larger program's com.ur.bean library.
package com.ur.bean;

import java.beans.PropertyChangeSupport;

public class URPropertyChangeSupport extends PropertyChangeSupport {
	public URPropertyChangeSupport(Object source) {
		super(source);
	}
}
